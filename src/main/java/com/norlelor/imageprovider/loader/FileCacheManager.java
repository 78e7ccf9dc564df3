/*
 * Stores downloaded image files on disk and keeps an index from file name to path. init chooses
 * the default directory: the external cache when storage is mounted, otherwise app-private files.
 * It then deletes the old private files and starts a low-priority thread that trims the cache by
 * file count and indexes what remains. saveRequestToFile streams a response into a file under the
 * request's save path or the default path, enforcing the request's size limit, and indexes the
 * result. findFilePath later resolves a request to a path. setCacheLimit only has an effect if it
 * is called before init, and every index access holds lock.
 */
package com.norlelor.imageprovider.loader;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.GuardedBy;
import android.text.TextUtils;

import com.norlelor.afinal.utils.Utils;
import com.norlelor.download.base.FileRequest;
import com.norlelor.imageprovider.base.IStatisticCallback;
import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.SmallStackThread;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class FileCacheManager {
    /**
     * Used as the private sub-directory name, and as the name prefix that trimDirectory matches
     * when it lists the private files directory.
     */
    private static final String CACHE_DIR_NAME = "galaimages";
    /**
     * File-count limit that init uses when cacheLimit is zero or negative.
     */
    private static final int DEFAULT_LIMIT_COUNT = 100;
    private static final String DATA_PATH_PREFIX = "/data/data/";
    private static final String EMPTY_PATH = "";
    private static final String FILES_DIR_SUFFIX = "/files";
    private static final String GALA_FILES_DIR = FILES_DIR_SUFFIX + "/" + CACHE_DIR_NAME;
    private static final String LOG_TAG = "ImageProvider/CacheFile";

    /**
     * Size of the copy buffer, and also the divisor that turns the running byte count into
     * kilobytes for the size-limit check.
     */
    private static final int BYTES_PER_KB = 1024;
    private static final int MAX_RETRIES = 2;
    /**
     * Static, so each trim thread from any instance gets a distinct numbered name.
     */
    private static AtomicInteger threadCounter = new AtomicInteger(0);

    /**
     * Read only in init, which is why it must be set before init to affect trimming.
     */
    private int cacheLimit;
    /**
     * Null until init runs; afterwards it is the directory saveRequestToFile uses when a request
     * has no save path.
     */
    private String normalPath = null;
    /**
     * Index from file name to full path. Every read and write in this class holds lock, because
     * the trim thread also fills the index.
     */
    @GuardedBy("mFilesObject")
    private Map<String, String> fileRecords = new HashMap<>();
    private Object lock = new Object();
    /**
     * Volatile because init sets it while other threads may read it through getCacheDirName; null
     * means init has not run yet.
     */
    private volatile String subDirName = null;

    protected FileCacheManager() {
    }

    /**
     * Returns the written path, or null when inputs are missing, no bytes arrive, the size limit
     * is exceeded or an IOException occurs. Only a successful write is indexed. The path is built
     * by plain concatenation, so saveFilePath must end with a separator if the file is meant to go
     * inside that directory.
     */
    private String writeFile(String saveFilePath, String fileName, BufferedInputStream bis, FileRequest fileRequest) {
        if (saveFilePath == null || bis == null) {
            return null;
        }
        BufferedOutputStream fos = null;
        boolean isSuccess = false;
        File file = null;

        String resultPath = null;

        String requestUrl = fileRequest.getUrl();
        int limitSize = fileRequest.getLimitSize();// in KB
        try {
            FileTool.ensureDirectory(saveFilePath);
            String filePath = saveFilePath + fileName;
            file = new File(filePath);
            // A leftover file with the same name is removed first so that createNewFile can make a
            // fresh one.
            if (file.exists()) {
                // delete error file
                Utils.renameAndDelete(file, "" + System.currentTimeMillis());
            }
            boolean isCreate = file.createNewFile();
            // createNewFile returns false when the file already exists; the path is then returned
            // with nothing written or indexed, and fos is still null for the finally block.
            if (!isCreate) {
                return filePath;
            }

            byte[] data = new byte[BYTES_PER_KB];
            fos = new BufferedOutputStream(new FileOutputStream(file));
            int count;

            int length = 0;
            while ((count = bis.read(data, 0, data.length)) != -1) {
                fos.write(data, 0, count);
                length += count;
                // The limit is in KB and the division floors. With limitSize 100, the loop stops
                // once length reaches 103424 bytes (101 KB). isSuccess is reset to true after
                // every chunk that stays within the limit.
                if (limitSize > 0 && (length / BYTES_PER_KB) > limitSize) {
                    isSuccess = false;
                    break;
                } else {
                    isSuccess = true;
                }
            }
            fos.flush();

            // request succeeded but returned no bytes
            if (length > 0) {
                if (!isSuccess) {
                    ImageLog.logError(LOG_TAG, ">>>>> file size is out of limit size " + requestUrl);
                    // An oversized download is logged and further retries of this request are
                    // turned off.
                    fileRequest.setShouldRetry(false);
                }
            } else {
                ImageLog.logError(LOG_TAG, ">>>>> http request return null bytes " + requestUrl);
                isSuccess = false;
            }
            fos.close();

            // Failed or oversized downloads leave no file behind and are not indexed.
            if (!isSuccess) {
                deleteFile(file);
                return null;
            }

            synchronized (lock) {
                // put replaces any older path for the same name; the old value is only logged.
                String filePathInMap = fileRecords.put(fileName, filePath);
                if (filePathInMap != null) {
                    ImageLog.logWarn(LOG_TAG,
                            String.format("writeFile:oldFileInMap=%s,fileInMap=%s", filePathInMap, filePath));
                }
            }

            resultPath = saveFilePath + fileName;

        } catch (IOException e) {
            // On I/O failure the error is reported to the configured statistic callback, if there
            // is one, with the request URL appended. The partial file is then deleted and
            // resultPath stays null.
            ImageLog.logErrorWithError(LOG_TAG, ">>>>> writeFile: exception happened,filename=" + fileName, e);
            try {
                IStatisticCallback statisticCallback = ImageProviderConfig.getInstance().getIStatisticCallback();
                if (statisticCallback != null) {
                    String message = e != null ? e.toString() : "exception is null";
                    if (!TextUtils.isEmpty(message)) {
                        message = message + " ";
                    } else {
                        message = "message is null ";
                    }
                    statisticCallback.onMessage("image_create_file_exception", message + requestUrl);
                }
            } catch (Exception error) {
                ImageLog.logErrorWithError(LOG_TAG, ">>>>> writeFile: IStatisticCallback.onMessage error", error);
            }
            try {
                deleteFile(file);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } finally {
            // Runs on every exit path, including the early returns and exceptions above.
            FileTool.closeQuietly(fos);
        }

        return resultPath;
    }

    private void deleteFile(File file) {
        if (file != null && file.exists()) {
            Utils.renameAndDelete(file, "" + System.currentTimeMillis());
        }
    }

    /**
     * Trimming runs on its own minimum-priority thread, so init returns without waiting for
     * listing and deletion; the first pass runs at depth 1.
     */
    private void cleanInBackground(final String path, final int limit, final boolean all) {
        Thread thread = new SmallStackThread(new Runnable() {
            @Override
            public void run() {
                trimDirectory(path, limit, all, 1);
            }
        });
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName("ImageProvider-CacheFile" + threadCounter.getAndIncrement());
        thread.start();
    }

    /**
     * 递归清理最老文件
     *
     * @param path  cache directory
     * @param limit cache count limit
     * @param all   similar {@link android.os.Environment#getExternalStorageDirectory} depends on SD Card mounted or not
     */
    private void trimDirectory(String path, int limit, boolean all, int depth) {
        File dir = new File(path);
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        // The method recurses only after a successful delete and stops at depth 3, so at most two
        // passes list and delete: depth 1, then depth 2.
        if (depth >= 3) {
            return;
        }
        long beginTime = System.currentTimeMillis();
        File[] files = null;
        // When all is false, only entries whose names start with the cache directory name are
        // considered, so other entries in the app's files directory are neither deleted nor
        // indexed.
        if (all) {
            files = dir.listFiles();
        } else {
            files = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (ImageLog.debugEnabled) {
                        ImageLog.logDebug(LOG_TAG, String.format("listFiles: filename=%s", filename));
                    }
                    return (filename != null && filename.startsWith(CACHE_DIR_NAME));
                }
            });
        }
        if (files == null) {
            return;
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 5 || ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("listFiles in path [%s] sub files size[%d] cost time [%d ms]",
                    path, files.length, System.currentTimeMillis() - beginTime));
        }
        // Below the limit nothing is deleted and the listed files are indexed. At or above it, the
        // first entries of the listing are deleted and the directory is listed again. If the
        // second pass is still at or above the limit, it deletes again and indexes nothing.
        if (files.length < limit) {
            recordExistingFiles(files);
            return;
        }
        // recursive clear the first half.
        boolean isSuccess = deleteOldFiles(files, limit);
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, "deleteFiles: isSuccess=" + isSuccess);
        }
        if (isSuccess) {
            trimDirectory(path, limit, all, depth + 1);
        }
    }

    /**
     * Adds only regular files and keeps any path already indexed under the same name, so entries
     * written by writeFile are not replaced.
     */
    private void recordExistingFiles(File[] oldest) {
        synchronized (lock) {
            for (int i = 0; i < oldest.length; i++) {
                File f = oldest[i];
                if (f.isFile()) {
                    if (!fileRecords.containsKey(f.getName())) {
                        fileRecords.put(f.getName(), f.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Deletes the first len entries in listing order and returns true unless an exception stops
     * it; directories are counted in len but skipped.
     */
    private static boolean deleteOldFiles(File[] oldest, int limit) {
        boolean isSuccess = false;
        try {
            int len = oldest.length / 2;
            // Usually half the listing is deleted; when half is more than limit, enough are
            // deleted to leave 1.5 times limit. Example: limit 100 and 500 files gives 250 > 100,
            // so len = 500 - 100 - 50 = 350, leaving 150. With 150 files, len is 75.
            if (len > limit) {
                len = oldest.length - limit - (limit / 2);
            }
            // One timestamp suffix is shared by every rename in this batch.
            String tmpFileExt = "" + System.currentTimeMillis();
            for (int j = 0; j < len; j++) {
                File file = oldest[j];
                if (file.exists() && file.isFile()) {
                    Utils.renameAndDelete(file, tmpFileExt);
                }
            }
            isSuccess = true;
        } catch (Exception e) {
            ImageLog.logErrorWithError(LOG_TAG, String.format("deleteFiles error:ex=%s", e.getMessage()), e);
        }
        return isSuccess;
    }

    /**
     * Deletes only the regular files directly inside dir; subdirectories and their contents are
     * left, and deletion is done directly rather than through renameAndDelete.
     */
    private void clearDirectory(String dir) {
        File file = new File(dir);
        if (file == null || !file.exists() || !file.isDirectory()) {
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (f.exists() && f.isFile()) {
                    f.delete();
                }
            }
        }
    }

    public String getCacheDirName() {
        // Before init sets subDirName, the value is derived from the current mount state in the
        // same way init derives it.
        if (subDirName == null) {
            return FileTool.isExternalStorageMountedSafe() ? EMPTY_PATH : CACHE_DIR_NAME;
        }
        return subDirName;
    }

    /**
     * A request with a non-empty save path resolves to savePath + name without checking that the
     * file exists. Otherwise the name is looked up in the index. Null means no name could be
     * derived or the name is not indexed.
     */
    protected String findFilePath(FileRequest fileRequest) {
        String filePath = null;
        String fileName = FileTool.getFileName(fileRequest, true);
        if (!TextUtils.isEmpty(fileName)) {
            if (fileRequest != null && !TextUtils.isEmpty(fileRequest.getSavePath())) {
                filePath = fileRequest.getSavePath() + fileName;
            } else {
                synchronized (lock) {
                    if (fileRecords.containsKey(fileName)) {
                        filePath = fileRecords.get(fileName);
                    }
                }
            }
        }
        return filePath;
    }

    protected String saveRequestToFile(FileRequest request, BufferedInputStream bis) {
        String savePath = request.getSavePath();
        String filename = FileTool.getFileName(request, true);
        String ret = null;
        // Falls back to normalPath when the save path is null or empty; before init normalPath is
        // null, so writeFile returns null.
        if (savePath != null && !savePath.equals(EMPTY_PATH)) {
            ret = writeFile(savePath, filename, bis, request);
        } else {
            ret = writeFile(normalPath, filename, bis, request);
        }
        return ret;
    }

    /**
     * 设置缓存文件的数量上限
     */
    public void setCacheLimit(int size){
        // Changing this after init does not affect the trim that init already started.
        cacheLimit = size;
    }
    public void init(Context appContext) {
        // Does nothing for a null context. The private path is computed and its files deleted
        // first, whatever the mount state is; the mount check then decides the final default path
        // and which directory gets trimmed.
        if (appContext != null) {
            final String packageName = appContext.getPackageName();
            // This path has no trailing separator, so writeFile's concatenation puts private cache
            // files directly in the files directory, with names starting with the cache directory
            // name. That is what trimDirectory's name filter matches.
            normalPath = DATA_PATH_PREFIX + packageName + GALA_FILES_DIR;
            ImageLog.logDebug(LOG_TAG, ">>>>>mPathNormal.path:" + normalPath);
            clearDirectory(normalPath);

            String clearPath;
            boolean isDirectoryAll = true;
            final boolean isExternalStorageMounted = FileTool.isExternalStorageMountedSafe();
            if (isExternalStorageMounted) {
                // This path ends with a separator, so files are written inside fileCache.
                normalPath = Environment.getExternalStorageDirectory().getPath()
                        + "/Android/data/"+packageName+"/cache/fileCache/";
                subDirName = EMPTY_PATH;
                clearPath = normalPath;
            } else {
                subDirName = CACHE_DIR_NAME;
                clearPath = DATA_PATH_PREFIX + packageName + FILES_DIR_SUFFIX;
                isDirectoryAll = false;
            }
            ImageLog.logDebug(LOG_TAG, ">>>>>fileCache Path:" + normalPath);
            // A cacheLimit of zero or less falls back to DEFAULT_LIMIT_COUNT (100).
            cleanInBackground(clearPath, cacheLimit <= 0 ? DEFAULT_LIMIT_COUNT : cacheLimit,
                    isDirectoryAll);
        }
    }

    /**
     * Only regular files are removed, and errors from the rename-and-delete are printed and
     * swallowed. The index entry is not touched; removeFileRecord handles that separately.
     */
    protected void deleteFileByPath(String filePath) {
        final File file = new File(filePath);
        if (file != null && file.isFile()) {
            try {
                Utils.renameAndDelete(file, "" + System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the entry only when the indexed path equals filePath, so a caller holding an old
     * path cannot drop a newer file's entry. A mismatch is logged, and a missing entry is ignored.
     */
    public void removeFileRecord(String fileName, String filePath) {
        if (!TextUtils.isEmpty(fileName)) {
            boolean isRemoved = true;
            String filePathInMap = null;
            synchronized (lock) {
                filePathInMap = fileRecords.get(fileName);
                if (!TextUtils.isEmpty(filePathInMap)) {
                    if (filePathInMap.equals(filePath)) {
                        fileRecords.remove(fileName);
                    } else {
                        isRemoved = false;
                    }
                }
            }
            if (!isRemoved) {
                ImageLog.logWarn(LOG_TAG,
                        String.format("removeFileRecord error,not match:fileName=%s,filePath=%s,filePathInMap=%s",
                                fileName, filePath, filePathInMap));
            }
        }
    }

    public String getNormalPath(){
        return normalPath;
    }
}
