/*
 * Sends authorized GET requests to two server endpoints and turns each reply into a ResData for a
 * DataObserver. Each call dispatches subscribe first, then complete or error through
 * CallbackDispatcher. getResData parses a raw string body with fastjson and EpgParserConfig, while
 * getCollectionData receives a CollectionResponse and copies its fields across. A null body on
 * either path becomes an empty success rather than an error.
 */
package com.bralazo.wonderland.app.epg.common.datasource;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.video.lib.share.data.CallbackDispatcher;
import com.norlelor.video.lib.share.data.DataObserver;
import com.bralazo.wonderland.app.epg.common.data.CollectionResponse;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.util.EpgParserConfig;

public class CommonDataApi {

    public void getResData(final DataObserver<ResData, Throwable> callback, String resId, int pos, int num, int mode) {
        // Dispatched before the request is built, so the observer sees the subscribe call even if
        // the request later fails; the subscription argument is null.
        CallbackDispatcher.dispatchSubscribe(callback, null);
        // The path is appended to the base URL with no separator added.
        String url = ServerAddress.getBaseUrl() + "api/v2/rescontainer";
        HttpFactory.get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("resId", resId)
                .param("pos", String.valueOf(pos))
                .param("num", String.valueOf(num))
                .param("mode", String.valueOf(mode))
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {

                    @Override
                    public void onResponse(String result) {
                        Log.d("CommonDataApi", "getResData.onResponse: " + result);
                        ResData resData;
                        // A null body is treated as an empty, final result: hasMore false, total
                        // 0, pos 0, and epg left as ResData constructs it.
                        if (result == null) {
                            resData = new ResData();
                            resData.hasMore = false;
                            resData.total = 0;
                            resData.pos = 0;
                        } else {
                            // A malformed body is reported through the error path.
                            try {
                                resData = JSON.parseObject(result, ResData.class, EpgParserConfig.getInstance());
                            } catch (Exception e) {
                                Log.e("CommonDataApi", "getResData.parse: ", e);
                                CallbackDispatcher.dispatchError(callback, e);
                                // Returning here keeps the observer from also receiving complete
                                // after the error.
                                return;
                            }
                        }
                        CallbackDispatcher.dispatchComplete(callback, resData);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.e("CommonDataApi", "getResData.onFailure: ", t);
                        CallbackDispatcher.dispatchError(callback, t);
                    }
                });

    }

    /**
     * Same flow as getResData, but the item count is sent as size instead of num, and qipuId is
     * placed in the path.
     */
    public void getCollectionData(final DataObserver<ResData, Throwable> callback, long qipuId, final int pos, int num, int mode) {
        CallbackDispatcher.dispatchSubscribe(callback, null);
        String url = ServerAddress.getBaseUrl() + "api/collection/" + qipuId;
        HttpFactory.get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("pos", String.valueOf(pos))
                .param("size", String.valueOf(num))
                .param("mode", String.valueOf(mode))
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<CollectionResponse>() {

                    @Override
                    public void onResponse(CollectionResponse response) {
                        Log.d("CommonDataApi", "getResData.onResponse: " + response);
                        ResData resData = new ResData();
                        // A null response yields the same empty result as in getResData.
                        if (response == null) {
                            resData.hasMore = false;
                            resData.total = 0;
                            resData.pos = 0;
                        } else {
                            resData.pos = response.pos;
                            resData.total = response.total;
                            // The collection's data list becomes the ResData epg list; pos, total
                            // and hasMore are copied unchanged.
                            resData.epg = response.data;
                            resData.hasMore = response.hasMore;
                        }
                        CallbackDispatcher.dispatchComplete(callback, resData);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.e("CommonDataApi", "getResData.onFailure: ", t);
                        CallbackDispatcher.dispatchError(callback, t);
                    }
                });

    }

    public void release() {

    }
}
