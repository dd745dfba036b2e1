/*
 * Keeps a process-wide handle to the running Application, set in onCreate, and a shared current
 * Book slot that screens set and read; non-debug builds also run AppInit at startup.
 */
package com.valroro.double_lang_read.app;

import android.app.Activity;
import android.app.Application;

import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.util.Logger;

/**
 * Application of Book
 */
public class BookApplication extends Application {
	private static BookApplication instance = null;

	private Book book = null;
	private Activity activity = null;

	public static BookApplication getInstance() {
		return instance;
	}

	public final void setBook(Book b) {
		book = b;
	}

	public final Book getBook() {
		return book;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this assignment has run.
		instance = this;

		if (!Logger.DEBUG)
			AppInit.getInstance().init(getApplicationContext());
	}
}
