package com.norlelor.video.lib.share.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

	/**
	 * Time window is the end of 0 point ,every time lasts ten minutes, the number of windows 1
	 * @param currentTime now time 
	 * @param startTime interrupt the beginning of time
	 * @return Whether it is within the time frame
	 */
	public static boolean isWithinTime(long currentTime,long startTime){
		return isInTimeWindow(currentTime,startTime,1);
	}

	/**
	 * Time window is the end of 0 point ,every time lasts ten minutes, the number of windows is adjustable
	 * 
	 * @param currentTime current time
	 * @param startTime interrupt the beginning of time
	 * @param windowCount 时间窗的数量
	 * @return Whether it is within the time frame
	 */
	public static boolean isInTimeWindow(final long currentTime, final long startTime, final int windowCount) {
		// Only start times at or after now can match.
		if (startTime >= currentTime) {
			String endTime = getHourEndTime(currentTime);
			long distance = getFromTimeDistance(currentTime, endTime);
			// With windowCount 1 and now 11:12:30, the end is 11:19:59 and the match range is
			// [11:19:59, 11:29:59) in milliseconds.
			if(distance != -1 && 
					(startTime >= distance+currentTime+(windowCount-1) * 600000L
					&& startTime < distance+currentTime+windowCount * 600000L)){
				return true;
			}
		}
		return false;
	}

	/**
	 * @param startTime 起始时间
	 * @param delayTime 延迟时间
	 * @return 与当前的时间差
	 */
	public static long getFromTimeDistance(long startTime,String delayTime){
		long toDayTime = getDayTime(startTime,delayTime);
		long distanceTime = -1;
		if(toDayTime != -1){
			distanceTime = toDayTime - startTime;
		}
		LogUtils2.debugLog("TimeUtils", "getFromTimeDistance: delayTime -> " + toDayTime + ", " + "distanceTime -> " + distanceTime );
		// A target at or before startTime, or an unparsable one, is reported as -1.
		return distanceTime <= 0 ?  - 1 : distanceTime;
	}
	/** 
	 * @param currentTime 2013-07-29 11:12:12
	 * @param dayTimeStr  11:12:12
	 *  获取 2013-07-29 11:12:12的时间短
	 * @return 时间段  -1 代表错误的time
	 */
	public static long getDayTime(long currentTime,String dayTimeStr){
		String dayStr = formatTime(currentTime, "yyyy-MM-dd");
		String dayTimeStamp = dayStr +" "+ dayTimeStr ;
		// Parses in the default time zone, the same one formatTime used, so the date part
		// round-trips.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = null;
		try {
			d = format.parse(dayTimeStamp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long toDayTime = -1;
		if(d != null){
			toDayTime = d.getTime();
		}
		LogUtils2.debugLog("TimeUtils", "getDayTime: delayTime -> " + dayTimeStamp + ", " + "toDayTime -> " + toDayTime );
		return toDayTime;
	}

	/**
	 * 按指定格式格式化给定的时间
	 */
	public static String formatTime(long time,String timeFormat){
		SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
		Date curDate = new Date(time);
		String result = formatter.format(curDate);
		return result;
	}
	/**
	 * 获取给定时间所在十分钟段的结束时刻 (HH:m9:59)
	 */
	public static String getHourEndTime(long time){
		String curTime = formatTime(time,"HH:mm:ss");
		// Keeps "HH:m" and fixes the rest, e.g. 11:12:30 becomes 11:19:59.
		return curTime.substring(0,4) + "9:59";
	}
}
