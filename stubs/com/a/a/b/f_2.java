/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. f_2 builds display options (d_2).
 */
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public f_2 a(int resId) {
        builder.showImageOnLoading(resId);
        return this;
    }

    /** Image shown for an empty uri. */
    public f_2 b(int resId) {
        builder.showImageForEmptyUri(resId);
        return this;
    }

    /** Image shown when loading fails. */
    public f_2 c(int resId) {
        builder.showImageOnFail(resId);
        return this;
    }

    /** Memory cache. */
    public f_2 a(boolean on) {
        builder.cacheInMemory(on);
        return this;
    }

    /** Disk cache. */
    public f_2 b(boolean on) {
        builder.cacheOnDisk(on);
        return this;
    }

    /** Exif orientation. */
    public f_2 c(boolean on) {
        builder.considerExifParams(on);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public f_2 a(final com.a.a.b.c.a_2 displayer) {
        builder.displayer(new BitmapDisplayer() {
            @Override
            public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
                displayer.a(bitmap, new com.a.a.b.e.a_2(imageAware), new com.a.a.b.a.g(loadedFrom));
            }
        });
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
