/*
 * Holds one process-wide pair of interface instances. They are fetched from InterfaceProviders
 * once, when getInstance first loads the holder class. The getters then return those same
 * references and never fetch them again.
 */
package com.norlelor.video.lib.share.utils;

import com.norlelor.video.lib.share.ifmanager.InterfaceProviders;
import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.project.BuildInterface;
import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.project.control.ControlInterface;

public class BusinessIfManager {

	private BuildInterface epgIfManager;
	private ControlInterface epgIfAdapter;

	/**
	 * Holder
	 */
	private static class BusinessIfHolder {
		/**
		 * The JVM initialises this holder class on first access, which gives lazy, thread-safe
		 * creation without explicit locking.
		 */
		private final static BusinessIfManager instance = new BusinessIfManager();
	}

	/**
	 * Constructor
	 */
	private BusinessIfManager() {
		epgIfManager = InterfaceProviders.getBuildInterface();
		epgIfAdapter = InterfaceProviders.getControlInterface();
	}

	/**
	 * Retrieves the singleton instance of the BusinessIfManager.
	 * 
	 * @return The singleton instance of the BusinessIfManager.
	 */
	public final static BusinessIfManager getInstance() {

		// Return the instance
		return BusinessIfHolder.instance;
	}

	public BuildInterface getEpgIfManager() {
		return epgIfManager;
	}

	public ControlInterface getEpgIfAdapter() {
		return epgIfAdapter;
	}

}
