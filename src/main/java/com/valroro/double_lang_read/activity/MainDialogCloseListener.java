/*
 * Close-button listener that only dismisses the dialog it was constructed with, so each dialog
 * needs its own instance.
 */
package com.valroro.double_lang_read.activity;

import android.app.Dialog;
import android.view.View;

final class MainDialogCloseListener implements View.OnClickListener {

	final MainActivity activity;
	private final Dialog dialog;

	MainDialogCloseListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
