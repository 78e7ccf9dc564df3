/*
 * Decides which of several registered dialogs is shown, one at a time, lowest priority value
 * first. A caller registers a DialogNode and later hands its dialog and runner to show. The node
 * pops at once only if no queued node has a smaller priority; otherwise it waits as READY. A
 * dismissal, a cancel or a timeout removes the node and calls findNextDialog, which sorts the list
 * and pops the head if it is READY. init must run first, and every access to the list holds this
 * object's lock.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class DialogQueueSynchronizer {
    private DialogQueueListener listener;
    private ArrayList<DialogNode> nodes;
    private Handler handler;
    private HandlerThread handlerThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Orders by ascending priority value. Collections.sort is stable, so nodes of equal priority
     * keep their registration order; priorities 5, 1, 3 sort to 1, 3, 5.
     */
    private static Comparator<DialogNode> sortComparator = new Comparator<DialogNode>() {
        @Override
        public int compare(DialogNode node1, DialogNode node2) {
            return node1.priority > node2.priority ? 1 : (node1.priority < node2.priority ? -1 : 0);
        }
    };

    private static class InstanceHolder {
        private static final DialogQueueSynchronizer instance = new DialogQueueSynchronizer();
    }

    public static DialogQueueSynchronizer getInstance() {
        return InstanceHolder.instance;
    }

    private DialogQueueSynchronizer() {
    }

    /**
     * Creates a fresh list and starts a background HandlerThread whose looper runs only the
     * timeout messages; calling it again after destroy rebuilds both.
     */
    public void init(DialogQueueListener listener) {
        this.nodes = new ArrayList<>();
        this.listener = listener;
        this.handlerThread = new HandlerThread("DialogQueuedSynchronizer Timer");
        this.handlerThread.start();

        // drops a node whose waiting time ran out before it became ready
        this.handler = new Handler(this.handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Runs on the timer thread, so it takes the same lock as the public methods before
                // touching the list; a tag that is no longer queued is ignored.
                String dialogTag = (String) message.obj;
                if (StringUtil.isEmpty(dialogTag)) {
                    return;
                }

                synchronized (DialogQueueSynchronizer.this) {
                    DialogNode node = findNode(dialogTag);
                    if (node != null) {
                        node.setStatus(DialogNode.Status.STATUS_CANCEL);
                        nodes.remove(node);
                        LogUtil.debug("DialogQueuedSynchronizer", "dialogNode is exceed find next.");
                        findNextDialog();
                    }
                }

            }
        };
    }

    /**
     * contains compares nodes by identity here, since DialogNode keeps Object's equals. Two nodes
     * with the same tag can therefore both be queued, and findNode returns the earlier one.
     */
    public synchronized void register(DialogNode dialogNode) {
        if (dialogNode != null && nodes != null && !nodes.contains(dialogNode)) {
            nodes.add(dialogNode);
            LogUtil.debugArgs("DialogQueuedSynchronizer", new Object[]{"register node with tag: ", dialogNode.tag, ", priority: ", dialogNode.priority});
            // A zero or negative wait means the node never times out. Otherwise a message coded
            // with the node id is delayed by waitingMills, and show removes it once the node
            // becomes ready.
            if (dialogNode.waitingMills > 0L) {
                Message waitingMessage = Message.obtain();
                waitingMessage.what = dialogNode.id;
                waitingMessage.obj = dialogNode.tag;
                handler.sendMessageDelayed(waitingMessage, dialogNode.waitingMills);
            }
        }
    }

    /**
     * Acts only when status is STATUS_CANCEL; any other status just logs. The next dialog is
     * looked for even if the tag was not found.
     */
    public synchronized void cancel(String tag, DialogNode.Status status) {
        LogUtil.debugArgs("DialogQueuedSynchronizer", new Object[]{"on ready to cancel node with tag: ", tag});
        if (nodes == null) {
            LogUtil.debug("DialogQueuedSynchronizer", "mDialogNodes == null");
        } else if (nodes.isEmpty()) {
            LogUtil.debug("DialogQueuedSynchronizer", "mDialogNodes is empty");
        } else if (status == DialogNode.Status.STATUS_CANCEL) {
            LogUtil.debug("DialogQueuedSynchronizer", "dialogNode can not pop and find next.");
            DialogNode node = findNode(tag);
            if (node != null) {
                node.setStatus(DialogNode.Status.STATUS_CANCEL);
                nodes.remove(node);
            }

            findNextDialog();
        }

    }

    public synchronized void show(String tag, final AlertDialog dialog, final Runnable runner) {
        LogUtil.debugArgs("DialogQueuedSynchronizer", new Object[]{"on ready to show node with tag: ", tag});
        boolean needShow = true;
        if (nodes == null) {
            LogUtil.debug("DialogQueuedSynchronizer", "mDialogNodes == null");
        } else if (nodes.isEmpty()) {
            LogUtil.debug("DialogQueuedSynchronizer", "mDialogNodes is empty");
        } else {
            DialogNode dialogNode = findNode(tag);
            if (dialogNode == null) {
                LogUtil.debugArgs("DialogQueuedSynchronizer", new Object[]{"couldn't find node with tag: ", tag});
                findNextDialog();
            } else if (dialog != null && runner != null) {
                // Only an UNREADY node takes the new dialog and runner and loses its timeout; a
                // node that is already READY or POP keeps the earlier ones.
                if (dialogNode.status == DialogNode.Status.STATUS_UNREADY) {
                    dialogNode.setStatus(DialogNode.Status.STATUS_READY);
                    dialogNode.runner = runner;
                    dialogNode.dialog = dialog;

                    handler.removeMessages(dialogNode.id);
                }

                // only shown when no queued node has a smaller priority value
                Iterator<DialogNode> iterator = nodes.iterator();

                // The node itself and nodes of equal priority do not block. With queued priorities
                // 2 and 5, show for the 5 node sets needShow false, and that node waits as READY
                // until the 2 node leaves the list.
                while (iterator.hasNext()) {
                    DialogNode node = iterator.next();
                    needShow = node.priority < dialogNode.priority ? false : needShow;
                }
                LogUtil.debug("DialogQueuedSynchronizer", "dialogNode needShow = " + needShow);
                if (needShow) {
                    this.popDialog(dialogNode);
                }
            } else {
                // A null dialog or runner cannot be shown, so the node is dropped as cancelled and
                // the queue moves on.
                LogUtil.debug("DialogQueuedSynchronizer", "dialogNode can not pop and find next.");
                dialogNode.setStatus(DialogNode.Status.STATUS_CANCEL);
                nodes.remove(dialogNode);
                findNextDialog();
            }

        }
    }

    /**
     * Called with the lock held. The runner is posted to the main thread rather than run here, and
     * the node is marked POP before the runner executes.
     */
    private void popDialog(final DialogNode node) {
        this.mainHandler.post(node.runner);
        node.setStatus(DialogNode.Status.STATUS_POP);
        // setOnDismissListener replaces any listener already on the dialog; this one frees the
        // node and lets the next READY head pop.
        node.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                synchronized (DialogQueueSynchronizer.this) {
                    node.setStatus(DialogNode.Status.STATUS_CANCEL);
                    nodes.remove(node);
                    findNextDialog();
                }
            }
        });
    }

    /**
     * Checks only the head after sorting: if the lowest-priority node is still UNREADY, nothing
     * pops even when other nodes are READY. Reentrant locking lets it run from the synchronized
     * callers.
     */
    private synchronized void findNextDialog() {
        LogUtil.debug("DialogQueuedSynchronizer", "findNextPopDialogAndPop.");
        if (nodes != null && nodes.size() > 0) {
            if (nodes.size() > 1) {
                Collections.sort(nodes, sortComparator);
            }

            LogUtil.debug("DialogQueuedSynchronizer", "findNextPopDialogAndPop = " + nodes.get(0).status + "," + nodes.get(0).tag);
            if (nodes.get(0).status == DialogNode.Status.STATUS_READY) {
                this.popDialog(nodes.get(0));
            }
        }

    }

    /**
     * Linear scan that returns the first node whose tag matches. It returns null for an empty tag,
     * a missing list or no match.
     */
    private DialogNode findNode(String tag) {
        if (!StringUtil.isEmpty(tag)) {
            if (nodes != null && nodes.size() > 0) {
                Iterator<DialogNode> iterator = nodes.iterator();

                while (iterator.hasNext()) {
                    DialogNode node = iterator.next();
                    if (tag.equals(node.tag)) {
                        return node;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Tag of the first node marked POP; an empty string when no node is popped or the list is null
     * or empty.
     */
    public synchronized String getPoppedTag() {
        if (nodes == null) {
            LogUtil.debug("DialogQueuedSynchronizer", "mDialogNodes == null");
        } else if (nodes.isEmpty()) {
            LogUtil.debug("DialogQueuedSynchronizer", "mDialogNodes is empty");
        } else {
            Iterator<DialogNode> iterator = nodes.iterator();

            while (iterator.hasNext()) {
                DialogNode node = iterator.next();
                if (node.status == DialogNode.Status.STATUS_POP) {
                    return node.tag;
                }
            }
        }

        return "";
    }

    /**
     * Empties the queue, drops both main-thread runners that have not run yet and pending
     * timeouts, and stops the timer thread. The list stays non-null; only the handler and the
     * thread become null.
     */
    public synchronized void destroy() {
        LogUtil.debug("DialogQueuedSynchronizer", "on destroy.");
        if (nodes != null && nodes.size() > 0) {
            nodes.clear();
        }

        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }

        if (this.handlerThread != null) {
            this.handlerThread.quit();
            this.handlerThread = null;
        }

    }

    public interface DialogQueueListener {
    }
}
