/*
 * Sends three startup pingbacks, each at most once per process: launcher info with the child's age
 * and gender, and a homepage load success or failure that carries the time since the app started.
 * Static flags hold this once-only state. A failure is dropped once success has been sent, but
 * success can still follow an earlier failure because reportLoadFailure never sets loadReported.
 */
package com.bralazo.wonderland.app.home.feed.pingback;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.app.stub.InterfaceExternal.IHostDataProvider;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;
import com.bralazo.wonderland.lib.share.pingback.PingBack2;
import com.bralazo.wonderland.lib.share.util.AgeUtils;

public class StartupReporter {
    private static boolean loadReported = false;
    private static boolean failureReported = false;

    private static boolean launcherReported = false;

    public static void reportLauncher(Context context) {
        if (!launcherReported) {
            // The flag is set before the event is built, so any later call returns at once.
            launcherReported = true;

            String gender = "";
            // Gender 1 or 2 is sent as that digit; any other value sends an empty string.
            if (BabyInfoManager.getInstance().getGender() == 1) {
                gender = "1";
            } else if (BabyInfoManager.getInstance().getGender() == 2) {
                gender = "2";
            }

            String age = "";
            // Age is sent empty when no birth date is stored, and otherwise as whole years, e.g.
            // "4".
            if (!TextUtils.isEmpty(BabyInfoManager.getInstance().getBirth())) {
                age = String.valueOf(AgeUtils.getAgeYears(BabyInfoManager.getInstance().getBirth()));
            }

            new PingBack2.Builder("3")
                    .put("launcher", CommonDataProvider.getInstance().getHomeLauncherPackages(context))
                    .put("babyage", age)
                    .put("babygender", gender)
                    .build()
                    .send();
        }
    }

    public static void reportLoadSuccess() {
        if (!loadReported) {
            loadReported = true;

            new PingBack2.Builder("11")
                    .put("issuc", "1")
                    .put("td", String.valueOf(getBootCostMs()))
                    .put("page", "homepage")
                    .put("ct", "160602_load")
                    .build()
                    .send();
        }
    }

    public static void reportLoadFailure() {
        // Skipped when success was already reported and also when a failure already was.
        if (!loadReported && !failureReported) {
            failureReported = true;

            new PingBack2.Builder("11")
                    .put("issuc", "0")
                    .put("td", String.valueOf(getBootCostMs()))
                    .put("page", "homepage")
                    .put("ct", "160602_load")
                    .build()
                    .send();
        }
    }

    private static long getBootCostMs() {
        // Stays 0 when no HostDataProvider module is found, so td is then sent as "0".
        long td = 0;
        IHostDataProvider provider = ModuleManager.getModule("HostDataProvider",
                IHostDataProvider.class);

        if (provider != null) {
            long current = SystemClock.elapsedRealtime();
            long start = provider.getApkStartTime();
            // Milliseconds since the provider's start time, e.g. current 12000 and start 9500 give
            // 2500; this only holds if that start time was taken on the same elapsedRealtime
            // clock.
            td = current - start;
            LogUtil.debug("BootTime", "current=" + current + ", start=" + start + ", cost=" + td);
        }
        return td;
    }
}
