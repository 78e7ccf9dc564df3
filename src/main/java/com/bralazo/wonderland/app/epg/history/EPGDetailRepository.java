/*
 * Fetches album details for a batch of ids from the detail endpoint and reports the outcome
 * through CallbackDispatcher. Each call first dispatches subscribe. An empty id array then
 * completes at once with an empty list; otherwise one GET is sent with the ids joined into a
 * single parameter. The response is parsed as a JSON array of EPGData and dispatched as complete,
 * and transport failures are dispatched as errors.
 */
package com.bralazo.wonderland.app.epg.history;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.video.lib.share.data.CallbackDispatcher;
import com.norlelor.video.lib.share.data.WeakCallback;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.ArrayList;
import java.util.List;

/**
 * EPGData详情信息仓库
 */
public class EPGDetailRepository {
    public EPGDetailRepository() {
    }

    /**
     * 批量获取多个EPGData信息
     *
     * @param observer  回调接口
     * @param idArray   albumId列表
     */
    public void fetchEPGDetails(final WeakCallback<List<EPGData>, Throwable> observer, long[] idArray) {
        Log.d(TAG, "getEPGDetails: ");
        // A null observer or id array is only logged. No subscribe, complete or error is
        // dispatched, so the caller hears nothing.
        if (observer == null) {
            Log.e(TAG, "getEPGDetails: observer is null");
            return;
        }
        if (idArray == null) {
            Log.e(TAG, "getEPGDetails: ids is null");
            return;
        }

        CallbackDispatcher.dispatchSubscribe(observer, null);

        // An empty id array skips the network and completes with an empty list. This is the path
        // taken when HistoryListModel asks for a page past the end of its list.
        if (idArray.length == 0) {
            CallbackDispatcher.dispatchComplete(observer, new ArrayList<EPGData>());
            return;
        }

        String ids = joinIds(idArray);

        // The request is sent asynchronously with callbacks on the IO thread, so observers that
        // touch the UI have to switch threads themselves.
        HttpFactory.get(ServerAddress.getBaseUrl() + "/api/epgdetail")
                .header(CONTENT_TYPE, CONTENT_TYPE_JSON)
                .header(AUTHORIZATION, RegisterDataManager.getInstance().getAuthorization())
                .param(RESIDS, ids)
                .async(true).callbackThread(CallbackThread.IO)
                .execute(new CallBack() {
                    @Override
                    public void onResponse(Object o) {
                        parseResponse((String) o);
                    }

                    public void parseResponse(String response) {
                        Log.d(TAG, "getEPGDetails.onResponse: " + response);
                        // fastjson maps the body directly to a list of EPGData, and that list is
                        // dispatched as it is.
                        List<EPGData> epgDataList = JSONObject.parseArray(response, EPGData.class);
                        CallbackDispatcher.dispatchComplete(observer, epgDataList);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.e(TAG, "getEPGDetails.onFailure: ", throwable);
                        CallbackDispatcher.dispatchError(observer, throwable);
                    }
                });
    }

    /**
     * Joins the ids with commas and no trailing separator, e.g. {12, 34, 56} gives "12,34,56".
     */
    private static String joinIds(long[] ids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0, len = ids.length; i < len; i++) {
            builder.append(ids[i]);
            if (i < len - 1) {
                builder.append(',');
            }
        }
        return builder.toString();
    }

    private static final String AUTHORIZATION = "Authorization";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";
    private static final String RESIDS = "resids";
    private static final String TAG = "EPGDataDetailRepo";
}
