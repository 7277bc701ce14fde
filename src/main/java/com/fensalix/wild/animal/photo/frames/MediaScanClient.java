/*
 * Asks the media scanner to index one saved file: the constructor connects at once, the connected
 * callback scans the stored path, and the completion callback disconnects, so each instance
 * handles a single scan.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;
    final ABCB activity;

    public MediaScanClient(ABCB activity, Context ctx, File file, String mimeType) {
        this.activity = activity;
        // The path is kept because scanning can only start after the asynchronous connect
        // finishes.
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(ctx, this);
        this.scanner.connect();
    }

    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        this.scanner.disconnect();
    }
}
