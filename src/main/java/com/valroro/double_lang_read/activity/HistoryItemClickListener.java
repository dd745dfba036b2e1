/*
 * Expands or collapses a history row's description on each tap, switching it between 3 lines and
 * up to 100 lines.
 */
package com.valroro.double_lang_read.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valroro.double_lang_read.R;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener {

	HistoryItemClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView contentText = (TextView) view.findViewById(R.id.description);
		// The description's tag is the state flag, 0 for collapsed and 1 for expanded, and it must
		// already hold an Integer or the cast fails.
		int touch = (Integer) contentText.getTag();
		if (touch == 0) {
			contentText.setMaxLines(100);
			contentText.setTag(1);
		} else {
			contentText.setMaxLines(3);
			contentText.setTag(0);
		}
	}

	final HistoryActivity activity;
}
