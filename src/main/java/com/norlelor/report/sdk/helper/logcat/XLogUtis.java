/*
 * Gates every call into the native XLog writer behind one lock and the sIsLoadSoSuccess flag.
 * While that flag is false, init returns false and write and release do nothing. Writes are also
 * skipped while ConfigHelper.sIsUploadBufferOnly is set.
 */
package com.norlelor.report.sdk.helper.logcat;

import com.norlelor.report.sdk.helper.ConfigHelper;
import com.norlelor.video.log.XLog;

public class XLogUtis {
    /**
     * Starts true; setting it false turns every method here into a no-op.
     */
    public static boolean sIsLoadSoSuccess = true;
    /**
     * One lock serializes init, write and release.
     */
    private static Object sLock = new Object();

    public static void write(byte[] data, int size) {
        synchronized (sLock) {
            if (sIsLoadSoSuccess && !ConfigHelper.sIsUploadBufferOnly) {
                XLog.write(data, size);
            }
        }
    }

    public static void write(String msg) {
        synchronized (sLock) {
            if (sIsLoadSoSuccess && !ConfigHelper.sIsUploadBufferOnly) {
                XLog.write(msg);
            }
        }
    }

    public static void release() {
        synchronized (sLock) {
            if (sIsLoadSoSuccess) {
                XLog.release();
            }
        }

    }

    public static boolean init(String filePath, int bufSize, boolean autoflush) {
        synchronized (sLock) {
            if (!sIsLoadSoSuccess) {
                return false;
            }
            return XLog.init(filePath, bufSize, autoflush);
        }
    }

}
