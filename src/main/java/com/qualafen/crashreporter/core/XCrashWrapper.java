/*
 * Captures Java and native crashes through the XCrash library and delivers them as JSON reports
 * over HTTP POST. init configures XCrash and routes both crash types into crashCallback, which
 * counts launch crashes, parses the tombstone and, if Wi-Fi or Ethernet is up, sends it at once.
 * When the report is not sent, extra sections (patch version, disk stats, app data) are appended
 * to the tombstone. Later, sendCrashReportBackground walks the stored tombstones and applies
 * limits on count, spacing and age. It then rebuilds the JSON through map2json and fillJson and
 * sends each one. Per-type counters and launch counters live in CrashInfoManager, and init must
 * run first because every other path reads the fields it sets.
 */
package com.qualafen.crashreporter.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.qualafen.crashreporter.CrashReporter;
import com.qualafen.crashreporter.bean.NativeCrashStatistics;
import com.qualafen.crashreporter.core.block.BlockHandler;
import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.generic.ICrashCallback;
import com.qualafen.crashreporter.utils.DeliverUtils;
import com.qualafen.crashreporter.utils.NetworkUtil;
import com.qualafen.crashreporter.utils.SamplerUtils;
import com.qualafen.crashreporter.utils.Utility;

import java.io.File;
import java.io.FilenameFilter;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import xcrash.TombstoneManager;
import xcrash.TombstoneParser;
import xcrash.XCrash;

/**
 * A wrapper around the XCrash library.
 */
@SuppressLint("StaticFieldLeak")
public final class XCrashWrapper {

    /**
     * Application context, set by init; used for network checks, the package name and URL
     * building.
     */
    private Context ctx;
    /**
     * Upper bound of crash reports per type; compared with the CrashInfoManager counters both at
     * crash time and in the background sender.
     */
    private int maxCount;
    /**
     * Set only at the end of init; the background send paths return early while it is false.
     */
    private boolean inited;
    private CrashReportParams params;
    private ICrashCallback callback;
    /**
     * Wall-clock time of init in milliseconds; crashes within 10 seconds of it count as launch
     * crashes, and within 60 seconds they qualify for immediate sending.
     */
    private long startTime;
    /**
     * Name of the current process from the params; launch-crash counters are only bumped when it
     * equals the package name.
     */
    private String processName;
    private String logDir;
    /**
     * Two-thread pool that runs the user callbacks so a hung callback can be abandoned after a
     * timeout instead of blocking crash handling.
     */
    private ExecutorService executorService;
    // File names of the last sent crash logs (java_crash_last, native_crash_last)
    private final static String LAST_JAVA_CRASH_NAME = "java_crash_last";
    /**
     * Both names are resolved under logDir; sendAndBackupAndDelete overwrites the matching file
     * after each successful send.
     */
    private final static String LAST_NATIVE_CRASH_NAME = "native_crash_last";

    private final String TAG = "xcrash.wrapper";

    // extra sections appended to the tombstone file
    private static final String    keyTotalDisk      = "section__TotalDisk";
    /**
     * Keys prefixed "section__" are moved to the JSON root by map2json with the prefix stripped,
     * e.g. "section__UsedDisk" becomes "UsedDisk".
     */
    private static final String    keyUsedDisk       = "section__UsedDisk";
    private static final String    keyTotalSdcard    = "section__TotalSdcard";
    private static final String    keyUsedSdcard     = "section__UsedSdcard";
    /**
     * Keys prefixed "url__" are neither in keyMap nor stripped by map2json, so they stay out of
     * the JSON body and are only read back through getMapValue to build the upload URL.
     */
    private static final String    keyPchv           = "url__pchv";
    private static final String    keyCrpo           = "url__crpo";
    private static final String    keyCrplg          = "url__crplg";
    private static final String    keyCrplgv         = "url__crplgv";
    private static final String    keyBuildTime      = "section__BuildTime";
    /**
     * Stored under AppData when TombstoneParser throws, holding the full stack trace text of that
     * exception.
     */
    private static final String    keyParserException = "ParserEx"; // saved to AppData

    /**
     * Tells fillJson how to convert a tombstone value before putting it into JSON.
     */
    enum DataType {
        INT,
        STR,
        STR_KB,
        STR_URL_ENC
    }

    /**
     * Target of one tombstone section: the JSON key name, the conversion type and whether it goes
     * under the nested AppData object instead of the root.
     */
    private static class JsonInfo {
        String key;
        DataType type;
        boolean inAppdata;
        JsonInfo(String key) {
            this.key = key;
            this.type = DataType.STR;
            this.inAppdata = false;
        }
        JsonInfo(String key, DataType type, boolean inAppdata) {
            this.key = key;
            this.type = type;
            this.inAppdata = inAppdata;
        }
    }

