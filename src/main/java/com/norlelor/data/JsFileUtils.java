/*
 * Resolves on-disk paths for two bundled JavaScript config scripts, copying each out of the app
 * assets into the internal files directory the first time it is asked for. Each public path getter
 * checks the target and, if it is absent, calls copyFileFromAssets, which reads the asset into
 * memory and hands the bytes to writeBytesToFile. The getter then checks again, so callers get
 * either a real file path or an empty string.
 */
package com.norlelor.data;

import android.content.Context;

import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class JsFileUtils {
    private static String TAG = "gala.JsFileUtils";
    private static String emptyString = "";

    /**
     * An existing copy is returned as it is and never refreshed, so a changed asset reaches disk
     * only after the old file is deleted.
     */
    public static String getPlayerConfigPath(Context context) {
        String tmpPath = context.getFilesDir().getAbsolutePath() + "/getPlayerConfig.js";
        // Copy the bundled script out of the assets on first use
        if (!isFileExists(tmpPath)) {
            copyFileFromAssets(context, "config/getPlayerConfig.js", tmpPath);
            // The second existence check decides the result, not the copy's return value; callers
            // must treat an empty string as meaning there is no script.
            if (!isFileExists(tmpPath)) {
                tmpPath = emptyString;
            }
        }
        return tmpPath;
    }

    public static String getPlayersCapabilityPath(Context context) {
        String tmpPath = context.getFilesDir().getAbsolutePath() + "/getPlayersCapability.js";
        if (!isFileExists(tmpPath)) {
            copyFileFromAssets(context, "config/getPlayersCapability.js", tmpPath);
            if (!isFileExists(tmpPath)) {
                tmpPath = emptyString;
            }
        }
        return tmpPath;
    }

    private static boolean isFileExists(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        return new File(fileName).exists();
    }

    /**
     * Empty data yields false without touching the file; any exception while creating or writing
     * is swallowed and reported as false.
     */
    private static boolean writeBytesToFile(String fileName, byte[] data) {
        if (data.length == 0) {
            return false;
        }
        try {
            File f = new File(fileName);
            if (!f.exists()) {
                f.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(fileName);
            out.write(data);
            out.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean copyFileFromAssets(Context context, String fileInAssets, String targetFilePath) {
        if (LogUtils.mIsDebug) {
            LogUtils.d("JsFileUtils", "copyFileFromAssets(fileInAssets: " + fileInAssets + ", targetFilePath:" + targetFilePath + ")");
        }
        boolean copied = true;
        try {
            InputStream is = context.getAssets().open(fileInAssets);
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();
            File targetFile = new File(targetFilePath);
            if (!targetFile.exists()) {
                if (targetFile.isDirectory()) {
                    targetFile.mkdirs();
                }
                // Missing parent directories are created first so that the FileOutputStream can
                // open the target path.
                File parent = targetFile.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
            }
            writeBytesToFile(targetFilePath, data);
        } catch (IOException exception) {
            if (LogUtils.mIsDebug) {
                LogUtils.d("JsFileUtils", "copyFileFromAssets(fileInAssets: " + fileInAssets + ", targetFilePath:" + targetFilePath + "), exception occurs!", exception);
            }
            copied = false;
        }
        return copied;
    }
}
