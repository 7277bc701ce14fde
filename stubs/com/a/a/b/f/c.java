/*
 * Stand-in: hands on to Universal Image Loader 1.9.5. c hears a load start, fail and finish.
 */
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public class c {
    /** Started. */
    public void a(String imageUri, View view) {
    }

    /** Failed. */
    public void a(String imageUri, View view, com.a.a.b.a.b_2 failReason) {
    }

    /** Done. */
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
