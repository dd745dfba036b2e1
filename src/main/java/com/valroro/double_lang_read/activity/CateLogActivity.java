/*
 * Shows the chapter list of the book held by BookApplication, with the reader's chapter
 * highlighted and scrolled into view. The chapter number arrives as the READ_CHAPTER_NUM intent
 * extra and has to be read before the ChapterAdapter is built, because the adapter takes it at
 * construction. Only the back button is handled here; row taps go to a CateLogItemClickListener,
 * and analytics sessions pause and resume with the activity.
 */
package com.valroro.double_lang_read.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.adapter.ChapterAdapter;
import com.valroro.double_lang_read.app.BookApplication;
import com.valroro.double_lang_read.model.Book;
import com.umeng.analytics.MobclickAgent;

/**
 * 目录activity
 * 
 */
public class CateLogActivity extends Activity implements View.OnClickListener {

    /** 返回按钮 **/
    private TextView backButton = null;

    /** 标题 **/
    private TextView titleView = null;

    /** 列表 **/
    private ListView listView = null;

    /** Adapter **/
    private ChapterAdapter adapter = null;

    /** 用户读到第几章 **/
    int readChapterNum = -1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button_back: {
            finish();
        }
            break;

        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_catelog_view);

        // 获取用户读到第几章
        this.readChapterNum = this.getIntent().getIntExtra(
                "READ_CHAPTER_NUM", -1);

        // 初始化标题栏
        this.backButton = (TextView) this.findViewById(R.id.button_back);
        this.titleView = (TextView) this.findViewById(R.id.text_title);
        this.backButton.setText(R.string.text_back);
        this.backButton.setOnClickListener(this);
        this.backButton.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.text_catelog);
        // 初始化列表
        this.listView = (ListView) this.findViewById(R.id.list_chapter);
        this.listView
            .setOnItemClickListener(new CateLogItemClickListener(this));
        // readChapterNum is 1-based and is -1 when the extra is absent, in which case no row is
        // highlighted.
        this.adapter = new ChapterAdapter(this, readChapterNum);
        this.listView.setAdapter(this.adapter);
        // 目录
        Book book = BookApplication.getInstance().getBook();
        // Without a current book the list stays empty.
        if (null != book) {
            this.adapter.setItems(book.getChapters());
            // setSelection takes a 0-based index, so chapter 3 scrolls to position 2; 0 or -1
            // leaves the list at its top.
            if (readChapterNum > 0) {
                // 将列表移到指定位置
                this.listView.setSelection(readChapterNum - 1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
