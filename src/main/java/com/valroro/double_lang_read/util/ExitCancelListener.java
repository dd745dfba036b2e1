/*
 * Handles the cancel button of the exit dialog by dismissing that dialog, leaving the activity and
 * databases untouched.
 */
package com.valroro.double_lang_read.util;

import android.app.Dialog;
import android.view.View;

/**
 * 取消监听器
 */
final class ExitCancelListener implements View.OnClickListener {
	final ExitDialog owner;
	private final Dialog dialog;

	ExitCancelListener(ExitDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
