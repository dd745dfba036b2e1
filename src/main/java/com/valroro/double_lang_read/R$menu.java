/*
 * Holds the single menu resource ID, home_menu, at entry index 0x0000.
 */
package com.valroro.double_lang_read;

public final class R$menu {
    public static final int home_menu=0x7f090000;
}
