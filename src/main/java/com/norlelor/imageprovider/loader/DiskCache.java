/*
 * Process-wide singleton that passes disk-cache operations for file requests to a single
 * FileCacheManager. Lookups return a local file path. Stores write a buffered stream to a file and
 * return that file's path. setContext hands the Context to the delegate's init, and the directory
 * getters report the delegate's paths.
 */
package com.norlelor.imageprovider.loader;

import android.content.Context;

import com.norlelor.download.base.FileRequest;

import java.io.BufferedInputStream;

public class DiskCache {
    private static DiskCache INSTANCE = new DiskCache();

    private FileCacheManager delegate;

    /**
     * Only resolvePath checks this flag. storeStream writes even while caching is disabled.
     */
    private boolean enabled = true;

    private DiskCache(){
        delegate = new FileCacheManager();
    }

    public static DiskCache getInstance(){
        return INSTANCE;
    }

    public String unsafeGetCachePath(FileRequest request){
        String localFilePath = delegate.findFilePath(request);
        return localFilePath;
    }

    /**
     * This is the same delegate lookup as unsafeGetCachePath.
     */
    public String touchEntry(FileRequest request){
        return delegate.findFilePath(request);
    }

    public String storeStream(FileRequest request, BufferedInputStream inputStream){
        return delegate.saveRequestToFile(request, inputStream);
    }

    /**
     * The priority is passed straight through as the delegate's cache limit.
     */
    public void clearFor(int priority){
        delegate.setCacheLimit(priority);

    }

    public void setContext(Context context){
        delegate.init(context);
    }

    public void removeKey(String relativePath){
        delegate.deleteFileByPath(relativePath);
    }

    /**
     * Both paths go to the delegate's removeFileRecord.
     */
    public void moveEntry(String oldPath, String newPath){
        delegate.removeFileRecord(oldPath, newPath);
    }

    /**
     * When caching is disabled it returns null and does not read the stream. Otherwise it returns
     * the path the delegate saved to.
     */
    public String resolvePath(FileRequest request, BufferedInputStream stream){
        String path = null;
        if(enabled) {
            path = delegate.saveRequestToFile(request, stream);
        }
        return path;
    }

    public String getRootDir() {
        return delegate.getNormalPath();
    }

    public String getTempDir() {
        return delegate.getCacheDirName();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
