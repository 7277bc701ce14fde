/*
 * Each time a native ad loads, swaps ABCW's stored native ad for the new one and shows it in the
 * fl_adplaceholder frame.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener3 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ABCW activity;

    NativeAdLoadedListener3(ABCW activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (this.activity.nativeAd != null) {
            // The previous ad is destroyed before its reference is replaced, so its resources are
            // released and not just dropped.
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_landscap188, null);
        // populateNativeAd binds the ad's assets into the freshly inflated view before that view
        // is attached.
        this.activity.populateNativeAd(unifiedNativeAd, adView);
        // Clearing the frame first leaves only the newest ad view in it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
