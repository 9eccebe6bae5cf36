package com.gallero.maimaisimple.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's private folder, and text assets, read and written as UTF-8.
 */
public class FileUtil {

	/**
	 * Replaces the whole file with content.
	 */
	public static void writeFile(Context context, String name, String content) {
		try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
			out.write(content.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the file does not exist (or cannot be read).
	 */
	public static String readFile(Context context, String name) {
		File file = context.getFileStreamPath(name);
		if (!file.exists()) {
			return null;
		}
		try (InputStream in = new FileInputStream(file)) {
			return readAll(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns null when the asset cannot be read.
	 */
	public static String readAssets(Context context, String name) {
		try (InputStream in = context.getAssets().open(name)) {
			return readAll(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
