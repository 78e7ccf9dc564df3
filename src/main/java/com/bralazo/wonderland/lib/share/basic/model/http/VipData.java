/*
 * Response pairing code and msg with a Vip that holds both membership records.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class VipData extends BaseResult {

    public Vip data;

}
