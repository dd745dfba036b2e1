/*
 * Stand-in for the update service's client (no registry here serves it, and there is no server):
 * every check finds no update; it keeps the Wi-Fi flag and logs both.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public final class UmengUpdateAgent {
	private static final String TAG = "UmengUpdateAgent";
	private static boolean updateOnlyWifi = true;

	public static void update(Context context) {
		Log.i(TAG, "update check (only on Wi-Fi: " + updateOnlyWifi + "): no update server, no update");
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
		Log.i(TAG, "update only on Wi-Fi: " + onlyWifi);
	}
}
