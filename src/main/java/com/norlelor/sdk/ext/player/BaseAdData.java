/*
 * A mutable holder for one ad's view, text, id and type. Each setter returns the same object, so
 * all four fields can be filled in one chained expression. Getters return whatever was last set,
 * or null or 0 for a field never set.
 */
package com.norlelor.sdk.ext.player;

import android.view.View;

/** A prepared banner ad: its view, text, id and type. */
public class BaseAdData {
    private View mAdView;
    private String mAdTxt;
    private int mAdID;
    private int mAdType;

    public BaseAdData setAdView(View adView) {
        mAdView = adView;
        return this;
    }

    public BaseAdData setAdTxt(String adTxt) {
        mAdTxt = adTxt;
        return this;
    }

    public BaseAdData setAdID(int adID) {
        mAdID = adID;
        return this;
    }

    public BaseAdData setAdType(int adType) {
        mAdType = adType;
        return this;
    }

    public View getAdView() {
        return mAdView;
    }

    public String getAdTxt() {
        return mAdTxt;
    }

    public int getAdID() {
        return mAdID;
    }

    public int getAdType() {
        return mAdType;
    }
}
