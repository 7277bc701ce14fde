/*
 * Leaves this screen for ABCU: the new activity is started with the CLEAR_TASK and CLEAR_TOP
 * flags, and the current activity is then finished.
 */
package adnetwork.frame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.fensalix.wild.animal.photo.frames.ABCU;

class NoButtonListener implements View.OnClickListener {

	final Adnetwork_5 activity;

	NoButtonListener(Adnetwork_5 activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {

		Intent in = new Intent(activity.getApplicationContext(),
				ABCU.class);
		// setFlags replaces all flags, so addFlags has to come after it for both flags to apply.
		in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(in);
		activity.finish();
	}
}
