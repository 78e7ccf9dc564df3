/*
 * Finds a MAC address for the device and prepends a directory to the app class loader's native
 * library search path. getMacAddr caches its result in a static field. It tries eth0's sysfs
 * address first, then falls back to getWifiMAC. On API 23 and above, getWifiMAC may replace a
 * placeholder from WifiManager by reading interface hardware addresses through NetworkInterface.
 * addSystemLibraryPath uses reflection on the loader's internal path list; getPathList and
 * getField exist to support it.
 */
package com.norlelor.video.player.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.List;

public class SystemUtils {
    private static String TAG;
    /**
     * Cached result of getMacAddr, shared by all callers; it is recomputed only while it is null,
     * empty or all zeros.
     */
    private static String mMacAddr;

    static {
        SystemUtils.TAG = "SystemUtils";
    }

    /**
     * Walks every network interface and returns the hardware address of the one named wlan0, or ""
     * if there is none or enumeration throws.
     */
    private static String getAndroidMWifiMAC2() {
        String mac = "";
        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            while (all.hasMoreElements()) {
                NetworkInterface nif = all.nextElement();
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes != null && macBytes.length != 0) {
                    StringBuilder res1 = new StringBuilder();
                    byte[] bytes;
                    byte b;
                    bytes = macBytes;
                    int length = bytes.length;
                    int i = 0;
                    for (; i < length; ) {
                        b = bytes[i];
                        // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0a
                        // and 0xff give "0A:FF:". The trailing colon is then removed, giving
                        // "0A:FF".
                        res1.append(String.format("%02X:", Byte.valueOf(b)));
                        i = i + 1;
                    }
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    mac = res1.toString();
                    String tmpName = nif.getName();
                    LogUtils.d("mac", "interfaceName=" + tmpName + ", mac=" + mac);
                    // Addresses of other interfaces are only logged; the loop keeps going until it
                    // reaches wlan0.
                    if (!StringUtils.equals(tmpName, "wlan0")) {
                        continue;
                    }
                    return mac;
                }
            }
            // no wlan0 interface found
            return "";
        } catch (SocketException e) {
            mac = "";
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Reads an Android system property through the platform's SystemProperties class via
     * reflection. The default argument is "", so a missing key yields "", and any reflection
     * failure also leaves "".
     */
    private static String getSystemProperties(String key) {
        String ret = "";
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            ret = (String) SystemProperties.getMethod("get", String.class, String.class).invoke(SystemProperties, key, "");
            LogUtils.d(SystemUtils.TAG, "get SystemProperties key: " + key + " value : " + ret);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (IllegalArgumentException e3) {
            e3.printStackTrace();
        } catch (IllegalAccessException e4) {
            e4.printStackTrace();
        } catch (InvocationTargetException e5) {
            e5.printStackTrace();
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        return ret;
    }

    private static String getAndroidMWifiMAC() {
        LogUtils.d(SystemUtils.TAG, "getAndroidMWifiMAC");
        String mac = null;
        String wifiName = getSystemProperties("wifi.interface");
        LogUtils.d(SystemUtils.TAG, "wifiName = " + wifiName);
        try {
            // Looks up the interface by the name held in the wifi.interface property; the result
            // is null when its hardware address is null or empty.
            byte[] b = NetworkInterface.getByName(wifiName).getHardwareAddress();
            if (b != null && b.length != 0) {
                StringBuilder buf = new StringBuilder();
                byte[] bytes = b;
                int length = bytes.length;
                int index = 0;
                for (; index < length; ) {
                    byte value = bytes[index];
                    buf.append(String.format("%02X:", Byte.valueOf(value)));
                    index = index + 1;
                }
                LogUtils.d(SystemUtils.TAG, "getHardwareAddress buf =  " + buf.toString());
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                mac = buf.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Returns the address WifiManager reports for the current connection, or null when there is no
     * manager or connection info.
     */
    public static String getWifiMAC(Context context) {
        String wifiMac;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
            WifiInfo wifiInfo = null;
            if (wifiManager == null) {
                wifiInfo = null;
            } else {
                wifiInfo = wifiManager.getConnectionInfo();
            }
            if (wifiInfo != null) {
                wifiMac = wifiInfo.getMacAddress();
            } else {
                wifiMac = null;
            }
            LogUtils.d(SystemUtils.TAG, "getWifiMAC wifiMac = " + wifiMac);
            // On API 23 and above, the two all-zero-style values are treated as unusable. The code
            // then tries the wlan0 scan first and, only if that yields nothing, the property-named
            // interface, so the result can still be null.
            if (Build.VERSION.SDK_INT >= 23) {
                if ("02:00:00:00:00:00".equals(wifiMac) || "00:00:00:00:00:00".equals(wifiMac)) {
                    wifiMac = getAndroidMWifiMAC2();
                    if (StringUtils.isEmpty(wifiMac)) {
                        wifiMac = getAndroidMWifiMAC();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception yields the all-zero address, which getMacAddr treats the same as "not
            // found".
            wifiMac = "00:00:00:00:00:00";
            e.printStackTrace();
        }
        return wifiMac;
    }

    /**
     * Reads /sys/class/net/eth0/address in 20-char chunks, dropping carriage returns. It returns
     * "" if the file cannot be opened.
     */
    private static String getEthMAC() {
        StringBuffer fileData;
        char[] buffer;
        String line;
        InputStreamReader inputReader;
        fileData = new StringBuffer();
        buffer = new char[20];
        inputReader = null;
        try {
            inputReader = new InputStreamReader(new FileInputStream("/sys/class/net/eth0/address"), Charset.forName("UTF-8"));
            while (true) {
                int readLength;
                readLength = inputReader.read(buffer);
                if (readLength == -1) {
                    break;
                }
                // a full chunk is kept only when it ends with '\r'
                if (readLength != 20 || buffer[19] == 13) {
                    int i = 0;
                    // A typical 18-char read such as "aa:bb:cc:dd:ee:ff\n" is appended whole; the
                    // newline is removed by the trim below.
                    while (i < readLength) {
                        if (buffer[i] != 13) {
                            fileData.append(buffer[i]);
                        }
                        i = i + 1;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(SystemUtils.TAG, e.getMessage());
        } finally {
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (Exception e2) {
                }
            }
        }
        line = fileData.toString().trim();
        return line;
    }

    public static String getMacAddr() {
        // eth0 is preferred over Wi-Fi, and the Wi-Fi lookup needs AppRuntimeEnv to supply an
        // application context.
        if (StringUtils.isEmpty(SystemUtils.mMacAddr) || SystemUtils.mMacAddr.equals("00:00:00:00:00:00")) {
            SystemUtils.mMacAddr = getEthMAC();
            LogUtils.d(SystemUtils.TAG, "getEthMAC address = " + SystemUtils.mMacAddr);
            if (StringUtils.isEmpty(SystemUtils.mMacAddr) || SystemUtils.mMacAddr.equals("00:00:00:00:00:00")) {
                Context context = AppRuntimeEnv.get().getApplicationContext();
                SystemUtils.mMacAddr = getWifiMAC(context);
                LogUtils.d(SystemUtils.TAG, "getWifiMAC address = " + SystemUtils.mMacAddr);
            }
            LogUtils.d(SystemUtils.TAG, "MAC_DEFAULT get mac address : " + SystemUtils.mMacAddr);
            // getWifiMAC can return null, so it is normalised to "" here and callers never receive
            // null.
            if (SystemUtils.mMacAddr == null) {
                SystemUtils.mMacAddr = "";
            }
            LogUtils.d(SystemUtils.TAG, "getMacAddr() returns " + SystemUtils.mMacAddr);
            return SystemUtils.mMacAddr;
        }
        return SystemUtils.mMacAddr;
    }

    // Prepends userPath to the class loader's native library directories.
    public static void addSystemLibraryPath(Context context, String userPath) throws Exception {
        LogUtils.d(SystemUtils.TAG, "userPath= " + userPath);
        // The context's class loader must be a PathClassLoader or this cast throws
        // ClassCastException. Reflection failures likewise propagate to the caller.
        PathClassLoader classLoader = (PathClassLoader) (context.getClassLoader());
        Object dexPathList = SystemUtils.getPathList(classLoader);
        // nativeLibraryDirectories may be held as a List or as a File[]; both shapes are handled
        // below.
        Field nativeLibraryDirectosFileds = dexPathList.getClass().getDeclaredField("nativeLibraryDirectories");
        nativeLibraryDirectosFileds.setAccessible(true);
        Object nativeLibraryDirectories = nativeLibraryDirectosFileds.get(dexPathList);
        String realUserPath = new File(userPath).getPath();
        if (nativeLibraryDirectories instanceof List) {
            @SuppressWarnings("unchecked")
            List<File> fileList = (List<File>) nativeLibraryDirectories;
            // If the path is already present, nothing changes, so repeated calls add no duplicate.
            for (File file : fileList) {
                String systemPath = file.getPath();
                if (realUserPath.equals(systemPath)) {
                    LogUtils.d(SystemUtils.TAG, "realUserPath= " + realUserPath + ", systemPath=" + systemPath);
                    return;
                }
            }
            // Inserting at index 0 makes this directory searched before the existing ones.
            fileList.add(0, new File(realUserPath));
            return;
        }
        File[] fileArray = (File[]) nativeLibraryDirectories;
        int i = 0;
        for (; i < fileArray.length; ) {
            String systemPath = fileArray[i].getPath();
            if (realUserPath.equals(systemPath)) {
                LogUtils.d(SystemUtils.TAG, "realUserPath= " + realUserPath + ", systemPath=" + systemPath);
                return;
            }
            i = i + 1;
        }
        // Arrays cannot grow, so a new array one longer is built: for [A, B] the result is [U, A,
        // B], and it replaces the field value.
        Object libInsertFileArray = Array.newInstance(File.class, fileArray.length + 1);
        Array.set(libInsertFileArray, 0, new File(realUserPath));
        int i2 = 1;
        for (; i2 < fileArray.length + 1; ) {
            Array.set(libInsertFileArray, i2, fileArray[i2 - 1]);
            i2 = i2 + 1;
        }
        nativeLibraryDirectosFileds.set(dexPathList, libInsertFileArray);
    }

    private static Object getPathList(Object baseDexClassLoader) throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
        // pathList is declared on BaseDexClassLoader, so it is looked up there rather than on the
        // loader's runtime class.
        return SystemUtils.getField(baseDexClassLoader, Class.forName("dalvik.system.BaseDexClassLoader"), "pathList");
    }

    /**
     * Reads a possibly private field declared exactly on cl. Inherited fields are not found, which
     * is why the declaring class is passed explicitly.
     */
    private static Object getField(Object obj, Class cl, String field) throws NoSuchFieldException, IllegalAccessException {
        Field localField = cl.getDeclaredField(field);
        localField.setAccessible(true);
        return localField.get(obj);
    }
}
