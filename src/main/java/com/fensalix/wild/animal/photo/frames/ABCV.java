package com.fensalix.wild.animal.photo.frames;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * One saved frame, from the "imgPath" extra: shown full size, and deleted after asking.
 */
public class ABCV extends Activity {
    static String framePath;
    InterstitialAd interstitialAd;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_view);
        framePath = getIntent().getStringExtra("imgPath");
        ((ImageView) findViewById(R.id.frameView)).setImageBitmap(BitmapFactory.decodeFile(framePath));
        findViewById(R.id.delete).setOnClickListener(new DeleteButtonListener(this));
        interstitialAd = Ads.loadInterstitial(this, new InterstitialAdListener(this));
        Ads.loadNative(this, new NativeAdLoadedListener2(this), new AdFailedListener2(this));
    }

    /** The media index forgets the deleted file. */
    void refreshFrameList() {
        getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[] { framePath });
    }

    /** Back shows the interstitial when one is loaded, and leaves when it closes; else at once. */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    void onAdDismissed() {
        finish();
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Ads.populate(ad, adView, new NativeAdVideoListener(this));
    }
}
