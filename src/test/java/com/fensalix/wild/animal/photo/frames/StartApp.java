/*
 * Serves the sample folder, then sets up the splash activity and advances the main looper three
 * seconds so the splash has started its next activity. The activity is rebuilt from that intent,
 * and the test polls until the grid is filled and its icons are loaded. It then draws the decor
 * view into a bitmap of the same size, and the server is stopped in finally.
 */
package com.fensalix.wild.animal.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start. Runs the app from its launcher activity with the app-list
 * stand-in serving stubs/appserver/sample on 127.0.0.1:8765, and draws the screen it reaches to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = TestSupport.serve(new File("stubs/appserver/sample"), 8765);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            ABCU main = Robolectric.buildActivity(ABCU.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            GridView grid = (GridView) main.findViewById(R.id.appGrid);
            TestSupport.waitFor(() -> grid.getChildCount() > 0 && iconsLoaded(grid));
            View screen = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            FileOutputStream out = new FileOutputStream("target/main-screen.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("main screen drawn to target/main-screen.png");
        } finally {
            // Stopping with no delay frees port 8765 even when a step above throws.
            server.stop(0);
        }
    }

    /**
     * True when no cell shows its second child, which the wait treats as a cell still loading; an
     * empty grid also gives true, so the wait checks the child count first.
     */
    private static boolean iconsLoaded(GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ViewGroup) grid.getChildAt(i)).getChildAt(1).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
