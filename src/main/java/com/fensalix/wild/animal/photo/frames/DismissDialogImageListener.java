package com.fensalix.wild.animal.photo.frames;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Closes the given dialog once the image has loaded.
 */
class DismissDialogImageListener extends SimpleImageLoadingListener {
    final ABCB activity;
    private final Dialog dialog;

    DismissDialogImageListener(ABCB activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Left empty, so the dialog stays open when loading starts.
     */
    public void onLoadingStarted(String imageUri, View view) {
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Guarded so a dialog that is already dismissed is not dismissed again.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
