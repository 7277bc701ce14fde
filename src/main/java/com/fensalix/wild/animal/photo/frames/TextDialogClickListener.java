/*
 * Forwards a click on any view to the ABCB activity's showTextDialog, ignoring which view was
 * clicked.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class TextDialogClickListener implements View.OnClickListener {
    final ABCB activity;

    TextDialogClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showTextDialog();
    }
}
