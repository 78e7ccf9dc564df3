/*
 * Runnable that passes a folder path to Utils.renameAndDeleteFilesInFolder and logs whether that
 * call reported success.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.afinal.utils.Utils;
import com.norlelor.imageprovider.util.ImageLog;

import java.io.Serializable;

public class FolderClearTask implements Serializable, Runnable
{
    private static final String TAG = "ImageProvider/ClearupTask";

    private final String logTag;
    private String folderPath;

    public FolderClearTask(String folderPath)
    {
        // Appending the identity hash gives each task its own tag, so log lines from concurrent
        // clears can be told apart.
        this.logTag = TAG + "@" + Integer.toHexString(hashCode());
        this.folderPath = folderPath;
    }

    @Override
    public void run()
    {
        // Success is logged only when debug logging is on; failure is always logged.
        if (Utils.renameAndDeleteFilesInFolder(this.folderPath)) {
            if (ImageLog.debugEnabled) {
                ImageLog.logInfo(this.logTag, "remove files in folder success: mFolderPath=" + this.folderPath);
            }
        } else
            ImageLog.logInfo(this.logTag, "remove files in folder error: mFolderPath=" + this.folderPath);
    }
}
