// Stand-in for the Puma native player's NativeMediaPlayer (the maker's native player engine, a renderer that is not
// available): a player that can be made and initialized but plays nothing; the engine-wide calls
// answer that there is nothing to report.
package com.norvabex.player.nativemediaplayer;

import android.content.Context;

import com.norvabex.player.mctoplayer.IMctoPlayerHandler;
import com.norvabex.player.mctoplayer.MctoPlayerAppInfo;
import com.norvabex.player.mctoplayer.MctoPlayerInvalidException;
import com.norvabex.player.mctoplayer.MctoPlayerP2PParams;
import com.norvabex.player.mctoplayer.MctoPlayerParams;
import com.norvabex.player.mctoplayer.MctoPlayerVideoInfo;

public abstract class NativeMediaPlayer implements IMctoPlayerHandler {
    private static long sNextPlayer = 1;

    protected boolean native_player_valid;
    protected long native_media_player;
    protected NativeMediaPlayerBridge native_media_player_bridge;
    /** The platform the engine runs on; 0 is a TV box. */
    protected int platform;

    protected static synchronized long native_CreateNativeMediaPlayer() {
        return sNextPlayer++;
    }

    public static void SetMctoPlayerState(String state) {
    }

    public static String FreeMctoDiskCache(String keyLoad) {
        return "";
    }

    public static int InitializeMctoPlayer(MctoPlayerParams params, Context context) {
        return 0;
    }

    public static int UnInitializeMctoPlayer() {
        return 0;
    }

    public static boolean InitializeMctoP2PModule(MctoPlayerP2PParams params, Context context) {
        return false;
    }

    public static void UninitializeMctoP2PModule(int setting) {
    }

    public static String GetMctoPlayerVersion() {
        return "";
    }

    public static String GetMctoPlayerLog() {
        return "";
    }

    public static String GetMctoPlayerInfo(String infoJson) {
        return "";
    }

    public boolean Initialize(MctoPlayerAppInfo appInfo, Context context) {
        native_player_valid = native_media_player != 0;
        return native_player_valid;
    }

    public void Release() throws MctoPlayerInvalidException {
        checkValid();
        native_player_valid = false;
    }

    public void SetWindow(Object surface, int type) {
    }

    public void Sleep() throws MctoPlayerInvalidException {
        checkValid();
    }

    public String InvokeMctoPlayerCommand(int cmd, String paramJson) throws MctoPlayerInvalidException {
        checkValid();
        return "";
    }

    public MctoPlayerVideoInfo GetVideoInfo() throws MctoPlayerInvalidException {
        checkValid();
        return new MctoPlayerVideoInfo();
    }

    private void checkValid() throws MctoPlayerInvalidException {
        if (!native_player_valid) {
            throw new MctoPlayerInvalidException("player not initialized");
        }
    }
}
