// Stand-in for the Puma native player's MctoPlayerVideoInfo (the maker's native player engine, not available): what
// the engine knows of the video it plays; pano_type above 1 is a panoramic video.
package com.norvabex.player.mctoplayer;

public class MctoPlayerVideoInfo {
    public int pano_type;
}
