/*
 * Lists books from the reading history: loadHistory maps the ids from UserDao to Book objects
 * through BookDao and hands them to a BookAdapter whose buttons report back to this activity's
 * onClick. The title-bar button toggles an edit mode whose state is kept as the integer tag 1
 * (viewing) or 2 (editing). In edit mode a row's reset button removes that book from history and
 * reloads the list; otherwise its progress button makes the book current in BookApplication and
 * opens ReadActivity.
 */
package com.valroro.double_lang_read.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.adapter.BookAdapter;
import com.valroro.double_lang_read.app.BookApplication;
import com.valroro.double_lang_read.dao.BookDao;
import com.valroro.double_lang_read.dao.UserDao;
import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.util.StringTool;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 历史纪录activity
 * 
 */
public class HistoryActivity extends Activity implements View.OnClickListener {

    /** 返回按钮 **/
    private TextView backButton = null;

    /** 标题 **/
    private TextView titleView = null;

    /** 清空按钮 **/
    private TextView clearButton = null;

    /** 列表 **/
    private ListView listView = null;

    /** Adapter **/
    private BookAdapter adapter = null;

    /** 无历史纪录 **/
    private TextView emptyView = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_reset: {
            // The tag is the row position set by BookAdapter; getItem gives null for a position no
            // longer in the list, so such a tap does nothing.
            int position = (Integer) v.getTag();
            Book book = (Book) this.adapter.getItem(position);
            if (null != book) {
                // The list is reloaded only when the removal reports success, so a failed removal
                // leaves the rows as they were.
                if (UserDao.removeHistory(book.getPid())) {
                    // 更新列表
                    loadHistory();
                }
            }
        }
            break;
        case R.id.book_progress: {
            int position = (Integer) v.getTag();
            Book book = (Book) this.adapter.getItem(position);
            if (null != book) {
                BookApplication.getInstance().setBook(book);
                // 跳转到朗读界面进行朗读
                Intent intent = new Intent(this, ReadActivity.class);
                startActivity(intent);
            }
        }
            break;
        case R.id.button_back: {
            finish();
        }
            break;

        case R.id.btn_history: {
            // Tag 1 enters edit mode and relabels the button; tag 2 leaves it. onCreate sets the
            // tag to 1 before any click can arrive.
            int tag = (Integer) this.clearButton.getTag();
            if (tag == 1) {
                this.adapter.setEditMode(true);
                this.clearButton.setTag(2);
                this.clearButton.setText(R.string.text_preference_clear);
            } else if (tag == 2) {
                this.adapter.setEditMode(false);
                this.clearButton.setTag(1);
                this.clearButton.setText(R.string.text_preference_edit);
            }
        }
            break;

        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_history_view);

        // 初始化标题栏
        this.backButton = (TextView) this.findViewById(R.id.button_back);
        this.titleView = (TextView) this.findViewById(R.id.text_title);
        this.clearButton = (TextView) this.findViewById(R.id.btn_history);
        this.backButton.setText(R.string.text_back);
        this.backButton.setOnClickListener(this);
        this.backButton.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.text_main_history);
        this.clearButton.setText(R.string.text_preference_edit);
        this.clearButton.setOnClickListener(this);
        this.clearButton.setVisibility(View.VISIBLE);
        // Starts in viewing mode; onClick casts this tag to Integer, so it must be set before the
        // button is tapped.
        this.clearButton.setTag(1);
        // 初始化列表
        this.listView = (ListView) this.findViewById(R.id.history_list);
        this.listView
            .setOnItemClickListener(new HistoryItemClickListener(this));
        this.adapter = new BookAdapter(this, this);
        this.listView.setAdapter(this.adapter);
        // 无历史记录
        this.emptyView = (TextView) this.findViewById(R.id.empty_text);

        // 历史纪录
        loadHistory();
    }

    /**
     * 加载历史纪录
     */
    private void loadHistory() {
        // Runs at start-up and after each successful removal. An empty result shows the empty
        // message in place of the list and hides the edit button, but does not reset the edit-mode
        // tag or the adapter's flag.
        List ids = UserDao.listHistory();
        List books = BookDao.listBooksByIds(ids);
        this.adapter.setItems(books);
        if (StringTool.isEmpty(books)) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
            this.clearButton.setVisibility(View.GONE);
        } else {
            this.listView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            this.clearButton.setVisibility(View.VISIBLE);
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
        // Rebinding on return makes BookAdapter re-read each book's progress from ChapterPrefs, so
        // progress saved while away is shown.
        this.adapter.notifyDataSetChanged();
    }

}
