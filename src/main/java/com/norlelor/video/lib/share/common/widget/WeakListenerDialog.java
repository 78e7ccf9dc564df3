/*
 * Wraps each cancel, dismiss and show listener in a forwarding listener that reaches the original
 * only through a WeakReference, so the dialog's stored messages hold the wrapper, not the caller.
 * All three setters follow one pattern. A null listener clears the slot. Otherwise the wrapper
 * looks up the original when the event fires and calls it only if it still exists. A listener with
 * no other strong reference, such as an anonymous one passed inline, can be collected, after which
 * its event is silently skipped.
 */
package com.norlelor.video.lib.share.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * A dialog that holds its cancel, dismiss and show listeners weakly, so a dialog kept alive by the
 * system's message queue does not keep its fragment or activity.
 */
public class WeakListenerDialog extends Dialog {
    public WeakListenerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // Only this reference reaches the caller's listener; the wrapper below holds nothing
        // stronger.
        final WeakReference<DialogInterface.OnCancelListener> ref = new WeakReference<DialogInterface.OnCancelListener>(listener);
        // Null is passed on as null rather than wrapped, which clears any earlier listener instead
        // of installing one that does nothing.
        super.setOnCancelListener(listener == null ? null : new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // get returns null once the listener has been collected, and the event is then
                // dropped without error.
                DialogInterface.OnCancelListener l = ref.get();
                if (l != null) {
                    l.onCancel(dialog);
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        final WeakReference<DialogInterface.OnDismissListener> ref = new WeakReference<DialogInterface.OnDismissListener>(listener);
        super.setOnDismissListener(listener == null ? null : new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogInterface.OnDismissListener l = ref.get();
                if (l != null) {
                    l.onDismiss(dialog);
                }
            }
        });
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        final WeakReference<DialogInterface.OnShowListener> ref = new WeakReference<DialogInterface.OnShowListener>(listener);
        super.setOnShowListener(listener == null ? null : new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                DialogInterface.OnShowListener l = ref.get();
                if (l != null) {
                    l.onShow(dialog);
                }
            }
        });
    }
}
