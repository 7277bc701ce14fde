/*
 * Exercises the editor ABCB: loading the chosen frame, picking a gallery photo, placing it in a
 * shape dialog, applying filter effects and setting the shaped photo into the collage.
 * AppConfig.selectedFrameId must be set before the activity is built, which the open helpers do.
 * Photo tests write a 200 x 160 PNG of a single colour and hand it back as the result of the pick
 * intent. They then drain the main looper so the dialog is open before assertions run. Native
 * graphics mode gives real pixels, so checks compare colours after masking, effects and
 * composition.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnobex.EFFECTP;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * A fully opaque colour. Its RGB inverse, 0xff007fff, is the value the invert-effect check
     * expects.
     */
    static final int PHOTO = 0xffff8000;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opens the editor on pcpe_frame_3, the frame most tests share.
     */
    static ABCB open() {
        return open(R.drawable.pcpe_frame_3);
    }

    static ABCB open(int frame) {
        AppConfig.selectedFrameId = frame;
        return Robolectric.buildActivity(ABCB.class).setup().get();
    }

    /** Picks a 200 x 160 photo of one colour from the gallery. */
    static void pickPhoto(ABCB editor, File file) throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The photo button must ask for any image from external media with ACTION_PICK before the
        // result is delivered.
        editor.findViewById(R.id.photo).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        assertEquals("image/*", pick.getType());
        // The result is delivered to the request that was actually started, so it matches whatever
        // request code the editor used.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling runs the work the result handler posted, so callers find the shape dialog already
        // open.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void editorShowsTheChosenFrameAndClosesItsLoadingDialog() throws Exception {
        // A frame no other test shows, so that it is not in the loader's memory cache yet.
        ABCB editor = open(R.drawable.pcpe_frame_7);
        // The loading dialog is the first dialog shown, opened while the frame loads.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(loading instanceof android.app.ProgressDialog);
        android.widget.ImageView frame = (android.widget.ImageView) editor.findViewById(R.id.frameImage);
        // The dialog closes once the frame is in place. Only then is the shown bitmap compared,
        // pixel for pixel, with a direct decode of the same resource.
        TestSupport.waitFor(() -> !loading.isShowing());
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.pcpe_frame_7);
        assertTrue(shown(frame).sameAs(expected));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void eachBarLabelFitsOnOneLineOnAPhone() {
        ViewGroup bar = (ViewGroup) open().findViewById(R.id.back).getParent();
        // The qualifiers fix a 360 x 640 dp hdpi phone screen. Every button in the bar that holds
        // back must lay out its label on one line.
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertEquals(1, ((Button) bar.getChildAt(i)).getLineCount());
        }
    }

    @Test
    public void pickedPhotoShowsInTheShapeDialogAndCanBeDragged() throws Exception {
        ABCB editor = open();
        pickPhoto(editor, folder.newFile("photo.png"));
        assertTrue(editor.editorDialog.isShowing());
        // The mask view shows the picked photo at its full 200-pixel width, with pixel (10,10) in
        // the photo colour.
        assertEquals(200, shown(editor.maskImageView).getWidth());
        assertEquals(PHOTO, shown(editor.maskImageView).getPixel(10, 10));

        // Dragging from (100,100) to (160,150) moves the photo right and down, so both
        // translations turn positive.
        touch(editor.maskFrame, MotionEvent.ACTION_DOWN, 100, 100);
        touch(editor.maskFrame, MotionEvent.ACTION_MOVE, 140, 130);
        touch(editor.maskFrame, MotionEvent.ACTION_MOVE, 160, 150);
        touch(editor.maskFrame, MotionEvent.ACTION_UP, 160, 150);
        assertTrue(editor.maskImageView.getTranslationX() > 0);
        assertTrue(editor.maskImageView.getTranslationY() > 0);
    }

    @Test
    public void eachShapeButtonPairsItsOwnBackgroundAndMask() throws Exception {
        ABCB editor = open();
        pickPhoto(editor, folder.newFile("photo.png"));
        // The scroll's first child holds the shape buttons: 39 of them, for shapes 18 to 56
        // inclusive.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) editor.shapeScroll).getChildAt(0);
        assertEquals(39, buttons.getChildCount());
        for (int n = 18; n <= 56; n++) {
            // Button n - 18 must set frame_circle_shape n as the background and use
            // frame_circle_shape_mask n as the mask; for example, button 0 gives shape 18.
            buttons.getChildAt(n - 18).performClick();
            int background = shadowOf(editor.frameLayout.getBackground()).getCreatedFromResId();
            assertEquals("shape " + n, editor.getResources().getIdentifier("frame_circle_shape" + n, "drawable",
                    editor.getPackageName()), background);
            Bitmap mask = BitmapFactory.decodeResource(editor.getResources(), editor.getResources().getIdentifier(
                    "frame_circle_shape_mask" + n, "drawable", editor.getPackageName()));
            // Sample points run on a 10-pixel grid up to 190, so their ±5 neighbours stay below
            // 200. Each point is scaled to the capture's size; for example, x = 100 on a 400-wide
            // capture reads column 200.
            Bitmap seen = ABCB.captureView(editor.maskFrame);
            // The photo shows just where the mask is opaque: compare away from the mask's edges.
            for (int y = 10; y < 195; y += 10) {
                for (int x = 10; x < 195; x += 10) {
                    int alpha = Color.alpha(mask.getPixel(x, y));
                    // A point is checked only when its four neighbours five pixels away share its
                    // alpha, so it lies inside or outside the mask rather than on an edge. There
                    // the capture must be fully transparent (0) or exactly the photo colour.
                    if (alpha == Color.alpha(mask.getPixel(x - 5, y)) && alpha == Color.alpha(mask.getPixel(x + 5, y))
                            && alpha == Color.alpha(mask.getPixel(x, y - 5)) && alpha == Color.alpha(mask.getPixel(x, y + 5))) {
                        int pixel = seen.getPixel(x * seen.getWidth() / 200, y * seen.getHeight() / 200);
                        assertEquals("shape " + n + " at " + x + "," + y, alpha == 0 ? 0 : PHOTO, pixel);
                    }
                }
            }
        }
    }

    @Test
    public void effectsStripPreviewsEveryEffectAndATapRendersItOnThePhoto() throws Exception {
        ABCB editor = open();
        pickPhoto(editor, folder.newFile("photo.png"));
        // Effects swaps the shape scroll for the effect strip, which holds one entry per
        // FilterEffect value.
        editor.editorDialog.findViewById(R.id.effects).performClick();
        assertEquals(View.GONE, editor.shapeScroll.getVisibility());
        assertEquals(View.VISIBLE, editor.effectView.getVisibility());
        ViewGroup strip = (ViewGroup) ((EFFECTP) editor.effectView).getChildAt(0);
        assertEquals(FilterEffect.values().length, strip.getChildCount());
        // Each entry's second child is a progress view; once every one is GONE, every preview has
        // rendered.
        TestSupport.waitFor(() -> {
            for (int i = 0; i < strip.getChildCount(); i++) {
                if (((ViewGroup) strip.getChildAt(i)).getChildAt(1).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
        android.widget.ImageView invertPreview = (android.widget.ImageView) ((ViewGroup) strip
                .getChildAt(FilterEffect.Invert.ordinal())).getChildAt(0);
        // The invert preview of 0xffff8000 keeps the alpha and flips each RGB channel, giving
        // 0xff007fff.
        assertEquals(0xff007fff, shown(invertPreview).getPixel(5, 5));

        // Tapping records the effect and re-renders the photo at its full 200-pixel width. The
        // render finishes later, hence the wait.
        invertPreview.performClick();
        assertEquals(FilterEffect.Invert, editor.selectedEffect);
        TestSupport.waitFor(() -> shown(editor.maskImageView).getPixel(10, 10) == 0xff007fff);
        assertEquals(200, shown(editor.maskImageView).getWidth());
    }

    @Test
    public void setPutsTheShapedPhotoBehindTheFrameAndCloseJustCloses() throws Exception {
        ABCB editor = open();
        pickPhoto(editor, folder.newFile("photo.png"));
        // Close dismisses the dialog without composing, so the collage centre stays fully
        // transparent (0).
        editor.editorDialog.findViewById(R.id.close).performClick();
        assertFalse(editor.editorDialog.isShowing());
        View collage = editor.collageView;
        assertEquals(0, ABCB.captureView(collage).getPixel(collage.getWidth() / 2, collage.getHeight() / 2));

        // Reopening the dialog keeps the picked photo, so set composes it without a second pick.
        editor.editorDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        editor.editorDialog.findViewById(R.id.set).performClick();
        assertFalse(editor.editorDialog.isShowing());
        Bitmap shot = ABCB.captureView(collage);
        assertEquals(PHOTO, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
        // The square shape keeps its proportions in the taller collage.
        int across = 0, down = 0;
        // Counting photo-coloured pixels along the middle row and middle column measures the
        // shape's width and height. In a collage taller than it is wide, the two counts must agree
        // within two pixels.
        for (int x = 0; x < shot.getWidth(); x++) {
            across += shot.getPixel(x, shot.getHeight() / 2) == PHOTO ? 1 : 0;
        }
        for (int y = 0; y < shot.getHeight(); y++) {
            down += shot.getPixel(shot.getWidth() / 2, y) == PHOTO ? 1 : 0;
        }
        assertTrue(shot.getHeight() > shot.getWidth());
        assertEquals(across, down, 2);
    }
}
