/*
 * Process-wide singleton that owns a thread named pingback-thread, a default engine and a handler
 * bound to that thread's looper. enqueue posts each non-empty map as a send message, so building
 * and sending the request happen off the caller's thread. getParams queries the engine directly on
 * the calling thread.
 */
package com.bralazo.wonderland.lib.share.pingback;

import android.os.HandlerThread;
import android.os.Message;

import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import java.util.Map;

public class PingBackManager
{

    private PingBackEngine engine;
    private PingBackHandler handler;

    private PingBackManager()
    {
        HandlerThread handlerThread = new HandlerThread("pingback-thread");
        handlerThread.start();

        engine = PingBackEngineFactory.create(PingBackEngineFactory.TYPE_DEFAULT);

        handler = new PingBackHandler(handlerThread.getLooper());
        handler.setEngine(engine);
    }

    private static class InstanceHolder
    {
        /**
         * Created on the first getInstance call through the holder class, which the class loader
         * initializes once.
         */
        private static final PingBackManager instance = new PingBackManager();
    }

    public static PingBackManager getInstance()
    {
        return InstanceHolder.instance;
    }

    public void enqueue(Map<String, String> params)
    {
        if (ListUtils.isEmpty(params))
        {
            LogUtils.d("PingBack", "pingback param is null");
            return;
        }
        Message message = handler.obtainMessage(PingBackHandler.PINGBACK_MSG_SEND);
        message.obj = params;
        handler.sendMessage(message);
    }

    public Map<String, String> getParams()
    {
        return engine.getParams();
    }
}
