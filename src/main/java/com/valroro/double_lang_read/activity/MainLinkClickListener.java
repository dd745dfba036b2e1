/*
 * Keeps the activity, link text and dialog handed in at construction; a tap dismisses that dialog
 * first, then starts an ACTION_VIEW intent for the parsed URL through the stored activity.
 */
package com.valroro.double_lang_read.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the about dialog and opens its link in an external browser.
 */
final class MainLinkClickListener implements View.OnClickListener {

	final MainActivity activity;
	private final String url;
	private final Dialog dialog;

	MainLinkClickListener(MainActivity activity, String url, Dialog dialog) {
		this.activity = activity;
		this.url = url;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		// Uri.parse does not check the string, so the system picks whichever installed app handles
		// this data.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
