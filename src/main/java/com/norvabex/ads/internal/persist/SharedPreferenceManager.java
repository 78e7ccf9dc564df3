/*
 * Stores ad-related values in one private SharedPreferences file through a single process-wide
 * instance, which must receive a Context through initialization before it can read or write. Until
 * then, reads return their defaults ("", 0 or Integer.MAX_VALUE) and writes do nothing. Generic
 * string get and save helpers sit beside typed records: a server state stamped with the request
 * time in seconds, a debug time owned by a stored request id, a last-seen request id used to spot
 * repeats, and a daily boot-screen impression counter tied to the first impression time in
 * milliseconds. Every write uses apply on API 9 and above and commit below that.
 */
package com.norvabex.ads.internal.persist;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.norvabex.ads.internal.common.CupidUtils;
import com.norvabex.ads.internal.common.Logger;

import java.util.Date;
import java.util.Map;

public class SharedPreferenceManager {
    /**
     * Set by initialization; each method checks it for null and falls back to its default while it
     * is unset.
     */
    private Context mContext;

    /**
     * Created eagerly, so getInstance never returns null, even before initialization has supplied
     * a context.
     */
    private static SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager();
    private static String CUPID_SP_FILE_NAME = "cupid_private";
    //the max valid period of mixer to err rec.
    private static final long VALID_PERIOD_SECONDS = 7 * 24 * 60 * 60;

    public static final String MIXER_HOST = "mixer_host";             // Mixer host
    public static final String MIXER_RESPONSE = "mixer_response";           // Mixer Ads response
    /**
     * Written as a long of epoch seconds by recordRequestServerState, so read it through
     * getReqServerTime rather than as a string.
     */
    public static final String REQ_SERVER_TIME = "req_server_time";
    public static final String MIXER_REQ_TIMEOUTS = "req_timeouts";
    /**
     * Holds the epoch time in milliseconds as a string; an absent value is read as 0.
     */
    public static final String First_BOOTSCREEN_IMPRESSION_TIME = "firstBootscreenImpression";
    public static final String LAST_BOOTSCREEN_IMPRESSION_TIME = "lastBootscreenImpression";
    /**
     * Stored as an int counting hot-start impressions since the first impression of the current
     * day.
     */
    public static final String BOOTSCREN_IMPRESSION_COUNT = "bootscreen_impression_count";


    private static final String DEBUG_TIME = "debug_time";
    /**
     * Names the request that owns DEBUG_TIME; it is kept apart from BSF_REQUEST_ID.
     */
    private static final String REQUEST_ID = "request_id";

    private static final String BSF_REQUEST_ID = "bsf_req_id";




    private static final String MIXER_ERROR_INFO = "mixer_error_info";  // Mixer error information
    private static final String SERVER_STATE = "server_state";          // Cupid server state


    private SharedPreferenceManager(){

    }


    /**
     * Must run before any storage call; calling it again replaces the context used by later calls.
     */
    public void initialization(Context context) {
        this.mContext = context;
    }

    public static SharedPreferenceManager getInstance() {
        return sharedPreferenceManager;
    }


