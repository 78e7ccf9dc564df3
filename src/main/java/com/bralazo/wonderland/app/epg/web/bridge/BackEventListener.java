/*
 * Callback for a back event, with one no-argument method.
 */
package com.bralazo.wonderland.app.epg.web.bridge;

public interface BackEventListener {

	void goBackEvent();

}
