package com.norlelor.tvapi.tv3.executor;

/**
 * A task with a key; a newer task of the same key cancels it while it waits.
 */
public abstract class KeyedTask implements Runnable {
    private final String key;
    /**
     * Volatile so that a cancel from another thread is seen.
     */
    private volatile boolean canceled;

    protected KeyedTask(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void cancel() {
        canceled = true;
    }

    @Override
    public final void run() {
        // Checked only at the start; a cancel after execute has begun does not stop it.
        if (!canceled) {
            execute();
        }
    }

    protected abstract void execute();
}
