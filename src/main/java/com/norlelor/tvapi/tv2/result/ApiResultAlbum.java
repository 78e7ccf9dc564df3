/*
 * Legacy answer whose data is one Album, as albumInfo returns.
 */
package com.norlelor.tvapi.tv2.result;

import com.norlelor.tvapi.tv2.model.Album;
import com.norlelor.video.api.ApiResult;

public class ApiResultAlbum extends ApiResult {
    public Album data;
}
