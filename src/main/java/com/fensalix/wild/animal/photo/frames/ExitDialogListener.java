package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitDialogListener implements
		DialogInterface.OnClickListener {

	final ABCU activity;

	ExitDialogListener(ABCU paramMainActivity) {
		this.activity = paramMainActivity;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		try {
			this.activity.finish();
		} catch (Exception localException) {
		}
	}
	
}
