/*
 * Forwards batch detail requests to the repository while keeping only the newest request's
 * observer attached. Each call resets the guard around the previous observer and wraps the new
 * observer in a fresh GuardedCallback kept in pendingRequest. The repository is handed only a
 * WeakCallback around that guard.
 */
package com.bralazo.wonderland.app.epg.history;

import com.norlelor.video.lib.share.data.DataObserver;
import com.norlelor.video.lib.share.data.GuardedCallback;
import com.norlelor.video.lib.share.data.WeakCallback;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * EPGData详情信息中转站
 * 保证每一个请求结果和请求者的数据绑定！
 */
public class EPGDetailInteractor {

    private EPGDetailRepository repository;
    private GuardedCallback<List<EPGData>, Throwable> pendingRequest;


    public EPGDetailInteractor() {
        repository = new EPGDetailRepository();
    }

    /**
     * 批量获取多个EPGData信息
     *
     * @param callback     结果回调
     * @param idArray      albumId列表
     */
    public void requestDetails(DataObserver<List<EPGData>, Throwable> callback, long[] idArray) {
        if (pendingRequest != null) {
            pendingRequest.reset();
        }
        pendingRequest = new GuardedCallback<>(callback);
        WeakCallback<List<EPGData>, Throwable> weakCallback = WeakCallback.wrap(pendingRequest);
        repository.fetchEPGDetails(weakCallback, idArray);
    }
}
