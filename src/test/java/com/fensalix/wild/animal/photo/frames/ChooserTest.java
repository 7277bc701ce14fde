/*
 * Drives the frame chooser ABCC under Robolectric with native graphics, so bitmaps have real
 * pixels. Each test builds the activity and drains the main looper first. The tests then check the
 * pager's 84 frames, the wrap-round of the next and previous buttons, that use hands the selected
 * frame to the editor through AppConfig, and how native ads fill the placeholder slot.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooserTest {

    private ABCC open() {
        ABCC chooser = Robolectric.buildActivity(ABCC.class).setup().get();
        // Idling runs anything setup posted to the main thread before a test reads the pager.
        shadowOf(Looper.getMainLooper()).idle();
        return chooser;
    }

    @Test
    public void pagesShowTheSmallFramesWithAWhiteBorder() throws Exception {
        ABCC chooser = open();
        assertEquals(84, chooser.pager.getAdapter().getCount());
        ViewGroup page = (ViewGroup) chooser.pager.getChildAt(chooser.pager.getChildCount() - 1);
        ImageView image = (ImageView) page.findViewById(R.id.appicon);
        // 8 is View.GONE: the page's progress view hides once the thumbnail is shown, so the image
        // is read only after that.
        TestSupport.waitFor(() -> page.findViewById(R.id.pb).getVisibility() == 8);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The size is the small frame's 60 x 80 plus a two-pixel white border on each side, so 64
        // x 84. Pixels (1,1) and (63,83) sit in the border, and (2,2) is the first pixel inside
        // it.
        assertEquals(60 + 4, shown.getWidth());
        assertEquals(80 + 4, shown.getHeight());
        assertEquals(Color.WHITE, shown.getPixel(1, 1));
        assertEquals(Color.WHITE, shown.getPixel(63, 83));
        assertTrue(shown.getPixel(2, 2) != Color.WHITE);
    }

    @Test
    public void nextAndPreviousWrapRoundAndAdsNeverBreakThem() {
        ABCC chooser = open();
        // From item 0, previous wraps to the last item, 83, and next from 83 wraps back to 0.
        chooser.findViewById(R.id.previous).performClick();
        assertEquals(83, chooser.pager.getCurrentItem());
        chooser.findViewById(R.id.next).performClick();
        assertEquals(0, chooser.pager.getCurrentItem());
        // Each of these presses must advance exactly one item even if an ad comes between them,
        // ending on 8.
        for (int i = 0; i < 8; i++) {
            chooser.findViewById(R.id.next).performClick();
        }
        assertEquals(8, chooser.pager.getCurrentItem());
        chooser.pager.setCurrentItem(42);
        chooser.findViewById(R.id.previous).performClick();
        assertEquals(41, chooser.pager.getCurrentItem());

        InterstitialAd shown = chooser.interstitialAd;
        // Closing an interstitial must leave a different instance in the field, checked by
        // reference rather than equality.
        new AdClosedListener2(chooser).onAdClosed();
        assertNotSame(shown, chooser.interstitialAd);
    }

    @Test
    public void useOpensTheEditorWithTheFullSizeFrame() {
        ABCC chooser = open();
        chooser.pager.setCurrentItem(5);
        chooser.findViewById(R.id.use).performClick();
        assertEquals(ABCB.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        // Position 5 is zero-based, so it maps to the sixth frame, pcpe_frame_6.
        assertEquals(R.drawable.pcpe_frame_6, AppConfig.selectedFrameId);
    }

    @Test
    public void eachLoadedNativeAdReplacesTheLast() {
        ABCC chooser = open();
        FrameLayout slot = (FrameLayout) chooser.findViewById(R.id.fl_adplaceholder);
        assertEquals(0, slot.getChildCount());
        // A one-element array lets the anonymous ad record its destroy call, since a local
        // captured by an inner class must be effectively final.
        boolean[] destroyed = new boolean[1];
        NativeAdLoadedListener loaded = new NativeAdLoadedListener(chooser);
        loaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
            public String getHeadline() {
                return "first";
            }

            public void destroy() {
                destroyed[0] = true;
            }
        });
        loaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
            public String getHeadline() {
                return "second";
            }
        });
        // Loading the second ad destroys the first and leaves a single view in the slot, showing
        // the second headline.
        assertTrue(destroyed[0]);
        assertEquals(1, slot.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) slot.getChildAt(0);
        assertEquals("second", ((TextView) adView.getHeadlineView()).getText().toString());
    }
}
