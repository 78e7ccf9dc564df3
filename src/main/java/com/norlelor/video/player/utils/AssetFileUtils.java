/*
 * Static helpers that move text and bytes between the app's asset bundle and local files.
 * readAssetsFile decodes an asset as UTF-8 text. writeLocalFile makes sure the directory exists,
 * recreates an empty file and hands it to writeFile, which overwrites it with the given string.
 * copyAssetFileToFile copies an asset into internal storage only when the target is absent.
 * Failures are caught and printed rather than thrown, so callers see null or an unchanged file,
 * and safeClose is the shared close step.
 */
package com.norlelor.video.player.utils;

import android.content.Context;

import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetFileUtils {
    private static final String TAG = "AssetFileUtils";

    /**
     * 读取asset目录下文件。
     *
     * @return content
     */
    public static String readAssetsFile(Context context, String fileName) {
        // Stays null when opening or reading fails, so null means failure, while an empty asset
        // yields an empty string.
        String content = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuffer stringBuffer = new StringBuffer("");
            String line;
            // readLine drops line terminators and nothing is appended between lines, so an asset
            // holding "a\nb" comes back as "ab".
            while ((line = br.readLine()) != null) {
                stringBuffer.append(line);
            }
            isr.close();
            br.close();
            content = stringBuffer.toString();
            return content;
        } catch (Exception e) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "readAssetsFile: exception happened.");
            }
            e.printStackTrace();
        }
        return content;
    }

    public static void writeLocalFile(String contents, String dirName, String fileName) {
        FileUtils.checkAndMkdirs(dirName);
        // The name is joined with a forward slash, so dirName "cfg" and fileName "a.json" give
        // "cfg/a.json".
        fileName = dirName + "/" + fileName;
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "writeLocalFile: file name=" + fileName);
        }
        File cf = new File(fileName);
        // Any existing file is deleted and recreated, so old content never survives; with empty
        // contents writeFile returns early and leaves this empty file behind.
        if (cf.exists()) {
            cf.delete();
        }
        try {
            cf.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        writeFile(cf, contents);
    }

    public static void writeFile(File file, String currentJsonData) {
        FileWriter fileWriter = null;
        BufferedWriter bufferWriter = null;
        // Null file or empty content returns before the FileWriter is opened, so an existing file
        // is not truncated in that case.
        if (file == null || StringUtils.isEmpty(currentJsonData)) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "writeFile: file=" + file + ", content=" + currentJsonData);
            }
            return;
        }
        try {
            // Passing false opens in overwrite mode, truncating the file before the write.
            fileWriter = new FileWriter(file, false);
            bufferWriter = new BufferedWriter(fileWriter);
            bufferWriter.write(currentJsonData);
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "writeFile: [" + file.getAbsolutePath() + "] finish.");
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            // The BufferedWriter is closed first so its pending characters are flushed into the
            // FileWriter before that is closed.
            safeClose(bufferWriter);
            safeClose(fileWriter);
        }
    }

    /**
     * 由Asset把数据写入文件中
     *
     * @param context
     *            Context
     * @param ASSETS_NAME
     *            String
     * @param targetName
     *            文件名
     * @return filePath:内部存储器路径+文件名
     */
    public static String copyAssetFileToFile(Context context, String ASSETS_NAME, Context c,
                                             String targetName) {
        // context opens the asset while c supplies the target files directory; both may be the
        // same Context.
        InputStream is = null;
        FileOutputStream fos = null;
        String filePath = null;
        try {
            is = context.getAssets().open(ASSETS_NAME);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            File targetDir = c.getFilesDir();
            String path = targetDir.getAbsolutePath();
            File target = new File(path + "/" + targetName);
            // An existing target is left untouched and null is returned, so null means either
            // failure or that the file was already there; success returns the full path, e.g.
            // filesDir + "/a.db".
            if (!target.exists()) {
                target.createNewFile();
                fos = new FileOutputStream(target);
                fos.write(buffer);
                filePath = path + "/" + targetName;
            }
        } catch (Exception e) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "copyAssetFileToFile: exception happened.");
            }
            e.printStackTrace();
        } finally {
            safeClose(is);
            safeClose(fos);
        }
        return filePath;
    }

    /**
     * Accepts null and only prints close failures, so it can sit in finally blocks without masking
     * an earlier exception.
     */
    public static void safeClose(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
