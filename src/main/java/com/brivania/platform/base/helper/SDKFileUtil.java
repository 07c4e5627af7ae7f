/*
 * Reads and writes whole UTF-8 text files by name through the Context's private file API. Both
 * methods use the same filename, so read returns what write last stored.
 */
package com.brivania.platform.base.helper;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * A small text file in the app's own files folder.
 */
public class SDKFileUtil {

	public static boolean isExist(String filename, Context context) {
		return context.getFileStreamPath(filename).exists();
	}

	/**
	 * The file's text, or null when it can't be read.
	 */
	public static String read(String filename, Context context) {
		try {
			// A missing file throws here, and read returns null, the same as for any other
			// failure.
			FileInputStream in = context.openFileInput(filename);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void write(String filename, String content, Context context) {
		try {
			// MODE_PRIVATE replaces the whole file; errors are only printed, and the method
			// returns normally.
			FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE);
			out.write(content.getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
