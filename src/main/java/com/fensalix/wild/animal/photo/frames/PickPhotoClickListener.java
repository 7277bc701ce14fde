/*
 * Click handler that opens the system image picker for the activity, tagged with ABCB.PICK_PHOTO.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Asks the gallery for a photo; ABCB.onActivityResult takes it.
 */
class PickPhotoClickListener implements View.OnClickListener {
    final ABCB activity;

    PickPhotoClickListener(ABCB activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.activity.startActivityForResult(intent, ABCB.PICK_PHOTO);
    }
}
