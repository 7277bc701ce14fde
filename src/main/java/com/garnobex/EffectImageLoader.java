/*
 * Renders filter previews of one source bitmap on a single background thread and hands them to
 * image views. display reuses a cached result while its weak reference still holds a bitmap, and
 * otherwise pushes a LoadRequest on jobQueue. LoaderThread pops each request, calls applyEffect,
 * stores the result in bitmapCache and posts it to the view if the view still expects that effect.
 * setSourceBitmap has to be called before renders run, since applyEffect returns null while
 * sourceBitmap is null.
 */
package com.garnobex;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.fensalix.wild.animal.photo.frames.FilterEffect;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class EffectImageLoader {

	/**
	 * Maps each FilterEffect to a WeakReference of its rendered bitmap, so previews can be
	 * reclaimed by the garbage collector; the key stays after its bitmap is collected. Written by
	 * the loader thread, read by display.
	 */
	HashMap bitmapCache = new HashMap();
	int threadCount = 1;
	/**
	 * Its requests collection is the hand-off with loaderThread; push, pop and wait lock on that
	 * object itself.
	 */
	LoadQueue jobQueue = new LoadQueue(this);
	/**
	 * Every effect is computed from this one bitmap, read on the loader thread.
	 */
	Bitmap sourceBitmap;

	int reqWidth, reqHeight;

	public EffectImageLoader(Context context, int reqSize, int reqWidth,
			int reqHeight) {
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;

		// Runs the worker one step below normal priority so renders compete less with the UI
		// thread; it is started only by the first enqueue.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		// Uses a PhotoFrame/cache folder on external storage when it is mounted, otherwise the
		// app's internal cache directory.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
			cacheDir = new File(Environment.getExternalStorageDirectory(),
					"/PhotoFrame/cache");
		else
			cacheDir = context.getCacheDir();
		// mkdirs also creates any missing parent folders.
		if (!cacheDir.exists())
			cacheDir.mkdirs();
		this.reqSize = reqSize;
	}

	/**
	 * Shows the cached preview if its bitmap is still reachable, otherwise queues a render. blur
	 * travels with the request as LoadRequest.blur.
	 */
	public void display(FilterEffect effect, String blur, Context context,
			ImageView imageView, View progressBar) {
		Bitmap bmp = null;
		// A key can exist with its bitmap already collected, so a missing key and a cleared
		// reference both lead to a new render.
		WeakReference ref = (WeakReference) bitmapCache.get(effect);
		if (ref != null) {
			bmp = (Bitmap) ref.get();
		}
		if (bmp == null) {
			if (progressBar != null) {
				// The spinner is hidden for an effect rendered before whose bitmap is gone,
				// including one whose render produced null, and shown only for an effect never
				// cached.
				if (ref != null && bitmapCache.containsKey(effect)) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
			}
			enqueue(effect, blur, context, imageView, progressBar);
		} else {
			if (progressBar != null)
				progressBar.setVisibility(View.GONE);
			// A cache hit sets the bitmap on the calling thread, so display is meant for the UI
			// thread.
			imageView.setImageBitmap(bmp);
		}
	}

	private void enqueue(FilterEffect effect, String blur, Context context,
			ImageView imageView, View progressBar) {
		jobQueue.remove(imageView);
		LoadRequest p = new LoadRequest(this, effect, blur, imageView, progressBar);
		// push and pop make the queue last-in first-out, so the most recently requested preview is
		// rendered first; notifyAll wakes the worker if it waits on an empty queue.
		synchronized (jobQueue.requests) {
			jobQueue.requests.push(p);
			jobQueue.requests.notifyAll();
		}

		// A Thread can be started only once, so only the first request finds it NEW and starts it.
		if (loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}

	public void prefetch() {
		new ResourceHeavyTask(this).execute();
	}

	File cacheDir;
	private static final String TAG = EffectImageLoader.class
			.getSimpleName();
	/**
	 * Created with this loader as owner during field initialization, before the constructor body
	 * runs; the constructor then only lowers its priority.
	 */
	LoaderThread loaderThread = new LoaderThread(this);
	final int reqSize;

	/**
	 * Picks the filter by comparing effecttype against each FilterEffect constant in turn; an
	 * effect with no branch, a null sourceBitmap or a filter throwing an Exception all give null.
	 * An OutOfMemoryError is not an Exception, so it passes up to LoaderThread, which then stops
	 * the worker.
	 */
	public Bitmap applyEffect(FilterEffect effecttype, String blur) {

		Bitmap dest = null;
		if (sourceBitmap != null) {
			try {

				// Returns the source bitmap itself, not a new one, so the cache and the view share
				// it with every later render.
				if (effecttype == FilterEffect.Original) {
					dest = sourceBitmap;
				} else if (effecttype == FilterEffect.Sepia) {
					dest = EffectFilters.sepia(sourceBitmap);
				} else if (effecttype == FilterEffect.Saturate) {
					dest = EffectFilters.saturate(sourceBitmap, -70);
				} else if (effecttype == FilterEffect.Contrast) {
					dest = EffectFilters.contrast(sourceBitmap, 70);
				} else if (effecttype == FilterEffect.Sharpen) {
					dest = EffectFilters.sharpen(sourceBitmap);
				} else if (effecttype == FilterEffect.Blur) {
					dest = EffectFilters.blur(sourceBitmap, 5);
				} else if (effecttype == FilterEffect.Gama) {
					dest = EffectFilters.gamma(sourceBitmap, 15);
				} else if (effecttype == FilterEffect.Posterize) {
					dest = EffectFilters.posterize(sourceBitmap, 8);
				} else if (effecttype == FilterEffect.Invert) {
					dest = EffectFilters.invert(sourceBitmap);
				} else if (effecttype == FilterEffect.Alpha) {
					dest = EffectFilters.alpha(sourceBitmap, 10);
				} else if (effecttype == FilterEffect.Brighten) {
					dest = EffectFilters.brighten(sourceBitmap, 30);
				} else if (effecttype == FilterEffect.BoostRed) {
					dest = EffectFilters.boostRed(sourceBitmap);
				} else if (effecttype == FilterEffect.Adjust) {
					dest = EffectFilters.adjust(sourceBitmap);
				} else if (effecttype == FilterEffect.Slumber) {
					dest = EffectFilters.shiftColors(sourceBitmap, 0, 0, -30);
				} else if (effecttype == FilterEffect.Perpeta) {
					dest = EffectFilters.shiftColors(sourceBitmap, 28, 22, -16);
				} else if (effecttype == FilterEffect.Greenish) {
					dest = EffectFilters.shiftColors(sourceBitmap, -14, 24, -15);
				} else if (effecttype == FilterEffect.Expose) {
					dest = EffectFilters.expose(sourceBitmap, 10);
				} else if (effecttype == FilterEffect.Lomo) {
					dest = EffectFilters.lomo(sourceBitmap);
				} else if (effecttype == FilterEffect.EarlyBird) {
					dest = EffectFilters.earlyBird(sourceBitmap);
				} else if (effecttype == FilterEffect.EarlyBird2) {
					dest = EffectFilters.earlyBird2(sourceBitmap);
				} else if (effecttype == FilterEffect.Anna1) {
					dest = EffectFilters.anna1(sourceBitmap);
				} else if (effecttype == FilterEffect.Anna2) {
					dest = EffectFilters.anna2(sourceBitmap);
				} else if (effecttype == FilterEffect.Sepia2) {
					dest = EffectFilters.sepia2(sourceBitmap);
				} else if (effecttype == FilterEffect.Bluegreen) {
					dest = EffectFilters.bluegreen(sourceBitmap);
				} else if (effecttype == FilterEffect.Pop1) {
					dest = EffectFilters.pop1(sourceBitmap);
				} else if (effecttype == FilterEffect.Pop2) {
					dest = EffectFilters.pop2(sourceBitmap);
				} else if (effecttype == FilterEffect.RedScale) {
					dest = EffectFilters.redScale(sourceBitmap);
				} else if (effecttype == FilterEffect.Gray) {
					dest = EffectFilters.gray(sourceBitmap);
				} else if (effecttype == FilterEffect.Toster) {
					dest = EffectFilters.toster(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect1) {
					dest = EffectFilters.dxEffect1(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect2) {
					dest = EffectFilters.dxEffect2(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect3) {
					dest = EffectFilters.dxEffect3(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect4) {
					dest = EffectFilters.dxEffect4(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect5) {
					dest = EffectFilters.dxEffect5(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect6) {
					dest = EffectFilters.dxEffect6(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect7) {
					dest = EffectFilters.dxEffect7(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect8) {
					dest = EffectFilters.dxEffect8(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect9) {
					dest = EffectFilters.dxEffect9(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect10) {
					dest = EffectFilters.dxEffect10(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect11) {
					dest = EffectFilters.dxEffect11(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect12) {
					dest = EffectFilters.dxEffect12(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect13) {
					dest = EffectFilters.dxEffect13(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect14) {
					dest = EffectFilters.dxEffect14(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect15) {
					dest = EffectFilters.dxEffect15(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect16) {
					dest = EffectFilters.dxEffect16(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect17) {
					dest = EffectFilters.dxEffect17(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect18) {
					dest = EffectFilters.dxEffect18(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect19) {
					dest = EffectFilters.dxEffect19(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect20) {
					dest = EffectFilters.dxEffect20(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect21) {
					dest = EffectFilters.dxEffect21(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect22) {
					dest = EffectFilters.dxEffect22(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect23) {
					dest = EffectFilters.dxEffect23(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect24) {
					dest = EffectFilters.dxEffect24(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect25) {
					dest = EffectFilters.dxEffect25(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect26) {
					dest = EffectFilters.dxEffect26(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect27) {
					dest = EffectFilters.dxEffect27(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect28) {
					dest = EffectFilters.dxEffect28(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect29) {
					dest = EffectFilters.dxEffect29(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect30) {
					dest = EffectFilters.dxEffect30(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect31) {
					dest = EffectFilters.dxEffect31(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect32) {
					dest = EffectFilters.dxEffect32(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect33) {
					dest = EffectFilters.dxEffect33(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect34) {
					dest = EffectFilters.dxEffect34(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect35) {
					dest = EffectFilters.dxEffect35(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect36) {
					dest = EffectFilters.dxEffect36(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect37) {
					dest = EffectFilters.dxEffect37(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect38) {
					dest = EffectFilters.dxEffect38(sourceBitmap);
				} else if (effecttype == FilterEffect.DXeffect39) {
					dest = EffectFilters.dxEffect39(sourceBitmap);
				}

			} catch (Exception e) {
				// dest stays null, and the loader thread caches that null under the effect like
				// any other result.
				e.printStackTrace();
			}
		}
		return dest;
	}

	/**
	 * Later renders use the new bitmap, but previews already in bitmapCache are not cleared by
	 * this call.
	 */
	public void setSourceBitmap(Bitmap sourceBitmap) {
		this.sourceBitmap = sourceBitmap;
	}

}
