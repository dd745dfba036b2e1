/*
 * Holds the views of one word row, cached on the row's tag by WordListAdapter: the header pair is
 * used for header entries, and the body layout with two buttons and three texts for word entries.
 */
package com.valroro.double_lang_read.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * 单词的视图holder
 * 
 */
final class WordViewHolder {

    /** 单词列表Adapter **/
    final WordListAdapter adapter;

    /** 栏目区域 **/
    public View headerLayout = null;

    /** 栏目 **/
    public TextView headerText = null;

    /** 内容区域 **/
    public View bodyLayout = null;

    /** 详细按钮 **/
    public TextView detailButton = null;

    /** 删除按钮 **/
    public TextView deleteButton = null;

    /** 单词 **/
    public TextView keyText = null;

    /** 音标 **/
    public TextView pronText = null;

    /** 解释 **/
    public TextView defText = null;

    WordViewHolder(WordListAdapter adapter) {
        this.adapter = adapter;
    }

}
