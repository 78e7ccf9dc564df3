// Stand-in for the Puma native player's MctoClipPlayerInvalidException (the maker's native player engine, not
// available): thrown when a clip player is used that the engine no longer holds.
package com.norvabex.player.mctoclipplayer;

public class MctoClipPlayerInvalidException extends Exception {
    public MctoClipPlayerInvalidException(String message) {
        super(message);
    }
}
