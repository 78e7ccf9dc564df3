package com.norlelor.report.sdk.core.log;

import android.content.Context;

import com.norlelor.report.sdk.config.LogCoreConfig;

/**
 * Lifecycle of the log recorder: call init once before the other methods, and release when
 * recording should stop.
 */
public interface ILogCore
{

    /**
     * init log core
     * 
     * @param context
     *            application context
     * @param listener
     *            log status listener
     * @return true : success, false : fail
     */
    boolean init( Context context, ILogListener listener );

    /**
     * init log core
     * 
     * @param context
     *            application context
     * @param listener
     *            log status listener
     * @param config
     *            initialization configuration
     * @return true : success, false : fail
     */
    boolean init( Context context, ILogListener listener, LogCoreConfig config );

    /**
     * Init with the default config but the two switches given: direct write (hooked xlog instead
     * of reading logcat) and memory only.
     */
    boolean init( Context context, ILogListener listener, boolean isDirectWriteLog, boolean isMemoryOnly );

    /**
     * release log core
     * 
     * @return true : success, false : fail
     */
    boolean release();

    /**
     * <p>
     * if direct write log, refresh the hook.
     * <p>
     * if not direct write log, do nothing.
     */
    void reHookIfDirectWriteLog();

    /**
     * get recorded log
     * 
     * @param sizekb
     *            expect size(kb)
     * @return log
     */
    String getLog( long sizekb );

    /**
     * get log from logcat buffer
     *
     * @param sizekb 
     *            expect size(kb)
     * @return log
     */
    String getLogFromLogcatBuffer( long sizekb );
        
    /**
     * log sync
     */
    void snapShot();
}
