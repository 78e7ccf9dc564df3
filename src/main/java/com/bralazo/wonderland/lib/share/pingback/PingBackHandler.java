/*
 * Runs pingback work on the looper it is constructed with and dispatches by message code.
 * PINGBACK_MSG_SEND passes the message's map to the engine's send, and PINGBACK_MSG_ADD_PARAMS
 * passes it to the engine's addParams. setEngine must be called before messages arrive, because
 * both paths drop the message while the engine is null.
 */
package com.bralazo.wonderland.lib.share.pingback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norlelor.video.lib.share.utils.LogUtils2;

import java.util.Map;

/**
 * 打点发送Handler,运行在一个子线程中。
 *
 */
public class PingBackHandler extends Handler
{
    public static final int PINGBACK_MSG_SEND = 0;
    public static final int PINGBACK_MSG_ADD_PARAMS = 1;

    private PingBackEngine engine;

    public PingBackHandler(Looper looper)
    {
        super(looper);
    }

    public void setEngine(PingBackEngine engine)
    {
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
            case PINGBACK_MSG_SEND:
                handleSend(msg);
                break;
            case PINGBACK_MSG_ADD_PARAMS:
                handleAddParams(msg);
                break;
            default:
                break;
        }
    }

    private void handleAddParams(Message msg)
    {
        Map<String, String> newParams = toParamMap(msg.obj);
        if (null != newParams && null != engine)
        {
            engine.addParams(newParams);
        }
    }

    private Map<String, String> toParamMap(Object obj)
    {
        // The cast fails only when the object is not a Map, and then null is returned. A null obj
        // passes through as null, and generic types are erased, so the entries themselves are not
        // checked here.
        Map<String, String> params = null;
        try
        {
            //noinspection unchecked
            params = (Map<String, String>) obj;
        } catch (Exception e)
        {
            LogUtils2.debugLog("PingBackHandler", "transform exception, e = " + e.getMessage());
        }
        return params;
    }

    private void handleSend(Message msg)
    {
        Map<String, String> params = toParamMap(msg.obj);
        if (null != params && null != engine)
        {
            engine.send(params);
        }
    }
}
