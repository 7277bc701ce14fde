/*
 * Sets previewText to a preset color taken from ABCB's colorValues at the tapped position.
 * Position 8 instead opens a custom picker that starts at green.
 */
package com.fensalix.wild.animal.photo.frames;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorItemClickListener implements AdapterView.OnItemClickListener {
    final ABCB activity;

    TextColorItemClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 8 is reserved for the picker, so colorValues is not read for it.
        if (position == 8) {
            new AmbilWarnaDialog(this.activity, Color.GREEN, true, new TextColorPickedListener(this)).show();
            return;
        }
        // The shader must be cleared first, because a texture shader from TextureItemClickListener
        // would otherwise paint over the solid color.
        this.activity.previewText.getPaint().setShader(null);
        this.activity.previewText.setTextColor(this.activity.colorValues[position]);
    }
}
