/*
 * Shows one chapter of a book as bilingual HTML in a WebView and moves between chapters. A load
 * runs from loadChapter to ChapterLoadThread in the background, then to ReadHandler message 4,
 * which renders the page, updates the buttons and sets currentChapter; message 1 then scrolls to
 * scrollY. ReadWebViewClient catches the page's links: scrolltop: URLs update scrollY and
 * click_text: URLs open a word dialog. The catalog is started for a result with request code 15
 * and returns the chosen chapter. The chapter number and scroll offset are saved per book in
 * onPause and read back in onCreate.
 */
package com.valroro.double_lang_read.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.adapter.ChapterListAdapter;
import com.valroro.double_lang_read.app.BookApplication;
import com.valroro.double_lang_read.dao.UserDao;
import com.valroro.double_lang_read.dialog.TipDialog;
import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.util.ChapterPrefs;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.StringTool;
import com.umeng.analytics.MobclickAgent;

/**
 * 显示书籍，双语对照
 *
 * 功能: 1.支持翻页，自动保存阅读位置 2.查看导读和目录 3.查询单词的意思
 *
 */
public class ReadActivity extends Activity implements View.OnClickListener {
	private TextView backButton = null;
	private TextView catalogButton = null;
	TextView titleText = null;
	WebView contentWebView = null;
	private ListView listView = null;
	private ChapterListAdapter chapterAdapter = null;
	ImageView prevButton = null;
	ImageView nextButton = null;

	Book book = null;
	/**
	 * Stays -1 until the handler shows a chapter successfully. Only the handler sets it, so a
	 * failed load keeps the previous number.
	 */
	int currentChapter = -1;
	/**
	 * Stays -1 when the book has no chapter list, and then the catalog-result range check rejects
	 * every chapter.
	 */
	int chapterCount = -1;
	/**
	 * Vertical scroll offset of the page. It is restored from prefs, updated by scrolltop: URLs,
	 * reset to 0 on a chapter change and saved in onPause.
	 */
	int scrollY = 0;

	private ChapterPrefs prefs = null;
	/**
	 * Shared with ChapterLoadThread, which posts finished chapters to it from its worker thread.
	 */
	Handler handler = new ReadHandler(this);

	/**
	 * Created lazily in loadChapter and set to null by the handler once dismissed, so each load
	 * after a finished one gets a fresh dialog.
	 */
	TipDialog loadingDialog;

