/*
 * Runs the frame-chooser screen: a ViewPager shows the small frame images, the previous and next
 * buttons step through them, and the use button has its own listener. An interstitial and a native
 * ad are requested as soon as the screen is created.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The frame chooser: pages through the small frames; the use button opens the editor with the
 * full-size frame of the page shown.
 */
public class ABCC extends Activity {
    ViewPager pager;
    InterstitialAd interstitialAd;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chooser);
        pager = (ViewPager) findViewById(R.id.pager);
        // The pager's pages come from AppConfig.pcpeSmallFrameIds.
        pager.setAdapter(new ImagePagerAdapter(this, AppConfig.pcpeSmallFrameIds));
        findViewById(R.id.previous).setOnClickListener(new PreviousClickListener(this));
        findViewById(R.id.next).setOnClickListener(new NextClickListener(this));
        findViewById(R.id.use).setOnClickListener(new OpenEditorClickListener(this));
        loadInterstitial();
        Ads.loadNative(this, new NativeAdLoadedListener(this), new AdFailedListener(this));
    }

    /** Shows the interstitial only when one is loaded. */
    void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void loadInterstitial() {
        // Replaces the field with a fresh ad on each call; showInterstitial shows only an ad that
        // has finished loading.
        interstitialAd = Ads.loadInterstitial(this, new AdClosedListener2(this));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Ads.populate(ad, adView, new VideoLifecycleListener(this));
    }
}
