/*
 * Holds one request task together with how TaskManager should schedule it. Values are set once
 * through the Builder and cannot change afterwards. The task, its priority and its lazy rank are
 * required by the Builder's constructor, while delay and interval are optional. For example, new
 * Builder(task, 5, 0).setDelay(1000).build() runs once, about 1000 ms after it is added.
 */
package com.bralazo.wonderland.app.home.datarequest;

/**
 * A request task with its scheduling: priority (higher runs first among due tasks), lazy rank,
 * first delay and repeat interval (0 runs it once).
 */
public class TaskAction {
    private final RequestTask task;
    private final int priority;
    private final int lazyRank;
    /**
     * Milliseconds between runs; it stays 0 unless setInterval is called, and 0 means the task is
     * dropped after its one run.
     */
    private final long interval;
    /**
     * Milliseconds from being added until the first run; it defaults to 0, which means the task is
     * due at once.
     */
    private final long delay;

    private TaskAction(Builder builder) {
        this.task = builder.task;
        this.priority = builder.priority;
        this.lazyRank = builder.lazyRank;
        this.interval = builder.interval;
        this.delay = builder.delay;
    }

    public RequestTask getTask() {
        return task;
    }

    public int getPriority() {
        return priority;
    }

    public int getLazyRank() {
        return lazyRank;
    }

    public long getInterval() {
        return interval;
    }

    public long getDelay() {
        return delay;
    }

    public static class Builder {
        private final RequestTask task;
        private final int priority;
        private final int lazyRank;
        private long interval;
        private long delay;

        /**
         * The three values every task needs are fixed here, while delay and interval can only be
         * set through the setters.
         */
        public Builder(RequestTask task, int priority, int lazyRank) {
            this.task = task;
            this.priority = priority;
            this.lazyRank = lazyRank;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public TaskAction build() {
            return new TaskAction(this);
        }
    }
}
