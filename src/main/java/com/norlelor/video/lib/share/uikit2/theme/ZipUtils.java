/*
 * Unpacks a zip archive into a directory entry by entry, creating folders as needed and
 * overwriting files that already exist. Each entry path passes through resolveEntry before
 * anything is created, and true is returned only when the whole archive is read without an
 * exception.
 */
package com.norlelor.video.lib.share.uikit2.theme;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public static final  String TAG="theme/ZipUtils";

    public static boolean unZipFile(String zipFilePath, String dirPath) {
        //初始化变量
        ZipInputStream inZip = null;
        boolean result = false;
        try {
            inZip = new ZipInputStream(new FileInputStream(zipFilePath));
            ZipEntry zipEntry = null;
            String szName = "";
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    // Zip directory names end with '/', which is dropped before the folder is
                    // created.
                    File folder = resolveEntry(dirPath, szName);
                    folder.mkdirs();
                } else {
                    Log.e(TAG,dirPath + File.separator + szName);
                    //生成解压目标文件
                    File file = resolveEntry(dirPath, szName);
                    if (!file.exists()) {
                        Log.e(TAG,"Create the file:" + dirPath + File.separator + szName);
                        // Parent folders are created because an archive need not list a directory
                        // entry before the files inside it.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // 将压缩文件内容写入到这个文件中
                    FileOutputStream fos = new FileOutputStream(file);
                    int len;
                    byte[] buf = new byte[1024];
                    // read returns -1 at the end of the current entry, not of the archive, so this
                    // loop copies exactly one entry.
                    while ((len = inZip.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        fos.flush();
                    }
                    // 关流顺序，先打开的后关闭
                    fos.close();
                }
            }
            // Reached only if every entry was written; on an exception, files already extracted
            // stay in place and false is returned.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  result;
    }

    private static File resolveEntry(String dirPath, String name) throws IOException {
        // Canonical paths resolve "..", "." and symbolic links, so an entry such as "../x" landing
        // outside dirPath raises IOException and ends the extraction with false. The trailing
        // separator in the prefix keeps a sibling such as dirPath + "2" from counting as inside.
        String basePath = new File(dirPath + File.separator).getCanonicalPath();
        File target = new File(dirPath + File.separator + name);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return target;
    }

}
