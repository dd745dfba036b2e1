/*
 * Drives ReadActivity from a home row: the first chapter's HTML, previous and next paging with the
 * buttons disabled at either end, choosing a chapter through the catalog screen's result, keeping
 * the chapter and scroll position after leaving, tappable words in sentence rows, and the rules of
 * the static buildHtml. Page content is read back from the last loadDataWithBaseURL call the
 * WebView shadow recorded. The page's messages are simulated by passing click_text: and scrolltop:
 * URLs to the WebViewClient's shouldOverrideUrlLoading.
 */
package com.valroro.double_lang_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valroro.double_lang_read.activity.CateLogActivity;
import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.activity.ReadActivity;
import com.valroro.double_lang_read.adapter.ChapterListAdapter;
import com.valroro.double_lang_read.model.ReadConfig;
import com.valroro.double_lang_read.util.ChapterPrefs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class ReadTest extends AppRun {

    /**
     * Returns the HTML last passed to loadDataWithBaseURL, which is how the reader shows each
     * chapter.
     */
    private static String page(ReadActivity reader) {
        return shadowOf((WebView) reader.findViewById(R.id.bookContent)).getLastLoadDataWithBaseURL().data;
    }

    private ReadActivity openFirstBook(MainActivity home) throws Exception {
        return read(home, (ListView) home.findViewById(R.id.book_list), 0);
    }

    @Test
    public void openingABookShowsChapterOne() throws Exception {
        MainActivity home = home();
        ReadActivity reader = openFirstBook(home);

        String html = page(reader);
        // English words become click_text links carrying the word, while the Chinese sentence and
        // the chapter heading appear as plain text.
        assertTrue(html.contains("<a href=\"click_text:little\">little</a>"));
        assertTrue(html.contains("一只小红母鸡在院子里找到了一些麦子。"));
        assertTrue(html.contains("Chapter One The Wheat"));
        assertEquals("第1章", ((TextView) reader.findViewById(R.id.title)).getText().toString());
        // On chapter 1 previous is disabled and next is enabled.
        assertFalse(reader.findViewById(R.id.btnPrev).isEnabled());
        assertTrue(reader.findViewById(R.id.btnNext).isEnabled());
        // The most recent dialog must be closed by the time the chapter is up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nextAndPreviousPageWithinTheBook() throws Exception {
        ReadActivity reader = openFirstBook(home());

        // Each page change loads the chapter again in the background, so awaitChapter waits for
        // the new title before the page is read.
        reader.findViewById(R.id.btnNext).performClick();
        awaitChapter(reader, "第2章");
        assertTrue(page(reader).contains("狗在太阳下睡觉。"));
        assertTrue(reader.findViewById(R.id.btnPrev).isEnabled());

        reader.findViewById(R.id.btnNext).performClick();
        awaitChapter(reader, "第3章");
        // Chapter 3 is the last of the book's three, so next is disabled.
        assertFalse(reader.findViewById(R.id.btnNext).isEnabled());

        reader.findViewById(R.id.btnPrev).performClick();
        awaitChapter(reader, "第2章");
        assertTrue(reader.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void catalogPicksAnotherChapter() throws Exception {
        ReadActivity reader = openFirstBook(home());
        // btnR opens the catalog for a result; its request is only peeked, so next() can still
        // build the catalog from it and receiveResult can match it later.
        reader.findViewById(R.id.btnR).performClick();
        Intent toCatalog = shadowOf(reader).peekNextStartedActivityForResult().intent;
        CateLogActivity catalog = next(reader, CateLogActivity.class);
        ListView chapters = (ListView) catalog.findViewById(R.id.list_chapter);
        assertEquals(3, chapters.getAdapter().getCount());
        assertEquals("Chapter Two The Flour",
                ((TextView) row(chapters, 1).findViewById(R.id.chapter_item_title)).getText().toString());

        // The row of the chapter being read uses the selected background, and the other rows use
        // the plain one.
        assertEquals(R.drawable.bg_item_selected_corner,
                shadowOf(row(chapters, 0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_item_corner, shadowOf(row(chapters, 1).getBackground()).getCreatedFromResId());
        // Tapping the chapter already being read leaves the catalog open; picking another chapter
        // finishes it with RESULT_OK and an intent for the reader.
        chapters.performItemClick(row(chapters, 0), 0, 0);
        assertFalse(catalog.isFinishing());

        chapters.performItemClick(row(chapters, 2), 2, 2);
        assertTrue(catalog.isFinishing());
        Intent result = shadowOf(catalog).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(catalog).getResultCode());
        // The catalog's result is handed to the reader by hand through its shadow, paired with the
        // request peeked earlier.
        shadowOf(reader).receiveResult(toCatalog, Activity.RESULT_OK, result);
        awaitChapter(reader, "第3章");
        assertTrue(page(reader).contains("母鸡做了香喷喷的面包。"));
    }

    @Test
    public void progressIsKeptAndShownOnHome() throws Exception {
        MainActivity home = home();
        ListView list = (ListView) home.findViewById(R.id.book_list);
        ReadActivity reader = openFirstBook(home);
        reader.findViewById(R.id.btnNext).performClick();
        awaitChapter(reader, "第2章");
        WebView web = (WebView) reader.findViewById(R.id.bookContent);
        // A scrolltop: URL is how the page reports its scroll offset, and 240 is reported here
        // before leaving.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "scrolltop:240");
        leave(reader);

        // The row is bound again, so it shows the saved progress as current chapter over chapter
        // count, here 2/3.
        assertEquals("2/3", ((TextView) row(list, 0).findViewById(R.id.book_progress)).getText().toString());
        ReadActivity again = read(home, list, 0);
        assertEquals("第2章", ((TextView) again.findViewById(R.id.title)).getText().toString());
        // The scroll is restored later on the main looper, so the clock is advanced one second
        // before checking that 240 is replayed through a javascript: scrollBy URL.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:window.scrollBy(0,240)", shadowOf(web(again)).getLastLoadedUrl());
    }

    /** Back from the reader: it finishes and pauses. */
    private static void leave(ReadActivity reader) {
        // performPause is called through reflection after finish, so the reader's onPause runs as
        // it would when the user leaves.
        reader.finish();
        ReflectionHelpers.callInstanceMethod(reader, "performPause");
    }

    private static WebView web(ReadActivity reader) {
        return (WebView) reader.findViewById(R.id.bookContent);
    }

    @Test
    public void buildHtmlRules() {
        // Empty input gives null.
        assertNull(ReadActivity.buildHtml(""));

        // Only the first four lines are used: the fourth line's words become links and the fifth
        // line does not appear.
        String html = ReadActivity.buildHtml("标题\nTitle\n一\nOne end, two.\n多余");
        // A link target drops trailing punctuation while the link text keeps it, so "end," links
        // to end and "two." links to two.
        assertTrue(html.contains("<a href=\"click_text:end\">end,</a>"));
        assertTrue(html.contains("<a href=\"click_text:two\">two.</a>"));
        assertFalse(html.contains("多余"));
    }

    @Test
    public void sentenceRowsMakeEachWordTappable() {
        // In a sentence row lang1 is split on spaces into tappable words, "a bc d" giving three
        // ClickableSpans with the second covering bc, and lang2 is shown as the translation.
        ReadConfig sentence = new ReadConfig();
        sentence.lang1 = "a bc d";
        sentence.lang2 = "一句";
        ChapterListAdapter adapter = new ChapterListAdapter(RuntimeEnvironment.getApplication());
        adapter.setItems(Arrays.asList(sentence));

        View row = adapter.getView(0, null, null);
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.text_sentence)).getText();
        ClickableSpan[] words = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(3, words.length);
        assertEquals("bc", text.subSequence(text.getSpanStart(words[1]), text.getSpanEnd(words[1])).toString());
        assertEquals("一句", ((TextView) row.findViewById(R.id.text_translation)).getText().toString());
    }

    @Test
    public void unreadableOrNegativeScrollOffsetIsStoredAsZero() throws Exception {
        MainActivity home = home();
        // A negative or non-numeric offset sent after a valid 120 must leave the stored position
        // for book 1000 at 0, not keep 120.
        for (String offset : new String[] { "-7", "abc" }) {
            ReadActivity reader = openFirstBook(home);
            WebView web = web(reader);
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "scrolltop:120");
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "scrolltop:" + offset);
            leave(reader);
            // The offset string serves as the assertion message, so a failure shows which case
            // broke.
            assertEquals(offset, 0, ChapterPrefs.getChapterPos("1000"));
        }
    }
}
