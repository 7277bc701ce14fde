/*
 * Puts each newly loaded native ad into the ABCC activity's fl_adplaceholder frame, using an
 * ad_unified_landscap188 view that the activity's populateAdView fills in.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements OnUnifiedNativeAdLoadedListener {
    final ABCC activity;

    NativeAdLoadedListener(ABCC activity) {
        this.activity = activity;
    }

    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before it is replaced, so nativeAd only ever refers to the
        // latest one.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout adPlaceholder = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_landscap188, null);
        this.activity.populateAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps it holding a single ad view when ads load repeatedly.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
