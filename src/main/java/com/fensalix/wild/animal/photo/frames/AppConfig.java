/*
 * Keeps the app's configuration and shared state in public static fields, and sets up the image
 * loader when the application object is created. Other classes read these statics directly:
 * FetchAppsTask builds its request from baseUrl and fills the app lists using shuffleArray and the
 * market-link fields, FrameGridAdapter sizes icons from screenWidth, and MoreAppsClickListener
 * opens moreAppsUrl. The two large frame arrays hold 84 full-size and 84 small drawable ids in the
 * same numbered order, so one index names a matching pair. Every field is mutable and static, so a
 * change made by one screen is seen by all others in the process.
 */
package com.fensalix.wild.animal.photo.frames;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONArray;
import org.json.JSONException;

public class AppConfig extends Application {
    /**
     * Boxed Boolean starting false; reading it where a boolean is expected unboxes it, so it must
     * never be set to null.
     */
    public static Boolean adEnabled = false;
    /**
     * FetchAppsTask appends "start.html" to this base to address the JSON app list, so the
     * trailing slash must stay.
     */
    public static String baseUrl = "https://apps.example/PCPE/";
    /**
     * FetchAppsTask stores this icon address in place of an entry's own icon when that entry's
     * link matches ownMarketLink.
     */
    public static String defaultIconUrl = "";
    /**
     * FetchAppsTask stores this link in place of any entry whose ap_link matches ownMarketLink,
     * which keeps appLinks and appIcons the same length and in step.
     */
    public static String marketLinkPrefix = "market://details?id=";
    /**
     * Each fetched ap_link is compared against this value ignoring case, and a match swaps in
     * marketLinkPrefix and defaultIconUrl.
     */
    public static String ownMarketLink = "market://details?id=";
    public static String shareTitle = "Example Studio";
    public static String defaultImageName = "Example Image";
    public static String fileTypePrefix = "t";
    public static String pngExtension = ".png";
    /**
     * Both default to 0 until assigned. FrameGridAdapter makes each icon a square of screenWidth /
     * 5.5, truncated, so a width of 1080 gives 196 pixels and an unset width gives 0.
     */
    public static int screenWidth, screenHeight;
    public static  String encodedPayload = "M1RMbMRc5DikftkE7rAYaUYVTh7vslN+JcNcfBFU+X8xyFPPwpxNLvFQJseiVH4vepF5Jy+RIx+xHRUIxsUBuoAhtrN151f6BKIRFMPdukQbbwJTXSt0ZQ==";
    /**
     * MoreAppsClickListener opens this search link with ACTION_VIEW and shows a toast if no app
     * handles it.
     */
    public static String moreAppsUrl = "market://search?q=pub:Example+Publisher";
    public static int selectedFrameId;
    /**
     * Each of these three arrays holds ten drawable ids, so any index into them must stay within 0
     * to 9.
     */
    public static int[] candyFrameIds = { R.drawable.candy1, R.drawable.candy2, R.drawable.candy3, R.drawable.candy4, R.drawable.candy5,
            R.drawable.candy6, R.drawable.candy7, R.drawable.candy8, R.drawable.candy9, R.drawable.candy10 };

    public static int[] metelFrameIds = { R.drawable.metel1, R.drawable.metel2, R.drawable.metel3, R.drawable.metel4, R.drawable.metel5,
            R.drawable.metel6, R.drawable.metel7, R.drawable.metel8, R.drawable.metel9, R.drawable.metel10 };

    /**
     * The order here is not the order of the suffix letters: index 8 is txt_e, so an index names a
     * position, not a letter.
     */
    public static int[] textFrameIds = { R.drawable.txt_a, R.drawable.txt_b, R.drawable.txt_c, R.drawable.txt_d, R.drawable.txt_f,
            R.drawable.txt_g, R.drawable.txt_h, R.drawable.txt_i, R.drawable.txt_e, R.drawable.txt_j };

