package com.valroro.double_lang_read;

public final class R {
}
