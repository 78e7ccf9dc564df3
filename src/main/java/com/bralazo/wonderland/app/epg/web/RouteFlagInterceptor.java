/*
 * Runs before the "/web/common" route is launched and may add intent flags to its postcard.
 * Postcards without extras pass through unchanged. When extras are present and the caller's
 * context is an Application or a Service, it adds new-task and clear flags so the page can start
 * outside any activity stack. It reports itself as cacheable through cacheInstance.
 */
package com.bralazo.wonderland.app.epg.web;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ICacheable;
import com.alibaba.android.arouter.facade.template.IUnitInterceptor;

@Route(path = "/web/common")
public class RouteFlagInterceptor implements ICacheable, IUnitInterceptor {

    @Override
    public Postcard onIntercept(Context context, Postcard postcard) {
        if (postcard.getExtras() != null) {
            addNewTaskFlag(context, postcard);
        }

        return postcard;
    }

    private void addNewTaskFlag(Context context, Postcard postcard) {
        if (context instanceof Activity) {
            Activity atv = (Activity) context;
        }
        // Non-activity contexts need a new, cleared task to start the page
        if (context instanceof Application || context instanceof Service) {
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TOP
            // with CLEAR_TASK drops any existing activities in that task before the page opens.
            postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public boolean cacheInstance() {
        return true;
    }
}
