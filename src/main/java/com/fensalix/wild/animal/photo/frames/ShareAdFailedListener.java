/*
 * Ad listener for the ABCD activity whose failure callback is empty, so failed loads are ignored.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.AdListener;

class ShareAdFailedListener extends AdListener {
    final ABCD activity;

    ShareAdFailedListener(ABCD activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }
}
