package com.fensalix.wild.animal.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import appserver.AppListServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.rules.TemporaryFolder;

/** Waiting for the app's own threads, and the app-list server stand-in. */
public final class TestSupport {

    /** Runs the main looper until the condition holds: tasks and image loads end on their own threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Writes text to the file name in folder. */
    public static File write(File folder, String name, String text) throws IOException {
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Takes the network away, as ConnectivityManager reports it. */
    public static void offline(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A temporary folder served on 127.0.0.1 while the test runs, with AppConfig.baseUrl pointed at it. */
    public static class ServedFolder extends TemporaryFolder {
        private HttpServer server;

        @Override
        protected void before() throws Throwable {
            super.before();
            server = serve(getRoot(), 0);
        }

        @Override
        protected void after() {
            server.stop(0);
            super.after();
        }
    }

    /** Serves folder on 127.0.0.1 and points AppConfig.baseUrl at it. */
    public static HttpServer serve(File folder, int port) throws IOException {
        HttpServer server = AppListServer.start(folder, port);
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** The media index, as far as the app talks to it: files scanned in, rows deleted. */
    public static class MediaIndex extends ContentProvider {
        public static final List<String> scanned = new CopyOnWriteArrayList<String>();
        public static final List<String> deleted = new CopyOnWriteArrayList<String>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if ("scan_file".equals(method)) {
                scanned.add(arg);
            }
            return new Bundle();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            deleted.add(uri + " " + selection + " " + Arrays.toString(selectionArgs));
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
