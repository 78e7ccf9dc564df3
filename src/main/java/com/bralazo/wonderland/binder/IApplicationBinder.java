/*
 * Contract for an application-level binder that is handed the Application, its base context and an
 * onCreate signal. It has a Wrapper base that returns itself from getInterface.
 */
package com.bralazo.wonderland.binder;

import android.app.Application;
import android.content.Context;

public interface IApplicationBinder extends IBinderWrapper {
    void attach(Application application);
    void attachBaseContext(Context baseContext);
    void onCreate();

    public abstract static class Wrapper implements IApplicationBinder {
        public Object getInterface() {
            return this;
        }

        /**
         * Null or a non-IApplicationBinder object yields null instead of a ClassCastException.
         */
        public static IApplicationBinder asInterface(Object obj) {
            if (obj == null) {
                return null;
            }
            if (obj instanceof IApplicationBinder) {
                return (IApplicationBinder) obj;
            }
            return null;
        }

    }
}
