/*
 * Applies results from ChapterLoadThread on the thread that owns ReadActivity's handler. Message 4
 * renders a loaded chapter and schedules message 1, which scrolls the WebView down by the
 * activity's scrollY.
 */
package com.valroro.double_lang_read.activity;

import android.os.Handler;
import android.os.Message;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.util.ExitDialog;
import com.valroro.double_lang_read.util.StringTool;

final class ReadHandler extends Handler {

	ReadHandler(ReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// 恢复上次的阅读位置
			activity.contentWebView.loadUrl("javascript:window.scrollBy(0," + activity.scrollY + ")");
			break;

		case 4:
			// 章节加载完成
			if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismissSafely();
				activity.loadingDialog = null;
			}

			// On null or empty HTML only a toast is shown, and currentChapter and the buttons keep
			// their previous state.
			if (msg.obj != null) {
				String html = String.valueOf(msg.obj);
				int newChapter = msg.arg1;
				if (!StringTool.isEmpty(html)) {
					activity.contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
					// Chapter 1 disables previous and enables next only when a later chapter
					// exists, so a one-chapter book disables both buttons. The last chapter
					// disables next.
					if (newChapter == 1) {
						activity.prevButton.setEnabled(false);
						activity.nextButton.setEnabled(newChapter < activity.chapterCount);
					} else if (newChapter == activity.chapterCount) {
						activity.prevButton.setEnabled(true);
						activity.nextButton.setEnabled(false);
					} else {
						activity.prevButton.setEnabled(true);
						activity.nextButton.setEnabled(true);
					}
					activity.currentChapter = newChapter;
					activity.titleText.setText("\u7B2C" + newChapter + "\u7AE0");
					// scrollY is read when message 1 arrives, about one second after the page load
					// starts, so a reset to 0 by prev or next takes effect.
					activity.handler.sendEmptyMessageDelayed(1, 1000L);
				} else {
					ExitDialog.showToast(activity, R.string.book_read_empty);
				}
			} else {
				ExitDialog.showToast(activity, R.string.book_read_empty);
			}
			break;
		}
	}

	final ReadActivity activity;
}
