package com.norlelor.tvapi.log;

import java.util.ArrayList;
import java.util.List;

/**
 * The last calls of the TV API (url, response and code), kept for log reports.
 */
public final class TVApiRecordLog {
    private static final int MAX = 20;
    private static final List<TVApiLogModel> RECORDS = new ArrayList<>();

    private TVApiRecordLog() {
    }

    public static void saveLogs(String url, String response, String code) {
        addTVApiLogRecordLog(url, "code=" + code + ", " + response);
    }

    public static void addTVApiLogRecordLog(String url, String response) {
        TVApiLogModel model = new TVApiLogModel();
        model.setUrl(url == null ? "" : url);
        model.setResponse(response == null ? "" : response);
        synchronized (RECORDS) {
            if (RECORDS.size() >= MAX) {
                RECORDS.remove(0);
            }
            RECORDS.add(model);
        }
    }

    public static List<TVApiLogModel> getLogs() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }
}
