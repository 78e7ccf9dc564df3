package com.norlelor.task;

/** Priority of a background task; a lower value runs first. */
public enum TaskPriority {
    /**
     * GalaExecutors compares these values by subtraction, so keep them small.
     */
    HIGH(0),
    NORMAL(5),
    LOW(10);

    private final int priorityValue;

    TaskPriority(int priorityValue) {
        this.priorityValue = priorityValue;
    }

    public int getPriorityValue() {
        return priorityValue;
    }
}
