/*
 * Stores and reads a share cookie through an AccountCache held by a lazily created singleton.
 */
package com.bralazo.wonderland.lib.share.plugin;

import com.norlelor.video.lib.share.utils.LogUtils2;
import com.bralazo.wonderland.lib.share.basic.history.account.AccountCache;

public class PluginShareAccountDataProvider {
    private static final String TAG = "PluginShareAccountDataProvider";
    public static final String FLAG_LOG_OUT = "logout";
    /**
     * Built on the history provider's SQLiteOpenHelper, so the first use of this singleton also
     * creates that one, and both caches share one helper.
     */
    private AccountCache mAccountDbCache = new AccountCache(PluginShareHistoryDataProvider.getInstance().getCacheSQLiteHelper());

    /**
     * Holder idiom: the JVM creates the instance once, on the first getInstance call, with
     * thread-safe class initialization.
     */
    private static class InstanceHolder {
        private static final PluginShareAccountDataProvider instance = new PluginShareAccountDataProvider();
    }

    public static PluginShareAccountDataProvider getInstance() {
        return InstanceHolder.instance;
    }

    private PluginShareAccountDataProvider() {
    }

    public void updateShareCookie(String cookie) {
        LogUtils2.debugLog(TAG, "update share cookie");
        mAccountDbCache.saveCookie(cookie);
    }

    public String getShareCookie() {
        return mAccountDbCache.getCookie();
    }
}
