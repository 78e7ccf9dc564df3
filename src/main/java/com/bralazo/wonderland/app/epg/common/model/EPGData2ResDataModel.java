/*
 * Loads EPG items for an EPGData, using the collection endpoint for a COLLECTION media type and
 * the resource-container endpoint otherwise. While the accumulated result holds fewer than
 * PAGE_SIZE items and hasMore is true, it requests again from the returned pos, merging replies
 * into the first ResData. Replies are handled on the main looper and delivered only if their
 * EPGData is still the current input.
 */
package com.bralazo.wonderland.app.epg.common.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.norlelor.video.lib.share.data.DataObserver;
import com.norlelor.video.lib.share.data.Subscription;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.app.epg.common.datasource.CommonDataApi;
import com.bralazo.wonderland.app.epg.common.datasource.DataCallback;
import com.bralazo.wonderland.app.epg.common.datasource.DataSource;
import com.bralazo.wonderland.app.epg.common.datasource.WeakDataCallback;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;

public class EPGData2ResDataModel implements DataSource<EPGData, ResData> {

    private static final String TAG = "EPGData2ResDataModel";
    /**
     * Held through WeakDataCallback, so the listener is not kept alive by this model.
     */
    private DataCallback<ResData> mDataRequestCallback;
    /**
     * The EPGData of the latest request; replies for any other instance are dropped.
     */
    private EPGData mCurrentEPGData;
    private CommonDataApi mDataApi = new CommonDataApi();
    /**
     * Replies from CommonDataApi arrive on an IO thread; they are posted here so merging,
     * re-requests and callbacks all run on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private static final String SUPPORTED_FUNCTION_TYPES[] = new String[]{
            BuildConstants.ItemFunctionType.CATEGORY.getValue(),
            BuildConstants.ItemFunctionType.CATEGORY_SINGLE.getValue(),
            BuildConstants.ItemFunctionType.SINGLE_LIST.getValue()
    };

    /**
     * Both the batch size sent to the server and the minimum item count collected before the
     * callback fires.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    public void destroy() {
        mDataApi.release();
    }

    @Override
    public void setCallback(DataCallback<ResData> callback) {
        this.mDataRequestCallback = WeakDataCallback.wrap(callback);
    }

    @Override
    public boolean isInputSupported(EPGData epgData) {
        // Null is rejected first; otherwise a COLLECTION media type or one of
        // SUPPORTED_FUNCTION_TYPES is enough.
        return epgData != null && (BuildUtil.getMediaType(epgData) == BuildConstants.MediaType.COLLECTION || isSupportedFunctionType(epgData));
    }

    /**
     * page is passed straight through as the server start position, not a page index;
     * GridPresenter supplies the pos from the previous reply.
     */
    @Override
    public void request(EPGData epgData, int page) {
        BuildConstants.MediaType mediaType = BuildUtil.getMediaType(epgData);
        Log.d(TAG, "request: function type: " + (epgData.kvPairs != null ? epgData.kvPairs.functionType : null) + ", mediaType: " + mediaType);
        // Set before the request starts, so a reply is checked against the latest call; a new
        // request for another EPGData makes earlier replies stale.
        setInput(epgData);
        if (mediaType == BuildConstants.MediaType.COLLECTION) {
            requestCollectionData(epgData, page, null);
        } else {
            requestResourceData(epgData, page, null);
        }
    }

    @Override
    public void delete(Object object) {

    }

    @Override
    public void clear() {

    }

    private boolean isSupportedFunctionType(EPGData epgData) {
        // A missing kvPairs or functionType never matches, since equals is called on the constant.
        String functionType = epgData.kvPairs != null ? epgData.kvPairs.functionType : null;
        for (String supportedFunctionType : SUPPORTED_FUNCTION_TYPES) {
            if (supportedFunctionType.equals(functionType)) {
                return true;
            }
        }
        return false;
    }

    private void setInput(EPGData epgData) {
        mCurrentEPGData = epgData;
    }

    private boolean isInputChanged(EPGData epgData) {
        // Reference comparison: an equal but different EPGData instance still counts as a change.
        return mCurrentEPGData != epgData;
    }

    private void requestResourceData(final EPGData epgData, final int p, final ResData oldResData) {
        Log.d(TAG, "requestResourceData: p=" + p);
        // kvPairs must be non-null on this path, unlike the null-safe check in request's log line.
        String resourceId = epgData.kvPairs.resourceId;
        mDataApi.getResData(new DataObserver<ResData, Throwable>() {
            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onComplete(final ResData newData) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isInputChanged(epgData)) {
                            ResData data;
                            // oldResData is null on the first call; later calls fold each reply
                            // into that same object with addResData.
                            if (oldResData == null) {
                                data = newData;
                            } else {
                                oldResData.addResData(newData);
                                data = oldResData;
                            }
                            // keep fetching until a full page is collected or the server has no more
                            if (data.hasMore && data.getEpgSize() < PAGE_SIZE) {
                                Log.d(TAG, "onComplete: need more data, newData: " + data);
                                // For example, a first reply reporting 12 items and hasMore true
                                // triggers another request from its pos with the same object; once
                                // it reports 20 or more items, or hasMore false, onData fires once
                                // with the merged result.
                                requestResourceData(epgData, data.pos, data);
                            } else {
                                Log.d(TAG, "onComplete: invoke callback, newData: " + data);
                                mDataRequestCallback.onData(data);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "requestResourceData: ", throwable);
                        // Any failure, at any step of the loop, reaches the callback as
                        // Integer.MIN_VALUE and discards the items gathered so far.
                        mDataRequestCallback.onError(Integer.MIN_VALUE);
                    }
                });
            }
        }, resourceId, p, PAGE_SIZE, getEnglishMode());
    }

    /**
     * Mirrors requestResourceData but keys the request by qipuId and uses the collection endpoint.
     */
    private void requestCollectionData(final EPGData epgData, final int p, final ResData oldResData) {
        Log.d(TAG, "requestCollectionData: p=" + p);
        long qipuId = epgData.qipuId;
        mDataApi.getCollectionData(new DataObserver<ResData, Throwable>() {
            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onComplete(final ResData newData) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isInputChanged(epgData)) {
                            ResData data;
                            if (oldResData == null) {
                                data = newData;
                            } else {
                                oldResData.addResData(newData);
                                data = oldResData;
                            }
                            // keep fetching until a full page is collected or the server has no more
                            if (data.hasMore && data.getEpgSize() < PAGE_SIZE) {
                                Log.d(TAG, "onComplete: need more data, newData: " + data);
                                requestCollectionData(epgData, data.pos, data);
                            } else {
                                Log.d(TAG, "onComplete: invoke callback, newData: " + data);
                                mDataRequestCallback.onData(data);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "requestResourceData: ", throwable);
                        mDataRequestCallback.onError(Integer.MIN_VALUE);
                    }
                });
            }
        }, qipuId, p, PAGE_SIZE, getEnglishMode());
    }

    /**
     * Sends the Home module's mode, or 0 when ModuleManager returns no Home module.
     */
    private int getEnglishMode() {
        HomeModuleApi homeModuleApi = ModuleManager.getModule("Home", HomeModuleApi.class);
        return homeModuleApi != null ? homeModuleApi.getMode() : 0;
    }
}
