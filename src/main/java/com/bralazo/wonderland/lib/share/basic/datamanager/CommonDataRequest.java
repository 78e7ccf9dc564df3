/*
 * Builds authorized GET requests against ServerAddress.getBaseUrl() and hands each result to a
 * caller-supplied callback interface with its own numbered success and fail methods. The requests
 * cover collections, albums, EPG details, resource containers, aggregate resource groups, video
 * recommendations and BI recommendations. Every request reads the Authorization header from
 * RegisterDataManager at call time, and several add a mode parameter taken from getHomeMode.
 * Responses arrive either as typed objects or as raw strings that fastjson parses into lists; a
 * parse error yields an empty list on the success path rather than a failure. loadSingleEpgDetail
 * and the single-id loadResContainer build a one-element list and reuse the list loaders.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.BIRecEpgData;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.HasMoreEpgData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;
import com.bralazo.wonderland.lib.share.basic.model.http.VideoRecEpgData;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据请求
 *
 */
public class CommonDataRequest {

    /**
     * 加载收藏
     *
     * @param collectionId 收藏ID
     * @param pos          起始位置
     * @param callback     回调
     */
    public static void loadCollection(long collectionId, int pos, final CollectionCallback callback) {
        LogUtil.debug("CommonDataRequest", "loadCollection begin");

        // The collection id is appended as a path segment, so collectionId 7 gives the base url
        // followed by "api/collection/7".
        String url = ServerAddress.getBaseUrl() + "api/collection/" + collectionId;

        // Page size is fixed at 60 and cannot be set by callers; only the start offset pos varies
        // between calls. The home mode is sent as a decimal string, for example "0" when no Home
        // module is registered.
        HttpFactory
                .get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("pos", String.valueOf(pos))
                .param("size", "60")
                .param("mode",String.valueOf(getHomeMode()))
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<HasMoreEpgData>() {
                    @Override
                    public void onResponse(HasMoreEpgData hasMoreEpgData) {
                        // No null check is made here, so whatever the library passes, including
                        // null, reaches onSuccess3 unchanged.
                        onCollectionResponse(hasMoreEpgData);
                    }

                    public void onCollectionResponse(HasMoreEpgData data) {
                        callback.onSuccess3(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.warn("CommonDataRequest", "loadCollection error = " + t);
                        // Only the throwable's toString text reaches the caller; the exception
                        // object itself is not passed on.
                        callback.onFail3(t.toString());
                    }
                });
    }

    /**
     * 内容合集回调
     */
    public interface CollectionCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据 (包含是否还有更多)
         */
        void onSuccess3(HasMoreEpgData data);

