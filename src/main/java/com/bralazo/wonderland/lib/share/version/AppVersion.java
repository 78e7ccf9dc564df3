/*
 * Builds version strings from the installed package's version name and from build values inherited
 * from BuildInfo.
 */
package com.bralazo.wonderland.lib.share.version;

import android.content.pm.PackageInfo;

import com.bralazo.wonderland.builder.annotation.BuildInfo;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

public class AppVersion extends BuildInfo {

    /**
     * 输出完整的版本名
     *
     * @return 完整的版本名
     */
    public static String getFullVersion() {
        return getVersion() + "." + getApkVersion() + "." + getSvnRevision();
    }

    /**
     * 获取app的版本号
     *
     * @return 版本名
     */
    @Deprecated
    public static String getVersion() {
        String apkVersion = "1.0";
        PackageInfo packageInfo = getPackageInfo2();
        if(packageInfo != null) {
            apkVersion = packageInfo.versionName;
        }

        // 只保留前两段版本号
        String[] split = apkVersion.split("\\.");
        if (split.length > 2) {
            return split[0] + "." + split[1];
        }
        return apkVersion;
    }

    private static PackageInfo getPackageInfo2() {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests no extra data. Any failure, such as an unknown package name, leaves
            // null, and getVersion then falls back to its default.
            packageInfo = AppContext.getInstance().getContext().getPackageManager().getPackageInfo(getApkPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

}
