/*
 * Inflates an in-memory gzip byte array by copying 1024-byte chunks into a growing
 * ByteArrayOutputStream and returning its bytes; the finally block closes the gzip stream whether
 * reading ends normally or throws.
 */
package com.valroro.double_lang_read.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class GzipUtils {

	/**
	 * 功能：解压gzip数据
	 */
	public static byte[] decompress(byte[] data) throws IOException {
		// The GZIPInputStream constructor reads the header at once, so input that is not gzip
		// throws here, before the try block.
		GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int count = 0; (count = in.read(buffer)) > 0;) {
				out.write(buffer, 0, count);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
