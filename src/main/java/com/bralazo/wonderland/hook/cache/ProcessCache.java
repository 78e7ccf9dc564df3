package com.bralazo.wonderland.hook.cache;

/**
 * Component starts held while the dex was not installed. A one-APK build installs its dex before
 * any component starts, so nothing is ever held and there is nothing to post.
 */
public class ProcessCache {

    /**
     * This does nothing, so callers may call it at any point.
     */
    public static void postComponentCache() {
    }
}
