package com.bralazo.wonderland.lib.share.basic.downloader.listener;

import com.bralazo.wonderland.lib.share.basic.downloader.DownloadItem;
import com.bralazo.wonderland.lib.share.basic.downloader.exception.DownloadException;

/**
 * Download listener<br>
 * <p/>
 * <ul>
 * <li>Provide download status callback</li>
 * </ul>
 * </p>
 */
public interface DownloadListener {

    /**
     * Downloading
     *
     * @param downloadItem Part information
     */
    public void onStart(DownloadItem downloadItem);

    /**
     * Download error
     *
     * @param what         What
     * @param downloadItem Part of the information
     * @param exception    Exception information
     */
    public void onError(int what, DownloadItem downloadItem, DownloadException exception);

    /**
     * Download progress bar .<br>
     *
     * @param downloadItem ，parts of the information
     * @param current      ，the current schedule
     * @param max          ，Total
     * @param speed        ，current rate
     * @param isImmediate  ，is to request a immediate push
     */
    public void onProgress(DownloadItem downloadItem, long current, long max, long speed, boolean isImmediate);

    /**
     * Waiting .<br>
     *
     * @param downloadItem In part of the information
     */
    public void onWait(DownloadItem downloadItem);

    /**
     * Download pause
     *
     * @param downloadItem Part information
     */
    public void onPause(DownloadItem downloadItem);

    /**
     * Download complete
     *
     * @param downloadItem Part information
     */
    public void onComplete(DownloadItem downloadItem);


    /**
     * Download canceled
     *
     * @param downloadItem Part information
     */
    void onCancel(DownloadItem downloadItem);
}
