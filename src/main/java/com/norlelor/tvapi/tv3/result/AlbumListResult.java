/*
 * Holds a list or search response with public fields on top of ApiResult: counts, time, query
 * details such as the real query and the replacement flag, EPG entries and channels.
 */
package com.norlelor.tvapi.tv3.result;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.result.model.Chn;
import com.norlelor.tvapi.tv3.result.model.EPGData;

import java.util.List;

public class AlbumListResult extends ApiResult {
	public int docs;
	/** 时间 */
	public long time;
	public String bkt;
	/** 总数 */
	public long total;
	/** 是否替换搜索词*/
	public String isreplaced;
	/** url*/
	public String url;
	public int qisost;
	/**事件Id*/
	public String eventId;
	public String qisoUrl;
	/**realQuery 真实转换query*/
	public String realQuery;

	public List<EPGData> epg;

	public List<Chn> chnList;
	
	/**
	 * Kept as a raw fastjson object instead of being mapped to a model type, so callers must read
	 * its keys themselves.
	 */
	public JSONObject graphType;
}
