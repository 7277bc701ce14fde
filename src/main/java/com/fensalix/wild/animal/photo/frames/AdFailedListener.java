/*
 * Ad listener for the ABCC activity whose load-failure callback is empty, so failed ad loads are
 * silently ignored.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final ABCC activity;

    AdFailedListener(ABCC activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }
}
