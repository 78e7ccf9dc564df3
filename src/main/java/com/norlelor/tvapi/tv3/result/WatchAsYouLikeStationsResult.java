/*
 * Carries a list of stations and their Attrs; both stay null until they are populated.
 */
package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.result.model.Attrs;
import com.norlelor.tvapi.tv3.result.model.Station;

import java.util.List;

public class WatchAsYouLikeStationsResult extends ApiResult {

	public List<Station> stations;

	public Attrs attrs;
	 
}
