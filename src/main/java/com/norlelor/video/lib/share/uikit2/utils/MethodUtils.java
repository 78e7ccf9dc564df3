/*
 * Calls a public method on an object by name, building the parameter type list from the runtime
 * classes of the arguments so that getMethod can find the matching overload. Any reflection
 * failure is printed and swallowed, so callers get no signal when the call did not happen.
 */
package com.norlelor.video.lib.share.uikit2.utils;

import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;

import java.lang.reflect.Method;

/**
 * Invokes a public method by name via reflection.
 */
public class MethodUtils {
    public static void invoke(Object obj, String methodName, Object... objects) {
        if (obj == null) {
            return;
        }
        try {
            Class[] classTypes = new Class[objects.length];
            int i = 0;
            for (Object object : objects) {
                // Map arguments to the parameter types declared by the target methods
                if (object != null) {
                    // A BlocksView argument is looked up as ViewGroup, so the target must declare
                    // that parameter as ViewGroup. Integer and Boolean map to primitive int and
                    // boolean, so a method declared with Integer or Boolean objects will not
                    // match.
                    if (object instanceof BlocksView) {
                        classTypes[i] = ViewGroup.class;
                    } else if (object instanceof Integer) {
                        classTypes[i] = Integer.TYPE;
                    } else if (object instanceof Boolean) {
                        classTypes[i] = Boolean.TYPE;
                    } else if (object instanceof BlocksView.ViewHolder) {
                        classTypes[i] = BlocksView.ViewHolder.class;
                    } else {
                        classTypes[i] = object.getClass();
                    }
                }
                i++;
            }
            // getMethod finds only public methods, including inherited ones; when nothing matches,
            // NoSuchMethodException is thrown and caught below.
            Method method = obj.getClass().getMethod(methodName, classTypes);
            if (method.getName().equals(methodName)) {
                method.invoke(obj, objects);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
