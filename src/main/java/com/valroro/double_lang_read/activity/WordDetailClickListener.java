package com.valroro.double_lang_read.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Opens the word's page on the dictionary site's mobile pages in an external browser.
 */
final class WordDetailClickListener implements android.view.View.OnClickListener {

	WordDetailClickListener(ReadActivity activity, String key) {
		this.activity = activity;
		this.word = key;
	}

	@Override
	public final void onClick(View view) {
		MobclickAgent.onEvent(activity, "btn_read_deatil");
		Uri uri = Uri.parse((new StringBuilder()).append("http://m.dict.cn/").append(word).toString());
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		activity.startActivity(intent);
	}

	final ReadActivity activity;
	private final String word;
}
