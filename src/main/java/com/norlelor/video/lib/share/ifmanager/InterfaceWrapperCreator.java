/*
 * Builds an InterfaceWrapper by reflection: it loads the named class and invokes the named method
 * with no instance and no arguments, then casts the result.
 */
package com.norlelor.video.lib.share.ifmanager;

import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ReflectionUtils;

public class InterfaceWrapperCreator {
    public static InterfaceWrapper createInterface(String fullClassName, String methodName) {
        LogUtils2.debugLog("IInterfaceWrapperCreator", "create interface class is " + fullClassName + "， method is " + methodName);
        try {
            return (InterfaceWrapper) ReflectionUtils.invokeMethod(Class.forName(fullClassName), null, methodName, (Object[]) null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LogUtils2.warnLog("IInterfaceWrapperCreator", "create interface fail. class is " + fullClassName);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Reached after a missing class, which is logged as a warning, or after any other
        // exception, including a result that is not an InterfaceWrapper.
        return null;
    }
}
