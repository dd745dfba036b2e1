/*
 * Caches a sentence row's two TextViews on the row's tag so ChapterListAdapter can rebind a
 * recycled row without repeated findViewById calls.
 */
package com.valroro.double_lang_read.adapter;

import android.widget.TextView;

/**
 * 句子的视图holder
 * 
 */
final class SentenceViewHolder {

    /** 句子列表Adapter **/
    final ChapterListAdapter adapter;

    /** 句子 **/
    public TextView text = null;

    /** 翻译 **/
    public TextView translation = null;

    SentenceViewHolder(ChapterListAdapter adapter) {
        this.adapter = adapter;
    }

}
