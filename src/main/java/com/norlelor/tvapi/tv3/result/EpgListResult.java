/*
 * Carries a list of EPGData entries and their Attrs alongside the base ApiResult fields.
 */
package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.result.model.Attrs;
import com.norlelor.tvapi.tv3.result.model.EPGData;

import java.util.List;

public class EpgListResult extends ApiResult {
	public List<EPGData> epg;
	
	public Attrs attrs;
}
