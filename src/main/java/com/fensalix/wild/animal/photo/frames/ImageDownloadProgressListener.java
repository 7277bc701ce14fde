/*
 * Universal Image Loader progress callback that turns the bytes loaded so far into a 0 to 100
 * value on the page's ProgressBar.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageDownloadProgressListener implements ImageLoadingProgressListener {
    final ImagePagerAdapter adapter;
    private final ProgressBar progressBar;

    ImageDownloadProgressListener(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float math avoids integer truncation: 512 of 2048 bytes gives Math.round(25.0f), which
        // is 25.
        this.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
