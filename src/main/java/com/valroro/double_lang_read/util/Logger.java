/*
 * Thin wrappers over android.util.Log; because DEBUG is a false constant, debug never logs, while
 * info and error always pass through.
 */
package com.valroro.double_lang_read.util;

import android.util.Log;

/**
 * 日志工具，DEBUG为false时（发布版）不输出调试日志
 */
public final class Logger {

	public static final boolean DEBUG = false;

	public static void debug(String tag, String msg) {
		if (DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void error(String tag, Throwable e) {
		Log.e(tag, String.valueOf(e), e);
	}
}
