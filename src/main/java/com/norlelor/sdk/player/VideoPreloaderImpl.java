/*
 * Lazily created singleton that forwards preload-queue requests to native methods and holds no
 * state of its own. A null VideoInfo is filtered out before any native call: the push methods then
 * return false and delete does nothing. The count and flag setters pass their values through
 * unchecked.
 */
package com.norlelor.sdk.player;

public class VideoPreloaderImpl implements IVideoPreloader {
    private static VideoPreloaderImpl mInstance;

    private VideoPreloaderImpl() {
    }

    /**
     * UniPlayerSdk.getVideoProloader hands this out only after a successful initialize, but
     * getInstance itself performs no such check.
     */
    public static synchronized VideoPreloaderImpl getInstance() {
        if (mInstance == null) {
            mInstance = new VideoPreloaderImpl();
        }

        return mInstance;
    }

    private native boolean native_pushPreloadVideoBack(VideoInfo params);
    private native boolean native_pushPreloadVideoFront(VideoInfo params);
    private native void native_deletePreloadVideo(VideoInfo params);
    private native void native_deleteAllPreloadVideo();
    private native void native_setPreloadVideoMax(int count);
    private native void native_setUsePreload(boolean isUsePreload);

	@Override
	public boolean pushPreloadVideoBack(VideoInfo params) {
		if(params != null) {
			return native_pushPreloadVideoBack(params);
		}
		return false;
	}

	@Override
	public boolean pushPreloadVideoFront(VideoInfo params) {
		if(params != null) {
			return native_pushPreloadVideoFront(params);
		}
		return false;
	}

	@Override
	public void deletePreloadVideo(VideoInfo params) {
		if(params != null) {
			native_deletePreloadVideo(params);
		}
	}

	@Override
	public void deleteAllPreloadVideo() {
		native_deleteAllPreloadVideo();
	}

	@Override
	public void setPreloadVideoMax(int count) {
		native_setPreloadVideoMax(count);
	}

	@Override
	public void setUsePreload(boolean isUsePreload) {
		native_setUsePreload(isUsePreload);
	}

}
