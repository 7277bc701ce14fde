/*
 * Turns the image loader's byte counts into a percentage on the cell's spinner.
 */
package adnetwork.frame;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Shows an icon's download progress in percent on the cell's spinner.
 */
class IconProgressListener implements ImageLoadingProgressListener {

	final AppGridAdapter adapter;
	private final ProgressBar progressBar;

	IconProgressListener(AppGridAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Float arithmetic keeps the fraction: 512 of 2048 bytes gives 100.0 × 512 / 2048 = 25.
		progressBar.setProgress(Math.round(100.0F * current / total));
	}
}
