package com.garnobex;

import android.graphics.Bitmap;

import com.fensalix.wild.animal.photo.frames.FilterEffect;

import java.lang.ref.WeakReference;

/**
 * The single worker: it takes LoadRequests from the shared list, renders them and posts results to
 * the view's thread.
 */
class LoaderThread extends Thread {

	final EffectImageLoader owner;

	LoaderThread(EffectImageLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Runs until it is interrupted or memory runs out. Either case ends the thread for good.
		while (true) {
			try {
				synchronized (owner.jobQueue.requests) {
					if (owner.jobQueue.requests.size() == 0) {
						owner.jobQueue.requests.wait();
					}
				}

				if (owner.jobQueue.requests.size() != 0) {
					LoadRequest p = null;
					synchronized (owner.jobQueue.requests) {
						p = owner.jobQueue.requests.pop();
					}

					// blur comes from display. Every queued view must carry a FilterEffect tag,
					// because any other tag throws below and ends the thread.
					Bitmap bmp = owner.applyEffect(p.effect, p.blur);
					owner.bitmapCache.put(p.effect,
							new WeakReference<Bitmap>(bmp));
					// only show the result if the view still waits for this effect
					if (((FilterEffect) p.view.getTag()).equals(p.effect))
						p.view.post(new BitmapDisplayer(owner, bmp, p.view,
								p.progressBar));
				}

			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				System.gc();
				break;
			} catch (InterruptedException e) {
				break;
			}
			if (Thread.interrupted())
				break;

		}
	}

}
