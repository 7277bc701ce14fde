/*
 * Click listener that dismisses its ABCB's editorDialog, reading that field when the click happens
 * rather than when the listener is built.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ABCB activity;

    DismissDialogClickListener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.editorDialog.dismiss();
    }
}
