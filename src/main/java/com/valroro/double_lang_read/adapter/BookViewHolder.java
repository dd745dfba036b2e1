/*
 * Caches a book row's views on the row's tag so BookAdapter can rebind a recycled row without
 * repeated findViewById calls.
 */
package com.valroro.double_lang_read.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 书籍的视图holder
 * 
 */
final class BookViewHolder {

    /** 书籍列表Adapter **/
    final BookAdapter adapter;

    /** 封面 **/
    public ImageView cover = null;

    /** 进度按钮 **/
    public TextView progressButton = null;

    /** 重置按钮 **/
    public TextView resetButton = null;

    /** 英文书名 **/
    public TextView titleEnText = null;

    /** 中文书名 **/
    public TextView titleZhText = null;

    /** 作者 **/
    public TextView authorText = null;

    /** 英文信息 **/
    public TextView enText = null;

    /** 中文信息 **/
    public TextView zhText = null;

    /** 简介 **/
    public TextView briefText = null;

    BookViewHolder(BookAdapter adapter) {
        this.adapter = adapter;
    }

}
