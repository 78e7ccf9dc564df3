/*
 * Starts the stub server and the host application, then polls the server's pingback reports until
 * some arrive. It then checks that the UUID HostInfo returns is not the placeholder string. That
 * UUID must also be the one carried in every pingback's dt field, in CommonDataProvider's child
 * UUID and in the crash reporter's mkey.
 */
package com.bralazo.wonderland.lib.share.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.stubserver.StubServer;
import com.qualafen.crashreporter.CrashReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HostInfoTest {

    /** From the launcher, the host build's UUID is the device's: registration, pingbacks' dt and crash reports carry it. */
    @Test
    public void theStartSendsTheHostBuildsUuid() throws Exception {
        StubServer.start();
        AppHost.device();
        AppHost host = new AppHost();
        host.launch();
        JSONArray pingbacks = new JSONArray();
        // Up to 300 rounds of a 100 ms settle, about 30 seconds, stopping as soon as any pingback
        // has been reported.
        for (int i = 0; i < 300 && pingbacks.isEmpty(); i++) {
            host.settle(100);
            // The system property named by StubServer.PROPERTY holds the server's base URL, and
            // kind selects which recorded requests come back.
            try (InputStream in = new URL(System.getProperty(StubServer.PROPERTY) + "/reports?kind=pingback").openStream()) {
                pingbacks = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        String uuid = new HostInfo().getUuid();
        // The literal placeholder must have been replaced by a real value by the time the host has
        // started.
        assertNotEquals("APP_UUID_PLACEHOLDER", uuid);
        assertFalse(pingbacks.isEmpty());
        // Every pingback is checked, not just the first, so a single one sent without the UUID
        // fails the test.
        for (int i = 0; i < pingbacks.size(); i++) {
            assertEquals(uuid, pingbacks.getJSONObject(i).getString("dt"));
        }
        // what DeviceRegisterTask sends as uuid
        assertEquals(uuid, CommonDataProvider.getInstance().getChildUuid());
        assertEquals(uuid, CrashReporter.getInstance().getParams().getMkey());
    }
}
