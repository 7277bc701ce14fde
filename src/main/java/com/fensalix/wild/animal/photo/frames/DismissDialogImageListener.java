package com.fensalix.wild.animal.photo.frames;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b_2;
import com.a.a.b.f.c;

/**
 * Closes the given dialog once the overload that receives a Bitmap is called.
 */
class DismissDialogImageListener extends c {
    final ABCB activity;
    private final Dialog dialog;

    DismissDialogImageListener(ABCB activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Left empty, so the dialog stays open on this call.
     */
    public void a(String imageUri, View view) {
    }

    public void a(String imageUri, View view, b_2 failReason) {
    }

    public void a(String imageUri, View view, Bitmap loadedImage) {
        // Guarded so a dialog that is already dismissed is not dismissed again.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
