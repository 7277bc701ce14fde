/*
 * Applies the picked color as previewText's shadow. A radius of 0.01 gives a hard edge, offset 3
 * pixels left and 3 down. Cancelling leaves the shadow unchanged.
 */
package com.fensalix.wild.animal.photo.frames;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShadowColorClickListener parent;

    ShadowColorPickListener(ShadowColorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.previewText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
