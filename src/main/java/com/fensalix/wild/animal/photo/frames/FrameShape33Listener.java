/*
 * Click listener for shape 33: each click clears the mask on maskFrame, sets frameLayout's
 * background to frame_circle_shape33, then applies its paired mask, frame_circle_shape_mask33.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class FrameShape33Listener implements View.OnClickListener {
    final ABCB activity;

    FrameShape33Listener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.maskFrame.setMask(null);
        this.activity.frameLayout.setBackgroundResource(R.drawable.frame_circle_shape33);
        this.activity.maskFrame.setMask(R.drawable.frame_circle_shape_mask33);
    }
}
