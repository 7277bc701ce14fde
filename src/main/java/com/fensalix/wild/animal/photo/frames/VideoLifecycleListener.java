/*
 * Video callbacks for the ABCC activity's native ads; the end-of-video hook just defers to the
 * default.
 */
package com.fensalix.wild.animal.photo.frames;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class VideoLifecycleListener extends VideoLifecycleCallbacks {
    final ABCC activity;

    VideoLifecycleListener(ABCC activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
