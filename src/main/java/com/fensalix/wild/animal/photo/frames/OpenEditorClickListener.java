/*
 * Starts the ABCB activity for the frame on the current pager page, first storing pcpeFrameIds at
 * that page index in AppConfig.selectedFrameId.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final ABCC activity;

    OpenEditorClickListener(ABCC activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ABCB.class);
        AppConfig.selectedFrameId = AppConfig.pcpeFrameIds[this.activity.pager.getCurrentItem()];
        this.activity.startActivity(intent);
    }
}
