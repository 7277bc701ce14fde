/*
 * Click listener that sends every click, whatever the view, to showStickerDialog on the ABCB it
 * was built with.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class ClickDelegateListener implements View.OnClickListener {
    final ABCB activity;

    ClickDelegateListener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showStickerDialog();
    }
}
