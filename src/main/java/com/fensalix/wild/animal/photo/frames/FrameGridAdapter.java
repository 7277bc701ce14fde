/*
 * Builds the grid of app tiles. The number of tiles comes from the list given at construction,
 * while each tile's icon address comes from AdAppData.appIcons at the same position. Every call
 * inflates a fresh tile, loads its icon through the shared image loader with progress shown in the
 * tile's own bar, and tags the tile with its position for AppItemClickListener.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import adnetwork.frame.AdAppData;

public class FrameGridAdapter extends BaseAdapter {

	private ArrayList items;
	final ABCU activity;

	public FrameGridAdapter(ABCU mainActivity, ArrayList arrayList) {
		this.activity = mainActivity;
		this.items = arrayList;
	}

	@Override
	public int getCount() {
		// The count follows the constructor's list, not appIcons, so a position past the end of
		// appIcons makes getView fail quietly and return a tile with no icon and no click handler.
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutinflater;
		View layout;
		try {
			layoutinflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layout = layoutinflater.inflate(R.layout.abce, null);
		} catch (Exception exception) {
			// If no layout can be inflated, the recycled view is handed back as is, which may be
			// null.
			return convertView;
		}
		try {
			ImageView iconImageView = (ImageView) layout
					.findViewById(R.id.appicon);
			// The icon is square, with a side of screenWidth / 5.5 truncated, so a width of 720
			// gives 130 pixels.
			iconImageView.getLayoutParams().width = (int) (AppConfig.screenWidth / 5.5);
			iconImageView.getLayoutParams().height = (int) (AppConfig.screenWidth / 5.5);
			ProgressBar pb = (ProgressBar) layout.findViewById(R.id.pb);
			
			ImageLoader.getInstance()
					.displayImage((String) AdAppData.appIcons.get(position), iconImageView,
							this.activity.displayOptions, new LoadingProgressListener(this, pb),
							new DownloadProgressListener(this, pb));
			// AppItemClickListener reads this position tag back to choose the link.
			layout.setTag(position);
			layout.setOnClickListener(new AppItemClickListener(this));
		} catch (Exception e) {
		}

		return layout;
	}

}
