// Stand-in for the Puma native player's NativeMediaPlayerBridge (the maker's native player engine, not available): the
// link to the engine's player it was made for.
package com.norvabex.player.nativemediaplayer;

public class NativeMediaPlayerBridge {
    private final long mNativePlayer;

    public NativeMediaPlayerBridge(long nativePlayer) {
        mNativePlayer = nativePlayer;
    }

    public long getNativePlayer() {
        return mNativePlayer;
    }
}
