package com.bralazo.wonderland.app.home.datarequest;

/**
 * A home request: execute does the work, onFinish reacts to its outcome. run does both in turn, on
 * the calling thread.
 */
public abstract class RequestTask implements Runnable {
    protected int mode;

    public abstract void execute();

    public abstract void onFinish();

    @Override
    public void run() {
        // onFinish runs only if execute returns; an exception from execute skips it.
        execute();
        onFinish();
    }
}