    /**
     * Maps tombstone section headers exactly as parsed (after trimming) to their JSON targets;
     * headers absent from this map are dropped by fillJson.
     */
    private static final Map<String, JsonInfo> keyMap;
    private static final XCrashWrapper instance;

    static {
        // The singleton is built before keyMap is assigned; this works because the constructor
        // touches neither keyMap nor any other static state.
        instance = new XCrashWrapper();
        Map<String, JsonInfo> m = new HashMap<>();

        // crash time
        m.put("Tombstone maker", new JsonInfo("XcrashVer"));
        m.put("Start time", new JsonInfo("StartTime"));
        m.put("Crash time", new JsonInfo("CrashTime"));
        m.put("CPU loadavg", new JsonInfo("CpuLoadavg"));
        m.put("CPU online", new JsonInfo("CpuOnline"));
        m.put("CPU offline", new JsonInfo("CpuOffline"));
        // STR_KB converts values such as "2048 kB" to a byte count, here "2097152".
        m.put("System memory total", new JsonInfo("TotalMemory", DataType.STR_KB, false));
        m.put("System memory used", new JsonInfo("UsedMemory", DataType.STR_KB, false));

        // on-the-spot data
        m.put("Number of threads", new JsonInfo("NumOfThreads", DataType.STR, true));
        m.put("Rooted", new JsonInfo("Rooted", DataType.STR, true));

        // device information
        m.put("API level", new JsonInfo("ApiLevel"));
        m.put("Kernel version", new JsonInfo("KernelVersion", DataType.STR, true));
        m.put("ABI list", new JsonInfo("AbiList", DataType.STR, true));
        m.put("Build fingerprint", new JsonInfo("Fingerprint"));

        // crash information
        m.put("pid", new JsonInfo("Pid", DataType.INT, false));
        m.put("tid", new JsonInfo("Tid", DataType.INT, false));
        m.put("pname", new JsonInfo("Pname"));
        m.put("tname", new JsonInfo("Tname"));
        m.put("signal", new JsonInfo("Signal"));
        m.put("code", new JsonInfo("SignalCode"));
        m.put("fault addr", new JsonInfo("FaultAddr"));
        m.put("Abort message", new JsonInfo("AbortMessage", DataType.STR, true));

        // stack traceback
        m.put("registers", new JsonInfo("Registers"));
        m.put("backtrace", new JsonInfo("Backtrace"));
        m.put("build id", new JsonInfo("BuildId", DataType.STR, true));
        m.put("stack", new JsonInfo("Stack"));
        m.put("memory near", new JsonInfo("MemoryAndCode"));

        // memory information
        m.put("memory map", new JsonInfo("MemoryMap", DataType.STR, true));

        // other information
        m.put("logcat", new JsonInfo("Logcat", DataType.STR_URL_ENC, false));
        m.put("open files", new JsonInfo("OpenFiles", DataType.STR, true));
        m.put("memory info", new JsonInfo("MemInfo", DataType.STR, true));
        m.put("other threads", new JsonInfo("OtherThreads", DataType.STR, true));

        // Java error information
        m.put("java stacktrace", new JsonInfo("JavaBacktrace"));

        // xcrash error debug information
        m.put("xcrash error", new JsonInfo("BacktraceDebug"));
        m.put("xcrash error debug", new JsonInfo("xCrashDebug", DataType.STR, true));

        // Wrapped as unmodifiable because fillJson reads it from any thread without locking.
        keyMap = Collections.unmodifiableMap(m);
    }

    private XCrashWrapper() {
        inited = false;
    }

    /**
     * Returns the eagerly created singleton; it is not usable until init has been called.
     */
    public static XCrashWrapper getInstance() {
        return instance;
    }

