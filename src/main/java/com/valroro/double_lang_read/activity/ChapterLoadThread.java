/*
 * Loads one chapter's text off the UI thread and turns it into HTML with ReadActivity.buildHtml.
 * It posts the result to the activity's handler as message 4, with the chapter number in arg1 and
 * the HTML, possibly null, in obj.
 */
package com.valroro.double_lang_read.activity;

import android.os.Message;

import com.valroro.double_lang_read.dao.BookDao;

final class ChapterLoadThread extends Thread {

	public ChapterLoadThread(ReadActivity activity, int chapterNum) {
		this.activity = activity;
		this.chapterNum = chapterNum;
	}

	@Override
	public final void run() {
		String source = BookDao.loadChapter(activity.book.getPid(), chapterNum);
		String html = ReadActivity.buildHtml(source);

		Message msg = new Message();
		msg.what = 4;
		msg.arg1 = chapterNum;
		msg.obj = html;
		activity.handler.sendMessage(msg);
	}

	private int chapterNum;
	final ReadActivity activity;
}
