/*
 * Listener taking two string states, one for a dialog and one for exit.
 */
package com.bralazo.wonderland.app.epg.web.bridge;

public interface ExitStateListener {

	void setDialogState(String state);

	void setOnExitState(String state);

}
