/*
 * Checks a batch of file or GIF requests before dispatch: a null callback fails silently, a null
 * or empty list fails and sends a DownloadException with a null request to the callback, and only
 * a non-empty list with a callback passes.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IFileCallback;
import com.norlelor.download.base.IGifCallback;
import com.norlelor.download.model.DownloadException;

import java.util.List;

public class RequestValidator {
    public static boolean validateParams(List<FileRequest> list, IFileCallback iFileCallback) {
        if (iFileCallback == null) {
            return false;
        }
        if (list == null || list.size() == 0) {
            iFileCallback.onFailure(null, new DownloadException("Params is wrong!"));
            return false;
        }
        return true;
    }

    public static boolean validateParams(List<FileRequest> list, IGifCallback iGifCallback) {
        if (iGifCallback == null) {
            return false;
        }
        if (list == null || list.size() == 0) {
            iGifCallback.onFailure(null, new DownloadException("Params is wrong!"));
            return false;
        }
        return true;
    }
}
