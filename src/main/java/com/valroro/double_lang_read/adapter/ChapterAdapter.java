/*
 * Lists a book's chapters as TextPair rows, showing each pair's text over its translation, and
 * gives one row a selected background. The highlight is fixed at construction and compared against
 * a 1-based chapter number, so it follows the reader's saved chapter rather than a list index.
 */
package com.valroro.double_lang_read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.model.TextPair;

import java.util.List;

/**
 * 章节列表Adapter
 * 
 */
public final class ChapterAdapter extends BaseAdapter {

    /** 上下文 **/
    private Context context = null;

    /** 内容 **/
    private List items = null;

    /** 高亮显示的位置 **/
    private int highlightPosition = -1;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param highlight 需要高亮显示的位置
     */
    public ChapterAdapter(Context context, int highlight) {
        this.context = context;
        this.items = null;
        // highlightPosition is 1-based; -1 or 0 never matches a row, since position + 1 is at
        // least 1.
        this.highlightPosition = highlight;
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
            TextPair chapter = (TextPair) this.items.get(position);

            // Views whose root id is not the chapter row layout are replaced by a fresh inflation;
            // no holder is cached, so children are found by id on each bind.
            if ((null == convertView) || (convertView.getId() != R.id.chapter_item_layout)) {
                convertView = View.inflate(this.context, R.layout.layout_chapter_item_view, null);
            }
            // 章节名
            TextView title = (TextView) convertView.findViewById(R.id.chapter_item_title);
            title.setText(chapter.text);
            // 章节信息
            TextView info = (TextView) convertView.findViewById(R.id.chapter_item_info);
            info.setText(chapter.translation);

            // Converts the 0-based position to a chapter number: with highlight 3, the row at
            // position 2 gets the selected background. The else branch removes a stale highlight
            // from a recycled row.
            if (this.highlightPosition == (position + 1)) {
                convertView.setBackgroundResource(R.drawable.bg_item_selected_corner);
            } else {
                convertView.setBackgroundResource(R.drawable.bg_item_corner);
            }
        }
        return convertView;
    }

}
