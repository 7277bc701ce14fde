package com.fensalix.wild.animal.photo.frames;

import android.view.View;

/**
 * Shows colorGrid and hides the other two panels, so only one panel is visible. The keyboard is
 * hidden as well.
 */
class ShowThirdPanelClickListener implements View.OnClickListener {
    final ABCB activity;

    ShowThirdPanelClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.fontList.setVisibility(8);
        this.activity.toolbarLayout.setVisibility(8);
        this.activity.colorGrid.setVisibility(0);
        this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
