/*
 * Stand-in for the ad service: a full-screen ad that is never loaded, so show() has nothing to
 * show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.fail(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
