/*
 * Stand-in for the feedback service's client (no registry here serves it, and there is no server):
 * it logs the sync and the feedback screen asked for.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public final class FeedbackAgent {
	private static final String TAG = "FeedbackAgent";
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
		Log.i(TAG, "sync: no feedback server, nothing to fetch");
	}

	public void startFeedbackActivity() {
		Log.i(TAG, "feedback screen asked for by " + context.getClass().getSimpleName()
				+ ": no feedback server");
	}
}
