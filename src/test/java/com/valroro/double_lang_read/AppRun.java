package com.valroro.double_lang_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.activity.ReadActivity;
import com.valroro.double_lang_read.activity.StartActivity;
import com.valroro.double_lang_read.dao.DatabaseTool;
import com.valroro.double_lang_read.util.ChapterPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Runs the app as a user starts it: the splash's worker thread, then the activities it opens.
 * Each test gets a new app; the DAOs' and ChapterPrefs' static handles to the last one are let go.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @Before
    @After
    public void releaseStatics() throws Exception {
        DatabaseTool.closeDatabases();
        Field prefs = ChapterPrefs.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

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
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row view at a position of a list, as the list binds it. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The book title a list row shows. */
    public static String title(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.book_intro)).getText().toString();
    }

    /** Taps a row's progress button and opens the reader it starts, at its first loaded chapter. */
    public static ReadActivity read(Activity from, ListView list, int position) throws InterruptedException {
        row(list, position).findViewById(R.id.book_progress).performClick();
        ReadActivity reader = next(from, ReadActivity.class);
        awaitChapter(reader, null);
        return reader;
    }

    /** Waits for the reader's chapter thread and handler to put up a chapter ("第N章", or any). */
    public static void awaitChapter(ReadActivity reader, String title) throws InterruptedException {
        TextView titleText = (TextView) reader.findViewById(R.id.title);
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            String shown = titleText.getText().toString();
            if (title == null ? shown.matches("第\\d+章") : title.equals(shown)) {
                return;
            }
            Thread.sleep(10);
        }
        assertEquals(title, titleText.getText().toString());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
