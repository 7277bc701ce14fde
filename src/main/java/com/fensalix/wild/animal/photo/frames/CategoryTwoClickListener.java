/*
 * Click handler that switches ABCB's texture grid to the images in AppConfig.textFrameIds.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class CategoryTwoClickListener implements View.OnClickListener {
    final ABCB activity;

    CategoryTwoClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 2 tells TextureItemClickListener to decode from textFrameIds. It must agree with
        // the adapter set below, or a tap picks from the wrong array.
        this.activity.selectedIndex = 2;
        this.activity.shaderAdapter = new DrawableResourceAdapter(this.activity.getApplicationContext(), AppConfig.textFrameIds);
        this.activity.shaderGrid.setAdapter(this.activity.shaderAdapter);
    }
}
