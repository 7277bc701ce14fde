/*
 * Click listener for shape 27: each click clears the mask on maskFrame, sets frameLayout's
 * background to frame_circle_shape27, then applies its paired mask, frame_circle_shape_mask27.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class FrameShape27Listener implements View.OnClickListener {
    final ABCB activity;

    FrameShape27Listener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.maskFrame.setMask(null);
        this.activity.frameLayout.setBackgroundResource(R.drawable.frame_circle_shape27);
        this.activity.maskFrame.setMask(R.drawable.frame_circle_shape_mask27);
    }
}
