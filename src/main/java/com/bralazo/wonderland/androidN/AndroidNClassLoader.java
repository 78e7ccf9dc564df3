package com.bralazo.wonderland.androidN;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;

import dalvik.system.PathClassLoader;

/**
 * Replaces the application's class loader on Android N and later by a fresh loader over the same
 * dex path, so classes are no longer resolved through the system's shared loader cache.
 */
public class AndroidNClassLoader extends PathClassLoader
{
    private AndroidNClassLoader(PathClassLoader original)
    {
        // The empty dex path means the loader has no path list of its own until inject hands it
        // the original's pathList. The parent stays the original's parent.
        super("", original.getParent());
    }

    public static AndroidNClassLoader inject(PathClassLoader original, Application application) throws Exception
    {
        AndroidNClassLoader loader = new AndroidNClassLoader(original);
        Object pathList = ShareReflectUtil.findField(original, "pathList").get(original);
        // The original's pathList is shared, and its definingContext now names the new loader, so
        // classes found through it are defined by the new loader.
        ShareReflectUtil.findField(pathList, "definingContext").set(pathList, loader);
        ShareReflectUtil.findField(loader, "pathList").set(loader, pathList);

        Context base = (Context) ShareReflectUtil.findField(application, "mBase").get(application);
        Object packageInfo = ShareReflectUtil.findField(base, "mPackageInfo").get(base);
        Field classLoaderField = ShareReflectUtil.findField(packageInfo, "mClassLoader");
        // The loader is fully set up before it is placed in the package info and on the thread, so
        // later class loads for the app go through it.
        classLoaderField.set(packageInfo, loader);
        Thread.currentThread().setContextClassLoader(loader);
        return loader;
    }
}
