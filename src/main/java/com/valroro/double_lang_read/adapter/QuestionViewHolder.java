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
final class QuestionViewHolder {

    /** 单词列表Adapter **/
    final WordListAdapter adapter;

    /** 栏目区域 **/
    public View headerLayout = null;

    /** 栏目 **/
    public TextView headerText = null;

    /** 内容区域 **/
    public View bodyLayout = null;

    /** 第一个按钮 **/
    public TextView firstButton = null;

    /** 第二个按钮 **/
    public TextView secondButton = null;

    /** 答案 **/
    public TextView answerText = null;

    /** 词性 **/
    public TextView explainText = null;

    /** 解释 **/
    public TextView noteText = null;

    QuestionViewHolder(WordListAdapter adapter) {
        this.adapter = adapter;
    }

}
