/*
 * A lazily created singleton becomes the default handler for uncaught exceptions once init runs;
 * init keeps the given context in a package-visible field and records the handler it replaces. On
 * a crash it starts a ToastThread with itself, then hands the thread and throwable to that
 * recorded handler, if there is one.
 */
package com.valroro.double_lang_read.app;

import android.content.Context;

/**
 * 全局异常处理：未捕获的异常时提示用户，再交给原来的处理器
 */
public final class AppInit implements Thread.UncaughtExceptionHandler {
	private static AppInit instance = null;

	Context context = null;
	private Thread.UncaughtExceptionHandler previous = null;

	public static synchronized AppInit getInstance() {
		if (instance == null) {
			instance = new AppInit();
		}
		return instance;
	}

	public final void init(Context ctx) {
		context = ctx;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// a second init must not make this handler its own predecessor
		if (current != this) {
			previous = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		new ToastThread(this).start();
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
}
