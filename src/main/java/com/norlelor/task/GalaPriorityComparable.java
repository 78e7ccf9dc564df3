package com.norlelor.task;

/** A task that carries a {@link TaskPriority} and orders by it. */
public interface GalaPriorityComparable extends Comparable<GalaPriorityComparable> {
    /**
     * The background pool's queue orders by this value, lower first.
     */
    TaskPriority getPriority();

    void setPriority(TaskPriority priority);
}
