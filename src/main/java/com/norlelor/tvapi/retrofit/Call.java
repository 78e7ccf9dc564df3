package com.norlelor.tvapi.retrofit;

/**
 * One invocation of a service method; runs once, clone() for another try.
 */
public interface Call<T> extends Cloneable {
    Response<T> execute();

    void enqueue(CallBack<T> callback);

    boolean isExecuted();

    /**
     * Returns an unexecuted copy; the RxJava adapter runs one copy per subscription.
     */
    Call<T> clone();
}
