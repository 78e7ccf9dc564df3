package com.norlelor.video.lib.framework.core.pingback;

import com.bralazo.wonderland.lib.share.pingback.PingBackManager;

import java.util.Map;

/** The player's entry for sending a pingback; queued and sent by {@link PingBackManager}. */
public final class PingBack {
    private static final PingBack INSTANCE = new PingBack();

    private PingBack() {
    }

    public static PingBack getInstance() {
        return INSTANCE;
    }

    /**
     * Only queues the params; PingBackManager does the sending.
     */
    public void postPingBackToLongYuan(Map<String, String> params) {
        PingBackManager.getInstance().enqueue(params);
    }
}
