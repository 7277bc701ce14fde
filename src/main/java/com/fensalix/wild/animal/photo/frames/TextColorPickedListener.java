/*
 * Applies the custom color picked from position 8 of the color grid to previewText. It clears any
 * texture shader first so the solid color shows. Cancelling does nothing.
 */
package com.fensalix.wild.animal.photo.frames;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorItemClickListener parent;

    TextColorPickedListener(TextColorItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.previewText.getPaint().setShader(null);
        this.parent.activity.previewText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
