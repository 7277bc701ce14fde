package com.garnobex;

import android.view.View;
import android.widget.ImageView;

import com.fensalix.wild.animal.photo.frames.FilterEffect;

/**
 * One queued render: the effect, the target view, the spinner view, and the blur string held in
 * path.
 */
class LoadRequest {

	final EffectImageLoader owner;
	public FilterEffect effect;
	public ImageView view;
	public View parentView;
	public String path;

	public LoadRequest(EffectImageLoader owner, FilterEffect effect,
			String path, ImageView imageView, View parent) {
		this.owner = owner;
		this.effect = effect;
		view = imageView;
		this.path = path;
		this.parentView = parent;
	}

}
