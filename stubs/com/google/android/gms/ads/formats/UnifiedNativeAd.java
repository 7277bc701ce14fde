/*
 * Stand-in for the ad service: a native ad. The stand-in serves none; it is abstract like the real
 * one, so only a caller's own subclass makes one.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract String getHeadline();

    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
    }
}
