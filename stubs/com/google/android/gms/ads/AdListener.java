/*
 * Stand-in for the ad service (not served by any registry): there are no ads to serve, so every
 * load ends in onAdFailedToLoad. AdListener hears what happens to an ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
