/*
 * Maps string resource names to IDs of the form 0x7f07NNNN: 71 constants with entry indexes 0x0000
 * to 0x0046. Fields are sorted by name with uppercase before lowercase, which is why the UM
 * entries come first even though their indexes, 0x002c to 0x0038, lie in the upper half.
 */
package com.valroro.double_lang_read;

/**
 * Each constant is an int that Android calls such as Context.getString(int) accept. It is inlined
 * into callers at compile time, so a renumbered entry needs those callers rebuilt.
 */
public final class R$string {
    /**
     * The thirteen UM entries hold 0x002c to 0x0038 in an order unrelated to their names; for
     * example, UMBreak_Network is at 0x002c and UMDialog_InstallAPK at 0x0038.
     */
    public static final int UMAppUpdate=0x7f070034;
    public static final int UMBreak_Network=0x7f07002c;
    public static final int UMDialog_InstallAPK=0x7f070038;
    public static final int UMGprsCondition=0x7f070032;
    public static final int UMIgnore=0x7f070036;
    public static final int UMNewVersion=0x7f07002e;
    public static final int UMNotNow=0x7f070035;
    public static final int UMTargetSize=0x7f070031;
    public static final int UMToast_IsUpdating=0x7f070037;
    public static final int UMUpdateContent=0x7f07002f;
    public static final int UMUpdateNow=0x7f070033;
    public static final int UMUpdateSize=0x7f070030;
    public static final int UMUpdateTitle=0x7f07002d;
    public static final int add_word_to_scb_fail=0x7f07000b;
    public static final int add_word_to_scb_succ=0x7f07000a;
    public static final int app_break_tip=0x7f070015;
    /**
     * app_name holds 0x0000, the lowest string index, and email_software_choose holds 0x0001.
     */
    public static final int app_name=0x7f070000;
    public static final int author=0x7f070002;
    public static final int back=0x7f070006;
    /**
     * book_chuji, book_zhongji and book_gaoji hold 0x0016, 0x0017 and 0x0018 in that order, not in
     * the alphabetical order of their names.
     */
    public static final int book_chuji=0x7f070016;
    public static final int book_gaoji=0x7f070018;
    public static final int book_zhongji=0x7f070017;
    public static final int cancle=0x7f070008;
    public static final int catalog=0x7f070012;
    public static final int default_load=0x7f07001c;
    public static final int default_load_fail=0x7f07001d;
    public static final int delete=0x7f070019;
    public static final int editor=0x7f070010;
    public static final int email=0x7f070004;
    public static final int email_software_choose=0x7f070001;
    public static final int email_title=0x7f070003;
    public static final int finish=0x7f070011;
    public static final int history=0x7f07000e;
    public static final int more_def=0x7f07001b;
    public static final int no_history=0x7f07000f;
    public static final int quit_confirmation=0x7f070014;
    public static final int read=0x7f07001a;
    public static final int scb=0x7f070009;
    public static final int scb_detail=0x7f07000d;
    public static final int scb_no_word=0x7f07000c;
    public static final int set_about=0x7f07001e;
    public static final int set_feedback=0x7f07001f;
    public static final int sure=0x7f070007;
    public static final int tip=0x7f070013;
    /**
     * The umeng_common_ entries take 0x0020 to 0x002b, ahead of the UM entries. The umeng_fb_
     * entries take 0x0039 to 0x0046, the highest indexes.
     */
    public static final int umeng_common_action_cancel=0x7f070024;
    public static final int umeng_common_action_continue=0x7f070023;
    public static final int umeng_common_action_info_exist=0x7f070020;
    public static final int umeng_common_action_pause=0x7f070022;
    public static final int umeng_common_download_failed=0x7f070029;
    public static final int umeng_common_download_finish=0x7f07002a;
    public static final int umeng_common_download_notification_prefix=0x7f070025;
    public static final int umeng_common_info_interrupt=0x7f070021;
    public static final int umeng_common_network_break_alert=0x7f070028;
    public static final int umeng_common_patch_finish=0x7f07002b;
    public static final int umeng_common_start_download_notification=0x7f070026;
    public static final int umeng_common_start_patch_notification=0x7f070027;
    public static final int umeng_fb_back=0x7f07003b;
    public static final int umeng_fb_contact_info=0x7f07003e;
    public static final int umeng_fb_contact_info_hint=0x7f070039;
    public static final int umeng_fb_contact_title=0x7f07003d;
    public static final int umeng_fb_contact_update_at=0x7f07003a;
    /**
     * Of the two notification formatter entries, single_msg holds 0x0044 and multiple_msg holds
     * 0x0045, the reverse of their listed order.
     */
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f070045;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f070044;
    public static final int umeng_fb_notification_ticker_text=0x7f070043;
    public static final int umeng_fb_powered_by=0x7f070046;
    public static final int umeng_fb_reply_content_default=0x7f070041;
    public static final int umeng_fb_reply_content_hint=0x7f07003f;
    public static final int umeng_fb_reply_date_default=0x7f070042;
    public static final int umeng_fb_send=0x7f070040;
    public static final int umeng_fb_title=0x7f07003c;
    /**
     * version_title holds 0x0005, between email (0x0004) and back (0x0006).
     */
    public static final int version_title=0x7f070005;
}
