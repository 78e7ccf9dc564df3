/*
 * Loads a downloader plugin jar through a dex class loader when this class is first used, builds
 * one creator object from it, and forwards each call to that object by reflection. The loaded
 * class, the loader and the creator are static, so every wrapper instance drives the same plugin
 * object. Native code must be loaded through loadNative before the other calls, so that it is
 * bound to the plugin's loader. Each forwarding method catches any failure, including a plugin
 * that never loaded, and then returns false or null rather than throwing.
 */
package com.norlelor.video.player.cube;

import android.content.Context;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.utils.AssetsPluginManager;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class HCDNDownloaderCreatorWrapper {
    private static final String sTag = "HCDNDownloaderCreatorWrapper";

    /**
     * Stays null if the jar could not be loaded, which makes every later reflective call fail
     * inside its own try block.
     */
    static private Class<?> mHCDNClass;
    static private DexClassLoader mDexLoader;
    static private Object mHCDNCreator;

    static {
        // Runs once, at class initialization, which HCDNManager triggers through its static
        // wrapper field.
        mDexLoader = AssetsPluginManager.getDexClassLoader(AppRuntimeEnv.get().getApplicationContext(), "hcdndownloader.jar");
        try {
            mHCDNClass = mDexLoader.loadClass("com.norlelor.hcdndownloader.HCDNDownloaderCreator");
            Constructor<?> constructor = mHCDNClass.getConstructor();
            mHCDNCreator = constructor.newInstance();
        } catch (Exception e) {
            LogUtils.e(sTag, "initialize get DexClassLoader failed");
            e.printStackTrace();
        }
    }

    public HCDNDownloaderCreatorWrapper() {
        super();
    }

    public void loadNative(String str) {
        Method method;
        // Looks up Runtime's declared two-argument load(String, ClassLoader) and forces it
        // accessible, so the library at the given path is loaded against the plugin's dex loader
        // rather than this class's loader.
        Class class_Runtime = Runtime.getRuntime().getClass();
        Class[] Params = new Class[2];
        Params[0] = String.class;
        Params[1] = ClassLoader.class;
        try {
            method = class_Runtime.getDeclaredMethod("load", Params);
            method.setAccessible(true);
            method.invoke(Runtime.getRuntime(), str, mDexLoader);
        } catch (Exception e) {
            LogUtils.e(sTag, "loadNative \"" + str + "\" failed");
            e.printStackTrace();
        }
    }

    public void SetContext(Context ctx) {
        try {
            // The method is resolved on every call, not cached; a missing method or an unloaded
            // plugin is caught and only printed.
            Method method = mHCDNClass.getMethod("SetContext", Context.class);
            method.invoke(mHCDNCreator, ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, unlike the other forwarders, because it needs only the shared creator; returns null
     * when the plugin is missing or the call fails.
     */
    public static String GetVersion() {
        String version = null;
        try {
            Method method = mHCDNClass.getMethod("GetVersion");
            version =  (String) method.invoke(mHCDNCreator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public boolean StartCube() {
        boolean ret = false;
        try {
            Method method = mHCDNClass.getMethod("StartCube");
            // If the plugin returns null, unboxing throws, which is caught, so the result stays
            // false.
            ret = (Boolean) method.invoke(mHCDNCreator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public boolean StopCube() {
        boolean ret = false;
        try {
            Method method = mHCDNClass.getMethod("StopCube");
            ret =  (Boolean) method.invoke(mHCDNCreator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void SetAssistantParam(String key, String value) {
        try {
            // Takes both the key and the value as strings, so callers encode flags as text such as
            // "1" or "0".
            Method method = mHCDNClass.getMethod("SetAssistantParam", String.class, String.class);
            method.invoke(mHCDNCreator, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
