/*
 * Next button for the ABCC activity's pager: it advances one page, and wraps to page 0 after the
 * last index of pcpeSmallFrameIds.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final ABCC activity;

    NextClickListener(ABCC activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.pager.getCurrentItem() == AppConfig.pcpeSmallFrameIds.length - 1) {
            this.activity.pager.setCurrentItem(0);
        } else {
            this.activity.pager.setCurrentItem(this.activity.pager.getCurrentItem() + 1);
            // Checked after moving: landing on index 7, 15, 23 or 31 (index+1 equal to 8, 16, 24
            // or 32) shows an interstitial, and the wrap to 0 never does.
            if (this.activity.pager.getCurrentItem() + 1 == 8) {
                this.activity.showInterstitial();
            } else if (this.activity.pager.getCurrentItem() + 1 == 16) {
                this.activity.showInterstitial();
            } else if (this.activity.pager.getCurrentItem() + 1 == 24) {
                this.activity.showInterstitial();
            } else if (this.activity.pager.getCurrentItem() + 1 == 32) {
                this.activity.showInterstitial();
            }
        }
    }
}
