package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.garnobex.EffectConfig;

/**
 * Pager over frame thumbnails. Each page inflates its own layout, and the image loader fills it.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public static String basePath = new StringBuilder(String.valueOf(EffectConfig.prefix)).append(AppConfig.fileTypePrefix).append(AppConstants.suffix).append(RemoteImageAdapter.tag).toString();
    Activity activity;
    d_2 displayOptions;
    /**
     * Only used for its length, which sets the page count.
     */
    int[] resourceIds;

    public ImagePagerAdapter(Activity activity, int[] resourceIds) {
        this.resourceIds = resourceIds;
        this.activity = activity;
        // RGB_565 uses two bytes per pixel instead of four, which halves thumbnail memory. The
        // three drawables cover the stub, empty and error states.
        this.displayOptions = new f_2().a(R.drawable.ic_stub).b(R.drawable.ic_empty).c(R.drawable.ic_error).a(true).b(true).c(true).a(new BorderImageProcessor()).a(Bitmap.Config.RGB_565).a();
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
        // Exceptions are swallowed at both levels, so a page is still added even if inflating or
        // starting the image load fails.
        try {
            imageLayout = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.abck, null);
            try {
                ImageView imageView = (ImageView) imageLayout.findViewById(R.id.appicon);
                ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.pb);
                g_2.a().a("drawable://" + AppConfig.pcpeSmallFrameIds[position], imageView, this.displayOptions, new ImageLoadProgressListener(this, spinner), new ImageDownloadProgressListener(this, spinner));
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
        ((ViewPager) container).addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, so the object from instantiateItem must be the view
        // that was added.
        return view == ((View) object);
    }

    @Override
    public Parcelable saveState() {
        // Returns null, so no pager state is saved or restored.
        return null;
    }
}
