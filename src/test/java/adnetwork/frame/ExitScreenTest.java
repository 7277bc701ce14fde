/*
 * Robolectric tests of the Adnetwork_5 exit screen, fed a JSON app list written as exit.html into
 * the ServedFolder rule's root. One test checks the grid, the icon swap for this app's own entry,
 * and link opening with and without a handler. The other two check the No and Close buttons and
 * the offline path.
 */
package adnetwork.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.fensalix.wild.animal.photo.frames.ABCU;
import com.fensalix.wild.animal.photo.frames.AppConfig;
import com.fensalix.wild.animal.photo.frames.R;
import com.fensalix.wild.animal.photo.frames.TestSupport;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    @Rule
    public TestSupport.ServedFolder folder = new TestSupport.ServedFolder();

    @Test
    public void exitScreenListsAppsAndOpensTheTappedLink() throws Exception {
        Files.copy(Paths.get("stubs/appserver/sample/icon2.png"), folder.getRoot().toPath().resolve("icon2.png"));
        // Two entries, an outside app and this app's own package; the assertions below find them
        // by indexOf rather than by order.
        TestSupport.write(folder.getRoot(), "exit.html", "{\"Applications\":[{\"ap_link\":\"market://details?id=com.example.two\","
                + "\"ap_icon\":\"" + AppConfig.baseUrl + "icon2.png\"},{\"ap_link\":\"market://details?id="
                + "com.fensalix.wild.animal.photo.frames\",\"ap_icon\":\"" + AppConfig.baseUrl + "icon2.png\"}]}");
        // A screen opened before must not change how this app's own entry is recognised.
        Robolectric.buildActivity(Adnetwork_5.class).setup();
        Adnetwork_5 exit = Robolectric.buildActivity(Adnetwork_5.class).setup().get();
        GridView grid = (GridView) exit.findViewById(R.id.mainGrid);
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        // The entry whose stored link equals AppConfig.marketLinkPrefix is this app's own, and its
        // icon is expected to be AppConfig.defaultIconUrl instead of the served icon2.png.
        assertEquals(AppConfig.defaultIconUrl, AdAppData.appIcons.get(AdAppData.appLinks.indexOf(AppConfig.marketLinkPrefix)));

        // With two entries the indices are 0 and 1, so if the own entry sits at 1 this gives 0,
        // the other app.
        int other = 1 - AdAppData.appLinks.indexOf(AppConfig.marketLinkPrefix);
        View cell = grid.getAdapter().getView(other, null, grid);
        TestSupport.waitFor(() -> ((ViewGroup) cell).getChildAt(1).getVisibility() == View.GONE);
        cell.performClick();
        assertEquals("market://details?id=com.example.two", shadowOf(exit).getNextStartedActivity().getDataString());
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves, so the second click plays a device without a handler.
        shadowOf(exit.getApplication()).checkActivities(true);
        cell.performClick();
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noReturnsToTheMainScreenAndCloseClosesTheApp() {
        Adnetwork_5 exit = Robolectric.buildActivity(Adnetwork_5.class).setup().get();
        exit.findViewById(R.id.nobutton).performClick();
        Intent main = shadowOf(exit).getNextStartedActivity();
        assertEquals(ABCU.class.getName(), main.getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // A new activity is built because the first one has already finished.
        exit = Robolectric.buildActivity(Adnetwork_5.class).setup().get();
        exit.findViewById(R.id.closebutton).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void offlineSaysSoAndShowsNoGrid() throws Exception {
        // Called before the activity is built, so its startup sees no connection.
        TestSupport.offline(RuntimeEnvironment.getApplication());
        Adnetwork_5 exit = Robolectric.buildActivity(Adnetwork_5.class).setup().get();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        // The sleep and a waitFor that is true at once let pending work settle before the test
        // checks that no adapter appeared.
        Thread.sleep(200);
        TestSupport.waitFor(() -> true);
        assertNull(((GridView) exit.findViewById(R.id.mainGrid)).getAdapter());
    }
}
