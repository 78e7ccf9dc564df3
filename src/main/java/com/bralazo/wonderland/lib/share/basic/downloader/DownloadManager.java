/*
 * Singleton entry point for downloads. startDownload checks the item, registers a TaskRecord under
 * its URL and hands a FileDownloadTask to the shared dispatcher, passing itself as the task's
 * listener. Each task callback looks up the record by the task's URL, updates the stored item's
 * state and progress, and hands the public listener a fresh copy. The URL map both routes
 * callbacks and blocks a second download of the same URL while a record exists.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

import android.text.TextUtils;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.downloader.exception.DownloadException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager implements DownloadListener{
    private DownloadDispatcher dispatcher = DownloadDispatcher.getInstance();
    /**
     * Keyed by httpUrl; a ConcurrentHashMap because task callbacks arrive on dispatcher threads
     * while startDownload runs on the caller's thread.
     */
    private Map<String, TaskRecord> taskMap = new ConcurrentHashMap<String, TaskRecord>();
    private static class TaskRecord {
        DownloadItem item;
        DownloadTask task;
        com.bralazo.wonderland.lib.share.basic.downloader.listener.DownloadListener listener;
    }

    private static class ManagerHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return ManagerHolder.INSTANCE;
    }

    private DownloadManager() {
    }

    /**
     * 启动下载
     *
     * @param item     下载对象
     * @param listener 回调
     */
    public void startDownload(DownloadItem item, com.bralazo.wonderland.lib.share.basic.downloader.listener.DownloadListener listener) {
        if (item == null || TextUtils.isEmpty(item.httpUrl) || TextUtils.isEmpty(item.savePath)) {
            LogUtil.debug("DownloadManager", "item/httpUrl/savePath is empty");
            return;
        }

        // A URL already in the map is refused quietly, with no callback to the new listener.
        if (taskMap.containsKey(item.httpUrl)) {
            LogUtil.debug("DownloadManager", "there is aready has task with url " + item.httpUrl);
            return;
        }

        synchronized (DownloadManager.this) {
            // normalizeItem changes the caller's own item, so the caller sees the defaults it
            // applies.
            normalizeItem(item);

            // Checksum checking is on only when MD5 is non-empty.
            FileDownloadTask task = new FileDownloadTask(item.httpUrl, item.savePath, item.maxRetryCount, item.limitSpeed, !TextUtils.isEmpty(item.MD5), item.MD5, item.connectTimeOut, item.readTimeOut, this);
            TaskRecord record = new TaskRecord();
            // The record keeps a copy, so the caller's later edits to item do not reach the
            // callbacks.
            record.item = item.copy();
            record.task = task;
            record.listener = listener;
            taskMap.put(item.httpUrl, record);
            dispatcher.enqueue(task);
        }
    }

    private void normalizeItem(DownloadItem item) {
        // E.g. a limitSpeed of 8 becomes 500 while 9 is kept; zero or negative timeouts become
        // 20,000 ms, and a retry count of 0 becomes 5.
        if(item.limitSpeed <= 8){
            item.limitSpeed = 500;
        }

        if(item.connectTimeOut <= 0){
            item.connectTimeOut = 20*1000;
        }

        if (item.readTimeOut <= 0){
            item.readTimeOut = 20*1000;
        }

        if (item.maxRetryCount <=0){
            item.maxRetryCount = 5;
        }
    }

    @Override
    public void onStart(DownloadTask task) {
        String httpUrl = task.getUrl();
        TaskRecord record = taskMap.get(httpUrl);
        // Callbacks for a URL with no record, or with no listener, are dropped, and the item's
        // state is not updated either.
        if (record != null && record.listener != null) {
            record.item.downloadState = 1;
            record.listener.onStart(record.item.copy());
        }
    }

    @Override
    public void onProgress(DownloadTask task, long downloadedSize, long fileSize, long downloadRate, boolean force) {
        String httpUrl = task.getUrl();
        TaskRecord record = taskMap.get(httpUrl);
        if (record != null && record.listener != null) {
            record.item.downloadRate = downloadRate;
            record.item.fileSize = fileSize;
            record.item.downloadedSize = downloadedSize;
            record.item.downloadState = 1;
            record.listener.onProgress(record.item.copy(), downloadedSize, fileSize, downloadRate, force);
        }
    }

    @Override
    public void onCompleted(DownloadTask task) {
        String httpUrl = task.getUrl();
        // Only onCompleted removes the record; after error, cancel, existed or succeeded callbacks
        // the URL stays registered and startDownload refuses it.
        TaskRecord record = taskMap.remove(httpUrl);

        if (record != null && record.listener != null) {
            // The state is not changed here, so the copy keeps whatever an earlier callback last
            // set.
            record.listener.onComplete(record.item.copy());
        }
    }

    @Override
    public void onError(int errorCode, DownloadTask task, DownloadException error) {
        String httpUrl = task.getUrl();
        TaskRecord record = taskMap.get(httpUrl);

        if (record != null && record.listener != null) {
            record.item.downloadState = 5;
            record.listener.onError(errorCode, record.item.copy(), error);
        }
    }

    @Override
    public void onCancelled(DownloadTask task) {
        String httpUrl = task.getUrl();
        TaskRecord record = taskMap.get(httpUrl);

        if (record != null && record.listener != null) {
            record.item.downloadState = 4;
            // A cancelled task reaches the public listener as onWait, with state 4.
            record.listener.onWait(record.item.copy());
        }
    }

    @Override
    public void onExisted(FileDownloadTask task) {
        String httpUrl = task.getUrl();
        TaskRecord record = taskMap.get(httpUrl);

        if (record != null && record.listener != null) {
            record.item.downloadState = 2;
            // An existing file reaches the listener as onComplete, with state 2, and its record is
            // kept.
            record.listener.onComplete(record.item.copy());
        }
    }

    @Override
    public void onSucceeded(DownloadTask task) {
        String httpUrl = task.getUrl();
        TaskRecord record = taskMap.get(httpUrl);

        if (record != null && record.listener != null) {
            record.item.downloadState = 3;
            // A succeeded task reaches the public listener as onPause, with state 3.
            record.listener.onPause(record.item.copy());
        }
    }

}
