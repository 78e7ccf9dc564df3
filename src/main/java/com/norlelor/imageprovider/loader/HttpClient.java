package com.norlelor.imageprovider.loader;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Downloads image bytes on its own threads and hands them to the callback there.
 */
public class HttpClient {
    private static final int TIMEOUT_MS = 15000;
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
        final AtomicReference<NetworkFuture<ByteArrayOutputStream>> self = new AtomicReference<>();
        FutureTask<Void> task = new FutureTask<>(() -> {
            Exception error = null;
            HttpResponse response = null;
            ByteArrayOutputStream bytes = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                try {
                    int code = conn.getResponseCode();
                    response = new HttpResponse(code, conn.getContentType());
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + code + " for " + request.getUrl());
                    }
                    bytes = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            bytes.write(buf, 0, n);
                        }
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                error = e;
                if (request.getLogTag() != null) {
                    Log.w(request.getLogTag(), "download failed " + request, e);
                }
            }
            NetworkFuture<ByteArrayOutputStream> future = self.get();
            if (future == null || !future.isCancelled()) {
                callback.onCompleted(error, response, error == null ? bytes : null);
            }
            return null;
        });
        NetworkFuture<ByteArrayOutputStream> future = new NetworkFuture<>(task);
        self.set(future);
        mExecutor.execute(task);
        return future;
    }
}
