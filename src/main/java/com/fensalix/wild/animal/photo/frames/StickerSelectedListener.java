package com.fensalix.wild.animal.photo.frames;

import android.app.Dialog;

/**
 * Adds the picked sticker (a drawable resource id) to the collage and closes the sticker dialog.
 */
class StickerSelectedListener implements OnItemSelectedListener {
    final ABCB activity;
    private final Dialog dialog;

    StickerSelectedListener(ABCB activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int resId) {
        this.activity.collageView.addDrawable(this.activity.getApplicationContext(), this.activity.getDrawable(resId));
        this.dialog.dismiss();
    }
}
