/*
 * Home screen listing books by level 1 to 3, with title-bar buttons to ScbActivity and
 * HistoryActivity and an options menu for feedback and an about dialog. Level buttons go through
 * onClick to selectLevel, which recolors and disables the chosen button and loads that category
 * from BookDao into the shared BookAdapter. onCreate simulates a tap on level 1 to fill the list,
 * and skipLevelEvent keeps that simulated tap from being recorded as a user analytics event. A
 * row's progress button makes that book current in BookApplication and opens ReadActivity, and the
 * back key goes to ExitDialog instead of closing.
 */
package com.valroro.double_lang_read.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.adapter.BookAdapter;
import com.valroro.double_lang_read.app.BookApplication;
import com.valroro.double_lang_read.dao.BookDao;
import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.util.ExitDialog;
import com.valroro.double_lang_read.util.VersionUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;

/**
 * 主activity
 * 
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /** scb按钮 **/
    private TextView scbButton = null;

    /** 历史纪录 **/
    private TextView historyButton = null;

    /** 标题 **/
    private TextView titleView = null;

    /** 1级按钮 **/
    private TextView level1Button = null;

    /** 2级按钮 **/
    private TextView level2Button = null;

    /** 3级按钮 **/
    private TextView level3Button = null;

    /** 列表 **/
    private ListView listView = null;

    /** Adapter **/
    private BookAdapter adapter = null;

    /** 跳过选级跳转事件 **/
    boolean skipLevelEvent = false;

    /**
     * 点击等级
     * 
     * @param level 等级
     */
    private void selectLevel(int level) {
        // The chosen level's button turns light yellow and is disabled so it cannot be tapped
        // again, while the other two return to gray and enabled. Level 0 or any other value leaves
        // the buttons untouched but still queries BookDao.
        switch (level) {
        case 1:
            this.level1Button.setTextColor(getResources().getColor(
                    R.color.color_text_light_yellow));
            this.level1Button.setEnabled(false);
            this.level2Button.setTextColor(getResources().getColor(
                    R.color.color_text_black_gray));
            this.level2Button.setEnabled(true);
            this.level3Button.setTextColor(getResources().getColor(
                    R.color.color_text_black_gray));
            this.level3Button.setEnabled(true);
            break;
        case 2:
            this.level1Button.setTextColor(getResources().getColor(
                    R.color.color_text_black_gray));
            this.level1Button.setEnabled(true);
            this.level2Button.setTextColor(getResources().getColor(
                    R.color.color_text_light_yellow));
            this.level2Button.setEnabled(false);
            this.level3Button.setTextColor(getResources().getColor(
                    R.color.color_text_black_gray));
            this.level3Button.setEnabled(true);
            break;
        case 3:
            this.level1Button.setTextColor(getResources().getColor(
                    R.color.color_text_black_gray));
            this.level1Button.setEnabled(true);
            this.level2Button.setTextColor(getResources().getColor(
                    R.color.color_text_black_gray));
            this.level2Button.setEnabled(true);
            this.level3Button.setTextColor(getResources().getColor(
                    R.color.color_text_light_yellow));
            this.level3Button.setEnabled(false);
            break;
        case 0:
        default:
            break;
        }

        // The category key is the level as a string, so level 2 queries category "2"; setItems
        // replaces the list and redraws it.
        List books = BookDao.listBooksByCategory(String.valueOf(level));
        this.adapter.setItems(books);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_scb: {
            MobclickAgent.onEvent(this, "btn_scb");
            Intent intent = new Intent(this, ScbActivity.class);
            startActivity(intent);
        }
            break;

        case R.id.btn_history: {
            MobclickAgent.onEvent(this, "btn_history");
            // 跳转到历史纪录界面
            Intent intent = new Intent(this, HistoryActivity.class);
            startActivity(intent);
        }
            break;

        case R.id.text_btn_level_1: {
            // skipLevelEvent is set only in onCreate just before performClick, so the first,
            // automatic selection skips the analytics event and clears the flag; later taps on
            // level 1 are recorded.
            if (!this.skipLevelEvent) {
                MobclickAgent.onEvent(this, "level_1");
            } else {
                this.skipLevelEvent = false;
            }
            selectLevel(1);
        }
            break;

        case R.id.text_btn_level_2: {
            MobclickAgent.onEvent(this, "level_2");
            selectLevel(2);
        }
            break;

        case R.id.text_btn_level_3: {
            MobclickAgent.onEvent(this, "level_3");
            selectLevel(3);
        }
            break;

        case R.id.book_progress: {
            // The tag is the row position set by BookAdapter; getItem returns null for a position
            // outside the list, and then nothing opens.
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

        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_view);

        // 友盟意见反馈
        FeedbackAgent mFeedbackAgent = new FeedbackAgent(
                this.getApplicationContext());
        // A feedback agent on the application context is synced at start-up; the menu entry builds
        // its own agent to open the feedback screen.
        mFeedbackAgent.sync();
        // 友盟自动更新
        UmengUpdateAgent.update(this);
        // Update checks are allowed over any network, not only Wi-Fi.
        UmengUpdateAgent.setUpdateOnlyWifi(false);

        // 初始化标题栏
        this.scbButton = (TextView) this.findViewById(R.id.btn_scb);
        this.historyButton = (TextView) this.findViewById(R.id.btn_history);
        this.titleView = (TextView) this.findViewById(R.id.text_title);
        this.scbButton.setText(R.string.text_main_scb);
        this.scbButton.setOnClickListener(this);
        this.scbButton.setVisibility(View.VISIBLE);
        this.historyButton.setText(R.string.text_main_history);
        this.historyButton.setOnClickListener(this);
        this.historyButton.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.text_app_name);
        // 1级按钮
        this.level1Button = (TextView) this.findViewById(R.id.text_btn_level_1);
        // 2级按钮
        this.level2Button = (TextView) this.findViewById(R.id.text_btn_level_2);
        // 3级按钮
        this.level3Button = (TextView) this.findViewById(R.id.text_btn_level_3);

        // 设置按钮点击事件
        this.level1Button.setOnClickListener(this);
        this.level2Button.setOnClickListener(this);
        this.level3Button.setOnClickListener(this);

        // 初始化列表
        this.listView = (ListView) this.findViewById(R.id.book_list);
        this.listView.setOnItemClickListener(new MainItemClickListener(this));
        // The activity is both the adapter's button listener and its own title-bar listener, so
        // onClick dispatches on view id for all of them.
        this.adapter = new BookAdapter(this, this);
        this.listView.setAdapter(this.adapter);

        // 书籍
        this.skipLevelEvent = true;
        // performClick goes through onClick, so the first list loads the same way as a user tap,
        // with the flag set just above suppressing its analytics event.
        this.level1Button.performClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating is enough because onPrepareOptionsMenu builds the menu
        // each time before it is shown.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to ExitDialog, so the back key never finishes the activity
        // directly; every other key keeps default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitDialog.getInstance().showExitDialog(this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.summit_feedback: {
            FeedbackAgent mFeedbackAgent = new FeedbackAgent(this);
            mFeedbackAgent.startFeedbackActivity();
        }
            break;

        case R.id.menu_about: {
            // The about dialog shows the version name from VersionUtil and a link line whose text
            // comes from the url string; taps on that line go to MainLinkClickListener, which gets
            // the link text and the dialog.
            Dialog dialog = new Dialog(this, R.style.Gray_Dialog);
            View body = View.inflate(this, R.layout.layout_about_dialog_view,
                    null);
            TextView version = (TextView) body
                    .findViewById(R.id.about_dialog_version);
            String versionName = this.getString(R.string.text_about_version)
                    + VersionUtil.getVersionName();
            version.setText(versionName);
            String webText = this.getString(R.string.url);
            String webContent = this.getString(R.string.text_about_web)
                    + "<a href=\"#\">" + webText + "</a>";
            TextView official = (TextView) body
                    .findViewById(R.id.about_dialog_web);
            official.setText(Html.fromHtml(webContent));
            official.setOnClickListener(new MainLinkClickListener(this,
                    webText, dialog));
            Button close = (Button) body.findViewById(R.id.about_dialog_close);
            close.setOnClickListener(new MainDialogCloseListener(this, dialog));
            dialog.show();
            dialog.setContentView(body);
        }
            break;

        default:
            break;
        }
        // Both handled items still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing before inflating keeps menu_main from being added twice, since this runs every
        // time the menu is prepared.
        menu.clear();
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Rebinding on return makes BookAdapter re-read each book's progress from ChapterPrefs.
        this.adapter.notifyDataSetChanged();
    }

}
