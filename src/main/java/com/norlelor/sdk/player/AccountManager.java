/*
 * Sign-in state with listeners: login and logout change it, and an AccountListener receives state
 * and benefit changes with an int code.
 */
package com.norlelor.sdk.player;

/** Signs the player's user in and out. */
public interface AccountManager {
    boolean isLogin();

    void login(Account account);

    void logout();

    void addAccountListener(AccountListener listener);

    interface AccountListener {
        void OnBenefitChanged(Account account, int code);

        void OnStateChanged(Account account, int code, boolean online);
    }
}
