package com.fensalix.wild.animal.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import appserver.AppListServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Waiting for the app's own threads, and the app-list server stand-in. */
final class TestSupport {

    /** Runs the main looper until the condition holds: tasks and image loads end on their own threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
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

    /** Serves folder on 127.0.0.1 and points AppConfig.baseUrl at it. */
    static HttpServer serve(File folder, int port) throws IOException {
        HttpServer server = AppListServer.start(folder, port);
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }
}
