/*
 * Registration response that adds a token, manId, subModId and a long drmEnabled value to code and
 * msg.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class RegisterData extends BaseResult {

    public String token;
    public long manId;
    public String subModId;
    public long drmEnabled;

}
