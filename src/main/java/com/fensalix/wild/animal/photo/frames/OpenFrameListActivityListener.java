/*
 * Opens the ABCW screen when tapped, but only if the main screen's canNavigate allows it. If ABCW
 * is already in the task, the clear-top and single-top flags close the screens above it and reuse
 * that instance.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;
import android.view.View;

class OpenFrameListActivityListener implements View.OnClickListener {

	final ABCU activity;

	OpenFrameListActivityListener(ABCU mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View view) {

		if (activity.canNavigate()) {
			activity.startActivity(new Intent(activity, ABCW.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

		}
	}

}
