/*
 * Dialog button handler for the main screen that only cancels its own dialog and leaves the
 * activity as it is.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.DialogInterface;

class CancelDialogListener implements
		DialogInterface.OnClickListener {

	final ABCU activity;

	CancelDialogListener(ABCU mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		dialog.cancel();
	}
}
