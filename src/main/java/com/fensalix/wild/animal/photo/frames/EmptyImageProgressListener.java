/*
 * Progress listener for the frame editor screen that receives image load progress updates and
 * ignores them all, so nothing on screen changes.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyImageProgressListener implements ImageLoadingProgressListener {
	final ABCB activity;
	EmptyImageProgressListener(ABCB frameEditorActivity) {
		activity = frameEditorActivity;
	}
	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
	}
	
}
