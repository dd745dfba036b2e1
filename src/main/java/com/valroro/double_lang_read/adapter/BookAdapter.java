/*
 * Supplies book rows to a ListView: setItems and setEditMode replace state and trigger
 * notifyDataSetChanged, and getView inflates or reuses a row, binds the Book's fields and reads
 * saved reading progress from ChapterPrefs keyed by the book's pid. The progress and reset buttons
 * share one click listener supplied by the hosting activity, and each carries its row position as
 * a tag so the listener can resolve the book through getItem. The editMode flag only decides
 * which of those two buttons is visible.
 */
package com.valroro.double_lang_read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.util.ChapterPrefs;

import java.util.List;

/**
 * 书籍列表Adapter
 * 
 */
public final class BookAdapter extends BaseAdapter {

    /** 上下文 **/
    private Context context = null;

    /** 点击事件Listener **/
    private View.OnClickListener clickListener = null;

    /** 内容 **/
    private List items = null;

    /** 阅读进度工具类 **/
    private ChapterPrefs chapterPrefs = null;

    /** 是否处于编辑状态 **/
    private boolean editMode = false;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param clickListener 点击事件Listener
     */
    public BookAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = null;
        // The ChapterPrefs singleton is fetched once and queried on every getView call, so a row
        // shows the progress stored at the moment it is bound.
        this.chapterPrefs = ChapterPrefs.getInstance();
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
        // A null list counts as empty, so the ListView shows no rows until setItems supplies one.
        return (null == this.items) ? 0 : this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Positions at or past the end, or any position before setItems, return null instead of
        // throwing; the activities' click handlers check for that null.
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
            Book book = (Book) this.items.get(position);

            // 获取视图holder
            BookViewHolder holder = null;
            // A recycled view is reused only when its root id is the book row layout; any other
            // view is dropped and a new row is inflated, so the tag read here is a BookViewHolder
            // set in the branch below.
            if ((null != convertView) && (convertView.getId() == R.id.book_item_layout)) {
                holder = (BookViewHolder) convertView.getTag();
            } else {
                convertView = View.inflate(this.context, R.layout.layout_book_item_view, null);
                holder = new BookViewHolder(this);
                holder.cover = (ImageView) convertView.findViewById(R.id.book_cover);
                holder.progressButton = (TextView) convertView.findViewById(R.id.book_progress);
                holder.resetButton = (TextView) convertView.findViewById(R.id.btn_reset);
                holder.titleEnText = (TextView) convertView.findViewById(R.id.book_intro);
                holder.titleZhText = (TextView) convertView.findViewById(R.id.book_author);
                holder.authorText = (TextView) convertView.findViewById(R.id.book_info);
                holder.enText = (TextView) convertView.findViewById(R.id.book_en_info);
                holder.zhText = (TextView) convertView.findViewById(R.id.book_zh_info);
                holder.briefText = (TextView) convertView.findViewById(R.id.description);
                convertView.setTag(holder);
            }

            // 封面
            int id = this.context.getResources().getIdentifier(book.getName(), "drawable",
                    "com.valroro.double_lang_read");
            // The cover drawable is looked up using the book's name as a resource name in the app
            // package; getIdentifier returns 0 when no such drawable exists.
            holder.cover.setImageResource(id);
            // 英文书名
            holder.titleEnText.setText(book.getTitleEn());
            // 中文书名
            holder.titleZhText.setText(book.getTitleZh());
            // 作者
            holder.authorText
                    .setText(book.getAuthorEn() + "(" + book.getAuthorZh() + ")");
            // 英文信息
            holder.enText.setText("EN:" + book.getWordsEn());
            // 中文信息
            holder.zhText.setText("ZH:" + book.getWordsZh());
            // 简介
            holder.briefText.setText(book.getBrief());
            holder.briefText.setTag(0);

            // 进度
            holder.progressButton.setOnClickListener(this.clickListener);
            // The position tag lets the shared click listener map the tapped button back to a row
            // through getItem.
            holder.progressButton.setTag(position);
            int num = this.chapterPrefs.getChapterNum(book.getPid());
            int count = book.getChapterCount();
            // Progress text appears only when the stored chapter number lies in 1..count: with
            // count 20, num 5 shows 5/20, while 0, a negative number or 21 fall back to the
            // no-progress string.
            if ((num <= 0) || (num > count)) {
                holder.progressButton.setText(R.string.text_book_no_progress);
            } else {
                holder.progressButton.setText(num + "/" + count);
            }

            // 重置按钮
            holder.resetButton.setOnClickListener(this.clickListener);
            holder.resetButton.setTag(position);

            // Edit mode swaps the progress button for the reset button; both visibilities are set
            // every time because a recycled row keeps whatever visibility it had before.
            if (this.editMode) {
                holder.progressButton.setVisibility(View.GONE);
                holder.resetButton.setVisibility(View.VISIBLE);
            } else {
                holder.progressButton.setVisibility(View.VISIBLE);
                holder.resetButton.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

}
