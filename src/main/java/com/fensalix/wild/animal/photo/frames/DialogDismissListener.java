/*
 * View click handler that dismisses the dialog it was given at construction, whichever view was
 * clicked.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final ABCU activity;
	private final Dialog dialog;

	DialogDismissListener(ABCU mainActivity, Dialog dialog) {
		this.activity = mainActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}

}
