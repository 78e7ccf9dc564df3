/*
 * Extracts player plugin files bundled under the assets folder "player_plugin" into a versioned
 * folder of internal storage and builds a DexClassLoader over the extracted file.
 * getDexClassLoader resolves the path through getJarPath, which copies the asset on first use via
 * copyFileFromAssets and, when that version's folder is new, first clears out all other version
 * folders. The version comes from the PlayerRuntimeEnv plugin version, so a new value triggers a
 * fresh extraction. The static synchronized methods share the class lock, so one caller's cleanup
 * or copy cannot interleave with another's load.
 */
package com.norlelor.video.player.utils;

import android.content.Context;

import com.norlelor.sdk.env.PlayerRuntimeEnv;
import com.norlelor.sdk.utils.MyLogUtils;
import com.norlelor.sdk.utils.StringUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies player plugins out of the assets and loads them with a class loader.
 *
 */
public class AssetsPluginManager {
    private static final String TAG = "AssetsPluginManager";

    private static final String PLAYER_PLUGIN_PATH = "player_plugin";

    private static String getVersion() {
        return PlayerRuntimeEnv.instance().getPluginVersion();
    }

    /**
     * Depth-first: children are deleted before the directory because File.delete fails on a
     * non-empty directory. A child failure is logged without stopping the walk, and the result
     * reflects only this file's own delete.
     */
    private static boolean deleteFiles(File aFile){
        MyLogUtils.d(TAG, "deleteFiles " + aFile.getPath());
        if(aFile.isDirectory()){
            File[] childrens = aFile.listFiles();
            for(File childFile : childrens) {
                if(!deleteFiles(childFile)){
                    MyLogUtils.e(TAG, "deleteFiles(" + childFile.getPath() + ") return=false");
                }
            }
        }
        boolean result = aFile.delete();
        if (!result) {
            MyLogUtils.w(TAG, "deleteFiles() " + aFile.getAbsolutePath() + "  return=" + result);
        }
        return result;
    }

    /**
     * Empties the given directory but keeps the directory itself, deleting each entry recursively.
     */
    private static synchronized void deleteOldVersionFile(File aFile) {
        MyLogUtils.d(TAG, "deleteOldVersionFile " + aFile.getPath());
        if(aFile != null && aFile.exists()) {
            File[] files = aFile.listFiles();
            for(File file : files) {
                deleteFiles(file);
            }
        }
    }

    /**
     * get plugin class loader
     *
     * @param context
     * @param pluginId
     *            the plugin ID
     * @return
     */
    public static synchronized DexClassLoader getDexClassLoader(Context context, String pluginId) {
        MyLogUtils.d(TAG, "getDexClassLoader(), pluginId = " + pluginId);
        DexClassLoader mloader = null;
        if (StringUtils.isEmpty(pluginId)) {
            MyLogUtils.e(TAG, "Error: pluginId is null");
        } else {
            // May extract the plugin as a side effect; null means an empty version or a failed
            // copy.
            String jarPath = getJarPath(context, pluginId, getVersion());
            if (!StringUtils.isEmpty(jarPath)) {
                File jarFile = new File(jarPath);
                if (jarFile.exists()) {
                    final ClassLoader parent = context.getClassLoader();
                    // The jar's own folder doubles as the optimized-dex output directory, no
                    // native library path is given, and the caller's class loader is the parent,
                    // so classes the host already sees are found through it first.
                    mloader = new DexClassLoader(jarFile.getAbsolutePath(), jarFile
                            .getParentFile().getAbsolutePath(), null, parent);
                }
            }
        }

        // Null when pluginId is empty, no path was produced or the extracted file is missing.
        return mloader;
    }

    /**
     * @param context
     *            the Context of the caller
     * @return the jar file path
     */
    private static String getJarPath(Context context, String pluginId, String versionCode) {
        MyLogUtils.d(TAG, "getJarPath(pluginId:" + pluginId + ", appVersion: " + versionCode + ")");
        String destFilePath = null;
        if ((!StringUtils.isEmpty(pluginId)) && (!StringUtils.isEmpty(versionCode))) {
            // For version "v2" and id "p.jar" this is filesDir/player_plugin/v2/p.jar, copied from
            // the asset player_plugin/p.jar.
            destFilePath = context.getFilesDir() + "/" + PLAYER_PLUGIN_PATH + "/" + versionCode + "/"
                    + pluginId;
            MyLogUtils.d(TAG, "getJarPath, targetFilePath : " + destFilePath);
            File destFile = new File(destFilePath);
            boolean result = true;
            // An existing file counts as already extracted and is never copied again.
            if (!destFile.exists()) {
                // in case of to upgrade, delete the old version's folder
                if (!destFile.getParentFile().exists()) {
                    // The grandparent is the player_plugin folder, so requesting v2 for the first
                    // time removes v1 and any other version folders; a plugin missing from an
                    // already existing version folder is copied without cleanup.
                    deleteOldVersionFile(destFile.getParentFile().getParentFile());
                }
                result = copyFileFromAssets(context, PLAYER_PLUGIN_PATH + "/" + pluginId,
                        destFile);
            }

            if (result) {
                MyLogUtils.d(TAG, "getJarPath, return " + destFilePath);
            } else {
                MyLogUtils.d(TAG, "getJarPath, return null");
                destFilePath = null;
            }
        } else {
            MyLogUtils.e(TAG, "getJarPath invalid parameter");
            destFilePath = null;
        }
        return destFilePath;
    }

    /**
     * Copy the file from the assets to the app's data directory
     *
     * @param context
     * @param fileInAssets
     * @param targetFile
     * @return
     */
    private static boolean copyFileFromAssets(Context context, String fileInAssets,
            File targetFile) {
        MyLogUtils.d(TAG, "copyFileFromAssets(fileInAssets: " + fileInAssets + ")");
        boolean result = false;
        // Creating the parents here also recreates the version folder that cleanup may have just
        // emptied away.
        File parentFile = targetFile.getParentFile();
        if (parentFile == null) {
            MyLogUtils.e(TAG, "copyFileFromAssets failed for parentFile is null");
            return result;
        }
        if (!parentFile.exists()) {
            try {
                if (!parentFile.mkdirs()) {
                    MyLogUtils.e(TAG, "copyFileFromAssets failed for parentFile mkdirs failed");
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
        }

        try {
            InputStream fis = context.getAssets().open(fileInAssets);
            FileOutputStream fos = new FileOutputStream(targetFile);
            // Copies in 1 KB chunks until read returns -1, so asset size does not set the buffer
            // size.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            result = true;
        } catch (IOException e) {
            MyLogUtils.d(TAG, "copyFileFromAssets(fileInAssets: " + fileInAssets + "), " + "exception occurs!", e);
            e.printStackTrace();
            // The partial file is removed because getJarPath skips copying whenever the file
            // exists, so the next call retries instead of loading a truncated plugin.
            if (targetFile.exists() && !targetFile.delete()) {
                MyLogUtils.w(TAG, "copyFileFromAssets failed to delete " + targetFile.getAbsolutePath());
            }
        }

        return result;
    }
}
