/*
 * Click handler for one RemoteImageAdapter cell: it passes the ImageView's id, which the adapter
 * set to the drawable resource id, to the adapter's selection listener.
 */
package com.fensalix.wild.animal.photo.frames;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    final RemoteImageAdapter adapter;
    private final ImageView imageView;

    ImageClickListener(RemoteImageAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        this.adapter.listener.onItemSelected(this.imageView.getId());
    }
}
