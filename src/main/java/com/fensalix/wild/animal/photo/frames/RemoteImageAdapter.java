package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of drawable resources, loaded through the ImageLoader, where a tap reports the resource id.
 */
public class RemoteImageAdapter extends BaseAdapter {
    public static String tag = "a";
    Context context;
    private int columns;
    private int[] imageIds;
    private ImageLoader imageLoader;
    OnItemSelectedListener listener;
    private DisplayImageOptions options;

    public RemoteImageAdapter(Context context, int column, int[] imageIds, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        this.columns = column;
        this.imageIds = imageIds;
        // getInstance returns the library's shared singleton, which has to be initialised with a
        // configuration before displayImage is called, or the library throws.
        this.imageLoader = ImageLoader.getInstance();
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View v, ViewGroup parent) {
        View row = LayoutInflater.from(this.context).inflate(R.layout.abcw, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.imageView1);
        // From here on the view is found by its resource id rather than imageView1.
        imageView.setId(this.imageIds[position]);
        String imageUrl = "drawable://" + this.imageIds[position];
        this.imageLoader.displayImage(imageUrl, imageView, this.options);
        // A new click listener is attached to every freshly inflated cell.
        imageView.setOnClickListener(new ImageClickListener(this, imageView));
        return row;
    }

    public int getCount() {
        return this.imageIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // Every item reports id 0, whatever its position.
        return 0;
    }
}
