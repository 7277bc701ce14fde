/*
 * Ad listener for ABCW whose onAdFailedToLoad does nothing, so load failures pass silently.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final ABCW activity;

    BannerAdListener(ABCW activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
