package com.fensalix.wild.animal.photo.frames;

import android.content.DialogInterface;

class CancelDialogListener implements
		DialogInterface.OnClickListener {

	final ABCU activity;

	CancelDialogListener(ABCU paramMainActivity) {
		this.activity = paramMainActivity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.cancel();
	}
}
