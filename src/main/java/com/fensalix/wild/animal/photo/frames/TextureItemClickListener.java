/*
 * Fills previewText's letters with a tiled image from the texture grid. selectedIndex, set by the
 * three category listeners, picks which AppConfig array the tapped position indexes.
 */
package com.fensalix.wild.animal.photo.frames;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureItemClickListener implements AdapterView.OnItemClickListener {
    final ABCB activity;

    TextureItemClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // selectedIndex and the grid's current adapter must name the same array, or the position
        // selects from a different set or runs past its end.
        if (this.activity.selectedIndex == 0) {
            this.activity.tempBitmap = BitmapFactory.decodeResource(this.activity.getResources(), AppConfig.candyFrameIds[position]);
        } else if (this.activity.selectedIndex == 1) {
            this.activity.tempBitmap = BitmapFactory.decodeResource(this.activity.getResources(), AppConfig.metelFrameIds[position]);
        } else if (this.activity.selectedIndex == 2) {
            this.activity.tempBitmap = BitmapFactory.decodeResource(this.activity.getResources(), AppConfig.textFrameIds[position]);
        }
        // MIRROR tiling flips alternate copies so the edges of repeats line up. If selectedIndex
        // is outside 0 to 2, the shader reuses the previous tempBitmap.
        BitmapShader shader = new BitmapShader(this.activity.tempBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        this.activity.textInput.clearFocus();
        this.activity.previewText.getPaint().setShader(shader);
        // Changing the paint directly does not trigger a redraw, so invalidate is needed for the
        // texture to appear.
        this.activity.previewText.invalidate();
    }
}
