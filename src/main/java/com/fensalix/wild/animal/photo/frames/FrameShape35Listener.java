/*
 * Click listener for shape 35: each click clears the mask on maskFrame, sets frameLayout's
 * background to frame_circle_shape35, then applies its paired mask, frame_circle_shape_mask35.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class FrameShape35Listener implements View.OnClickListener {
    final ABCB activity;

    FrameShape35Listener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.maskFrame.setMask(null);
        this.activity.frameLayout.setBackgroundResource(R.drawable.frame_circle_shape35);
        this.activity.maskFrame.setMask(R.drawable.frame_circle_shape_mask35);
    }
}
