package com.norlelor.tvapi.rxjava2;

/**
 * Thread a request's result is handed on: IO keeps the thread that ran the request, DEFAULT posts
 * it to the main thread.
 */
public enum CallbackThread {
    /**
     * The only value for which selectTransformer moves delivery to the main thread.
     */
    DEFAULT,
    IO
}
