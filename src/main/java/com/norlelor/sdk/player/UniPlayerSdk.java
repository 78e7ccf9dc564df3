/*
 * Loads a fixed list of native libraries, then starts a native initialization on the main thread
 * and blocks the caller until a result is stored. After that, every public native query is allowed
 * only if that result was a success. initialize picks each library from a debug copy, an explicit
 * directory or ReLinker, calls native_init, and passes native_initialize a weak reference to this
 * singleton. The static post* methods turn that weak reference back into the instance and forward
 * to onInitialized or to the plugin and QoS listeners. onInitialized writes the success flag and
 * error and wakes the waiter on mLock, which is how initialize and the callbacks coordinate.
 */
package com.norlelor.sdk.player;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.norlelor.sdk.env.PlayerRuntimeEnv;
import com.norlelor.sdk.utils.Log;
import com.getkeepsafe.relinker.ReLinker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UniPlayerSdk {
    private static final String TAG = "UniPlayerSdk";
    /**
     * Library base names loaded in array order; each name is expanded to lib<name>.so, e.g.
     * "tvjson" becomes libtvjson.so.
     */
    private static final String[] SIMPLE_MODULE_LIBS = {
            "mctocurl",
            "cupid",
            "tvjson",
            "galauniutil",
            "galauniplayersdk",
            "galauniplayersdk_jni"
    };
    /**
     * Extra libraries used only when Build.getBuildType() returns 1; they are then placed ahead of
     * SIMPLE_MODULE_LIBS, so they load first.
     */
    private static final String[] FACTORY_MODULE_LIBS = {
            "gnustl_shared",
            "universal_foundation",
            "universal_api",
            "UniversalAPIJavaWrapper",
            "universal_nd",
            "UniversalNDJavaWrapper",
            "fingerprint",
            "gala_gif",
            "qidunkey",
            "xlog"
    };

    /**
     * Result codes for onInitialized: only INIT_OK counts as success, so INIT_ERR_UNKNOWN or any
     * other value leaves the SDK uninitialized.
     */
    public static final int INIT_OK = 0;
    public static final int INIT_ERR_UNKNOWN = -1;

    private static UniPlayerSdk sInstance;

    private Context mContext;
    /**
     * Set only by onInitialized; every public query checks it and, while it is false, returns "",
     * null or its input unchanged.
     */
    private boolean mInitizlizeSuccess;
    /**
     * Error delivered with the result; a non-null value also ends the wait in initialize.
     */
    private SdkError mInitialError;
    /**
     * Monitor that initialize waits on and onInitialized notifies.
     */
    private final Object mLock = new Object();
    /**
     * Bound to the main looper in the constructor, so the native init can be posted there from any
     * calling thread.
     */
    private Handler mMainHandler;
    private IMediaProfile mMediaProfile;
    private OnNativePluginStateChangedListener mPluginStateChangedListener;
    private PlayerSdk.OnQosListener mOnQosListener;

    private static String[] getFactoryModuleLibs() {
        return FACTORY_MODULE_LIBS;
    }

    /**
     * Synchronized lazy singleton; the first call builds the main-thread Handler and the
     * MediaProfile.
     */
    public static synchronized UniPlayerSdk getInstance() {
        if (sInstance == null) {
            sInstance = new UniPlayerSdk();
        }
        return sInstance;
    }

    private UniPlayerSdk() {
        mMainHandler = new Handler(Looper.getMainLooper());
        mMediaProfile = new MediaProfile();
    }

    /**
     * Returns null on success, and returns null at once if an earlier call already succeeded;
     * otherwise it returns the error recorded by onInitialized. Libraries load on the calling
     * thread, the native init runs on the main thread, and the caller blocks on mLock until a
     * result is stored. An interrupted wait returns whatever state exists, which is null if
     * nothing has been delivered yet.
     */
    public ISdkError initialize(final Context context, final Parameter parameter) {
        logd("initialize: mLock=" + mLock + ", hashCode=" + Integer.toHexString(hashCode()));
        // Stored before the early return, so a repeat call still replaces the context returned by
        // getContext.
        mContext = context;
        if (mInitizlizeSuccess) {
            return null;
        }

        String[] moduleLibs = getModuleLibs();
        // For build type 1 the list becomes FACTORY_MODULE_LIBS followed by SIMPLE_MODULE_LIBS,
        // sixteen names in total.
        if (Build.getBuildType() == 1) {
            List<String> libFullList = new ArrayList<String>();
            libFullList.addAll(Arrays.asList(getFactoryModuleLibs()));
            libFullList.addAll(Arrays.asList(moduleLibs));
            moduleLibs = new String[libFullList.size()];
            libFullList.toArray(moduleLibs);
        }

        String debugPath = getDebugPath();
        logd("debugPath: " + debugPath);

        final long loadBeginTime = SystemClock.elapsedRealtime();
        final String nativeLibPath = parameter.getString("s_native_lib_path");
        final String appFilesDir = parameter.getString("s_app_files_dir");
        // Without s_native_lib_path every library goes through ReLinker by name and the debug copy
        // is never considered; ReLinker gets the context from PlayerRuntimeEnv, not the one passed
        // in.
        if (nativeLibPath == null || nativeLibPath.isEmpty()) {
            for (int i = 0; i < moduleLibs.length; ++i) {
                logd("ReLinker.loadLibrary[2]: library name: " + moduleLibs[i]);
                ReLinker.force().loadLibrary(PlayerRuntimeEnv.instance().getContext(), moduleLibs[i]);
            }
        } else {
            for (int i = 0; i < moduleLibs.length; ++i) {
                boolean fLoadSucc = false;

                // For debugPath "/sdcard/debugso" and "cupid" this is
                // "/sdcard/debugso/libcupid.so".
                String filePathString = debugPath + "/lib" + moduleLibs[i] + ".so";
                File file = new File(filePathString);

                // A debug copy is used only when b_is_debug is set and the file exists; it is
                // copied into s_app_files_dir and loaded from there, and any Exception falls
                // through to the normal load below.
                if (parameter.getBoolean("b_is_debug") && file.exists()) {
                    try {
                        logd("System.load: debug library path: " + file.getAbsoluteFile());
                        Toast.makeText(context, "Load so from SD Card", Toast.LENGTH_LONG).show();
                        String temp = appFilesDir + "/lib" + moduleLibs[i] + ".so";
                        copyFile(filePathString, temp);
                        System.load(temp);
                        fLoadSucc = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!fLoadSucc) {
                    // Build type 1 loads the absolute path nativeLibPath/lib<name>.so with
                    // System.load; other builds let ReLinker locate the library by name.
                    if (Build.getBuildType() == 1) {
                        String libraryPathName = nativeLibPath + "/lib" + moduleLibs[i] + ".so";
                        logd("System.load: library path: " + libraryPathName);
                        System.load(libraryPathName);
                    } else {
                        logd("ReLinker.loadLibrary: library name: " + moduleLibs[i]);
                        ReLinker.force().loadLibrary(PlayerRuntimeEnv.instance().getContext(), moduleLibs[i]);
                    }
                }
            }
        }

        final long loadEndTime = SystemClock.elapsedRealtime();
        native_init();
        Runnable initializeTask = new Runnable() {
            public void run() {
                // The weak reference lets the post* methods reach this instance without keeping it
                // alive; if it has been collected they drop the event.
                native_initialize(new WeakReference<UniPlayerSdk>(UniPlayerSdk.this), context, parameter);
            }
        };
        // On the main thread the init runs in place: posting it there and waiting would block the
        // very looper that has to run it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initializeTask.run();
        } else {
            mMainHandler.post(initializeTask);
        }

        /// The UniPlayerSDK initialize may be very heavy, here need to wait the result until
        /// initialize success or failed.
        synchronized (mLock) {
            // Skips the wait when a result is already stored, e.g. when the task ran inline on the
            // main thread and answered synchronously; a single wakeup ends the wait.
            if (!mInitizlizeSuccess && mInitialError == null) {
                try {
                    mLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Load cost covers the library loops; init cost runs from the end of loading until the
        // wait returns, so it includes native_init and any delay in the main-thread queue.
        final long initEndTime = SystemClock.elapsedRealtime();
        logd("initialize elapsedRealtime: load library cost " + (loadEndTime - loadBeginTime) +
                "ms, uniplayersdk init cost " + (initEndTime - loadEndTime) + "ms.");

        return mInitizlizeSuccess ? null : mInitialError;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Prefers <external storage>/debugso. If that is missing, it scans the output of the mount
     * command and returns the first existing <token>/debugso for a token containing /storage or
     * /mnt. For example, the line "/dev/block/sda1 /mnt/usb vfat rw" yields "/mnt/usb/debugso" if
     * that directory exists. Returns "" when nothing matches or the scan throws.
     */
    public static String getDebugPath() {
        String debugPath = "";
        String normalpath = Environment.getExternalStorageDirectory() + File.separator + "debugso";
        File normalFile = new File(normalpath);
        if (!normalFile.exists()) {
            try {
                Runtime runtime = Runtime.getRuntime();
                Process process = runtime.exec("mount");
                InputStream inputstream = process.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputstream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (line.contains("/storage") || line.contains("/mnt")) {
                        // Fields are split on single spaces, so a mount point is found only as its
                        // own space-separated token.
                        String[] array = line.split(" ");

                        for (int i = 0; i < array.length; i++) {
                            if (array[i].contains("/storage") || array[i].contains("/mnt")) {
                                String temp = array[i] + File.separator + "debugso";
                                File tempfile = new File(temp);

                                if (tempfile.exists()) {
                                    debugPath = temp;
                                    break;
                                }
                            }
                        }

                        // Stops reading mount output after the first line that produced a match.
                        if (!debugPath.isEmpty()) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            debugPath = normalpath;
        }

        return debugPath;
    }

    /**
     * Copies oldPath to newPath in 1024-byte chunks, truncating any existing target; returns true
     * only if the whole copy finished, false on IOException.
     */
    private static boolean copyFile(String oldPath, String newPath) {
        boolean isSuccess = false;

        try {
            int byteread = 0;
            InputStream inStream = new FileInputStream(oldPath);
            File newfile = new File(newPath);
            newfile.createNewFile();
            FileOutputStream fs = new FileOutputStream(newfile);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }
            fs.close();
            inStream.close();

            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "[copyFile] IOException " + e.toString());
        }

        return isSuccess;
    }

    private static String[] getModuleLibs() {
        String[] moduleLibs = SIMPLE_MODULE_LIBS;
        return moduleLibs;
    }

    /**
     * Calls native_release only after a successful initialize; mInitizlizeSuccess stays true
     * afterwards, so a later initialize returns null without reloading.
     */
    public void release() {
        if (mInitizlizeSuccess) {
            native_release();
        }
    }

    /**
     * The getters below are gated on mInitizlizeSuccess: strings fall back to "", objects to null.
     */
    public String getVersion() {
        return !mInitizlizeSuccess ? "" : native_getVersion();
    }

    /**
     * Before a successful initialize the media is handed back unchanged rather than passed to
     * native code.
     */
    public IMedia correctMedia(IMedia media) {
        return mInitizlizeSuccess ? native_correctMedia(media) : media;
    }

    public IMediaProfile getMediaProfile() {
        return !mInitizlizeSuccess ? null : mMediaProfile;
    }

    /**
     * Does nothing before success or when parameter is null.
     */
    public void invokeParams(Parameter parameter) {
        if (mInitizlizeSuccess) {
            if (parameter != null) {
                native_invokeParams(parameter);
            }
        }
    }

    public AccountManagerImpl getAccountManager() {
        return !mInitizlizeSuccess ? null : AccountManagerImpl.getInstance();
    }

    public AdCacheManagerImpl getAdCacheManager() {
        return !mInitizlizeSuccess ? null : AdCacheManagerImpl.getInstance();
    }

    public VideoPreloaderImpl getVideoProloader() {
        return !mInitizlizeSuccess ? null : VideoPreloaderImpl.getInstance();
    }

    public WhiteList getWhiteList() {
        return !mInitizlizeSuccess ? null : WhiteList.getInstance();
    }

    public String getCurrentEventId() {
        return !mInitizlizeSuccess ? "" : native_getCurrentEventId();
    }

    public String getLog(int type) {
        return !mInitizlizeSuccess ? "" : native_getLog(type);
    }

    public String getBuildJsParams() {
        return !mInitizlizeSuccess ? "" : native_getBuildJsParams();
    }

    /**
     * A result of INIT_OK (0) sets success, and -1 or any other value leaves it false. Both fields
     * are written before the lock is taken for notifyAll, so the woken initialize sees them.
     */
    private void onInitialized(int result, SdkError error) {
        logd("onInitialized(result=" + result + ", error=" + error + "), mLock=" + mLock + ", hashCode=" + Integer.toHexString(hashCode()));
        mInitizlizeSuccess = result == INIT_OK;
        mInitialError = error;

        synchronized (mLock) {
            mLock.notifyAll();
        }
    }

    /**
     * Casts the weak reference created in initialize back to the SDK; if the reference is cleared,
     * the result is dropped.
     */
    private static void postEventFromNative(Object weakRef, int result, SdkError error) {
        logd("postEventFromNative(result=" + result + ", error=" + error + ")");
        UniPlayerSdk sdk = (UniPlayerSdk)((WeakReference)weakRef).get();
        if (sdk != null) {
            sdk.onInitialized(result, error);
        }
    }

    /**
     * Same weak-reference lookup; forwards the error to the QoS listener through notifyLogUpload.
     */
    private static void postLogUpload(
            Object weakRef, SdkError error) {
        logd("postLogUpload( error=" + error + ")");
        UniPlayerSdk sdk = (UniPlayerSdk) ((WeakReference<UniPlayerSdk>) weakRef).get();
        if (sdk != null) {
            sdk.notifyLogUpload(error);
        }
    }

    /**
     * Forwards errorCode and the message to the QoS listener; dropped if the instance is gone.
     */
    private static void postNdResultFinished(
            Object weakRef, int errorCode, String error) {
        UniPlayerSdk sdk = (UniPlayerSdk) ((WeakReference<UniPlayerSdk>) weakRef).get();
        if (sdk != null) {
            sdk.notifyNdResultFinished(errorCode, error);
        }
    }

    /**
     * Plugin events reach the listener only if one is set when they are delivered; earlier events
     * are not replayed.
     */
    private static void postPluginOnUpdateEventFromNative(Object weakRef, Map<String, String> info) {
        logd("postPluginOnUpdateEventFromNative()");
        UniPlayerSdk sdk = (UniPlayerSdk) ((WeakReference<UniPlayerSdk>) weakRef).get();
        if (sdk != null) {
            sdk.notifyPluginOnUpdate(info);
        }
    }

    private static void postPluginOnLoadedEventFromNative(Object weakRef, Map<String, String> info) {
        logd("postPluginOnLoadedEventFromNative()");
        UniPlayerSdk sdk = (UniPlayerSdk) ((WeakReference<UniPlayerSdk>) weakRef).get();
        if (sdk != null) {
            sdk.notifyPluginOnLoaded(info);
        }
    }

    private void notifyPluginOnUpdate(Map<String, String> info) {
        if (mPluginStateChangedListener != null) {
            mPluginStateChangedListener.onUpdated(info);
        }
    }

    private void notifyPluginOnLoaded(Map<String, String> info) {
        if (mPluginStateChangedListener != null) {
            mPluginStateChangedListener.onLoaded(info);
        }
    }

    private static void logd(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Replaces any previous listener; null turns plugin notifications off.
     */
    public void setOnNativePluginStateChangedListener(OnNativePluginStateChangedListener l) {
        mPluginStateChangedListener = l;
    }

    /**
     * Same rule for QoS events: one listener at a time, and null disables it.
     */
    public void setOnQosListener(PlayerSdk.OnQosListener l) {
        mOnQosListener = l;
    }

    /**
     * Public, and a no-op when no QoS listener is set.
     */
    public void notifyLogUpload(ISdkError error) {
        if(mOnQosListener != null)
            mOnQosListener.onLogUpload(error);
    }

    public void notifyNdResultFinished(int errorCode, String error) {
        if(mOnQosListener != null)
            mOnQosListener.onNdResultFinished(errorCode, error);
    }

    private native static final void native_init();
    private native void native_setup(Object object);
    private native void native_release();
    private native void native_initialize(Object weakRef, Context context, Parameter parameter);
    private native void native_invokeParams(Parameter parameter);
    private native String native_getVersion();
    private native IMedia native_correctMedia(IMedia media);
    private native MediaProfile native_getMediaProfile();
    private native String native_getCurrentEventId();
    private native String native_getLog(int type);
    private native String native_getBuildJsParams();

    /**
     * Receives plugin update and load events with their info map; the String constants are
     * implicitly public static final fields of the interface.
     */
    public interface OnNativePluginStateChangedListener {
        final String NEW_VERSION = "newsdkv";
        final String FINAL_TYPE = "finalType";
        final String PLUGIN_ID = "pluginid";
        final String MODULE_JSON_PATH = "moduleJsonPath";
        final String OLD_VERSION = "oldsdkv";
        final String CONFIG_PATH = "configPath";
        final String DATA_PATH = "dataPath";

        void onUpdated(Map<String, String> info);
        void onLoaded(Map<String, String> info);
    }
}
