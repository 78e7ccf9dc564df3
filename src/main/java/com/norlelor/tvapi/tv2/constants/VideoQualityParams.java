/*
 * Keeps name and id strings for video quality levels (Dolby, H.265 and plain variants) plus title
 * suffix strings, and wraps a URL string so one query parameter can be read from it. The private
 * constructor parses the URL that findQueryParam then searches.
 */
package com.norlelor.tvapi.tv2.constants;

import java.net.MalformedURLException;
import java.net.URL;

public final class VideoQualityParams {
	/**
	 * Each quality level is a name paired with a numeric id string, and the ids do not follow
	 * resolution order; for example 600_dolby is "20" while 4k_dolby is "16".
	 */
	private static String dolby4kName = "4k_dolby";
	private static String dolby4kId = "16";
	private static String dolby1080pName = "1080p_dolby";
	private static String dolby1080pId = "15";
	private static String dolby720pName = "720p_dolby";
	private static String dolby720pId = "14";
	private static String dolby1000Name = "1000_dolby";
	private static String dolby1000Id = "13";
	private static String dolby600Name = "600_dolby";
	private static String dolby600Id = "20";
	private static String h265720pName = "720p_h265";
	private static String h265720pId = "17";
	private static String h2651080pName = "1080p_h265";
	private static String h2651080pId = "18";
	private static String name4k = "4k";
	private static String id4k = "10";
	private static String name1080p = "1080p";
	private static String id1080p = "5";
	private static String name720p = "720p";
	private static String id720p = "4";
	private static String suffix1080p = "(1080P)";
	private static String suffix1080pFullWidth = "\uff081080P\uff09";
	private static String suffixSuperClear = "(\u8d85\u6e05)";
	private static String suffixSuperClearFullWidth = "\uff08\u8d85\u6e05\uff09";

	private String rawUrl;
	private URL url;

	public VideoQualityParams() {}

	/**
	 * A malformed string prints its stack trace and leaves url null, so findQueryParam falls back
	 * to returning the raw string.
	 */
	private VideoQualityParams(String url) {
		this.url = null;
		this.rawUrl = "";

		this.rawUrl = url;
		try {
			this.url = new URL(rawUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			this.url = null;
		}
	}

	/**
	 * Matching is by substring, so looking up "id" also returns "vid=3". With no match the result
	 * is paramName plus "=".
	 */
	private String findQueryParam(String paramName) {
		if (null != url) {
			String query = url.getQuery();
			for (String param : query.split("&")) {
				if (param.contains(paramName)) {
					return param;
				}
			}
			return paramName + "=";
		}

		return rawUrl;
	}
}
