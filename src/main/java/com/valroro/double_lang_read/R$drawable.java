/*
 * Maps drawable resource names to IDs of the form 0x7f02NNNN. Here 0x7f is the app package byte,
 * 0x02 is the type byte of all 152 constants, and the low 16 bits are the entry index, which runs
 * from 0x0000 to 0x0097. Fields are ordered by name, so a constant's position in the list says
 * nothing about its ID. The book_ constants form one run of consecutive indexes, and that run is
 * the only place where an ID can be derived from a name by arithmetic.
 */
package com.valroro.double_lang_read;

/**
 * A final class holding only static final int fields. Java inlines each value into referencing
 * classes at compile time, so callers compiled against an older copy keep its numbers until they
 * are rebuilt.
 */
public final class R$drawable {
    /**
     * about takes index 0x0000, the lowest drawable ID, and app_icon takes 0x0001. The first book_
     * entry follows at 0x0003, after blue_sky.
     */
    public static final int about=0x7f020000;
    public static final int app_icon=0x7f020001;
    public static final int blue_sky=0x7f020002;
    /**
     * book_1000 through book_1051 hold 52 consecutive IDs, so book_N equals 0x7f020003 + (N -
     * 1000) for N from 1000 to 1051. For N = 1010 that gives 0x7f020003 + 10 = 0x7f02000d, which
     * is the value of book_1010.
     */
    public static final int book_1000=0x7f020003;
    public static final int book_1001=0x7f020004;
    public static final int book_1002=0x7f020005;
    public static final int book_1003=0x7f020006;
    public static final int book_1004=0x7f020007;
    public static final int book_1005=0x7f020008;
    public static final int book_1006=0x7f020009;
    public static final int book_1007=0x7f02000a;
    public static final int book_1008=0x7f02000b;
    public static final int book_1009=0x7f02000c;
    public static final int book_1010=0x7f02000d;
    public static final int book_1011=0x7f02000e;
    public static final int book_1012=0x7f02000f;
    public static final int book_1013=0x7f020010;
    public static final int book_1014=0x7f020011;
    public static final int book_1015=0x7f020012;
    public static final int book_1016=0x7f020013;
    public static final int book_1017=0x7f020014;
    public static final int book_1018=0x7f020015;
    public static final int book_1019=0x7f020016;
    public static final int book_1020=0x7f020017;
    public static final int book_1021=0x7f020018;
    public static final int book_1022=0x7f020019;
    public static final int book_1023=0x7f02001a;
    public static final int book_1024=0x7f02001b;
    public static final int book_1025=0x7f02001c;
    public static final int book_1026=0x7f02001d;
    public static final int book_1027=0x7f02001e;
    public static final int book_1028=0x7f02001f;
    public static final int book_1029=0x7f020020;
    public static final int book_1030=0x7f020021;
    public static final int book_1031=0x7f020022;
    public static final int book_1032=0x7f020023;
    public static final int book_1033=0x7f020024;
    public static final int book_1034=0x7f020025;
    public static final int book_1035=0x7f020026;
    public static final int book_1036=0x7f020027;
    public static final int book_1037=0x7f020028;
    public static final int book_1038=0x7f020029;
    public static final int book_1039=0x7f02002a;
    public static final int book_1040=0x7f02002b;
    public static final int book_1041=0x7f02002c;
    public static final int book_1042=0x7f02002d;
    public static final int book_1043=0x7f02002e;
    public static final int book_1044=0x7f02002f;
    public static final int book_1045=0x7f020030;
    public static final int book_1046=0x7f020031;
    public static final int book_1047=0x7f020032;
    public static final int book_1048=0x7f020033;
    public static final int book_1049=0x7f020034;
    public static final int book_1050=0x7f020035;
    /**
     * book_1051 ends the run at 0x7f020036. The formula above with N = 1052 yields 0x7f020037,
     * which is btn_arrow_bg, and N = 999 yields 0x7f020002, which is blue_sky. So a number derived
     * outside 1000 to 1051 still names a real drawable, just not a book_ one.
     */
    public static final int book_1051=0x7f020036;
    public static final int btn_arrow_bg=0x7f020037;
    public static final int btn_before_word=0x7f020038;
    public static final int btn_next_word=0x7f020039;
    public static final int btn_rectangle_bg=0x7f02003a;
    public static final int btn_rectangle_cyan=0x7f02003b;
    public static final int btn_rectangle_transparent=0x7f02003c;
    public static final int camera_result_bg=0x7f02003d;
    public static final int categlory_list_bg=0x7f02003e;
    public static final int ciku_item_bg=0x7f02003f;
    public static final int clipboard_search_close=0x7f020040;
    /**
     * color_lable_noselect_bg holds 0x0097, the highest drawable index, even though it sits among
     * the c entries by name.
     */
    public static final int color_lable_noselect_bg=0x7f020097;
    public static final int delete=0x7f020041;
    public static final int dialog_content_bg=0x7f020042;
    public static final int dialog_top_bg=0x7f020043;
    public static final int feedback=0x7f020044;
    public static final int group_bg=0x7f020045;
    public static final int group_child_bg=0x7f020046;
    /**
     * half_transparent holds 0x0093. It is one of seven entries with indexes 0x0091 to 0x0097 that
     * follow worddetail_upbg in ID order: tab_bg_normal, memo_filter_bg_normal, half_transparent,
     * transparent, item_pressed, item_normal and color_lable_noselect_bg.
     */
    public static final int half_transparent=0x7f020093;
    public static final int ic_launcher=0x7f020047;
    public static final int image_left_arrow_n=0x7f020048;
    public static final int image_left_arrow_p=0x7f020049;
    public static final int image_phrase_addscb_add=0x7f02004a;
    public static final int image_phrase_addscb_added=0x7f02004b;
    public static final int image_rectangle_bg_n=0x7f02004c;
    public static final int image_rectangle_cyan_bg_n=0x7f02004d;
    public static final int image_rectangle_cyan_bg_p=0x7f02004e;
    public static final int image_rectangle_transparent_bg_n=0x7f02004f;
    public static final int image_rectangle_transparent_bg_p=0x7f020050;
    public static final int image_right_arrow_n=0x7f020051;
    public static final int image_right_arrow_p=0x7f020052;
    public static final int image_spinner_bg=0x7f020053;
    public static final int image_title_back_n=0x7f020054;
    public static final int image_title_top_bg=0x7f020055;
    /**
     * item_normal (0x0096) and item_pressed (0x0095) are distinct IDs, and their index order is
     * the reverse of their name order.
     */
    public static final int item_normal=0x7f020096;
    public static final int item_pressed=0x7f020095;
    public static final int list_item_bg=0x7f020056;
    public static final int memo_filter_bg=0x7f020057;
    public static final int memo_filter_bg2=0x7f020058;
    /**
     * memo_filter_bg_normal (0x0092) is separate from memo_filter_bg (0x0057) and memo_filter_bg2
     * (0x0058); all three are different resources with different IDs.
     */
    public static final int memo_filter_bg_normal=0x7f020092;
    public static final int memo_filter_line=0x7f020059;
    public static final int progressbar_style=0x7f02005a;
    public static final int right_btn=0x7f02005b;
    public static final int right_btn_n=0x7f02005c;
    public static final int right_btn_p=0x7f02005d;
    /**
     * tab_bg_normal holds 0x0091 while tab_bg_select holds 0x005e, so the pair is not adjacent in
     * ID order.
     */
    public static final int tab_bg_normal=0x7f020091;
    public static final int tab_bg_select=0x7f02005e;
    public static final int transparent=0x7f020094;
    /**
     * The umeng_ entries take the contiguous indexes 0x005f to 0x008e: the umeng_common_ gradients
     * come first, then the umeng_fb_ entries, then the umeng_update_ entries.
     */
    public static final int umeng_common_gradient_green=0x7f02005f;
    public static final int umeng_common_gradient_orange=0x7f020060;
    public static final int umeng_common_gradient_red=0x7f020061;
    public static final int umeng_fb_arrow_right=0x7f020062;
    public static final int umeng_fb_back_normal=0x7f020063;
    public static final int umeng_fb_back_selected=0x7f020064;
    public static final int umeng_fb_back_selector=0x7f020065;
    public static final int umeng_fb_bar_bg=0x7f020066;
    public static final int umeng_fb_btn_bg_selector=0x7f020067;
    public static final int umeng_fb_conversation_bg=0x7f020068;
    public static final int umeng_fb_gradient_green=0x7f020069;
    public static final int umeng_fb_gradient_orange=0x7f02006a;
    public static final int umeng_fb_gray_frame=0x7f02006b;
    public static final int umeng_fb_list_item=0x7f02006c;
    public static final int umeng_fb_list_item_pressed=0x7f02006d;
    public static final int umeng_fb_list_item_selector=0x7f02006e;
    public static final int umeng_fb_logo=0x7f02006f;
    public static final int umeng_fb_point_new=0x7f020070;
    public static final int umeng_fb_point_normal=0x7f020071;
    public static final int umeng_fb_reply_left_bg=0x7f020072;
    public static final int umeng_fb_reply_right_bg=0x7f020073;
    public static final int umeng_fb_see_list_normal=0x7f020074;
    public static final int umeng_fb_see_list_pressed=0x7f020075;
    public static final int umeng_fb_see_list_selector=0x7f020076;
    public static final int umeng_fb_statusbar_icon=0x7f020077;
    public static final int umeng_fb_submit_selector=0x7f020078;
    public static final int umeng_fb_tick_normal=0x7f020079;
    public static final int umeng_fb_tick_selected=0x7f02007a;
    public static final int umeng_fb_tick_selector=0x7f02007b;
    public static final int umeng_fb_top_banner=0x7f02007c;
    public static final int umeng_fb_user_bubble=0x7f02007d;
    public static final int umeng_fb_write_normal=0x7f02007e;
    public static final int umeng_fb_write_pressed=0x7f02007f;
    public static final int umeng_fb_write_selector=0x7f020080;
    /**
     * The cancel and ok umeng_update_button_ entries each come as focused, normal, selector and
     * tap variants. Each is a separate ID between 0x0081 and 0x0089, with close_bg_selector at
     * 0x0085 between the two groups.
     */
    public static final int umeng_update_button_cancel_bg_focused=0x7f020081;
    public static final int umeng_update_button_cancel_bg_normal=0x7f020082;
    public static final int umeng_update_button_cancel_bg_selector=0x7f020083;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020084;
    public static final int umeng_update_button_close_bg_selector=0x7f020085;
    public static final int umeng_update_button_ok_bg_focused=0x7f020086;
    public static final int umeng_update_button_ok_bg_normal=0x7f020087;
    public static final int umeng_update_button_ok_bg_selector=0x7f020088;
    public static final int umeng_update_button_ok_bg_tap=0x7f020089;
    public static final int umeng_update_close_bg_normal=0x7f02008a;
    public static final int umeng_update_close_bg_tap=0x7f02008b;
    public static final int umeng_update_dialog_bg=0x7f02008c;
    public static final int umeng_update_title_bg=0x7f02008d;
    public static final int umeng_update_wifi_disable=0x7f02008e;
    public static final int word_tab_bg=0x7f02008f;
    /**
     * worddetail_upbg holds 0x0090, the last index before the seven late entries noted above.
     */
    public static final int worddetail_upbg=0x7f020090;
}
