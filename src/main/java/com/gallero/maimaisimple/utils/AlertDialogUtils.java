package com.gallero.maimaisimple.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

/**
 * A dialog listing the rows of an adapter. A tap on a row closes the dialog and reports the row
 * to the listener.
 */
public class AlertDialogUtils {
	private Context context;
	private AlertDialog dialog;
	private AlertDialogItemClickListener listener;

	public AlertDialogUtils(Context context) {
		this.context = context;
	}

	/**
	 * The listener is read when a row is tapped, so it may be set after this call.
	 */
	public void showDialogItem(ListAdapter adapter) {
		dialog = new AlertDialog.Builder(context)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						if (listener != null) {
							listener.onClick(which);
						}
					}
				})
				.create();
		dialog.show();
	}

	public void setDialogItemListener(AlertDialogItemClickListener listener) {
		this.listener = listener;
	}

	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public interface AlertDialogItemClickListener {
		void onClick(int item);
	}
}
