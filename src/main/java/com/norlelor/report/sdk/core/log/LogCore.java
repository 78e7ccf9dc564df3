/*
 * Records the app's log through a native xlog library, either by hooking its writes directly or by
 * reading logcat with a LogcatController. The static block loads the library, and
 * XLogUtis.sIsLoadSoSuccess then gates init, release, reHookIfDirectWriteLog, getLog and snapShot.
 * The public init overloads build a LogCoreConfig and pass it to the private init, which puts
 * settings into ConfigHelper, checks free space, opens xlog and starts recording. release stops
 * recording and closes xlog. getLog flushes xlog, reads the log file and then deletes it.
 */
package com.norlelor.report.sdk.core.log;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.norlelor.report.sdk.config.LogCoreConfig;
import com.norlelor.report.sdk.helper.ConfigHelper;
import com.norlelor.report.sdk.helper.FileHelper;
import com.norlelor.report.sdk.helper.logcat.RuntimeHelper;
import com.norlelor.report.sdk.helper.logcat.XLogUtis;
import com.norlelor.video.hooklog.XHookLog;
import com.norlelor.video.log.XLog;
import com.getkeepsafe.relinker.ReLinker;

import java.io.File;
import java.lang.reflect.Method;

public class LogCore implements ILogCore
{
    /**
     * Declared above the static block, so it is already set when that block logs a load failure.
     */
    private static String TAG = "LogCore";

    private Context mContext;

    private ILogListener mLogListener;

    /**
     * Written by init and read by startRecord, stopRecord and reHookIfDirectWriteLog to choose
     * between the hook path and the logcat path.
     */
    private volatile boolean mIsDirectWriteLog = false;

    /**
     * Holds XLogUtis.init's result, which is also what the private init returns.
     */
    private volatile boolean mIsInitedSuccess = false;

    /**
     * Created lazily by startRecord in logcat mode and nulled by stopRecord, so a later start
     * builds a fresh controller.
     */
    private LogcatController mLogcatController;

    static {
        // An IllegalStateException from getContext also lands in this catch, so System.loadLibrary
        // is the fallback, and the load flag is cleared only when both attempts fail.
        try {
            ReLinker.loadLibrary( getContext(), "xlog" );
        } catch (Throwable re) {
            Log.e(  TAG, "ReLinker.loadLibrary error" );
            try {
                System.loadLibrary( "xlog" );
            } catch (Throwable t) {
                Log.e( TAG, "System.loadLibrary error" );
                XLogUtis.sIsLoadSoSuccess = false;
            }
        }
    }

    /**
     * Finds the current Application by reflection on ActivityThread.currentApplication, because
     * the static block has no Context passed in; any reflection failure is rethrown as
     * IllegalStateException.
     */
    private static Context getContext() {
        try {
            Class<?> activityThread = Class.forName( "android.app.ActivityThread" );
            Method method = activityThread.getDeclaredMethod("currentApplication" );
            final Context context = ( Context ) method.invoke( null );
            return context;
        } catch (Exception e) {
            throw new IllegalStateException( "LibraryLoader not initialized. Call LibraryLoader.initialize()"
                    + " before using library classes.", e );
        }
    }

    @Override
    public boolean init( Context context, ILogListener logListener )
    {
        return init( context, logListener, new LogCoreConfig() );
    }

    @Override
    public boolean init( Context context, ILogListener logListener, boolean isDirectWriteLog, boolean isMemoryOnly )
    {
        // Starts from the default config, so logSize and logFileName keep their defaults and only
        // the two switches change.
        LogCoreConfig config = new LogCoreConfig();
        config.isDirectWriteLog = isDirectWriteLog;
        config.isMemoryOnly = isMemoryOnly;
        return init( context, logListener, config );
    }

    @Override
    public boolean init( Context context, ILogListener logListener, LogCoreConfig config )
    {
        // A null config falls back to the defaults instead of failing.
        if( config == null ) {
            config = new LogCoreConfig();
        }
        return init( context, logListener, config.logSize, config.isDirectWriteLog,
                config.isMemoryOnly, config.logFileName );
    }

