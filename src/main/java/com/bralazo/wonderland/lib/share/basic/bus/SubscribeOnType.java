package com.bralazo.wonderland.lib.share.basic.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a subscriber class. sticky: on subscribing it also gets a sticky event posted earlier.
 * executeInOneThread: background deliveries run one after another on a single thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SubscribeOnType {
    /**
     * MAIN runs inline when posted from the main thread.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;

    /**
     * Read only when threadMode is BACKGROUND.
     */
    boolean executeInOneThread() default false;
}
