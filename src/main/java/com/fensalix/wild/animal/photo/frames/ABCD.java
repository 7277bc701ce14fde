/*
 * Shows and shares the picture the editor last saved: its path comes from ABCB.imagePath, and
 * other apps receive it as a content Uri built from the file's name.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * The share screen: shows the picture the editor saved and shares it with other apps.
 */
public class ABCD extends Activity {
    String shareImagePath;
    String shareText = AppConfig.shareTitle;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        // Read once on create, so ABCB.imagePath must already hold the saved file's path.
        shareImagePath = ABCB.imagePath;
        ((ImageView) findViewById(R.id.sharedImage)).setImageBitmap(BitmapFactory.decodeFile(shareImagePath));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        Ads.loadNative(this, new ShareNativeAdLoadedListener(this), new ShareAdFailedListener(this));
    }

    /** A content Uri, served by SharedImageProvider, through which other apps read the file. */
    Uri getShareUri(Context context, String path) {
        return Uri.parse("content://" + context.getPackageName() + SharedImageProvider.AUTHORITY_SUFFIX + "/"
                + Uri.encode(new File(path).getName()));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Ads.populate(ad, adView, new ShareVideoLifecycleListener(this));
    }
}