    /**
     * @param context
     *            application context
     * @param logListener
     *            log status listener
     * @param size
     *            log size configuration
     * @param isDirectWriteLog
     *            is direct write log configuration
     * @param isMemoryOnly
     *            is only write to memory configuration
     * @param logFileName
     *            log file name, a default name is used when empty
     * @return true : success, false : fail
     */
    private boolean init( Context context, ILogListener logListener, int size, boolean isDirectWriteLog,
            boolean isMemoryOnly, String logFileName )
    {
        // Returns false without touching any state when the library failed to load; otherwise
        // result is set to mIsInitedSuccess in both branches.
        boolean result = false;
        Log.v( TAG, "init() " );
        if ( !XLogUtis.sIsLoadSoSuccess ) {
            Log.e( TAG, "load xlog.so error, init false" );
        } else {
            // step 1. configuration.
            mContext = context;
            mLogListener = logListener;
            mIsDirectWriteLog = isDirectWriteLog;
            // These static settings are stored before configFilePath runs, and the paths that call
            // sets are read just below and again by getLog.
            ConfigHelper.sLogSize = size;
            ConfigHelper.sIsDirectWriteLog = isDirectWriteLog;
            ConfigHelper.sIsMemoryOnly = isMemoryOnly;
            // A null or empty name falls back to galalog.txt.
            String configLogFileName = ( TextUtils.isEmpty( logFileName ) ) ? "galalog.txt" : logFileName;
            ConfigHelper.configFilePath( context, configLogFileName );

            Log.i( TAG, "mLogTempFilePath = " + ConfigHelper.sLogTempFilePath );

            File fileTemp = new File( ConfigHelper.sLogTempFilePath );
            // A temp file left from an earlier run is renamed to the last-temp path rather than
            // overwritten; the rename result is not checked.
            if ( fileTemp.exists() ) {
                fileTemp.renameTo( new File( ConfigHelper.sLastLogTempFilePath ) );
            }

            // step 2. check if data partition space is enough
            if ( isBoxMemoryEnough() ) {
                Log.i( TAG, "mLogpath = " + ConfigHelper.sLogFilePath );
                mIsInitedSuccess = XLogUtis.init( ConfigHelper.sLogFilePath, size, isMemoryOnly );
            } else {
                mIsInitedSuccess = false;
            }

            // step 3. after cofiguration and files .
            if ( mIsInitedSuccess ) {
                // initSuccess fires before startRecord, so the listener sees it ahead of
                // onStartRecordSuccess; startRecord's own result does not change the value
                // returned.
                if ( mLogListener != null ) {
                    mLogListener.initSuccess();
                }
                startRecord();
                result = mIsInitedSuccess;
            } else {
                if ( mLogListener != null ) {
                    mLogListener.initFail();
                }
                result = mIsInitedSuccess;
            }
        }
        return result;
    }

    /**
     * check data partition free space, at least 100M is required
     * 
     * @return true : enough, false : smaller
     */
    private boolean isBoxMemoryEnough()
    {// 内存小于100M时，返回false
        boolean boxAble = false;

        File datapathFile = Environment.getDataDirectory();
        StatFs dataFs = new StatFs( datapathFile.getPath() );
        // The cast to long before multiplying keeps large partitions from overflowing int; for
        // example, 25,600 free blocks of 4,096 bytes give 104,857,600 bytes, exactly 100 MiB,
        // which passes the >= test below.
        long sizes = ( long ) dataFs.getFreeBlocks() * dataFs.getBlockSize();
        Log.v( TAG, "data剩余空间大小：" + sizes );

        if ( sizes >= 100 * 1024 * 1024 ) {
            Log.v( TAG, "data大小充足，可以记录log" );
            boxAble = true;
        } else {
            Log.v( TAG, "data大小不足，无法记录log" );
            boxAble = false;
        }
        return boxAble;
    }

    private boolean startRecord()
    {
        Log.v( TAG, "startRecord() mIsDirectWriteLog = " + mIsDirectWriteLog );
        boolean result = false;
        // The XHookLog setup is a fixed sequence ending in refresh(false); reHookIfDirectWriteLog
        // later repeats only the refresh, passing true.
        if ( mIsDirectWriteLog ) {// 如果direct standalone，注册HOOK方法
            XHookLog.getInstance().init( mContext );
            XHookLog.getInstance().register();
            XHookLog.getInstance().enableDebug( true );
            XHookLog.getInstance().enableSigSegvProtection( false );
            XHookLog.getInstance().refresh( false );
            result = true;
        } else {// 如果不是direct stanloane抓取
            // The controller is reused while it exists, and onStartCommand itself skips starting a
            // second reader thread when one is still alive.
            if ( mLogcatController == null ) {
                mLogcatController = new LogcatController( mContext );
            }
            mLogcatController.onStartCommand();
            result = true;
        }
        // Both branches above set result to true, so this path always reports
        // onStartRecordSuccess.
        if ( result ) {
            if ( mLogListener != null ) {
                mLogListener.onStartRecordSuccess();
            }
        } else {
            if ( mLogListener != null ) {
                mLogListener.onStartRecordFail();
            }
        }
        return result;
    }

