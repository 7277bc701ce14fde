/*
 * Backs a list or grid with one row per image resource id: each row inflates the abcm layout and
 * shows that resource, decoded into a Bitmap, in its imgshader ImageView. Only the two-argument
 * constructor makes the adapter usable.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BitmapResourceAdapter extends BaseAdapter {
    Context context;
    int[] resourceIds;

    public BitmapResourceAdapter() {
        this.context = null;
        this.resourceIds = null;
    }

    public BitmapResourceAdapter(Context context, int[] resourceIds) {
        this.context = context;
        this.resourceIds = resourceIds;
    }

    public int getCount() {
        // Throws NullPointerException after the no-argument constructor, because the array is left
        // null.
        return this.resourceIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and the image decoded on every call; convertView is not reused, so
        // scrolling decodes each image again.
        View row = LayoutInflater.from(this.context).inflate(R.layout.abcm, parent, false);
        ((ImageView) row.findViewById(R.id.imgshader)).setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.resourceIds[position]));
        return row;
    }
}
