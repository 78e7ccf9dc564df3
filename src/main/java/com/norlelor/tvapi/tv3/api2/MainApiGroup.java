/*
 * Builds and holds the single request group for the main TV endpoints. initGroup picks a host from
 * the platform and server configuration, and creates the group with a JSON Content-Type header and
 * a DNS strategy from the base class. It then registers four items (register, tabinfo, page data,
 * time), each paired with a callback that supplies its URL parameters and headers. getGroup
 * returns null until initGroup has run once, and later initGroup calls leave the existing group
 * untouched. The private create methods build the same item configurations as initGroup and need
 * group to be set before they are called.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType.APIRequestType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

import java.util.HashMap;
import java.util.Map;

public final class MainApiGroup extends BaseUniversalApi
{
	/**
	 * Names that key each API item in the group; the fields are private, but MainApiGroup can read
	 * them because this class is nested inside it.
	 */
	public static final class ItemNames
	{
		private static String tabInfoName	= "tabinfo";
		private static String pageDataName	= "page_data";
		private static String registerName	= "register";
		private static String	timeName		= "time";
	}

	/**
	 * Null until the first initGroup call, then set once and reused.
	 */
	private JAPIGroup	group;
	/**
	 * Chosen inside initGroup and read only while building the group config there.
	 */
	private String		host;

	@Override
	public final JAPIGroup getGroup()
	{
		// Returns null if initGroup has not run yet.
		return group;
	}

	/**
	 * 注册组
	 */
	@Override
	public final void initGroup()
	{
		// This guard makes initGroup idempotent: after the first call, the host and items are not
		// rebuilt, even if the platform or server configuration changes.
		if (group == null)
		{
			if (PlatformManager.isTWPlatform())
			{
				// Replaces the "vendor.example" suffix with the configured domain, so the host
				// becomes "itvtw.i" followed by that domain, for example "itvtw.i<domain>".
				host = "itvtw.ivendor.example".replace("vendor.example", TVApiConfig.get().getDomain());
			}
			else
			{
				host = "itv.tvapi.example";
			}

			// The server checks run after the platform choice and override it. "staging" is tested
			// first, so a server string containing both "staging" and "test" gets the staging
			// host.
			if (TVApiConfig.get().getServer().contains("staging"))
			{
				host = "10.16.94.198";
			}
			else if (TVApiConfig.get().getServer().contains("test"))
			{
				host = "10.16.94.199";
			}

			// Plain http with a false flag and an empty string; the OTA group passes a certificate
			// path in that string slot. The last two arguments evaluate to 10000 and 15000.
			JAPIGroupConfig groupConfig = new JAPIGroupConfig(host, "http", false, "",
			                                                  2,
			                                                  10 * 1000, 15 * 1000);
			// Attached as the group's commonHeader, so this Content-Type entry is set at group
			// level rather than in each callback; capacity 1 fits the single entry.
			Map<String, String> commonHeader = new HashMap<String, String>(1);
			commonHeader.put("Content-Type", "application/json");
			groupConfig.commonHeader = commonHeader;

			// Unlike the OTA group, which passes null here, this group gets its DNS strategy from
			// the inherited createDnsStrategy.
			group = new JAPIGroup(groupConfig, null, createDnsStrategy());

			// 注册
			JAPIItemConfig registerConfig = new JAPIItemConfig("api/register",
			                                                   APIRequestType.APIRequestType_POST, false,
			                                                   false, 0, true,
			                                                   true, true, true);
			// A POST with no URL placeholders; the request body comes from
			// RegisterCallback.buildPostParameters.
			RegisterCallback registerCallback = new RegisterCallback();
			group.createAPIItem(ItemNames.registerName, registerConfig, registerCallback);

			// web页签
			JAPIItemConfig tabInfoConfig = new JAPIItemConfig(
					"api/tabinfo?deviceId=%s&passportId=%s&playPlatform=%s&lastRefreshTime=%s&vipType=%s",
					APIRequestType.APIRequestType_GET, false, false, 0, true,
					true, true, false);
			// Five %s placeholders, matched by position to the parameter vector that
			// TabInfoCallback passes through unchanged.
			TabInfoCallback tabInfoCallback = new TabInfoCallback();
			group.createAPIItem(ItemNames.tabInfoName, tabInfoConfig, tabInfoCallback);

			// web页面
			JAPIItemConfig pageDataConfig = new JAPIItemConfig(
					"api/page/render?pageId=%s&pageNo=%s&pageSize=%s&u=%s&pu=%s&local=%s&deviceId=%s&area=%s&playPlatform=%s"
						+ "&drmEnabled=%s&cardRelationId=%s&dataPos=%s&dataNum=%s&recPlayPlatform=%s&recSrc=%s&recEntitySource"
						+ "=ppc&recPayType=7&recCid=%s&recUid=%s&recPpuid=%s&recLocationMode=%s&recZebraQipuId=%s&recBeeQipuId"
						+ "=%s&personQipuId=%s&episodeQipuId=%s&collectionQipuId=%s&ipRecommend=%s&cubeRecommend=%s&sessionId="
						+ "%s&vipType=%s&userActions=%s&tclp=%s&episodeList=%s",
					APIRequestType.APIRequestType_GET, false, false, 0, true,
					true, true, true);
			// The template has 31 %s placeholders; recEntitySource=ppc and recPayType=7 are fixed
			// in the string and take no parameter. PageDataCallback keeps exactly the first 31
			// values to match.
			PageDataCallback pageDataCallback = new PageDataCallback();
			group.createAPIItem(ItemNames.pageDataName, pageDataConfig, pageDataCallback);

			JAPIItemConfig timeConfig = new JAPIItemConfig("api/time?t=%s",
			                                               APIRequestType.APIRequestType_GET, false,
			                                               false, 0, false,
			                                               true, true, true);
			// One placeholder, t, taken from the vector that TimeCallback passes through
			// unchanged.
			TimeCallback timeCallback = new TimeCallback();
			group.createAPIItem(ItemNames.timeName, timeConfig, timeCallback);
		}
	}

	/**
	 * Builds the same tabinfo item as initGroup; group must already be non-null, or the
	 * createAPIItem call throws a NullPointerException.
	 */
	private void createTabInfoItem()
	{
		JAPIItemConfig tabInfoConfig = new JAPIItemConfig("api/tabinfo?deviceId=%s&passportId=%s&playPlatform=%s&lastRefreshTime=%s&vipType=%s",
		                                                  APIRequestType.APIRequestType_GET, false,
		                                                  false, 0, true,
		                                                  true, true, false);
		TabInfoCallback tabInfoCallback = new TabInfoCallback();
		group.createAPIItem(ItemNames.tabInfoName, tabInfoConfig, tabInfoCallback);

	}

	/**
	 * Same page-data template as in initGroup, with the string split at different points; the same
	 * precondition on group applies.
	 */
	private void createPageDataItem()
	{
		JAPIItemConfig pageDataConfig = new JAPIItemConfig("api/page/render?pageId=%s&pageNo=%s&pageSize=%s&u=%s&pu=%s&local=%s&deviceId=%s&area="
				   + "%s&playPlatform=%s&drmEnabled=%s&cardRelationId=%s&dataPos=%s&dataNum=%s&recPlayPlatform=%s&recSrc=%s&recEntitySource"
				   + "=ppc&recPayType=7&recCid=%s&recUid=%s&recPpuid=%s&recLocationMode=%s&recZebraQipuId=%s&recBeeQipuId"
				   + "=%s&personQipuId=%s&episodeQipuId=%s&collectionQipuId=%s&ipRecommend=%s&cubeRecommend=%s&sessionId="
				   + "%s&vipType=%s&userActions=%s&tclp=%s&episodeList=%s",
				   APIRequestType.APIRequestType_GET, false, false, 0, true,
				   true, true, true);
				PageDataCallback pageDataCallback = new PageDataCallback();
				group.createAPIItem(ItemNames.pageDataName, pageDataConfig, pageDataCallback);
	}

	/**
	 * Same register item as initGroup; requires group to be set first.
	 */
	private void createRegisterItem()
	{
		JAPIItemConfig registerConfig = new JAPIItemConfig("api/register",
		                                                   APIRequestType.APIRequestType_POST, false,
		                                                   false, 0, true,
		                                                   true, true, true);
		RegisterCallback registerCallback = new RegisterCallback();
		group.createAPIItem(ItemNames.registerName, registerConfig, registerCallback);
	}

	/**
	 * Same time item as initGroup; requires group to be set first.
	 */
	private void createTimeItem()
	{
		JAPIItemConfig timeConfig = new JAPIItemConfig("api/time?t=%s",
		                                               APIRequestType.APIRequestType_GET, false,
		                                               false, 0, false,
		                                               true, true, true);
		TimeCallback timeCallback = new TimeCallback();
		group.createAPIItem(ItemNames.timeName, timeConfig, timeCallback);
	}

}
