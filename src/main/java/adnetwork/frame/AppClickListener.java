/*
 * Handles a tap on a promoted-app cell: it records the cell's position and link in AdAppData's
 * shared fields, then opens the link with a view intent, and shows a toast when no activity can
 * handle it.
 */
package adnetwork.frame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the link of the tapped cell, whose position is the view's tag.
 */
class AppClickListener implements View.OnClickListener {

	final AppGridAdapter adapter;

	AppClickListener(AppGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// The tag must be the boxed Integer position set on the cell, because it indexes appLinks.
		AdAppData.clickedIndex = (Integer) view.getTag();
		AdAppData.clickedLink = AdAppData.appLinks.get(AdAppData.clickedIndex)
				.toString();
		try {
			adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(AdAppData.clickedLink)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(adapter.activity,
					"You don't have Google Play installed OR Internet connection",
					Toast.LENGTH_LONG).show();
		}
	}
}
