/*
 * Keeps a first-start flag that clearStartFlag sets to false under a lock, logging the change when
 * LogUtils2.enabled is set.
 */
package com.norlelor.video.lib.share.utils;

import android.util.Log;

public class DevicesInfo {
	
	private static boolean isFirstStart = true;
	private static boolean hasLoadFlag = false;

	private static Object lock = new Object();
	
	public static void clearStartFlag() {
		synchronized(lock) {
            if (LogUtils2.enabled) {
                Log.i("StartPerformance", "exit app, clear start flag");
            }
			isFirstStart = false;
		}		
		
	}
}
