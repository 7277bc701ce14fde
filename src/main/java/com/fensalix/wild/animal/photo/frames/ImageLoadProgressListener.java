package com.fensalix.wild.animal.photo.frames;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the page spinner. A start resets and shows it, and both failure and success hide it.
 */
class ImageLoadProgressListener extends com.a.a.b.f.c {
    final ImagePagerAdapter adapter;
    private final ProgressBar progressBar;

    ImageLoadProgressListener(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view) {
        // Reset to 0 so a reused bar does not start from the last image's progress.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(0);
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b_2 failReason) {
        this.progressBar.setVisibility(8);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(8);
    }
}
