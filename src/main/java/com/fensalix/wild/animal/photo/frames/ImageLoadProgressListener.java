/*
 * Loading listener that shows the page's ProgressBar while an image loads and hides it when
 * loading ends, whether it succeeded or failed. ImageDownloadProgressListener fills in the
 * percentage on the same bar.
 */
package com.fensalix.wild.animal.photo.frames;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadProgressListener extends SimpleImageLoadingListener {
    final ImagePagerAdapter adapter;
    private final ProgressBar progressBar;

    ImageLoadProgressListener(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Resetting to 0 before showing keeps the bar from briefly displaying an earlier load's
        // progress.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // GONE rather than INVISIBLE, so the bar no longer takes layout space; the error drawable
        // from the display options shows in its place.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
    }
}
