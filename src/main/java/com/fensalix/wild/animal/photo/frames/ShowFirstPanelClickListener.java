package com.fensalix.wild.animal.photo.frames;

import android.view.View;

/**
 * Shows fontList and hides the other two panels, so only one panel is visible. The keyboard is
 * hidden so it does not cover it.
 */
class ShowFirstPanelClickListener implements View.OnClickListener {
    final ABCB activity;

    ShowFirstPanelClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.fontList.setVisibility(0);
        this.activity.toolbarLayout.setVisibility(8);
        this.activity.colorGrid.setVisibility(8);
        this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
