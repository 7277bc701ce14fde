/*
 * Ad listener tied to the frame view screen; when an ad fails to load, nothing happens.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.AdListener;

class AdFailedListener2 extends AdListener {

	final ABCV activity;

	AdFailedListener2(ABCV frameViewActivity) {
		activity = frameViewActivity;
	}

	@Override
	public void onAdFailedToLoad(int error) {
	}
}
