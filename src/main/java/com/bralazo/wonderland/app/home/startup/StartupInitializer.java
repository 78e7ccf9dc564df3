/*
 * Queues the eight start-up requests with the shared TaskManager, using the current mode for the
 * dynamic request. The order in which they actually run depends on the priority and delay each
 * task is given by TaskFactory; among tasks of equal priority that are due together, they run in
 * the order they are added here.
 */
package com.bralazo.wonderland.app.home.startup;

import com.bralazo.wonderland.app.home.ModeManager;
import com.bralazo.wonderland.app.home.datarequest.TaskFactory;
import com.bralazo.wonderland.app.home.datarequest.TaskManager;

/**
 * Queues the start-up requests. Device registration runs first; the home page load waits for its
 * event (HomePageInitTask).
 */
public class StartupInitializer {
    public void init(boolean restart) {
        // The mode is read once, so every task queued in this call uses the same mode.
        int mode = ModeManager.getInstance().getMode();
        TaskManager manager = TaskManager.getInstance();
        manager.addTask(TaskFactory.createDeviceRegisterTask());
        manager.addTask(TaskFactory.createNewDeviceTask());
        manager.addTask(TaskFactory.createDynamicRequestTask(mode));
        manager.addTask(TaskFactory.createServerTimeTask());
        manager.addTask(TaskFactory.createAggregateResGroupTask());
        manager.addTask(TaskFactory.createAppUpgradeCheckTask());
        manager.addTask(TaskFactory.createChildInfoTask());
        manager.addTask(TaskFactory.createLoginTask());
    }
}
