/*
 * Splash screen that prepares storage on a background thread. It creates the app directories and
 * initialises the databases, then opens MainActivity and closes itself, so the main screen starts
 * only after setup finishes.
 */
package com.valroro.double_lang_read.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.dao.DatabaseTool;
import com.valroro.double_lang_read.util.FileManager;
import com.umeng.analytics.MobclickAgent;

/**
 * 启动界面
 */
public class StartActivity extends Activity implements Runnable {
    private int splashDuration = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        // Setup runs off the UI thread so the splash layout can be drawn while the work is done.
        Thread startThread = new Thread(StartActivity.this);
        startThread.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 在启动页面屏蔽后退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super skips the default back handling, so back can't
            // leave the splash before setup ends.
            return false;
        }
        return super.onKeyDown(keyCode, event);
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

    @Override
    public void run() {
        FileManager.createAppDirs();
        DatabaseTool.initDatabases();
        startActivity(new Intent(StartActivity.this, MainActivity.class));
        finish();
    }
}
