package com.fensalix.wild.animal.photo.frames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {

	final ABCU activity;

	RateAppClickListener(ABCU paramMainActivity) {
		this.activity = paramMainActivity;
	}

	@Override
	public void onClick(View paramView) {
		Uri localUri = Uri.parse("market://details?id=" + this.activity.getPackageName());
		Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
		try {
			this.activity.startActivity(localIntent);
			return;
		} catch (ActivityNotFoundException localActivityNotFoundException) {
			String str = "You don't have Google Play installed";
			Toast.makeText(this.activity, str, Toast.LENGTH_LONG).show();
		}
	}
}
