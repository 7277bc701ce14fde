/*
 * Tests the main screen ABCU. A ServedFolder rule supplies a folder whose files the app fetches,
 * with start.html holding the promoted-app list as JSON; tests write that file before building the
 * activity. Other tests cover the storage-permission gate on start and my frames, and the market
 * and more-apps links with their no-handler toasts. The back button is covered too: online it
 * opens the exit screen, offline it asks first.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import adnetwork.frame.AdAppData;
import adnetwork.frame.Adnetwork_5;


import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TestSupport.ServedFolder folder = new TestSupport.ServedFolder();

    private ABCU start() {
        return Robolectric.buildActivity(ABCU.class).setup().get();
    }

    private GridView appGrid(ABCU main) throws Exception {
        GridView grid = (GridView) main.findViewById(R.id.appGrid);
        // The adapter is attached only when the list request finishes, so callers wait for it
        // before reading counts.
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    @Test
    public void promotedAppsShowTheirIconsAndOpenTheirLinks() throws Exception {
        // The icon is copied into the served folder so the grid can fetch it under
        // AppConfig.baseUrl, as the list's icon links name it.
        Files.copy(Paths.get("stubs/appserver/sample/icon1.png"), folder.getRoot().toPath().resolve("icon1.png"));
        // Two entries: one foreign app, and one linking to this app's own package.
        TestSupport.write(folder.getRoot(), "start.html", "{\"Applications\":[{\"ap_link\":\"market://details?id=com.example.one\","
                + "\"ap_icon\":\"" + AppConfig.baseUrl + "icon1.png\"},{\"ap_link\":\"market://details?id="
                + "com.fensalix.wild.animal.photo.frames\",\"ap_icon\":\"" + AppConfig.baseUrl + "icon1.png\"}]}");
        ABCU main = start();
        GridView grid = appGrid(main);
        assertEquals(2, grid.getAdapter().getCount());
        // The own-package entry is stored with the link AppConfig.marketLinkPrefix and the icon
        // AppConfig.defaultIconUrl. own is its index, 0 or 1.
        int own = AdAppData.appLinks.indexOf(AppConfig.marketLinkPrefix);
        assertEquals(AppConfig.defaultIconUrl, AdAppData.appIcons.get(own));
        assertTrue(AdAppData.appLinks.contains("market://details?id=com.example.one"));

        // With two entries, 1 - own is the other index, the foreign app's cell.
        View cell = grid.getAdapter().getView(1 - own, null, grid);
        // The cell's second child goes GONE once the 64-pixel icon is shown. The icon is sized to
        // the screen width over 5.5, within one pixel; for example, 1080 gives about 196.
        TestSupport.waitFor(() -> ((ViewGroup) cell).getChildAt(1).getVisibility() == View.GONE);
        assertEquals(64, ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.appicon)).getDrawable()).getBitmap().getWidth());
        assertEquals(AppConfig.screenWidth / 5.5, cell.findViewById(R.id.appicon).getLayoutParams().width, 1);

        cell.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.example.one", opened.getDataString());
        // checkActivities(true) makes a start with no matching handler throw, so the second tap
        // must catch that and show the toast instead.
        shadowOf(main.getApplication()).checkActivities(true);
        cell.performClick();
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyThatIsNotTheListLeavesTheGridEmpty() throws Exception {
        // A reply that is not the JSON list leaves the grid empty, and the screen's buttons still
        // start activities.
        TestSupport.write(folder.getRoot(), "start.html", "<html>not here</html>");
        ABCU main = start();
        assertEquals(0, appGrid(main).getAdapter().getCount());
        main.findViewById(R.id.rate).performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void startAndMyFramesOpenOnlyWithStoragePermission() {
        ABCU main = start();
        main.findViewById(R.id.start).performClick();
        // Without the permission, start requests WRITE_EXTERNAL_STORAGE, which Robolectric records
        // as a started activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // A denial under request code 1 shows the explanation dialog, which its OK button
        // dismisses.
        main.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                new int[] { PackageManager.PERMISSION_DENIED });
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why.isShowing());
        why.findViewById(R.id.permissionOk).performClick();
        assertFalse(why.isShowing());

        // Once the permission is granted, start opens the chooser ABCC and my frames opens ABCW.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.start).performClick();
        assertEquals(ABCC.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.myFrames).performClick();
        assertEquals(ABCW.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAndMoreAppsOpenTheMarketOrSaySoWhenNothingCan() {
        ABCU main = start();
        main.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.more).performClick();
        // Rate targets this package's market page and more targets AppConfig.moreAppsUrl. With no
        // handler, both show the same toast.
        assertEquals(AppConfig.moreAppsUrl, shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // Clearing the toast log ensures the second check cannot pass on the first toast's text.
        ShadowToast.reset();
        main.findViewById(R.id.more).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnlineOpensTheExitScreen() {
        ABCU main = start();
        // Online by default, back starts Adnetwork_5 and finishes.
        main.onBackPressed();
        assertEquals(Adnetwork_5.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOfflineAsksBeforeExiting() {
        ABCU main = start();
        // Offline, back shows a dialog: negative keeps the activity and starts nothing, positive
        // finishes it.
        TestSupport.offline(main);
        main.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