    private boolean stopRecord()
    {
        boolean result = false;
        if ( mIsDirectWriteLog ) {// 如果direct standalone，
            XHookLog.getInstance().stopWriteLog();
            result = true;
        } else {
            if ( mLogcatController != null ) {// 如果不是direct stanloane抓取
                // mIsKilled is set before onDestory so the reader thread returns at its next check
                // instead of starting another logcat pass.
                mLogcatController.mIsKilled = true;
                mLogcatController.onDestory();
                mLogcatController = null;
                result = true;
            }
        }
        // In logcat mode with no controller, result stays false and the listener gets
        // onStopRecordFail.
        if ( result ) {
            if ( mLogListener != null ) {
                mLogListener.onStopRecordSuccess();
            }
        } else {
            if ( mLogListener != null ) {
                mLogListener.onStopRecordFail();
            }
        }
        return result;
    }

    /**
     * stop log record & release xlog
     * 
     * @return release success or not
     */
    @Override
    public boolean release()
    {
        boolean success = true;
        Log.v( TAG, "release() " );

        // If the library never loaded there is nothing to stop, so release reports success and
        // retries the load, setting the flag only when it succeeds so a later init can use it.
        if ( !XLogUtis.sIsLoadSoSuccess ) {// 加载so文件失败，直接返回成功模式
            try {
                System.loadLibrary( "xlog" );
                XLogUtis.sIsLoadSoSuccess = true;
            } catch ( Throwable t ) {
                Log.e( TAG, "System.loadLibrary error" );
            }
        } else {
            // stopRecord runs before XLogUtis.release so recording stops before xlog closes; an
            // Exception from either makes release return false, while an Error still propagates.
            try {
                stopRecord();
                XLogUtis.release();
            } catch ( Exception e ) {
                e.printStackTrace();
                success = false;
            }
        }
        return success;
    }

    @Override
    public void reHookIfDirectWriteLog()
    {
        // Acts only when the library loaded and init was given direct-write mode.
        if( XLogUtis.sIsLoadSoSuccess == true && mIsDirectWriteLog == true ) {
            XHookLog.getInstance().refresh( true );
        }
    }

    /**
     * 获得log信息
     * 
     * @param sizekb
     *            maxsize limit
     * @return log string, null if xlog.so was not loaded
     */
    @Override
    public String getLog( long sizekb )
    {
        String log = null;
        if ( XLogUtis.sIsLoadSoSuccess ) {
            // XLog.sync runs first so buffered entries reach the log file before it is read.
            XLog.sync();
            File logFile = new File( ConfigHelper.sLogFilePath );
            if ( logFile != null && logFile.exists() ) {
                // The file is read with the configured log size and offset 0 and then deleted, so
                // a second call with nothing new written falls through to the logcat buffer.
                String largePart = FileHelper.getAssignFile( logFile, ConfigHelper.sLogSize, 0 );
                log = largePart;
                FileHelper.deleteFile( logFile );
            } else {
                log = RuntimeHelper.getLogcatBuffer();
            }
            // Whichever source was used is cut down to sizekb kilobytes by getSizeString.
            log = FileHelper.getSizeString( log, sizekb );
        }
        return log;
    }

    /**
     * 通过logcat buffer获取日志
     *
     * @param sizekb
     *            maxsize limit
     * @return log string
     */
    @Override
    public String getLogFromLogcatBuffer( long sizekb ) {
        // Unlike getLog, this does not check the library load flag, so it still returns logcat
        // output when xlog failed to load.
        String log = null;
        log = RuntimeHelper.getLogcatBuffer();
        return FileHelper.getSizeString(log, sizekb);
    }

    /**
     * log sync
     */
    @Override
    public void snapShot()
    {
        Log.v( TAG, "snapShot()" );
        // Does nothing when the library is not loaded.
        if ( XLogUtis.sIsLoadSoSuccess ) {
            XLog.sync();
        }
    }

}
