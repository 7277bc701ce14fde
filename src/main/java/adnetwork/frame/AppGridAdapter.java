/*
 * Feeds the app grid, one cell per entry of the list given to the constructor. Each cell holds an
 * icon sized from the screen width and loaded asynchronously through the shared ImageLoader with
 * the activity's display options. A progress bar is handed to the loading and progress listeners,
 * and each cell gets its position as tag and an AppClickListener bound to this adapter.
 */
package adnetwork.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fensalix.wild.animal.photo.frames.AppConfig;
import com.fensalix.wild.animal.photo.frames.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AppGridAdapter extends BaseAdapter {

	private ArrayList iconUrls;
	final Adnetwork_5 activity;

	public AppGridAdapter(Adnetwork_5 activity, ArrayList iconUrls) {
		this.activity = activity;
		this.iconUrls = iconUrls;
	}

	@Override
	public int getCount() {
		return iconUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A fresh cell is inflated on every call; convertView is only the fallback returned when
		// inflation throws.
		try {
			vi = ((LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.abce, null);
		} catch (Exception e1) {
			return vi;
		}
		try {
			ImageView appIconImg = (ImageView) vi.findViewById(R.id.appicon);

			android.view.ViewGroup.LayoutParams layoutParams = appIconImg
					.getLayoutParams();
			// Both sides are screen width divided by 5.5, truncated; a 1080-pixel-wide screen
			// gives 196 pixels, so a little over five icons fit across.
			layoutParams.width = (int) (AppConfig.screenWidth / 5.5);
			layoutParams.height = (int) (AppConfig.screenWidth / 5.5);

			final ProgressBar pb = (ProgressBar) vi.findViewById(R.id.pb);

			// Reads AdAppData.appIcons by position, not the constructor list. The two only match
			// while that list is AdAppData.appIcons.
			ImageLoader.getInstance().displayImage(
					(String) AdAppData.appIcons.get(position),
					appIconImg, activity.displayOptions, new IconLoadingListener(this, pb),
					new IconProgressListener(this, pb));

			// The position tag is the only per-cell data attached, since the click listener is
			// given just this adapter.
			vi.setTag(position);
			vi.setOnClickListener(new AppClickListener(this));
		} catch (Exception e) {
		}
		return vi;
	}

}
