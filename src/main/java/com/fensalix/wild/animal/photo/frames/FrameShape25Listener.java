/*
 * Click listener for shape 25: each click clears the mask on maskFrame, sets frameLayout's
 * background to frame_circle_shape25, then applies its paired mask, frame_circle_shape_mask25.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class FrameShape25Listener implements View.OnClickListener {
    final ABCB activity;

    FrameShape25Listener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.maskFrame.setMask(null);
        this.activity.frameLayout.setBackgroundResource(R.drawable.frame_circle_shape25);
        this.activity.maskFrame.setMask(R.drawable.frame_circle_shape_mask25);
    }
}
