/*
 * Interstitial ad listener that calls the frame view screen's onAdDismissed once the ad is closed.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

	final ABCV activity;

	InterstitialAdListener(ABCV frameViewActivity) {
		activity = frameViewActivity;
	}

	@Override
	public void onAdClosed() {
		activity.onAdDismissed();
	}
}
