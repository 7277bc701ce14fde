package com.garnobex;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fensalix.wild.animal.photo.frames.EffectData;
import com.fensalix.wild.animal.photo.frames.FilterEffect;

import java.lang.ref.WeakReference;

/**
 * Renders every effect of EffectData.effects in the background and stores each result in
 * bitmapCache the way LoaderThread does, so display() can show it without a new render.
 */
class ResourceHeavyTask extends AsyncTask<Void, Void, Void> {

	final EffectImageLoader owner;

	ResourceHeavyTask(EffectImageLoader owner) {
		this.owner = owner;
	}

	@Override
	protected Void doInBackground(Void... params) {
		for (FilterEffect effect : EffectData.effects) {
			Bitmap bmp = owner.applyEffect(effect, "");
			owner.bitmapCache.put(effect, new WeakReference<Bitmap>(bmp));
		}
		return null;
	}

}
