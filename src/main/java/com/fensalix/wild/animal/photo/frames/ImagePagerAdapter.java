/*
 * ViewPager adapter that inflates one layout per page and has Universal Image Loader fill that
 * layout's ImageView asynchronously. The two progress listeners drive the page's spinner during
 * the load. The page count comes from the constructor's resourceIds, but each image is taken from
 * AppConfig.pcpeSmallFrameIds at the same position. An index past that array's end throws inside
 * the inner try and leaves the page without a loaded image.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garnobex.EffectConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Built once at class load by concatenating four static strings. A null first part turns into
     * the text "null" through String.valueOf.
     */
    public static String basePath = new StringBuilder(String.valueOf(EffectConfig.prefix)).append(AppConfig.fileTypePrefix).append(AppConstants.suffix).append(RemoteImageAdapter.tag).toString();
    Activity activity;
    DisplayImageOptions displayOptions;
    int[] resourceIds;

    public ImagePagerAdapter(Activity activity, int[] resourceIds) {
        this.resourceIds = resourceIds;
        this.activity = activity;
        // Images are cached in memory and on disk, and EXIF orientation is honoured. RGB_565 uses
        // 2 bytes per pixel instead of 4 and drops alpha. The stub, empty and error drawables
        // cover loading, an empty URI and failure, and BorderImageProcessor does the display.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).displayer(new BorderImageProcessor()).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return this.resourceIds.length;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public Object instantiateItem(View container, int position) {
        // If inflation fails, the container itself is added and returned
        View imageLayout = container;
        try {
            // The layout is inflated with a null parent, so its root layout attributes are dropped
            // and the ViewPager assigns default params when the view is added.
            imageLayout = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.abck, null);
            try {
                ImageView imageView = (ImageView) imageLayout.findViewById(R.id.appicon);
                ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.pb);
                ImageLoader.getInstance().displayImage("drawable://" + AppConfig.pcpeSmallFrameIds[position], imageView, this.displayOptions, new ImageLoadProgressListener(this, spinner), new ImageDownloadProgressListener(this, spinner));
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
        ((ViewPager) container).addView(imageLayout, 0);
        // The returned view is the page's key object: isViewFromObject compares by identity and
        // destroyItem removes this same view.
        return imageLayout;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps no state across a save and restore.
        return null;
    }
}
