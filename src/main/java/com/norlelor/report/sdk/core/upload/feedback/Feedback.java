/*
 * Plain data object for one feedback, in which each string field starts as an empty string,
 * playingF4v starts false, and each field has a getter and a setter. Recorder.getFeedback fills
 * brief, fbClass, playerVersion and record; the other fields keep their defaults unless a caller
 * sets them.
 */
package com.norlelor.report.sdk.core.upload.feedback;

/**
 * One feedback of the first feedback server: its kind and brief (the log type), where it was
 * raised and what was playing.
 */
public class Feedback {
    /**
     * Recorder.getFeedback puts the log type's short name here, for example
     * logrecord_click_feedback.
     */
    private String brief = "";
    private String entry = "";
    private String entryClass = "";
    private String fbClass = "";
    private String categoryId = "";
    private String playerVersion = "";
    private String vid = "";
    private String title = "";
    /**
     * Recorder.getFeedback sets this to hardInfo, uuid and macAddress joined by slashes.
     */
    private String record = "";
    private String details = "";
    private boolean playingF4v;

    /**
     * Setters store what they are given, null included, so the empty-string defaults hold only for
     * fields that were never set.
     */
    public String getBrief() { return brief; }
    public void setBrief(String brief) { this.brief = brief; }
    public String getEntry() { return entry; }
    public void setEntry(String entry) { this.entry = entry; }
    public String getEntryClass() { return entryClass; }
    public void setEntryClass(String entryClass) { this.entryClass = entryClass; }
    public String getFbClass() { return fbClass; }
    public void setFbClass(String fbClass) { this.fbClass = fbClass; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getPlayerVersion() { return playerVersion; }
    public void setPlayerVersion(String playerVersion) { this.playerVersion = playerVersion; }
    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getRecord() { return record; }
    public void setRecord(String record) { this.record = record; }
    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
    public boolean isPlayingF4v() { return playingF4v; }
    public void setPlayingF4v(boolean playingF4v) { this.playingF4v = playingF4v; }
}
