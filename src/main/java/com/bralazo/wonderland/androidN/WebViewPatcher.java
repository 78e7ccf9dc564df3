/*
 * Makes the WebView provider's APK reachable from a context's resources on API 24 and above.
 * addWebViewAssetPath first appends the provider's APK path to the application's
 * sharedLibraryFiles. It then clears the cached resources inside the context's mPackageInfo object
 * and has that object rebuild them through getResources(ActivityThread), storing the result in the
 * context's mResources field. Every step reflects on framework internals, and failures are logged
 * and swallowed.
 */
package com.bralazo.wonderland.androidN;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WebViewPatcher
{
    public void addWebViewAssetPath(Context base)
    {
        if (Build.VERSION.SDK_INT >= 24)
        {
            try
            {
                // Done first so the path is already in sharedLibraryFiles when the resources are
                // rebuilt below.
                this.addWebViewSharedLibrary(base);
                Class contextClass = base.getClass();
                Field mResources = contextClass.getDeclaredField("mResources");
                Field mPackageInfo = contextClass.getDeclaredField("mPackageInfo");
                mResources.setAccessible(true);
                mPackageInfo.setAccessible(true);
                Object mPackageInfoObj = mPackageInfo.get(base);
                Class mPackageInfoClass = mPackageInfoObj.getClass();
                Method getResourcesMethod = mPackageInfoClass.getDeclaredMethod("getResources", new Class[]{Class.forName("android.app.ActivityThread")});
                Field hookResourceField = mPackageInfoClass.getDeclaredField("mResources");
                getResourcesMethod.setAccessible(true);
                hookResourceField.setAccessible(true);
                // Clearing the cached Resources makes getResources build a new instance instead of
                // returning the old one.
                hookResourceField.set(mPackageInfoObj, (Object) null);
                Object resObject = getResourcesMethod.invoke(mPackageInfoObj, new Object[]{this.getActivityThread(base)});
                // The context keeps its own reference to the old Resources, so that reference is
                // replaced with the rebuilt object.
                mResources.set(base, resObject);
            }
            catch (Exception e)
            {
                Log.e("WebViewPatcher", "addWebViewAssetPath", e);
            }
        }
    }

    /**
     * Uses the static ActivityThread.currentActivityThread() first. If that returns null, it reads
     * mLoadedApk from the context and then that object's mActivityThread field. Any failure is
     * rethrown as a RuntimeException without the original cause, which the outer catch in
     * addWebViewAssetPath then logs.
     */
    private Object getActivityThread(Context context)
    {
        try
        {
            Method currentActivityThreadMethod = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread", new Class[0]);
            currentActivityThreadMethod.setAccessible(true);
            Object activityThread = currentActivityThreadMethod.invoke((Object) null, new Object[0]);
            if (activityThread == null)
            {
                Field mLoadedApkField = context.getClass().getField("mLoadedApk");
                mLoadedApkField.setAccessible(true);
                Object apk = mLoadedApkField.get(context);
                Field mActivityThreadField = apk.getClass().getDeclaredField("mActivityThread");
                mActivityThreadField.setAccessible(true);
                activityThread = mActivityThreadField.get(apk);
            }
            return activityThread;
        }
        catch (Throwable e)
        {
            throw new RuntimeException("Failed to get mActivityThread from context: " + context);
        }
    }

    private void addWebViewSharedLibrary(Context context)
    {
        if (Build.VERSION.SDK_INT >= 24)
        {
            try
            {
                String info = this.getWebViewApkPath(context);
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // The array is extended, never replaced. An existing 2-entry array becomes 3
                // entries, with the old two copied and the WebView path placed at index 2. A null
                // array becomes a 1-entry array. A null or empty path leaves the array untouched.
                if (info != null && !"".equals(info))
                {
                    String[] addpath = applicationInfo.sharedLibraryFiles;
                    int len = addpath == null ? 0 : addpath.length;
                    String[] newPaths = new String[len + 1];
                    if (addpath != null)
                    {
                        System.arraycopy(addpath, 0, newPaths, 0, len);
                    }

                    newPaths[len] = info;
                    applicationInfo.sharedLibraryFiles = newPaths;

                    for (int i = 0; i < applicationInfo.sharedLibraryFiles.length; ++i)
                    {
                        Log.i("WebViewPatcher", "sharedLibraryFile=" + applicationInfo.sharedLibraryFiles[i]);
                    }
                }
            }
            catch (Exception e)
            {
                Log.e("WebViewPatcher", "addBrowserApk", e);
            }
        }
    }

    /**
     * Starts with a fixed system path as the fallback, and returns it unchanged below API 22. On
     * API 24 and above, the provider package name comes from the webview_provider global setting.
     * On API 22 and 23, it comes from WebViewFactory.getWebViewPackageName through reflection. The
     * package's sourceDir replaces the fallback only if every lookup succeeds; any exception keeps
     * the fallback.
     */
    private String getWebViewApkPath(Context context)
    {
        String broswerApkPath = "/system/app/WebViewGoogle/WebViewGoogle.apk";
        if (Build.VERSION.SDK_INT >= 22)
        {
            try
            {
                String packageName;
                if (Build.VERSION.SDK_INT >= 24)
                {
                    packageName = Settings.Global.getString(context.getContentResolver(), "webview_provider");
                }
                else
                {
                    Method getPackageNameMethod = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getWebViewPackageName", new Class[0]);
                    getPackageNameMethod.setAccessible(true);
                    packageName = (String) getPackageNameMethod.invoke((Object) null, new Object[0]);
                }

                Log.i("WebViewPatcher", "webviewImplPackageName=" + packageName);
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 128);
                broswerApkPath = packageInfo.applicationInfo.sourceDir;
            }
            catch (Exception e)
            {
                Log.i("WebViewPatcher", "getBrowseApkPath", e);
            }
        }

        Log.i("WebViewPatcher", "broswerApkPath=" + broswerApkPath);
        return broswerApkPath;
    }
}
