/*
 * Close-button listener that only dismisses the dialog it was constructed with, so each word
 * dialog gets its own instance.
 */
package com.valroro.double_lang_read.activity;

import android.app.Dialog;
import android.view.View;

final class ReadDialogCloseListener implements View.OnClickListener {

	final ReadActivity activity;
	private final Dialog dialog;

	ReadDialogCloseListener(ReadActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
