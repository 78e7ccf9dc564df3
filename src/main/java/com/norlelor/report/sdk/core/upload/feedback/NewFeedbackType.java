/*
 * Lists the feedback categories a report can carry. toString returns each constant's Chinese label
 * rather than its name, so name() or valueOf is needed to round-trip a constant.
 */
package com.norlelor.report.sdk.core.upload.feedback;

/**
 * 反馈类型
 */
public enum NewFeedbackType {
    PLAYER_ERROR("播放出错"),
    ACCOUNT_QUES("账号问题"),
    PAGE_LOAD_ERROR("页面加载出错"),
    MULTI_SCREEN("投屏问题"),
    VIP_QUES("会员问题"),
    AD_QUES("广告问题"),
    NOT_SCAN_QR("未扫描二维码"),
    PRODUCT_SUGGEST("产品建议"),
    OPERATE_BLOCK("操作卡顿"),
    PLAYER_BLOCK("播放不流畅"),
    OTHES("其他");

    private final String mShortName;

    private NewFeedbackType(String name) {
        this.mShortName = name;
    }

    @Override
    public String toString() {
        return mShortName;
    }
}
