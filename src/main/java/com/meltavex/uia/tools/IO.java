package com.meltavex.uia.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 字符串拼接与输入流读取
 */
public class IO {
	private static IO sIO = null;

	private IO() {
	}

	public static IO getIO() {
		if (sIO == null) {
			sIO = new IO();
		}
		return sIO;
	}

	public String combineStrings(String... strings) {
		StringBuilder sb = new StringBuilder();
		for (String s : strings) {
			sb.append(s);
		}
		return sb.toString();
	}

	/**
	 * Reads the stream to its end as UTF-8, line ends included; on a read error, what was read so
	 * far.
	 */
	public String inputStreamToString(InputStream in) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
