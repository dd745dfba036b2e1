/*
 * Intercepts every link the chapter page opens and never lets the WebView navigate. Each URL is
 * split at its first colon. scrolltop: stores the reading position in ReadActivity.scrollY.
 * click_text: looks the word up and shows a dialog with its pronunciation, its definition, a
 * favourite star and a link to an online dictionary.
 */
package com.valroro.double_lang_read.activity;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.dao.DictDao;
import com.valroro.double_lang_read.dao.UserDao;
import com.valroro.double_lang_read.model.WordEntry;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.StringTool;
import com.umeng.analytics.MobclickAgent;

final class ReadWebViewClient extends WebViewClient {

	ReadWebViewClient(ReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.debug("ReadActivity", "url: " + url);
		int index = url.indexOf(':');
		// index > 0 requires a non-empty prefix, so a URL without a colon is ignored and still not
		// loaded.
		if (index > 0) {
			String prefix = url.substring(0, index);
			if ("scrolltop".equals(prefix)) {
				String data = url.substring(index + 1);
				// Negative offsets are clamped to 0 so the later scrollBy never scrolls upward.
				activity.scrollY = StringTool.parseInt(data);
				if (activity.scrollY < 0) {
					activity.scrollY = 0;
				}
			} else if ("click_text".equals(prefix)) {
				MobclickAgent.onEvent(activity, "btn_look_word");
				// Lowercased, so a capitalised word such as The is looked up and saved as the.
				String word = url.substring(index + 1).toLowerCase();
				WordEntry entry = DictDao.findWord(word);
				// An unknown word still gets a dialog showing just the word, and its empty
				// pronunciation and definition views are hidden.
				if (entry == null) {
					entry = new WordEntry();
					entry.setKey(word);
				}

				if (entry != null) {
					String key = entry.getKey();
					if (!StringTool.isEmpty(key)) {
						Dialog dialog = new Dialog(activity, R.style.word_dialog);
						dialog.setCanceledOnTouchOutside(true);
						View wordView = View.inflate(activity, R.layout.word_view, null);
						((TextView) wordView.findViewById(R.id.name)).setText(key);
						ImageView close = (ImageView) wordView.findViewById(R.id.close);
						close.setOnClickListener(new ReadDialogCloseListener(activity, dialog));
						TextView pronText = (TextView) wordView.findViewById(R.id.pron);
						if (!StringTool.isEmpty(entry.getPron())) {
							pronText.setText(entry.getPron());
						} else {
							pronText.setVisibility(View.GONE);
						}

						TextView defText = (TextView) wordView.findViewById(R.id.def);
						if (!StringTool.isEmpty(entry.getDef())) {
							defText.setText(entry.getDef());
						} else {
							defText.setVisibility(View.GONE);
						}

						ImageView isFavorite = (ImageView) wordView.findViewById(R.id.isfavorite);
						boolean hasWord = UserDao.hasWord(entry.getKey());
						// A word that is already saved shows the filled star with no listener, so
						// it can't be saved twice from this dialog.
						if (hasWord) {
							isFavorite.setImageResource(R.drawable.star);
						} else {
							isFavorite.setOnClickListener(new WordFavoriteClickListener(activity, entry, isFavorite));
						}

						TextView moreText = (TextView) wordView.findViewById(R.id.wordMore);
						moreText.setOnClickListener(new WordDetailClickListener(activity, key));

						dialog.show();
						dialog.setContentView(wordView);
					}
				}
			}
		}
		// Returning true for every URL, handled or not, keeps the current page in place.
		return true;
	}

	final ReadActivity activity;
}
