/*
 * A holder of public, mutable style fields for one block, with no behaviour. Unless given a
 * default here, ints and floats start at 0 and Strings at null.
 */
package com.norlelor.video.lib.share.flatbuffer.javaModel.itemstyle;

/**
 * Style of one block of an item style template (sizes in 1920-wide pixels, colours and drawables
 * as "#AARRGGBB" or resource names, gravity as android.view.Gravity flags, visible 1 or 0).
 */
public class Style {
    public int w;
    public int h;
    public int mg_l;
    public int mg_t;
    public int mg_r;
    public int mg_b;
    public int pd_l;
    public int pd_t;
    public int pd_r;
    public int pd_b;
    /**
     * Starts at 1, so a block is shown unless this is set to 0.
     */
    public int visible = 1;
    public int clip_padding;
    public int clip_type;
    public int gravity;
    public int scale_type;
    public int bg_w;
    public int bg_h;
    public int bg_pd_l;
    public int bg_pd_t;
    public int bg_pd_r;
    public int bg_pd_b;
    public int bg_mg_l;
    public int bg_mg_t;
    public int bg_mg_r;
    public int bg_mg_b;
    public int font_size;
    public int line_space;
    public int marq_text_space;
    public int shadow_dx;
    public int shadow_dy;
    /**
     * The background likewise starts visible.
     */
    public int bg_visible = 1;
    public int bg_scale_type;
    public int bg_clip_padding;
    public int bg_gravity;
    public int title_type;
    /**
     * Starts at one line of text rather than 0.
     */
    public int lines = 1;
    public int ellipsize;
    public int marq_delay;
    public int marq_speed;
    /**
     * Both floats start at 0.
     */
    public float skew_x;
    public float shadow_radius;
    public String value;
    public String focus_value;
    public String default_value;
    public String bg_value;
    public String bg_focus_value;
    public String font_color;
    public String focus_font_color;
    public String shadow_color;
    public String text;
    public String default_text;
    public String font;
}
