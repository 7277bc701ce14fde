package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;

/**
 * If no interstitial is ready, goes straight to ABCU. Otherwise it only shows the ad and
 * does not navigate.
 */
class SplashAdRunnable implements Runnable {
    final SplashActivity activity;

    SplashAdRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null ad and an unloaded ad are treated the same way.
        if (this.activity.interstitialAd == null || !this.activity.interstitialAd.isLoaded()) {
            Intent intent = new Intent(this.activity, ABCU.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        this.activity.interstitialAd.show();
    }
}
