package com.valroro.double_lang_read;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.activity.StartActivity;

import org.robolectric.Robolectric;

/** Runs the app as a user starts it: the splash's worker thread, then the activity it opens. */
public final class AppRun {

    /** Launches StartActivity, waits for its worker and returns the intent it started. */
    public static Intent splash() throws InterruptedException {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (!start.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue("splash worker finished", start.isFinishing());
        idle();
        return shadowOf(start).getNextStartedActivity();
    }

    /** From the launcher to the home screen. */
    public static MainActivity home() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, splash()).setup().get();
    }

    /** Opens the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
