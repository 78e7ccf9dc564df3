/*
 * A lazily created singleton that forwards sign-in and sign-out to native code. It then passes the
 * native result code to each registered listener through OnStateChanged. isLogin asks native code
 * on every call, so no login flag is kept on the Java side.
 */
package com.norlelor.sdk.player;

import java.util.ArrayList;
import java.util.List;

/** The SDK's account manager; the sign-in itself is done by the native SDK. */
public class AccountManagerImpl implements AccountManager {
    private static AccountManagerImpl sInstance;
    private final List<AccountListener> mListeners = new ArrayList<AccountListener>();

    public static synchronized AccountManagerImpl getInstance() {
        if (sInstance == null) {
            sInstance = new AccountManagerImpl();
        }
        return sInstance;
    }

    private AccountManagerImpl() {
    }

    @Override
    public boolean isLogin() {
        return native_isLogin();
    }

    @Override
    public void login(Account account) {
        int code = native_login(account);
        // The online flag comes from a fresh native_isLogin query after the login, not from the
        // code, so listeners get the current state even when the code reports a failure.
        notifyStateChanged(account, code, native_isLogin());
    }

    @Override
    public void logout() {
        int code = native_logout();
        // Logout reports a null account and offline, whatever code native_logout returned.
        notifyStateChanged(null, code, false);
    }

    @Override
    public void addAccountListener(AccountListener listener) {
        // Null and duplicate listeners are ignored; contains finds duplicates by equals.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    private void notifyStateChanged(Account account, int code, boolean online) {
        // Iterates over a copy, so a listener that registers another listener during its callback
        // does not cause a ConcurrentModificationException.
        for (AccountListener listener : new ArrayList<AccountListener>(mListeners)) {
            listener.OnStateChanged(account, code, online);
        }
    }

    private native boolean native_isLogin();

    private native int native_login(Account account);

    private native int native_logout();
}
