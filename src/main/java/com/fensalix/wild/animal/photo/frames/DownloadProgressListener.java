package com.fensalix.wild.animal.photo.frames;

import android.view.View;
import android.widget.ProgressBar;

class DownloadProgressListener implements com.a.a.b.f.b_2 {

	final FrameGridAdapter adapter;

	private final ProgressBar progressBar;

	DownloadProgressListener(FrameGridAdapter paramg, ProgressBar paramProgressBar) {
		this.adapter = paramg;
		this.progressBar = paramProgressBar;
	}
	@Override
	public void a(String arg0, View arg1, int arg2, int arg3) {
		this.progressBar.setProgress(Math.round(100.0F * arg2 / arg3));
	}

}