    /**
     * Initialize crash capture with the input callback.
     *
     * @param ctx The application context.
     * @param maxCount The maximum number of crash logs per type.
     * @param logSize The number of main logcat lines to capture.
     * @param params The initial crash report parameters.
     */
    public void init(Context ctx, int maxCount, int logSize, CrashReportParams params) {
        // Fields are assigned before XCrash.init so that the crash callbacks, which may fire right
        // after it, see a complete state.
        this.ctx = ctx;
        this.maxCount = maxCount;
        this.params = params;
        this.processName = params.getProcessName();
        this.callback = params.getCallback();
        this.startTime = new Date().getTime();
        // Crash logs, the last-sent copies and the CrashInfoManager data all live under this one
        // directory.
        this.logDir = ctx.getFilesDir() + "/app/crash";
        executorService = Executors.newFixedThreadPool(2);
        // CrashInfoManager is initialized before XCrash so that the counters are ready when the
        // first crash callback runs.
        CrashInfoManager.getInstance().init(logDir);
        // XCrash keeps at most min(maxCount, 2) logs per type, so maxCount 5 gives 2 and maxCount
        // 1 gives 1; the wrapper's own limit is applied separately from the persisted counters.
        XCrash.InitParameters xcrashParams = new XCrash.InitParameters()
                .setLogDir(logDir)
                .setAppVersion(params.getV())
                .setPlaceholderCountMax(4)
                .setPlaceholderSizeKb(128)
                .setLogFileMaintainDelayMs(0)
                .setJavaRethrow(params.isRaiseSignal())
                .setJavaLogCountMax(maxCount > 2 ? 2 : maxCount)
                .setJavaLogcatSystemLines(50)
                .setJavaLogcatEventsLines(50)
                .setJavaLogcatMainLines(logSize)
                .disableJavaDumpAllThreads()
                .setJavaCallback(new xcrash.ICrashCallback() {
                    @Override
                    public void onCrash(String logPath, String emergency) {
                        // Runs on the crashing thread inside XCrash; everything in crashCallback
                        // happens before the process goes on to die or rethrow.
                        javaCrashCallback(logPath, emergency);
                    }
                })
                .setNativeRethrow(params.isRaiseSignal())
                .setNativeLogCountMax(maxCount <= 2 ? maxCount : 2)
                .setNativeLogcatSystemLines(50)
                .setNativeLogcatEventsLines(50)
                .setNativeLogcatMainLines(logSize)
                .enableNativeDumpFds()
                .setNativeDumpAllThreadsCountMax(params.getDumpOtherNativeThreadsLimit())
                .setNativeDumpAllThreadsWhiteList(params.getDumpOtherNativeThreadsWhitelist())
                .setNativeCallback(new xcrash.ICrashCallback() {
                    @Override
                    public void onCrash(String logPath, String emergency) {
                        nativeCrashCallback(logPath, emergency);
                    }
                });
        // set enable dump all threads
        if (params.getDumpOtherNativeThreads()) {
            xcrashParams.enableNativeDumpAllThreads();
        } else {
            xcrashParams.disableNativeDumpAllThreads();
        }
        // set enable dump map
        if (params.getDumpMap()) {
            xcrashParams.enableNativeDumpMap();
        } else {
            xcrashParams.disableNativeDumpMap();
        }
        // inited is only set after XCrash.init returns, so an exception from it leaves the wrapper
        // inactive.
        XCrash.init(ctx, xcrashParams);
        inited = true;
    }

