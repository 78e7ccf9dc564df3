/*
 * Describes star-related points in a video: a provider gives an ID, a list of people with a name
 * and an image URL, and a list of segments with start and end positions.
 */
package com.norlelor.sdk.player;

import java.util.List;

public interface IStarValuePoint {

	public class SvpStarInfo {

		/**
		 * 人物id
		 */
		public String mId;
		/**
		 * 人物姓名
		 */
		public String mName;
		/**
		 * 人物图片
		 */
		public String mImageUrl;

		public SvpStarInfo(String id, String name, String imageUrl) {
			this.mId = id;
			this.mName = name;
			this.mImageUrl = imageUrl;
		}

		@Override
		public String toString() {
			return "{id:" + mId + ", name:" + mName + ", url:" + mImageUrl + "}";
		}
	}

	public class SvpStarLine {

		/**
		 * 出现片段的开始时间点
		 */
		public long mStartPosition;
		/**
		 * 出现片段的结束时间点
		 */
		public long mEndPosition;

		/**
		 * Stores both positions as given; nothing here checks that start does not exceed end.
		 */
		public SvpStarLine(long start, long end) {
			this.mStartPosition = start;
			this.mEndPosition = end;
		}

		@Override
		public String toString() {
			return "{sp:" + mStartPosition + ", ep:" + mEndPosition + "}";
		}
	}

	public List<SvpStarInfo> getSvpStarInfoList();

	public List<SvpStarLine> getSvpStarLineList();

	public String getID();
}
