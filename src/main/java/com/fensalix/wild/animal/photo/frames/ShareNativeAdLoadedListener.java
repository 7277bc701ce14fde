/*
 * Places each newly loaded native ad in the ABCD activity's fl_adplaceholder frame, using an
 * ad_unified_188 view that the activity's populateAdView fills in.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class ShareNativeAdLoadedListener implements OnUnifiedNativeAdLoadedListener {
    final ABCD activity;

    ShareNativeAdLoadedListener(ABCD activity) {
        this.activity = activity;
    }

    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before its reference is replaced, so only the newest ad stays
        // held.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout adPlaceholder = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateAdView(unifiedNativeAd, adView);
        // Removing the old children first leaves exactly one ad view in the frame.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
