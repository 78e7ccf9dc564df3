// Stand-in for the Puma native player's MctoPlayerP2PParams (the maker's native player engine, not available): the settings the
// engine is started with, which the stand-in engine does not need.
package com.norvabex.player.mctoplayer;

public class MctoPlayerP2PParams {
}