    /**
     * Runs the app data callback on the pool and waits at most 2 seconds; a timeout, an exception
     * from the callback or a missing callback all produce null.
     */
    private JSONObject callGetAppData(final String process, final boolean isOnCrash, final int type) {
        JSONObject object;
        if (this.callback != null) {
            Callable<JSONObject> task = new Callable<JSONObject>() {
                @Override
                public JSONObject call() {
                    return callback.getAppData(process, isOnCrash, type);
                }
            };
            Future<JSONObject> future = executorService.submit(task);
            try {
                object = future.get(2000, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                object = null;
            } finally {
                // Cancelling with interrupt stops a still-running callback after a timeout; after
                // normal completion the call has no effect.
                future.cancel(true);
            }
        } else {
            object = null;
        }
        return object;
    }

    /**
     * Same pattern as callGetAppData with a 1.5 second limit; the result is discarded and failures
     * are swallowed so crash handling always continues.
     */
    private void callOnCrash(final JSONObject json, final int type) {
        if (this.callback != null) {
            Callable<Void> task = new Callable<Void>() {
                @Override
                public Void call() {
                    // The third argument is always an empty string in this path.
                    callback.onCrash(json, type,"");
                    return null;
                }
            };
            Future<Void> future = executorService.submit(task);
            try {
                future.get(1500, TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
            } finally {
                future.cancel(true);
            }
        }
    }

    /**
     * Send crash report to the server in the background when connected to a
     * Wi-Fi/Ethernet network.
     */
    public synchronized void sendCrashReportBackground() {
        // Background sending only happens on Wi-Fi or Ethernet and after init; otherwise the
        // tombstones stay on disk for a later call.
        if (!inited || !NetworkUtil.isWifiOrEthernetOn(ctx)) {
            return;
        }

        // Each call starts a fresh thread; synchronized only covers the check and the thread
        // start, not the sending itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                XCrashWrapper.this.sendCrashReport();
            }
        }, "CrashReporter Thread").start();
    }

    /**
     * Clear the generated dmp and xcrash log files that may reside from the old
     * versions.
     */
    private void clearOldVersionFiles() {
        try {
            File dir = new File(logDir);
            if (dir.exists()) {
                File[] files = dir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(".dmp") || name.endsWith(".xc") || name.endsWith(".xca");
                    }
                });

                // listFiles returns only the matching files, so nothing else in logDir is touched.
                for (File f : files) {
                    f.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every stored tombstone, deleting those that break a limit; it uses the values recorded
     * in the file's url__ sections, falling back to the current params.
     */
    private void sendCrashReport() {
        if (!inited) return;
        File[] files = TombstoneManager.getAllTombstones();
        // An empty tombstone list skips the cleanup of old-version files as well.
        if (files.length == 0) return;
        long curTime = new Date().getTime();
        long lastCrashTime = 0;
        // The counters are read once before the loop, from the persisted CrashInfoManager state.
        int javaCrashCount = getJavaCrashCount();
        int nativeCrashCount = getNativeCrashCount();
        Log.d(TAG, "sending log: javaCrashCount = " + javaCrashCount + ", nativeCrashCount = " + nativeCrashCount);
        for (File file : files) {
            try {
                boolean isjavaCrash = TombstoneManager.isJavaCrash(file);
                // The file's modification time stands in for its crash time in both the spacing
                // check and the age check.
                long curCrashTime = file.lastModified();

                // delete the log if it exceeds the limit, is too close to the previous one or is too old
                if ((isjavaCrash && javaCrashCount >= maxCount) ||
                        (!isjavaCrash && nativeCrashCount >= maxCount) ||
                        Math.abs(curCrashTime - lastCrashTime) < 15000 ||
                        (Math.abs(curTime - curCrashTime) > 172800000) // older than 2 days
                ) {
                    // lastCrashTime is updated in both branches, so a deleted file still sets the
                    // reference point for the 15-second spacing test. With the starting value 0,
                    // the first file differs from it by its full timestamp and always passes that
                    // test.
                    lastCrashTime = curCrashTime;
                    TombstoneManager.deleteTombstone(file);
                } else {
                    lastCrashTime = curCrashTime;

                    // parse the log
                    Map<String, String> map = null;
                    String parserException = null;
                    try {
                        // On a parse failure the file is still sent, with an empty map plus the
                        // exception text in AppData.
                        map = TombstoneParser.parse(file);
                    } catch (Exception e) {
                        if (map == null) map = new HashMap<>();
                        StringWriter sw = new StringWriter();
                        PrintWriter pw = new PrintWriter(sw);
                        e.printStackTrace(pw);
                        parserException = sw.toString();
                    }

                    // migrate: map -> json
                    final JSONObject jBase = map2json(map, isjavaCrash);
                    JSONObject jAppData = null;
                    try {
                        // map2json always nests AppData unless putting it failed, so this is
                        // normally non-null.
                        jAppData = jBase.getJSONObject("AppData");
                    } catch (Exception ignored) {
                    }
                    if (!TextUtils.isEmpty(parserException) && jAppData != null) {
                        try {
                            jAppData.put(keyParserException, parserException);
                        } catch (Exception ignored) {
                        }
                    }

                    // get process name
                    String pname = map.get("pname");
                    if (pname == null) pname = "";

                    // update appdata
                    if (this.callback != null && jAppData != null) {
                        JSONObject jObj = null;
                        // Type 3 marks a Java crash and 1 a native one, the same codes
                        // crashCallback passes.
                        int type = isjavaCrash ? 3 : 1;
                        try {
                            jObj = callGetAppData(pname, false, type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jObj != null) {
                            try {
                                for (Iterator iterator = jObj.keys(); iterator.hasNext(); ) {
                                    String key = (String) iterator.next();
                                    // Values already in the tombstone (from appdata__ sections)
                                    // win over fresh callback values. Every value is stored as a
                                    // string.
                                    if (!jAppData.has(key)) {
                                        jAppData.put(key, jObj.getString(key));
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    // send
                    Log.d(TAG, "send " + file.getAbsolutePath());
                    // Each value comes from the tombstone first, then the current setting, then
                    // the fallback; crpo ends up "0" when the first two are empty.
                    String v = getMapValue(map, "App version", params.getV(), "");
                    String pchv = getMapValue(map, keyPchv, CrashReporter.getInstance().getPatchVersion(), "");
                    String crpo = getMapValue(map, keyCrpo, params.getCrpo(), "0");
                    String crplg = getMapValue(map, keyCrplg, "", "");
                    String crplgv = getMapValue(map, keyCrplgv, "", "");
                    String url = buildUrl(v, crpo, pchv, crplg, crplgv, isjavaCrash);
                    // isEmergency is false here, so a failed send leaves the tombstone for the
                    // next background run.
                    sendAndBackupAndDelete(url, jBase.toString(), file.getAbsolutePath(), isjavaCrash, false);
                }
            } catch (Exception e) {
                // Any error while handling a file deletes it, so a file that fails this way is not
                // retried on the next run.
                TombstoneManager.deleteTombstone(file);
                e.printStackTrace();
            }
        }

        // Runs after the loop, so the cleanup only happens when at least one tombstone existed.
        clearOldVersionFiles();
    }

    /**
     * Java and native crashes share one handler, which differs only by the isjavaCrash flag.
     */
    private void javaCrashCallback(String logPath, String emergency) {
        crashCallback(logPath, emergency, true);
    }

    private void nativeCrashCallback(String logPath, String emergency) {
        crashCallback(logPath, emergency, false);
    }

    /**
     * The crash callback that is invoked by XCrash.
     *
     * @param logPath The native or java crash trace file.
     */
    private void crashCallback(String logPath, String emergency, final boolean isjavaCrash) {
        long crashTime = new Date().getTime();
        // The first check excludes a clock set backwards; e.g. a crash 4 s after init counts as a
        // launch crash, one at 12 s does not.
        if (crashTime >= startTime && (crashTime - startTime) < 10000) { // 10 seconds
            if (isjavaCrash) {
                addJavaLaunchCrashCount();
            } else {
                addNativeLaunchCrashCount();
            }
        }
        try {
            // Block and ANR monitoring are turned off before the crash is processed; failures here
            // are ignored so the report is still produced.
            BlockHandler.getInstance().setEnable(false);
        } catch (Exception ignored) {
        }
        try {
            ANRHandler.getInstance().stop();
        } catch (Exception ignored) {
        }

        // delete the crash log if it exceeds the limit
        int crashCount;
        if (isjavaCrash) {
            crashCount = getJavaCrashCount();
        } else {
            crashCount = getNativeCrashCount();
        }
        // Once the persisted count for this type has reached maxCount, the new log is deleted and
        // nothing is sent or appended.
        if (crashCount >= maxCount) {
            if (!TextUtils.isEmpty(logPath)) {
                File f = new File(logPath);
                if (f.exists()) {
                    TombstoneManager.deleteTombstone(f);
                }
            }
            return;
        }

        // on-the-spot handling?
        boolean sendImmediately = false;
        // Needs Wi-Fi or Ethernet plus one of three cases: an emergency string, a Java crash, or a
        // crash within a minute of init. For example, a native crash 30 s after start is sent now,
        // while one 5 minutes after start with no emergency string is kept for the background
        // sender.
        if (NetworkUtil.isWifiOrEthernetOn(ctx) &&
                (emergency != null || isjavaCrash || (crashTime >= startTime && (crashTime - startTime) < 60000))) { // 1 minute
            sendImmediately = true;
        }
        Log.d(TAG, "send immediately = " + (sendImmediately ? "true" : "false"));

        // get crash json
        JSONObject jBase = null;
        JSONObject jAppData = null;
        String v = null;
        // Disk stats are read whether or not the report is sent now, because they are also
        // appended to the stored log.
        DiskInfo di = getDiskInfo();
        String parserException = null;
        // Parsing is skipped when nothing needs the JSON; jBase and v then stay null and only the
        // sections are appended.
        if (sendImmediately || this.callback != null) {
            Map<String, String> map = null;
            try {
                map = TombstoneParser.parse(logPath, emergency);
            } catch (Exception e) {
                if (map == null) map = new HashMap<>();
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                parserException = sw.toString();
            }
            jBase = map2json(map, isjavaCrash);
            // v stays null when the tombstone lacks an app version.
            if (map.containsKey("App version")) {
                v = map.get("App version");
            }
            if (this.callback != null) {
                int type = isjavaCrash ? 3 : 1;
                try {
                    // The user is told about the crash before app data is requested; each call has
                    // its own timeout.
                    callOnCrash(jBase, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Unlike the background path, this passes the current process name and
                    // isOnCrash=true.
                    jAppData = callGetAppData(this.processName, true, isjavaCrash ? 3 : 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (jAppData == null) {
            jAppData = new JSONObject();
        }

        // update appdata
        SamplerUtils.insertLifeCycleTrace(jAppData);
        if (!TextUtils.isEmpty(parserException)) {
            try {
                jAppData.put(keyParserException, parserException);
            } catch (Exception ignored) {
            }
        }

        // on-the-spot: 1. copy disk info & appdata to json, 2. send
        if (sendImmediately) {
            try {
                // At crash time the disk values go straight into the JSON root; for later sends
                // they travel as section__ entries and map2json moves them there.
                jBase.put("TotalDisk", di.totalDisk);
                jBase.put("UsedDisk", di.usedDisk);
                jBase.put("TotalSdcard", di.totalSdcard);
                jBase.put("UsedSdcard", di.usedSdcard);
            } catch (Exception ignored) {
            }
            try {
                JSONObject jObj = jBase.getJSONObject("AppData");
                if (jObj != null) {
                    for (Iterator iterator = jAppData.keys(); iterator.hasNext(); ) {
                        String key = (String) iterator.next();
                        // Keys already parsed from the tombstone take priority over the freshly
                        // collected app data.
                        if (!jObj.has(key)) {
                            jObj.put(key, jAppData.getString(key));
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            // This URL uses the current params, not values stored in the tombstone.
            final String url = buildUrl(v, isjavaCrash);
            final String body = jBase.toString();
            final boolean isEmergency = emergency != null;
            // on the main thread, send from a temporary thread and wait for it
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Thread thd = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        sendAndBackupAndDelete(url, body, logPath, isjavaCrash, isEmergency);
                    }
                }, "CrashReporter tmp sender");
                thd.start();
                try {
                    thd.join();
                } catch (Exception ignored) {
                }
            } else {
                sendAndBackupAndDelete(url, body, logPath, isjavaCrash, isEmergency);
            }
        }

        // log still present: append the extra sections for a later send
        if (!TextUtils.isEmpty(logPath) && new File(logPath).exists()) {
            // These url__ and section__ entries are what sendCrashReport later reads back through
            // getMapValue and map2json.
            TombstoneManager.appendSection(logPath, keyPchv, CrashReporter.getInstance().getPatchVersion());
            TombstoneManager.appendSection(logPath, keyCrpo, params.getCrpo());
            TombstoneManager.appendSection(logPath, keyCrplg, params.getCrplg());
            TombstoneManager.appendSection(logPath, keyCrplgv, params.getCrplgv());
            // The value stored under the BuildTime section is the build version from the params.
            TombstoneManager.appendSection(logPath, keyBuildTime, params.getBuildVersion());
            TombstoneManager.appendSection(logPath, keyTotalDisk, di.totalDisk);
            TombstoneManager.appendSection(logPath, keyUsedDisk, di.usedDisk);
            TombstoneManager.appendSection(logPath, keyTotalSdcard, di.totalSdcard);
            TombstoneManager.appendSection(logPath, keyUsedSdcard, di.usedSdcard);

            // Each app data entry gets an "appdata__" prefix, so map2json later puts it back under
            // AppData; empty keys or values are skipped.
            for (Iterator iterator = jAppData.keys(); iterator.hasNext(); ) {
                try {
                    String key = (String) iterator.next();
                    String val = jAppData.getString(key);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                        TombstoneManager.appendSection(logPath, "appdata__" + key, val);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the report and decides what happens to the log. On success the log is copied to the
     * last-crash file, deleted and counted. On failure with an emergency it is deleted and counted
     * without a copy. On any other failure it stays on disk untouched.
     */
    private void sendAndBackupAndDelete(String url, String body, String logPath, boolean isJavaCrash, boolean isEmergency) {
        boolean success = sendCrash(url, body);
        if (success || isEmergency) {
            if (!TextUtils.isEmpty(logPath)) {
                if (success) {
                    File srcFile = new File(logPath);
                    // The copy overwrites the previous last-crash file of the same type, so only
                    // the most recent sent log of each type is kept.
                    File destFile = new File(logDir + "/" + (isJavaCrash ? LAST_JAVA_CRASH_NAME : LAST_NATIVE_CRASH_NAME));
                    Utility.copyToFile(srcFile, destFile);
                }
                TombstoneManager.deleteTombstone(logPath);
            }
            // The count is raised only after the log is gone, so it tracks reports that were sent
            // or dropped as emergencies.
            if (isJavaCrash) {
                addJavaCrashCount();
            } else {
                addNativeCrashCount();
            }
        }
    }

    /**
     * These four helpers delegate to CrashInfoManager, which holds the persisted per-type
     * counters.
     */
    private int getJavaCrashCount() {
        return CrashInfoManager.getInstance().getJavaCrashCount();
    }

    private int getNativeCrashCount() {
        return CrashInfoManager.getInstance().getNativeCrashCount();
    }

    private void addJavaCrashCount() {
        CrashInfoManager.getInstance().addJavaCrashCount();
    }

    private void addNativeCrashCount() {
        CrashInfoManager.getInstance().addNativeCrashCount();
    }

    private void addJavaLaunchCrashCount() {
        // Only crashes in the main process, whose name equals the package name, count toward
        // launch crashes.
        if (processName.equals(ctx.getPackageName())) {
            CrashInfoManager.getInstance().addJavaLaunchCrashCount();
        }
    }

    private void addNativeLaunchCrashCount() {
        if (processName.equals(ctx.getPackageName())) {
            CrashInfoManager.getInstance().addNativeLaunchCrashCount();
        }
    }

    /**
     * Clear the launch crash count of current app version.
     */
    public void clearLaunchCrashCount() {
        // The next three methods only delegate to CrashInfoManager; their effect depends on its
        // implementation.
        CrashInfoManager.getInstance().clearLaunchCrashCount();
    }

    /**
     * Normally clear launch crash count of current app version.
     */
    public void clearLaunchCrashCountNormally() {
        CrashInfoManager.getInstance().clearLaunchCrashCountNormally();
    }

    /**
     * Clear the crash clear count of current app version.
     */
    public void clearCrashClearCount() {
        CrashInfoManager.getInstance().clearCrashClearCount();
    }


    /**
     * Get the launch crash count of current app version.
     */
    public CrashInfo getLaunchCrashCount() {
        return CrashInfoManager.getInstance().getLaunchCrashCount();
    }

    /**
     * Builds the report JSON from parsed tombstone sections. Java stack traces go to CrashMsg,
     * "section__" keys go to the root and "appdata__" keys go into AppData, in both cases with
     * their 9-character prefix removed. Every other key goes through keyMap in fillJson.
     */
    private JSONObject map2json(Map<String, String> map, boolean isjavaCrash) {
        JSONObject jBase = new JSONObject();
        JSONObject jAppData = new JSONObject();
        try {
            jBase.put("AppData", jAppData);
        } catch (Exception e) {
            // If AppData could not be attached, the section__ and appdata__ entries are dropped,
            // because both checks require jAppData.
            jAppData = null;
        }

        // add items to json
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey().trim();
            String val = entry.getValue();
            // Empty keys or values are skipped, so a section with no content never overwrites
            // anything.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val)) continue;

            // java crash message
            if (isjavaCrash && key.equals("java stacktrace")) {
                // For Java crashes the stack trace becomes CrashMsg instead of JavaBacktrace; for
                // native crashes fillJson maps it to JavaBacktrace.
                try {
                    jBase.put("CrashMsg", entry.getValue());
                } catch (Exception ignored) {
                }
                continue;
            }

            // migrate disk info, build time to json root scope
            if (key.startsWith("section__") && key.length() > 9) {
                if (jAppData != null) {
                    try {
                        jBase.put(key.substring(9), val.trim());
                    } catch (Exception ignored) {
                    }
                }
                continue;
            }

            // migrate appdata to json appdata scope
            if (key.startsWith("appdata__") && key.length() > 9) {
                if (jAppData != null) {
                    try {
                        jAppData.put(key.substring(9), val.trim());
                    } catch (Exception ignored) {
                    }
                }
                continue;
            }

            // other items to json
            fillJson(jBase, jAppData, key, val);
        }

        return jBase;
    }

    /**
     * Writes one mapped value, but only if the target object does not already have that key, so
     * the first occurrence wins. Conversion errors such as a bad INT or kB number are printed and
     * that key is skipped.
     */
    private static void fillJson(JSONObject jBase, JSONObject jAppData, String k, String v) {
        try {
            JsonInfo jInfo = keyMap.get(k);
            if (jInfo != null) {
                JSONObject jobj = jInfo.inAppdata ? jAppData : jBase;
                if (jobj != null && !jobj.has(jInfo.key)) {
                    switch (jInfo.type) {
                        case INT:
                            jobj.put(jInfo.key, Integer.parseInt(v));
                            break;
                        case STR:
                            jobj.put(jInfo.key, v);
                            break;
                        case STR_KB:
                            // Only values ending in " kB" are converted, using the part before the
                            // first space; e.g. "512 kB" becomes "524288", and any other value is
                            // stored unchanged.
                            String s = v.endsWith(" kB") ? ("" + (Long.parseLong(v.split(" ")[0]) * 1024)) : v;
                            jobj.put(jInfo.key, s);
                            break;
                        case STR_URL_ENC:
                            // This uses the single-argument URLEncoder.encode, which relies on the
                            // platform default charset.
                            jobj.put(jInfo.key, URLEncoder.encode(v));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first non-empty trimmed value of the map entry, default1 and default2, or "" if
     * all three are empty; e.g. a blank "App version" entry yields params.getV().
     */
    private String getMapValue(Map<String, String> map, String key, String default1, String default2) {
        String val = null;
        if (map.containsKey(key)) {
            val = map.get(key);
            if (val != null) val = val.trim();
        }
        if (TextUtils.isEmpty(val)) val = default1.trim();
        if (TextUtils.isEmpty(val)) val = default2.trim();
        if (TextUtils.isEmpty(val)) val = "";
        return val;
    }

    /**
     * Holds the four disk figures as decimal byte strings, ready for both JSON and appended
     * sections.
     */
    private class DiskInfo {
        String totalDisk, usedDisk, totalSdcard, usedSdcard;
        DiskInfo(String totalDisk, String usedDisk, String totalSdcard, String usedSdcard) {
            this.totalDisk = totalDisk;
            this.usedDisk = usedDisk;
            this.totalSdcard = totalSdcard;
            this.usedSdcard = usedSdcard;
        }
    }

    /**
     * Gets the disk and SD card statistics info
     *
     * @return the summary disk info (total, used, total sdcard, used sdcard) in bytes
     */
    private DiskInfo getDiskInfo() {
        File pathData = Environment.getDataDirectory();
        StatFs statData = new StatFs(pathData.getPath());

        File pathCard = Environment.getExternalStorageDirectory();
        StatFs statCard = new StatFs(pathCard.getPath());

        // The operands are cast to long before multiplying, since block size times block count
        // overflows int. For example, 4096 × 15,000,000 = 61,440,000,000. Used space is block size
        // × (total blocks − available blocks), e.g. 4096 × (1000 − 250) = 3,072,000.
        return new DiskInfo(Long.toString((long) statData.getBlockSize() * (long) statData.getBlockCount()),
                Long.toString((long) statData.getBlockSize() * ((long) statData.getBlockCount() - (long) statData.getAvailableBlocks())),
                Long.toString((long) statCard.getBlockSize() * (long) statCard.getBlockCount()),
                Long.toString((long) statCard.getBlockSize() * ((long) statCard.getBlockCount() - (long) statCard.getAvailableBlocks())));
    }

    /**
     * Used by the background sender with values recovered from the tombstone; the crash-time
     * variant below reads them from the current params.
     */
    private String buildUrl(String v, String crpo, String pchv, String crplg, String crplgv, boolean isjavaCrash) {
        NativeCrashStatistics statistics =
                new NativeCrashStatistics("5", "2", crpo, isjavaCrash ? "0" : "1", crplg, "", crplgv, pchv);
        return DeliverUtils.constructUrl(ctx, statistics, v);
    }

    private String buildUrl(String v, boolean isjavaCrash) {
        NativeCrashStatistics statistics =
                new NativeCrashStatistics("5", "0", this.params.getCrpo(), isjavaCrash ? "0" : "1",
                        this.params.getCrplg(), "",this.params.getCrplgv(), CrashReporter.getInstance().getPatchVersion());
        return DeliverUtils.constructUrl(ctx, statistics, v);
    }

    /**
     * Send the input crash report to the server.
     */
    private boolean sendCrash(String urlStr, String body) {
        boolean success = false;
        HttpURLConnection conn = null;
        OutputStream os = null;

        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // getBytes with no charset uses the platform default encoding.
            byte[] b1 = "msg=----------XCRASH_BEGIN----------".getBytes();
            byte[] b2 = DeliverUtils.encoding(body).getBytes();
            byte[] b3 = "----------XCRASH_END----------".getBytes();
            // Fixed-length streaming needs the exact byte total before writing, so all three parts
            // are encoded first and their lengths summed.
            conn.setFixedLengthStreamingMode(b1.length + b2.length + b3.length);

            os = conn.getOutputStream();
            os.write(b1);
            os.write(b2);
            os.write(b3);
            os.flush();

            success = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Stream and connection are closed in finally on both success and failure, and close
            // errors are ignored.
            if (os != null)
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            if (conn != null)
                try {
                    conn.disconnect();
                } catch (Exception ignored) {
                }
        }

        return success;
    }

    /**
     * Get the file name of last crash
     */
    String getLastCrashFileName(boolean isjavaCrash) {
        // Prefers the copy of the last successfully sent log; otherwise it falls back to the last
        // tombstone of that type in XCrash's list, or null when there is none.
        File file = new File(logDir + "/" + (isjavaCrash ? LAST_JAVA_CRASH_NAME : LAST_NATIVE_CRASH_NAME));
        String logPath;
        if (file.exists()) {
            logPath = file.getAbsolutePath();
        } else {
            File[] files;
            if (isjavaCrash) {
                files = TombstoneManager.getJavaTombstones();
            } else {
                files = TombstoneManager.getNativeTombstones();
            }
            logPath = files.length > 0 ? files[files.length - 1].getAbsolutePath() : null;
        }
        return logPath;
    }
}
