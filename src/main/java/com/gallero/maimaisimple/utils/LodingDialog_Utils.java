package com.gallero.maimaisimple.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

/**
 * Loading dialog: a spinner with a message (layout dialog_progress).
 */
public class LodingDialog_Utils extends Dialog {
	private TextView message;

	private LodingDialog_Utils(Context context) {
		super(context, R.style.LodingDialog);
		setContentView(R.layout.dialog_progress);
		message = (TextView) findViewById(R.id.textview_message);
	}

	/**
	 * A new dialog for the given screen each time, so it never outlives the activity it shows on.
	 */
	public static LodingDialog_Utils getInstance(Context context) {
		return new LodingDialog_Utils(context);
	}

	public void setMessage(String text) {
		message.setText(text);
	}
}
