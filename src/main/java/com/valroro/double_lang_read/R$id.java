/*
 * Maps view ID names to IDs of the form 0x7f0aNNNN: 89 constants whose entry indexes run from
 * 0x0000 to 0x0058. Fields are ordered by name, with camelCase and snake_case names mixed, so
 * similar-looking names can stand for unrelated views. Each value is inlined into referencing
 * classes at compile time.
 */
package com.valroro.double_lang_read;

/**
 * Each constant is an int of the kind Android view lookups such as findViewById(int) take.
 * Constants with different values are different view IDs, however alike their names look.
 */
public final class R$id {
    /**
     * beforeHistoryWordBtn (0x001d) and nextHistoryWordBtn (0x001e) have adjacent indexes, both
     * after qiuckSearchHistoryView at 0x001c.
     */
    public static final int beforeHistoryWordBtn=0x7f0a001d;
    public static final int bookAuth=0x7f0a0006;
    /**
     * bookItem holds 0x0000, the lowest view ID index, and bookPictureIV holds 0x0001.
     */
    public static final int bookItem=0x7f0a0000;
    public static final int bookListView=0x7f0a0024;
    public static final int bookNameEn=0x7f0a0004;
    public static final int bookNameZh=0x7f0a0005;
    public static final int bookPictureIV=0x7f0a0001;
    public static final int bookSummary=0x7f0a0009;
    public static final int bookWordsEn=0x7f0a0007;
    public static final int bookWordsZh=0x7f0a0008;
    /**
     * The three book_ level entries hold 0x0021, 0x0022 and 0x0023 in the order chuji, zhongji,
     * gaoji. This differs from their alphabetical order, which is chuji, gaoji, zhongji.
     */
    public static final int book_chuji_TV=0x7f0a0021;
    public static final int book_gaoji_TV=0x7f0a0023;
    public static final int book_zhongji_TV=0x7f0a0022;
    public static final int cancelBtn=0x7f0a001b;
    public static final int cateLogItem=0x7f0a000b;
    public static final int cateLogListView=0x7f0a000a;
    public static final int catelogEn=0x7f0a000c;
    public static final int catelogZh=0x7f0a000d;
    public static final int centerTitle=0x7f0a003a;
    public static final int deleteBtn=0x7f0a0003;
    public static final int detailBtn=0x7f0a0031;
    public static final int dialog_about_email=0x7f0a0010;
    public static final int dialog_about_version=0x7f0a000f;
    public static final int dialog_content_text=0x7f0a001a;
    public static final int dialog_title_text=0x7f0a000e;
    public static final int groupContentTV=0x7f0a002e;
    public static final int historyListView=0x7f0a001f;
    /**
     * home_about (0x0057) and home_feedback (0x0058) take the two highest indexes, after all the
     * umeng_ entries.
     */
    public static final int home_about=0x7f0a0057;
    public static final int home_feedback=0x7f0a0058;
    public static final int leftBtnView=0x7f0a0036;
    /**
     * left_btn (0x0037), left_rectangle_btn (0x0038) and leftBtnView (0x0036) are three distinct
     * IDs, so code must use the one assigned to the view it wants.
     */
    public static final int left_btn=0x7f0a0037;
    public static final int left_rectangle_btn=0x7f0a0038;
    public static final int nextHistoryWordBtn=0x7f0a001e;
    public static final int noHistoryTV=0x7f0a0020;
    public static final int noWordTV=0x7f0a002b;
    public static final int qiuckSearchHistoryView=0x7f0a001c;
    public static final int readContent_En=0x7f0a0026;
    public static final int readContent_Zh=0x7f0a0027;
    public static final int readItem=0x7f0a0025;
    public static final int readWebView=0x7f0a0028;
    public static final int readtListView=0x7f0a0029;
    /**
     * rightBtn (0x0002) and right_btn (0x0039) differ only in spelling but are separate IDs, so
     * looking up one will not find a view tagged with the other.
     */
    public static final int rightBtn=0x7f0a0002;
    public static final int right_btn=0x7f0a0039;
    public static final int scbDef=0x7f0a0034;
    public static final int scbGroupChildView=0x7f0a002f;
    public static final int scbGroupView=0x7f0a002d;
    public static final int scbItem=0x7f0a002c;
    public static final int scbKey=0x7f0a0032;
    public static final int scbListView=0x7f0a002a;
    public static final int scbPron=0x7f0a0033;
    public static final int scbRightView=0x7f0a0030;
    public static final int search_result_addscb=0x7f0a0016;
    public static final int search_result_close=0x7f0a0014;
    public static final int search_result_definition=0x7f0a0018;
    public static final int search_result_more=0x7f0a0019;
    public static final int search_result_pron=0x7f0a0017;
    public static final int search_result_word=0x7f0a0015;
    public static final int show_scan=0x7f0a0012;
    public static final int sureBtn=0x7f0a0011;
    public static final int tip=0x7f0a0013;
    /**
     * top_title holds 0x0035, right before leftBtnView. centerTitle follows at 0x003a, after
     * right_btn.
     */
    public static final int top_title=0x7f0a0035;
    /**
     * The umeng_ entries occupy 0x003b to 0x0056: umeng_common_ entries take 0x003b to 0x0041,
     * umeng_fb_ entries take 0x0042 to 0x0050, and umeng_update_ entries take 0x0051 to 0x0056.
     */
    public static final int umeng_common_notification=0x7f0a003f;
    public static final int umeng_common_notification_controller=0x7f0a003c;
    public static final int umeng_common_progress_bar=0x7f0a0041;
    public static final int umeng_common_progress_text=0x7f0a003b;
    public static final int umeng_common_rich_notification_cancel=0x7f0a003e;
    public static final int umeng_common_rich_notification_continue=0x7f0a003d;
    public static final int umeng_common_title=0x7f0a0040;
    public static final int umeng_fb_back=0x7f0a0043;
    public static final int umeng_fb_contact_header=0x7f0a0042;
    public static final int umeng_fb_contact_info=0x7f0a0045;
    public static final int umeng_fb_contact_update_at=0x7f0a0046;
    public static final int umeng_fb_conversation_contact_entry=0x7f0a0048;
    public static final int umeng_fb_conversation_header=0x7f0a0047;
    public static final int umeng_fb_conversation_list_wrapper=0x7f0a0049;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0a004e;
    public static final int umeng_fb_list_reply_header=0x7f0a004f;
    public static final int umeng_fb_reply_content=0x7f0a004d;
    public static final int umeng_fb_reply_content_wrapper=0x7f0a004b;
    public static final int umeng_fb_reply_date=0x7f0a0050;
    public static final int umeng_fb_reply_list=0x7f0a004a;
    public static final int umeng_fb_save=0x7f0a0044;
    public static final int umeng_fb_send=0x7f0a004c;
    public static final int umeng_update_content=0x7f0a0053;
    public static final int umeng_update_id_cancel=0x7f0a0055;
    public static final int umeng_update_id_close=0x7f0a0052;
    public static final int umeng_update_id_ignore=0x7f0a0056;
    public static final int umeng_update_id_ok=0x7f0a0054;
    public static final int umeng_update_wifi_indicator=0x7f0a0051;
}
