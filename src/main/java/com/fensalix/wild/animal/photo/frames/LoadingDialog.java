/*
 * Non-cancelable progress dialog that shows a frame animation from layout abct and an optional
 * message. The constructor builds the whole dialog at once. show and dismiss then start and stop
 * the animation together with the dialog.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
    private Activity activity;
    private AnimationDrawable animation;
    private Dialog dialog;
    private ImageView imageView;
    private TextView messageView;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        setup();
    }

    @SuppressLint({"InflateParams"})
    private void setup() {
        // The translucent theme lets the activity show through around the content, which wraps to
        // its own size.
        this.dialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // requestWindowFeature must run before setContentView, or Android throws; keep this order.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.activity.getLayoutInflater().inflate(R.layout.abct, null));
        // Back presses and outside taps cannot close the dialog, so a caller must call dismiss.
        this.dialog.setCancelable(false);
        this.imageView = (ImageView) this.dialog.findViewById(R.id.imageViewProcess);
        this.messageView = (TextView) this.dialog.findViewById(R.id.textViewProcessMsg);
        // The image's drawable in abct must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        this.animation = (AnimationDrawable) this.imageView.getDrawable();
        this.animation.setCallback(this.imageView);
        // Passing restart=true resets the animation to its first frame.
        this.animation.setVisible(true, true);
    }

    public void show() {
        // Skipping when the dialog is already showing keeps a repeated call from restarting the
        // animation.
        if (this.animation != null && !this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String message) {
        if (this.messageView != null) {
            // The message view is made visible only when a message is set, so the layout may keep
            // it hidden until then.
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }
    }

    public void dismiss() {
        if (this.animation != null) {
            this.animation.stop();
        }
        this.dialog.dismiss();
    }
}
