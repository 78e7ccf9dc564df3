/*
 * Response with a single server time value, stored as a long, besides code and msg.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class ServerTimeData extends BaseResult {

    public long time;
}
