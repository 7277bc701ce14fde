/*
 * Read-only content provider in which only openFile does real work. Query and insert return null,
 * update and delete return zero, and every URI reports the PNG type.
 */
package com.fensalix.wild.animal.photo.frames;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets other apps read the saved pictures: content://<package>.images/<file name> opens that file
 * of ABCB.framesFolder() read-only.
 */
public class SharedImageProvider extends ContentProvider {
    static final String AUTHORITY_SUFFIX = ".images";

    @Override
    public boolean onCreate() {
        // There is nothing to set up, so true just reports the provider as loaded.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // getName() strips any directory part the decoded segment carries before it is joined to
        // framesFolder(), so a/b.png becomes b.png. When the file is missing,
        // ParcelFileDescriptor.open throws FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(new File(ABCB.framesFolder(), new File(uri.getLastPathSegment()).getName()),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as PNG, whatever the file actually contains.
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
