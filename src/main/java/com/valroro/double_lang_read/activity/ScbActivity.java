/*
 * Shows the user's saved words, with a header button that switches the adapter between a plain
 * list and an edit mode with delete buttons. The activity is also the click listener for row
 * buttons: one opens the word on an online dictionary site, the other removes the word and reloads
 * the list. Each change to the stored words is followed by refreshList, which rereads them from
 * UserDao.
 */
package com.valroro.double_lang_read.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.adapter.WordListAdapter;
import com.valroro.double_lang_read.dao.UserDao;
import com.valroro.double_lang_read.model.WordEntry;
import com.valroro.double_lang_read.util.StringTool;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 生词本
 *
 */
public class ScbActivity extends Activity implements View.OnClickListener {

    private TextView backButton = null;
    private TextView subtitleText = null;
    private TextView toggleButton = null;
    private ListView listView = null;
    private WordListAdapter wordAdapter = null;
    private TextView emptyView = null;

    /**
     * Switches between the list and the empty view. The mode toggle is hidden when no words
     * remain, because there is nothing to edit.
     */
    private void refreshList() {
        List<WordEntry> wordList = UserDao.listWords();
        wordAdapter.setItems(wordList);
        if (StringTool.isEmpty(wordList)) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            toggleButton.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            toggleButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnR:
                // The tag holds the mode: 1 is the plain list, 2 is edit mode with delete buttons.
                // The button text shows what a click does.
                int mode = (Integer) toggleButton.getTag();
                if (mode == 1) {
                    wordAdapter.setEditMode(true);
                    toggleButton.setTag(2);
                    toggleButton.setText(R.string.common_view_word);
                } else if (mode == 2) {
                    wordAdapter.setEditMode(false);
                    toggleButton.setTag(1);
                    toggleButton.setText(R.string.common_view_group_word);
                }
                break;
            case R.id.btn_answer:
                MobclickAgent.onEvent(ScbActivity.this, "btn_read_deatil");
                // The word comes from the clicked button's tag and is appended to the dictionary
                // URL as is.
                String word = String.valueOf(view.getTag());
                if (!StringTool.isEmpty(word)) {
                    Uri uri = Uri.parse("http://m.dict.cn/" + word);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;
            case R.id.btn_reset:
                // Here the tag holds the row position, which is used to fetch the entry from the
                // adapter. It must be an Integer or the cast fails.
                int pos = (Integer) view.getTag();
                WordEntry entry = (WordEntry) wordAdapter.getItem(pos);
                if (entry != null) {
                    // The list is reloaded only when the removal succeeds; after a failure the row
                    // stays.
                    boolean result = UserDao.removeWord(entry.getKey());
                    if (result) {
                        refreshList();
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
        setContentView(R.layout.activity_scb);

        backButton = (TextView) this.findViewById(R.id.btnBack);
        backButton.setText(R.string.common_back);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        subtitleText = (TextView) this.findViewById(R.id.title);
        subtitleText.setText(R.string.book_title_scb);

        toggleButton = (TextView) this.findViewById(R.id.btnR);
        toggleButton.setText(R.string.common_view_group_word);
        toggleButton.setOnClickListener(this);
        toggleButton.setVisibility(View.VISIBLE);
        // Sets the starting mode 1 that onClick's cast expects; without a tag the first toggle
        // click would fail.
        toggleButton.setTag(1);

        listView = (ListView) this.findViewById(R.id.scbList);
        // The activity is passed in as a second argument. onClick's btn_answer and btn_reset cases
        // read the word or the row position from the clicked view's tag, which this activity never
        // sets itself.
        wordAdapter = new WordListAdapter(ScbActivity.this, this);
        listView.setAdapter(wordAdapter);

        emptyView = (TextView) this.findViewById(R.id.empty);

        // Fills the list once at creation; later changes come only from removals in onClick.
        refreshList();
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
