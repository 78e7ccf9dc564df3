/*
 * Singleton holding registration state. saveAuthorization stamps the time, persists the header
 * value through RegisterCache and keeps it in memory. getAuthorization reads the persisted copy,
 * which UpgradeDataRequest sends as its Authorization header.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.register;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.RegisterData;

public class RegisterDataManager {
    private static long oneDayMillis = 86400000;
    private static long retryIntervalMillis = 30000;
    private static RegisterDataManager instance = new RegisterDataManager();
    private String authorization;
    private RegisterData registerData = null;

    private RegisterDataManager() {
    }

    public static RegisterDataManager getInstance() {
        return instance;
    }

    public String getAuthorization() {
        return RegisterCache.getAuthorization();
    }

    public void saveAuthorization(String authorization) {
        RegisterCache.setLastRegTime(System.currentTimeMillis());
        RegisterCache.setAuthorization(authorization);
        this.authorization = authorization;
    }

    public void setRegisterData(RegisterData data) {
        this.registerData = data;
    }

    /**
     * Checks only the in-memory field, so this is true only after saveAuthorization ran with a
     * non-empty value in this process, whatever RegisterCache holds.
     */
    public boolean isAuthorized() {
        LogUtil.debug("RegisterDataManager", "authorization is " + (StringUtil.isEmpty((CharSequence) this.authorization) ? "empty" : "set"));
        return !StringUtil.isEmpty((CharSequence) this.authorization);
    }
}
