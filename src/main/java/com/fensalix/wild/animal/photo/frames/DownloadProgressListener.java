/*
 * Shows one grid tile's image download progress in its progress bar as a whole percentage.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class DownloadProgressListener implements ImageLoadingProgressListener {

	final FrameGridAdapter adapter;

	private final ProgressBar progressBar;

	DownloadProgressListener(FrameGridAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}
	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Float math keeps the fraction before rounding: 512 of 2048 bytes gives 25.0, which
		// becomes 25.
		this.progressBar.setProgress(Math.round(100.0F * current / total));
	}

}
