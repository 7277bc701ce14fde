/*
 * Opens the frame view screen for a tapped frame, passing the second value of frameItems at the
 * view's tagged position as the imgPath extra.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;
import android.view.View;

class FrameItemClickListener implements View.OnClickListener {

	final ABCW activity;

	FrameItemClickListener(ABCW frameListActivity) {
		activity = frameListActivity;
	}

	@Override
	public void onClick(View view) {
		// The tag must be an Integer, or the cast throws.
		int position = (Integer) view.getTag();
		Intent intent = new Intent(activity, ABCV.class);
		intent.putExtra("imgPath", activity.frameItems.get(position).getSecond());
		activity.startActivity(intent);
	}
}
