/*
 * Shows ABCB's fontList, hides toolbarLayout and colorGrid, then closes the soft keyboard, so only
 * the font panel of the three stays visible.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class ShowFirstPanelClickListener implements View.OnClickListener {
    final ABCB activity;

    ShowFirstPanelClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.fontList.setVisibility(View.VISIBLE);
        this.activity.toolbarLayout.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
