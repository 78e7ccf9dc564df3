/*
 * Builds the shared request group for the social host once and registers three items on it. One is
 * a GET that checks a wechat id against a uid. One is a POST that binds a QR code, with its body
 * built by BindQrcodeCallback. The last is a GET that checks whether a device is bound. The group
 * is static and the creators register on it, so they run only after it is assigned, and later
 * initGroup calls change nothing.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

public final class WechatApi extends BaseUniversalApi {

	public static final class WechatItemNames {
		private static String isBindWechatIdName = "is_bind_wechat_id";
		private static String bindQrcodeDeviceIdName = "bind_qrcode_deviceid";
		private static String isBindWechatDeviceIdName = "is_bind_wechat_device_id";
	}
	
	private static JAPIGroup group;

	private static String host = "social.host.example";

	@Override
	protected final void initGroup() {
		if (group == null) {
			JAPIGroupConfig groupConfig;

			// staging and test servers use the certificate
			if (TVApiConfig.get().getServer().contains("staging") || TVApiConfig.get().getServer().contains("test")) {
				groupConfig = new JAPIGroupConfig(host, "http", true, CertUtil.getCertPath(), 2, 10000l, 15000l);
			} else {
				groupConfig = new JAPIGroupConfig(host, "http", false, "", 2, 10000l, 15000l);
			}
			
			// Unlike AuthApi, the group is given the DNS strategy inherited from BaseUniversalApi,
			// but the next line turns strategy use off.
			group = new JAPIGroup(groupConfig, null, this.createDnsStrategy());
			group.setUseStrategy(false);
			
			//create item in group
			createIsBindWechatIdItem();
			createBindQrcodeItem();
			createIsBindWechatDeviceItem();
		}
	}

	@Override
	public final JAPIGroup getGroup() {
		return group;
	}
	
	/**
	 * GET item with two %s slots, filled by the vector that IsBindWechatIdCallback returns.
	 */
	private static void createIsBindWechatIdItem()
	{
		//create item config
		JAPIItemConfig isBindWechatIdConfig = new JAPIItemConfig(
				"apis/wechat/isBindWechatId?wechatId=%s&uid=%s",
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true,
				true, true, true);

		//create itemCallback
		IsBindWechatIdCallback callback = new IsBindWechatIdCallback();

		//create item in group
		group.createAPIItem(WechatItemNames.isBindWechatIdName, isBindWechatIdConfig,
				callback);
	}
	
	/**
	 * POST item with a fixed path; BindQrcodeCallback builds its form body from the caller's
	 * values instead.
	 */
	private static void createBindQrcodeItem()
	{
		//create item config
		JAPIItemConfig bindQrcodeConfig = new JAPIItemConfig(
				"apis/qrcode/bind",
				JAPIInitializeDataType.APIRequestType.APIRequestType_POST, false, false, 0, true,
				true, true, true);

		//create itemCallback
		BindQrcodeCallback callback = new BindQrcodeCallback();

		//create item in group
		group.createAPIItem(WechatItemNames.bindQrcodeDeviceIdName, bindQrcodeConfig,
				callback);
	}
	
	/**
	 * GET item whose wechatId and deviceId slots are filled by the vector from
	 * IsBindWechatDeviceCallback.
	 */
	private static void createIsBindWechatDeviceItem()
	{
		//create item config
		JAPIItemConfig isBindWechatDeviceConfig = new JAPIItemConfig(
				"apis/wechat/isDeviceBind?wechatId=%s&deviceId=%s",
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true,
				true, true, true);

		//create itemCallback
		IsBindWechatDeviceCallback callback = new IsBindWechatDeviceCallback();

		//create item in group
		group.createAPIItem(WechatItemNames.isBindWechatDeviceIdName, isBindWechatDeviceConfig,
				callback);
	}
}
