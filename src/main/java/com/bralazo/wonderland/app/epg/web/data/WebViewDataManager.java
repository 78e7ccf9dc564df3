/*
 * Collects the data that web pages read and serializes it to JSON strings. One shared instance
 * keeps a single commonData map. put, addData, setEngine and the WebView bridge's user and VIP
 * callbacks all write into that map. getCommonJson refreshes the device and account keys through
 * putCommonParams and then serializes the whole map. The user, VIP and dynamic getters read their
 * own managers directly and never touch commonData. Every getter returns null when its source is
 * absent or when any exception is thrown.
 */
package com.bralazo.wonderland.app.epg.web.data;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bralazo.wonderland.lib.framework.core.utils.JsonUtil;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.dynamic.DynamicDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.model.http.UserData;
import com.bralazo.wonderland.lib.share.basic.model.http.VipData;
import com.bralazo.wonderland.lib.share.pingback.PingBackManager;

import java.util.Map;

public class WebViewDataManager {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static WebViewDataManager instance = new WebViewDataManager();
	/**
	 * Nothing removes keys from this map, so a value written once stays until the same key is
	 * written again.
	 */
	private JSONObject commonData = null;
	private JSONObject extraData = null;

	public static WebViewDataManager getInstance() {
		return instance;
	}

	private WebViewDataManager() {
		commonData = new JSONObject();
		extraData = new JSONObject();
	}

	public void putCommonParams() {
		try {
			// Each call overwrites these keys with fresh values from the providers.
			put("uuid", CommonDataProvider.getInstance().getChildUuid());
			put("tvWidth", CommonDataProvider.getInstance().getPrimaryCode());
			put("version", CommonDataProvider.getInstance().getChannelId());
			put("mac", CommonDataProvider.getInstance().getMacAddress());
			Map<String, String> params = PingBackManager.getInstance().getParams();
			// A new pbBase object is built on every call, so fields from an earlier call never
			// carry over.
			JSONObject base = new JSONObject();
			// When the ping-back params are null, pbBase is still stored, as an empty object.
			if(params != null) {
				base.put("hw", params.get("hwver"));
				base.put("u", params.get("u"));
				base.put("hu", params.get("hu"));
				base.put("uuid", params.get("dt"));
				base.put("v", params.get("v"));
				base.put("p2",params.get("p2"));
			}
			put("pbBase",base);
			put("androidVerison", CommonDataProvider.getInstance().getCpuCount());
			put("deviceId" , CommonDataProvider.getInstance().getDeviceId());
			put("tvHeight", CommonDataProvider.getInstance().getSecondaryCode());
			put("customer", "");
			put("memory", CommonDataProvider.getInstance().getHostCode());
			put("chip", CommonDataProvider.getInstance().getFirmwareVersion());
			put("hwver", CommonDataProvider.getInstance().getChipName());
			put("lowConfig",CommonDataProvider.getInstance().isDebugEnv());
			put("authCookie",CommonDataProvider.getInstance().getUserId());
			put("isPlugins", CommonDataProvider.getInstance().isAlternateSource());
			put("authorization", CommonDataProvider.getInstance().getDataSourceId());
			// A babyInfo written by an earlier call stays in the map when the account is now null.
			if(BabyInfoManager.getInstance().getAccount() != null) {
				put("babyInfo", BabyInfoManager.getInstance().getAccount().toString());
			}
		} catch (Exception e) {
		}

	}

	public void addData(Map from) {
		// A null map throws NullPointerException here, to the caller.
		LogUtil.debug("WebViewDataManager", "put from ,from = " + from.toString());
		// putAll overwrites existing keys. Keys that putCommonParams owns, such as "uuid", are
		// replaced again on the next getCommonJson.
		commonData.putAll(from);
	}
	
	public void setEngine(String engine) {
		// putCommonParams never writes "engine", so this value persists across refreshes.
		put("engine", engine);
	}

	public void put(String key, Object value) {
		commonData.put(key, value);
	}

	public String getCommonJson() {
		LogUtil.debug("WebViewDataManager", "getCommonJson.");
		try {
			// The refresh runs first, so the output reflects the providers at call time plus any
			// keys written earlier.
			putCommonParams();
			// only the keys are logged, the values carry auth data
			LogUtil.debug("WebViewDataManager", "web commonData keys =" + commonData.keySet());
			return JsonUtil.toJson(commonData);
		} catch (Exception e) {

		}
		return null;
	}

	public String getUserJson() {
		LogUtil.debug("WebViewDataManager", "getUserJson.");

		try {
			UserData userData = UserManager.getInstance().getUserData();
			// Returns null when there is no user data or its data field is null.
			if (userData != null && userData.data != null) {
				LogUtil.debug("WebViewDataManager", "web userData str =" + JSONObject.toJSONString(userData.data));
				// WriteMapNullValue keeps null fields in the returned JSON, unlike the logged
				// string.
				return JSONObject.toJSONString(userData.data, SerializerFeature.WriteMapNullValue);
			}
		} catch (Exception e) {

		}
		return null;
	}

	public String getVipJson() {
		LogUtil.debug("WebViewDataManager", "getVipJson.");
		try {
			VipData vip = UserManager.getInstance().getVipData();
			if (vip != null && vip.data != null) {
				LogUtil.debug("WebViewDataManager",
						"web vipData str =" + JSONObject.toJSONString(vip.data, SerializerFeature.WriteMapNullValue));
				return JSONObject.toJSONString(vip.data, SerializerFeature.WriteMapNullValue);
			}
		} catch (Exception e) {

		}
		return null;
	}

	public String getDynamicFuncJson() {
		LogUtil.debug("WebViewDataManager", "getDynicFuncJson.");
		try {
			// Read directly from the manager's field. It is serialized only if it is non-null.
			JSONObject func = DynamicDataManager.getInstance().funcs;
			if (func != null) {
				LogUtil.debug("WebViewDataManager", "web DynicFunc str =" + JsonUtil.toJson(func));
				return JSONObject.toJSONString(func, SerializerFeature.WriteMapNullValue);
			}
		} catch (Exception e) {

		}
		return null;
	}

	public String getDynamicImgJson() {
		try {
			JSONArray imgDocs = DynamicDataManager.getInstance().imgDocs;
			// An empty array returns null, the same as a missing one, not "[]".
			if (imgDocs != null && imgDocs.size() > 0) {
				LogUtil.debug("WebViewDataManager", "web DynicImg str =" + JSONArray.toJSONString(imgDocs));
				return JSONArray.toJSONString(imgDocs ,SerializerFeature.WriteMapNullValue);
			}
		} catch (Exception e) {

		}
		return null;
	}

}
