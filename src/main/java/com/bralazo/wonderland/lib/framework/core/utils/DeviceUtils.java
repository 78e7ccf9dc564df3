/*
 * Gathers device facts, each from a first source with a fallback: MAC addresses from network
 * interfaces then WifiManager, the device id from Settings then a MAC hash, and memory from
 * ActivityManager then the JVM. Failures are caught and become "" or 0, so callers get a value
 * rather than an exception. The only shared state is the server time offset, which setServerTime
 * sets and getCurrentTimeMillis adds.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Device identity and capacity: network addresses, ids, memory, storage, CPU and the clock as
 * corrected by the server time.
 */
public final class DeviceUtils {
    private static final String ETH = "eth0";
    private static final String WLAN = "wlan0";
    /**
     * Server time minus local time in milliseconds. It is 0 until setServerTime runs, and volatile
     * so a value set on one thread is seen on others.
     */
    private static volatile long sServerTimeOffset;

    private DeviceUtils() {
    }

    private static Context context() {
        return AppContext.getInstance().getApplicationContext();
    }

    /** The wired MAC address, else the wireless one; "" when neither is known. */
    public static String getMacAddress() {
        String mac = getEthMAC();
        // An empty or null wired address falls through to the wireless lookup; getWifiMAC skips
        // its WifiManager step when the context is null.
        return StringUtil.isEmpty(mac) ? getWifiMAC(context()) : mac;
    }

    /** The MAC address that the app of the given package reports; the app is its own host. */
    public static String getMacAddressForPackage(String packageName) {
        return getMacAddress();
    }

    public static String getEthMAC() {
        return interfaceMac(ETH);
    }

    public static String getWifiMAC(Context context) {
        String mac = interfaceMac(WLAN);
        // WifiManager is asked only when the interface gave nothing, and its address is taken as
        // the system reports it, without the formatting of interfaceMac.
        if (StringUtil.isEmpty(mac) && context != null) {
            try {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
                if (info != null && info.getMacAddress() != null) {
                    mac = info.getMacAddress();
                }
            } catch (Exception e) {
                LogUtil.debugThrowable("DeviceUtils", "wifi mac", e);
            }
        }
        return mac;
    }

    private static String interfaceMac(String name) {
        try {
            NetworkInterface nif = NetworkInterface.getByName(name);
            byte[] addr = nif != null ? nif.getHardwareAddress() : null;
            // A missing interface, or one without a hardware address, yields "" rather than null,
            // so callers test with StringUtil.isEmpty.
            if (addr == null || addr.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : addr) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 prints as "ff"
                // rather than a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The first IPv4 address of an interface that is up and not the loopback; "" when none. */
    public static String getIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Down and loopback interfaces are skipped. The first IPv4 address in the system's
                // interface order wins, and interfaces with only IPv6 addresses are passed over.
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.debugThrowable("DeviceUtils", "ip address", e);
        }
        return "";
    }

    /** The system's id of this device (Settings.Secure.ANDROID_ID), else an id from the MAC. */
    public static String getDeviceId() {
        String id = null;
        try {
            id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            LogUtil.debugThrowable("DeviceUtils", "android id", e);
        }
        // A null or empty ANDROID_ID, or a failed lookup, falls back to the MD5 of getMacAddress.
        return StringUtil.isEmpty(id) ? StringUtil.md5(getMacAddress()) : id;
    }

    /** The anonymous user id the app runs under. */
    public static String getUserId() {
        return AppContext.getInstance().getDefaultUserId();
    }

    /** A fresh id for one request. */
    public static String getMessageId() {
        // A random UUID without its dashes: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Corrects the clock by the server's time in milliseconds. */
    public static void setServerTime(long serverTimeMillis) {
        // Example: server 1,000,500 and local 1,000,000 give an offset of 500, so
        // getCurrentTimeMillis then returns local time plus 500. A later call replaces the offset
        // rather than adding to it.
        sServerTimeOffset = serverTimeMillis - System.currentTimeMillis();
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis() + sServerTimeOffset;
    }

    public static long getCurrentTime() {
        return getCurrentTimeMillis();
    }

    /** Total memory in megabytes. */
    public static int getTotalMemory() {
        try {
            ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            // A totalMem of 0 means the system gave no figure. Then the JVM's maxMemory is used,
            // which is this process's heap limit, not device memory. Example: 3,221,225,472 bytes
            // / 1,048,576 = 3072.
            if (info.totalMem > 0) {
                return (int) (info.totalMem / (1024 * 1024));
            }
        } catch (Exception e) {
            LogUtil.debugThrowable("DeviceUtils", "memory", e);
        }
        return (int) (Runtime.getRuntime().maxMemory() / (1024 * 1024));
    }

    public static int getMemory() {
        return getTotalMemory();
    }

    /** 0 for a device with under 1 GB of memory, 1 under 2 GB, else 2. */
    public static int getDeviceLevel() {
        int memory = getTotalMemory();
        // Example: 1536 MB is at least 1024 but below 2048, so the level is 1; exactly 2048 gives
        // 2.
        return memory < 1024 ? 0 : memory < 2048 ? 1 : 2;
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** The "Hardware" line of /proc/cpuinfo, else Build.HARDWARE. */
    public static String getCpuInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Returns the trimmed text after the first colon, so "Hardware : X" gives "X".
                // With no colon, indexOf is -1 and the whole line is returned.
                if (line.startsWith("Hardware")) {
                    int colon = line.indexOf(':');
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (Exception e) {
            LogUtil.debugThrowable("DeviceUtils", "cpuinfo", e);
        }
        return Build.HARDWARE == null ? "" : Build.HARDWARE;
    }

    public static String getProductInfo() {
        return Build.PRODUCT == null ? "" : Build.PRODUCT;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getProductModel() {
        return getModel();
    }

    public static String getPlatformModel() {
        return Build.BOARD == null ? "" : Build.BOARD;
    }

    public static String getChip() {
        return Build.HARDWARE == null ? "" : Build.HARDWARE;
    }

    public static String getChipName() {
        return getChip();
    }

    public static String getHardwareInfo() {
        return getChip();
    }

    public static String getFirmwareVersion() {
        return Build.VERSION.INCREMENTAL == null ? "" : Build.VERSION.INCREMENTAL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Size of the data partition in bytes. */
    public static long getStorageSize() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getTotalBytes();
        } catch (Exception e) {
            // 0 means the size could not be read, not that the partition is empty.
            return 0;
        }
    }
}
