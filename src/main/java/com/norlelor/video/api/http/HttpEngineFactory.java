/*
 * Builds HTTP engines that run GET requests through HttpURLConnection, either on a fixed pool of
 * daemon threads or on the calling thread. Both paths share one request routine. The callback
 * first rewrites the url and a copy of the headers, and then the connection is opened. Next the
 * response headers are flattened into text and the body is read as UTF-8. Finally onSuccess or
 * onException is called with the elapsed time in milliseconds.
 */
package com.norlelor.video.api.http;

import com.norlelor.video.api.log.ApiEngineLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpEngineFactory {
    private HttpEngineFactory() {
    }

    /** An engine doing plain HTTP GETs on a pool of threads threads named after name. */
    public static IHttpEngine newCommonEngine(final String name, int threads) {
        // At least one worker, so a threads value of 0 or less still yields one thread. With name
        // "CommonApi", every worker is called "CommonApi-http".
        final ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, threads), r -> {
            Thread t = new Thread(r, name + "-http");
            // Daemon threads do not keep the process alive while requests are still queued.
            t.setDaemon(true);
            return t;
        });
        return new IHttpEngine() {
            @Override
            public void call(final String url, final List<String> headers, final IHttpCallback callback, boolean highPriority,
                             Boolean cacheable) {
                // Queues the request and returns at once; the callbacks then run on a pool thread,
                // in the pool's arrival order.
                pool.execute(() -> get(url, headers, callback));
            }

            // Runs on the calling thread, so the callbacks fire before callSync returns.
            @Override
            public void callSync(String url, List<String> headers, IHttpCallback callback, boolean highPriority, Boolean cacheable) {
                get(url, headers, callback);
            }
        };
    }

    private static void get(String url, List<String> headers, IHttpCallback callback) {
        long start = System.currentTimeMillis();
        String target = callback.onCalling(url);
        // onHeader always receives a fresh mutable list, empty when headers is null, so a filter
        // can add or drop lines without touching the caller's list. It is called even when the
        // request is then cancelled.
        List<String> sent = callback.onHeader(headers == null ? new ArrayList<String>() : new ArrayList<>(headers));
        // A null url from onCalling cancels the request: no connection is opened, and the callback
        // gets statusInfo "canceled" and an empty times list.
        if (target == null) {
            callback.onException(new IOException("request dropped"), "", "canceled", Collections.<Integer>emptyList());
            return;
        }
        StringBuilder respHeader = new StringBuilder();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
            // A connect timeout of 10 s or a read timeout of 15 s surfaces as an IOException,
            // which is reported as "network".
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (sent != null) {
                for (String line : sent) {
                    int colon = line.indexOf(':');
                    // Lines with no colon, or with the colon first, are skipped. "Accept:
                    // text/html" sets Accept to "text/html", with both parts trimmed.
                    if (colon > 0) {
                        conn.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            }
            // This call sends the request and blocks until the status arrives.
            int code = conn.getResponseCode();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                for (String v : e.getValue()) {
                    // The status line has a null key and is written bare. Every other value
                    // becomes "Name: value" on its own CRLF-ended line, so a header with two
                    // values gives two lines.
                    respHeader.append(e.getKey() == null ? v : e.getKey() + ": " + v).append("\r\n");
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Codes of 400 and up read the error stream, which can be null; in that case the body
            // stays empty.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            // One duration covering the whole call, including the rewrite step and the body read.
            List<Integer> times = Collections.singletonList((int) (System.currentTimeMillis() - start));
            ApiEngineLog.d("HttpEngine", code + " " + target);
            // Only 2xx counts as success. A 404, for example, goes to onException with statusInfo
            // "404", and its body is read but not handed on.
            if (code >= 200 && code < 300) {
                callback.onSuccess(bytes.toString(StandardCharsets.UTF_8), respHeader.toString(), times);
            } else {
                callback.onException(new IOException("http error" + code), respHeader.toString(), String.valueOf(code), times);
            }
        } catch (IOException e) {
            // Connection and read failures report "network", together with any response headers
            // gathered before the failure.
            callback.onException(e, respHeader.toString(), "network", Collections.singletonList((int) (System.currentTimeMillis() - start)));
        }
    }
}
