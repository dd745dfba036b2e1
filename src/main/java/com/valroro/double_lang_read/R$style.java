/*
 * Maps style resource names to IDs 0x7f080000 to 0x7f080006. activity_theme_one holds the lowest
 * index, although the uppercase names are listed first.
 */
package com.valroro.double_lang_read;

public final class R$style {
    public static final int LoadingDialogStyle=0x7f080004;
    public static final int MyDialog=0x7f080003;
    public static final int RecommendDialogTheme=0x7f080005;
    public static final int activity_theme_one=0x7f080000;
    public static final int activity_theme_two=0x7f080001;
    public static final int edittext_style=0x7f080002;
    public static final int title_text_style=0x7f080006;
}
