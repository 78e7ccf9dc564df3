/*
 * Defines VIP type codes and checks whether an album's comma-separated VIP type list holds a given
 * code.
 */
package com.norlelor.tvapi.tv2.model;

import com.norlelor.tvapi.type.AlbumType;

import java.util.HashMap;
import java.util.Map;

public class VIPType {
	public static final String UNKNOWN_VIP_TYPE = "-1";
	public static final String VIP_TYPE_COMMON_VIP = "0";
	public static final String VIP_TYPE_TENNIS_VIP = "1";
	public static final String VIP_TYPE_GOLF_VIP = "2";
	
	/**
	 * Keys are the constant names, not their string values, so looking up "0" here finds nothing.
	 */
	public static final Map<String, Integer> vipTypeMap = new HashMap<String, Integer>();
	static {
		vipTypeMap.put("UNKNOWN_VIP_TYPE", -1);
		vipTypeMap.put("VIP_TYPE_COMMON_VIP", 0);
		vipTypeMap.put("VIP_TYPE_TENNIS_VIP", 1);
		vipTypeMap.put("VIP_TYPE_GOLF_VIP", 2);
	}
	
	/**
	 * Returns false for a null album or an empty list. ALBUM-type albums are checked against
	 * vipType and all others against epVipType. Tokens must match exactly: "1" is found in "0,1"
	 * but not in "0, 1".
	 */
	public static boolean checkVipType(String vipType, Album album) {
		boolean result = false;
		if(null != album) {
			if (album.type == AlbumType.ALBUM.getValue()) {
				if(null != album.vipType && !album.vipType.isEmpty()) {
					String[] vipTypes = album.vipType.split(",");
					if(null != vipTypes && vipTypes.length > 0) {
						for(String type : vipTypes) {
							if(type.equals(vipType)) {
								result = true;
								break;
							}
						}
					}
				}
			}else {
				if(null != album.epVipType && !album.epVipType.isEmpty()) {
					String[] vipTypes = album.epVipType.split(",");
					if(null != vipTypes && vipTypes.length > 0) {
						for(String type : vipTypes) {
							if(type.equals(vipType)) {
								result = true;
								break;
							}
						}
					}
				}
			}
		}
		return result;
	}

}
