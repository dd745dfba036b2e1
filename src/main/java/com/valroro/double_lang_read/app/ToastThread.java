/*
 * Shows a long toast with the dictionary-init error text from a background thread, using the
 * context held by the given AppInit.
 */
package com.valroro.double_lang_read.app;

import android.os.Looper;
import android.widget.Toast;

import com.valroro.double_lang_read.R;

final class ToastThread extends Thread {
	final AppInit app;

	ToastThread(AppInit app) {
		super();
		this.app = app;
	}

	public final void run() {
		Looper.prepare();
		Toast.makeText(app.context, app.context
				.getString(R.string.toast_error_init_dict), Toast.LENGTH_LONG)
				.show();
		Looper.loop();
	}
}
