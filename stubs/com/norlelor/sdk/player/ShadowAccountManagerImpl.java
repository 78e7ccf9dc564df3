// Stand-in for the SDK's sign-in service (AccountManagerImpl): it keeps the login state in memory.
// It never makes an account VIP; only a test's own call to setVipAccount may.
package com.norlelor.sdk.player;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = AccountManagerImpl.class, isInAndroidSdk = false)
public class ShadowAccountManagerImpl {
    private static Account sAccount;
    private static boolean sVipAccount;

    /** Whether the signed-in account has paid for VIP videos. */
    public static boolean isVipAccount() {
        return sAccount != null && sVipAccount;
    }

    public static void setVipAccount(boolean vip) {
        sVipAccount = vip;
    }

    @Resetter
    public static void reset() {
        sAccount = null;
        sVipAccount = false;
    }

    @Implementation
    protected boolean native_isLogin() {
        return sAccount != null;
    }

    @Implementation
    protected int native_login(Account account) {
        if (account == null || account.getUid() == null || account.getUid().isEmpty()) {
            return -1;
        }
        sAccount = account;
        return 0;
    }

    @Implementation
    protected int native_logout() {
        sAccount = null;
        return 0;
    }
}
