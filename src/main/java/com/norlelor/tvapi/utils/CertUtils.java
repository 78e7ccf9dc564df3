/*
 * Copies a PEM certificate file from the app's assets into its private files directory, and checks
 * for or deletes that copy. copyCertFile first checks that the asset is listed at the root of
 * assets. It copies only when the destination is absent, writing to a temporary file and then
 * renaming it to the final name. If the copy fails, it deletes the destination. Every path is
 * built from the Context held by TVApiConfig. Three of the public methods are synchronized on the
 * class, and getCertFilePath gives an empty string unless the copy exists.
 */
package com.norlelor.tvapi.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemClock;

import com.norlelor.tvapi.tv3.TVApiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * description: check SSL cert file
 */
public class CertUtils {
    /**
     * Used both as the asset name and as the file name of the copy in the files directory.
     */
    private static final String CERT_FILE = "cacert_b.pem";
    /**
     * The bytes are written under this name and only renamed to CERT_FILE after the streams are
     * closed, so a copy cut short leaves nothing under the final name.
     */
    private static final String CERT_FILE_TMP = "cacert_tmp.pem";

    /**
     * check if SSL cert file existed
     *
     * @return existed or not
     */
    public static synchronized boolean isCertFileExist() {
        boolean exist = false;
        // With a null Context this returns false instead of throwing.
        Context context = TVApiConfig.get().getContext();
        if (context != null) {
            String fileDirPath = context.getFilesDir().getAbsolutePath();
            String destFilePath = fileDirPath + "/" + CERT_FILE;
            File file = new File(destFilePath);
            exist = file.exists();
        }
        return exist;
    }

    /**
     * delete SSL cert file
     *
     * @return true if the file existed and a delete was attempted
     */
    public static synchronized boolean deleteCertFile() {
        boolean deleted = false;
        // The path is empty when the file is absent, so the existence check below tests the same
        // file a second time.
        String destFilePath = getCertFilePath();
        if (destFilePath != null && !destFilePath.isEmpty()) {
            File file = new File(destFilePath);
            if (file.exists()) {
                file.delete();
                deleted = true;
            }
        }
        return deleted;
    }

    /**
     * Returns "" when there is no copy or no Context, since isCertFileExist is then false; this is
     * what keeps the getContext() call below from running with a null Context.
     */
    public static String getCertFilePath() {
        String desFilePath = "";
        if (isCertFileExist()) {
            String fileDirPath = TVApiConfig.get().getContext().getFilesDir().getAbsolutePath();
            desFilePath = fileDirPath + "/" + CERT_FILE;
        }
        return desFilePath;
    }

    /**
     * copy SSL cert file from assets to data directory
     *
     * @return copied or not
     */
    public static synchronized boolean copyCertFile() {
        boolean success = true;
        // Start time, read only by the cost log after a copy.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Context context = TVApiConfig.get().getContext();
        if (context != null && FileExistInAssets(CERT_FILE, context)) {
            String fileDirPath = context.getFilesDir().getAbsolutePath();
            String destFilePath = fileDirPath + "/" + CERT_FILE;
            String tmpDestFilePath = fileDirPath + "/" + CERT_FILE_TMP;

            File fileCert = new File(destFilePath);
            // An existing copy is kept and counts as success without being compared to the asset,
            // so a changed asset is only picked up after deleteCertFile.
            if (!fileCert.exists()) {
                success = CopyAssets(context, CERT_FILE, destFilePath, tmpDestFilePath);
                Logger.d("CertUtils", "copy cert file costs " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms");
                // copyAseets fail，need to delete cert file
                if (!success) {
                    // deleteCertFile takes the same class lock again, which is allowed because
                    // static synchronized locks are reentrant.
                    deleteCertFile();
                }
            }
        } else {
            Logger.i("CertUtils", "Context is null or asset file does not exist");
            // Also reached when the asset is missing from the assets root, not only when Context
            // is null.
            success = false;
        }
        return success;
    }

    /**
     * Streams the asset named by assetDir into tmpDesDir in 1024-byte chunks, then renames it to
     * desDir; it returns false only when an exception is thrown.
     */
    private static boolean CopyAssets(Context context, String assetDir, String desDir, String tmpDesDir) {
        // copy the new file，remove exist first;
        File destTmpFile = new File(tmpDesDir);
        // A temp file left by an earlier failed copy is removed first, so the new write starts
        // from an empty file.
        if (destTmpFile.exists()) {
            destTmpFile.delete();
        }

        AssetManager assetManager = context.getAssets();
        InputStream in;
        OutputStream out;
        try {
            in = assetManager.open(assetDir);
            new File(tmpDesDir).createNewFile();
            out = new FileOutputStream(tmpDesDir);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream; for example, a 2500-byte asset is written as 1024
            // + 1024 + 452 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();

            File tmpDestCertFile = new File(tmpDesDir);
            if (tmpDestCertFile.exists()) {
                // The cert appears under its final name only after every byte has been flushed and
                // the output closed.
                tmpDestCertFile.renameTo(new File(desDir));
            }
        } catch (Exception e) {
            // Any I/O failure ends here, including an asset that cannot be opened.
            Logger.e("CertUtils", "CopyAssets" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * list("") returns only the names at the top level of assets, and contains compares whole
     * names, so an asset inside a subfolder is never found.
     */
    private static boolean FileExistInAssets(String subffix, Context context) {
        boolean iSExists = false;
        try {
            List result = Arrays.asList(context.getResources().getAssets().list(""));
            iSExists = result.contains(subffix);
        } catch (IOException e) {
            // A listing failure is treated as the asset being absent.
            Logger.e("CertUtils", "FileExistInAssets" + e.getMessage());
        }
        return iSExists;
    }
}
