// Stand-in for the Puma native player's MctoPlayerMovieSetting (the maker's native player engine, not available): the
// stream and audio track a movie is played with.
package com.norvabex.player.mctoplayer;

public class MctoPlayerMovieSetting {
    public BitStream bitstream = new BitStream();
    public AudioTrackLanguage audiotrack_lang = new AudioTrackLanguage();

    public static class BitStream {
        public int bitstream;
        public int hdr_type;
        public String extend_info = "";
    }

    public static class AudioTrackLanguage {
        public int lang;
        public int type;
        public int channel_type;
        public String extend_info = "";
    }
}
