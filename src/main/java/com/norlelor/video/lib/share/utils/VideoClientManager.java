/*
 * Process-wide holder for the application Context. setup stores it once and throws
 * IllegalStateException on any second call. getContext throws the same exception until setup has
 * run. The screen size getters return their fields as stored, which start at 0.
 */
package com.norlelor.video.lib.share.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class VideoClientManager {

	private Context context = null;
	
    private String deviceId = "";
    private String appKey = "";
    private String appVersion = "";
    private long startTime = 0;

    private int screenWidth = 0;
    private int screenHeight = 0;

    private boolean debugEnabled = false;
    private boolean initialized = false;
    private boolean loggingEnabled = false;
    private boolean analyticsEnabled = false;
    ArrayList<Activity> activities = new ArrayList<Activity>();

	/**
	 * Holder
	 * 
	 */
	private static class VideoClientHolder {
		/**
		 * Created when getInstance first touches the holder class, which the JVM does lazily and
		 * thread-safely.
		 */
		private static VideoClientManager instance = new VideoClientManager();
	}

	/**
	 * Constructor
	 */
	private VideoClientManager() {
		
	}

	/**
	 * Retrieves the singleton instance of the VideoClientManager.
	 * 
	 * @return The singleton instance of the VideoClientManager.
	 */
	public static VideoClientManager getInstance() {

		// Return the instance
		return VideoClientHolder.instance;

	}
	
	/**
	 * 指定全局上下文对象，注意只可调用一次!
	 * @param appContext
	 */
	public void setup(Context appContext) {
		// Calling setup again with the same context still throws, so the first context stays for
		// the life of the process.
		if(this.context != null)
			throw new IllegalStateException("QVideoClient can be setup only once.");
		this.context = appContext;
	}

	private void checkSetup() {
		if (context == null)
			throw new IllegalStateException("QVideoClient has not been setup.");
	}

    /**
     * 获取上下文对象
     * @return
     */
	public Context getContext() {
		checkSetup();
		return this.context;
	}

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }
}
