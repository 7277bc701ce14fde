/*
 * GestureDetector callbacks that pan the ABCB activity's maskImageView by changing its translation
 * properties.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Drags the photo inside its shape: each scroll moves maskImageView by the finger's travel.
 */
class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ABCB activity;

    PhotoGestureListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down event lets the gesture go on to deliver scrolls.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the previous x minus the current x, so it is subtracted: a finger moving 10
        // px right gives -10 and adds 10 px.
        this.activity.maskImageView.setTranslationX(this.activity.maskImageView.getTranslationX() - distanceX);
        this.activity.maskImageView.setTranslationY(this.activity.maskImageView.getTranslationY() - distanceY);
        return true;
    }
}
