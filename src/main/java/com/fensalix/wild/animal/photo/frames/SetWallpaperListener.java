/*
 * Captures the ABCB activity's mainNewLayout into AppConfig.sharedBitmap and, when capture
 * succeeds, sets it as the collageView background and closes the editor dialog.
 */
package com.fensalix.wild.animal.photo.frames;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class SetWallpaperListener implements View.OnClickListener {
    final ABCB activity;

    SetWallpaperListener(ABCB activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AppConfig.sharedBitmap = ABCB.captureView(this.activity.mainNewLayout);
        // A null capture changes nothing and leaves the dialog open.
        if (AppConfig.sharedBitmap != null) {
            this.activity.collageView.setBackground(this.activity.getApplicationContext(), new BitmapDrawable(AppConfig.sharedBitmap));
            this.activity.editorDialog.dismiss();
            if (this.activity.isEnabled) {
                this.activity.isEnabled = false;
            }
            System.gc();
        }
    }
}
