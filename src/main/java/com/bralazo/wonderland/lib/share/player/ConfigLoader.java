/*
 * Decides whether the device may use the small playback window by matching the CPU info string and
 * the product or model name from DeviceUtils against hard-coded rule tables. The tables are static
 * lists and maps that the singleton's constructor fills. isSmallWindowSupported walks them in a
 * fixed priority order and stores the answer in instance fields, so every later call returns the
 * same value.
 */
package com.bralazo.wonderland.lib.share.player;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigLoader {

    private static final String TAG = "ConfigLoader";
    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private static volatile ConfigLoader mInstance = null;
    /**
     * The map keys are substrings searched for in the CPU info. The map values are product or
     * model names compared whole, ignoring case.
     */
    private static List<String> supportedCpus = new ArrayList<>();//支持CPU
    private static Map<String, List<String>> supportedDevices = new HashMap<>();//支持CPU的机型
    private static Map<String, List<String>> disabledDevices = new HashMap<>();//禁止CPU的机型
    private static List<String> disabledCpus = new ArrayList<>();//禁止CPU
    /**
     * The default true is never returned, because this field is only read once configLoaded is
     * set.
     */
    private boolean smallWindowSupported = true;
    private boolean configLoaded = false;

    private ConfigLoader() {
        initDefaultDeviceList();
    }

    public static ConfigLoader getInstance() {
        if (mInstance == null) {
            synchronized (ConfigLoader.class) {
                if (mInstance == null) {
                    mInstance = new ConfigLoader();
                }
            }
        }
        return mInstance;
    }

    /**
     * 支持与禁止小窗口的设备列表
     */
    public void initDefaultDeviceList() {
        // Appends to the static tables, so a repeat call duplicates list entries and replaces map
        // entries. Neither changes any match.
        LogUtil.debug(TAG, "initDefaultDeviceList");
        //默认支持的CPU列表
        supportedCpus.addAll(Arrays.asList("mt8685"));
        //禁止列表
        disabledCpus.addAll(Arrays.asList("rtd"));

        //部分独立设备支持的CPU列表
        supportedDevices.put("mt8693", Arrays.asList("mibox3_pro"));
        supportedDevices.put("mt5890", Arrays.asList("bravia-4k-2015"));


        //部分独立设备不支持的CPU列表
        disabledDevices.put("phoenix", Arrays.asList("rtk_phoenix"));
        // A key only disables the window when the CPU info contains it and the product name also
        // equals one of its listed names.
        disabledDevices.put("messi", Arrays.asList("BAOFENG_TV", "aosp_sky338_8s47"));
        disabledDevices.put("bigfish", Arrays.asList("hi3798mv100"));
        disabledDevices.put("amlogic", Arrays.asList("p32a6"));

        disabledDevices.put("nike", Arrays.asList("full_mst818"));
        disabledDevices.put("mooney", Arrays.asList("Konka Android TV 648"));
        disabledDevices.put("rtd299o", Arrays.asList("Konka Android TV 2991"));
        disabledDevices.put("monet", Arrays.asList("Konka Android TV 638"));
        disabledDevices.put("rtd299x", Arrays.asList("Konka Android TV 2992"));
        disabledDevices.put("rtd289x", Arrays.asList("Konka Android TV 2861"));
    }

    /**
     * Rules, first match wins: product on the deny table gives false, model on the allow table
     * gives true, CPU in supportedCpus gives true, CPU in disabledCpus gives false, CPU info with
     * 'mt' plus digits gives false, and anything else gives true.
     */
    public boolean isSmallWindowSupported() {

        if (configLoaded) {
            return smallWindowSupported;
        }

        LogUtil.debug(TAG, "isSmallWindowSupported");
        LogUtil.debug(TAG, "support small window: " + supportedDevices);
        LogUtil.debug(TAG, "disable small window: " + disabledDevices);

        String cpuinfo = DeviceUtils.getCpuInfo();
        String productinfo = DeviceUtils.getProductInfo();
        LogUtil.debug(TAG, "disable small window cpuinfo: " + cpuinfo + ",productinfo: " + productinfo);

        // disabledSmallWindow 为 true 表示支持小窗口；supportSmallWindow 表示已经匹配到规则
        boolean disabledSmallWindow = true;
        boolean supportSmallWindow = false;

        if (disabledDevices.size() > 0) {
            for (String cpu : disabledDevices.keySet()) {
                if (cpuinfo.contains(cpu)) {
                    for (String device : disabledDevices.get(cpu)) {
                        if (productinfo.equalsIgnoreCase(device)) {
                            //查到机型
                            LogUtil.debug(TAG, "current device not support smallwindow");
                            supportSmallWindow = true;
                            disabledSmallWindow = false;
                            break;
                        }
                    }
                }

            }
        }

        if (supportedDevices.size() > 0 && !supportSmallWindow) {

            // The allow table compares against getModel, not getProductInfo. For example, a model
            // 'ab cd' becomes 'ab-cd' and matches an 'AB-CD' entry.
            productinfo = DeviceUtils.getModel();
            productinfo = productinfo.replace(" ", "-");//防止出现空格 把空格换成-
            for (String cpu : supportedDevices.keySet()) {
                if (cpuinfo.contains(cpu)) {
                    for (String device : supportedDevices.get(cpu)) {
                        if (productinfo.equalsIgnoreCase(device)) {
                            //查到机型
                            LogUtil.debug(TAG, "current device support smallwindow");
                            supportSmallWindow = true;
                            disabledSmallWindow = true;
                            break;
                        }
                    }
                }
            }
        }
        if (!supportSmallWindow) {
            for (String cpu : supportedCpus) {
                if (cpuinfo.contains(cpu)) {
                    supportSmallWindow = true;
                    disabledSmallWindow = true;
                    break;
                }
            }
        }

        // Checked after the CPU allow list, so CPU info containing both 'mt8685' and 'rtd' counts
        // as supported.
        if (!supportSmallWindow) {
            for (String cpu : disabledCpus) {
                if (cpuinfo.contains(cpu)) {
                    supportSmallWindow = true;
                    disabledSmallWindow = false;
                    break;
                }
            }
        }
        // Any 'mt' followed by digits, in either case, disables the window. For example, CPU info
        // containing 'MT8693' with a model not on the allow table gives false.
        if (!supportSmallWindow) {
            Pattern pattern = Pattern.compile("mt(\\d+)[^\\d]*", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(cpuinfo);
            if (matcher.find()) {
                disabledSmallWindow = false;
            }
        }
        LogUtil.debug(TAG, "disableSmallWindow result: " + (disabledSmallWindow ? 1 : 0));
        configLoaded = true;
        smallWindowSupported = disabledSmallWindow;
        return smallWindowSupported;
    }
}
