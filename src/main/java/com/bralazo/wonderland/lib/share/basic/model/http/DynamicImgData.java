/*
 * Response carrying imgDocs as an unparsed fastjson array next to code and msg.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.alibaba.fastjson.JSONArray;
import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class DynamicImgData extends BaseResult {

    public JSONArray imgDocs;

}
