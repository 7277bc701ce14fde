package com.garnobex;

import android.view.View;

/**
 * A tapped preview button reports its id, which EFFECTP set to its effect's index.
 */
class EffectClickListener implements View.OnClickListener {

	final EFFECTP owner;

	EffectClickListener(EFFECTP owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.itemLockedListener.onItemLocked(view.getId());
	}
}
