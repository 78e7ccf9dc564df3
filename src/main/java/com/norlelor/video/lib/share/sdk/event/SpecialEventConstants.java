/*
 * Lists named event kinds as plain enum constants; the code here attaches no values, codes or
 * handlers to any of them.
 */
package com.norlelor.video.lib.share.sdk.event;

public enum SpecialEventConstants {
	AD_HIDE,
	STARTUP_AD_REDIRECT,
	SHOW_AI_WATCH_USER_FAVOR_TAG_PAGE,
	AI_WATCH_DATA_LOADING_FINISHED,
	VIDEO_STARTED,
	TINY_BUY_SUCCESS_CODE,
	WECHAT_BIND_SUCCESS_CODE,
	MULTIDIMCARD_SET_VIDEO_DATA,
	MULTIDIMCARD_SET_NEXT_VIDEO_DATA,
	TINY_LOGIN_CODE,
	/**
	 * 往页面推送事件：切到小窗
	 */
	SWITCH_TO_SMALLWINDOW
}
