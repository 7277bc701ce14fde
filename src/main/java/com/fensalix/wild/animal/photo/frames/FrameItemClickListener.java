package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;
import android.view.View;

class FrameItemClickListener implements View.OnClickListener {

	final ABCW activity;

	FrameItemClickListener(ABCW adActivity) {
		activity = adActivity;
	}

	@Override
	public void onClick(View paramView) {
		int position = (Integer) paramView.getTag();
		Intent localIntent = new Intent(activity, ABCV.class);
		localIntent.putExtra("imgPath", activity.frameItems.get(position).getSecond());
		activity.startActivity(localIntent);
	}
}
