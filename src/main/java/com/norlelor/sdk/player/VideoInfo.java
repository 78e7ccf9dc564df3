/*
 * Plain mutable holder of a tvid, a VIP flag and an int definition, passed to VideoPreloaderImpl's
 * native calls; unset fields default to null, false and 0.
 */
package com.norlelor.sdk.player;

public class VideoInfo {

	private String tvid;
	private boolean isVip;
	private int definition;
	
	public String getTvid() {
		return tvid;
	}
	public void setTvid(String tvid) {
		this.tvid = tvid;
	}
	public boolean isVip() {
		return isVip;
	}
	public void setVip(boolean isVip) {
		this.isVip = isVip;
	}
	public int getDefinition() {
		return definition;
	}
	public void setDefinition(int definiton) {
		this.definition = definiton;
	}
}
