/*
 * Click listener that replaces the held ABCB with ABCC: it starts ABCC, then finishes ABCB.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;
import android.view.View;

class OpenActivityClickListener implements View.OnClickListener {
    final ABCB activity;

    OpenActivityClickListener(ABCB frameEditorActivity) {
        this.activity = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        Intent in = new Intent(this.activity, ABCC.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing ABCC.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(in);
        // finish() takes ABCB off the back stack, so Back from ABCC does not return here.
        this.activity.finish();
    }
}
