/*
 * Runs logcat through a LogcatReader on a background thread and copies each chunk it reads into
 * XLogUtis. onStartCommand starts a thread that repeats the reader up to five times. Once those
 * passes are used up, a main-looper Handler starts a single pass an hour later, and a pass that
 * ends normally schedules the next one. Free data space is rechecked about every 500 KB written.
 * The public mIsKilled flag, which the owner sets before calling onDestory, ends the loop, and
 * onDestory drops pending restarts and kills the reader.
 */
package com.norlelor.report.sdk.core.log;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;

import com.norlelor.report.sdk.core.log.reader.LogcatReader;
import com.norlelor.report.sdk.helper.LogRecordSetting;
import com.norlelor.report.sdk.helper.logcat.XLogUtis;

import java.io.File;
import java.io.IOException;

public class LogcatController {
	private static final String TAG = "LogRecord/LogcatController";
	private static final int MSG_EXCUTE_LOGCAT_PROCESS = 100;
	public boolean mIsKilled = false;
	/**
	 * A 10,240-byte read buffer reused by every read; only the first size bytes of each read are
	 * written out.
	 */
	private byte[] mBuffer = new byte[1024 * 10]; 
	private LogcatReader mLogcatReader;
	private Thread mLogcatThread;
	/**
	 * Bytes written since the last space check; reset to 0 at each check.
	 */
	private int mLogSize = 0;

	private Context mContext;
	
	private String mDataPathStr;
	/**
	 * Set in onStartCommand and refreshed with restat before each check, so isBoxMemoryEnough
	 * needs onStartCommand to have run first.
	 */
	private StatFs mDataFs;

	public LogcatController(Context context) {
		mContext = context;
	}

