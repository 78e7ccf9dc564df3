/*
 * Declares a router that starts an Action given as an Action object, a Uri or a path string, with
 * extra arguments passed as Objects. Wrapper's getInterface returns the router itself. asInterface
 * casts a service object back, or returns null for anything that is not an IActionRouter.
 */
package com.norlelor.video.lib.share.uikit2.action;

import android.content.Context;
import android.net.Uri;

import com.norlelor.video.lib.share.ifmanager.InterfaceWrapper;

public interface IActionRouter extends InterfaceWrapper {

    void startAction(Context context, Action action, Object initInfo,
                     Object iCreateItem, Object... objects);

    void startAction(Context context, Uri path, Object initInfo, Object iCreateItem,
                     Object... objects);

    void startAction(Context context, String path, Object initInfo, Object iCreateItem,
                     Object... objects);

    public static abstract class Wrapper implements IActionRouter {
        public static IActionRouter asInterface(Object serviceObj){
            if ((serviceObj != null) && (serviceObj instanceof IActionRouter)){
                return (IActionRouter) serviceObj;
            }

            return null;
        }

        @Override
        public Object getInterface() {
            return this;
        }
    }
}
