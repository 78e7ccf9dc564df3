/*
 * Response with three limit values stored as longs; BabyInfoData carries a list of these.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class LockData extends BaseResult {

    public long day;  // 每天限制
    public long once; // 单次限制
    public long total; // 总计限制
}
