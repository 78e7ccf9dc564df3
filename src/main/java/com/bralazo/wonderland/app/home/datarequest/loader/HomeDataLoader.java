package com.bralazo.wonderland.app.home.datarequest.loader;

import com.bralazo.wonderland.app.home.ModeManager;
import com.bralazo.wonderland.app.home.datarequest.TaskFactory;
import com.bralazo.wonderland.app.home.datarequest.TaskManager;

/**
 * Loads the home tabs for the current mode; their contents reach the page through the tab info
 * task's bus event.
 */
public class HomeDataLoader {
    public static void load() {
        // The mode is read at each call, so a load after a mode change asks for the new mode's
        // tabs.
        TaskManager.getInstance().addTask(TaskFactory.createTabInfoRequestTask(ModeManager.getInstance().getMode()));
    }

    public static void updateTabInfo() {
        load();
    }
}
