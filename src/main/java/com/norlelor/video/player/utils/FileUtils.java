package com.norlelor.video.player.utils;

import java.io.File;

/** File helpers of the player. */
public class FileUtils {

    /** Makes the directory, with its missing parents, if it does not exist yet. */
    public static boolean checkAndMkdirs(String dirName) {
        File dir = new File(dirName);
        // False when the path is an existing file or the directories can't be made.
        return dir.isDirectory() || dir.mkdirs();
    }
}
