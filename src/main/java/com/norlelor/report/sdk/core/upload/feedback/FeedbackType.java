/*
 * Four feedback categories; toString returns the Chinese label held by each constant instead of
 * its name.
 */
package com.norlelor.report.sdk.core.upload.feedback;

/**
 * 反馈Type实体
 */
public enum FeedbackType {
    PLAYER_ERROR("播放器报错"),
    CLIENT_CRASH("客户端异常"),
    SUGGEST("改善建议"),
    COMMON("普通问题");

    private final String mShortName;
    FeedbackType(String shortName) {
        mShortName = shortName;
    }
    @Override
    public String toString() {
        return mShortName;
    }
}