    /**
     * Returns "" when there is no context, when the key fails isValidStr, when the key is absent,
     * or when reading throws, for example because the value was stored under a non-string type.
     */
    public String getDataByKey(String key) {
        String rtn = "";
        if (null != mContext && CupidUtils.isValidStr(key)) {
            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME, Context.MODE_PRIVATE);
                rtn = sharedPreferences.getString(key, "");
            } catch (Exception ex) {
                Logger.e("getSharedPrefsDataByKey(): ", ex);
            }
        }
        return rtn;
    }
    /**
     * A null key is ignored, and a null value passed to putString removes the key.
     */
    public void saveDataByKey(String key, String value) {
        if (null != mContext && null != key) {
            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(key, value);
                // apply writes asynchronously and exists from API 9 (GINGERBREAD), so older
                // devices fall back to the synchronous commit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            } catch (Exception ex) {
                Logger.e("getSharedPrefsDataByKey(): ", ex);
            }
        }
    }

    /**
     * This method has no try/catch, so any exception reaches the caller. Keys that fail isValidStr
     * are skipped, and all accepted entries are written in a single edit.
     */
    public void saveMapData(Map<String,String> data) {
        if(null != mContext && null != data) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for(String   key : data.keySet()) {
                if (CupidUtils.isValidStr(key)) {
                    editor.putString(key, data.get(key));
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    /**
     * Puts the state and the current time into one edit so getServerState can judge how old the
     * state is.
     */
    public void recordRequestServerState(int serverState, Map<String,String> extras) {
        if (null != mContext) {
            Logger.d( "recordRequestserverState(): server state: " + serverState);
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(SERVER_STATE, serverState);
            // Uses seconds since the epoch to match the units of VALID_PERIOD_SECONDS.
            long cTimeSeconds = System.currentTimeMillis() / 1000;
            editor.putLong(REQ_SERVER_TIME, cTimeSeconds);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    /**
     * Returns true only when a stored id exists and equals requestId; otherwise it stores
     * requestId and returns false. Example: with "a" stored, a call with "b" returns false and
     * stores "b", and a second call with "b" returns true.
     */
    public boolean compareAndRecordRequestId(String requestId){
        String localRequestId = getDataByKey(BSF_REQUEST_ID);
        boolean result = false;
        if(CupidUtils.isValidStr(localRequestId) && requestId!=null && localRequestId.compareTo(requestId) == 0){
            result = true;
        }else {
            getInstance().saveDataByKey(BSF_REQUEST_ID, requestId);
            result = false;
        }
        return result;
    }


    /**
     * Returns 0 when nothing is stored. Example: with a stored time of 1000000 and now at 1700000,
     * 700000 > 604800, so 39 is returned. A stored time of 0 means no state was ever recorded, and
     * the age check is skipped.
     */
    public int getServerState() {
        int rtn = 0;
        if(null != mContext) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME,
                    Context.MODE_PRIVATE);
            rtn = sharedPreferences.getInt(SERVER_STATE, 0);
            long reqServerTime = sharedPreferences.getLong(REQ_SERVER_TIME, 0);

            long cTimeSeconds = System.currentTimeMillis() / 1000;
            long past_seconds = cTimeSeconds - reqServerTime;

            //数据做了有效期验证，有一个最大有效期为VALID_PERIOD_SECONDS，
            // 超过有效期时返回状态 39
            if (0 != reqServerTime && past_seconds > VALID_PERIOD_SECONDS) {
                rtn = 39;
            }
        }
        return rtn;
    }

    public long getReqServerTime() {
        long rtn = 0;
        if(null != mContext) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME, Context.MODE_PRIVATE);
            rtn = sharedPreferences.getLong(REQ_SERVER_TIME, 0);
        }
        return rtn;
    }

    public void appendMixerErrExtras(Map<String, String> extras) {
    }

    /**
     * Writes only when the stored request id is missing or different, so a repeated call with the
     * same id keeps the first debugTime.
     */
    public void setDebugTime(String requestId, int debugTime) {
        if (null != mContext) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME,
                    Context.MODE_PRIVATE);
            String localRequestId = sharedPreferences.getString(REQUEST_ID, "");
            if (!CupidUtils.isValidStr(localRequestId) || !localRequestId.equals(requestId)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(DEBUG_TIME, debugTime);
                editor.putString(REQUEST_ID, requestId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            }
        }
    }

    /**
     * Returns Integer.MAX_VALUE unless the stored request id equals requestId, pairing with
     * setDebugTime.
     */
    public int getDebugTime(String requestId) {
        int debugTime = Integer.MAX_VALUE;
        if (null != mContext) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME,
                    Context.MODE_PRIVATE);
            String localRequestId = sharedPreferences.getString(REQUEST_ID, "");
            if (CupidUtils.isValidStr(localRequestId) && localRequestId.equals(requestId)) {
                debugTime = sharedPreferences.getInt(DEBUG_TIME, debugTime);
            }
        }
        return debugTime;
    }

    /**
     * Returns the stored count only when the first impression falls on the same day as now
     * according to isSameday, and 0 otherwise. A stored string that is not numeric throws
     * NumberFormatException, which is caught, and 0 is returned.
     */
    public  int getTodayMaxBootScreenImpressions() {
        int rtn = 0;
        if (null != mContext) {
            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME, Context.MODE_PRIVATE);
                String fisrtImpressionTimeStr = sharedPreferences.getString(First_BOOTSCREEN_IMPRESSION_TIME, "");
                long fisrtImpressionTime = fisrtImpressionTimeStr.equals("") ? 0 : Long.valueOf(fisrtImpressionTimeStr);
                long currentTime = new Date().getTime();

                if(CupidUtils.isSameday(fisrtImpressionTime, currentTime)){
                    rtn = sharedPreferences.getInt(BOOTSCREN_IMPRESSION_COUNT, 0);
                }
            } catch (Exception ex) {
                Logger.e("getTodayMaxBootImpressions(): ", ex);
            }
        }
        return  rtn;
    }

    /**
     * Always stamps LAST_BOOTSCREEN_IMPRESSION_TIME, but counts only on hot starts. Example: if
     * the first impression was yesterday, the first time resets to now and the count becomes 1; if
     * it was earlier today and the count is 3, the count becomes 4.
     */
    public  void updateBootScreenImpresssion(boolean isHotStart){
        long currentTime = new Date().getTime();
        if (null != mContext) {
            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(CUPID_SP_FILE_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if(isHotStart){
                    String fisrtImpressionTimeStr = sharedPreferences.getString(First_BOOTSCREEN_IMPRESSION_TIME, "");
                    long fisrtImpressionTime = fisrtImpressionTimeStr.equals("") ? 0 : Long.valueOf(fisrtImpressionTimeStr);

                    if(CupidUtils.isSameday(fisrtImpressionTime, currentTime)){
                        int count = sharedPreferences.getInt(BOOTSCREN_IMPRESSION_COUNT, 0);
                        count++;
                        editor.putInt(BOOTSCREN_IMPRESSION_COUNT, count);
                    }else{
                        editor.putString(First_BOOTSCREEN_IMPRESSION_TIME, String.valueOf(currentTime));
                        editor.putInt(BOOTSCREN_IMPRESSION_COUNT, 1);
                    }
                }
                // This is written in the same edit as the counter, so both values are saved
                // together. An exception before apply discards every pending edit.
                editor.putString(LAST_BOOTSCREEN_IMPRESSION_TIME, String.valueOf(currentTime));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            } catch (Exception ex) {
            }
        }
    }


}
