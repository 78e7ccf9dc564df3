/*
 * Gives every DownloadListener callback except onCancel an empty body, so a subclass overrides
 * only the events it needs; because the class is abstract and leaves onCancel unimplemented, each
 * concrete subclass must still supply onCancel.
 */
package com.bralazo.wonderland.lib.share.basic.downloader.listener;

import com.bralazo.wonderland.lib.share.basic.downloader.DownloadItem;
import com.bralazo.wonderland.lib.share.basic.downloader.exception.DownloadException;

/**
 * Basic download listener<br>
 * <p/>
 * <ul>
 * <li>Provide default empty listener methods</li>
 * </ul>
 * </p>
 */
public abstract class DownloadListenerAdapter implements DownloadListener {

    @Override
    public void onStart(DownloadItem downloadItem) {
    }

    @Override
    public void onError(int what, DownloadItem downloadItem, DownloadException exception) {
    }

    @Override
    public void onWait(DownloadItem downloadItem) {
    }

    @Override
    public void onPause(DownloadItem downloadItem) {
    }

    @Override
    public void onComplete(DownloadItem downloadItem) {
    }

    /**
     * Progress updates are dropped here; the second argument is the value the interface calls
     * current, and a subclass showing progress overrides this method.
     */
    @Override
    public void onProgress(DownloadItem downloadItem, long progress, long max, long speed, boolean isImmediate) {
    }
}
