/*
 * Adds a changeable priority to a plain Runnable and orders instances by priority value, while run
 * simply delegates to the wrapped task.
 */
package com.norlelor.task;

import android.support.annotation.NonNull;

public class GalaRunnable implements Runnable, GalaPriorityComparable {
    private TaskPriority priority;
    private Runnable r;

    public GalaRunnable(Runnable r) {
        this.r = r;
        // Tasks built without a priority default to NORMAL.
        priority = TaskPriority.NORMAL;
    }

    public GalaRunnable(Runnable r, TaskPriority priority) {
        this.r = r;
        this.priority = priority;
    }

    @Override
    public TaskPriority getPriority() {
        return priority;
    }

    @Override
    public void setPriority(TaskPriority priority) {
        this.priority = priority;
    }

    @Override
    public void run() {
        r.run();
    }

    @Override
    public int compareTo(@NonNull GalaPriorityComparable other) {
        // Difference of priority values: a value of 1 against 3 gives -2, so this one sorts first.
        return getPriority().getPriorityValue() - other.getPriority().getPriorityValue();
    }
}
