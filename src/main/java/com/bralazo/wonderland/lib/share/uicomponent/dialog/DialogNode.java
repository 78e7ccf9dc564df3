/*
 * Describes one queued dialog request: a tag, a priority, an optional timeout in milliseconds, the
 * dialog and runner supplied once it is ready, and a status that the queue updates.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.app.AlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

public class DialogNode {
    public enum Status {
        STATUS_READY, STATUS_UNREADY, STATUS_POP, STATUS_CANCEL
    }

    /**
     * Shared by all nodes, so ids are unique within the process and start at 1; the queue uses
     * each id as the code of that node's timeout message.
     */
    private static AtomicInteger idGenerator = new AtomicInteger(0);
    public final int id;
    public final int priority;
    public Status status;
    public Runnable runner;
    public AlertDialog dialog;
    public final long waitingMills;
    public final String tag;

    public void setStatus(Status status) {
        this.status = status;
    }

    public DialogNode(String tag, Runnable runner, int priority, long waitingMills) {
        this.id = idGenerator.incrementAndGet();
        this.tag = tag;
        this.runner = runner;
        this.priority = priority;
        this.waitingMills = waitingMills;
        this.status = Status.STATUS_UNREADY;
    }

    @Override
    public String toString() {
        return "TopBarButtonNode{priority=" + this.priority + ", runner=" + this.runner + ", waitingMills=" + this.waitingMills + '}';
    }
}
