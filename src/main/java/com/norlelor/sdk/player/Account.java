/*
 * An immutable value built through createSharedAccount, since the constructor is private. Its
 * toString prints the uid and VIP type but not the cookie, so logging an account leaves the cookie
 * out of the output.
 */
package com.norlelor.sdk.player;

/** A signed-in user as the player knows it: its cookie, user id and VIP type. */
public class Account {
    private final String mCookie;
    private final String mUid;
    private final String mVipType;

    private Account(String cookie, String uid, String vipType) {
        mCookie = cookie;
        mUid = uid;
        mVipType = vipType;
    }

    public static Account createSharedAccount(String cookie, String uid, String vipType) {
        return new Account(cookie, uid, vipType);
    }

    public String getCookie() {
        return mCookie;
    }

    public String getUid() {
        return mUid;
    }

    public String getVipType() {
        return mVipType;
    }

    @Override
    public String toString() {
        return "Account{uid=" + mUid + ", vipType=" + mVipType + "}";
    }
}
