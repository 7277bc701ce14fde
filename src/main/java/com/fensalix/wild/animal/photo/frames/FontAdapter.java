/*
 * Lists font files from the app's assets, one abcl row each, showing sample text in that typeface.
 * Each array entry is an asset path handed to Typeface.createFromAsset, so it must name an
 * existing font asset or creating the typeface throws.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {
    Context context;
    String[] fonts;

    public FontAdapter() {
        this.context = null;
        this.fonts = null;
    }

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    public int getCount() {
        return this.fonts.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(this.context).inflate(R.layout.abcl, parent, false);
        TextView label = (TextView) row.findViewById(R.id.tv1);
        label.setText(this.fonts[position]);
        // A Typeface is created from the asset on every getView call; nothing is cached between
        // rows.
        label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[position]));
        // Replaces the path set just above, so every row reads the same words and only the
        // typeface differs.
        label.setText("Text Font");
        return row;
    }
}
