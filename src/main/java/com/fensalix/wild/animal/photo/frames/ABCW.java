/*
 * Lists the PNG pictures in ABCB.framesFolder as name and path pairs, rebuilt on every onResume
 * and handed to FrameListAdapter, while a native ad and a banner start loading in onCreate.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;

/**
 * My frames: the pictures the editor saved, one cell each; a tap opens it in ABCV.
 */
public class ABCW extends Activity {
    /**
     * Each pair is built from a file's name and its absolute path.
     */
    ArrayList<StringPair> frameItems = new ArrayList<StringPair>();
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_list);
        Ads.loadNative(this, new NativeAdLoadedListener3(this), null);
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new BannerAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Reads the folder again each time the screen shows, so new and deleted pictures are seen. */
    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list each time, so files deleted since the last visit drop out.
        frameItems = new ArrayList<StringPair>();
        File[] files = ABCB.framesFolder().listFiles();
        // listFiles returns null when the folder is missing or unreadable, and the grid is then
        // empty.
        if (files != null) {
            for (File file : files) {
                // The suffix test is case-sensitive, and entries keep the order listFiles returns,
                // which is not sorted.
                if (file.isFile() && file.getName().endsWith(AppConfig.pngExtension)) {
                    frameItems.add(new StringPair(file.getName(), file.getAbsolutePath()));
                }
            }
        }
        ((GridView) findViewById(R.id.frameGrid)).setAdapter(new FrameListAdapter(this));
    }

    void populateNativeAd(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Ads.populate(ad, adView, new FrameVideoListener(this));
    }
}
