/*
 * Builds a modal, untitled dialog whose only content is a TextView padded by 40 on each side and
 * holding the given message. Because of setCancelable(false) the back key does not close it, so
 * callers have to dismiss it themselves.
 */
package com.valroro.double_lang_read.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.valroro.double_lang_read.util.Logger;

/**
 * 加载提示对话框；showSafely和dismissSafely不让失败（如activity已结束）抛出
 */
public final class TipDialog extends Dialog {

	public TipDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		TextView text = new TextView(context);
		text.setPadding(40, 40, 40, 40);
		text.setText(message);
		setContentView(text);
	}

	public final void showSafely() {
		try {
			show();
		} catch (Exception e) {
			Logger.error("TipDialog", e);
		}
	}

	public final void dismissSafely() {
		try {
			dismiss();
		} catch (Exception e) {
			Logger.error("TipDialog", e);
		}
	}
}
