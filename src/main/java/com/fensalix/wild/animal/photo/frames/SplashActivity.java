package com.fensalix.wild.animal.photo.frames;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher screen: requests an interstitial and moves on to the main screen after a short
 * delay (SplashAdRunnable), or when the interstitial closes (InterstitialCloseListener).
 */
public class SplashActivity extends Activity {
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Grid cells and icons are sized from these.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppConfig.screenWidth = metrics.widthPixels;
        AppConfig.screenHeight = metrics.heightPixels;
        interstitialAd = Ads.loadInterstitial(this, new InterstitialCloseListener(this));
        new Handler().postDelayed(new SplashAdRunnable(this), 3000);
    }
}
