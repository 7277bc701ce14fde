package com.garnobex;

/**
 * Told which effect of the strip to render full size: position is its index into
 * EffectData.effects.
 */
public interface OnItemLockedListener {
	void onItemLocked(int position);
}
