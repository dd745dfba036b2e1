/*
 * Covers the app-wide services reached from the home screen: the back key's exit confirmation, the
 * about dialog and its link, the feedback and update hooks that run when home starts, and the
 * crash handler installed by AppInit. Each test first reaches home through the splash, then works
 * menus and buttons through Robolectric shadows. The feedback and update services are checked only
 * through the log lines Robolectric captures.
 */
package com.valroro.double_lang_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.app.AppInit;
import com.valroro.double_lang_read.app.BookApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AppServicesTest extends AppRun {

    /**
     * Scans the messages Robolectric recorded under one tag and reports whether any of them
     * contains the given fragment.
     */
    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a back-key down event, which home must report as handled, then returns the newest
     * dialog after checking that it asks whether to exit.
     */
    private static Dialog exitDialog(MainActivity home) {
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", ((TextView) dialog.findViewById(R.id.exitinfo)).getText().toString());
        return dialog;
    }

    @Test
    public void backOnHomeAsksBeforeExiting() throws Exception {
        MainActivity home = home();
        Dialog dialog = exitDialog(home);
        dialog.findViewById(R.id.btncancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // The first dialog has already been dismissed, so confirming needs a newly opened one;
        // confirming must finish home.
        dialog = exitDialog(home);
        dialog.findViewById(R.id.btnyes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheSite() throws Exception {
        MainActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("版本：1.0", ((TextView) about.findViewById(R.id.about_dialog_version)).getText().toString());
        assertEquals("网站：http://m.dict.cn/",
                ((TextView) about.findViewById(R.id.about_dialog_web)).getText().toString());
        // Tapping the site line must both close the dialog and start a view intent for the same
        // address the line shows.
        about.findViewById(R.id.about_dialog_web).performClick();
        assertFalse(about.isShowing());
        Intent site = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://m.dict.cn/", site.getDataString());

        // A second about dialog is opened to test the close button, since the link already
        // dismissed the first one.
        shadowOf(home).clickMenuItem(R.id.menu_about);
        about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.about_dialog_close).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void feedbackAndUpdateReachTheirServices() throws Exception {
        MainActivity home = home();
        // These lines are logged while home starts up, so they can be checked before any menu is
        // touched; the last one shows that update checks are not limited to Wi-Fi.
        assertTrue(logged("FeedbackAgent", "sync"));
        assertTrue(logged("UmengUpdateAgent", "update check"));
        assertTrue(logged("UmengUpdateAgent", "update only on Wi-Fi: false"));

        shadowOf(home).clickMenuItem(R.id.summit_feedback);
        assertTrue(logged("FeedbackAgent", "feedback screen asked for by MainActivity"));
    }

    @Test
    public void uncaughtExceptionShowsTheNoticeAndIsHandedOn() throws Exception {
        home();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof AppInit);
        // An array slot lets the lambda store the throwable, because a lambda can only capture
        // effectively final locals.
        final Throwable[] handedOn = new Throwable[1];
        // A recording handler is installed and init is called again, so AppInit stores the
        // recorder as its predecessor and the hand-off can be seen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        AppInit.getInstance().init(BookApplication.getInstance());

        RuntimeException crash = new RuntimeException("crash");
        Thread worker = new Thread(() -> {
            throw crash;
        });
        worker.start();
        // join waits until the worker has died and its uncaught-exception handling has run before
        // the hand-off is checked.
        worker.join();
        assertSame(crash, handedOn[0]);
        // The notice comes from a separate thread, so the test polls for up to ten seconds until a
        // toast appears; the expected text says the program hit an error and will exit.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals("程序出错，即将退出", ShadowToast.getTextOfLatestToast());
    }
}
