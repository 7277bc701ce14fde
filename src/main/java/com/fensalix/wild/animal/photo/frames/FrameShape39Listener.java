/*
 * Click listener for shape 39: each click clears the mask on maskFrame, sets frameLayout's
 * background to frame_circle_shape39, then applies its paired mask, frame_circle_shape_mask39.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class FrameShape39Listener implements View.OnClickListener {
    final ABCB activity;

    FrameShape39Listener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.maskFrame.setMask(null);
        this.activity.frameLayout.setBackgroundResource(R.drawable.frame_circle_shape39);
        this.activity.maskFrame.setMask(R.drawable.frame_circle_shape_mask39);
    }
}
