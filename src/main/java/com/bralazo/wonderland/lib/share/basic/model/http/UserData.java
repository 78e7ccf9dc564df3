/*
 * Response pairing code and msg with a User that holds the profile.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class UserData extends BaseResult {

    public User data;

}
