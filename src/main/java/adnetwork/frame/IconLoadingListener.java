/*
 * Drives one grid cell's progress spinner from the image loader's callbacks: it is shown at zero
 * when a load starts and hidden when the load fails or completes, while IconProgressListener fills
 * in the value in between.
 */
package adnetwork.frame;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the cell's spinner from 0 while its icon loads and hides it when the load ends.
 */
class IconLoadingListener extends SimpleImageLoadingListener {

	final AppGridAdapter adapter;
	private final ProgressBar progressBar;

	IconLoadingListener(AppGridAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The value is reset first so a value left on this bar by an earlier load isn't shown.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}
}
