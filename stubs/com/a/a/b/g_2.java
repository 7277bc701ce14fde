/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. g_2 is the one loader; it initialises UIL
 * from the view's application context on first use.
 */
package com.a.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    private static ImageLoader loader(ImageView view) {
        ImageLoader loader = ImageLoader.getInstance();
        synchronized (instance) {
            if (!loader.isInited()) {
                loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
            }
        }
        return loader;
    }

    public void a(String uri, ImageView view, d_2 options) {
        loader(view).displayImage(uri, view, options.options);
    }

    public void a(String uri, ImageView view, d_2 options, final com.a.a.b.f.c listener,
            final com.a.a.b.f.b_2 progress) {
        loader(view).displayImage(uri, view, options.options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View v) {
                listener.a(imageUri, v);
            }

            @Override
            public void onLoadingFailed(String imageUri, View v, FailReason reason) {
                listener.a(imageUri, v, new com.a.a.b.a.b_2(reason));
            }

            @Override
            public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
                listener.a(imageUri, v, bitmap);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View v) {
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View v, int current, int total) {
                progress.a(imageUri, v, current, total);
            }
        });
    }
}
