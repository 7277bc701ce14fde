/*
 * Focus listener that hides the soft keyboard through ABCB's inputMethodManager whenever its view
 * loses focus, using that view's window token.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;

class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    final ABCB activity;

    KeyboardHideFocusListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
