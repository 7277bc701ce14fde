/*
 * Dialog button handler that deletes the frame file at ABCV.framePath; when the delete succeeds,
 * it shows a toast and refreshes the frame list.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteFrameDialogListener implements DialogInterface.OnClickListener {

	final ABCV activity;

	DeleteFrameDialogListener(ABCV frameViewActivity) {
		this.activity = frameViewActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {

		if (new File(ABCV.framePath).delete()) {

			Toast.makeText(activity, "Your frame is deleted",
					Toast.LENGTH_SHORT).show();
			activity.refreshFrameList();
		}
		// The screen is closed whether or not the delete worked.
		activity.finish();

	}
}
