/*
 * Builds and shows a confirmation dialog for leaving the app from the dialog_text layout, wiring
 * its yes button to ExitConfirmListener and its cancel button to ExitCancelListener; it also
 * offers a toast helper that looks up a string resource.
 */
package com.valroro.double_lang_read.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valroro.double_lang_read.R;

/**
 * 退出对话框
 */
public final class ExitDialog {

	/**
	 * Created on the first getInstance call; the object holds no state, so every showExitDialog
	 * call builds a new Dialog.
	 */
	private static ExitDialog instance = null;

	/**
	 * 功能：获取当前单例对象
	 *
	 */
	public static ExitDialog getInstance() {
		if (instance == null) {
			instance = new ExitDialog();
		}
		return instance;
	}

	/**
	 * 功能：显示提示信息
	 *
	 * @param string
	 *            字符串资源id
	 */
	public static void showToast(Context context, int string) {
		Toast.makeText(context, context.getString(string), 2000).show();
	}

	/**
	 * 显示退出对话框
	 * 
	 */
	public final void showExitDialog(Context context) {
		final Dialog dialog = new Dialog(context, R.style.MyDialog);
		View view = View.inflate(context, R.layout.dialog_text, null);
		TextView textView = (TextView) view.findViewById(R.id.exitinfo);
		textView.setText(R.string.quit_confirmation);
		Button buttonYes = (Button) view.findViewById(R.id.btnyes);
		buttonYes.setOnClickListener(new ExitConfirmListener(this, dialog, context));
		Button buttonCancel = (Button) view.findViewById(R.id.btncancel);
		buttonCancel.setOnClickListener(new ExitCancelListener(this, dialog));
		dialog.show();
		dialog.setContentView(view);
	}
}
