/*
 * Small helpers for null-or-empty checks on strings, lists and arrays, integer parsing with a -1
 * fallback, an alphanumeric check, and the file digest DatabaseTool uses to validate database
 * files. fileMd5 hashes the file bytes followed by a fixed suffix, then turns the 16 digest bytes
 * into 32 uppercase hex characters through byteToHex.
 */
package com.valroro.double_lang_read.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringTool {
	private static final char[] HEX_CHARS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
			'D', 'E', 'F' };

	/**
	 * Each byte becomes two characters, high nibble first: 0x3C gives 3 then C, and masking makes
	 * a negative byte such as 0xF0 give F0.
	 */
	private static String byteToHex(byte[] data) {
		StringBuilder builder = new StringBuilder(data.length * 2);
		for (int i = 0; i < data.length; ++i) {
			builder.append(HEX_CHARS[(data[i] & 0xF0) >>> 4]);
			builder.append(HEX_CHARS[data[i] & 0xF]);
		}
		return builder.toString();
	}

	/**
	 * 功能：判断字符串是否为空
	 * 
	 * @param string
	 *            字符串
	 * @return 是否为空
	 */
	public static boolean isEmpty(String string) {
		return (string == null || string.length() == 0);
	}

	/**
	 * 功能：判断列表是否为空
	 * 
	 * @param list
	 *            列表
	 * @return 是否为空
	 */
	public static boolean isEmpty(List<?> list) {
		return (list == null || list.size() == 0);
	}

	/**
	 * 功能：判断数组是否为空
	 * 
	 * @param list
	 *            数组
	 * @return 是否为空
	 */
	public static boolean isEmpty(String[] list) {
		return (list == null || list.length == 0);
	}

	/**
	 * 功能：获取文件md5
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 文件的md5
	 */
	public static String fileMd5(String filePath) {
		byte[] buffer = null;
		String md5 = null;
		if (!isEmpty(filePath)) {
			buffer = new byte[1024];

			InputStream in = null;
			int len = 0;
			try {
				in = new FileInputStream(filePath);
				MessageDigest digester = MessageDigest.getInstance("MD5");
				while ((len = in.read(buffer)) > 0) {
					digester.update(buffer, 0, len);
				}
				// The fixed suffix changes the digest, so it differs from a plain MD5 of the file,
				// and expected values must be computed the same way.
				digester.update("dIct.CnsEcRet".getBytes("UTF-8"));
				in.close();
				byte[] digest = digester.digest();
				md5 = byteToHex(digest);
			} catch (Exception e) {
				System.out.println("error");
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception e) {
				}
			}
		}
		// null when the path is empty or reading or hashing fails.
		return md5;
	}

	/**
	 * 功能：解析整形，当字符串为空或者解析失败时，结果为-1
	 * 
	 * @param text
	 *            待解析的字符串
	 * @return 解析结果
	 */
	public static int parseInt(String text) {
		// -1 is also a valid parsed value, so callers cannot tell the text -1 apart from bad
		// input.
		int result = -1;
		if (!isEmpty(text)) {
			try {
				result = Integer.parseInt(text);
			} catch (Exception exception) {
				Logger.error("StringTool", exception);
			}
		}
		return result;
	}

	/**
	 * 功能：验证是否为字母或数字
	 * 
	 * @param str
	 * @return 是否只包含字母或数字
	 */
	public static boolean isAlphanumeric(String str) {
		boolean flag = false;
		try {
			// The star lets an empty string match and return true; a null str throws inside and is
			// reported as false.
			Pattern pattern = Pattern.compile("^[0-9a-zA-Z]*$");
			Matcher matcher = pattern.matcher(str);
			flag = matcher.matches();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
}
