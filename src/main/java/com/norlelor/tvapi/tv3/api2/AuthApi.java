/*
 * Builds the shared request group for the login host once and registers its single GET item under
 * the name "nc_auth". The group is static, so the first initGroup call from any instance
 * configures it and later calls reuse it; getGroup returns null until then. If CertUtil reports a
 * certificate, the group uses https with that certificate's path; otherwise it uses plain http
 * with no certificate. The item's URL template ends in a %s for authInfo, and NcAuthCallback
 * passes the caller's parameters through to fill it.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

public final class AuthApi extends BaseUniversalApi {

	public static final class AuthItemNames {
		private static String ncAuthName = "nc_auth";
	}

	/**
	 * Shared by all instances, so the configuration chosen by the first initGroup call stays in
	 * place.
	 */
	private static JAPIGroup group;

	private static final String logTag = "PartnerAuthUniversalApi";
	private static final String authHost = "login.host.example";

	public AuthApi() {
	}

	@Override
	public final JAPIGroup getGroup() {
		return group;
	}

	@Override
	protected final void initGroup() {
		if (group == null) {
			JAPIGroupConfig groupConfig;

			if (CertUtil.certExists()) {
				groupConfig = new JAPIGroupConfig(authHost, "https", true,
						CertUtil.getCertPath(), 2, 10000l, 15000l);
				
				ApiLog.info(logTag, "cert file exists");
			} else {
				groupConfig = new JAPIGroupConfig(authHost, "http", false, "",
						2, 10000l, 15000l);
			}

			group = new JAPIGroup(groupConfig, null, null);
			group.setUseStrategy(false);

			// Must run after group is assigned, because createNcAuthItem registers on the static
			// field.
			createNcAuthItem();
		}
	}

	private static void createNcAuthItem() {
		JAPIItemConfig ncAuthItemConfig = new JAPIItemConfig(
				"nc_auth/?partnerCode="
						+ "YOUR_PARTNER_CODE"
						+ "&partnerKey=YOUR_PARTNER_KEY"
						+ "&authenType=3&authInfo=%s",
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
				false, false, 0, true, true, false, false);

		NcAuthCallback ncAuthCallback = new NcAuthCallback();

		group.createAPIItem(AuthItemNames.ncAuthName, ncAuthItemConfig,
				ncAuthCallback);
	}
}
