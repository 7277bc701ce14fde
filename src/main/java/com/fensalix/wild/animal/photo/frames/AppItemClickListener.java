/*
 * Opens the link of a tapped app tile. The tile's tag gives its position, that position indexes
 * AdAppData.appLinks, and the link is launched with an ACTION_VIEW intent from the adapter's
 * activity.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import adnetwork.frame.AdAppData;

class AppItemClickListener implements View.OnClickListener {
	
	final FrameGridAdapter adapter;
	
    AppItemClickListener(FrameGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
        	// The view's tag holds the clicked position
        	AdAppData.clickedIndex = view.getTag().hashCode();
        	AdAppData.clickedLink = AdAppData.appLinks.get(AdAppData.clickedIndex).toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdAppData.clickedLink));
            try {

                
            	this.adapter.activity.startActivity(intent);

            } catch (ActivityNotFoundException e) {
                // No app can handle the link, so a long toast is shown instead.
                Toast.makeText(this.adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }
}
