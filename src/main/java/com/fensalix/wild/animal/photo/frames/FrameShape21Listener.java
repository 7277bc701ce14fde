/*
 * Click listener for shape 21: each click clears the mask on maskFrame, sets frameLayout's
 * background to frame_circle_shape21, then applies its paired mask, frame_circle_shape_mask21.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class FrameShape21Listener implements View.OnClickListener {
    final ABCB activity;

    FrameShape21Listener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.maskFrame.setMask(null);
        this.activity.frameLayout.setBackgroundResource(R.drawable.frame_circle_shape21);
        this.activity.maskFrame.setMask(R.drawable.frame_circle_shape_mask21);
    }
}
