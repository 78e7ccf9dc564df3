package com.bralazo.wonderland.lib.share.basic.bus;

/**
 * Where a subscriber's onEvent runs: on the posting thread, on the main thread, or on the bus's
 * background executors.
 */
public enum ThreadMode {
    /**
     * The mode used when a subscriber has no SubscribeOnType.
     */
    POSTING,
    MAIN,
    BACKGROUND
}