    /*Frame Ids*/
    public static int[] pcpeFrameIds = { R.drawable.pcpe_frame_1,
            R.drawable.pcpe_frame_2, R.drawable.pcpe_frame_3, R.drawable.pcpe_frame_4,
            R.drawable.pcpe_frame_5, R.drawable.pcpe_frame_6, R.drawable.pcpe_frame_7,
            R.drawable.pcpe_frame_8, R.drawable.pcpe_frame_9, R.drawable.pcpe_frame_10,
            R.drawable.pcpe_frame_11, R.drawable.pcpe_frame_12, R.drawable.pcpe_frame_13,
            R.drawable.pcpe_frame_14, R.drawable.pcpe_frame_15, R.drawable.pcpe_frame_16,
            R.drawable.pcpe_frame_17, R.drawable.pcpe_frame_18, R.drawable.pcpe_frame_19,
            R.drawable.pcpe_frame_20, R.drawable.pcpe_frame_21, R.drawable.pcpe_frame_22,
            R.drawable.pcpe_frame_23, R.drawable.pcpe_frame_24, R.drawable.pcpe_frame_25,
            R.drawable.pcpe_frame_26, R.drawable.pcpe_frame_27, R.drawable.pcpe_frame_28,
            R.drawable.pcpe_frame_29, R.drawable.pcpe_frame_30, R.drawable.pcpe_frame_31,
            R.drawable.pcpe_frame_32, R.drawable.pcpe_frame_33, R.drawable.pcpe_frame_34,
            R.drawable.pcpe_frame_35, R.drawable.pcpe_frame_36, R.drawable.pcpe_frame_37,
            R.drawable.pcpe_frame_38, R.drawable.pcpe_frame_39, R.drawable.pcpe_frame_40,
            R.drawable.pcpe_frame_41, R.drawable.pcpe_frame_42, R.drawable.pcpe_frame_43,
            R.drawable.pcpe_frame_44, R.drawable.pcpe_frame_45, R.drawable.pcpe_frame_46,
            R.drawable.pcpe_frame_47, R.drawable.pcpe_frame_48, R.drawable.pcpe_frame_49,
            R.drawable.pcpe_frame_50, R.drawable.pcpe_frame_51, R.drawable.pcpe_frame_52,
            R.drawable.pcpe_frame_53, R.drawable.pcpe_frame_54, R.drawable.pcpe_frame_55,
            R.drawable.pcpe_frame_56, R.drawable.pcpe_frame_57, R.drawable.pcpe_frame_58,
            R.drawable.pcpe_frame_59, R.drawable.pcpe_frame_60, R.drawable.pcpe_frame_61,
            R.drawable.pcpe_frame_62, R.drawable.pcpe_frame_63, R.drawable.pcpe_frame_64,
            R.drawable.pcpe_frame_65, R.drawable.pcpe_frame_66, R.drawable.pcpe_frame_67,
            R.drawable.pcpe_frame_68, R.drawable.pcpe_frame_69, R.drawable.pcpe_frame_70,
            R.drawable.pcpe_frame_71, R.drawable.pcpe_frame_72, R.drawable.pcpe_frame_73,
            R.drawable.pcpe_frame_74, R.drawable.pcpe_frame_75, R.drawable.pcpe_frame_76,
            R.drawable.pcpe_frame_77, R.drawable.pcpe_frame_78, R.drawable.pcpe_frame_79,
            R.drawable.pcpe_frame_80, R.drawable.pcpe_frame_81, R.drawable.pcpe_frame_82,
            R.drawable.pcpe_frame_83, R.drawable.pcpe_frame_84};


