/*
 * Exercises the reading-history screen opened from home's history button: the empty state, the
 * newest-first order of books read, opening the reader from a history row, and edit mode. In edit
 * mode each row hides its progress button and offers a reset button that removes the book from the
 * list.
 */
package com.valroro.double_lang_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.activity.HistoryActivity;
import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.activity.ReadActivity;

import org.junit.Test;

public class HistoryTest extends AppRun {

    private static HistoryActivity history(MainActivity home) {
        home.findViewById(R.id.btn_history).performClick();
        return next(home, HistoryActivity.class);
    }

    /** Reads the first two home books, the second one last, then opens the history. */
    private static HistoryActivity afterReadingTwoBooks() throws Exception {
        MainActivity home = home();
        ListView books = (ListView) home.findViewById(R.id.book_list);
        read(home, books, 0);
        // The short pause makes the second read happen later than the first, so the newest-first
        // order is decided.
        Thread.sleep(5);
        read(home, books, 1);
        return history(home);
    }

    @Test
    public void noHistoryShowsTheEmptyText() throws Exception {
        HistoryActivity history = history(home());
        // With nothing read, the empty text is shown and the edit toggle, which reuses the
        // btn_history id, is hidden.
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.btn_history).getVisibility());
    }

    @Test
    public void booksReadAreListedNewestFirstAndOpenTheReader() throws Exception {
        HistoryActivity history = afterReadingTwoBooks();
        ListView list = (ListView) history.findViewById(R.id.history_list);
        assertEquals(2, list.getAdapter().getCount());
        // The book read last comes first here, even though it is second on home.
        assertEquals("A Day at the Sea", title(list, 0));
        assertEquals("The Little Red Hen", title(list, 1));

        // The older entry was only opened and never paged, so it resumes at chapter one.
        ReadActivity reader = read(history, list, 1);
        assertEquals("第1章", ((TextView) reader.findViewById(R.id.title)).getText().toString());
        WebView page = (WebView) reader.findViewById(R.id.bookContent);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("一只小红母鸡"));
    }

    @Test
    public void editModeResetRemovesABook() throws Exception {
        HistoryActivity history = afterReadingTwoBooks();
        ListView list = (ListView) history.findViewById(R.id.history_list);
        TextView edit = (TextView) history.findViewById(R.id.btn_history);

        // The toggle's label changes to "done" in edit mode and back to "edit" when it is tapped
        // again.
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        // row() binds a new view through the adapter each time, so the visibility checked reflects
        // the adapter's current mode.
        View row = row(list, 0);
        assertEquals(View.GONE, row.findViewById(R.id.book_progress).getVisibility());
        // Resetting the first row removes the newest book, which leaves only the book read first.
        row.findViewById(R.id.btn_reset).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("The Little Red Hen", title(list, 0));

        edit.performClick();
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.book_progress).getVisibility());
    }
}
