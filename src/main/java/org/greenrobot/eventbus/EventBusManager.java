/*
 * Keeps one lazily built EventBus and turns Activity lifecycle callbacks into typed events, but
 * only for the two activities whose class names were stored through initEventBus. Subscriber
 * indexes go into a shared builder through addEventIndex and must be added before getEventBus
 * first builds the bus, because the builder is read only once. registerLifecycle hooks the
 * Application callbacks, and each callback goes through dispatchLifecycleEvent, which picks an
 * event class from the activity and the lifecycle state. For the post-splash activity, create and
 * resume fan out into one immediate post plus delayed posts on the main thread and through
 * ThreadUtils.
 */
package org.greenrobot.eventbus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norlelor.video.module.events.Lifecycle_Activity;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreate;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreateGroup1;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreateGroup1_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreateGroup2;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreateGroup2_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreateGroup3;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreateGroup3_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnCreate_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnDestroy;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnPause;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResume;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResumeGroup1;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResumeGroup1_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResumeGroup2;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResumeGroup2_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResumeGroup3;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResumeGroup3_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnResume_Async;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnStart;
import com.norlelor.video.module.events.Lifecycle_PostSplash_OnStop;
import com.norlelor.video.module.events.Lifecycle_Splash_OnCreate;
import com.norlelor.video.module.events.Lifecycle_Splash_OnDestroy;
import com.norlelor.video.module.events.Lifecycle_Splash_OnPause;
import com.norlelor.video.module.events.Lifecycle_Splash_OnResume;
import com.norlelor.video.module.events.Lifecycle_Splash_OnStart;
import com.norlelor.video.module.events.Lifecycle_Splash_OnStop;
import com.norlelor.video.module.icommunication.ICommunication;
import com.norlelor.video.module.icommunication.ModuleManager;
import com.norlelor.video.module.utils.LogUtils;
import com.norlelor.video.module.utils.ThreadUtils;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class EventBusManager {

    /**
     * Collects indexes until the first getEventBus call builds the EventBus from it.
     */
    private EventBusBuilder mEventBusBuilder = EventBus.builder();
    /**
     * Volatile so that the double-checked locking in getEventBus never lets a thread see a partly
     * built bus.
     */
    private volatile EventBus mEventBus;             // EventBus，默认进行懒加载
    /**
     * Bound to the main looper, so every Runnable queued by postSync runs on the UI thread.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    private String splashActivityName;  // splash界面的类名
    private String postSplashActivityName;  // splash之后第一次显示的界面的类名

    /**
     * These codes are 1 to 6 and all distinct, which the switch statements in
     * dispatchLifecycleEvent need in order to map each state to exactly one case.
     */
    private static final byte ON_CREATE = 0b1;  // 跟Activity的生命周期方法一致
    private static final byte ON_START = 0b10;
    private static final byte ON_RESUME = 0b11;
    private static final byte ON_PAUSE = 0b100;
    private static final byte ON_STOP = 0b101;
    private static final byte ON_DESTROY = 0b110;
    /**
     * Delays in seconds, turned into milliseconds by postSync and postAsync; GROUP3 = 30 becomes
     * 1000L * 30 = 30000 ms.
     */
    private static final int GROUP0 = 0;  // 分组0，延迟0秒
    private static final int GROUP1 = 5;  // 分组1，延迟5秒
    private static final int GROUP2 = 10; // 分组2，延迟10秒
    private static final int GROUP3 = 30; // 分组3，延迟30秒

    /**
     * The private constructor plus the holder class give one instance, created thread-safely by
     * class loading on the first getInstance call.
     */
    private EventBusManager() { }
    private static class EventBusManagerHolder {
        private static final EventBusManager INSTANCED = new EventBusManager();
    }

    public static EventBusManager getInstance() {
        return EventBusManagerHolder.INSTANCED;
    }

    /**
     * 设置splash和postSplash界面的类名，只有这两个界面的生命周期会发布事件
     * @param splashActivityName splash界面的类名
     * @param postSplashActivityName splash之后第一次显示的界面的类名
     */
    public void initEventBus(String splashActivityName, String postSplashActivityName) {
        // Writes through getInstance, which returns this same single instance.
        EventBusManager.getInstance().setSplashActivityName(splashActivityName);
        EventBusManager.getInstance().setPostSplashActivityName(postSplashActivityName);
    }

    /**
     * 添加EventBus索引
     *
     * @param index 索引类。使用EventBus的注解处理器生成。
     */
    public void addEventIndex(SubscriberInfoIndex index) {
        // Indexes added after getEventBus has built mEventBus never reach that bus, because build
        // runs only while mEventBus is null.
        mEventBusBuilder.addIndex(index);
    }

    /**
     * 注册订阅者，必要时初始化EventBus
     *
     * @param subscriber 当前注册订阅者信息ICommunication
     */
    public void registerSubscriber(ICommunication subscriber) {
        // Builds the EventBus on first use. The isRegistered check makes a repeat registration
        // of the same subscriber a no-op.
        EventBus singleEventBus = getEventBus();
        // isRegistered makes a repeat registration of the same subscriber do nothing.
        if (!singleEventBus.isRegistered(subscriber)) {
            singleEventBus.register(subscriber);
        }
    }

    /**
     * 发送事件
     *
     * @param event 事件
     */
    public void sendEvent(Object event) {
        // Builds the bus on first use if nothing else has built it yet.
        getEventBus().post(event);
    }

    private EventBus getEventBus() {
        // The first null check skips locking once the bus exists, and the second one inside the
        // lock stops two racing threads from each building a bus.
        if (mEventBus == null) {
            synchronized (this) {
                if (mEventBus == null) {
                    mEventBus = mEventBusBuilder.build();
                }
            }
        }
        return mEventBus;
    }

    /**
     * 注册Activity生命周期监听器
     */
    public void registerLifecycle(Application application) {
        // Missing names are rejected only in debug builds and when ModuleManager enables the bus
        // for business use. Otherwise a null name just never equals a class name, so that activity
        // produces no events.
        if (LogUtils.isDebug() && ModuleManager.getInstance().isUseEventBusForBiz()) {
            if (TextUtils.isEmpty(EventBusManager.getInstance().getSplashActivityName())
                    || TextUtils.isEmpty(EventBusManager.getInstance().getPostSplashActivityName())) {
                throw new RuntimeException("Must initEventBus with 'splashActivity' and 'postSplashActivity' !");
            }
        }
        // The callbacks run on the main thread, so dispatchLifecycleEvent and its immediate posts
        // happen there too.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                dispatchLifecycleEvent(activity, ON_CREATE);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                dispatchLifecycleEvent(activity, ON_START);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                dispatchLifecycleEvent(activity, ON_RESUME);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                dispatchLifecycleEvent(activity, ON_PAUSE);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                dispatchLifecycleEvent(activity, ON_STOP);
            }

            // Saving instance state has no matching event and is not dispatched.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                dispatchLifecycleEvent(activity, ON_DESTROY);
            }
        });
    }

    /**
     * 处理生命周期事件，发布到EventBus
     *
     * @param activity       当前Activity
     * @param lifecycleState 生命周期状态
     */
    private void dispatchLifecycleEvent(Activity activity, byte lifecycleState) {
        // getName returns the fully qualified name including the package, so the names given to
        // initEventBus must use that form to match.
        String activityName = activity.getClass().getName();
        boolean isSplashActivity = activityName.equals(EventBusManager.getInstance().getSplashActivityName());
        boolean isPostSplashActivity = activityName.equals(EventBusManager.getInstance().getPostSplashActivityName());
        // If both stored names are equal, the splash branch wins and no post-splash events are
        // sent.
        if (isSplashActivity || isPostSplashActivity) {
            Lifecycle_Activity event = null;
            if (isSplashActivity) {
                switch (lifecycleState) {
                    case ON_CREATE:
                        event = new Lifecycle_Splash_OnCreate();
                        break;
                    case ON_START:
                        event = new Lifecycle_Splash_OnStart();
                        break;
                    case ON_RESUME:
                        event = new Lifecycle_Splash_OnResume();
                        break;
                    case ON_PAUSE:
                        event = new Lifecycle_Splash_OnPause();
                        break;
                    case ON_STOP:
                        event = new Lifecycle_Splash_OnStop();
                        break;
                    case ON_DESTROY:
                        event = new Lifecycle_Splash_OnDestroy();
                        break;
                }
            } else {
                switch (lifecycleState) {
                    case ON_CREATE:
                    case ON_RESUME:
                        // Returning here skips the shared post at the end, since the fan-out
                        // method posts every event itself.
                        dispatchPostSplashCreateResumeEvent(activity, lifecycleState);  // ※ 分组发布
                        return;
                    case ON_START:
                        event = new Lifecycle_PostSplash_OnStart();
                        break;
                    case ON_PAUSE:
                        event = new Lifecycle_PostSplash_OnPause();
                        break;
                    case ON_STOP:
                        event = new Lifecycle_PostSplash_OnStop();
                        break;
                    case ON_DESTROY:
                        event = new Lifecycle_PostSplash_OnDestroy();
                        break;
                }
            }
            // event stays null only for a state code that matches no case; all six codes are
            // covered in both branches.
            if (event != null) {
                event.setActivity(activity);
                // Goes through getEventBus, so the EventBus is built here if neither
                // registerSubscriber nor sendEvent has built it yet.
                getEventBus().post(event);
            }
        }
    }

    /**
     * 处理PostSplash界面创建和显示的生命周期
     *
     * @param activity       PostSplash界面
     * @param lifecycleState ON_CREATE or ON_RESUME
     */
    private void dispatchPostSplashCreateResumeEvent(Activity activity, byte lifecycleState) {
        if (lifecycleState == ON_CREATE) {
            // This post goes through getEventBus, so the bus exists before the delayed Runnables
            // below read mEventBus directly.
            getEventBus().post(new Lifecycle_PostSplash_OnCreate().setActivity(activity));
            // Created at time t, Group1, Group2 and Group3 reach subscribers on the main thread at
            // about t+5 s, t+10 s and t+30 s, and the _Async events are handed to ThreadUtils with
            // delays of 0, 5, 10 and 30 s.
            postSync(GROUP1, new Lifecycle_PostSplash_OnCreateGroup1().setActivity(activity));
            postSync(GROUP2, new Lifecycle_PostSplash_OnCreateGroup2().setActivity(activity));
            postSync(GROUP3, new Lifecycle_PostSplash_OnCreateGroup3().setActivity(activity));
            postAsync(GROUP0, new Lifecycle_PostSplash_OnCreate_Async().setActivity(activity));
            postAsync(GROUP1, new Lifecycle_PostSplash_OnCreateGroup1_Async().setActivity(activity));
            postAsync(GROUP2, new Lifecycle_PostSplash_OnCreateGroup2_Async().setActivity(activity));
            postAsync(GROUP3, new Lifecycle_PostSplash_OnCreateGroup3_Async().setActivity(activity));
        } else if (lifecycleState == ON_RESUME) {
            getEventBus().post(new Lifecycle_PostSplash_OnResume().setActivity(activity));
            postSync(GROUP1, new Lifecycle_PostSplash_OnResumeGroup1().setActivity(activity));
            postSync(GROUP2, new Lifecycle_PostSplash_OnResumeGroup2().setActivity(activity));
            postSync(GROUP3, new Lifecycle_PostSplash_OnResumeGroup3().setActivity(activity));
            postAsync(GROUP0, new Lifecycle_PostSplash_OnResume_Async().setActivity(activity));
            postAsync(GROUP1, new Lifecycle_PostSplash_OnResumeGroup1_Async().setActivity(activity));
            postAsync(GROUP2, new Lifecycle_PostSplash_OnResumeGroup2_Async().setActivity(activity));
            postAsync(GROUP3, new Lifecycle_PostSplash_OnResumeGroup3_Async().setActivity(activity));
        }
    }

    /**
     * The delay is 1000L * delaySeconds milliseconds, computed as a long; GROUP2 gives 10000 ms.
     * mEventBus is read directly, relying on the caller having built it through getEventBus.
     */
    private void postSync(final long delaySeconds, final Lifecycle_Activity levelGroupEvent) {
        // 在主线程延迟delaySeconds秒后发布分组事件
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEventBus.post(levelGroupEvent);
            }
        }, 1000L * delaySeconds);
    }

    private void postAsync(final long delaySeconds, final Lifecycle_Activity levelGroupEvent) {
        // 在子线程延迟delaySeconds秒后发布分组事件，以Activity类名作为tag
        String tag = levelGroupEvent.getActivity().getClass().getName();
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                mEventBus.post(levelGroupEvent);
            }
        }, 1000L * delaySeconds, tag);
    }

    public String getSplashActivityName() {
        return splashActivityName;
    }

    /**
     * The stored names are compared with equals against getClass().getName() on every lifecycle
     * callback, so set them before registerLifecycle starts delivering callbacks.
     */
    public void setSplashActivityName(String splashActivityName) {
        this.splashActivityName = splashActivityName;
    }

    public String getPostSplashActivityName() {
        return postSplashActivityName;
    }

    public void setPostSplashActivityName(String postSplashActivityName) {
        this.postSplashActivityName = postSplashActivityName;
    }
}
