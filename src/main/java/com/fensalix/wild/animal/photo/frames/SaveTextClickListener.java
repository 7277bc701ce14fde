/*
 * Turns the styled previewText into a bitmap sticker, adds it to ABCB's collageView, then closes
 * the text dialog. Empty or whitespace-only text adds nothing. Any exception along the way shows a
 * toast instead.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class SaveTextClickListener implements View.OnClickListener {
    final ABCB activity;
    private final Dialog dialog;

    SaveTextClickListener(ABCB activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            if (this.activity.previewText.getText() != null && this.activity.previewText.getText().toString().trim().length() > 0) {
                // The snapshot captures the view as drawn, including its font, color, texture
                // shader and shadow.
                this.activity.previewText.buildDrawingCache();
                Bitmap textBitmap = this.activity.previewText.getDrawingCache();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality of 70 is ignored. The round trip through bytes
                // gives tempBitmap a copy separate from the drawing cache.
                textBitmap.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream);
                this.activity.tempBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                BitmapDrawable drawable = new BitmapDrawable(this.activity.getResources(), this.activity.tempBitmap);
                this.activity.collageView.addDrawable(this.activity.getApplicationContext(), drawable);
                // Disabling the cache discards it, so the next save snapshots fresh text.
                this.activity.previewText.setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            // getDrawingCache can return null for a view too large to cache, and the compress call
            // then throws, which lands here.
            Toast.makeText(this.activity.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
        }
        // The dialog is cancelled on every path, including after a failure.
        this.dialog.cancel();
    }
}
