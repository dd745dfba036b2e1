/*
 * Recovers a byte payload by passing it with a prefixed key to Dcalc.dcalc2, then gunzips the
 * result when data_size[0] is nonzero after that call.
 */
package com.valroro.double_lang_read.util;

import cn.dictcn.android.dcalc.Dcalc;

public final class SecureTool {

	/**
	 * 功能：解密
	 * 
	 * @param data
	 *            数据
	 * @param key
	 *            密钥
	 * @param data_size
	 *            解密后的数据长度
	 * @return 解密后的数据
	 */
	public static byte[] decrypt(byte[] data, String key, int data_size[]) {
		byte[] data_decompress = null;
		// Null or empty input, or a failure in either step, gives null; data_size needs at least
		// one element, as element 0 is read after the call.
		if (data != null && data.length != 0) {
			try {
				String key_ex = "dic" + key;
				data_decompress = Dcalc.dcalc2(data, data.length, key_ex, data_size);
				if (data_size[0] != 0) {
					data_decompress = GzipUtils.decompress(data_decompress);
				}
			} catch (Exception e) {
				Logger.error("SecureTool", e);
				data_decompress = null;
			}
		}
		return data_decompress;
	}
}
