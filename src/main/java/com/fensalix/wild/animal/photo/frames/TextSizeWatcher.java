/*
 * On every edit, copies textInput into previewText and shrinks the font size as the text grows
 * longer.
 */
package com.fensalix.wild.animal.photo.frames;

import android.text.Editable;
import android.text.TextWatcher;

class TextSizeWatcher implements TextWatcher {
    final ABCB activity;

    TextSizeWatcher(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sizes by length: up to 20 chars gives 30sp, 21 to 499 gives 20sp, 500 to 1000 gives
        // 10sp, and 1001 or more gives 9sp. For example, 600 chars gives 10sp.
        if (s.toString().length() <= 20) {
            this.activity.previewText.setTextSize(30.0f);
        } else if (s.toString().length() < 500) {
            this.activity.previewText.setTextSize(20.0f);
        } else if (s.toString().length() >= 500 && s.toString().length() <= 1000) {
            this.activity.previewText.setTextSize(10.0f);
        } else if (s.toString().length() >= 1001) {
            this.activity.previewText.setTextSize(9.0f);
        }
        // The text comes from textInput, not s; the two match only while this watcher is attached
        // to textInput.
        this.activity.previewText.setText(this.activity.textInput.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
