// Stand-in for the xCrash library (the product maker's own crash-capture library): Java crashes
// only. An uncaught exception is written to a tombstone file in the log dir, the Java callback is
// told, and the previous handler runs when rethrow is on. Native capture is not rebuilt.
package xcrash;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class XCrash {
    static String logDir;
    static int javaLogCountMax = 10;
    private static String appVersion = "";
    private static String processName = "";
    private static final Date START = new Date();

    private XCrash() {
    }

    /**
     * Every call installs a new default handler that wraps the one before it, and the method
     * always returns 0. Real xCrash returns an error code when setup fails and does nothing on
     * calls after the first.
     */
    public static synchronized int init(Context ctx, InitParameters params) {
        logDir = params.logDir != null ? params.logDir : ctx.getFilesDir() + "/tombstones";
        new File(logDir).mkdirs();
        // A null app version becomes empty here, while xCrash reads the app's version name from
        // the package.
        appVersion = params.appVersion != null ? params.appVersion : "";
        // The package name stands in for the process name here, while xCrash uses the running
        // process's own name, which differs in a secondary process.
        processName = ctx.getPackageName();
        javaLogCountMax = params.javaLogCountMax;
        final InitParameters p = params;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                String path = writeJavaTombstone(t, e);
                if (p.javaCallback != null) {
                    try {
                        p.javaCallback.onCrash(path, null);
                    } catch (Exception ignored) {
                    }
                }
                // With rethrow off, or with no previous handler, this handler just returns, while
                // xCrash then ends the process itself.
                if (p.javaRethrow && previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
        return 0;
    }

    static String writeJavaTombstone(Thread t, Throwable e) {
        Date now = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        File file = new File(logDir, String.format(Locale.US, "tombstone_%020d_%s__%s%s",
                now.getTime() * 1000, appVersion, processName, TombstoneManager.JAVA_SUFFIX));
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        try (FileWriter w = new FileWriter(file)) {
            w.write("Tombstone maker: 'xCrash stand-in'\n");
            w.write("Crash type: 'java'\n");
            w.write("Start time: '" + fmt.format(START) + "'\n");
            w.write("Crash time: '" + fmt.format(now) + "'\n");
            w.write("App version: '" + appVersion + "'\n");
            w.write("API level: '" + android.os.Build.VERSION.SDK_INT + "'\n");
            w.write("Build fingerprint: '" + android.os.Build.FINGERPRINT + "'\n");
            w.write("pid: '" + Process.myPid() + "'\n");
            w.write("tid: '" + t.getId() + "'\n");
            w.write("pname: '" + processName + "'\n");
            w.write("tname: '" + t.getName() + "'\n");
            // Only these header lines and the stack trace are written, while a Java dump from
            // xCrash also carries further sections, such as logcat output.
            w.write("\njava stacktrace:\n" + trace + "\n");
        } catch (Exception ignored) {
            return null;
        }
        TombstoneManager.trim(true, javaLogCountMax);
        return file.getAbsolutePath();
    }

    /**
     * Settings as the caller chains them; only the log dir, app version, Java count, callback and
     * rethrow flag take effect in this stand-in.
     */
    public static class InitParameters {
        String logDir;
        String appVersion;
        int javaLogCountMax = 10;
        boolean javaRethrow = true;
        ICrashCallback javaCallback;
        ICrashCallback nativeCallback;

        public InitParameters setLogDir(String dir) { logDir = dir; return this; }
        public InitParameters setAppVersion(String v) { appVersion = v; return this; }
        public InitParameters setPlaceholderCountMax(int n) { return this; }
        public InitParameters setPlaceholderSizeKb(int n) { return this; }
        public InitParameters setLogFileMaintainDelayMs(int ms) { return this; }
        public InitParameters setJavaRethrow(boolean b) { javaRethrow = b; return this; }
        public InitParameters setJavaLogCountMax(int n) { javaLogCountMax = Math.max(1, n); return this; }
        public InitParameters setJavaLogcatSystemLines(int n) { return this; }
        public InitParameters setJavaLogcatEventsLines(int n) { return this; }
        public InitParameters setJavaLogcatMainLines(int n) { return this; }
        public InitParameters disableJavaDumpAllThreads() { return this; }
        public InitParameters setJavaCallback(ICrashCallback cb) { javaCallback = cb; return this; }
        public InitParameters setNativeRethrow(boolean b) { return this; }
        public InitParameters setNativeLogCountMax(int n) { return this; }
        public InitParameters setNativeLogcatSystemLines(int n) { return this; }
        public InitParameters setNativeLogcatEventsLines(int n) { return this; }
        public InitParameters setNativeLogcatMainLines(int n) { return this; }
        public InitParameters enableNativeDumpFds() { return this; }
        public InitParameters setNativeDumpAllThreadsCountMax(int n) { return this; }
        public InitParameters setNativeDumpAllThreadsWhiteList(String[] list) { return this; }
        public InitParameters setNativeCallback(ICrashCallback cb) { nativeCallback = cb; return this; }
        public InitParameters enableNativeDumpAllThreads() { return this; }
        public InitParameters disableNativeDumpAllThreads() { return this; }
        public InitParameters enableNativeDumpMap() { return this; }
        public InitParameters disableNativeDumpMap() { return this; }
    }
}
