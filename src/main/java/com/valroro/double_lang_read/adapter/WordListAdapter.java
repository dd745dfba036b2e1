/*
 * Shows word entries in a list where some entries are section headers and the rest are word rows
 * with a key, pronunciation and definition. getView reuses rows through a WordViewHolder and
 * switches each row between its header layout and its body layout. Both buttons on a word row
 * share the click listener supplied by the owner: the first carries the word's key as its tag and
 * the second the row position, and setEditMode decides which one is visible.
 */
package com.valroro.double_lang_read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.model.WordEntry;
import com.valroro.double_lang_read.util.StringTool;

import java.util.List;

/**
 * 单词列表Adapter
 * 
 */
public final class WordListAdapter extends BaseAdapter {

    /** 上下文 **/
    private Context context = null;

    /** 点击事件Listener **/
    private View.OnClickListener clickListener = null;

    /** 内容 **/
    private List items = null;

    /** 是否处于编辑状态 **/
    private boolean editMode = false;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param clickListener 点击事件Listener
     */
    public WordListAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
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
     * 是否处于编辑状态
     * 
     * @param editMode 是否处于编辑状态
     */
    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so nothing is drawn until setItems is called.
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
            WordEntry word = (WordEntry) this.items.get(position);

            // 获取视图holder
            WordViewHolder holder = null;
            // Only views whose root id is the word row layout are reused, so the cast to
            // WordViewHolder matches the holder stored when that row was inflated.
            if ((null != convertView) && (convertView.getId() == R.id.word_list_layout)) {
                holder = (WordViewHolder) convertView.getTag();
            } else {
                convertView = View.inflate(this.context, R.layout.layout_word_list_view, null);
                holder = new WordViewHolder(this);
                holder.headerLayout = convertView.findViewById(R.id.header_layout);
                holder.headerText = (TextView) convertView.findViewById(R.id.text_header);
                holder.bodyLayout = convertView.findViewById(R.id.question_layout);
                holder.detailButton = (TextView) convertView.findViewById(R.id.btn_answer);
                holder.deleteButton = (TextView) convertView.findViewById(R.id.btn_reset);
                holder.keyText = (TextView) convertView.findViewById(R.id.text_answer);
                holder.pronText = (TextView) convertView.findViewById(R.id.text_explain);
                holder.defText = (TextView) convertView.findViewById(R.id.text_note);
                convertView.setTag(holder);
            }

            // Header and body visibility are both set in each branch because a recycled row may
            // have shown the other kind of entry.
            if (word.isHeader()) {
                holder.headerText.setText(word.getSentence());
                holder.headerLayout.setVisibility(View.VISIBLE);
                holder.bodyLayout.setVisibility(View.GONE);
            } else {
                holder.headerLayout.setVisibility(View.GONE);
                holder.bodyLayout.setVisibility(View.VISIBLE);
                // 单词
                holder.keyText.setText(word.getKey());
                // 音标
                if (!StringTool.isEmpty(word.getPron())) {
                    // An empty pronunciation hides its view instead of leaving a blank line; the
                    // definition below follows the same rule.
                    holder.pronText.setText(word.getPron());
                    holder.pronText.setVisibility(View.VISIBLE);
                } else {
                    holder.pronText.setVisibility(View.GONE);
                }
                // 解释
                if (!StringTool.isEmpty(word.getDef())) {
                    holder.defText.setText(word.getDef());
                    holder.defText.setVisibility(View.VISIBLE);
                } else {
                    holder.defText.setVisibility(View.GONE);
                }

                holder.detailButton.setOnClickListener(this.clickListener);
                // The first button's tag is the key string while the second's is an Integer
                // position, so a listener must decide how to read the tag by view id.
                holder.detailButton.setTag(word.getKey());
                holder.deleteButton.setOnClickListener(this.clickListener);
                holder.deleteButton.setTag(position);

                // Edit mode shows the second button instead of the first; header rows skip this
                // block entirely because their body layout is hidden.
                if (this.editMode) {
                    holder.detailButton.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    holder.detailButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setVisibility(View.GONE);
                }

            }

        }
        return convertView;
    }

}
