package com.norlelor.report.sdk.core.upload.tracker;

/**
 * Business type of a tracker; the short name goes to the server.
 */
public enum TrackerBIZType {
    _BIZTYPE_CRASH("crash"),
    _BIZTYPE_AUTO("auto"),
    _BIZTYPE_FEEDBACK("feedback");

    private final String mShortName;

    TrackerBIZType(String shortName) {
        mShortName = shortName;
    }

    /**
     * The server gets crash, auto or feedback, not the constant name.
     */
    @Override
    public String toString() {
        return mShortName;
    }
}
