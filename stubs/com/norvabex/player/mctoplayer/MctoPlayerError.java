// Stand-in for the Puma native player's MctoPlayerError (the maker's native player engine, not available): an error
// the engine reports.
package com.norvabex.player.mctoplayer;

public class MctoPlayerError {
    public int business;
    public int type;
    public String details;
}
