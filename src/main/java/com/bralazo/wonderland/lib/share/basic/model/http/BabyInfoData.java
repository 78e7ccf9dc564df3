/*
 * Groups an account, blacklist and playlist item lists, and lock limit entries in one response
 * alongside code and msg.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

import java.util.List;

public class BabyInfoData extends BaseResult {

    public AccountData account;
    public List<EPGData> blacklist;
    public List<EPGData> playlist;
    public List<LockData> lock;

}
