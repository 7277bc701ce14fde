/*
 * Shows a horizontal scrolling strip of effect preview buttons. fillEffects clears the strip and
 * builds one cell per EffectData.effects entry. Each button shows the given bitmap at once and
 * then asks EffectImageLoader to render that effect into it. Clicks go to an EffectClickListener
 * bound to this strip, and the listener set with setOnItemLockedListener is told that position 0
 * is current, so it must be set before fillEffects runs.
 */
package com.garnobex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fensalix.wild.animal.photo.frames.EffectData;
import com.fensalix.wild.animal.photo.frames.FilterEffect;
import com.fensalix.wild.animal.photo.frames.R;

import java.util.ArrayList;

public class EFFECTP extends HorizontalScrollView {
	private long startTime = System.currentTimeMillis();
	private ArrayList items = null;
	OnItemLockedListener itemLockedListener;
	private Context context;
	private Bitmap bitmap;
	private EffectImageLoader loader;
	private Bitmap thumbnail;
	int position = 0;

	public void setOnItemLockedListener(OnItemLockedListener listener) {
		itemLockedListener = listener;
	}

	public EFFECTP(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EFFECTP(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EFFECTP(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Rebuilds the strip from scratch. effects needs at least EffectData.effects.length entries,
	 * because the same loop index reads from it.
	 */
	public void fillEffects(Context context, EffectImageLoader loader,
			Bitmap bitmap, Bitmap thumbnail, ArrayList categories,
			Point point, FilterEffect[] effects) {
		this.context = context;
		this.loader = loader;
		this.bitmap = bitmap;
		this.items = categories;
		this.thumbnail = thumbnail;
		position = 0;
		removeAllViews();
		final LinearLayout layout = new LinearLayout(getContext());
		layout.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		addView(layout);
		// Cells are a seventh of point.x wide and 0.57 of that high; for point.x = 1080 that is
		// 154 by 87 pixels, about seven cells on screen.
		final int CELL_WIDTH = point.x / 7;

		RelativeLayout item = null;
		ImageButton icon = null;
		ProgressBar progressBar = null;

		for (int i = 0; i <= EffectData.effects.length - 1; i++) {

			item = (RelativeLayout) View.inflate(getContext(),
					R.layout.hjgdfsdff, null);
			item.setLayoutParams(new ViewGroup.LayoutParams(CELL_WIDTH,
					(int) (CELL_WIDTH * 0.57)));
			icon = (ImageButton) item.findViewById(R.id.imageViewCategoryIcon);
			progressBar = (ProgressBar) item.findViewById(R.id.progressBar1);
			// Each button's id is its index into effects.
			icon.setId(i);
			icon.setOnClickListener(new EffectClickListener(this));

			icon.setImageBitmap(bitmap);
			// The loader's worker shows a finished preview only while this tag still equals its
			// effect, so a retagged button drops the stale result.
			icon.setTag(effects[i]);

			loader.display(effects[i], "", context, icon,
					progressBar);

			layout.addView(item);

		}

		position = 0;
		// Throws if no listener was set, after all cells are already in the strip.
		itemLockedListener.onItemLocked(position);

	}

}
