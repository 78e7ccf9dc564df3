/*
 * Collects startup options through Builder and applies them in init, in a fixed order. First come
 * the static logging, monitoring and thread-pool hooks, so later steps log and report with them.
 * Next come the v2 ModuleManager (context, process name, broadcast receiver) and the
 * icommunication ModuleManager (event-bus activities, lifecycle callbacks, then its own init).
 * Last, if requested, modules and subscribers are registered for the host package. Builder only
 * stores values, and nothing is checked until init reads them.
 */
package com.norlelor.video.module.v2;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norlelor.video.module.GlobalModuleAutoRegister;
import com.norlelor.video.module.GlobalSubscriberAutoRegister;
import com.norlelor.video.module.utils.APMUtils;
import com.norlelor.video.module.utils.LogUtils;
import com.norlelor.video.module.utils.ThreadUtils;

@Keep
public class MMInitializer {
    private Builder mBuilder;

    public MMInitializer(Builder builder) {
        this.mBuilder = builder;
    }

    public void init() {
        // Set first, so the setup steps below already log under the chosen debug flag.
        LogUtils.setDebug(mBuilder.mDebug);
        if (null != mBuilder.mLogger) {
            LogUtils.setLogger(mBuilder.mLogger);
        }
        if (null != mBuilder.mMonitor) {
            APMUtils.setMonitor(mBuilder.mMonitor);
        }

        if (null != mBuilder.mThreadPool) {
            ThreadUtils.setThreadPool(mBuilder.mThreadPool);
        }
        if (mBuilder.mEnableCable) {
            initCableIfNeed(mBuilder.mContext);
        }
        final Application context = mBuilder.mContext;
        final com.norlelor.video.module.icommunication.ModuleManager userModuleManager =
                com.norlelor.video.module.icommunication.ModuleManager.getInstance();
        userModuleManager.setUseEventBusForBiz(mBuilder.mEnableEventBus);
        // The two-argument v2 init passes keepAlive true to ConnectionManager and falls back to
        // the running process name from ProcessUtil when mProcessName is empty.
        com.norlelor.video.module.v2.ModuleManager.init(
                context,
                mBuilder.mProcessName
        );
        com.norlelor.video.module.v2.ModuleManager.initCable(mBuilder.mEnableCable);
        userModuleManager.initEventBus(
                mBuilder.mSplashActivity,
                mBuilder.mMainActivity);
        userModuleManager.registerLifecycle(context);
        // isHostProcess compares the configured name, not a resolved one, with the package name,
        // so with no processName set it passes false even in the package process.
        userModuleManager.init(
                context,
                mBuilder.mProcessName,
                isHostProcess(context, mBuilder.mProcessName),
                mBuilder.mRetryTimes,
                mBuilder.mBindToHost
        );

        if (mBuilder.mAutoRegister) {
            // Registration always targets the package process name, whichever process runs init.
            final String hostProcess = context.getPackageName();
            GlobalModuleAutoRegister.registerModules(context, hostProcess);
            GlobalSubscriberAutoRegister.registerSubscribers(context, hostProcess);
        }
    }

    private boolean isHostProcess(Context context, String targetProcessName) {
        // TextUtils.equals is null-safe: null against the package name gives false, "com.app"
        // against "com.app" gives true, and "com.app:push" against "com.app" gives false.
        return TextUtils.equals(targetProcessName, context.getPackageName());
    }

    private void initCableIfNeed(Application context) {
    }

    @Keep
    public static class Builder {
        /**
         * Required before init: the package name and lifecycle registration come from it, and init
         * dereferences it without a null check.
         */
        private Application mContext;
        /**
         * May stay null; the v2 ModuleManager then resolves the running process name itself.
         */
        private String mProcessName;
        private boolean mEnableEventBus = true;
        private boolean mEnableCable = true;

        private boolean mDebug = false;
        private LogUtils.ILog mLogger;
        private APMUtils.IMonitor mMonitor;
        private ThreadUtils.IThreadPool mThreadPool;

        /**
         * Off by default, unlike mEnableEventBus and mEnableCable, which default to true.
         */
        private boolean mAutoRegister = false;
        /**
         * Handed to the icommunication ModuleManager.init as its retry count; defaults to 5.
         */
        private int mRetryTimes = 5;
        private boolean mBindToHost = false;

        private String mSplashActivity;
        private String mMainActivity;

        public Builder context(@NonNull Application context) {
            this.mContext = context;
            return this;
        }

        public Builder processName(@NonNull String processName) {
            this.mProcessName = processName;
            return this;
        }

        public Builder enableEventBus(boolean enableEventBus) {
            this.mEnableEventBus = enableEventBus;
            return this;
        }

        public Builder enableCable(boolean enableCable) {
            this.mEnableCable = enableCable;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.mDebug = isDebug;
            return this;
        }

        public Builder initLogger(LogUtils.ILog logger) {
            this.mLogger = logger;
            return this;
        }

        public Builder initMonitor(APMUtils.IMonitor monitor) {
            this.mMonitor = monitor;
            return this;
        }

        public Builder initThreadPool(ThreadUtils.IThreadPool threadPool) {
            this.mThreadPool = threadPool;
            return this;
        }

        public Builder retryTimes(int retryTimes) {
            this.mRetryTimes = retryTimes;
            return this;
        }

        public Builder bindToHost(boolean bindToHost) {
            this.mBindToHost = bindToHost;
            return this;
        }

        public Builder splashActivity(@NonNull String splashActivity) {
            this.mSplashActivity = splashActivity;
            return this;
        }

        /**
         * Stores mMainActivity, which init passes to initEventBus right after the splash activity.
         */
        public Builder postSplashActivity(@NonNull String mainActivity) {
            this.mMainActivity = mainActivity;
            return this;
        }

        public Builder autoRegister(boolean enable) {
            this.mAutoRegister = enable;
            return this;
        }

        /**
         * The initializer keeps a reference to this same Builder, so changes made to the Builder
         * before init runs are still seen.
         */
        public MMInitializer build() {
            return new MMInitializer(this);
        }
    }
}
