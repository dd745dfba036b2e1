/*
 * Reads an optional string from a JSONObject, giving an empty string when the key is absent, holds
 * JSON null, or cannot be read as a string.
 */
package com.valroro.double_lang_read.book;

import org.json.JSONObject;

public final class JsonTool {
	public static String optString(JSONObject jsonObject, String key) {
		String defString = "";
		try {
			if (jsonObject.has(key) && !jsonObject.isNull(key)) {
				defString = jsonObject.getString(key);
				if (null == defString) {
					defString = "";
				}
			}
		} catch (Exception e) {}
		return defString;
	}
}
