/*
 * A process-wide singleton that turns a route string into an ARouter navigation, copies the extra
 * JSON entries in as string parameters, and reports whether the navigation arrived. It acts as its
 * own navigation callback. dispatch clears a per-thread flag, onArrival sets it, and dispatch
 * reads it back once navigation returns.
 */
package com.norlelor.video.lib.share.uikit2.action;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

/**
 * Dispatches uikit item routes through ARouter.
 */

public class UikitRouter implements NavigationCallback {
    public static final String TAG ="UikitRouter";
    /**
     * The flag is per-thread, so dispatch calls on different threads keep separate results. It
     * reflects onArrival only when that callback runs on the calling thread before navigation
     * returns.
     */
    private ThreadLocal<Boolean> isArravial = new ThreadLocal<>();
    private UikitRouter() {}

    private static class Holder {
        /**
         * Created once, when getInstance first loads Holder.
         */
        static final UikitRouter instance = new UikitRouter();
    }

    public static UikitRouter getInstance() {
        return UikitRouter.Holder.instance;
    }

    /**
     * Returns false for a null or empty route, and also when parsing or navigation throws.
     */
    public boolean dispatch(Context context, String route, JSONObject extra) {
        boolean result = false;
        if(!TextUtils.isEmpty(route)){
            Log.d(TAG, "dispatch: route="+route);
            Uri routeUri = null;
            try{
                 routeUri = Uri.parse(route);
            }catch (Exception e){
                Log.e(TAG, "dispatch: route is invalide, route="+route, e);
                return result;
            }   
            // Resetting to false clears this thread's previous result and keeps the later unboxing
            // of isArravial.get() from seeing null.
            isArravial.set(false);
            try{
                Postcard postcard = ARouter.getInstance().build(routeUri);
                if (extra != null) {
                    for (String key : extra.keySet()) {
                        // Every value is sent through getString, so numbers and nested objects
                        // arrive as text.
                        postcard.withString(key, extra.getString(key));
                    }
                }
                // Added after the extras, so it replaces any extra that uses the same key.
                postcard.withString("_common_from_","uikit_item").navigation(context, this);
            }catch (Exception e){
                e.printStackTrace();
                Log.e(TAG, "dispatch: occur exception when navigating, routeUri = "+ routeUri, e);
                return result;
            }
            result = isArravial.get();
        }
        return result;
    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {
        Log.e(TAG, "onLost: postcard="+postcard);
    }

    @Override
    public void onArrival(Postcard postcard) {
        isArravial.set(true);
        Log.d(TAG, "onArrival: postcard uri="+postcard.getUri());
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Log.e(TAG, "onInterrupt: postcard="+postcard);
    }

}
