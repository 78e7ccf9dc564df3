/*
 * Builds the request group for over-the-air update checks, with one item for the host app and one
 * for plugins. initGroup chooses https with a certificate path when CertUtil reports a certificate
 * file, and plain http otherwise. It then adds a JSON Content-Type header and creates the group
 * without a DNS strategy, with strategy use switched off. getGroup returns null until initGroup
 * has run, and later initGroup calls do nothing. The two private create methods repeat the item
 * setup and need group to be set first.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType.APIRequestType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

import java.util.HashMap;
import java.util.Map;

public final class OtaApiGroup extends BaseUniversalApi
{
	/**
	 * Keys under which the two update items are registered; these private fields are reachable
	 * from the enclosing class.
	 */
	public static final class OtaItemNames
	{
		private static String	hostUpdateName		= "host_update_ota";
		private static String	pluginUpdateName	= "plugin_update_ota";
	}

	/**
	 * Null until initGroup runs.
	 */
	private JAPIGroup	group;

	@Override
	public final JAPIGroup getGroup()
	{
		return group;
	}

	/**
	 * 注册组
	 */
	@Override
	protected final void initGroup()
	{
		// The certificate check and item registration happen only on the first call.
		if (group == null)
		{
			JAPIGroupConfig groupConfig;
			// Checked once, at initialization: a certificate that appears later does not switch an
			// existing group to https.
			if (CertUtil.certExists())
			{
				groupConfig = new JAPIGroupConfig("oemface.tvapi.example", "https", true, CertUtil.certPath(),
				                                  2, 10 * 1000, 15 * 1000);
				ApiLog.d("OTAUniversalApi", "cert file exists");
			}
			else
			{
				// Fallback when no certificate exists: http, a false flag and an empty path, with
				// the other numbers unchanged.
				groupConfig = new JAPIGroupConfig("oemface.tvapi.example", "http", false, "",
				                                  2, 10 * 1000, 15 * 1000);
			}

			Map<String, String> commonHeader = new HashMap<String, String>(1);
			commonHeader.put("Content-Type", "application/json");
			groupConfig.commonHeader = commonHeader;

			// No DNS strategy is passed, and setUseStrategy(false) is applied straight after
			// creation, before any item is added.
			group = new JAPIGroup(groupConfig, null, null);
			group.setUseStrategy(false);

			JAPIItemConfig pluginConfig = new JAPIItemConfig("api/ota/pluginupgrade?opVer=%s&chip=%s&platformModel"
					+ "=%s&productModel=%s&mem=%s&sdkVer=%s&pluginKeys=%s&apkVer=%s",
					APIRequestType.APIRequestType_GET, false,
					false, 0, true,
					true, true, false);
			// Eight placeholders, in order: opVer, chip, platformModel, productModel, mem, sdkVer,
			// pluginKeys, apkVer.
			PluginUpdateCallback pluginCallback = new PluginUpdateCallback();
			group.createAPIItem(OtaItemNames.pluginUpdateName, pluginConfig, pluginCallback);

			JAPIItemConfig hostConfig = new JAPIItemConfig("api/ota/upgrade?opVer=%s&chip=%s&platformModel"
					   + "=%s&productModel=%s&mem=%s&sdkVer=%s&apkVer=%s",
			                                                 APIRequestType.APIRequestType_GET, false,
			                                                 false, 0, true,
			                                                 true, true, false);
			// Same query as the plugin item minus pluginKeys, so it has seven placeholders.
			HostUpdateCallback hostCallback = new HostUpdateCallback();
			group.createAPIItem(OtaItemNames.hostUpdateName, hostConfig, hostCallback);
		}
	}

	/**
	 * Repeats the plugin item from initGroup; requires group to be non-null.
	 */
	private void createPluginUpdateItem()
	{
		JAPIItemConfig pluginConfig = new JAPIItemConfig("api/ota/pluginupgrade?opVer=%s&chip=%s&platformModel"
				+ "=%s&productModel=%s&mem=%s&sdkVer=%s&pluginKeys=%s&apkVer=%s",
				APIRequestType.APIRequestType_GET, false,
				false, 0, true,
				true, true, false);
		PluginUpdateCallback pluginCallback = new PluginUpdateCallback();
		group.createAPIItem(OtaItemNames.pluginUpdateName, pluginConfig, pluginCallback);

	}

	/**
	 * Repeats the host item from initGroup; same precondition on group.
	 */
	private void createHostUpdateItem()
	{
		JAPIItemConfig hostConfig = new JAPIItemConfig("api/ota/upgrade?opVer=%s&chip=%s&platformModel"
				   + "=%s&productModel=%s&mem=%s&sdkVer=%s&apkVer=%s",
		                                                 APIRequestType.APIRequestType_GET, false,
		                                                 false, 0, true,
		                                                 true, true, false);
		HostUpdateCallback hostCallback = new HostUpdateCallback();
		group.createAPIItem(OtaItemNames.hostUpdateName, hostConfig, hostCallback);
	}

}
