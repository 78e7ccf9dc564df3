/*
 * Internal callbacks that a download task reports through; DownloadManager implements them and
 * forwards each event, with a copied DownloadItem, to the public listener registered for that URL.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

import com.bralazo.wonderland.lib.share.basic.downloader.exception.DownloadException;

interface DownloadListener {
	void onStart(DownloadTask task);

	void onProgress(DownloadTask task, long downloadedSize, long totalSize,
			long speed, boolean force);

	void onCompleted(DownloadTask task);

	void onError(int errorCode, DownloadTask task,
			DownloadException exception);

	void onCancelled(DownloadTask task);

	void onExisted(FileDownloadTask task);

	void onSucceeded(DownloadTask task);
}
