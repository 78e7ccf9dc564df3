/*
 * Loads what a detail page and its small player window need for one video item. It fans out
 * asynchronous requests and reports each result through a six-method listener. The listener's text
 * argument is normally empty, or starts with "error: " on failure, except that collection failures
 * report an empty list with no error. The item's media type, episode or album, picks the path.
 * Watch history, looked up by video id, picks the starting episode and carries over playtime and
 * channel id. For albums with a source code, loadAlbumFull fetches the first page and
 * loadAlbumOnce keeps paging until the model has no more. Listener methods may fire more than once
 * or not at all.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.detail;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataRequest;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
import com.bralazo.wonderland.lib.share.basic.model.http.BIRecEpgData;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.HasMoreEpgData;
import com.bralazo.wonderland.lib.share.basic.model.http.VideoRecEpgData;

import java.util.ArrayList;
import java.util.List;

public class DetailDataLoader
{
    /**
     * Starts the player load and the page load side by side. Only a successful page item starts
     * the follow-up loads, and they use the fetched item's superId and qipuId rather than the
     * input's.
     */
    public static void loadDetailPageData(final EPGData epgData, final com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.DetailDataListener listener)
    {
        LogUtil.debug("DetailDataRequest", String.format("loadDetailPageData albumItem: %s, isHistory=%b, count=%d, total=%d, tags=%s", new Object[] {
                epgData, Boolean.valueOf(epgData.isHistory), Long.valueOf(epgData.count), Long.valueOf(epgData.total), epgData.tags
        }));
        // Computed once before the calls and captured by the adapter. It decides whether the
        // scroll list is loaded as well.
        BuildConstants.MediaType mediaType = BuildUtil.getMediaType(epgData);
        loadPlayerEpgData(epgData, listener);
        loadDetailEpgData(epgData, new DetailDataListenerAdapter() {
            @Override
            public void onPageEpg(String str, EPGData data) {
                // Forwarded before the follow-ups start, so the listener gets the page item ahead
                // of any list built from it.
                listener.onPageEpg(str, data);
                if (str == null || str.isEmpty()) {
                    if (mediaType == BuildConstants.MediaType.EPISODE) {
                        com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.loadScrollListData(epgData, data, listener);
                    }
                    com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.loadSuperListData(data.superId, listener);
                    com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.loadVideoRecData(data.qipuId, data.superId, listener);
                }
            }
        });
    }

    /**
     * History is keyed by a movie's own id, or for a series episode by its parent album id.
     * Playtime and channel id are copied only when the stored episode is this same episode. For
     * example, history for album 500 pointing at episode 12 leaves episode 13 unchanged.
     */
    public static void attachHistoryPlaytime(com.bralazo.wonderland.lib.share.basic.model.http.EPGData ePGData)
    {
        long long1;

        if (BuildUtil.isMovie(ePGData))
        {
            long1 = ePGData.qipuId;
        }
        else
        {
            long1 = ePGData.parentId;
        }
        com.bralazo.wonderland.lib.share.basic.history.HistoryData historyData = com.bralazo.wonderland.lib.share.basic.history.HistoryManager.getInstance().getHistoryByVid(String.valueOf(long1));
        if (historyData != null && historyData.mEPGData != null)
        {
            LogUtil.debug("DetailDataRequest", (new StringBuilder()).append("PlayerController historyData album: ").append(historyData.mAlbumData).append(", episode: ").append(historyData.mEPGData).toString());
            if (historyData.mEPGData.qipuId == ePGData.qipuId)
            {
                ePGData.mPlaytime = historyData.mEPGData.mPlaytime;
                copyChannelId(ePGData, historyData.mAlbumData);
            }
        }
    }

    /**
     * Feeds the small player window. An episode is reported at once with any saved playtime, then
     * its model is built. An album fetches its first page and starts from the history episode or
     * the first item. Other media types produce no callbacks.
     */
    public static void loadSmallWindowData(final com.bralazo.wonderland.lib.share.basic.model.http.EPGData epgData, final com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.DetailDataListener listener)
    {
        LogUtil.debug("DetailDataRequest", (new StringBuilder()).append("loadSmallWindowData epgData: ").append(epgData).toString());
        BuildConstants.MediaType mediaType = BuildUtil.getMediaType(epgData);
        if (mediaType == BuildConstants.MediaType.EPISODE)
        {
            attachHistoryPlaytime(epgData);
            listener.onCurrentEpg("", epgData);
            // A movie forms its own list, so the model wraps just this item and needs no request.
            if (BuildUtil.isMovie(epgData))
            {
                listener.onEpgModel("", new EPGDataModel(epgData));
            }
            else
            {
                // Two chained requests: the parent's detail, then its first album page from
                // position 0 using that detail's qipuId. A failure at either step reports a null
                // model.
                CommonDataRequest.loadSingleEpgDetail(Long.valueOf(epgData.parentId), new CommonDataRequest.SingleEpgDetailCallback() {
                    @Override
                    public void onSuccess7(final EPGData albumData) {
                        CommonDataRequest.loadAlbum(albumData.qipuId, 0, new CommonDataRequest.AlbumCallback() {
                            @Override
                            public void onSuccess(HasMoreEpgData albumData_) {
                                listener.onEpgModel("", new EPGDataModel(albumData, albumData_));
                            }
                            @Override
                            public void onFail(String s)
                            {
                                listener.onEpgModel((new StringBuilder()).append("error: ").append(s).toString(), (EPGDataModel)null);
                            }
                        });
                    }
                    @Override
                    public void onFail7(String s)
                    {
                        listener.onEpgModel((new StringBuilder()).append("error: ").append(s).toString(), (EPGDataModel)null);
                    }
                });
            }
        }
        else
        if (mediaType == BuildConstants.MediaType.ALBUM)
        {
            CommonDataRequest.loadAlbum(epgData.qipuId, 0, new CommonDataRequest.AlbumCallback() {
                @Override
                public void onSuccess(HasMoreEpgData data) {
                    // An empty or missing page skips onCurrentEpg entirely, but the model is still
                    // reported below.
                    if (data != null && data.data != null && data.data.size() > 0) {
                        // Album history is keyed by the album's own qipuId. When an entry exists,
                        // its stored episode is used instead of the page's first item.
                        HistoryData data_ = HistoryManager.getInstance().getHistoryByVid(String.valueOf(epgData.qipuId));
                        EPGData mEPGData;

                        if (data_ != null) {
                            LogUtil.debug("DetailDataRequest", new StringBuilder().append("historyData album: ").append(data_.mAlbumData).append(", episode: ").append(data_.mEPGData).toString());
                            mEPGData = data_.mEPGData;
                            com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.copyChannelId(mEPGData, data_.mAlbumData);
                        }
                        else {
                            mEPGData = data.data.get(0);
                        }

                        if (mEPGData != null) {
                            listener.onCurrentEpg("", mEPGData);
                        }
                        else {
                            // Reached when the history entry has no episode. The error text here
                            // is only the prefix.
                            listener.onCurrentEpg("error: ", (EPGData)null);
                        }
                    }
                    // Reported on every successful response, even when the page was empty or null.
                    listener.onEpgModel("", new EPGDataModel(epgData, data));
                }
                @Override
                public void onFail(String s) {
                    listener.onCurrentEpg((new StringBuilder()).append("error: ").append(s).toString(), (EPGData)null);
                    listener.onEpgModel((new StringBuilder()).append("error: ").append(s).toString(), (EPGDataModel)null);
                }
            });
        }
    }

    /**
     * Does nothing when either side is null, so callers can pass history fields without checking
     * them.
     */
    private static void copyChannelId(EPGData to, EPGData from) {
        if (to != null && from != null) {
            to.chnId = from.chnId;
        }
    }

    /**
     * Picks the episode the player should start from and reports it through onCurrentEpg. Its
     * detail goes to onDetailEpg, and for albums the episode model goes to onEpgModel.
     */
    public static void loadPlayerEpgData(final com.bralazo.wonderland.lib.share.basic.model.http.EPGData epgData, final com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.DetailDataListener listener) {
        // The album start position used when there is no history.
        int startPos = 0;
        LogUtil.debug("DetailDataRequest", (new StringBuilder()).append("loadPlayerEpgData qipuId: ").append(epgData.qipuId).toString());
        final BuildConstants.MediaType mediaType = BuildUtil.getMediaType(epgData);
        if (mediaType == BuildConstants.MediaType.EPISODE)
        {
            long long1;

            if (BuildUtil.isMovie(epgData)) {
                long1 = epgData.qipuId;
            }
            else {
                long1 = epgData.parentId;
            }

            // Uses the same history key as attachHistoryPlaytime: the item's own id for movies,
            // the parent id for series episodes.
            final HistoryData historyData = HistoryManager.getInstance().getHistoryByVid(String.valueOf(long1));

            if (historyData != null) {
                LogUtil.debug("DetailDataRequest", (new StringBuilder()).append("loadPlayerEpgData episode historyData album: ").append(historyData.mAlbumData).append(", episode: ").append(historyData.mEPGData).toString());
                // The album history may lack an episode or point at another one; only a matching
                // qipuId gives this episode its playtime.
                if (historyData.mEPGData != null && historyData.mEPGData.qipuId == epgData.qipuId) {
                    epgData.mPlaytime = historyData.mEPGData.mPlaytime;
                }
                // Unlike the playtime, the channel id is copied from any album history, even one
                // pointing at another episode.
                copyChannelId(epgData, historyData.mAlbumData);
            }
            listener.onCurrentEpg("", epgData);
            // A history item is fetched again by its qipuId before onDetailEpg. Any other item is
            // reported as it is.
            if (!epgData.isHistory) {
                listener.onDetailEpg("", epgData);
            }
            else {
                CommonDataRequest.loadSingleEpgDetail(Long.valueOf(epgData.qipuId), new CommonDataRequest.SingleEpgDetailCallback() {
                    @Override
                    public void onSuccess7(final EPGData albumData7)
                    {
                        listener.onDetailEpg("", albumData7);
                    }

                    @Override
                    public void onFail7(String s)
                    {
                        StringBuilder stringbuilder = new StringBuilder();
                        stringbuilder.append("error: ").append(s);
                        listener.onDetailEpg(stringbuilder.toString(), null);
                    }
                });
            }
        }
        else if (mediaType == BuildConstants.MediaType.ALBUM)
        {
            // Albums look up history by their own qipuId.
            final HistoryData historyData = HistoryManager.getInstance().getHistoryByVid(String.valueOf(epgData.qipuId));
            final boolean hasHistory;

            if (historyData != null) {
                hasHistory = true;
            }
            else {
                hasHistory = false;
            }

            if (hasHistory) {
                LogUtil.debug("DetailDataRequest", (new StringBuilder()).append("loadPlayerEpgData album historyData album: ").append(historyData.mAlbumData).append(", episode: ").append(historyData.mEPGData).toString());
                // Reports the history episode at once, before any request. dispatchEpgData then
                // skips onCurrentEpg when there is history, so on success the listener sees it
                // only once.
                copyChannelId(historyData.mEPGData, historyData.mAlbumData);
                listener.onCurrentEpg("", historyData.mEPGData);
            }

            // A non-zero source code pages in the whole album. A zero code loads one page starting
            // near the history episode.
            if (!isSourceMissing(epgData)) {
                final boolean hasHistoryCopy = hasHistory;
                loadAlbumFull(epgData, new AlbumLoadCallback() {
                    @Override
                    public void onModelLoaded(EPGDataModel model) {
                        // 0 means no target, so pickEpisode falls back to the first item.
                        long targetQipuId = hasHistoryCopy ? historyData.mEPGData.qipuId : 0L;
                        EPGData episode = com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.pickEpisode(model.getList(), targetQipuId);
                        dispatchEpgData(hasHistoryCopy, episode, listener);
                        listener.onEpgModel("", model);
                    }
                    @Override
                    public void onModelError(String error) {
                        StringBuilder sb = new StringBuilder();
                        // Only the model is reported as failed here. onCurrentEpg and onDetailEpg
                        // get no call on this path.
                        listener.onEpgModel(sb.append("error: ").append(error).toString(), null);
                    }
                });
            }
            else {
                int albumStartPos = startPos;
                if (hasHistory) {
                    // EPGDataModel turns the history episode's order into a page start position.
                    albumStartPos = EPGDataModel.fixAlbumStartPos((int) historyData.mEPGData.order);
                }

                final boolean hasHistoryCopy = hasHistory;
                CommonDataRequest.loadAlbum(epgData.qipuId, albumStartPos, new CommonDataRequest.AlbumCallback() {
                    @Override
                    public void onSuccess(HasMoreEpgData albumData) {
                        long targetQipuId = 0L;
                        if (hasHistoryCopy) {
                            targetQipuId = historyData.mEPGData.qipuId;
                        }
                        EPGData episode = com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.pickEpisode(albumData.data, targetQipuId);
                        dispatchEpgData(hasHistoryCopy, episode, listener);
                        listener.onEpgModel("", new EPGDataModel(epgData, albumData));
                    }
                    @Override
                    public void onFail(String s) {
                        // A failure reports errors on all three outputs. That includes
                        // onCurrentEpg, which may already have received the history episode.
                        listener.onCurrentEpg("error: " + s, null);
                        listener.onDetailEpg("error: " + s, null);
                        listener.onEpgModel("error: " + s, null);
                    }
                });
            }
        }
    }

    /**
     * With history, onCurrentEpg was already sent, so only the detail goes out. A null episode
     * sends errors to both, with or without history.
     */
    private static void dispatchEpgData(boolean hasHistory, EPGData epgData, DetailDataListener listener) {
        if (epgData != null) {
            if (!hasHistory) {
                listener.onCurrentEpg("", epgData);
            }
            listener.onDetailEpg("", epgData);
        }
        else {
            listener.onCurrentEpg("error: ", null);
            listener.onDetailEpg("error: ", null);
        }
    }

    // Returns the episode with the given id, or the first one when there is no match.
    private static EPGData pickEpisode(List<EPGData> list, long targetQipuId) {
        EPGData po = null;
        if (list != null) {
            // A target of 0 or less skips the search. For example, target 42 in a page with ids
            // 40, 41 and 43 finds no match, so 40 is returned.
            if (targetQipuId > 0L) {
                for (int i = 0; i < list.size(); i++) {
                    EPGData pt = list.get(i);
                    if (pt.qipuId == targetQipuId) {
                        po = pt;
                        break;
                    }
                }
            }
            // An empty or null list yields null, which dispatchEpgData reports as an error.
            if (po == null && list.size() > 0) {
                po = list.get(0);
            }
        }
        return po;
    }

    /**
     * Resolves the item the detail page describes and reports it through onPageEpg. That item is
     * the album itself, or for a child episode its parent album. Other media types produce no
     * callbacks.
     */
    public static void loadDetailEpgData(final com.bralazo.wonderland.lib.share.basic.model.http.EPGData epgData, final com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.DetailDataListener listener)
    {
        LogUtil.debug("DetailDataRequest", String.format("loadDetailEpgData %s, isHistory=%b, count=%d, total=%d", new Object[] {
                epgData, Boolean.valueOf(epgData.isHistory), Long.valueOf(epgData.count), Long.valueOf(epgData.total)
        }));
        BuildConstants.MediaType mediaType = BuildUtil.getMediaType(epgData);
        if (mediaType == BuildConstants.MediaType.ALBUM)
        {
            if (!epgData.isHistory)
            {
                listener.onPageEpg("", epgData);
            } else
            {
                CommonDataRequest.loadSingleEpgDetail(Long.valueOf(epgData.qipuId), new CommonDataRequest.SingleEpgDetailCallback() {
                    @Override
                    public void onSuccess7(final EPGData albumData7)
                    {
                        listener.onPageEpg("", albumData7);
                    }

                    @Override
                    public void onFail7(String s)
                    {
                        StringBuilder stringbuilder = new StringBuilder();
                        stringbuilder.append("error: ").append(s);
                        listener.onPageEpg(stringbuilder.toString(), null);
                    }
                });
            }
        } else
        if (mediaType == BuildConstants.MediaType.EPISODE)
        {
            long l2;

            // A root item not opened from history is reported directly as both page and detail,
            // and l2 stays 0 so no request follows. A root item from history is fetched again by
            // its own id.
            if (isAlbumRoot(epgData)) {
                if (!epgData.isHistory) {
                    listener.onPageEpg("", epgData);
                    listener.onDetailEpg("", epgData);
                    l2 = 0L;
                }
                else {
                    l2 = epgData.qipuId;
                }
            }
            else {
                // A child episode shows its parent album, so the parent is fetched. For example,
                // qipuId 7 with parentId 3 requests 3.
                l2 = epgData.parentId;
            }
            // Skips the request when l2 is not positive, which includes the direct-report case
            // where it is 0.
            if (l2 > 0L) {
                CommonDataRequest.loadSingleEpgDetail(Long.valueOf(l2), new CommonDataRequest.SingleEpgDetailCallback() {
                    @Override
                    public void onSuccess7(final EPGData albumData7)
                    {
                        listener.onPageEpg("", albumData7);
                    }

                    @Override
                    public void onFail7(String s)
                    {
                        StringBuilder stringbuilder = new StringBuilder();
                        stringbuilder.append("error: ").append(s);
                        listener.onPageEpg(stringbuilder.toString(), null);
                    }
                });
            }
        }
    }

    /**
     * Builds the scrollable episode list for an episode. A child episode lists the episodes of its
     * album, and a root item lists recommendations.
     */
    public static void loadScrollListData(final EPGData data, final EPGData albumEpgData, final DetailDataListener listener) {
        LogUtil.debug("DetailDataRequest", String.format("loadScrollListData qipuId=%d, parentId=%d", data.qipuId, data.parentId));
        BuildUtil.getMediaType(data);
        // A child episode has a non-zero parent that differs from its own id. For example, qipuId
        // 7 with parentId 3 loads album 3.
        if ((data.parentId != 0L) && (data.qipuId != data.parentId)) {
            // The source-code check applies to the album item returned by the page request, not to
            // the episode.
            if (!isSourceMissing(albumEpgData)) {
                loadAlbumFull(albumEpgData, new AlbumLoadCallback() {
                    @Override
                    public void onModelLoaded(EPGDataModel model) {
                        listener.onEpgModel("", model);
                    }

                    @Override
                    public void onModelError(String error) {
                        StringBuilder errLabel = new StringBuilder();
                        listener.onEpgModel(errLabel.append("error: ").append(error).toString(), null);
                    }
                });
            } else {
                // Starts the single page near this episode's position within the album.
                int startPos = EPGDataModel.fixAlbumStartPos((int) data.order);
                // Loads by the episode's parentId but wraps the page with the album item.
                CommonDataRequest.loadAlbum(data.parentId, startPos, new CommonDataRequest.AlbumCallback() {
                    @Override
                    public void onSuccess(HasMoreEpgData albumData) {
                        listener.onEpgModel("", new EPGDataModel(albumEpgData, albumData));
                    }

                    @Override
                    public void onFail(String s) {
                        StringBuilder stringbuilder = new StringBuilder();
                        listener.onEpgModel(stringbuilder.append("error: ").append(s).toString(), null);
                    }
                });
            }

        } else {
            // Root items get recommendations requested with their channel, the user's VIP status
            // and the user id.
            boolean isVip = UserManager.getInstance().isVipUser();
            String uid = UserManager.getInstance().getUid();
            CommonDataRequest.loadBiRec(data.qipuId,
                    data.chnId,
                    isVip,
                    uid,
                    new CommonDataRequest.BIRecCallback() {
                        @Override
                        public void onSuccess2(BIRecEpgData biRecEpgData) {
                            // A reply without recommendation data is reported as an error with
                            // only the prefix.
                            if (biRecEpgData.recData != null) {
                                listener.onEpgModel("", new EPGDataModel(biRecEpgData));
                            } else {
                                listener.onEpgModel("error: " , null);
                            }
                        }

                        @Override
                        public void onFail2(String errMsg) {
                            StringBuilder error = new StringBuilder();
                            listener.onEpgModel(error.append("error: ").append(errMsg).toString(), null);

                        }
                    });
        }
    }


    /**
     * A non-positive id reports an empty list without a request. A failed request also reports an
     * empty list with an empty error, so both look the same to the listener.
     */
    public static void loadSuperListData(long qipuId, final DetailDataListener listener) {
        LogUtil.debug("DetailDataRequest", "loadSuperListData qipuId: " + qipuId);
        if (qipuId <= 0L) {
            listener.onEpgList("", new ArrayList());
        } else {
            // Only the first page, from position 0, is loaded.
            CommonDataRequest.loadCollection(qipuId, 0, new CommonDataRequest.CollectionCallback() {
                @Override
                public void onSuccess3(HasMoreEpgData albumData) {
                    listener.onEpgList("", albumData.data);
                }

                @Override
                public void onFail3(String error) {
                    listener.onEpgList("", new ArrayList());
                }
            });
        }
    }

    /**
     * Unwraps each recommendation to its EPGData item. A null reply list gives an empty list,
     * while a failure gives null with an error.
     */
    public static void loadVideoRecData(long qipuId, long superId, final DetailDataListener listener) {
        LogUtil.debug("DetailDataRequest", "loadVideoRecData qipuId: " + qipuId);
        CommonDataRequest.loadVideoRec(qipuId, superId, new CommonDataRequest.VideoRecCallback() {
            @Override
            public void onSuccess8(List<VideoRecEpgData> videoRecEpgDataList)
            {
                ArrayList<EPGData> list = new ArrayList<EPGData>();
                if (videoRecEpgDataList != null) {
                    for (VideoRecEpgData videoRecEpgData : videoRecEpgDataList) {
                        // An entry whose epg is null is added to the list as null.
                        list.add(videoRecEpgData.epg);
                    }
                }
                listener.onVideoRecList("", list);
            }

            @Override
            public void onFail8(String s) {
                StringBuilder sb = new StringBuilder();
                listener.onVideoRecList(sb.append("error: ").append(s).toString(), null);
            }
        });
    }

    /**
     * True for null or a source code of 0. Callers then load a single album page instead of the
     * whole album.
     */
    public static boolean isSourceMissing(EPGData epgData) {
        return epgData == null || epgData.sourceCode == 0L;
    }

    /**
     * False for null. True when there is no parent or the item is its own parent, for example
     * qipuId 5 with parentId 0 or 5.
     */
    public static boolean isAlbumRoot(EPGData epgData) {
        return epgData != null
                && (epgData.parentId == 0L || epgData.qipuId == epgData.parentId);
    }

    // Keeps loading pages until the model has no more, then reports the model.
    private static void loadAlbumOnce(final EPGDataModel model, final AlbumLoadCallback callback) {
        LogUtil.debug(
                "DetailDataRequest",
                String.format("_loadAlbumOnce epgDataModel hasMore=%b, size=%d",
                        model.hasMore(true), model.getList().size()));
        // Checked before each request, so an album that fits in the first page finishes without
        // any loadMore call.
        if (!model.hasMore(true)) {
            callback.onModelLoaded(model);
        } else {
            model.loadMore(true, new EPGDataModel.ILoadMoreResult() {
                @Override
                public void onSuccess(List<EPGData> loadedList) {
                    // Each further page is requested from the previous page's callback, since
                    // pages arrive asynchronously.
                    if (model.hasMore(true)) {
                        com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.loadAlbumOnce(model, callback);
                    } else {
                        callback.onModelLoaded(model);
                    }
                }

                @Override
                public void onFail() {
                    // A failed page ends paging and reports the partly loaded model as loaded, not
                    // as an error.
                    callback.onModelLoaded(model);
                }
            });
        }
    }

    /**
     * Empty implementations, so an anonymous subclass can override only the callbacks it needs, as
     * loadDetailPageData does with onPageEpg.
     */
    public static class DetailDataListenerAdapter implements DetailDataListener {
        @Override
        public void onCurrentEpg(String err, EPGData epgData) {
        }
        @Override
        public void onDetailEpg(String err, EPGData epgData) {
        }
        @Override
        public void onPageEpg(String err, EPGData epgData) {
        }
        @Override
        public void onEpgModel(String err, EPGDataModel epgModel) {
        }
        @Override
        public void onEpgList(String err, List<EPGData> epgList) {
        }
        @Override
        public void onVideoRecList(String err, List<EPGData> videoRecList) {
        }
    }

    /**
     * Whenever the text argument is non-empty, the accompanying value is null.
     */
    public interface DetailDataListener {
        void onCurrentEpg(String err, EPGData epgData);
        void onEpgModel(String err, EPGDataModel epgModel);
        void onEpgList(String err, List<EPGData> epgList);
        void onDetailEpg(String err, EPGData epgData);
        void onVideoRecList(String err, List<EPGData> videoRecList);
        void onPageEpg(String err, EPGData epgData);
    }

    /**
     * Fetches the first page from position 0 and wraps it in a model with the album item, then
     * hands off to loadAlbumOnce for the remaining pages. Only a failed first page reaches
     * onModelError.
     */
    public static void loadAlbumFull(final EPGData albumEpgData, final AlbumLoadCallback callback) {
        LogUtil.debug("DetailDataRequest", String.format("loadAlbumFull albumEpgData=%d", albumEpgData.qipuId));
        CommonDataRequest.loadAlbum(albumEpgData.qipuId, 0,
                new CommonDataRequest.AlbumCallback() {
                    @Override
                    public void onSuccess(HasMoreEpgData albumData) {
                        EPGDataModel model = new EPGDataModel(albumEpgData, albumData);
                        com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader.loadAlbumOnce(model, callback);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        callback.onModelError((new StringBuilder()).append("error: ").append(errMsg).toString());
                    }
                });
    }

    /**
     * onModelLoaded may receive a partial model when a later page fails. onModelError fires only
     * when the first page fails.
     */
    public interface AlbumLoadCallback {
        void onModelLoaded(EPGDataModel model);
        void onModelError(String error);
    }
}
