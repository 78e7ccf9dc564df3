/*
 * Wraps a user's viewing history and can turn its records into plain Album objects.
 */
package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv2.model.Album;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.vrs.model.HistoryAlbum;
import com.norlelor.tvapi.vrs.model.HistoryAlbumForUser;

import java.util.ArrayList;
import java.util.List;

public class HistoryListResult extends ApiResult {
	public HistoryAlbumForUser data = null;
	
	public void setData(HistoryAlbumForUser data) {
		this.data = data;
	}
	
	public HistoryAlbumForUser getHistoryAlbumForUser() {
		return data;
	}
	/**
	 * Converts each HistoryAlbum record with toAlbum, keeping record order. If data or its records
	 * are null, it returns a new empty list, so the result is never null.
	 */
	public List<Album> getAlbumList(){
		List<Album> l = new ArrayList<Album>();
		if (data != null && data.getRecords() != null) {
			for (HistoryAlbum hi : data.getRecords()) {
				l.add(hi.toAlbum());
			}
		}
		return l;
	}
}
