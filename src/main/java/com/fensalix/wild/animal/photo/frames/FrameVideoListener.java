/*
 * Video lifecycle callbacks for the frame list screen; when a video ends, only the base behavior
 * runs.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.VideoController;

class FrameVideoListener extends VideoController.VideoLifecycleCallbacks {

	final ABCW activity;

	FrameVideoListener(ABCW frameListActivity) {
		activity = frameListActivity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
