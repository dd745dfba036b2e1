/*
 * Checks the home book list and what lies under it: the level tabs that choose which category is
 * listed, the binding of title, author, word count and progress in each row, a tap that expands a
 * row's summary, how BookParser handles book JSON with a missing catalog or half-filled chapters,
 * and BookDao queries over the sample store that the splash prepares.
 */
package com.valroro.double_lang_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.book.BookParser;
import com.valroro.double_lang_read.dao.BookDao;
import com.valroro.double_lang_read.model.Book;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppRun {

    /**
     * Builds each position's row through the adapter, so the titles follow whatever level is
     * currently listed.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(title(list, i));
        }
        return titles;
    }

    @Test
    public void homeListsLevelOneOnOpen() throws Exception {
        MainActivity home = home();
        ListView list = (ListView) home.findViewById(R.id.book_list);

        // Level one is listed on open and its tab is disabled as the current one; an unread book
        // shows "unread" in its progress button.
        assertEquals(Arrays.asList("The Little Red Hen", "A Day at the Sea"), titles(list));
        View first = row(list, 0);
        assertEquals("小红母鸡", ((TextView) first.findViewById(R.id.book_author)).getText().toString());
        assertEquals("EN:600 words", ((TextView) first.findViewById(R.id.book_en_info)).getText().toString());
        assertEquals("未读", ((TextView) first.findViewById(R.id.book_progress)).getText().toString());
        assertFalse(home.findViewById(R.id.text_btn_level_1).isEnabled());
    }

    @Test
    public void levelButtonsListTheirBooks() throws Exception {
        MainActivity home = home();
        ListView list = (ListView) home.findViewById(R.id.book_list);
        View level1 = home.findViewById(R.id.text_btn_level_1);
        View level2 = home.findViewById(R.id.text_btn_level_2);
        View level3 = home.findViewById(R.id.text_btn_level_3);

        // Choosing a level disables only that tab, re-enables the others, and colors the chosen
        // tab's text light yellow.
        level2.performClick();
        assertEquals(Arrays.asList("The Lost Key"), titles(list));
        assertTrue(level1.isEnabled());
        assertFalse(level2.isEnabled());
        assertTrue(level3.isEnabled());
        assertEquals(home.getResources().getColor(R.color.color_text_light_yellow),
                ((TextView) level2).getCurrentTextColor());

        level3.performClick();
        assertEquals(Arrays.asList("The Old Lighthouse"), titles(list));
        assertTrue(level2.isEnabled());
        assertFalse(level3.isEnabled());
    }

    @Test
    public void tappingARowTogglesItsSummary() throws Exception {
        MainActivity home = home();
        ListView list = (ListView) home.findViewById(R.id.book_list);
        // The same bound row is clicked twice: the first tap raises the summary's max lines from 3
        // to 100, and the second sets it back to 3.
        View row = row(list, 0);
        TextView summary = (TextView) row.findViewById(R.id.description);
        assertEquals(3, summary.getMaxLines());

        list.performItemClick(row, 0, 0);
        assertEquals(100, summary.getMaxLines());
        list.performItemClick(row, 0, 0);
        assertEquals(3, summary.getMaxLines());
    }

    @Test
    public void parserRejectsABookWithoutCatalogAndSkipsHalfChapters() {
        // A book without a catalog array parses to null.
        assertNull(BookParser.parse("{\"title_en\":\"No Catalog\"}"));

        // Entries missing either language are dropped: "Two" has an empty zh, so two of the three
        // entries remain and the second of them is "Three".
        Book book = BookParser.parse("{\"title_en\":\"T\",\"catalog\":[{\"en\":\"One\",\"zh\":\"一\"},"
                + "{\"en\":\"Two\",\"zh\":\"\"},{\"en\":\"Three\",\"zh\":\"三\"}]}");
        assertEquals(2, book.getChapterCount());
        assertEquals("Three", ((com.valroro.double_lang_read.model.TextPair) book.getChapters().get(1)).text);
    }

    @Test
    public void bookDaoOverTheSampleStore() throws Exception {
        // splash runs only so that the sample databases exist; no activity is built here.
        splash();
        // A category with no books gives null rather than an empty list.
        assertNull(BookDao.listBooksByCategory("9"));

        // in the order of the ids asked for, as the history lists them
        List books = BookDao.listBooksByIds(Arrays.asList("1003", "1000"));
        assertEquals(2, books.size());
        assertEquals("1003", ((Book) books.get(0)).getPid());
        Book hen = (Book) books.get(1);
        assertEquals("1000", hen.getPid());
        // For pid 1000 the stored name is book_1000, and that sample book has three chapters.
        assertEquals("book_1000", hen.getName());
        assertEquals(3, hen.getChapterCount());
    }
}
