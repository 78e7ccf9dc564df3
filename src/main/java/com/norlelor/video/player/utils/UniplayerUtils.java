/*
 * Checks whether a directory holds the player's native module files and turns the files it finds
 * into a JSON map. Each method takes its module list from getModuleMap, which returns the
 * two-entry table. getValidPath selects the first directory from a semicolon-separated list that
 * contains every module. Its result ends in "/", which suits createModulePathJsonString because
 * that method appends file names directly.
 */
package com.norlelor.video.player.utils;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.sdk.utils.Log;
import com.norlelor.sdk.utils.StringUtils;

import java.io.File;

public class UniplayerUtils {
    /**
     * Each pair is {key, file name}: column 1 is the file looked for on disk, and column 0 is the
     * JSON key under which its path is reported.
     */
    private static final String FULL_NATIVE_PLAYER_MODULES_MAP[][] = {{"libAdCaster.so", "libAdCaster.so"}, {"libcupid.so", "libcupid.so"}, {"libffmpeg-armv7-neon.so", "libmcto_ffmpeg-armv7-neon.so"}, {"liblivenet6.so", "liblivenet6.so"}, {"libmcto_media_player.so", "libmcto_media_player.so"}, {"libcurl.so", "libmctocurl.so"}, {"librtmp.so", "librtmp.so"}, {"libffmpeg-armv6-vfp.so", "libmcto_ffmpeg-armv6-vfp.so"}, {"libHCDNClientNet.so", "libHCDNClientNet.so"}, {"libhcdnlivenet.so", "libhcdnlivenet.so"}, {"libhttpdns.so", "libhttpdns.so"}, {"libmctoclient_common.so", "libmctoclient_common.so"}, {"libxl_dcdn_sdk.so", "libxl_dcdn_sdk.so"}, {"libWasabiJni.so", "libWasabiJni-release-1.711.0.0.so"}};
    private static final String SIMPLE_NATIVE_PLAYER_MODULES_MAP[][] = {{"libcupid.so", "libcupid.so"}, {"libcurl.so", "libmctocurl.so"}};
    private static final String TAG = "UniplayerUtils";

    private static String[][] getModuleMap() {
        return UniplayerUtils.SIMPLE_NATIVE_PLAYER_MODULES_MAP;
    }

    /**
     * Returns false for a null or empty path, or at the first module file missing from that
     * directory. A trailing "/" is added before joining.
     */
    public static boolean isNativePlayerModulesExist(String path) {
        boolean result = false;
        if (!StringUtils.isEmpty(path)) {
            if (!path.endsWith("/")) {
                path = path + "/";
            }
            int i = 0;
            for (String[][] moduleMap = getModuleMap(); i < moduleMap.length; ) {
                String modulePath = path + moduleMap[i][1];
                if (!new File(modulePath).exists()) {
                    Log.d(UniplayerUtils.TAG, modulePath + " is not exist, use default modules.");
                    return result;
                }
                i = i + 1;
            }
            result = true;
        }
        return result;
    }

    private static boolean checkExist(String path) {
        boolean exist = false;
        if (!StringUtils.isEmpty(path)) {
            exist = new File(path).exists();
            Log.d(UniplayerUtils.TAG, "checkExist return " + exist + ", path=" + path);
        }
        return exist;
    }

    private static boolean isPathValid(String path) {
        boolean result = false;
        if (!StringUtils.isEmpty(path)) {
            if (!path.endsWith("/")) {
                path = path + "/";
            }
        }
        int i = 0;
        for (String[][] moduleMap = getModuleMap(); i < moduleMap.length; ) {
            String modulePath = path + moduleMap[i][1];
            if (!checkExist(modulePath)) {
                return result;
            }
            i = i + 1;
        }
        result = true;
        return result;
    }

    /**
     * For "/a;/b" where only /b holds both libcupid.so and libmctocurl.so, the result is "/b/". It
     * returns "" if no entry qualifies.
     */
    public static String getValidPath(String pathList) {
        String ret = "";
        if (!StringUtils.isEmpty(pathList)) {
            String paths[] = pathList.split(";");
            int length = paths.length;
            int i = 0;
            for (; i < length; ) {
                String candidate = paths[i];
                if (isPathValid(candidate)) {
                    if (!StringUtils.isEmpty(candidate) && !candidate.endsWith("/")) {
                        candidate = candidate + "/";
                    }
                    ret = candidate;
                    break;
                }
                i++;
            }
        }
        Log.d(UniplayerUtils.TAG, "getValidPath()= " + ret);
        return ret;
    }

    /**
     * realPath must end in "/". Missing files are left out, so with none present the result is
     * "{}"; otherwise, for example, libcurl.so maps to realPath + "libmctocurl.so".
     */
    public static String createModulePathJsonString(String realPath) {
        JSONObject json = new JSONObject();
        int i = 0;
        for (String[][] moduleMap = getModuleMap(); i < moduleMap.length; ) {
            String path = realPath + moduleMap[i][1];
            if (UniplayerUtils.checkExist(path)) {
                json.put(moduleMap[i][0], path);
            }
            i = i + 1;
        }
        String result = json.toString();
        Log.d(UniplayerUtils.TAG, "createModulePathJsonString: return " + result);
        return result;
    }
}
