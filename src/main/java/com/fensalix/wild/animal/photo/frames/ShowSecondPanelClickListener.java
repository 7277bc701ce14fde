package com.fensalix.wild.animal.photo.frames;

import android.view.View;

/**
 * Shows toolbarLayout and hides the other two panels, so only one panel is visible. The keyboard
 * is hidden as well.
 */
class ShowSecondPanelClickListener implements View.OnClickListener {
    final ABCB activity;

    ShowSecondPanelClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.fontList.setVisibility(8);
        this.activity.toolbarLayout.setVisibility(0);
        this.activity.colorGrid.setVisibility(8);
        this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
