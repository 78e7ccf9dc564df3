/*
 * Runs asynchronous API tasks on one shared pool of four daemon threads; tasks beyond four wait in
 * the pool's unbounded queue.
 */
package com.norlelor.tvapi.tv3.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads the asynchronous TV API requests run on.
 */
public final class ApiExecutor {
    private static final ApiExecutor INSTANCE = new ApiExecutor();
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "tvapi-executor");
        // Daemon threads do not keep the process alive at exit.
        t.setDaemon(true);
        return t;
    });

    private ApiExecutor() {
    }

    public static ApiExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
