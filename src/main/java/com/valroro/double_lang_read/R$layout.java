/*
 * Maps layout resource names to IDs of the form 0x7f03NNNN. The 23 constants cover entry indexes
 * 0x0000 (book_item) to 0x0016 (umeng_update_dialog), and here name order and index order agree.
 */
package com.valroro.double_lang_read;

/**
 * Each value is a compile-time constant suited to Android calls that take a layout ID, such as
 * setContentView(int) or LayoutInflater.inflate(int, ViewGroup). Java inlines it into callers when
 * they are compiled.
 */
public final class R$layout {
    public static final int book_item=0x7f030000;
    public static final int catelog=0x7f030001;
    public static final int catelog_item=0x7f030002;
    public static final int dialog_about=0x7f030003;
    public static final int dialog_loading=0x7f030004;
    public static final int dialog_search_result=0x7f030005;
    public static final int dialog_text=0x7f030006;
    public static final int dict_search_history=0x7f030007;
    public static final int history=0x7f030008;
    public static final int main=0x7f030009;
    public static final int read_item=0x7f03000a;
    public static final int read_layout=0x7f03000b;
    public static final int scb=0x7f03000c;
    public static final int scb_item=0x7f03000d;
    public static final int start=0x7f03000e;
    public static final int top_title_layout=0x7f03000f;
    public static final int umeng_common_download_notification=0x7f030010;
    public static final int umeng_fb_activity_contact=0x7f030011;
    public static final int umeng_fb_activity_conversation=0x7f030012;
    public static final int umeng_fb_list_header=0x7f030013;
    public static final int umeng_fb_list_item=0x7f030014;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030015;
    public static final int umeng_update_dialog=0x7f030016;
}
