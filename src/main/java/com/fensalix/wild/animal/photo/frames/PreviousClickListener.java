/*
 * Previous button for the ABCC activity's pager: it moves back one page, and from page 0 wraps to
 * the last index of pcpeSmallFrameIds.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {
    final ABCC activity;

    PreviousClickListener(ABCC activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The wrap branch runs no interstitial check.
        if (this.activity.pager.getCurrentItem() == 0) {
            this.activity.pager.setCurrentItem(AppConfig.pcpeSmallFrameIds.length - 1);
        } else {
            this.activity.pager.setCurrentItem(this.activity.pager.getCurrentItem() - 1);
            // An interstitial appears only when the new index is 41, since the index minus one
            // must equal 40.
            if (this.activity.pager.getCurrentItem() - 1 == 40) {
                this.activity.showInterstitial();
            } else if (this.activity.pager.getCurrentItem() - 1 == 40) {
                this.activity.showInterstitial();
            } else if (this.activity.pager.getCurrentItem() - 1 == 40) {
                this.activity.showInterstitial();
            } else if (this.activity.pager.getCurrentItem() - 1 == 40) {
                this.activity.showInterstitial();
            }
        }
    }
}
