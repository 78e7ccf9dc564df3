// Stand-in for the Puma native player's CreatePumaPlayerException (the maker's native player engine, not available):
// thrown when the engine can't make a player.
package com.norvabex.player.mctoplayer;

public class CreatePumaPlayerException extends Exception {
    public CreatePumaPlayerException(String message) {
        super(message);
    }
}
