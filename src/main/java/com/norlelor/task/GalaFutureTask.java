/*
 * Wraps a GalaRunnable in a FutureTask that keeps its own priority and compares with other tasks
 * by it.
 */
package com.norlelor.task;

import android.support.annotation.NonNull;

import java.util.concurrent.FutureTask;

public class GalaFutureTask<T> extends FutureTask<T> implements GalaPriorityComparable {
    private TaskPriority priority;

    public GalaFutureTask(GalaRunnable runnable, T result) {
        super(runnable, result);
        // The priority is copied once here, so later changes to the runnable's priority do not
        // reach this task.
        this.priority = runnable.getPriority();
    }

    @Override
    public void setPriority(TaskPriority priority) {
        this.priority = priority;
    }

    @Override
    public TaskPriority getPriority() {
        return priority;
    }

    @Override
    public int compareTo(@NonNull GalaPriorityComparable other) {
        // Negative when this value is smaller, so an ascending sort puts lower values first.
        return getPriority().getPriorityValue() - other.getPriority().getPriorityValue();
    }
}
