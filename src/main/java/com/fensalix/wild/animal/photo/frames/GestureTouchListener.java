/*
 * Touch listener that forwards every event on its view to ABCB's gestureDetector. It returns the
 * detector's result, so the view consumes an event only when the detector handles it.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final ABCB activity;

    GestureTouchListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        return this.activity.gestureDetector.onTouchEvent(event);
    }
}
