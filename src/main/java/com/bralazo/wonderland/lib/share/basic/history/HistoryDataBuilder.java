package com.bralazo.wonderland.lib.share.basic.history;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.HandlerThread;
import android.os.Message;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.history.account.HistoryDbCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play-history worker. Writes and callback answers run on its own thread ("history-thread"), so a
 * caller that waits for an answer (HistoryCache.getHistory) may wait on the main thread. Messages:
 * 2 save (obj HistoryData), 3 clear, 4 sync, 7 delete (obj {albumId, sid}), 10 and 11 answer the
 * callback registered under arg1 (11 with at most arg2 records). A change posts "history_updated".
 */
public class HistoryDataBuilder extends HistoryHandlerBase
{
    private static final String TAG = "HistoryDataBuilder";
    // Rows kept in the table; the oldest beyond this are trimmed after each save and on sync.
    private static final int MAX_COUNT = 100;

    private final HistoryDbCache dbCache = new HistoryDbCache(0);
    private final Map<Integer, HistoryCallback> callbacks = new HashMap<>();
    /**
     * Guarded by this object's lock together with callbacks.
     */
    private int nextCallbackId = 0;

    public HistoryDataBuilder()
    {
        // Started here and never quit in this class, so each builder keeps one live thread.
        HandlerThread thread = new HandlerThread("history-thread");
        thread.start();
        handler = new MessageHandler(thread.getLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                handle(msg);
            }
        };
    }

    /**
     * Synchronized because callers register from any thread while the handler thread takes
     * callbacks.
     */
    public synchronized int registerCallback(HistoryCallback callback)
    {
        int id = nextCallbackId++;
        callbacks.put(id, callback);
        return id;
    }

    public int countHistory(HistoryCallback callback)
    {
        // Only registers the callback. The returned id goes in arg1 of message 10 or 11, and
        // nothing is read here.
        return registerCallback(callback);
    }

    private synchronized HistoryCallback takeCallback(int id)
    {
        // Removal makes each callback answer at most once.
        return callbacks.remove(id);
    }

    /**
     * Reads on the calling thread; the callback, if any, gets the same list.
     */
    public List<HistoryData> getHistoryList(HistoryCallback callback)
    {
        return loadHistory(callback, MAX_COUNT);
    }

    public List<HistoryData> loadHistory(HistoryCallback callback)
    {
        return loadHistory(callback, MAX_COUNT);
    }

    public List<HistoryData> loadHistory(HistoryCallback callback, int maxCount)
    {
        // Queries on the caller's thread, unlike messages 10 and 11.
        List<HistoryData> list = dbCache.getHistoryList(maxCount);
        if (callback != null)
        {
            callback.onSuccess(list);
        }
        return list;
    }

    /**
     * The callers pass the album key (the album's id, or a movie's own id), which is how rows are
     * stored.
     */
    public HistoryData getHistoryByVid(String vid)
    {
        return dbCache.getFromAlbum(vid);
    }

    public HistoryData findAlbumHistory(String albumId)
    {
        return dbCache.getFromAlbum(albumId);
    }

    public HistoryData findTvHistory(String tvId)
    {
        return dbCache.getFromTv(tvId);
    }

    public SQLiteOpenHelper getHelper()
    {
        return dbCache.getDbHelper();
    }

    private void handle(Message msg)
    {
        LogUtil.debug(TAG, "handle what=" + msg.what);
        switch (msg.what)
        {
            case 2:
                dbCache.put((HistoryData) msg.obj);
                // Trimming after every save keeps at most MAX_COUNT rows, so the 101st save drops
                // the oldest.
                dbCache.trimHistory(MAX_COUNT);
                notifyUpdated();
                break;
            case 3:
                dbCache.clearAll();
                notifyUpdated();
                break;
            case 4:
                // Sync only trims and posts no update event.
                dbCache.trimHistory(MAX_COUNT);
                break;
            case 7:
                // Only the album id at index 0 is used; the sid is not read.
                dbCache.removeAlbum(((String[]) msg.obj)[0]);
                notifyUpdated();
                break;
            case 10:
            case 11:
                // An unknown or already answered id is dropped without a reply.
                HistoryCallback callback = takeCallback(msg.arg1);
                if (callback != null)
                {
                    // Message 11 limits the list to arg2 records; message 10 uses MAX_COUNT.
                    callback.onSuccess(dbCache.getHistoryList(msg.what == 11 ? msg.arg2 : MAX_COUNT));
                }
                break;
            default:
                break;
        }
    }

    private static void notifyUpdated()
    {
        // A string post, so a sticky subscriber to "history_updated" also gets it when it
        // subscribes later.
        EventBus2.getInstance().post("history_updated");
    }
}
