/*
 * Runs the main screen: buttons open the frame chooser, the saved frames, rating and more apps,
 * and when online FetchAppsTask leads to a grid of promoted-app icons from AdAppData. Storage
 * permission is checked through canNavigate, and a denial shows an explanation dialog. Back goes
 * to Adnetwork_5 when online, and otherwise asks before exiting.
 */
package com.fensalix.wild.animal.photo.frames;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import adnetwork.frame.AdAppData;
import adnetwork.frame.Adnetwork_5;

/**
 * The main screen: start (frame chooser), my frames, rate, more apps, and a grid of promoted apps
 * read from the app-list server.
 */
public class ABCU extends Activity {
    DisplayImageOptions displayOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Built from the installed package name, so the link follows whatever package the app is
        // built as.
        AppConfig.ownMarketLink = AppConfig.marketLinkPrefix + getPackageName();
        // Image display options: stub, empty and error drawables, memory and disk caching, EXIF
        // orientation, and RGB_565, which uses 2 bytes per pixel instead of 4.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        findViewById(R.id.start).setOnClickListener(new OpenAppActivityListener(this));
        findViewById(R.id.myFrames).setOnClickListener(new OpenFrameListActivityListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.more).setOnClickListener(new MoreAppsClickListener(this));
        // When offline, the fetch is skipped and the app grid never gets an adapter.
        if (AppConfig.isNetworkConnected(this)) {
            new FetchAppsTask(this).execute();
        }
    }

    /** Runs after FetchAppsTask: one icon per promoted app. */
    void showMainContent() {
        ((GridView) findViewById(R.id.appGrid)).setAdapter(new FrameGridAdapter(this, AdAppData.appIcons));
    }

    /** Saving and listing frames need storage: true when granted, else asks for it. */
    boolean canNavigate() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Uses request code 1; the answer arrives in onRequestPermissionsResult, which doesn't
        // check the code.
        requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result counts; an empty array, as from an interrupted request, shows
        // nothing.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.permission_dialog);
            dialog.findViewById(R.id.permissionOk).setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        if (AppConfig.isNetworkConnected(this)) {
            startActivity(new Intent(this, Adnetwork_5.class));
            finish();
            return;
        }
        new AlertDialog.Builder(this).setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", new CancelDialogListener(this)).show();
    }
}
