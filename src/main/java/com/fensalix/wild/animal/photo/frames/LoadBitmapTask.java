/*
 * Applies the selected effect for the ABCB activity off the UI thread: a loading dialog is shown
 * first, fullSizeLoader.applyEffect fills the shared cachedBitmap in the background, then the
 * dialog is dismissed and the result is shown in maskImageView.
 */
package com.fensalix.wild.animal.photo.frames;

import android.os.AsyncTask;

class LoadBitmapTask extends AsyncTask<Void, Void, Void> {
    final ABCB activity;

    LoadBitmapTask(ABCB activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        this.activity.effectLoadingDialog = new LoadingDialog(this.activity);
        this.activity.effectLoadingDialog.setMessage("Loading...");
        this.activity.effectLoadingDialog.show();
    }

    protected Void doInBackground(Void... params) {
        this.activity.cachedBitmap = this.activity.fullSizeLoader.applyEffect(this.activity.selectedEffect, "0");
        return null;
    }

    protected void onPostExecute(Void param) {
        this.activity.effectLoadingDialog.dismiss();
        this.activity.maskImageView.setImageBitmap(this.activity.cachedBitmap);
        this.activity.maskImageView.invalidate();
    }
}
