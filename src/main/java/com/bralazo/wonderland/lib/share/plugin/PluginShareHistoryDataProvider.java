/*
 * Fronts history storage as a lazily created singleton. Writes update the HistoryCache memory
 * cache at once and then queue a numbered message on the HistoryDataBuilder, which is cast to
 * HistoryHandlerBase to send it. Asynchronous list requests register their callback with the
 * builder and queue a message. The Sync variants and the single-item lookups call the builder on
 * the caller's thread.
 */
package com.bralazo.wonderland.lib.share.plugin;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Message;

import com.bralazo.wonderland.lib.share.basic.history.HistoryCallback;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryDataBuilder;
import com.bralazo.wonderland.lib.share.basic.history.HistoryHandlerBase;
import com.bralazo.wonderland.lib.share.basic.history.account.HistoryCache;

import java.util.List;

public class PluginShareHistoryDataProvider {
    /**
     * One builder serves as both the data source and, through the cast, the message queue for
     * every request; its SQLiteOpenHelper is also handed out by getCacheSQLiteHelper.
     */
    private HistoryDataBuilder mHistoryDataBuilder = new HistoryDataBuilder();

    private static class InstanceHolder {
        private static final PluginShareHistoryDataProvider instance = new PluginShareHistoryDataProvider();
    }

    public static PluginShareHistoryDataProvider getInstance() {
        return InstanceHolder.instance;
    }

    private PluginShareHistoryDataProvider() {
    }

    public void init() {
        Message msg = new Message();
        msg.what = 4;
        ((HistoryHandlerBase) mHistoryDataBuilder).sendMessage(msg);
    }

    /**
     * The int that countHistory returns for this callback goes in arg1, so the queued code 10
     * message carries it to whatever handles that message.
     */
    public void getHistoryList(HistoryCallback callback) {
        int seq = mHistoryDataBuilder.countHistory(callback);
        Message msg = new Message();
        msg.arg1 = seq;
        msg.what = 10;
        ((HistoryHandlerBase) mHistoryDataBuilder).sendMessage(msg);
    }

    /**
     * Runs loadHistory on the calling thread with no callback, so the caller waits until the list
     * is built.
     */
    public List<HistoryData> getHistoryListSync() {
        return mHistoryDataBuilder.loadHistory(null);
    }

    /**
     * Same as the one-argument form, with maxCount added in arg2 and code 11.
     */
    public void getHistoryList(HistoryCallback callback, int maxCount) {
        int seq = mHistoryDataBuilder.countHistory(callback);
        Message msg = new Message();
        msg.arg1 = seq;
        msg.arg2 = maxCount;
        msg.what = 11;
        ((HistoryHandlerBase) mHistoryDataBuilder).sendMessage(msg);
    }

    public List<HistoryData> getHistoryListSync(int maxCount) {
        return mHistoryDataBuilder.loadHistory(null, maxCount);
    }

    public SQLiteOpenHelper getCacheSQLiteHelper() {
        return mHistoryDataBuilder.getHelper();
    }

    /**
     * Removes from the memory cache first so readers stop seeing it, then queues a code 7 delete
     * behind any pending ones, so each delete reaches the database.
     */
    public void deleteHistory(String tvId, String sid) {
        HistoryCache.getInstance().removeByAlbum(tvId);
        Message msg = new Message();
        msg.what = 7;
        msg.obj = new String[]{tvId, sid};
        ((HistoryHandlerBase) mHistoryDataBuilder).sendMessage(msg);
    }

    public void addHistory(HistoryData data) {
        HistoryCache.getInstance().add(data);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = data;
        ((HistoryHandlerBase) mHistoryDataBuilder).sendMessage(msg);
    }

    public List<HistoryData> getHistoryMemCacheList() {
        return HistoryCache.getInstance().getHistory();
    }

    public HistoryData getAlbumHistory(String tvId) {
        return mHistoryDataBuilder.findAlbumHistory(tvId);
    }

    public HistoryData getTvHistory(String tvId) {
        return mHistoryDataBuilder.findTvHistory(tvId);
    }

    /**
     * The memory cache is emptied right away. Removing queued code 3 messages before sending a new
     * one means several quick clears collapse into a single pending one.
     */
    public void clearHistory() {
        HistoryCache.getInstance().clear();
        ((HistoryHandlerBase) mHistoryDataBuilder).removeMessages(3);
        ((HistoryHandlerBase) mHistoryDataBuilder).sendEmptyMessage(3);
    }
}
