package com.gallero.maimaisimple.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class PopwindowUtil {

	/**
	 * Sets the alpha of the whole activity window (0.0-1.0), e.g. 0.3 while a popup shows and 1
	 * when it closes. The context must be the activity.
	 */
	public static void setBackgroundAlpha(Context context, float bgAlpha) {
		Activity activity = (Activity) context;
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		activity.getWindow().setAttributes(lp);
	}
}
