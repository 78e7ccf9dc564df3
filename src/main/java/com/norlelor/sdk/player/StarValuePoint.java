package com.norlelor.sdk.player;

import java.util.List;

/**
 * Plain holder filled by setters. The lists are stored and returned as the same references, so a
 * change by the caller shows up here, and null stays null.
 */
public class StarValuePoint implements IStarValuePoint {
    private String mID;
    private List<SvpStarLine> mSvpStarLineList;
    private List<SvpStarInfo> mSvpStarInfoList;

    public String getID() {
        return mID;
    }

    public List<SvpStarLine> getSvpStarLineList() {
        return mSvpStarLineList;
    }

    public List<SvpStarInfo> getSvpStarInfoList() {
        return mSvpStarInfoList;
    }

    public void setID(String id) {
        this.mID = id;
    }

    public void setSvpStarLineList(List<SvpStarLine> svpStarLineList) {
        this.mSvpStarLineList = svpStarLineList;
    }

    public void setSvpStarInfoList(List<SvpStarInfo> starInfoList) {
        this.mSvpStarInfoList = starInfoList;
    }

    @Override
    public String toString() {
        // Prints the lists through their own toString, so output size grows with the number of
        // entries.
        return "StarValuePoint{" + "mID='" + mID + '\'' + ", mSvpStarLineList=" + mSvpStarLineList
                + ", mSvpStarInfoList=" + mSvpStarInfoList + '}';
    }
}
