/*
 * Stores per-book reading progress in the private double_read preferences: the chapter number
 * under ChapterNum_ plus the id, defaulting to -1 when none is saved, and a position under
 * ChapterPos_ plus the id, defaulting to 0.
 */
package com.valroro.double_lang_read.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valroro.double_lang_read.app.BookApplication;

/**
 * 章节阅读进度的本地存储
 */
public final class ChapterPrefs {
	/**
	 * Used by all the static methods but assigned only in the constructor, so getInstance must run
	 * once before any get or set, or prefs is null.
	 */
	private static SharedPreferences prefs = null;
	private static ChapterPrefs instance = null;

	/**
	 * 构造函数
	 */
	private ChapterPrefs() {
		prefs = BookApplication.getInstance().getSharedPreferences("double_read", Context.MODE_PRIVATE);
	}

	/**
	 * 获取实例
	 * 
	 * @return ChapterPrefs
	 */
	public static ChapterPrefs getInstance() {
		if (instance == null) {
			instance = new ChapterPrefs();
		}
		return instance;
	}

	public static int getChapterNum(String book_id) {
		return getInt("ChapterNum_" + book_id, -1);
	}

	public static void setChapterNum(String book_id, int chapter_num) {
		putInt("ChapterNum_" + book_id, chapter_num);
	}

	public static int getChapterPos(String book_id) {
		return getInt("ChapterPos_" + book_id, 0);
	}

	public static void setChapterPos(String book_id, int position) {
		putInt("ChapterPos_" + book_id, position);
	}

	/**
	 * 保存int类型到偏好设置里
	 * 
	 * @param key
	 * @param value
	 */
	private static void putInt(String key, int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		// commit writes synchronously and blocks until the value is stored.
		editor.commit();
	}

	/**
	 * 获取int类型的偏好设置
	 * 
	 * @param key
	 * @param defValue
	 * @return 保存的值，不存在时为defValue
	 */
	private static int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}
}
