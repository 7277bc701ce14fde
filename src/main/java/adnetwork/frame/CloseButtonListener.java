/*
 * Ends the app on tap: finishAffinity finishes this activity and every activity below it in its
 * task.
 */
package adnetwork.frame;

import android.view.View;

/**
 * Closes the app.
 */
class CloseButtonListener implements View.OnClickListener {

	final Adnetwork_5 activity;

	CloseButtonListener(Adnetwork_5 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finishAffinity();
	}
}
