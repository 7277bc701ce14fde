package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class EmptyImageProgressListener implements com.a.a.b.f.b_2 {
	final ABCB activity;
	EmptyImageProgressListener(ABCB frameEditorActivity) {
		activity = frameEditorActivity;
	}
	@Override
	public void a(String arg0, View arg1, int arg2,
			int arg3) {
	}
	
}
