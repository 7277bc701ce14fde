package com.garnobex;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Posted to the view's thread with a finished render: shows the bitmap and hides the spinner.
 */
class BitmapDisplayer implements Runnable {

	final EffectImageLoader owner;
	final Bitmap bitmap;
	final ImageView view;
	final View progress;

	BitmapDisplayer(EffectImageLoader owner, Bitmap bitmap, ImageView view,
			View progress) {
		this.owner = owner;
		this.bitmap = bitmap;
		this.view = view;
		this.progress = progress;
	}

	@Override
	public void run() {
		// A failed render arrives as null; the view keeps its current image then.
		if (bitmap != null)
			view.setImageBitmap(bitmap);
		if (progress != null)
			progress.setVisibility(View.GONE);
	}

}
