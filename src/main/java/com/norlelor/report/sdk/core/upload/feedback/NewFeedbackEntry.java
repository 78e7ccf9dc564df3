/*
 * Places a feedback can be opened from. toString gives the lowercase code stored in NewFeedback,
 * and each child entry's code is its parent's code plus "_child".
 */
package com.norlelor.report.sdk.core.upload.feedback;

public enum NewFeedbackEntry {
    PAGE_POP_UP("page_pop_up"),
    PLAYER_POP_UP("player_pop_up"),
    MENU_FEEDBACK("menu_feedback"),
    CLICK_FEEDBACK("click_feedback"),
    /**
     * The constant name and its code differ here and for the diagnose entries, so serialize with
     * toString, not name().
     */
    ADDTIONAL_FEEDBACK("additional_feedback"),
    NETDIAGNOSE_FEEDBACK("diagnose_feedback"),
    SUGGEST_FEEDBACK("suggest_feedback"),
    //子入口
    PAGE_POP_UP_CHILD("page_pop_up_child"),
    PLAYER_POP_UP_CHILD("player_pop_up_child"),
    MENU_FEEDBACK_CHILD("menu_feedback_child"),
    CLICK_FEEDBACK_CHILD("click_feedback_child"),
    ADDTIONAL_FEEDBACK_CHILD("additional_feedback_child"),
    NETDIAGNOSE_FEEDBACK_CHILD("diagnose_feedback_child"),
    SUGGEST_FEEDBACK_CHILD("suggest_feedback_child");

    private final String mShortName;
    NewFeedbackEntry(String shortName) {
        mShortName = shortName;
    }
    @Override
    public String toString() {
        return mShortName;
    }
}
