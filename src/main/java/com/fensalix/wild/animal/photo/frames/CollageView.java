package com.fensalix.wild.animal.photo.frames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The editor's picture: a background fitted to the view and added pictures on top, each of which a
 * finger can drag.
 */
public class CollageView extends View {
    private Drawable background;
    private final ArrayList<Drawable> pictures = new ArrayList<Drawable>();
    private Drawable dragged;
    private float lastX, lastY;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackground(Context context, Drawable drawable) {
        background = drawable;
        invalidate();
    }

    /** Adds a picture at its own size in the middle of the view. */
    public void addDrawable(Context context, Drawable drawable) {
        int left = (getWidth() - drawable.getIntrinsicWidth()) / 2;
        int top = (getHeight() - drawable.getIntrinsicHeight()) / 2;
        drawable.setBounds(left, top, left + drawable.getIntrinsicWidth(), top + drawable.getIntrinsicHeight());
        pictures.add(drawable);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            // Scaled to fit the view with its proportions kept, in the middle.
            float scale = Math.min((float) getWidth() / background.getIntrinsicWidth(),
                    (float) getHeight() / background.getIntrinsicHeight());
            int width = Math.round(background.getIntrinsicWidth() * scale);
            int height = Math.round(background.getIntrinsicHeight() * scale);
            background.setBounds((getWidth() - width) / 2, (getHeight() - height) / 2,
                    (getWidth() + width) / 2, (getHeight() + height) / 2);
            background.draw(canvas);
        }
        for (Drawable picture : pictures) {
            picture.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            // The topmost picture under the finger is the one that moves.
            for (Drawable picture : pictures) {
                if (picture.getBounds().contains((int) event.getX(), (int) event.getY())) {
                    dragged = picture;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged != null) {
            Rect bounds = dragged.copyBounds();
            bounds.offset((int) (event.getX() - lastX), (int) (event.getY() - lastY));
            dragged.setBounds(bounds);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null;
    }
}