 /*Small frame Ids*/
    public static int[] pcpeSmallFrameIds = { R.drawable.pcpe_frame_small_1,
            R.drawable.pcpe_frame_small_2, R.drawable.pcpe_frame_small_3, R.drawable.pcpe_frame_small_4,
            R.drawable.pcpe_frame_small_5, R.drawable.pcpe_frame_small_6, R.drawable.pcpe_frame_small_7,
            R.drawable.pcpe_frame_small_8, R.drawable.pcpe_frame_small_9, R.drawable.pcpe_frame_small_10,
            R.drawable.pcpe_frame_small_11, R.drawable.pcpe_frame_small_12, R.drawable.pcpe_frame_small_13,
            R.drawable.pcpe_frame_small_14, R.drawable.pcpe_frame_small_15, R.drawable.pcpe_frame_small_16,
            R.drawable.pcpe_frame_small_17, R.drawable.pcpe_frame_small_18, R.drawable.pcpe_frame_small_19,
            R.drawable.pcpe_frame_small_20, R.drawable.pcpe_frame_small_21, R.drawable.pcpe_frame_small_22,
            R.drawable.pcpe_frame_small_23, R.drawable.pcpe_frame_small_24, R.drawable.pcpe_frame_small_25,
            R.drawable.pcpe_frame_small_26, R.drawable.pcpe_frame_small_27, R.drawable.pcpe_frame_small_28,
            R.drawable.pcpe_frame_small_29, R.drawable.pcpe_frame_small_30, R.drawable.pcpe_frame_small_31,
            R.drawable.pcpe_frame_small_32, R.drawable.pcpe_frame_small_33, R.drawable.pcpe_frame_small_34,
            R.drawable.pcpe_frame_small_35, R.drawable.pcpe_frame_small_36, R.drawable.pcpe_frame_small_37,
            R.drawable.pcpe_frame_small_38, R.drawable.pcpe_frame_small_39, R.drawable.pcpe_frame_small_40,
            R.drawable.pcpe_frame_small_41, R.drawable.pcpe_frame_small_42, R.drawable.pcpe_frame_small_43,
            R.drawable.pcpe_frame_small_44, R.drawable.pcpe_frame_small_45, R.drawable.pcpe_frame_small_46,
            R.drawable.pcpe_frame_small_47, R.drawable.pcpe_frame_small_48, R.drawable.pcpe_frame_small_49,
            R.drawable.pcpe_frame_small_50, R.drawable.pcpe_frame_small_51, R.drawable.pcpe_frame_small_52,
            R.drawable.pcpe_frame_small_53, R.drawable.pcpe_frame_small_54, R.drawable.pcpe_frame_small_55,
            R.drawable.pcpe_frame_small_56, R.drawable.pcpe_frame_small_57, R.drawable.pcpe_frame_small_58,
            R.drawable.pcpe_frame_small_59, R.drawable.pcpe_frame_small_60, R.drawable.pcpe_frame_small_61,
            R.drawable.pcpe_frame_small_62, R.drawable.pcpe_frame_small_63, R.drawable.pcpe_frame_small_64,
            R.drawable.pcpe_frame_small_65, R.drawable.pcpe_frame_small_66, R.drawable.pcpe_frame_small_67,
            R.drawable.pcpe_frame_small_68, R.drawable.pcpe_frame_small_69, R.drawable.pcpe_frame_small_70,
            R.drawable.pcpe_frame_small_71, R.drawable.pcpe_frame_small_72, R.drawable.pcpe_frame_small_73,
            R.drawable.pcpe_frame_small_74, R.drawable.pcpe_frame_small_75, R.drawable.pcpe_frame_small_76,
            R.drawable.pcpe_frame_small_77, R.drawable.pcpe_frame_small_78, R.drawable.pcpe_frame_small_79,
            R.drawable.pcpe_frame_small_80, R.drawable.pcpe_frame_small_81, R.drawable.pcpe_frame_small_82,
            R.drawable.pcpe_frame_small_83, R.drawable.pcpe_frame_small_84};

    /**
     * adCounter starts at 0 and sharedBitmap at null. As statics they outlive any one activity, so
     * a bitmap stored here stays reachable until it is replaced or cleared.
     */
    public static int adCounter;
    public static Bitmap sharedBitmap;

    @Override
    public void onCreate() {
        super.onCreate();
        // Initializes the shared ImageLoader singleton with the library's default configuration.
        // FrameGridAdapter's displayImage calls depend on this having run, because the loader
        // rejects display requests before it is initialized.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Returns true only when there is an active network and it is connected or connecting; with no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkConnected(Context context) {
        final ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connManager.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }


    /**
     * Shuffles in place with Fisher-Yates and returns the same array object, not a copy. As i
     * walks down from the last index, each step picks an index uniformly from 0..i and swaps the
     * two entries. For length 3, the first step may swap position 2 with 0, 1 or 2. An empty array
     * skips the loop.
     */
    public static JSONArray shuffleArray(JSONArray ar) throws JSONException
    {
        Random rnd = new Random();
        for (int i = ar.length() - 1; i >= 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            Object a = ar.get(index);
            // The value at index was saved in a first, so overwriting it here loses nothing before
            // it is written to i.
            ar.put(index, ar.get(i));
            ar.put(i, a);
        }
        return ar;
    }
}
