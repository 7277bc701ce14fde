/*
 * Click handler that switches ABCB's texture grid to the images in AppConfig.candyFrameIds.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class CategoryZeroClickListener implements View.OnClickListener {
    final ABCB activity;

    CategoryZeroClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 0 tells TextureItemClickListener to decode from candyFrameIds. It must agree with
        // the adapter set below, or a tap picks from the wrong array.
        this.activity.selectedIndex = 0;
        this.activity.shaderAdapter = new DrawableResourceAdapter(this.activity.getApplicationContext(), AppConfig.candyFrameIds);
        this.activity.shaderGrid.setAdapter(this.activity.shaderAdapter);
    }
}
