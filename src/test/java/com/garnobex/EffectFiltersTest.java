/*
 * Checks the effect loader on an 8x8 test bitmap with fixed pixels. The first test applies every
 * filter and requires each output to be a new 8x8 bitmap that differs from the source and from
 * every earlier output, with the source left unchanged. The second test swaps in a cache map whose
 * put also keeps a strong copy, and prefetches until all effects are stored. It then calls display
 * and requires the cached bitmap to be shown with no queued request and no started loader thread.
 */
package com.garnobex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.fensalix.wild.animal.photo.frames.EffectData;
import com.fensalix.wild.animal.photo.frames.FilterEffect;

import java.lang.ref.WeakReference;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectFiltersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    /**
     * Each channel mixes x and y modulo 256, so neighbouring pixels differ; pixel (1,0) has red
     * 37, green 7 and blue 60, with alpha always opaque.
     */
    private static Bitmap source() {
        int[] p = new int[64];
        for (int i = 0; i < 64; i++) {
            int x = i % 8, y = i / 8;
            p[i] = 0xff000000 | (x * 37 + y * 11) % 256 << 16 | (y * 41 + x * 7) % 256 << 8
                    | (x * y * 13 + 60) % 256;
        }
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.setPixels(p, 0, 8, 0, 0, 8, 8);
        return b;
    }

    @Test
    public void everyEffectGivesItsOwnNewBitmap() {
        EffectImageLoader loader = new EffectImageLoader(context, 0, 100, 100);
        // Before a source is set, every effect gives null.
        for (FilterEffect e : FilterEffect.values())
            assertNull(e.name(), loader.applyEffect(e, ""));
        Bitmap src = source();
        int[] before = pixels(src);
        loader.setSourceBitmap(src);
        Map<String, int[]> seen = new LinkedHashMap<>();
        seen.put("source", before);
        for (FilterEffect e : FilterEffect.values()) {
            Bitmap out = loader.applyEffect(e, "");
            // Original is the only effect allowed to return the source itself.
            if (e == FilterEffect.Original) {
                assertSame(src, out);
                continue;
            }
            assertNotNull(e.name(), out);
            assertNotSame(e.name(), src, out);
            assertEquals(e.name(), 8, out.getWidth());
            assertEquals(e.name(), 8, out.getHeight());
            int[] p = pixels(out);
            for (Map.Entry<String, int[]> s : seen.entrySet())
                assertFalse(e + " equals " + s.getKey(), Arrays.equals(p, s.getValue()));
            seen.put(e.name(), p);
        }
        assertArrayEquals(before, pixels(src));
    }

    @Test
    public void prefetchedEffectsAreShownWithoutRender() throws Exception {
        EffectImageLoader loader = new EffectImageLoader(context, 0, 100, 100);
        loader.setSourceBitmap(source());
        // Holds each bitmap as it is stored, so a collection cannot clear the cache's weak reference.
        Map<FilterEffect, Bitmap> strong = Collections.synchronizedMap(new HashMap<>());
        // A raw HashMap subclass replaces the cache so each put can also record the bitmap held by
        // the weak reference.
        loader.bitmapCache = new HashMap() {
            @Override
            public Object put(Object key, Object value) {
                Object old = super.put(key, value);
                strong.put((FilterEffect) key, (Bitmap) ((WeakReference<?>) value).get());
                return old;
            }
        };
        loader.prefetch();
        long end = System.currentTimeMillis() + 30000;
        // Waits up to 30 seconds, idling the main looper, until every effect in EffectData.effects
        // has been stored.
        while (strong.size() < EffectData.effects.length && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(EffectData.effects.length, strong.size());
        for (FilterEffect e : EffectData.effects) {
            ImageView view = new ImageView(context);
            View progress = new View(context);
            // The view is tagged with the effect it is to show.
            view.setTag(e);
            loader.display(e, "", context, view, progress);
            assertSame(e.name(), strong.get(e), ((BitmapDrawable) view.getDrawable()).getBitmap());
            assertEquals(e.name(), View.GONE, progress.getVisibility());
        }
        assertTrue(loader.jobQueue.requests.isEmpty());
        // NEW means the loader thread was never started, so display took every result from the
        // cache.
        assertEquals(Thread.State.NEW, loader.loaderThread.getState());
    }
}
