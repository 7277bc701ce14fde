/*
 * Drives one tile's progress bar through an image load. The bar is zeroed and shown when loading
 * starts, then hidden when loading fails or completes.
 */
package com.fensalix.wild.animal.photo.frames;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class LoadingProgressListener extends
		SimpleImageLoadingListener {
	final FrameGridAdapter adapter;

	private final ProgressBar progressBar;

	LoadingProgressListener(FrameGridAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Progress is set to zero before the bar appears, and DownloadProgressListener raises it
		// as bytes arrive.
		this.progressBar.setProgress(0);
		this.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failure hides the bar just as success does, so a tile whose icon failed shows no
		// leftover bar.
		this.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		this.progressBar.setVisibility(View.GONE);
	}
}
