/*
 * Stand-in for the book store's cipher (a native library no registry here serves). It holds no
 * cipher: the sample store keeps its bytes plain, so it hands back the first len bytes as stored
 * and leaves data_size as the caller set it (0: plain text, non-zero: gzip).
 */
package cn.dictcn.android.dcalc;

import java.util.Arrays;

public final class Dcalc {

	public static byte[] dcalc2(byte[] data, int len, String key, int[] data_size) {
		return Arrays.copyOf(data, len);
	}
}
