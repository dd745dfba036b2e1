/*
 * Handles a tap on a catalog row. Rows start at 0 and chapters at 1, so row 3 is chapter 4.
 * Choosing any chapter other than the one being read returns it as CHAPTER_NUM with RESULT_OK and
 * closes the catalog; tapping the open chapter does nothing.
 */
package com.valroro.double_lang_read.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CateLogItemClickListener implements AdapterView.OnItemClickListener {

	CateLogItemClickListener(CateLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.readChapterNum != position + 1) {
			Intent intent = new Intent();
			intent.putExtra("CHAPTER_NUM", position + 1);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}

	final CateLogActivity activity;
}
