/*
 * Click listener that sends every click, whatever the view, to showHelpDialog on the ABCB it was
 * built with.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class CallbackClickListener implements View.OnClickListener {
    final ABCB activity;

    CallbackClickListener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showHelpDialog();
    }
}
