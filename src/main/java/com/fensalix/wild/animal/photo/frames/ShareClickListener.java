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
        // Any failure while building or launching the share intent ends in a short toast,
        // including when no app accepts ACTION_SEND.
        try {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setFlags(268435456);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra("android.intent.extra.STREAM", this.activity.getShareUri(this.activity.getApplicationContext(), this.activity.shareImagePath));
            // The image is sent as a stream URI with the share text as an extra.
            shareIntent.putExtra("android.intent.extra.TEXT", this.activity.shareText);
            this.activity.startActivity(shareIntent);
        } catch (Exception e) {
            Toast.makeText(this.activity.getApplicationContext(), "Sorry", 0).show();
        }
    }
}
