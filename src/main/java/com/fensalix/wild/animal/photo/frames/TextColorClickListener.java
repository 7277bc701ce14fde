/*
 * Opens an AmbilWarna picker with alpha enabled, starting at defaultTextColor.
 * TextColorPickListener applies the result to textPanel's background, not to the text.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorClickListener implements View.OnClickListener {
    final ABCB activity;

    TextColorClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View alertD) {
        new AmbilWarnaDialog(this.activity, this.activity.defaultTextColor, true, new TextColorPickListener(this)).show();
    }
}
