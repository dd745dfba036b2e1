/*
 * Handles the confirm button of the exit dialog: it dismisses the dialog, has DatabaseTool close
 * the three DAO databases, then finishes the activity.
 */
package com.valroro.double_lang_read.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.valroro.double_lang_read.dao.DatabaseTool;

/**
 * 退出按钮监听器
 */
final class ExitConfirmListener implements View.OnClickListener {
	final ExitDialog owner;
	private final Dialog dialog;
	private final Context context;

	/**
	 * context must be an Activity, since onClick casts it in order to finish it.
	 */
	ExitConfirmListener(ExitDialog owner, Dialog dialog, Context context) {
		this.owner = owner;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		DatabaseTool.closeDatabases();
		((Activity) context).finish();
	}
}
