package com.bralazo.wonderland.builder.annotation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The build's values (UUID, APK_VERSION, APK_PACKAGE_NAME, SVN_REVISION …), filled at start from the
 * app's config and the host, read by key or through the getters; a missing value reads as "".
 */
public class BuildInfo {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public static String get(String key) {
        String value = key == null ? null : VALUES.get(key);
        // This never returns null. A null key and a missing value both read as an empty string.
        return value == null ? "" : value;
    }

    public static void set(String key, String value) {
        if (key != null) {
            // A null value is kept as empty, so get cannot tell it from an unset key.
            VALUES.put(key, value == null ? "" : value);
        }
    }

    public static String getUuid() {
        return get("UUID");
    }

    public static String getApkVersion() {
        return get("APK_VERSION");
    }

    public static String getVersionName() {
        // The version name is the APK_VERSION value.
        return getApkVersion();
    }

    public static String getApkPackageName() {
        return get("APK_PACKAGE_NAME");
    }

    public static String getSvnRevision() {
        return get("SVN_REVISION");
    }
}
