/*
 * Ad listener for the ABCC activity that asks it to load a fresh interstitial each time an ad is
 * closed.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    final ABCC activity;

    AdClosedListener2(ABCC activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
