/*
 * Click listener that builds and executes a new SaveImageTask for its ABCB on every click, so
 * repeated clicks start separate tasks.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class StartTaskClickListener implements View.OnClickListener {
    final ABCB activity;

    StartTaskClickListener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        new SaveImageTask(this.activity).execute();
    }
}
