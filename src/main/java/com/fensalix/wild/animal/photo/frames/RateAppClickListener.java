/*
 * Opens this app's own store details page and shows a long toast when no installed app can open
 * the link.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {

	final ABCU activity;

	RateAppClickListener(ABCU mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// The package name is read at runtime, so the link always matches the package id of the
		// running build.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName()));
		try {
			this.activity.startActivity(intent);
			return;
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
	}
}
