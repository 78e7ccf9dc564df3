/*
 * Holds one process-wide downloader that forwards file and GIF requests to a DownloadDispatcher;
 * initialize only gives the disk cache its context once, and the userId is not used.
 */
package com.norlelor.download;

import android.content.Context;

import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IDownloader;
import com.norlelor.download.base.IFileCallback;
import com.norlelor.download.base.IGifCallback;
import com.norlelor.imageprovider.loader.DiskCache;
import com.norlelor.imageprovider.loader.DownloadDispatcher;

/**
 * Entry of the file downloader: requests go through the image provider's download dispatcher
 * into its file cache.
 */
public final class DownloaderAPI {
    private static final Downloader sDownloader = new Downloader();

    private DownloaderAPI() {
    }

    public static IDownloader getDownloader() {
        return sDownloader;
    }

    private static final class Downloader implements IDownloader {
        private final DownloadDispatcher mDispatcher = new DownloadDispatcher();
        /**
         * Volatile so a limit set on one thread is seen by loadGif on another without locking; it
         * starts at 0, which means no limit.
         */
        private volatile int mGifLimitSize;
        private boolean mInitialized;

        @Override
        public synchronized void initialize(Context context, String userId) {
            // Only the first initialize takes effect; later calls, even with another context, are
            // ignored.
            if (!mInitialized) {
                mInitialized = true;
                // Prefers the application context so the cache does not keep a short-lived context
                // such as an activity alive.
                DiskCache.getInstance().setContext(context.getApplicationContext() != null
                        ? context.getApplicationContext() : context);
            }
        }

        @Override
        public void loadFile(FileRequest request, IFileCallback callback) {
            mDispatcher.loadFile(request, callback);
        }

        @Override
        public void loadGif(FileRequest request, IGifCallback callback) {
            // A request's own positive limit wins; 0 or less takes the shared one, e.g. limit 0
            // with a shared limit of 512 becomes 512.
            if (request != null && request.getLimitSize() <= 0) {
                request.setLimitSize(mGifLimitSize);
            }
            mDispatcher.loadGif(request, callback);
        }

        @Override
        public void setGifLimitSize(int sizeInKb) {
            mGifLimitSize = sizeInKb;
        }
    }
}
