/*
 * Opens an AmbilWarna color picker with alpha enabled, starting at ABCB's defaultTextColor.
 * ShadowColorPickListener applies the chosen color as previewText's shadow.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorClickListener implements View.OnClickListener {
    final ABCB activity;

    ShadowColorClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(this.activity, this.activity.defaultTextColor, true, new ShadowColorPickListener(this)).show();
    }
}
