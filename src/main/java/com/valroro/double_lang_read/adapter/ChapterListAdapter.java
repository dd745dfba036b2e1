/*
 * Renders sentence rows from ReadConfig items, with lang1 as the sentence and lang2 as its
 * translation underneath. The sentence is cut at each space and every word gets its own
 * WordClickSpan, and LinkMovementMethod is installed on the TextView so those spans receive taps.
 * Rows are reused through a SentenceViewHolder stored on the row's tag.
 */
package com.valroro.double_lang_read.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.model.ReadConfig;
import com.valroro.double_lang_read.util.StringTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 句子列表Adapter
 * 
 */
public final class ChapterListAdapter extends BaseAdapter {

    /** 上下文 **/
    private Context context = null;

    /** 内容 **/
    private List items = null;

    /**
     * 构造函数
     * 
     * @param context 上下文
     */
    public ChapterListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置内容
     * 
     * @param items 内容列表
     */
    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 求出空格数组
     * 
     * @param sentence 待查的句子
     * @return 空格下标数组
     */
    private static Integer[] indexOfSpaces(String sentence) {
        Integer[] spaces = null;
        // Collects the index of every space in order by resuming indexOf just past the last hit;
        // for "a bc d" the result is [1, 4], and a sentence without spaces gives an empty array.
        int i = sentence.indexOf(' ', 0);
        List list = new ArrayList();
        while (i != -1) {
            list.add(i);
            // The pre-increment moves the search past the space just found; without it indexOf
            // would return the same index forever.
            i = sentence.indexOf(' ', ++i);
        }
        spaces = (Integer[]) list.toArray(new Integer[0]);
        return spaces;
    }

    @Override
    public final int getCount() {
        return (null == this.items) ? 0 : this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return ((null == this.items) || (position >= this.items.size())) ? null : this.items
                .get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if ((null != this.items) && (position < this.items.size())) {
            ReadConfig sentence = (ReadConfig) this.items.get(position);

            // 获取视图holder
            SentenceViewHolder holder = null;
            // Only a view whose root id is the sentence row layout is reused, so its tag is a
            // SentenceViewHolder set in the branch below.
            if ((null != convertView) && (convertView.getId() == R.id.sentence_item_layout)) {
                holder = (SentenceViewHolder) convertView.getTag();
            } else {
                convertView = View.inflate(this.context, R.layout.layout_sentence_item_view, null);
                holder = new SentenceViewHolder(this);
                holder.text = (TextView) convertView.findViewById(R.id.text_sentence);
                holder.translation = (TextView) convertView.findViewById(R.id.text_translation);
                convertView.setTag(holder);
            }

            // 句子，每个单词一个可点击span
            SpannableString text = null;
            // An empty lang1 leaves text null, which clears the sentence view of a recycled row.
            if (!StringTool.isEmpty(sentence.lang1)) {
                text = new SpannableString(sentence.lang1);
                int begin = 0;
                int end = 0;
                Integer[] spaces = indexOfSpaces(sentence.lang1);
                // Runs spaces.length + 1 times so the last word, which has no trailing space, ends
                // at the text's length. For "a bc d" the spans cover [0,1), [2,4) and [5,6); two
                // spaces in a row yield an empty span between them.
                for (int i = 0; i <= spaces.length; i++) {
                    if (i < spaces.length) {
                        end = spaces[i];
                    } else {
                        end = text.length();
                    }
                    text.setSpan(new WordClickSpan(this), begin, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    begin = end + 1;
                }
            }
            holder.text.setText(text);
            // ClickableSpans only receive taps when the TextView uses a movement method such as
            // LinkMovementMethod.
            holder.text.setMovementMethod(LinkMovementMethod.getInstance());

            // 翻译
            holder.translation.setText(sentence.lang2);
        }
        return convertView;
    }

}
