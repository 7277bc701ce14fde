/*
 * Video lifecycle callbacks for native ads on the frame view screen; when a video ends, only the
 * base behavior runs.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.VideoController;

class NativeAdVideoListener extends VideoController.VideoLifecycleCallbacks {

	final ABCV activity;

	NativeAdVideoListener(ABCV frameViewActivity) {
		activity = frameViewActivity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
