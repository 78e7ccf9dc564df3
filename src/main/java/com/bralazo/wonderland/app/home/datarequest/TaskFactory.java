/*
 * Builds the TaskAction for each home data task: every method creates a new task object, passes it
 * with two int arguments to TaskAction.Builder, sometimes adds an interval and a delay, and
 * returns the built action. The three methods that take mode only forward it to the task's
 * constructor. Each call creates its own task object, so calls share no task state.
 */
package com.bralazo.wonderland.app.home.datarequest;

import com.bralazo.wonderland.app.home.datarequest.task.AggregateResGroupTask;
import com.bralazo.wonderland.app.home.datarequest.task.AppUpgradeCheckTask;
import com.bralazo.wonderland.app.home.datarequest.task.ChildInfoTask;
import com.bralazo.wonderland.app.home.datarequest.task.ConfigRequestTask;
import com.bralazo.wonderland.app.home.datarequest.task.DeviceRegisterTask;
import com.bralazo.wonderland.app.home.datarequest.task.DynamicRequestTask;
import com.bralazo.wonderland.app.home.datarequest.task.FocusPageRefreshTask;
import com.bralazo.wonderland.app.home.datarequest.task.HomeNetWorkCheckTask;
import com.bralazo.wonderland.app.home.datarequest.task.LoginRequestTask;
import com.bralazo.wonderland.app.home.datarequest.task.NewDeviceRequestTask;
import com.bralazo.wonderland.app.home.datarequest.task.ServerTimeRequestTask;
import com.bralazo.wonderland.app.home.datarequest.task.TabInfoRequestTask;

public class TaskFactory {
    public static TaskAction createDeviceRegisterTask() {
        DeviceRegisterTask deviceRegisterTask = new DeviceRegisterTask();
        // 86400000 equals 24 × 1000 × 60 × 60, which is twenty-four times the 1000L * 60 * 60 span
        // written out in createFocusPageRefreshTask.
        return new TaskAction.Builder(deviceRegisterTask, 1, -2).setInterval(86400000L).build();
    }

    public static TaskAction createNewDeviceTask() {
        NewDeviceRequestTask newDeviceRequestTask = new NewDeviceRequestTask();
        return new TaskAction.Builder(newDeviceRequestTask, 1, -2).setInterval(86400000L).build();
    }

    /**
     * mode is only forwarded here; DynamicRequestTask stores it in its inherited mode field.
     */
    public static TaskAction createDynamicRequestTask(int mode) {
        DynamicRequestTask dynamicRequestTask = new DynamicRequestTask(mode);
        return new TaskAction.Builder(dynamicRequestTask, 1, -2).setInterval(86400000L).build();
    }

    public static TaskAction createConfigRequestTask(int mode) {
        ConfigRequestTask configRequestTask = new ConfigRequestTask(mode);
        // Every builder here that gets -1 as its third argument gets no setInterval call, and
        // every one that gets -2 does; this action belongs to the first group.
        return new TaskAction.Builder(configRequestTask, 1, -1).build();
    }

    public static TaskAction createNetworkCheckTask() {
        HomeNetWorkCheckTask homeNetWorkCheckTask = new HomeNetWorkCheckTask();
        return new TaskAction.Builder(homeNetWorkCheckTask, 1, -1).build();
    }

    public static TaskAction createTabInfoRequestTask(int mode) {
        TabInfoRequestTask tabInfoRequestTask = new TabInfoRequestTask(mode);
        // Only the tab info action passes 2 as the second builder argument; its mode reaches
        // TabInfoRequestTask, which keeps it in the inherited mode field.
        return new TaskAction.Builder(tabInfoRequestTask, 2, -1).build();
    }

    public static TaskAction createFocusPageRefreshTask() {
        FocusPageRefreshTask focusPageRefreshTask = new FocusPageRefreshTask();
        // Interval and delay are both 1000L * 60 * 60 = 3,600,000, so this is the only action with
        // a delay set, and its interval is one twenty-fourth of the 86400000 used above.
        return new TaskAction.Builder(focusPageRefreshTask, 0, -2).setInterval(1000L * 60 * 60)
                .setDelay(1000L * 60 * 60).build();
    }

    public static TaskAction createAppUpgradeCheckTask() {
        AppUpgradeCheckTask appUpgradeCheckTask = new AppUpgradeCheckTask();
        return new TaskAction.Builder(appUpgradeCheckTask, 0, -1).build();
    }

    public static TaskAction createServerTimeTask() {
        ServerTimeRequestTask serverTimeRequestTask = new ServerTimeRequestTask();
        return new TaskAction.Builder(serverTimeRequestTask, 1, -1).build();
    }

    public static TaskAction createChildInfoTask() {
        ChildInfoTask childInfoTask = new ChildInfoTask();
        return new TaskAction.Builder(childInfoTask, 0, -1).build();
    }

    public static TaskAction createAggregateResGroupTask() {
        AggregateResGroupTask aggregateResGroupTask = new AggregateResGroupTask();
        return new TaskAction.Builder(aggregateResGroupTask, 1, -1).build();
    }

    public static TaskAction createLoginTask() {
        LoginRequestTask loginRequestTask = new LoginRequestTask();
        return new TaskAction.Builder(loginRequestTask, 0, -1).build();
    }
}
