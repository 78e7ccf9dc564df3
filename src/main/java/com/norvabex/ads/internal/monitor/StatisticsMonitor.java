/*
 * Turns ad-lifecycle events into named statistics pingbacks and keeps the stored boot-screen item
 * table in step with each ad response. initialize must run first, because every other method uses
 * the StorageManager or PingbackController it stores. Most methods build an extension map that
 * starts with the request's server time read from SharedPreferenceManager, pick a pingback name
 * from an event code, the stored server state or a creative's download state, and pass both to
 * addStatisticsPingback. Boot-screen rows are replaced once per new request id and then updated as
 * creatives download.
 */
package com.norvabex.ads.internal.monitor;

import android.content.ContentValues;

import com.norvabex.ads.internal.common.CupidContext;
import com.norvabex.ads.internal.common.CupidUtils;
import com.norvabex.ads.internal.common.Logger;
import com.norvabex.ads.internal.model.AdInfo;
import com.norvabex.ads.internal.net.PingbackController;
import com.norvabex.ads.internal.persist.SharedPreferenceManager;
import com.norvabex.ads.internal.persist.StorageManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own beyond the two collaborators set in initialize, so one instance can
 * serve many calls.
 */
public class StatisticsMonitor {
	private StorageManager storageManager = null;
	private PingbackController pingbackController = null;

	/**
	 * Until this is called both collaborators are null and every other public method would fail
	 * when it reaches them.
	 */
	public void initialize(StorageManager storageManager, PingbackController pingbackController) {
		this.storageManager = storageManager;
		this.pingbackController = pingbackController;
	}
	
	/**
	 * Replaces the whole boot-screen table with the given rows, but only the first time a request
	 * id is seen.
	 */
	public void insertBootScreenItems(String requestId, List<ContentValues> bootScreenItems) {
		// compareAndRecordRequestId returning true means this id was already recorded, so a
		// repeated response leaves the stored rows untouched.
		if (SharedPreferenceManager.getInstance().compareAndRecordRequestId(requestId)){
			Logger.d("insertBootScreenItems(): has record: " + requestId);
			return;
		}

		// The table is created before it is cleared, so the first run on a new install has a table
		// to clear. With an empty list the table ends up empty.
		storageManager.createBootScreenTable();
		storageManager.clearBootScreenItems();
		for (ContentValues cv : bootScreenItems) {
			storageManager.insertBootScreenItem(cv);
		}		
	}

    /**
     * Static, so the once-only guard for the not-enough-space pingback is shared by all instances
     * of this class.
     */
    private static boolean sendNotEnoughSpacePingback = false;

