/*
 * Opens the given word on the m.dict.cn mobile dictionary site in whatever app handles web links,
 * after logging an analytics event. The word is appended to the URL as is.
 */
package com.valroro.double_lang_read.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

final class WordDetailClickListener implements View.OnClickListener {

	WordDetailClickListener(ReadActivity activity, String key) {
		this.activity = activity;
		this.word = key;
	}

	@Override
	public final void onClick(View view) {
		MobclickAgent.onEvent(activity, "btn_read_deatil");
		Uri uri = Uri.parse("http://m.dict.cn/" + word);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	final ReadActivity activity;
	private final String word;
}
