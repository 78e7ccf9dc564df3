/*
 * Eagerly created singleton facade over playback history. Writes update HistoryCache at once, then
 * post a message to a HistoryDataBuilder, identified by what: 2 save, 3 clear, 4 sync, 7 login, 10
 * callback added, 11 callback updated. Reads come either from HistoryCache (loadHistory) or from
 * the builder (getHistoryList, getHistoryByVid).
 */
package com.bralazo.wonderland.lib.share.basic.history;

import android.os.Message;

import com.bralazo.wonderland.lib.share.basic.history.account.HistoryCache;

import java.util.List;

/**
 * 播放记录管理
 */
public class HistoryManager
{

    private static HistoryManager INSTANCE = new HistoryManager();
    private HistoryDataBuilder messenger;

    public static HistoryManager getInstance()
    {
        return INSTANCE;
    }

    HistoryManager()
    {
        if (messenger == null)
        {
            messenger = new HistoryDataBuilder();
        }
    }

    public void sendSyncRequest()
    {
        Message msg = new Message();
        msg.what = 4;
        messenger.sendMessage(msg);
    }

    /**
     * 注册回调并异步通知
     */
    public void notifyCallbackAdded(HistoryCallback callback)
    {
        // The id from registerCallback travels in arg1 so the queued message can be matched back
        // to its callback.
        int resourceId = messenger.registerCallback(callback);
        Message msg = new Message();
        msg.arg1 = resourceId;
        msg.what = 10;
        messenger.sendMessage(msg);
    }

    /**
     * 获取播放历史数据
     */
    public List<HistoryData> getHistoryList()
    {
        // The cast selects the HistoryCallback overload of getHistoryList when passing null.
        return messenger.getHistoryList((HistoryCallback) null);
    }

    /**
     * 注册回调并异步通知
     */
    public void notifyCallbackUpdated(HistoryCallback callback, int type)
    {
        int resourceId = messenger.registerCallback(callback);
        Message msg = new Message();
        msg.arg1 = resourceId;
        // arg2 carries the caller's type next to the callback id.
        msg.arg2 = type;
        msg.what = 11;
        messenger.sendMessage(msg);
    }

    /**
     * Deletes the album pcookie (what=7, queued behind any pending ones so each reaches the
     * database); obj holds {pcookie, cookie}.
     */
    public void saveLogin(String pcookie, String cookie)
    {
        HistoryCache.getInstance().removeByAlbum(pcookie);
        Message msg = new Message();
        msg.what = 7;
        String[] cookies = new String[2];
        cookies[0] = pcookie;
        cookies[1] = cookie;
        msg.obj = cookies;
        messenger.sendMessage(msg);
    }

    /**
     * 保存播放记录
     */
    public void saveHistory(HistoryData data)
    {
        // Adding to the cache before posting lets loadHistory see the record before the builder
        // handles message 2.
        HistoryCache.getInstance().add(data);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = data;
        messenger.sendMessage(msg);
    }

    /**
     * 加载播放记录
     */
    public List<HistoryData> loadHistory()
    {
        return HistoryCache.getInstance().getHistory();
    }

    /**
     * 根据vid获取一个播放记录
     */
    public HistoryData getHistoryByVid(String vid)
    {
        return messenger.getHistoryByVid(vid);
    }

    /**
     * 清除播放记录
     */
    public void clearHistory()
    {
        HistoryCache.getInstance().clear();
        // Dropping any pending clear first leaves at most one clear message queued however often
        // this is called.
        messenger.removeMessages(3);
        messenger.sendEmptyMessage(3);
    }

}
