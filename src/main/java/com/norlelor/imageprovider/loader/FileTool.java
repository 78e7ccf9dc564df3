/*
 * Static helpers for the loader: deriving a file name from a request's URL, closing streams
 * without throwing, checking whether external storage is mounted, creating directories, and
 * measuring free bytes on internal and external storage. None of them keeps state, and the private
 * constructor blocks instantiation.
 */
package com.norlelor.imageprovider.loader;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.norlelor.download.base.FileRequest;
import com.norlelor.imageprovider.util.ImageLog;

import java.io.Closeable;
import java.io.File;

public class FileTool
{
    private FileTool() {}

    private static final String TAG = "IDownloader/FileTool";

    /**
     * urlKey picks which of the request's two URL getters supplies the name; a null request yields
     * null without logging.
     */
    public static String getFileName(FileRequest request, boolean urlKey)
    {
        String fileName = null;
        if (request != null)
        {
            String key = urlKey ? request.getUrl() : request.getRemoveUrl();
            fileName = getFileNameFromUrl(key);
            if (ImageLog.debugEnabled)
            {
                ImageLog.logDebug("IDownloader/FileTool", ">>>>> getFileNameFromRequest() returns " + fileName);
            }
        }
        return fileName;
    }

    public static String getFileNameFromUrl(String url)
    {
        String fileName = null;
        if (!TextUtils.isEmpty(url))
        {
            int lastSlash = url.lastIndexOf('/');
            int length = url.length();
            if ((lastSlash >= 0) && (lastSlash + 1 < url.length()))
            {
                fileName = url.substring(lastSlash + 1, length);
            }
        }
        return fileName;
    }

    /**
     * Any exception from close is printed and swallowed, so callers can use this in finally blocks
     * without masking an earlier error.
     */
    public static void closeQuietly(Closeable closeable)
    {
        if (closeable != null) {
            try
            {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isExternalStorageMounted()
    {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Creates the directory and any missing parents; a path that already exists, as a file or a
     * directory, is left untouched.
     */
    public static void ensureDirectory(String path)
    {
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * Same check as isExternalStorageMounted, but a NullPointerException from the platform call is
     * caught and reported as not mounted.
     */
    public static boolean isExternalStorageMountedSafe()
    {
        boolean mounted = false;
        try
        {
            mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }

        return mounted;
    }

    /**
     * Free bytes on the data partition are available blocks times block size, e.g. 1000 blocks of
     * 4096 bytes gives 4096000; below API 18 the int getters are used and widened to long.
     */
    public static long getInternalAvailableSpace()
    {
        StatFs statfs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        long blockSize = 0L;
        long availableBlocks = 0L;
        if (Build.VERSION.SDK_INT < 18)
        {
            blockSize = statfs.getBlockSize();
            availableBlocks = statfs.getAvailableBlocks();
        } else {
            blockSize = statfs.getBlockSizeLong();
            availableBlocks = statfs.getAvailableBlocksLong();
        }
        return availableBlocks * blockSize;
    }

    public static long getSdCardAvailableSpace()
    {
        // -1 is returned when storage is unmounted, when the directory is null or missing, or when
        // StatFs cannot be built or cannot read its block size.
        long result = -1L;
        if (isExternalStorageMountedSafe()) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            if (sdcardDir != null && sdcardDir.exists()) {
                StatFs sf;
                long blockSize;
                try {
                    sf = new StatFs(sdcardDir.getPath());
                    if (Build.VERSION.SDK_INT < 18)
                    {
                        blockSize = sf.getBlockSize();
                    } else {
                        blockSize = sf.getBlockSizeLong();
                    }
                } catch (Exception e) {
                    ImageLog.logDebugWithError("IDownloader/FileTool", "getSDCardSpareQuantity exception ", e);
                    return result;
                } catch (Throwable t) {
                    return result;
                }
                // once the block size is known, a failure below yields the block size itself
                long availableBlocks;
                try {
                    if (Build.VERSION.SDK_INT < 18)
                    {
                        availableBlocks = sf.getAvailableBlocks();
                    } else {
                        availableBlocks = sf.getAvailableBlocksLong();
                    }
                } catch (Exception e) {
                    ImageLog.logDebugWithError("IDownloader/FileTool", "getSDCardSpareQuantity exception ", e);
                    return blockSize;
                } catch (Throwable t) {
                    return blockSize;
                }
                // The multiplication is done in long, e.g. 250000 blocks of 4096 bytes gives
                // 1024000000.
                return availableBlocks * blockSize;
            }
        }
        return result;
    }
}
