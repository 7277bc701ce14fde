/*
 * Shows ABCB's toolbarLayout, hides fontList and colorGrid, then closes the soft keyboard, so only
 * the toolbar panel of the three stays visible.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class ShowSecondPanelClickListener implements View.OnClickListener {
    final ABCB activity;

    ShowSecondPanelClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.fontList.setVisibility(View.GONE);
        this.activity.toolbarLayout.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
