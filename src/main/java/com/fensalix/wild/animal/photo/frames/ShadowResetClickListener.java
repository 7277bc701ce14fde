/*
 * Hides previewText's shadow by keeping the same radius and offset but setting the color to 0,
 * which is fully transparent.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class ShadowResetClickListener implements View.OnClickListener {
    final ABCB activity;

    ShadowResetClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.previewText.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
    }
}
