// Stand-in for ARouter of the maker's ARouter fork. Routes come from register(Set) of route class
// names: each class's @Route path resolves to it. An activity path starts the activity with the
// postcard's extras and flags (for a result when a request code is given); the interceptors of the
// path run first; any other class is a provider, handed out as one instance.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ICacheable;
import com.alibaba.android.arouter.facade.template.IUnitInterceptor;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String RAW_URI = "_ARouter_raw_uri___";
    private static final ARouter sInstance = new ARouter();
    private static volatile boolean sDebug;
    private static volatile Context sContext;

    private final Map<String, Class<?>> mRoutes = new ConcurrentHashMap<>();
    private final Map<String, List<Class<?>>> mInterceptors = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> mInstances = new ConcurrentHashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return sInstance;
    }

    public static void openLog() {
        sDebug = true;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Adds the routes of the named classes; a null set (a module without a route map) adds none.
     */
    public static void register(Set<String> routeClassNames) {
        if (routeClassNames == null) {
            return;
        }
        for (String className : routeClassNames) {
            try {
                Class<?> clazz = Class.forName(className, false, ARouter.class.getClassLoader());
                Route route = clazz.getAnnotation(Route.class);
                if (route == null) {
                    Log.w(TAG, "register: no @Route on " + className);
                } else if (IUnitInterceptor.class.isAssignableFrom(clazz)) {
                    List<Class<?>> list = sInstance.mInterceptors.get(route.path());
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        sInstance.mInterceptors.put(route.path(), list);
                    }
                    list.add(clazz);
                } else {
                    sInstance.mRoutes.put(route.path(), clazz);
                }
                log("register " + route + " -> " + className);
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "register: can't load " + className + ": " + e);
            }
        }
    }

    public Postcard build(String path) {
        return new Postcard(path, null);
    }

    public Postcard build(Uri uri) {
        Postcard postcard = new Postcard(uri.getPath(), uri);
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        return postcard.withString(RAW_URI, uri.toString());
    }

    /**
     * The provider registered under a class that implements or extends the given type, or null.
     */
    public <T> T navigation(Class<? extends T> service) {
        for (Class<?> clazz : mRoutes.values()) {
            if (service.isAssignableFrom(clazz)) {
                return (T) instanceOf(clazz, true);
            }
        }
        return null;
    }

    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        Context current = context != null ? context : sContext;
        Class<?> target = mRoutes.get(postcard.getPath());
        // When no route matches, this stub only logs and tells a given callback onLost; ARouter
        // itself, with no callback, passes the lost postcard to a registered DegradeService.
        if (target == null) {
            Log.w(TAG, "no route for " + postcard);
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        List<Class<?>> interceptors = mInterceptors.get(postcard.getPath());
        if (interceptors != null) {
            for (Class<?> interceptorClass : interceptors) {
                IUnitInterceptor interceptor = (IUnitInterceptor) instanceOf(interceptorClass, false);
                postcard = interceptor == null ? postcard : interceptor.onIntercept(current, postcard);
                if (postcard == null) {
                    if (callback != null) {
                        callback.onInterrupt(null);
                    }
                    return null;
                }
            }
        }
        if (!Activity.class.isAssignableFrom(target)) {
            Object provider = instanceOf(target, true);
            if (callback != null) {
                callback.onArrival(postcard);
            }
            return provider;
        }
        Intent intent = new Intent(current, target);
        intent.putExtras(postcard.getExtras());
        intent.addFlags(postcard.getFlags());
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        log("navigation " + postcard + " -> " + target.getName());
        // This stub starts the activity on the calling thread; ARouter itself posts the start to
        // the main thread when called from another thread.
        if (requestCode >= 0 && current instanceof Activity) {
            ((Activity) current).startActivityForResult(intent, requestCode);
        } else {
            current.startActivity(intent);
        }
        if (callback != null) {
            callback.onArrival(postcard);
        }
        return null;
    }

    /**
     * Providers are always kept; an interceptor only when it is ICacheable and says so.
     */
    private Object instanceOf(Class<?> clazz, boolean keep) {
        Object instance = mInstances.get(clazz);
        if (instance == null) {
            try {
                instance = clazz.newInstance();
            } catch (Exception e) {
                Log.e(TAG, "can't create " + clazz.getName(), e);
                return null;
            }
            if (keep || (instance instanceof ICacheable && ((ICacheable) instance).cacheInstance())) {
                mInstances.put(clazz, instance);
            }
        }
        return instance;
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
