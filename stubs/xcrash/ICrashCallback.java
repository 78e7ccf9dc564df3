// Stand-in for the xCrash library's crash callback (the product maker's own crash-capture library).
package xcrash;

/**
 * Told after a crash has been written to a tombstone file; emergency is null for a normal dump.
 */
public interface ICrashCallback {
    void onCrash(String logPath, String emergency) throws Exception;
}
