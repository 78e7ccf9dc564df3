/*
 * Starts the home page data load once the device is authorized. execute only resets the thread
 * priority. onFinish loads at once through HomeDataLoader if RegisterDataManager reports
 * authorization; otherwise it subscribes a listener to device_reg_finish_event, which
 * DeviceRegisterTask posts from its onFinish once the device is authorized.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import android.os.Process;

import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.app.home.datarequest.loader.HomeDataLoader;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;

public class HomePageInitTask extends RequestTask {

    /**
     * Set only through the one-argument constructor; the no-argument constructor keeps -1.
     */
    private int lazyRank = -1;

    private DeviceRegisterListener deviceRegListener = new DeviceRegisterListener();

    /**
     * The listener unsubscribes itself before loading, so each subscription triggers
     * HomeDataLoader.load at most once, even if the event is posted again.
     */
    @SubscribeOnType(sticky = true)
    private class DeviceRegisterListener implements EventSource.Subscriber<String> {

        @Override
        public void onEvent(String s) {
            LogUtil.debug("home/HomePageInitTask", "device register success,fetch home data.");
            EventBus2.getInstance().unsubscribe("device_reg_finish_event", deviceRegListener);
            startHomeDataRequest();
        }
    }

    public HomePageInitTask() {
    }

    public HomePageInitTask(int lazyRank) {
        this.lazyRank = lazyRank;
    }

    @Override
    public void execute() {
        // THREAD_PRIORITY_DEFAULT is 0, so the calling thread returns to normal priority whatever
        // it had before.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
    }

    @Override
    public void onFinish() {
        LogUtil.debug("home/HomePageInitTask", "perform HomePageInitTask finished" + RegisterDataManager.getInstance().isAuthorized());
        if (RegisterDataManager.getInstance().isAuthorized()) {
            startHomeDataRequest();
        } else {
            EventBus2.getInstance().subscribe("device_reg_finish_event", deviceRegListener);
        }
    }

    private void startHomeDataRequest(){
        LogUtil.debug("home/HomePageInitTask", "perform startHomeDataRequest.");
        // homepage data request
        HomeDataLoader.load();
    }
}
