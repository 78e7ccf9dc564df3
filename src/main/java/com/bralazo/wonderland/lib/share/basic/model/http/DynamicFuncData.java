/*
 * Response whose only payload besides code and msg is the funcDocs string.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class DynamicFuncData extends BaseResult {

    public String funcDocs;

}
