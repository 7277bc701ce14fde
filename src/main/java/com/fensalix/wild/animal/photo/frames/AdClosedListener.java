/*
 * Ad listener that, whenever an ad is closed, calls loadInterstitial on the ABCB it holds.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final ABCB activity;

    AdClosedListener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
