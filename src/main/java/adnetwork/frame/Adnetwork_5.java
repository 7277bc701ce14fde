/*
 * Shows a grid of other apps' icons fetched from a remote list, plus two buttons that leave this
 * screen. onCreate first records the app's own market link and wires the buttons. Then, only when
 * a network connection is present, it builds the image display options and starts AppListTask,
 * which fills the shared AdAppData lists in the background and calls populateGrid when done.
 * AppGridAdapter reads displayOptions from this activity, so they exist before the grid is filled.
 */
package adnetwork.frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.garnobex.EffectConstants;
import com.fensalix.wild.animal.photo.frames.ABCMNO;
import com.fensalix.wild.animal.photo.frames.AppConfig;
import com.fensalix.wild.animal.photo.frames.R;
import com.fensalix.wild.animal.photo.frames.RemoteImageAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class Adnetwork_5 extends Activity {


	AppGridAdapter adapter;
	GridView gridView;
	/**
	 * Evaluated once, when this class is initialized, so later changes to those four fields do not
	 * reach it.
	 */
	public static String appBaseUrl = EffectConstants.part + AppConfig.fileTypePrefix + ABCMNO.namePart + RemoteImageAdapter.tag;

	Button closeButton, noButton;

	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abcd);

		try {
			// AppListTask compares each downloaded link against the result.
			AppConfig.ownMarketLink = AppConfig.marketLinkPrefix + getPackageName();

			closeButton = (Button) findViewById(R.id.closebutton);
			noButton = (Button) findViewById(R.id.nobutton);

			closeButton
					.setOnClickListener(new CloseButtonListener(
							Adnetwork_5.this));

			noButton.setOnClickListener(new NoButtonListener(
					Adnetwork_5.this));
		} catch (Exception e) {
			// If any view lookup or listener setup throws, onCreate stops here and no list
			// download is started.
			return;
		}

		try {
			// Without a connection only a toast is shown, displayOptions stays null and the grid
			// is never filled.
			if (AppConfig.isNetworkConnected(getApplicationContext())) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);

				// Icons show placeholder drawables while loading, for an empty URI and on failure,
				// and are cached in memory and on disk; RGB_565 stores two bytes per pixel instead
				// of four.
				displayOptions = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.ic_stub)
						.showImageForEmptyUri(R.drawable.ic_empty)
						.showImageOnFail(R.drawable.ic_error)
						.cacheInMemory(true)
						.cacheOnDisk(true)
						.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
						.build();

				new AppListTask(Adnetwork_5.this).execute();

			} else {
				Toast.makeText(getApplicationContext(),
						"Please Cheack Your Internet Connection !!!",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Called from AppListTask on the main thread after AdAppData.appIcons is filled; each call
	 * builds a new adapter and replaces the previous one.
	 */
	final void populateGrid() {
		try {
			gridView = (GridView) findViewById(R.id.mainGrid);

			adapter = new AppGridAdapter(Adnetwork_5.this, AdAppData.appIcons);
			gridView.setAdapter(adapter);
		} catch (Exception e) {
		}
	}
}
