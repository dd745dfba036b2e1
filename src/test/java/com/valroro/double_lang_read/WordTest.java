/*
 * Covers word lookup from the reader and the word book. Tapping a word on the page opens a dialog
 * with its pronunciation and definition. The star saves the word once to the user database, and
 * the more link opens an online page. The word-book screen lists saved words under day headers and
 * deletes them in edit mode. WordEntry.parseDef and UserDao.listWords are also tested directly. A
 * tap is simulated by passing a click_text: URL to the page's WebViewClient.
 */
package com.valroro.double_lang_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.activity.ReadActivity;
import com.valroro.double_lang_read.activity.ScbActivity;
import com.valroro.double_lang_read.dao.DatabaseTool;
import com.valroro.double_lang_read.dao.UserDao;
import com.valroro.double_lang_read.model.WordEntry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class WordTest extends AppRun {

    /**
     * Set by reader(), so a test can go back to the same home screen after reading.
     */
    private MainActivity home;

    /**
     * Goes home and opens the first book, which starts at chapter one.
     */
    private ReadActivity reader() throws Exception {
        home = home();
        return read(home, (ListView) home.findViewById(R.id.book_list), 0);
    }

    /** Taps a word of the page and returns the word dialog it opens. */
    private static Dialog tap(ReadActivity reader, String word) {
        WebView web = (WebView) reader.findViewById(R.id.bookContent);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "click_text:" + word);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the star's drawable was made from, which tells an empty star from a
     * filled one.
     */
    private static int image(Dialog dialog) {
        ImageView star = (ImageView) dialog.findViewById(R.id.isfavorite);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void lookingUpAWord() throws Exception {
        ReadActivity reader = reader();
        // The tapped form is lowercased for lookup and display, so "Hen" shows as hen.
        Dialog dialog = tap(reader, "Hen");
        assertTrue(dialog.isShowing());
        assertEquals("hen", text(dialog, R.id.name));
        assertEquals("[hen]", text(dialog, R.id.pron));
        assertEquals(" n. 母鸡", text(dialog, R.id.def));
        // Once the looper idles, the dialog has been laid out and its name view has a width.
        idle();
        assertTrue(dialog.findViewById(R.id.name).getWidth() > 0);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        // A word the dictionary lacks still opens the dialog with its name, but pronunciation and
        // definition are hidden.
        Dialog unknown = tap(reader, "yard");
        assertEquals("yard", text(unknown, R.id.name));
        assertEquals(View.GONE, unknown.findViewById(R.id.pron).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.def).getVisibility());
    }

    @Test
    public void savingAWordFillsTheStarOnce() throws Exception {
        ReadActivity reader = reader();
        Dialog dialog = tap(reader, "wheat");
        assertEquals(R.drawable.star_empty, image(dialog));
        // Saving shows the "added to word book" toast, fills the star and makes it unclickable,
        // and UserDao then has the word.
        dialog.findViewById(R.id.isfavorite).performClick();
        assertEquals("已加入生词本", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star, image(dialog));
        assertFalse(dialog.findViewById(R.id.isfavorite).isClickable());
        assertTrue(UserDao.hasWord("wheat"));

        // A new dialog for a saved word starts filled and has no click listener at all, so the
        // word cannot be saved twice.
        Dialog again = tap(reader, "wheat");
        assertEquals(R.drawable.star, image(again));
        assertFalse(again.findViewById(R.id.isfavorite).hasOnClickListeners());
    }

    @Test
    public void moreOpensTheOnlinePage() throws Exception {
        ReadActivity reader = reader();
        tap(reader, "sea").findViewById(R.id.wordMore).performClick();
        Intent intent = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://m.dict.cn/sea", intent.getDataString());
    }

    @Test
    public void wordBookListsSavedWordsAndDeletesInEditMode() throws Exception {
        ReadActivity reader = reader();
        // Saving "little" gives the word book one day header plus one word, which makes two rows.
        tap(reader, "little").findViewById(R.id.isfavorite).performClick();
        home.findViewById(R.id.btn_scb).performClick();
        ScbActivity scb = next(home, ScbActivity.class);
        ListView list = (ListView) scb.findViewById(R.id.scbList);
        TextView toggle = (TextView) scb.findViewById(R.id.btnR);

        assertEquals(2, list.getAdapter().getCount());
        String header = ((TextView) row(list, 0).findViewById(R.id.text_header)).getText().toString();
        // A header is the day as yyyy-MM-dd followed by the day's count in " ( n )".
        assertTrue(header, header.matches("\\d{4}-\\d{2}-\\d{2} \\( 1 \\)"));
        View word = row(list, 1);
        assertEquals("little", ((TextView) word.findViewById(R.id.text_answer)).getText().toString());

        // The answer button opens the online page for that word.
        word.findViewById(R.id.btn_answer).performClick();
        assertEquals("http://m.dict.cn/little", shadowOf(scb).getNextStartedActivity().getDataString());

        // Edit mode hides the answer button; resetting the only word empties the list, header
        // included, shows the empty text and hides the toggle.
        toggle.performClick();
        assertEquals("完成", toggle.getText().toString());
        word = row(list, 1);
        assertEquals(View.GONE, word.findViewById(R.id.btn_answer).getVisibility());
        word.findViewById(R.id.btn_reset).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, scb.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, toggle.getVisibility());
    }

    @Test
    public void emptyWordBookShowsItsText() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.btn_scb).performClick();
        ScbActivity scb = next(home, ScbActivity.class);
        assertEquals(View.VISIBLE, scb.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, scb.findViewById(R.id.scbList).getVisibility());
    }

    @Test
    public void parseDefSplitsABracketedPronunciation() {
        // A leading bracketed part becomes the pronunciation and the rest, leading space included,
        // the definition; without a closing bracket the whole string is the definition, and empty
        // input returns false.
        WordEntry entry = new WordEntry();
        assertTrue(entry.parseDef("[a:] apple"));
        assertEquals("[a:]", entry.getPron());
        assertEquals(" apple", entry.getDef());

        WordEntry plain = new WordEntry();
        assertTrue(plain.parseDef("no pron"));
        assertNull(plain.getPron());
        assertEquals("no pron", plain.getDef());

        WordEntry open = new WordEntry();
        assertTrue(open.parseDef("[open def"));
        assertNull(open.getPron());
        assertEquals("[open def", open.getDef());

        assertFalse(new WordEntry().parseDef(""));
    }

    @Test
    public void listWordsGroupsByDayNewestFirst() throws Exception {
        splash();
        // One day in milliseconds.
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        SQLiteDatabase db = DatabaseTool.openInternal("book_user");
        // Rows go straight into the scb table with a time value: one three days old and two from
        // now, with new2 one millisecond older than new1.
        db.execSQL("INSERT INTO scb VALUES('old','','',?)", new Object[] { now - 3 * day });
        db.execSQL("INSERT INTO scb VALUES('new1','','',?)", new Object[] { now });
        db.execSQL("INSERT INTO scb VALUES('new2','','',?)", new Object[] { now - 1 });
        db.close();

        // Three words over two days give five entries, each day's words after a header: today's
        // header counts 2 and lists new1 before new2, newest first, and then the older day's
        // header counts 1 and is followed by old.
        List words = UserDao.listWords();
        assertEquals(5, words.size());
        // The expected date is formatted in the same pattern from the same now.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(now));
        assertEquals(today + " ( 2 )", ((WordEntry) words.get(0)).getSentence());
        assertEquals("new1", ((WordEntry) words.get(1)).getKey());
        assertEquals("new2", ((WordEntry) words.get(2)).getKey());
        assertTrue(((WordEntry) words.get(3)).isHeader());
        assertTrue(((WordEntry) words.get(3)).getSentence().endsWith(" ( 1 )"));
        assertEquals("old", ((WordEntry) words.get(4)).getKey());
    }
}
