// Stand-in for the Puma native player's MctoPlayerMovieParams (the maker's native player engine, not available): the
// movie a player is asked to play.
package com.norvabex.player.mctoplayer;

public class MctoPlayerMovieParams {
    public int type;
    public String tvid = "";
    public String vid = "";
    public String cupid_vvid = "";
    public long start_time;
    public String filename = "";
    public boolean is_charge;
    public boolean is_video_offline;
    public String vrs_param = "";
    public String vrs_vd_data = "";
    public String extend_info = "";
    public MctoPlayerMovieSetting player_movie_setting = new MctoPlayerMovieSetting();
}
