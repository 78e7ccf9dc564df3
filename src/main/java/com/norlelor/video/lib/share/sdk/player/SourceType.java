/*
 * Enumerates where playback was launched from and turns an integer code back into a constant.
 */
package com.norlelor.video.lib.share.sdk.player;

public enum SourceType {
	UNKNOWN, // 0
	VOD, // 1
	PUSH_VOD, // 2
	OPEN_API, // 3 API跳转
	DAILY_NEWS, // 4 每日要闻
	BO_DAN, // 5 播单
	LIVE, // 6 直播
	CAROUSEL, // 7
	STARTUP_AD, // 8 开机广告跳转
	AIWATCH, // 9
	PUSH_LIVE, // 10 直播推送跳转
	PUSH_QRCODE_LIVE, // 11 直播二维码推送跳转
	PUSH_QRCODE_VOD, // 12 点播二维码推送跳转
	PUSH_DLNA, // 13 Dlna投屏跳转
	MULTI_DIM_CARD, // 14
	PERSONALIZE_TAB; // 15

	/**
	 * The value is used as an ordinal, so constant order fixes each code; 6 gives LIVE, while -1
	 * or 16 gives UNKNOWN.
	 */
	public static SourceType getByInt(int value) {
		SourceType[] types = SourceType.values();
		if (value >= 0 && value < types.length) {
			return types[value];
		} else {
			return SourceType.UNKNOWN; // 默认unknow
		}

	}
}
