/*
 * Tests the saved-pictures list ABCW and the single-picture screen ABCV. Pictures are written as
 * 40 x 30 PNGs into ABCB.framesFolder(). The list is reached through the main screen's my frames
 * button, with storage permission granted and the device offline, and a cell tap leads to ABCV.
 * The list rereads the folder on resume, which the tests trigger with pause and resume on the
 * controller.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFramesTest {

    private static File savePicture(String name) throws Exception {
        // mkdirs comes first, since the folder may not exist yet.
        ABCB.framesFolder().mkdirs();
        File file = new File(ABCB.framesFolder(), name);
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** My frames, opened from the main screen's button. */
    private static ActivityController<ABCW> openMyFrames() {
        ABCU main = Robolectric.buildActivity(ABCU.class).setup().get();
        TestSupport.offline(main);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.myFrames).performClick();
        // The intent the main screen started is reused, so ABCW gets the same extras a real launch
        // would.
        return Robolectric.buildActivity(ABCW.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static ABCV openFrame(ABCW list, int position) {
        GridView grid = (GridView) list.findViewById(R.id.frameGrid);
        View cell = grid.getAdapter().getView(position, null, grid);
        // Each cell carries its own position as its tag.
        assertEquals(position, cell.getTag());
        cell.performClick();
        return Robolectric.buildActivity(ABCV.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listShowsTheSavedPicturesAndReadsThemAgainWhenShown() throws Exception {
        ActivityController<ABCW> controller = openMyFrames();
        ABCW list = controller.get();
        // The folder starts empty, and files added later appear only after pause and resume reread
        // it.
        assertEquals(0, list.frameItems.size());
        File first = savePicture("a.png");
        // The text file is left out, so only a.png counts. Each item pairs the file name with its
        // absolute path.
        new File(ABCB.framesFolder(), "notes.txt").createNewFile();
        controller.pause().resume();
        assertEquals(1, list.frameItems.size());
        assertEquals("a.png", list.frameItems.get(0).getFirst());
        assertEquals(first.getAbsolutePath(), list.frameItems.get(0).getSecond());
        savePicture("b.png");
        // Deleting a.png and adding b.png leaves one item again, and the grid adapter's count
        // follows the list.
        first.delete();
        controller.pause().resume();
        assertEquals(1, list.frameItems.size());
        assertEquals("b.png", list.frameItems.get(0).getFirst());
        assertEquals(1, ((GridView) list.findViewById(R.id.frameGrid)).getAdapter().getCount());
    }

    @Test
    public void tappingACellShowsThatPicture() throws Exception {
        File picture = savePicture("a.png");
        ABCV frame = openFrame(openMyFrames().get(), 0);
        // The tapped path lands in the static ABCV.framePath, and the view shows the 40-pixel-wide
        // picture.
        assertEquals(picture.getAbsolutePath(), ABCV.framePath);
        assertEquals(40, ((BitmapDrawable) ((ImageView) frame.findViewById(R.id.frameView)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void deleteAsksFirstThenDeletesAndTheIndexForgetsIt() throws Exception {
        // Registers TestSupport.MediaIndex under the media authority, so the media-index delete is
        // recorded.
        Robolectric.setupContentProvider(TestSupport.MediaIndex.class, "media");
        File picture = savePicture("a.png");
        ActivityController<ABCW> controller = openMyFrames();
        ABCV frame = openFrame(controller.get(), 0);
        frame.findViewById(R.id.delete).performClick();
        // Negative leaves both the file and the screen in place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picture.exists());
        assertFalse(frame.isFinishing());

        frame.findViewById(R.id.delete).performClick();
        // Positive deletes the file, shows a toast, removes the media row whose DATA matches the
        // path, and finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picture.exists());
        assertEquals("Your frame is deleted", ShadowToast.getTextOfLatestToast());
        // The recorded entry joins the URI, the selection and its arguments into one string.
        assertTrue(TestSupport.MediaIndex.deleted.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + " "
                + MediaStore.Images.Media.DATA + "=? [" + picture.getAbsolutePath() + "]"));
        assertTrue(frame.isFinishing());
        controller.pause().resume();
        assertEquals(0, controller.get().frameItems.size());
    }

    @Test
    public void backLeavesAtOnceWithoutAnAdAndWhenTheAdIsDismissed() throws Exception {
        savePicture("a.png");
        ABCV frame = openFrame(openMyFrames().get(), 0);
        // Without a loaded ad, back finishes at once.
        frame.onBackPressed();
        assertTrue(frame.isFinishing());

        // The imgPath extra reuses the static framePath left by the earlier open. Closing an
        // interstitial through InterstitialAdListener also finishes the screen.
        frame = Robolectric.buildActivity(ABCV.class, new Intent().putExtra("imgPath", ABCV.framePath)).setup().get();
        new InterstitialAdListener(frame).onAdClosed();
        assertTrue(frame.isFinishing());
    }
}
