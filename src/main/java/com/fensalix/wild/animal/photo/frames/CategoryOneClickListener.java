/*
 * Click handler that switches ABCB's texture grid to the images in AppConfig.metelFrameIds.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class CategoryOneClickListener implements View.OnClickListener {
    final ABCB activity;

    CategoryOneClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 1 tells TextureItemClickListener to decode from metelFrameIds. It must agree with
        // the adapter set below, or a tap picks from the wrong array.
        this.activity.selectedIndex = 1;
        this.activity.shaderAdapter = new DrawableResourceAdapter(this.activity.getApplicationContext(), AppConfig.metelFrameIds);
        this.activity.shaderGrid.setAdapter(this.activity.shaderAdapter);
    }
}
