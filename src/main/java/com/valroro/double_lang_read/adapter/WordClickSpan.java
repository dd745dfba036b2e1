/*
 * Makes each word of a sentence tappable: onClick reads the TextView's current selection range and
 * writes the selected text to the debug log. updateDrawState draws the word in plain black without
 * an underline, so it does not look like a link.
 */
package com.valroro.double_lang_read.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

// 单词点击span，点击时记录所选文字
final class WordClickSpan extends ClickableSpan {
    final ChapterListAdapter adapter;

    WordClickSpan(ChapterListAdapter chapterListAdapter) {
        super();
        this.adapter = chapterListAdapter;
    }

    @Override
    public final void onClick(View textview) {
        TextView text = (TextView) textview;
        int start = text.getSelectionStart();
        int end = text.getSelectionEnd();
        CharSequence s = text.getText();
        String result = s.subSequence(start, end).toString();
        Log.d("MainActivity", "tapped on: " + result);
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        p.setColor(Color.BLACK);
        p.setUnderlineText(false);
    }
}
