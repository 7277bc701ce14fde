package com.fensalix.wild.animal.photo.frames;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class LoadingProgressListener extends
		com.a.a.b.f.c {
	final FrameGridAdapter adapter;

	private final ProgressBar progressBar;

	LoadingProgressListener(FrameGridAdapter paramg, ProgressBar paramProgressBar) {
		this.adapter = paramg;
		this.progressBar = paramProgressBar;
	}

	@Override
	public void a(String s, View arg1) {
		this.progressBar.setProgress(0);
		this.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String s, View arg1, com.a.a.b.a.b_2 arg2) {
		this.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String s, View arg1, Bitmap arg2) {
		this.progressBar.setVisibility(View.GONE);
	}
}
