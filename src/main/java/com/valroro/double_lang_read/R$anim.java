/*
 * Holds the four animation resource IDs, 0x7f040000 through 0x7f040003, which all share the type
 * byte 0x04.
 */
package com.valroro.double_lang_read;

public final class R$anim {
    public static final int umeng_fb_slide_in_from_left = 0x7f040000;
    public static final int umeng_fb_slide_in_from_right = 0x7f040001;
    public static final int umeng_fb_slide_out_from_left = 0x7f040002;
    public static final int umeng_fb_slide_out_from_right = 0x7f040003;
}
