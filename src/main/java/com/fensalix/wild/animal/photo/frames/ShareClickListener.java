/*
 * Sends the ABCD activity's saved image and share text to whatever app handles an ACTION_SEND
 * intent of type image/jpeg.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {
    final ABCD activity;

    ShareClickListener(ABCD activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Any exception, such as ActivityNotFoundException when no app can take the share, ends in
        // a short "Sorry" toast instead of a crash.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, this.activity.getShareUri(this.activity.getApplicationContext(), this.activity.shareImagePath));
            shareIntent.putExtra(Intent.EXTRA_TEXT, this.activity.shareText);
            this.activity.startActivity(shareIntent);
        } catch (Exception e) {
            Toast.makeText(this.activity.getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }
}
