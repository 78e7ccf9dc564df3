/*
 * Picks the player implementation: AndroidPlayer when the parameter's "b_is_startup_ad" flag is
 * set, otherwise UniPlayer, passing the same context and parameter to either.
 */
package com.norlelor.video.player.player;

import android.content.Context;

import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.video.player.player.system.AndroidPlayer;

public class MediaPlayerFactory {
    
    public IMediaPlayer createPlayer(Context context, Parameter parameter) {
        // A null parameter skips the flag check and produces a UniPlayer that receives the null.
        if (parameter != null && parameter.getBoolean("b_is_startup_ad")) {
            // for startup ad
            return new AndroidPlayer(context, parameter);
        } else {
            // create universal player
            return new UniPlayer(context, parameter);
        }
    }
}
