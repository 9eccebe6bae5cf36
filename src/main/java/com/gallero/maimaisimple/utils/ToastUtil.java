/*
 * Shows a short toast with the given text in one call.
 */
package com.gallero.maimaisimple.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void toast(Context context, String info) {
		Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
	}
}
