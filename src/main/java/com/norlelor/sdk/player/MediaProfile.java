/*
 * Answers playback capability questions for a given play type by passing each call straight to a
 * matching private native method and returning its result unchanged. Each public method maps to
 * exactly one native declaration taking the same arguments. Nothing is cached or checked on the
 * Java side, so the native library behind these methods must be loaded before any call, or the JVM
 * throws UnsatisfiedLinkError.
 */
package com.norlelor.sdk.player;

/**
 * Media profile that queries the native layer for the media capabilities
 * of a given player type.
 */
public class MediaProfile implements IMediaProfile {
    
    @Override
    public boolean isSupport4K(int PlayType) {
        return nativeIsSupport4K(PlayType);
    }
    
    @Override
    public BitStream getBitstream(int PlayType) {
        // The BitStream object is produced by native code and returned as is; this class does no
        // null check on it.
        return nativeGetBitstream(PlayType);
    }

    @Override
    public boolean isSupportDolby(int PlayType) {
        return nativeIsSupportDolby(PlayType);
    }
    
    @Override
    public boolean isSupportH211(int PlayType) {
        return nativeIsSupportH211(PlayType);
    }
    
    @Override
    public boolean isSupportDolbyVision(int PlayType) {
        return nativeIsSupportDolbyVision(PlayType);
    }
    
    @Override
    public boolean isSupportHDR10(int PlayType) {
        return nativeIsSupportHDR10(PlayType);
    }
    
    @Override
    public boolean isSupport4KH264(int PlayType) {
        return nativeIsSupport4KH264(PlayType);
    }
    
    @Override
    public boolean isSupport4KH211(int PlayType) {
        return nativeIsSupport4KH211(PlayType);
    }
    
    @Override
    public boolean isSupportH264(int PlayType) {
        return nativeIsSupportH264(PlayType);
    }

    @Override
    public String getExtraInfo(int PlayType, String key) {
        // The key picks which extra detail the native side reports, and its answer is returned
        // unchanged.
        return nativeGetExtraInfo(PlayType, key);
    }
    
    /*native function declare*/
    private native boolean nativeIsSupport4K(int PlayType);
    /**
     * These declarations have no Java body; renaming one or changing its parameters breaks its
     * binding to the native library, which only shows up when that method is called.
     */
    private native BitStream nativeGetBitstream(int PlayType);
    private native boolean nativeIsSupportDolby(int PlayType);
    private native boolean nativeIsSupportH211(int PlayType);
    private native boolean nativeIsSupportDolbyVision(int PlayType);
    private native boolean nativeIsSupportHDR10(int PlayType);
    private native boolean nativeIsSupport4KH264(int PlayType);
    private native boolean nativeIsSupport4KH211(int PlayType);
    private native boolean nativeIsSupportH264(int PlayType);
    private native String nativeGetExtraInfo(int PlayType, String key);
}
