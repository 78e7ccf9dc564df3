// Stand-in for the Puma native player's MctoPlayerAppInfo (the maker's native player engine, not available): what a
// player is initialized with; the handler receives its events.
package com.norvabex.player.mctoplayer;

public class MctoPlayerAppInfo {
    public IMctoPlayerHandler handler;
}
