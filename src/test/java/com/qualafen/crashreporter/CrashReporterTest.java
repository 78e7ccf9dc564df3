/*
 * Checks under Robolectric that the crash reporter writes an uncaught exception to a .java.xcrash
 * tombstone under files/app/crash while on a mobile network. It then checks that a later appInited
 * call on Wi-Fi leaves java_crash_last and clears all tombstones. The network type is switched
 * through the shadow connectivity manager before each step. The stub server is started first. The
 * default uncaught exception handler is captured when the test object is built and restored after
 * the test, so whatever handler the reporter installs does not leak into other tests.
 */
package com.qualafen.crashreporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bralazo.wonderland.stubserver.StubServer;
import com.qualafen.crashreporter.generic.CrashReportParamsBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    /**
     * Replaces the active network with a connected one of the given type; the reporter's handling
     * differs between mobile and Wi-Fi.
     */
    private static void setNetwork(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Off Wi-Fi a Java crash is kept in a tombstone; the next start on Wi-Fi reports it to the server. */
    @Test
    public void javaCrashIsRecordedAndReportedOnNextStart() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        setNetwork(context, ConnectivityManager.TYPE_MOBILE);
        CrashReporter.getInstance().init(context, new CrashReportParamsBuilder().setP("31").setPf("3").build());

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in test");
        }, "crashing");
        crashing.start();
        // The uncaught handler runs on the dying thread, so joining it waits until the tombstone
        // is written.
        crashing.join();

        File[] tombstones = new File(context.getFilesDir(), "app/crash").listFiles((d, n) -> n.endsWith(".java.xcrash"));
        assertEquals(1, tombstones.length);
        assertTrue(new String(Files.readAllBytes(tombstones[0].toPath()), "UTF-8").contains("boom in test"));

        setNetwork(context, ConnectivityManager.TYPE_WIFI);
        CrashReporter.getInstance().appInited();
        File last = new File(context.getFilesDir(), "app/crash/java_crash_last");
        // Polls up to 500 times at 10 ms, about five seconds, because the report completes off the
        // test thread.
        for (int i = 0; i < 500 && !last.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(last.exists());
        // Once reported, the tombstone must be gone, leaving only java_crash_last.
        assertEquals(0, new File(context.getFilesDir(), "app/crash").listFiles((d, n) -> n.endsWith(".java.xcrash")).length);
    }
}
