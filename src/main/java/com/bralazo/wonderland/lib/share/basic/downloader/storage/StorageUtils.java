/*
 * Estimates the free bytes on the file system that holds a save path: it picks a directory that
 * exists and multiplies the block size StatFs reports by the available block count. Any exception
 * yields 0.
 */
package com.bralazo.wonderland.lib.share.basic.downloader.storage;

import android.os.Environment;
import android.os.StatFs;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.io.File;

public class StorageUtils {
    public static long getAvailableSpace(String savePath) {
        long result = 0L;
        try {
            File file = new File(savePath);
            String path = "";
            // StatFs needs an existing path, so a path not yet created is replaced by the app's
            // data directory if it lies under it, else by the external storage root when mounted,
            // else by its parent, which must itself exist or StatFs throws and 0 comes back.
            if (!file.exists()) {
                //验证是否存在Files的根目录
                String FilesFile = AppContext.getInstance().getContext().getFilesDir().getParent();
                if (savePath.startsWith(FilesFile)) {
                    path = FilesFile;
                } else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) // 判断是否是SDCARD
                {
                    path = Environment.getExternalStorageDirectory().getPath();
                } else {
                    path = file.getParent();
                }
            } else {
                path = savePath;
            }
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // The product is computed in long, e.g. 1,000,000 blocks of 4096 bytes give
            // 4,096,000,000, which is beyond int range.
            result = availableBlocks * blockSize;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
