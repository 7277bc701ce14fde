package com.garnobex;

import android.view.View;
import android.widget.ImageView;

import com.fensalix.wild.animal.photo.frames.FilterEffect;

/**
 * One queued render: the effect, the target view, the spinner view, and the blur string.
 */
class LoadRequest {

	final EffectImageLoader owner;
	public FilterEffect effect;
	public ImageView view;
	public View progressBar;
	public String blur;

	public LoadRequest(EffectImageLoader owner, FilterEffect effect,
			String blur, ImageView imageView, View progressBar) {
		this.owner = owner;
		this.effect = effect;
		view = imageView;
		this.blur = blur;
		this.progressBar = progressBar;
	}

}
