/*
 * Declares no constants, so no attribute resource ID is reachable here.
 */
package com.valroro.double_lang_read;

public final class R$attr {
}
