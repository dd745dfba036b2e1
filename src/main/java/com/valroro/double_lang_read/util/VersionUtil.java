/*
 * Reads the app's versionName from the package manager, falling back to the fixed string 1.1.0
 * when the package cannot be found.
 */
package com.valroro.double_lang_read.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valroro.double_lang_read.app.BookApplication;

public final class VersionUtil {

	/**
	 * 获取应用版本号
	 * 
	 * @return 版本号
	 */
	public static String getVersionName() {
		Context context = BookApplication.getInstance();
		PackageManager packageManager = context.getPackageManager();
		String packageName = context.getPackageName();
		String version;
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			// Appending an empty string turns a null versionName into the text null.
			version = packageInfo.versionName + "";
		} catch (PackageManager.NameNotFoundException nameNotFoundException) {
			Logger.error("VersionUtil", nameNotFoundException);
			version = "1.1.0";
		}
		return version;
	}
}
