package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * After the splash interstitial closes, opens ABCU and finishes the splash so Back does
 * not return to it.
 */
class InterstitialCloseListener extends AdListener {
    final SplashActivity activity;

    InterstitialCloseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent newIntent = new Intent(this.activity, ABCU.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(newIntent);
        this.activity.finish();
    }
}
