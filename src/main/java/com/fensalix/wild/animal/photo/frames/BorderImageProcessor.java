/*
 * Image-loader displayer that shows a copy of each loaded bitmap framed by a 2-pixel white border,
 * instead of the bitmap itself.
 */
package com.fensalix.wild.animal.photo.frames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class BorderImageProcessor implements BitmapDisplayer {
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(addBorder(bitmap, 2));
    }

    private Bitmap addBorder(Bitmap bmp, int borderSize) {
        // The output grows by 2*borderSize in each dimension and keeps the source's pixel config;
        // a 100x80 source with border 2 gives 104x84.
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + (borderSize * 2), bmp.getHeight() + (borderSize * 2), bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        // Opaque white; the source is then drawn at (2,2), leaving the border showing.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }
}
