/*
 * Fetches ad configuration from a remote mixer server and keeps the latest response in memory, in
 * shared preferences and in a private app file. RequestAd builds a query URL from user, app and
 * device values and hands it to CupidHttpRequest, whose callback passes the result to
 * HandleHttpResponse. A successful body goes to parseMixerResponse, which updates the host,
 * timeouts and ims used by later requests and persists them. A failed request instead prunes
 * cached slots whose time window contains the time given to setCurrentTime. Getters fall back from
 * memory to preferences to the file or default host, so initialization must supply the global and
 * Context first.
 */
package com.norvabex.ads.internal.provider;

import android.content.Context;
import android.os.Build;

import com.norvabex.ads.internal.common.CupidGlobal;
import com.norvabex.ads.internal.common.CupidUtils;
import com.norvabex.ads.internal.common.Logger;
import com.norvabex.ads.internal.net.CupidHttpRequest;
import com.norvabex.ads.internal.net.TrackingConstants;
import com.norvabex.ads.internal.persist.SharedPreferenceManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CupidAdsProvider {
    /**
     * Used only when neither the field nor the "mixer_host" preference holds a valid host.
     */
    private static final String MIXER_DEFAULT_HOST = TrackingConstants.MIXER_SERVER_URL;

    /**
     * Eagerly created single instance; the private constructor leaves every field unset until
     * initialization and the setters run.
     */
    private static CupidAdsProvider instance = new CupidAdsProvider();

    /**
     * Passed to each CupidHttpRequest; filled from a server response or from the "req_timeouts"
     * preference.
     */
    private List<Integer> reqTimeouts;
    private String mixerHostName;
    /**
     * Raw JSON of the latest accepted response, also rewritten by updateLocalResponse after
     * pruning.
     */
    private String mixerResponse;

    /**
     * Keeps the timeouts array's JSON text so saveMixerData can persist it without re-serialising
     * the list.
     */
    private String reqTimeoutsStr;
    private Context context;
    /**
     * Private file holding a copy of the last fully parsed response; it is the last fallback in
     * getMixerResponse.
     */
    private String bootScreenFileName = "cupidBootScreenResponse";

    private CupidAdsProvider() {
    }

    public static CupidAdsProvider getInstance() {
        return instance;
    }

    /**
     * GenerateRequestUrl reads cupidGlobal, so calling RequestAd before this throws inside the try
     * and is reported as status 3.
     */
    public void initialization(CupidGlobal global, Context ctx) {
        cupidGlobal = global;
        context = ctx;
    }

    /**
     * Any exception while building the URL or creating the request becomes a status-3 response
     * carrying the message, so the handler records a failure without touching the cached response.
     */
    public void RequestAd(int adType) {
        try {
            String url = GenerateRequestUrl(adType);
            Logger.d("RequestAd(): adType: " + adType);
            CupidHttpRequest httpRequest = new CupidHttpRequest(adType, getReqTimeouts(),
                    new CupidHttpRequest.IHttpCallback() {
                @Override
                public void ResponseCallback(Map<String, Object> response, int statusInfo) {
                    HandleHttpResponse(response, statusInfo);
                }
            });
            httpRequest.execute(url);
        } catch (Exception e) {
            Map<String, Object> response = new HashMap<>();
            response.put("responseData", "url error: " + e.toString());
            HandleHttpResponse(response, 3);
            Logger.e("RequestAd():", e);
        }
    }

    /**
     * Only the mobile key, resolution, model and OS release pass through URLEncode; the other
     * values are appended as returned. The same video event id is sent as both o and rid. An
     * encoding exception propagates to RequestAd's catch.
     */
    private String GenerateRequestUrl(int adType)
            throws UnsupportedEncodingException {
        String videoEventId = CupidUtils.getVideoEventId();
        return new StringBuilder(getMixerHostName())
                .append("?")
                .append("a=").append(cupidGlobal.getUaaUserId())
                .append("&n=").append(cupidGlobal.getCupidUserId())
                .append("&e=").append(cupidGlobal.getAppVersion())
                .append("&r=").append(cupidGlobal.getSdkVersion())
                .append("&o=").append(videoEventId)
                .append("&rid=").append(videoEventId)
                .append("&oris=").append(getLastImpressionOrderItemId())
                .append("&q=").append(CupidUtils.getScreenIndex())
                .append("&v=").append(CupidUtils.getIsVip())
                .append("&nw=").append(CupidUtils.getNetworkType())
                .append("&y=").append(CupidUtils.getAdType(adType))
                .append("&d=").append(CupidUtils.getPlayerId())
                .append("&i=").append(CupidUtils.getClientType())
                .append("&imei=").append(CupidUtils.getImei())
                .append("&aid=").append(CupidUtils.getAndroidId())
                .append("&mac=").append(CupidUtils.getMac())
                .append("&lgt=").append(CupidUtils.getLongitude())
                .append("&ltt=").append(CupidUtils.getLatitude())
                .append("&pi=").append(CupidUtils.getPassportId())
                .append("&pc=").append(CupidUtils.getPassportCookie())
                .append("&dfp=").append(CupidUtils.getDfp())
                .append("&l=").append(CupidUtils.URLEncode(cupidGlobal.getMobileKey()))
                .append("&res=").append(CupidUtils.URLEncode(CupidUtils.getResolution()))
                .append("&m=").append(CupidUtils.URLEncode(Build.MODEL))
                .append("&os=").append(CupidUtils.URLEncode(Build.VERSION.RELEASE))
                .append("&ims=").append(SharedPreferenceManager.getInstance().getDataByKey("ims"))
                .append("&upd=").append(CupidUtils.getUserPartnerData())
                .toString();
    }

    /**
     * Status 0 parses the body and records 35; status 1 records 33 and any other non-zero status
     * records 34. Every non-zero status except 3 also runs updateLocalResponse.
     */
    private void HandleHttpResponse(Map<String, Object> response, int statusInfo) {
        Logger.d("HandleHttpResponse(): statusInfo: " + statusInfo + ", response: " + response);
        if (statusInfo == 0) {
            String mixerResponse = (String)response.get("responseData");
            parseMixerResponse(mixerResponse);
            // Recorded even if parsing failed, since parseMixerResponse logs and swallows its
            // exceptions.
            SharedPreferenceManager.getInstance().recordRequestServerState(35, null);
        } else {
            // a malformed url (3) leaves the local response untouched
            if (statusInfo != 3) {
                updateLocalResponse();
            }
            if (statusInfo != 1) {
                SharedPreferenceManager.getInstance().recordRequestServerState(34, null);
            } else {
                SharedPreferenceManager.getInstance().recordRequestServerState(33, null);
            }
        }
    }

    /**
     *  Update MixerResponse after impression. Remove valid orders after impressions and store the
     *  current MixerResponse; SDK will read mixerResponse from local in next loading.
     */
    private synchronized void updateLocalResponse() {
        Logger.d("updateLocalResponse(): lastImpressionOrderItemId: " + lastImpressionOrderItemId);
        // The id starts empty, so no pruning happens until setLastImpressionOrderItemId has stored
        // a non-empty id.
        if (!lastImpressionOrderItemId.equals("")) {
            String mixer = getMixerResponse();
            try {
                JSONObject mixerObj = new JSONObject(mixer);
                if (mixerObj.has("adSlots")) {
                    JSONArray adsSlotArr = mixerObj.getJSONArray("adSlots");
                    int length = adsSlotArr.length();
                    JSONArray adsSlotsNew = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        JSONObject slotObj = adsSlotArr.getJSONObject(i);
                        // optInt yields 0 for a missing key, so a slot without times has the
                        // window 0..0 and is always kept.
                        int orderStartTime = slotObj.optInt("orderItemStartTime");
                        int orderEndTime = slotObj.optInt("orderItemEndTime");
                        // Both bounds are strict: with start 100 and end 200, a currentTime of 150
                        // drops the slot while 100 or 200 keeps it.
                        if (orderStartTime < currentTime && currentTime < orderEndTime) {
                            // get order at current time, delete it.
                            Logger.d("updateLocalResponse(): delete id: " + orderStartTime);
                        } else {
                            adsSlotsNew.put(slotObj);
                        }
                    }

                    // Replaces the array and rewrites memory and the "mixer_response" preference;
                    // the boot-screen file is not rewritten here.
                    mixerObj.put("adSlots", adsSlotsNew);
                    mixerResponse = mixerObj.toString();
                    SharedPreferenceManager.getInstance().saveDataByKey("mixer_response",mixerResponse);
                }
            } catch (JSONException e) {
                Logger.e("updateLocalResponse(): ", e);
            }
        }
    }

    /**
     * Saves valid mixerResponse and valid mixer paramaters.
     */
    private synchronized void parseMixerResponse(String data) {
        // An invalid string returns at once, leaving the cached response and all parameters
        // unchanged.
        if (!CupidUtils.isValidStr(data)) {
            return;
        }
        try {

            JSONObject jsonObject = new JSONObject(data);
            // Stored only after the body parses as a JSON object, and before the other keys are
            // read.
            mixerResponse = data;

            if (jsonObject.has("ims")) {
                ims = jsonObject.optString("ims");
            } else {
               // A missing key resets ims to an empty string rather than keeping the earlier
               // value.
               ims = "";
            }

            if (jsonObject.has("urlConfig")) {
                JSONObject configObj = jsonObject.optJSONObject("urlConfig");
                parseMixerUrlConfig(configObj);
            }

            if (jsonObject.has("reqTimeouts")) {
                JSONArray reqTimeoutsObj = jsonObject.optJSONArray("reqTimeouts");
                parseMixerReqTimeouts(reqTimeoutsObj);
            }

            // get debug Time
            if (jsonObject.has("requestId")) {
                String requestId = jsonObject.optString("requestId");
                if (!CupidUtils.isValidStr(requestId)) {
                    // Returning here skips saveMixerData and the file write, so the new response
                    // and parameters stay in memory only.
                    return;
                }

                if (jsonObject.has("cupidExtras")) {
                    Long serverTime = jsonObject.optJSONObject("cupidExtras").optLong("serverTime");
                    if (serverTime != 0) {
                        long currentTime = (new Date()).getTime();
                        // Server clock minus local clock: a serverTime of 1000500 with a local
                        // time of 1000000 gives 500.
                        int debugTime = (int) (serverTime - currentTime);
                        SharedPreferenceManager.getInstance().setDebugTime(requestId, debugTime);
                    }
                }
            }

            // Preferences are written before the file copy; an exception in either is caught
            // below.
            saveMixerData();
            saveMixerResponseByFile(bootScreenFileName, mixerResponse);

        } catch (Exception e) {
            Logger.e("saveMixerResponse(): ", e);
        }
    }

    /**
     * Looks in memory, then the "mixer_response" preference, then the file, caching whatever it
     * finds in the field.
     */
    public synchronized String getMixerResponse() {
        if (CupidUtils.isValidStr(mixerResponse)) {
            return mixerResponse;
        } else {
            mixerResponse = SharedPreferenceManager.getInstance().getDataByKey("mixer_response");
            if (!CupidUtils.isValidStr(mixerResponse)){
                mixerResponse = getMixerResponseByFile(bootScreenFileName);
            }
            return mixerResponse;
        }
    }

    /**
     * An empty list counts as absent, so preferences are read again on each call while no timeouts
     * are known.
     */
    private synchronized List<Integer> getReqTimeouts() {
        if (reqTimeouts != null && reqTimeouts.size() > 0) {
            return reqTimeouts;
        } else {
            reqTimeouts = getReqTimeOutsFromLocal();
            return reqTimeouts;
        }
    }

    private synchronized String getMixerHostName() {
        if (CupidUtils.isValidStr(mixerHostName)) {
            return mixerHostName;
        } else {
            // A valid host read from preferences is cached, but the default is not, so preferences
            // are read again on the next call.
            mixerHostName = SharedPreferenceManager.getInstance().getDataByKey("mixer_host");
            if (CupidUtils.isValidStr(mixerHostName)) {
                return mixerHostName;
            } else {
                return MIXER_DEFAULT_HOST;
            }
        }
    }

    /**
     * Returns an empty list when the key is missing or does not parse; entries that are not
     * integers become 0 through optInt.
     */
    private List<Integer> getReqTimeOutsFromLocal() {
        List<Integer> rtn = new ArrayList<>();
        try {
            String jsonStr = SharedPreferenceManager.getInstance().getDataByKey("req_timeouts");
            if (CupidUtils.isValidStr(jsonStr)) {
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    rtn.add(jsonArray.optInt(i));
                }
            }
        } catch (Exception e) {
            Logger.e("getReqTimeOutsFromLocal(): ", e);
        }
        return rtn;
    }

    /**
     * parse urlConfig obj and store mixerHost.
     */
    private void parseMixerUrlConfig(JSONObject configObj)
            throws JSONException {
        if (configObj != null) {
            JSONArray mixerUrls = configObj.optJSONArray("mixer");
            if (mixerUrls != null && mixerUrls.length() > 0) {
                // Only the first entry is used; a non-string entry throws here, and
                // parseMixerResponse catches it and skips its remaining steps.
                this.mixerHostName = (String)  mixerUrls.get(0);
            }
        }
    }

    /**
     * parse reqTimeOuts and store.
     */
    private void parseMixerReqTimeouts(JSONArray reqTimeouts) {
        // A null array keeps the previous timeouts, while an empty array stores an empty list that
        // getReqTimeouts then treats as absent.
        if (reqTimeouts != null) {
            List<Integer> rtn = new ArrayList<>();
            for (int i = 0; i < reqTimeouts.length(); i++) {
                rtn.add(reqTimeouts.optInt(i));
            }

            reqTimeoutsStr = reqTimeouts.toString();
            this.reqTimeouts = rtn;
        }
    }

    // store request parameters - service ( reqTimeouts, mixerHostName, ims) and mixer response
    private void saveMixerData() {
        // Only valid values are put into the map, so any key whose new value is not valid keeps
        // what preferences held before.
        Map<String,String> editor = new HashMap<>();
        if (CupidUtils.isValidStr(mixerResponse)) {
            editor.put("mixer_response", mixerResponse);
        }

        if (CupidUtils.isValidStr(reqTimeoutsStr)) {
            editor.put("req_timeouts", reqTimeoutsStr);
        }

        if (CupidUtils.isValidStr(mixerHostName)) {
            editor.put("mixer_host", mixerHostName);
        }

        if (CupidUtils.isValidStr(ims)) {
            editor.put("ims", ims);
        }

        SharedPreferenceManager.getInstance().saveMapData(editor);
    }

    /**
     * Sent as the oris query value and used as the gate for pruning in updateLocalResponse.
     */
    private String lastImpressionOrderItemId = "";
    public String getLastImpressionOrderItemId() {
        return lastImpressionOrderItemId;
    }

    public void setLastImpressionOrderItemId(String orderItemId) {
        Logger.d("setLastImpressionOrderItemId(): " + orderItemId);
        lastImpressionOrderItemId = orderItemId;
    }

    /**
     * Compared against each slot's orderItemStartTime and orderItemEndTime; it stays 0 until
     * setCurrentTime is called.
     */
    private long currentTime = 0;
    public void setCurrentTime(long time) {
        Logger.d("setCurrentTime(): time: " + time);
        currentTime = time;
    }

    /**
     * Package-private and set by initialization; it is read for several of the URL's query values.
     */
    CupidGlobal cupidGlobal;
    private String ims;



    // store mixer response local.
    private void saveMixerResponseByFile(String name, String response) {
        // A null response writes nothing; MODE_PRIVATE replaces any existing file content with
        // this response.
        if (response != null) {
            BufferedWriter writer = null;
            try {
                FileOutputStream fos = context.openFileOutput(name, Context.MODE_PRIVATE);
                writer = new BufferedWriter(new OutputStreamWriter(fos));
                writer.write(response);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // get mixer response from local
    private String getMixerResponseByFile(String name) {
        // Without a Context the file is not read, and getMixerResponse then caches and returns
        // this empty string.
        if (context == null) {
            return "";
        }

        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;

        try {
            FileInputStream fis = context.openFileInput(name);
            reader = new BufferedReader(new InputStreamReader(fis));
            String line;
            // Lines are appended without separators; a missing file throws in openFileInput, is
            // caught, and yields an empty string.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return content.toString();
    }
}
