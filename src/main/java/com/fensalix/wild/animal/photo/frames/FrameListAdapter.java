/*
 * Adapter that reads the activity's frameItems list on every call, so the count and items always
 * follow what that list holds right now. Each cell is an ImageView whose picture Universal Image
 * Loader loads asynchronously from a local file path.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One cell per saved picture of ABCW.frameItems; each carries its position as tag.
 */
class FrameListAdapter extends BaseAdapter {
    final ABCW activity;
    private final DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_error).build();

    FrameListAdapter(ABCW activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.frameItems.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.frameItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so a fresh cell is inflated on every call.
        ImageView cell = (ImageView) LayoutInflater.from(this.activity).inflate(R.layout.abcw, parent, false);
        ImageLoader.getInstance().displayImage("file://" + this.activity.frameItems.get(position).getSecond(), cell, this.options);
        cell.setTag(position);
        cell.setOnClickListener(new FrameItemClickListener(this.activity));
        return cell;
    }
}
