/*
 * Stand-in for the analytics service's client (no registry here serves it): it sends nothing and
 * only logs each event and each session start and end.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String event) {
		Log.i(TAG, "event " + event);
	}

	public static void onEvent(Context context, String event, String label) {
		Log.i(TAG, "event " + event + " " + label);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "session end " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "session start " + context.getClass().getSimpleName());
	}
}
