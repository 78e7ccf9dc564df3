package com.norlelor.tvapi.log;

/**
 * Records the TV API calls (url, response and code) in the API log.
 */
public final class TVApiRecordLog {
    private static final String TAG = "TVApiRecordLog";

    private TVApiRecordLog() {
    }

    public static void saveLogs(String url, String response, String code) {
        // The code goes in front of the response text, e.g. code 200 gives "code=200, " and then
        // the response.
        addTVApiLogRecordLog(url, "code=" + code + ", " + response);
    }

    public static void addTVApiLogRecordLog(String url, String response) {
        TVApiLogModel model = new TVApiLogModel();
        // A null url or response is logged as empty text.
        model.setUrl(url == null ? "" : url);
        model.setResponse(response == null ? "" : response);
        ApiLog.log(TAG, model.getUrl() + " <- " + model.getResponse());
    }
}
