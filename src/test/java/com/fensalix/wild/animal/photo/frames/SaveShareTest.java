/*
 * Covers the editor's sticker, help, save and back actions, and the share screen ABCD, with the
 * editor opened on pcpe_frame_3 through EditorTest.open. Save runs in the background: when done it
 * sets the static ABCB.imagePath and hides loadingDialog, so tests wait on both. A successful save
 * is scanned into TestSupport.MediaIndex and then starts ABCD. The share screen reads
 * ABCB.imagePath and sends that file through a content URI.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    /**
     * Returns whether the view consumed the event, which shows whether a touch landed on a
     * sticker.
     */
    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aPickedStickerJoinsTheCollageAndCanBeDragged() {
        ABCB editor = EditorTest.open();
        editor.findViewById(R.id.sticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) stickers.findViewById(R.id.stickerGrid);
        assertEquals(ABCB.STICKERS.length, grid.getAdapter().getCount());
        // The sticker image in the first cell uses the drawable's id as its view id. Tapping it
        // adds sticker 1 and closes the dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(R.drawable.sticker1).performClick();
        assertFalse(stickers.isShowing());

        View collage = editor.collageView;
        float x = collage.getWidth() / 2f, y = collage.getHeight() / 2f;
        // After an 80-pixel drag right, the sticker's centre is x + 80. A down at x - 40 is 120
        // pixels away and misses, while x + 110 is 30 pixels away and hits.
        assertTrue(touch(collage, MotionEvent.ACTION_DOWN, x, y));
        touch(collage, MotionEvent.ACTION_MOVE, x + 80, y);
        touch(collage, MotionEvent.ACTION_UP, x + 80, y);
        assertFalse(touch(collage, MotionEvent.ACTION_DOWN, x - 40, y));
        assertTrue(touch(collage, MotionEvent.ACTION_DOWN, x + 110, y));
    }

    @Test
    public void helpSaysHowAndCloses() {
        ABCB editor = EditorTest.open();
        editor.findViewById(R.id.help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.helpClose).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void saveWritesTheComposedPictureAndOpensSharing() throws Exception {
        Robolectric.setupContentProvider(TestSupport.MediaIndex.class, "media");
        ABCB editor = EditorTest.open();
        editor.findViewById(R.id.save).performClick();
        // Saving ends with a non-empty imagePath and a closed loading dialog. The file lands in
        // framesFolder at editorArea's size.
        TestSupport.waitFor(() -> !ABCB.imagePath.isEmpty() && !editor.loadingDialog.isShowing());
        File saved = new File(ABCB.imagePath);
        assertEquals(ABCB.framesFolder(), saved.getParentFile());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(editor.editorArea.getWidth(), picture.getWidth());
        assertEquals(editor.editorArea.getHeight(), picture.getHeight());
        // The frame's border is drawn over the collage.
        Bitmap frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.pcpe_frame_3);
        assertEquals(frame.getPixel(0, 0), picture.getPixel(0, 0));
        // The media scan finishes on its own schedule, so the test waits for the path before
        // checking the ABCD start and the toast.
        TestSupport.waitFor(() -> TestSupport.MediaIndex.scanned.contains(saved.getAbsolutePath()));
        assertEquals(ABCD.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Please Wait.... Save Your Creation", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSaveSaysSoAndStays() throws Exception {
        // A plain file in place of the folder makes the write fail. The save must then clear the
        // stale imagePath, show the error toast and start nothing.
        ABCB.framesFolder().delete();
        assertTrue(ABCB.framesFolder().createNewFile());
        ABCB editor = EditorTest.open();
        ABCB.imagePath = "stale";
        editor.findViewById(R.id.save).performClick();
        TestSupport.waitFor(() -> ABCB.imagePath.isEmpty() && !editor.loadingDialog.isShowing());
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backReturnsToTheChooser() {
        ABCB editor = EditorTest.open();
        editor.findViewById(R.id.back).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(ABCC.class.getName(), chooser.getComponent().getClassName());
        // Back starts the chooser with FLAG_ACTIVITY_CLEAR_TOP set and finishes the editor.
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void shareScreenShowsThePictureAndSharesItAsAReadableContentUri() throws Exception {
        ABCB.framesFolder().mkdirs();
        File saved = new File(ABCB.framesFolder(), "shared.png");
        Bitmap picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // A 30 x 20 picture lets the shown image's width prove that this file was loaded.
        picture.compress(Bitmap.CompressFormat.PNG, 100, Files.newOutputStream(saved.toPath()));
        ABCB.imagePath = saved.getPath();
        ABCD share = Robolectric.buildActivity(ABCD.class).setup().get();
        assertEquals(30, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.sharedImage)).getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(share.shareText, sent.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI that the resolver opens, returning the file's exact
        // bytes.
        assertEquals("content", stream.getScheme());
        InputStream in = share.getContentResolver().openInputStream(stream);
        // A single read is expected to return the whole file length.
        byte[] read = new byte[(int) saved.length()];
        assertEquals(read.length, in.read(read));
        in.close();
        assertArrayEquals(Files.readAllBytes(saved.toPath()), read);
        // With no share target, the tap shows the Sorry toast instead.
        shadowOf(share.getApplication()).checkActivities(true);
        share.findViewById(R.id.share).performClick();
        assertEquals("Sorry", ShadowToast.getTextOfLatestToast());

        // A loaded native ad fills the share screen's placeholder with one view.
        new ShareNativeAdLoadedListener(share).onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
            public String getHeadline() {
                return "ad";
            }
        });
        assertEquals(1, ((FrameLayout) share.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }
}
