/*
 * Runs the app from its splash screen against a local HTTP server serving stubs/appserver/sample,
 * and checks the hand-off to the main screen. The splash activity is built, then the main looper
 * is advanced three seconds of fake time so its delayed start can fire. The intent it started is
 * then used to build ABCU, whose app grid must fill from the served list.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLeadsToMainScreenWithPromotedApps() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // bound for later tests.
        HttpServer server = TestSupport.serve(new File("stubs/appserver/sample"), 0);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(ABCU.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertTrue(AppConfig.screenWidth > 0);

            ABCU main = Robolectric.buildActivity(ABCU.class, next).setup().get();
            GridView grid = (GridView) main.findViewById(R.id.appGrid);
            // The grid's adapter appears only after the list arrives, so the count is read after
            // waiting for it.
            TestSupport.waitFor(() -> grid.getAdapter() != null);
            assertEquals(5, grid.getAdapter().getCount());
        } finally {
            server.stop(0);
        }
    }
}
