/*
 * Receives the result of TextColorClickListener's picker through its parent and sets it as
 * textPanel's background color. Cancelling leaves the background unchanged.
 */
package com.fensalix.wild.animal.photo.frames;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorClickListener parent;

    TextColorPickListener(TextColorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.textPanel.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
