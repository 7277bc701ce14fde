/*
 * Click handler that closes the dialog passed to its constructor. It calls dismiss rather than
 * cancel, so a cancel listener on that dialog does not fire.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final ABCB activity;
    private final Dialog dialog;

    DismissDialogClickListener2(ABCB activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
