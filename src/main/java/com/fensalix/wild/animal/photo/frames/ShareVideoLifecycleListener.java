/*
 * Video callbacks for the ABCD activity's native ads; the end-of-video hook only calls the default
 * implementation.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class ShareVideoLifecycleListener extends VideoLifecycleCallbacks {
    final ABCD activity;

    ShareVideoLifecycleListener(ABCD activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
