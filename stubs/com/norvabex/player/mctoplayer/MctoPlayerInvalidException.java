// Stand-in for the Puma native player's MctoPlayerInvalidException (the maker's native player engine, not available):
// thrown when a player is used that the engine no longer holds.
package com.norvabex.player.mctoplayer;

public class MctoPlayerInvalidException extends Exception {
    public MctoPlayerInvalidException(String message) {
        super(message);
    }
}
