// Stand-in for the Puma native player's IMctoClipPlayer (the maker's native player engine, not available): a player
// that decodes frames of a movie for previews.
package com.norvabex.player.mctoclipplayer;

import com.norvabex.player.mctoplayer.MctoPlayerMovieParams;

public interface IMctoClipPlayer {
    boolean Initialize(IMctoClipPlayerHandler handler);

    void Release() throws MctoClipPlayerInvalidException;

    void PrepareClipMovie(MctoPlayerMovieParams movieParams, int duration, int interval) throws MctoClipPlayerInvalidException;

    void Stop() throws MctoClipPlayerInvalidException;
}
