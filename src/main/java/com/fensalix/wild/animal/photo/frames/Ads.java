/*
 * Helpers the screens call to request native and interstitial ads, each with a default AdRequest,
 * and to bind a loaded native ad into its view.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Requests the screens' ads from the ad service and fills a native ad's view.
 */
final class Ads {

    static void loadNative(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loaded, AdListener failed) {
        new AdLoader.Builder(context).forUnifiedNativeAd(loaded).withAdListener(failed).build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * The listener is set before loadAd so that this request's events reach it; the caller gets
     * the ad back and checks isLoaded before showing it.
     */
    static InterstitialAd loadInterstitial(Context context, AdListener listener) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    static void populate(UnifiedNativeAd ad, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks callbacks) {
        // The headline view must be registered before setNativeAd binds the ad, and the layout
        // needs a TextView with id ad_headline or the cast fails.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ad.getVideoController().setVideoLifecycleCallbacks(callbacks);
        adView.setNativeAd(ad);
    }
}
