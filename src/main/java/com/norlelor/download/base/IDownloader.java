package com.norlelor.download.base;

import android.content.Context;

/**
 * Downloads files into the file cache; the same URL asked twice is fetched once.
 */
public interface IDownloader {
    /**
     * Call before loading. In DownloaderAPI only the first call counts.
     */
    void initialize(Context context, String userId);

    void loadFile(FileRequest request, IFileCallback callback);

    void loadGif(FileRequest request, IGifCallback callback);

    void setGifLimitSize(int sizeInKb);
}
