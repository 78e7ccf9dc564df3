/*
 * On API 24 and above, passes the loader and application to AndroidNClassLoader.inject; any
 * exception is printed and swallowed, so the caller never sees a failure.
 */
package com.bralazo.wonderland.androidN;

import android.app.Application;
import android.os.Build;

import dalvik.system.PathClassLoader;

public class AndroidNPatcher
{
    public static void replaceClassloader(Application application, PathClassLoader loader)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            try
            {
                AndroidNClassLoader.inject(loader, application);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
