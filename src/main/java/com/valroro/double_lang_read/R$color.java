/*
 * Maps color resource names to Android resource IDs of the form 0x7f05NNNN. In that layout 0x7f
 * marks the app's own package, 0x05 is the type byte that every entry here shares, and the low 16
 * bits are the entry index, running from 0x0000 to 0x002a across the 43 constants. Fields are
 * sorted by name, not by ID.
 */
package com.valroro.double_lang_read;

public final class R$color {
    /**
     * Each field is a static final int with a constant initializer, so Java copies its value into
     * every class that reads it at compile time. A changed ID reaches those classes only after
     * they are recompiled.
     */
    public static final int base_black=0x7f050003;
    public static final int base_transparent=0x7f050004;
    public static final int base_white=0x7f050002;
    public static final int font_000000=0x7f050018;
    public static final int font_00b8dc=0x7f05001b;
    public static final int font_01abcd=0x7f050011;
    public static final int font_111=0x7f050005;
    public static final int font_1c1c1c=0x7f05000b;
    public static final int font_222=0x7f050006;
    public static final int font_2e8c00=0x7f05001c;
    public static final int font_312e56=0x7f050017;
    public static final int font_323232=0x7f050019;
    public static final int font_333=0x7f050007;
    public static final int font_444444=0x7f050013;
    public static final int font_45a51e=0x7f05000d;
    public static final int font_673d00=0x7f050010;
    public static final int font_787878=0x7f050015;
    public static final int font_7e9195=0x7f050016;
    public static final int font_808080=0x7f05000c;
    public static final int font_989898=0x7f050012;
    public static final int font_adadad=0x7f05001a;
    public static final int font_c0c0c0=0x7f050014;
    public static final int font_c2d3d5=0x7f050009;
    public static final int font_ccc=0x7f050008;
    public static final int font_d9d5c9=0x7f05000e;
    public static final int font_e6e2df=0x7f05001d;
    public static final int font_f0ede6=0x7f05000f;
    public static final int font_fff=0x7f05000a;
    public static final int home_default_bg=0x7f050025;
    public static final int qiuck_home_bg=0x7f050024;
    public static final int start_bg=0x7f050023;
    public static final int stroke2_bg=0x7f050027;
    public static final int stroke3_bg=0x7f050028;
    public static final int stroke_bg=0x7f050026;
    /**
     * The text_font_ entries take indexes 0x001e to 0x0022, after all font_ entries, even though
     * home_, qiuck_, start_ and stroke_ names sort between the two groups.
     */
    public static final int text_font_222222=0x7f05001f;
    public static final int text_font_2E8C00=0x7f050020;
    public static final int text_font_7b76ad=0x7f050022;
    public static final int text_font_888888=0x7f05001e;
    public static final int text_font_ff2424=0x7f050021;
    public static final int umeng_fb_color_btn_normal=0x7f05002a;
    public static final int umeng_fb_color_btn_pressed=0x7f050029;
    /**
     * word_tab_noselect holds entry index 0x0000, the lowest in this type, even though it is
     * listed last by name.
     */
    public static final int word_tab_noselect=0x7f050000;
    public static final int word_tab_select=0x7f050001;
}
