/*
 * Gathers device, app, user and build facts behind one lazily created instance. Most getters pass
 * straight through to DeviceUtils, Build, AppVersion, AppConfig or the user and register managers.
 * A few choose their source by plugin mode: PluginShareDataProvider when hosted, the local device
 * or app otherwise. MAC-based identifiers are normalised first, lowercased with dashes, colons and
 * dots removed. Empty results fall back to a second lookup or a fixed string.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.version.AppVersion;
import com.bralazo.wonderland.lib.share.basic.config.AppConfig;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.plugin.PluginShareDataProvider;

import java.util.List;
import java.util.Random;

public class CommonDataProvider {
    private static CommonDataProvider instance;

    private CommonDataProvider() {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static CommonDataProvider getInstance() {
        if (instance == null) {
            instance = new CommonDataProvider();
        }
        return instance;
    }

    public String getMacAddress() {
        return DeviceUtils.getMacAddress();
    }

    public String getTvId() {
        String address = DeviceUtils.getMacAddress();
        // An empty MAC is replaced by a fixed address string so the hash input is never empty.
        if (TextUtils.isEmpty(address)) {
            address = "00:00:00:00:00:00";
        }
        // Because letters are lowercased and separators stripped before the MD5,
        // "A0:B1:C2:D3:E4:F5" and "a0-b1-c2-d3-e4-f5" both hash "a0b1c2d3e4f5" and give the same
        // tv_ id.
        String deviceId = StringUtil.md5(address.toLowerCase().replaceAll("-", "").replaceAll(":", "").replaceAll("\\.", ""));
        return "tv_" + deviceId;
    }

    public String getDeviceId() {
        String deviceId;
        // Outside plugin mode the id comes from the local device; inside, from the host through
        // PluginShareDataProvider.
        if (!AppContext.getInstance().isPluginMode()) {
            deviceId = DeviceUtils.getDeviceId();
        } else {
            deviceId = PluginShareDataProvider.getInstance().getHostDeviceid();
        }
        LogUtil.debug("CommonDataProvider", "deviceid = " + deviceId);
        // If the chosen id is empty, the local device id is read again and returned, whatever it
        // holds.
        if (StringUtil.isEmpty(deviceId)) {
            return DeviceUtils.getDeviceId();
        }
        return deviceId;
    }

    /**
     * Returns the screen width from ResourceUtils; getSecondaryCode returns the height.
     */
    public int getPrimaryCode() {
        return ResourceUtils.getScreenWidth();
    }

    public int getSecondaryCode() {
        return ResourceUtils.getScreenHeight();
    }

    public int getHostCode() {
        return AppContext.getInstance().getHostVersionCode();
    }

    public String getMemorySize() {
        int size = DeviceUtils.getTotalMemory();
        // Values above 1024 use integer division and get "G": 2048 gives "2G", 1536 gives "1G",
        // and exactly 1024 stays "1024M".
        if (size > 1024) {
            return (size / 1024) + "G";
        }
        return size + "M";
    }

    /**
     * Returns the auth cookie from UserManager; getUserToken below returns the uid.
     */
    public String getUserId() {
        return UserManager.getInstance().getAuthCookie();
    }

    public String getUserToken() {
        return UserManager.getInstance().getUid();
    }

    /**
     * Returns the authorization value held by RegisterDataManager.
     */
    public String getDataSourceId() {
        return RegisterDataManager.getInstance().getAuthorization();
    }

    public String getChildUuid() {
        String uuid;
        // Source chosen by plugin mode as in getDeviceId, but an empty result becomes a fixed
        // literal instead of a second lookup.
        if (!AppContext.getInstance().isPluginMode()) {
            uuid = AppVersion.getUuid();
        } else {
            uuid = PluginShareDataProvider.getInstance().getChildUUID();
        }
        LogUtil.debug("CommonDataProvider", "uuid = " + uuid);
        if (StringUtil.isEmpty(uuid)) {
            return "APP_UUID_PLACEHOLDER";
        }
        return uuid;
    }

    public String getShortUuid() {
        String longUuid = getChildUuid();
        // Keeps the last eight characters, so a 36-character UUID yields its final 8; shorter
        // values are returned whole.
        if (!StringUtil.isEmpty(longUuid) && longUuid.length() >= 8) {
            return longUuid.substring(longUuid.length() - 8);
        }
        return longUuid;
    }

    /**
     * The channel id is AppVersion's full version string; getChannel returns the same value.
     */
    public String getChannelId() {
        return AppVersion.getFullVersion();
    }

    public String getVersionName() {
        return AppVersion.getVersionName();
    }

    public String getSoftwareVersion() {
        return getVersionName();
    }

    public String getChannel() {
        return getChannelId();
    }

    public String getHardwareInfo() {
        return getModel();
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The current time corrected by the server's clock. */
    public long getServerTimeMillis() {
        return DeviceUtils.getCurrentTimeMillis();
    }

    public int getCpuCount() {
        return DeviceUtils.getCpuCount();
    }

    /**
     * Returns AppConfig.appVersionCode; getPlatformVersion returns AppConfig.deviceCode.
     */
    public String getPlatformName() {
        return AppConfig.appVersionCode;
    }

    public String getPlatformVersion() {
        return AppConfig.deviceCode;
    }

    public long getStorageSize() {
        return DeviceUtils.getStorageSize();
    }

    public String getFirmwareVersion() {
        return DeviceUtils.getFirmwareVersion();
    }

    public String getChipName() {
        return DeviceUtils.getChipName();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getDisplayVersion() {
        return Build.DISPLAY;
    }

    public boolean isDebugEnv() {
        return false;
    }

    public boolean isAlternateSource() {
        return false;
    }

    public String generateRequestId() {
        // Joins the separator-free lowercase MAC, whole epoch seconds and a random value in 0 to
        // 9998 seeded with current milliseconds: MAC a0b1c2d3e4f5, 1700000000 s and draw 42 give
        // a0b1c2d3e4f5170000000042. The random part is not padded, so the length varies.
        String mac = DeviceUtils.getMacAddress().toLowerCase().replaceAll("-", "").replaceAll(":", "").replaceAll("\\.", "");
        long seconds = System.currentTimeMillis() / 1000;
        String requestId = mac + seconds + new Random(System.currentTimeMillis()).nextInt(9999);
        return requestId;
    }

    public int getDeviceLevel() {
        return DeviceUtils.getDeviceLevel();
    }

    public String getHostMacAddress() {
        // Asks DeviceUtils for the MAC tied to the host app's package name.
        return DeviceUtils.getMacAddressForPackage(AppContext.getInstance().getHostPackageName());
    }

    public String getPluginId() {
        // The literal "unknow" from NewDevInfo becomes an empty string; any other value is
        // returned as is.
        String newDev = "unknow".equals(NewDevInfo.getInstance().getNewDev()) ? "" : NewDevInfo.getInstance().getNewDev();
        return newDev;
    }

    public String getHomeLauncherPackages(Context context) {
        try {
            // Matches activities handling MAIN with the HOME category, that is, installed
            // launchers.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.HOME");
            List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(intent, 0);
            StringBuilder homeInfo = new StringBuilder();
            for (int i = 0; i < resolveinfoList.size(); i++) {
                String pkgName = resolveinfoList.get(i).activityInfo.name;
                // Package names are joined with "|" and the trailing separator is removed below,
                // so two launchers give "a|b" and none gives an empty string.
                homeInfo.append(resolveinfoList.get(i).activityInfo.packageName + "|");
            }
            if (homeInfo.length() > 0) {
                homeInfo.deleteCharAt(homeInfo.length() - 1);
            }
            return homeInfo.toString();
        } catch (Exception e) {
            LogUtil.debugThrowable("CommonDataProvider", "get pkg failed, e = ", e);
            return "";
        }
    }
}
