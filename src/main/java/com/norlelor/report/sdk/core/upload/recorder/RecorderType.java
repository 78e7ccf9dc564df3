/*
 * Enumerates the four kinds of recorded report; each constant carries a lowercase short name, and
 * toString returns that name.
 */
package com.norlelor.report.sdk.core.upload.recorder;

public enum RecorderType
{
    _CRASH("crash"),
    _FEEDBACK_AUTO("feedback_auto"),
    _FEEDBACK("feedback"),
    _ERROR("error");

    private final String mShortName;

    private RecorderType(String shortName)
    {
        mShortName = shortName;
    }

    /**
     * Returns the short name, for example "feedback_auto" for _FEEDBACK_AUTO, and not the constant
     * name.
     */
    @Override
    public String toString() {
        return mShortName;
    }
}
