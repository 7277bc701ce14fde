/*
 * Saves the ABCB activity's collage off the UI thread behind a progress dialog that outside
 * touches cannot close. On success it hands the file to the media scanner, resets
 * AppConfig.adCounter, opens the ABCD activity and shows an interstitial.
 */
package com.fensalix.wild.animal.photo.frames;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

class SaveImageTask extends AsyncTask<Void, Void, String> {
    final ABCB activity;

    SaveImageTask(ABCB activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        this.activity.loadingDialog = new ProgressDialog(this.activity, AlertDialog.THEME_HOLO_DARK);
        this.activity.loadingDialog.setMessage("Save Image ...");
        this.activity.loadingDialog.setCanceledOnTouchOutside(false);
        this.activity.loadingDialog.show();
    }

    protected String doInBackground(Void... params) {
        // The path goes into the static ABCB.imagePath; an empty string is read as failure in
        // onPostExecute.
        ABCB.imagePath = this.activity.saveCollageToFile();
        return "";
    }

    @SuppressLint({"ShowToast", "UseValueOf"})
    protected void onPostExecute(String status) {
        // Both checks are needed because the dialog may be null or may already be closed.
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
        // Returns early on failure, so no scan, navigation or ad happens.
        if (ABCB.imagePath.equals("")) {
            Toast.makeText(this.activity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            return;
        }
        // MediaScanClient connects in its constructor, so creating it starts the scan; no
        // reference to it is kept.
        new MediaScanClient(this.activity, this.activity.getApplicationContext(), new File(ABCB.imagePath), new Integer(0).toString());
        AppConfig.adCounter = 0;
        Toast.makeText(this.activity, "Please Wait.... Save Your Creation", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity, ABCD.class);
        this.activity.startActivity(intent);
        this.activity.showInterstitial();
    }
}