        /**
         * 失败回调
         */
        void onFail3(String message);
    }

    /**
     * 加载专辑
     *
     * @param albumId  专辑ID
     * @param pos      起始位置
     * @param callback 回调
     */
    public static void loadAlbum(long albumId, int pos, final AlbumCallback callback) {
        LogUtil.debug("CommonDataRequest", "loadAlbum begin");

        String url = ServerAddress.getBaseUrl() + "api/album/" + albumId;

        // Same request shape as loadCollection, but with a page size of 200, a fixed contentType
        // of "1" and no mode parameter.
        HttpFactory
                .get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("pos", String.valueOf(pos))
                .param("size", String.valueOf(200))
                .param("contentType", "1")
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<HasMoreEpgData>() {
                    @Override
                    public void onResponse(HasMoreEpgData hasMoreEpgData) {
                        // As with collections, the parsed HasMoreEpgData is forwarded to onSuccess
                        // without a null check.
                        onAlbumResponse(hasMoreEpgData);
                    }

                    public void onAlbumResponse(HasMoreEpgData data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.warn("CommonDataRequest", "loadAlbum error = " + t);
                        callback.onFail(t.toString());
                    }
                });
    }

    /**
     * 专辑回调
     */
    public interface AlbumCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据 (包含是否还有更多)
         */
        void onSuccess(HasMoreEpgData data);

        /**
         * 失败回调
         */
        void onFail(String message);
    }

    /**
     * 请求EpgDetail
     *
     * @param resIds   qipuIds
     * @param callback 回调
     */
    public static void loadEpgDetail(ArrayList<Long> resIds, final EpgDetailCallback callback) {
        LogUtil.debug("CommonDataRequest", "loadEpgDetail begin");

        String url = ServerAddress.getBaseUrl() + "api/epgdetail";

        // All requested ids travel in one resids query parameter produced by StringUtil.join. The
        // body is taken as a raw String and turned into a list in parseEpgDetails instead of being
        // mapped by the library.
        HttpFactory
                .get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("resids", StringUtil.join(resIds))
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    @Override
                    public void onResponse(String s) {
                        parseEpgDetails(s);
                    }

                    public void parseEpgDetails(String s) {
                        List<EPGData> data = null;
                        // Any exception from JSON.parseArray is caught and only printed, so a
                        // malformed body never leads to onFail4.
                        try {
                            data = JSON.parseArray(s, EPGData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null result from parseArray and a caught exception both end up as an
                        // empty list here.
                        if (data == null) {
                            data = new ArrayList<EPGData>();
                        }
                        // Callers therefore get onSuccess4 with an empty list both when the server
                        // returned no items and when the body could not be parsed. They cannot
                        // tell these two cases apart.
                        callback.onSuccess4(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.warn("CommonDataRequest", "loadEpgDetail error = " + t);
                        callback.onFail4(t.toString());
                    }
                });
    }


    /**
     * EpgDetail回调
     */
    public interface EpgDetailCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据
         */
        void onSuccess4(List<EPGData> data);

        /**
         * 失败回调
         */
        void onFail4(String message);
    }

    /**
     * 请求SingleEpgDetail
     *
     * @param resId    qipuId
     * @param callback 回调
     */
    public static void loadSingleEpgDetail(Long resId, final SingleEpgDetailCallback callback) {

        // The single id is wrapped in a one-element list, so resId 42 becomes [42] and the batch
        // request is reused unchanged.
        ArrayList<Long> resIds = new ArrayList<Long>();
        resIds.add(resId);

        loadEpgDetail(resIds, new EpgDetailCallback() {
            @Override
            public void onSuccess4(List<EPGData> data) {
                // Only the first element is used. An empty list, which also covers a parse failure
                // in loadEpgDetail, or a null first element is turned into onFail7 with a fixed
                // message.
                if (data != null && data.size() > 0 && data.get(0) != null) {
                    callback.onSuccess7(data.get(0));
                } else {
                    callback.onFail7("loadSingleEpgDetail no data");
                }
            }

            @Override
            public void onFail4(String message) {
                // Network failures pass the batch loader's message through unchanged.
                callback.onFail7(message);
            }
        });
    }


    /**
     * SingleEpgDetail回调
     */
    public interface SingleEpgDetailCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据
         */
        void onSuccess7(EPGData data);

        /**
         * 失败回调
         */
        void onFail7(String message);
    }


    /**
     * 请求ResContainer
     *
     * @param resConIds qipuId list
     * @param callback  回调
     */
    public static void loadResContainer(ArrayList<Long> resConIds, final ResContainerCallback callback) {
        LogUtil.debug("CommonDataRequest", "loadResContainer begin = " + StringUtil.join(resConIds));

        String url = ServerAddress.getBaseUrl() + "api/rescontainer";

        // Sends every container id joined into one resConIds parameter, a fixed epgCount of 20 and
        // the home mode. The body is parsed from a raw string in the same way as in loadEpgDetail.
        HttpFactory
                .get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("resConIds", StringUtil.join(resConIds))
                .param("epgCount", "20")
                .param("mode",String.valueOf(getHomeMode()))
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    @Override
                    public void onResponse(String s) {
                        parseResContainers(s);
                    }

                    public void parseResContainers(String s) {
                        List<ResData> data = null;
                        try {
                            data = JSON.parseArray(s, ResData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same fallback as for EPG details: a null parse result or a caught
                        // exception yields an empty list passed to onSuccess5, never onFail5.
                        if (data == null) {
                            data = new ArrayList<ResData>();
                        }
                        callback.onSuccess5(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.warn("CommonDataRequest", "loadAlbum error = " + t);
                        callback.onFail5(t.toString());
                    }
                });
    }

    /**
     * ResContainer回调
     */
    public interface ResContainerCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据
         */
        void onSuccess5(List<ResData> data);

        /**
         * 失败回调
         */
        void onFail5(String message);
    }

    /**
     * Wraps one container id in a single-element list. Unlike loadSingleEpgDetail, it hands the
     * whole resulting list to the same ResContainerCallback instead of unwrapping the first entry.
     */
    public static void loadResContainer(Long resContainerId, final ResContainerCallback callback) {
        ArrayList<Long> resContainerIds = new ArrayList<Long>();
        resContainerIds.add(resContainerId);
        loadResContainer(resContainerIds, callback);
    }

    /**
     * 请求aggregateRes
     *
     * @param callback 回调
     */
    public static void loadAggregateRes(String resGroupId, final ResGroupCallback callback) {

        LogUtil.debug("CommonDataRequest", "loadResContainer begin");

        String url = ServerAddress.getBaseUrl() + "api/itvchild/recommend";

        // The resGroupId goes in as a query parameter. Unlike every other loader in this class,
        // this request passes false to async rather than true.
        HttpFactory
                .get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("resGroupId", resGroupId)
                .async(false)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<ResGroupData>() {
                    @Override
                    public void onResponse(ResGroupData data) {
                        onGroupResponse(data);
                    }

                    public void onGroupResponse(ResGroupData data) {
                        // A null typed response is reported through onFail6 with "data is null"
                        // instead of being forwarded. On success, the group's qipuId is logged
                        // before the callback runs.
                        if (data != null) {
                            LogUtil.debug("CommonDataRequest", "http AggregateRes result = " + data.qipuId);
                            callback.onSuccess6(data);
                        } else {
                            callback.onFail6("data is null");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.debug("CommonDataRequest", "http AggregateRes result error = " + t);
                        // Failures here are logged at debug level, while the other loaders log at
                        // warn.
                        callback.onFail6(t.toString());

                    }

                });
    }

    /**
     * 请求aggregateRes回调
     */
    public interface ResGroupCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据
         */
        void onSuccess6(ResGroupData data);

        /**
         * 失败回调
         */
        void onFail6(String message);
    }


    /**
     * 请求VideoRec
     *
     * @param resId     qipuId
     * @param channelId 频道ID
     * @param callback  回调
     */
    public static void loadVideoRec(long resId, long channelId, final VideoRecCallback callback) {
        LogUtil.debug("CommonDataRequest", "loadVideoRec begin");

        String url = ServerAddress.getBaseUrl() + "api/itvchild/videorec";

        // Sends resId, the channel id as cid, a fixed epg value of "1" and the home mode. The raw
        // body is then parsed into VideoRecEpgData items.
        HttpFactory
                .get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("resId", String.valueOf(resId))
                .param("epg", "1")
                .param("cid", String.valueOf(channelId))
                .param("mode",String.valueOf(getHomeMode()))
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    @Override
                    public void onResponse(String s) {
                        parseVideoRecs(s);
                    }

                    public void parseVideoRecs(String s) {
                        List<VideoRecEpgData> data = null;
                        try {
                            data = JSON.parseArray(s, VideoRecEpgData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same empty-list fallback as the other string-parsed loaders, so onFail8
                        // is reached only through onFailure.
                        if (data == null) {
                            data = new ArrayList<VideoRecEpgData>();
                        }
                        callback.onSuccess8(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.warn("CommonDataRequest", "loadVideoRec error = " + t);
                        callback.onFail8(t.toString());
                    }
                });
    }

    /**
     * VideoRec回调
     */
    public interface VideoRecCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据
         */
        void onSuccess8(List<VideoRecEpgData> data);

        /**
         * 失败回调
         */
        void onFail8(String message);
    }


    /**
     * 请求BIRec
     *
     * @param episodeId 当前播放节目
     * @param cid       当前频道ID
     * @param isVip     是否会员
     * @param uid       用户ID
     * @param callback  回调
     */
    public static void loadBiRec(long episodeId, long cid, boolean isVip, String uid, final BIRecCallback callback) {
        LogUtil.debug("CommonDataRequest", "loadBiRec begin");

        String url = ServerAddress.getBaseUrl() + "api/recommend/bi";

        // The device id is read from CommonDataProvider at call time. isVip is encoded as "1" for
        // true and "-1" for false, never "0".
        HttpFactory
                .get(url)
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("deviceId", CommonDataProvider.getInstance().getDeviceId())
                .param("isVip", isVip ? "1" : "-1")
                .param("uid", uid)
                .param("episodeId", String.valueOf(episodeId))
                .param("chId", String.valueOf(cid))
                .param("mode",String.valueOf(getHomeMode()))
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<BIRecEpgData>() {
                    @Override
                    public void onResponse(BIRecEpgData data) {
                        onBiRecResponse(data);
                    }

                    public void onBiRecResponse(BIRecEpgData data) {
                        // As in loadAggregateRes, a null typed body becomes onFail2 with a fixed
                        // message instead of a null success.
                        if (data != null) {
                            callback.onSuccess2(data);
                        } else {
                            callback.onFail2("loadBIRec data is null");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.warn("CommonDataRequest", "loadBIRec error = " + t);
                        callback.onFail2(t.toString());
                    }
                });
    }


    /**
     * BIRec回调
     */
    public interface BIRecCallback {
        /**
         * 获取数据成功回调
         *
         * @param data HttpRes中的数据
         */
        void onSuccess2(BIRecEpgData data);

        /**
         * 失败回调
         */
        void onFail2(String message);
    }

    /**
     * Looks up the "Home" module through ModuleManager on every call, so each new request picks up
     * the current mode. When the lookup returns null, the mode stays 0. Collection,
     * resource-container, video-rec and BI-rec requests send this value as their mode parameter.
     */
    public static int getHomeMode(){
        HomeModuleApi homeModuleApi = ModuleManager.getModule("Home",HomeModuleApi.class);
        int mode = 0;
        if(homeModuleApi != null ){
            mode = homeModuleApi.getMode();
        }
        return mode;
    }
}
