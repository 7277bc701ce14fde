/*
 * Receives each native ad loaded for the frame view screen. It stores the ad on the activity,
 * fills a freshly inflated ad view with it through populateAdView, and puts that view in the ad
 * placeholder.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

	final ABCV activity;

	NativeAdLoadedListener2(ABCV frameViewActivity) {
		activity = frameViewActivity;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// Destroy the previous ad before keeping the new one
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		// The ad is kept on the activity so the next load can destroy it in turn.
		activity.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout) activity
				.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
				.inflate(R.layout.ad_unified_landscap188, null);
		activity.populateAdView(unifiedNativeAd, adView);

		// Clearing the placeholder first leaves only the new ad view in it, even after several
		// loads.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