	/**
	 * Maps a numeric event code to one pingback name; codes not listed, such as 0 or 99, send
	 * nothing.
	 */
	public void manipulateBootScreenRelativeScene(int event, CupidContext cupidContext, Map<String, String> ext) {
		long reqServerTime = SharedPreferenceManager.getInstance().getReqServerTime();
		Map<String, String> extendParam = new HashMap<String, String>();
		extendParam.put("req_server_time", String.valueOf(reqServerTime));

		// Caller entries are added after req_server_time, so an ext map that has its own
		// "req_server_time" replaces the stored value.
		if (ext != null && !ext.isEmpty()) {
			try {
				extendParam.putAll(ext);
			} catch (Exception ex) {
				Logger.e("manipulateBootScreenRelativeScene(): " + ex.getMessage());
			}
		}

		if (32 == event) {
			pingbackController.addStatisticsPingback("inletSummation", null, cupidContext, extendParam);
		} else if (36 == event) {
			pingbackController.addStatisticsPingback("adResponseNotEmpty", null, cupidContext, extendParam);
		} else if (37 == event) {
			// Only event 37 carries the stored server state, under the key "mrs".
			int mrs = SharedPreferenceManager.getInstance().getServerState();
			extendParam.put("mrs", "" + mrs);
			pingbackController.addStatisticsPingback("hasPlayableAds", null, cupidContext, extendParam);
		} else if (38 == event) {
			pingbackController.addStatisticsPingback("hasEmptyTrackings", null, cupidContext, extendParam);
		} else if (11 == event) {
			pingbackController.addStatisticsPingback("adShowSuccess", null, cupidContext, extendParam);
		} else if (31 == event) {
			pingbackController.addStatisticsPingback("reqInitLogin", null, cupidContext, extendParam);
		} else if (1 == event) {
			pingbackController.addStatisticsPingback("guideForFirstStart", null, cupidContext, extendParam);
		} else if (3 == event) {
			pingbackController.addStatisticsPingback("startFromPush", null, cupidContext, extendParam);
		} else if (4 == event) {
			pingbackController.addStatisticsPingback("pulledUpByCooperationChannel", null, cupidContext, extendParam);
		} else if (40 == event) {
			pingbackController.addStatisticsPingback("responseError", null, cupidContext, extendParam);
		} else if (2 == event) {
			pingbackController.addStatisticsPingback("pulledByThird", null, cupidContext, extendParam);
		} else if (5 == event) {
			// The not-enough-space pingback is sent only once per process
			if (!sendNotEnoughSpacePingback) {
				pingbackController.addStatisticsPingback("notEnoughSpace", null, cupidContext, extendParam);
				sendNotEnoughSpacePingback = true;
			}
		} else if (6 == event) {
			pingbackController.addStatisticsPingback("checkReqTotal", null, cupidContext, extendParam);
		} else if (8 == event) {
			pingbackController.addStatisticsPingback("checkReqTimeout", null, cupidContext, extendParam);
		} else {
            // Codes 10 and 9 choose between two names by the merged "checkFirstFrom" value: "2"
            // picks the ByPush variant, and any other value or a missing key picks the plain one.
            switch (event) {
                case 10:
                    String firstFrom = extendParam.get("checkFirstFrom");
                    if ( firstFrom != null && firstFrom.equals("2") ){
                        pingbackController.addStatisticsPingback("checkReqSuccessByPush", null, cupidContext, extendParam);
                    } else {
                        pingbackController.addStatisticsPingback("checkReqSuccess", null, cupidContext, extendParam);
                    }
                    break;
                case 7:
                    pingbackController.addStatisticsPingback("checkReqError", null, cupidContext, extendParam);
                    break;
                case 9:
                    firstFrom = extendParam.get("checkFirstFrom");
                    if (firstFrom != null && firstFrom.equals("2") ){
                        pingbackController.addStatisticsPingback("notFirstShowingByPush", null, cupidContext, extendParam);
                    }else {
                        pingbackController.addStatisticsPingback("notFirstShowing", null, cupidContext, extendParam);
                    }
                    break;
                case 12:
                    pingbackController.addStatisticsPingback("creativeError", null, cupidContext, extendParam);
                    break;
                case 13:
                    pingbackController.addStatisticsPingback("hotStartIntervalNotFit", null, cupidContext, extendParam);
                    break;
                case 42:
                    pingbackController.addStatisticsPingback("hotStartIsNotOpen", null, cupidContext, extendParam);
                    break;
                case 41:
                    pingbackController.addStatisticsPingback("hotStartWithoutColdStart", null, cupidContext, extendParam);
                    break;
                case 45:
                    pingbackController.addStatisticsPingback("hotStartBannedByConfig", null, cupidContext, extendParam);
                    break;
                case 43:
                    pingbackController.addStatisticsPingback("hotStartImpressionIntervalNotFit", null, cupidContext, extendParam);
                    break;
                case 44:
                    pingbackController.addStatisticsPingback("hotStartOutMaxImpressions", null, cupidContext, extendParam);
                    break;
                default:
                    break;
            }
		}
	}

	/**
	 * Passes straight through to storage; it records the download progress of one creative row,
	 * which onCreativeNotFound later reads back.
	 */
	public void updateBootScreenItem(String clientSequence, String imageUrl, int downloadState) {
		storageManager.updateBootScreenItem(clientSequence, imageUrl, downloadState);
	}

	/**
	 * Reports a failure with no usable ad, chosen by the stored server state: 39 gives
	 * outOfValidPeriod, any other state gives noValidAdInfo.
	 */
	public void onWithNoAd(CupidContext cupidContext, String message){
		int event = SharedPreferenceManager.getInstance().getServerState();
		long reqServerTime = SharedPreferenceManager.getInstance().getReqServerTime();
		Logger.d("onWithNoAd(): serverState: " + event + ", reqServerTime: " + reqServerTime);
		Map<String, String> extendParam = new HashMap<String, String>();
		extendParam.put("req_server_time", String.valueOf(reqServerTime));

		// Add errorMessage to extParam when sending pingback
        try{
            // Encoded so the text can travel as a query value, e.g. "no ad" becomes "no+ad". If
            // encoding throws, the raw message is kept and still sent.
            message = URLEncoder.encode(message, "UTF-8");
        } catch (Exception e) {
            Logger.e("onWithNoAd():", e);
        }
		extendParam.put("errorMessage", message);

		if (39 == event) {
			pingbackController.addStatisticsPingback("outOfValidPeriod", null, cupidContext, extendParam);
		} else {
			pingbackController.addStatisticsPingback("noValidAdInfo", null, cupidContext, extendParam);
		}
	}
	