	/**
	 * 根据原文，创建HTML显示页面
	 */
	public static String buildHtml(String content) {
		String html = null;
		if (StringTool.isEmpty(content)) {
			return html;
		}

		String[] items = content.split("\n");
		if (items == null || items.length == 0) {
			return html;
		}

		StringBuffer sb = new StringBuffer();
		sb.append("<html>\r\n");
		sb.append("<head>\r\n");
		sb.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\"/>\r\n");
		sb.append("<meta name=\"viewport\" content=\"width=device-width,height=device-height,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0,user-scalable=0\">\r\n");
		sb.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/html/main.css\"/>\r\n");
		sb.append("<script type=\"text/javascript\" src=\"file:///android_asset/html/main.js\"></script>\r\n");
		sb.append("</head>\r\n");
		sb.append("<body>\r\n");

		sb.append("<div class=\"content\">\r\n");
		sb.append("<div class=\"title_en\" id = \"title_en\">").append(items[1]).append("</div>\r\n");
		sb.append("<div class=\"title_zh\" id = \"title_zh\">").append(items[0]).append("</div>\r\n");
		sb.append("</div>\r\n");
		sb.append("<hr/>\r\n");

		int len = items.length;
		// With an odd line count the last line has no partner and is skipped. For 7 lines the loop
		// renders pairs (2,3) and (4,5), and i=6 is skipped because items[7] does not exist.
		boolean isOdd = len % 2 != 0;
		for (int i = 2; i < len; i += 2) {
			if (isOdd && i == len - 1) {
				continue;
			}
			sb.append("<div class=\"content\">\r\n");
			sb.append("<div class=\"content_en\" name = \"content_en\">\r\n");
			sb.append(wrapWords(items[i + 1]));
			sb.append("</div>\r\n");
			sb.append("<div class=\"content_zh\" name = \"content_zh\">\r\n").append(items[i]).append("\r\n");
			sb.append("</div>\r\n");
			sb.append("</div>\r\n");
		}
		sb.append("</body>\r\n");
		sb.append("</html>");
		html = sb.toString();
		return html;
	}

	/**
	 * Shows the loading dialog and returns at once. The chapter appears only when the handler gets
	 * message 4, so currentChapter keeps its old value until then.
	 */
	private void loadChapter(int chapterNum) {
		if (loadingDialog == null) {
			loadingDialog = new TipDialog(this, getString(R.string.common_loading));
		}
		loadingDialog.showSafely();

		Thread loadThread = new ChapterLoadThread(this, chapterNum);
		loadThread.start();
	}

	/**
	 * Turns each space-separated token into click_text: links that ReadWebViewClient handles. A
	 * token that StringTool.isAlphanumeric accepts becomes one link. Otherwise each
	 * non-alphanumeric character ends the current run, and the run is linked with that character
	 * shown in the link text but left out of its target. For example, world, gives a link to world
	 * that shows world, while a leading quote is appended on its own.
	 */
	private static String wrapWords(String field) {
		if (StringTool.isEmpty(field)) {
			return field;
		}
		String[] arr = field.split(" ");
		if (arr == null || arr.length == 0) {
			return field; // 没有超链接
		}

		StringBuffer sb = new StringBuffer();
		for (int i = 0, len = arr.length; i < len; i++) {
			String word = arr[i];
			if (StringTool.isAlphanumeric(word)) { // 没有标点符号
				sb.append(String.format("<a href=\"click_text:%s\">%s</a>", word, word));
			} else {
				int beginIndex = 0;
				int wordLen = word.length();
				for (int j = 0; j < wordLen; j++) {
					String c = word.substring(j, j + 1);
					if (!StringTool.isAlphanumeric(c)) {
						String subWord = word.substring(beginIndex, j);
						if (StringTool.isEmpty(subWord)) {
							sb.append(c);
						} else {
							sb.append(String.format("<a href=\"click_text:%s\">%s</a>", subWord, (subWord + c)));
						}
						beginIndex = j + 1;
					} else if (j == wordLen - 1) {
						String subWord = word.substring(beginIndex);
						sb.append(String.format("<a href=\"click_text:%s\">%s</a>", subWord, subWord));
					}
				}
			}
			// Tokens are rejoined with a non-breaking space and a line break, with none after the
			// last token.
			if (i != len - 1) {
				sb.append("&nbsp;\r\n");
			}
		}
		return sb.toString();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 15 matches the catalog started from the catalog button. The range
		// 1..chapterCount also rejects -1, the default when CHAPTER_NUM is absent.
		if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
			int newChapterNum = data.getIntExtra("CHAPTER_NUM", -1);
			if (newChapterNum > 0 && newChapterNum <= chapterCount) {
				scrollY = 0;
				loadChapter(newChapterNum);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnBack:
			finish();
			break;
		case R.id.btnNext:
			MobclickAgent.onEvent(ReadActivity.this, "btn_next_chapter");
			if (currentChapter < chapterCount) {
				// The scroll is reset before loading, so the scroll-restore message after the load
				// leaves the new chapter at its top.
				scrollY = 0;
				loadChapter(currentChapter + 1);
			}
			break;
		case R.id.btnPrev:
			MobclickAgent.onEvent(ReadActivity.this, "btn_before_chapter");
			if (currentChapter > 1) {
				scrollY = 0;
				loadChapter(currentChapter - 1);
			}
			break;
		case R.id.btnR:
			Intent intent = new Intent(ReadActivity.this, CateLogActivity.class);
			// The catalog compares taps against this to ignore the chapter already open.
			intent.putExtra("READ_CHAPTER_NUM", currentChapter);
			startActivityForResult(intent, 15);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_read);

		book = BookApplication.getInstance().getBook();
		prefs = ChapterPrefs.getInstance();

		MobclickAgent.onEvent(ReadActivity.this, "books", book.getPid());

		// A value of -1 means nothing is saved for this book, so reading starts at chapter 1.
		int lastReadNum = prefs.getChapterNum(book.getPid());
		if (book.getChapters() != null) {
			chapterCount = book.getChapters().size();
		}

		if (lastReadNum == -1) {
			lastReadNum = 1;
		}

		backButton = (TextView) this.findViewById(R.id.btnBack);
		catalogButton = (TextView) this.findViewById(R.id.btnR);
		titleText = (TextView) this.findViewById(R.id.title);

		backButton.setText(R.string.common_back);
		backButton.setOnClickListener(this);
		backButton.setVisibility(View.VISIBLE);

		catalogButton.setText(R.string.common_catalog);
		catalogButton.setOnClickListener(this);
		catalogButton.setVisibility(View.VISIBLE);

		if (!StringTool.isEmpty(book.getTitleEn())) {
			titleText.setText(book.getTitleEn());
		} else {
			titleText.setText(R.string.common_title);
		}

		contentWebView = (WebView) this.findViewById(R.id.bookContent);
		contentWebView.getSettings().setJavaScriptEnabled(true);
		contentWebView.setWebViewClient(new ReadWebViewClient(ReadActivity.this));

		listView = (ListView) this.findViewById(R.id.catelogList);
		chapterAdapter = new ChapterListAdapter(ReadActivity.this);
		listView.setAdapter(chapterAdapter);

		prevButton = (ImageView) this.findViewById(R.id.btnPrev);
		prevButton.setOnClickListener(this);

		nextButton = (ImageView) this.findViewById(R.id.btnNext);
		nextButton.setOnClickListener(this);

		// Read before the first load so that the handler's scroll restore after that load returns
		// to the saved spot.
		scrollY = prefs.getChapterPos(book.getPid());
		Logger.debug("ReadActivity", "position_y = " + scrollY);

		loadChapter(lastReadNum);

		UserDao.addHistory(book.getPid());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Saved on every pause. currentChapter is still -1 if no chapter has finished loading yet.
		prefs.setChapterNum(book.getPid(), currentChapter);
		prefs.setChapterPos(book.getPid(), scrollY);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
