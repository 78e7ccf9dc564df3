/*
 * Base that forwards send, send-empty and remove calls to its MessageHandler, a plain Handler
 * bound to a given Looper; handler is not assigned here, so a subclass must set it before any of
 * these calls.
 */
package com.bralazo.wonderland.lib.share.basic.history;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class HistoryHandlerBase
{
    MessageHandler handler;

    public void sendMessage(final Message msg)
    {
        this.handler.sendMessage(msg);
    }

    public void sendEmptyMessage(final int what)
    {
        this.handler.sendEmptyMessage(what);
    }

    public void removeMessages(final int what)
    {
        this.handler.removeMessages(what);
    }

    class MessageHandler extends Handler
    {
        MessageHandler(final Looper looper)
        {
            super(looper);
        }
    }
}