	public void onStartCommand() {
		Log.v(TAG, "onStartCommand");
		File datapathFile = Environment.getDataDirectory();
		mDataPathStr = datapathFile.getPath();
		mDataFs = new StatFs(mDataPathStr);
		
		// A new thread is created only when none exists or the old one has ended, so repeated
		// calls don't run two readers at once.
		if (mLogcatThread == null || !mLogcatThread.isAlive() ) {
			Log.e(TAG, "mLogcatThread.is null");
			mLogcatThread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						writeLogcatLine( 5 );
					} catch ( Exception e ) {
						Log.v(TAG, "onStart unexpected IOException", e);
						XLogUtis.write( getException (e ) );
					} finally {
						killProcess();
						XLogUtis.write( "logrecord ended" );
					}
				}
			});
			mLogcatThread.start();
		}
	}

	private void writeLogcatLine(int repeatTimes ) {
		int times=0;;
		try {
			// Each outer pass opens a new LogcatReader and reads until it returns -1, and times
			// counts finished passes. With repeatTimes 5, the fifth finished pass makes times 5
			// and schedules the hourly restart; with 0, the first finished pass already does.
			// Returning on low space or mIsKilled schedules nothing.
			while( true ) {
				Log.v( TAG, " repeat  Times =  " + times );
				XLogUtis.write(  " repeat  Times =  " + times  );
					
				Log.v(TAG , "mIsKilled " + mIsKilled );
				if ( mIsKilled) {// 推出条件
					return;
				}
				
				mIsKilled = false;	//初始化状态
				mLogcatReader = new LogcatReader();
				// Records in LogRecordSetting that a reader is running; cleared again below once
				// the reader returns -1.
				LogRecordSetting.getInstance().setLogcatReaderExist( mContext, true );
				
				int size;
				while (true) {
					size = mLogcatReader.readContent(mBuffer);
					if (size == -1) {
						break;
					}
					
					boolean isEnableLog = isContinueToWriteLog( size );
					if( isEnableLog == true ) {
						XLogUtis.write(mBuffer, size);
					}else {
						XLogUtis.write("mIsEnableWrite  is false ");
						return;
					}
				
					if( mIsKilled ) {
						Log.v( TAG ," writeLogcatLine iskilled ");
						return ;
					}
				}
				
				if( size == -1  ) {
					LogRecordSetting.getInstance().setLogcatReaderExist( mContext, false );
					Log.v( TAG , " handler start,mLogcatReader line  is null,logcat exit unusual");
					XLogUtis.write(">>>>>>>>>>>>>>>>>>logcat_process_exist_unusual>>>>>>>>>>>>>>>>>>>> \n");
					Log.v( TAG , " isServiceExitUnusual = true" );
				}
				
				times++;
				if ( times >= repeatTimes ) {
					// retries used up, try again after a delay
					sendDelayedExcute();
					return;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	private boolean isContinueToWriteLog( int size ) {
		boolean result = true;
		// Space is checked only once 512,000 bytes have built up; with full 10,240-byte reads that
		// is every 50th read, and between checks the method returns true.
		mLogSize += size;
		if( mLogSize >= 500 * 1024 ) {
			mLogSize = 0;
			result = isBoxMemoryEnough(); 
		} 
		return result;
	}
	
	private boolean isBoxMemoryEnough() {// 内存小于100M时，返回false
		boolean boxAble = false;
		
		// restat reloads the figures for the path; available blocks count only space usable by
		// apps, unlike the free-block count LogCore checks at init.
		mDataFs.restat(mDataPathStr);
		long sizes = ( long ) mDataFs.getAvailableBlocks() * mDataFs.getBlockSize();
		Log.v( TAG ,  "left size = " + sizes   );
		if ( sizes >= 100 * 1024 * 1024 ) {
			boxAble = true;
		} else {
			Log.v( TAG , "data大小不足，无法继续写入, sizes = " + sizes );
			boxAble = false;
		}
		return boxAble;
	}
	
	public void sendDelayedExcute(){
        Log.v(TAG, " sendDelayedExcute ");  
        // The runnable waits one hour (3,600,000 ms) on the main looper and then sends the restart
        // message to the same handler, so onDestory can cancel either stage.
        mHandler.postDelayed(new Runnable() {
            public void run() {
	            Message msg  = new Message();
	            msg.what = MSG_EXCUTE_LOGCAT_PROCESS;
	            mHandler.sendMessage(msg);
            }
        }, 1*60*60*1000);// 1小时后重新抓取
	}
	
	public void onDestory() {
		Log.v(TAG, "OnDestory ");
		// Removes a queued restart message and the delayed runnable that posts it.
		mHandler.removeCallbacksAndMessages(null);
		killProcess();
	}
	
	
	/**
	 * Built on the main looper, so restart messages are handled there; a restart is skipped while
	 * the reader thread is still alive.
	 */
	Handler mHandler = new Handler( Looper.getMainLooper() ) {
		public void handleMessage(Message msg ) {
			switch( msg.what ) {
			case MSG_EXCUTE_LOGCAT_PROCESS:
				if (mLogcatThread != null && mLogcatThread.isAlive()) {
					break;
				}
				// This thread has no finally step, so for it killProcess runs only through
				// onDestory.
				mLogcatThread = new Thread(new Runnable() {
					@Override
					public void run() {
						writeLogcatLine( 0 );
					}
				});
				mLogcatThread.start();
				break;
			}
			super.handleMessage(msg);
		}
	};

	
	/***
	 * 终结logcat进程
	 */
	private void killProcess() {
		Log.i( TAG, "killProcess mIsKilled = " + mIsKilled);
		// Stops the reader through killQuietly; the thread reference is dropped rather than
		// interrupted, which lets a later onStartCommand start a new thread.
		if (mLogcatReader != null) {
			Log.v( TAG ,"mLogcatReader is not null " );
			mLogcatReader.killQuietly();
		}
		if( mLogcatThread != null ) {
			mLogcatThread = null;
		}
	}
	
	/**
	 * Formats the exception message followed by one stack frame per line, so it can be written
	 * into the xlog output.
	 */
	private String getException( Exception ex) {
		StringBuffer sb = new StringBuffer();
		sb.append( "FATAL Exception: " + ex.getMessage() +"\n");
		StackTraceElement[] elements = ex.getStackTrace();
		for (int i = 0; i < elements.length; i++) {
			sb.append( elements[i].toString() +"\n");
		}
		return sb.toString();
	}
}
