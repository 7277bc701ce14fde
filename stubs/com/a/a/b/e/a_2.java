/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. a_2 is the view an image goes to.
 */
package com.a.a.b.e;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class a_2 {
    private final ImageAware target;

    public a_2(ImageAware target) {
        this.target = target;
    }

    /** Shows the bitmap. */
    public boolean a(Bitmap bitmap) {
        return target.setImageBitmap(bitmap);
    }
}
