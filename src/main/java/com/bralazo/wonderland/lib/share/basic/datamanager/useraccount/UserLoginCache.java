/*
 * Static accessors over a PreferenceStore named cacheLogin, holding the icon, auth cookie, uid,
 * nickname and VIP flag. When nothing has been stored, the string getters return an empty string
 * and isVip returns false.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.useraccount;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;

public class UserLoginCache {
    
    /**
     * Created when the class is first used, so AppContext must already hold a context by then.
     */
    private static PreferenceStore cache = PreferenceStore.create(AppContext.getInstance().getContext(), "cacheLogin");
    
    private static final String ICON = "icon";
    private static final String AUTHCOOKIE = "authCookie";
    private static final String UID = "uid";
    private static final String NICKNAME = "nickName";
    /**
     * Unlike the other keys, this one stores a boolean, read with getBoolean.
     */
    private static final String ISVIP = "isVip";
    
    public static void setIcon(String icon) {
        cache.put(ICON, icon);
    }
    
    public static void setAuthCookie(String authCookie) {
        cache.put(AUTHCOOKIE, authCookie);
    }
    
    public static void setUid(String uid) {
        cache.put(UID, uid);
    }
    
    public static void setNickName(String nickName) {
        cache.put(NICKNAME, nickName);
    }

    public static String getAuthCookie() {
        return cache.getString(AUTHCOOKIE, "");
    }
    
    public static String getUid() {
        return cache.getString(UID, "");
    }
    
    public static String getNickName() {
        return cache.getString(NICKNAME, "");
    }
    
    public static boolean isVip() {
        return cache.getBoolean(ISVIP, false);
    }
    
    public static void setVip(boolean isVip) {
        cache.put(ISVIP, isVip);
    }

}
