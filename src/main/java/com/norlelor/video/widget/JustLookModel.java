package com.norlelor.video.widget;

/** One item of the "just look" strip: its text, star name, time and how many pictures it has. */
public class JustLookModel {
    /**
     * Plain public fields, set by the caller; unset strings are null.
     */
    public String textString;
    public int imageCount;
    public String starName;
    public String txTime;
    public String noJustlook;
}
