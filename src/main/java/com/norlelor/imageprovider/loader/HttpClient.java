/*
 * Singleton that downloads on a fixed pool of four daemon threads. execute wraps the work in a
 * FutureTask, returns a NetworkFuture for cancelling it, and calls the callback on the worker
 * thread with either an error or the bytes. Addresses with the drawable scheme are read from app
 * resources through the request's weak context; any other address goes through HttpURLConnection
 * with 15-second timeouts, and any status other than 200 is an error. Once the future is
 * cancelled, a download that has not yet reached its callback does not call it.
 */
package com.norlelor.imageprovider.loader;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Downloads image bytes on its own threads and hands them to the callback there. A
 * "drawable://NAME" address is read from the app's drawable of that name instead.
 */
public class HttpClient {
    private static final int TIMEOUT_MS = 15000;
    private static final String DRAWABLE_SCHEME = "drawable://";
    private static final HttpClient sInstance = new HttpClient();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "ImageProvider-http");
        t.setDaemon(true);
        return t;
    });

    public interface Callback {
        void onCompleted(Exception ex, HttpResponse source, ByteArrayOutputStream bytes);
    }

    public static HttpClient getInstance() {
        return sInstance;
    }

    public NetworkFuture<ByteArrayOutputStream> execute(final HttpGetRequest request, final Callback callback) {
        // Holds the future, which is created after the task it wraps; it is set before the task is
        // handed to the pool, so the task finds it set.
        final AtomicReference<NetworkFuture<ByteArrayOutputStream>> self = new AtomicReference<>();
        FutureTask<Void> task = new FutureTask<>(() -> {
            Exception error = null;
            HttpResponse response = null;
            ByteArrayOutputStream bytes = null;
            try {
                if (request.getUrl().startsWith(DRAWABLE_SCHEME)) {
                    // Resource reads report status 200 with no content type.
                    response = new HttpResponse(HttpURLConnection.HTTP_OK, null);
                    bytes = read(openDrawable(request));
                } else {
                    HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    try {
                        int code = conn.getResponseCode();
                        // The response is recorded before the status check, so on a non-200 status
                        // the callback still gets the code with the error.
                        response = new HttpResponse(code, conn.getContentType());
                        if (code != HttpURLConnection.HTTP_OK) {
                            throw new IOException("HTTP " + code + " for " + request.getUrl());
                        }
                        bytes = read(conn.getInputStream());
                    } finally {
                        conn.disconnect();
                    }
                }
            } catch (Exception e) {
                error = e;
                if (request.getLogTag() != null) {
                    Log.w(request.getLogTag(), "download failed " + request, e);
                }
            }
            NetworkFuture<ByteArrayOutputStream> future = self.get();
            // A cancel that lands after this check does not stop the callback.
            if (future == null || !future.isCancelled()) {
                // Bytes are passed only without an error, so a read that fails partway hands over
                // null, not partial data.
                callback.onCompleted(error, response, error == null ? bytes : null);
            }
            return null;
        });
        NetworkFuture<ByteArrayOutputStream> future = new NetworkFuture<>(task);
        self.set(future);
        mExecutor.execute(task);
        return future;
    }

    /** The drawable named by the address, through the context the image request carries. */
    private static InputStream openDrawable(HttpGetRequest request) throws IOException {
        WeakReference<Context> ref = request.getImageRequest().getContextWeakReference();
        Context context = ref != null ? ref.get() : null;
        if (context == null) {
            throw new IOException("no context to read " + request.getUrl());
        }
        Resources res = context.getResources();
        String name = request.getUrl().substring(DRAWABLE_SCHEME.length());
        return res.openRawResource(res.getIdentifier(name, "drawable", context.getPackageName()));
    }

    private static ByteArrayOutputStream read(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = stream) {
            byte[] buf = new byte[8192];
            int n;
            // Copies 8 KiB at a time until read returns -1; try-with-resources closes the stream
            // even when a read throws.
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes;
    }
}
