package com.norlelor.sdk.player;

import java.util.List;

/**
 * Ad hooks keyed by an int ad type; the player calls these to query, skip, show or hide ads and
 * their hints.
 */
public interface IAdController {
	public List<Integer> getShownAdType();

	boolean isEnabledSkipAd(int adType);
	
	public void skipAd(int adType);
	
	/**
	 * whether enable clicking video
	 */
	boolean isEnabledClickThroughAd();

	/**
	 * Hide Ad
	 */
	void hideAd(int adType);
	
	/**
	 * show ad
	 */
	
	void showAd(int adType);

	
	public void showAdHint(int adType);
    
    public void hideAdHint(int adType);
	
	/**
	 * Notifies that the window size has changed
	 */
	void notifyWindowSizeChanged();
	
}
