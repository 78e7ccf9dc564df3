/*
 * Applies a registration response. The data is always stored, but authorization is saved, with its
 * fixed prefix and a fresh registration time, only when the token is non-empty.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.register;

import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.RegisterData;

public class RegisterDataHandler {
    public static void applyRegisterData(RegisterData regData) {
        RegisterDataManager.getInstance().setRegisterData(regData);
        if (!StringUtil.isEmpty((CharSequence) regData.token)) {
            RegisterDataManager.getInstance().saveAuthorization("Bearer2 " + regData.token);
        }
    }
}
