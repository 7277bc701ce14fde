/*
 * Dialog button handler that closes the main screen by finishing its activity.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitDialogListener implements
		DialogInterface.OnClickListener {

	final ABCU activity;

	ExitDialogListener(ABCU mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog,
			int which) {
		// Any exception thrown by finish is swallowed, so this click cannot crash the app.
		try {
			this.activity.finish();
		} catch (Exception e) {
		}
	}
	
}