	/**
	 * Reports a missing ad-server response: state 33 is a timeout, 34 an error, and every other
	 * state is sent as debugInfoDeleted.
	 */
	public void onWithNoAdServerData(CupidContext cupidContext){
		int event = SharedPreferenceManager.getInstance().getServerState();
		long reqServerTime = SharedPreferenceManager.getInstance().getReqServerTime();
		Logger.d("onWithNoAdServerData(): serverState: " + event + ", reqServerTime: " + reqServerTime);
		Map<String, String> extendParam = new HashMap<String, String>();
		extendParam.put("req_server_time", String.valueOf(reqServerTime));

		if (33 == event) {
			pingbackController.addStatisticsPingback("adMixerTimeout", null, cupidContext, extendParam);
		} else if (34 == event) {
			pingbackController.addStatisticsPingback("adMixerError", null, cupidContext, extendParam);
		} else {
			pingbackController.addStatisticsPingback("debugInfoDeleted", null, cupidContext, extendParam);
		}
	}
	
	/**
	 * Explains why an ad's creative was missing, using the download state stored for its URL. An
	 * empty or invalid URL sends nothing.
	 */
	public void onCreativeNotFound(AdInfo adInfo, CupidContext cupidContext) {
		long reqServerTime = SharedPreferenceManager.getInstance().getReqServerTime();
		Map<String, String> extendParam = new HashMap<String, String>();
		extendParam.put("req_server_time", String.valueOf(reqServerTime));

		String _creativeUrl = getBootScreenCreativeUrl(adInfo);
		if (CupidUtils.isValidStr(_creativeUrl)) {
			ContentValues cv = storageManager.getBootScreenItem(_creativeUrl);
			Integer downloadState = null;
			downloadState = cv.getAsInteger("downloadState");
			Logger.d("onCreativeNotFound(): startTime: " + adInfo.getOrderStartTime() + ", creativeUrl: " + _creativeUrl + ", creativeState: " + downloadState);

			// A null or 0 state means no download was recorded, so it is reported as
			// notDownloadYet. State 4 gives the same name, plus downLoadStart=true. States 1 to 3
			// each have their own name. Any other value sends nothing.
			if (downloadState != null && downloadState != 0) {
				if (1 == downloadState) {
					pingbackController.addStatisticsPingback("creativeDeleted", adInfo, cupidContext, extendParam);
				} else if (2 == downloadState) {
					pingbackController.addStatisticsPingback("netNotAllowed", adInfo, cupidContext, extendParam);
				} else if (3 == downloadState) {
					pingbackController.addStatisticsPingback("downloadFailed", adInfo, cupidContext, extendParam);
				} else if (4 == downloadState) {
					extendParam.put("downLoadStart", "true");
					pingbackController.addStatisticsPingback("notDownloadYet", adInfo, cupidContext, extendParam);
				}
			} else {
				pingbackController.addStatisticsPingback("notDownloadYet", adInfo, cupidContext, extendParam);
			}
		}
	}
	
	/**
	 * Returns "" when the creative map is null or empty or a value is not a String. It may return
	 * null when the chosen key is absent.
	 */
	private String getBootScreenCreativeUrl(AdInfo adInfo) {
		String rtn = "";
		Map<String, Object> creativeObj = adInfo.getCreativeObject();
		if (creativeObj != null && !creativeObj.isEmpty()) {
			try {
				String renderType = (String) creativeObj.get("renderType");
				// A missing renderType is treated as "image", so the portrait URL is used. Any
				// other type, e.g. "video", uses dynamicUrl.
				if (renderType == null || renderType.equals("image")) {
					rtn = (String) creativeObj.get("portraitUrl");
				} else {
					rtn = (String) creativeObj.get("dynamicUrl");
				}
			} catch (Exception ex) {
				Logger.e("getBootScreenCreativeUrl(): ", ex);
			}
		}

		return rtn;
	}
}
