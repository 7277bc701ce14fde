/*
 * Swaps the shape scroller for the effect view on click, then puts two new EffectImageLoader
 * instances on the activity, one at screen size and one at 100 by 100, before requesting an effect
 * preview.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;
import com.garnobex.EffectImageLoader;

class PhotoFrameClickListener implements View.OnClickListener {
    final ABCB activity;

    PhotoFrameClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shapeScroll.setVisibility(View.GONE); // Hide shape scroll view
        activity.effectView.setVisibility(View.VISIBLE); // Show effect view
        // Views are switched first, so an exception here skips the remaining steps but leaves the
        // effect view showing.
        try {
            activity.fullSizeLoader = new EffectImageLoader(
                    activity.getApplicationContext(), 0,
                    activity.screenSize.x, activity.screenSize.y);
            activity.previewLoader = new EffectImageLoader(
                    activity.getApplicationContext(), 0, 100, 100);
            activity.applyEffectPreview();
        } catch (Exception e) {
        }
    }
}
