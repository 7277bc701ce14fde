/*
 * Click handler that shows a Yes/No confirmation dialog on the ABCV activity before the frame is
 * deleted.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks before deleting the frame: yes runs DeleteFrameDialogListener, no keeps it.
 */
class DeleteButtonListener implements View.OnClickListener {
    final ABCV activity;

    DeleteButtonListener(ABCV activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is the dialog's context, and a null No listener just dismisses the dialog
        // without doing anything else.
        new AlertDialog.Builder(this.activity).setMessage("Delete this frame?")
                .setPositiveButton("Yes", new DeleteFrameDialogListener(this.activity))
                .setNegativeButton("No", null).show();
    }
}
