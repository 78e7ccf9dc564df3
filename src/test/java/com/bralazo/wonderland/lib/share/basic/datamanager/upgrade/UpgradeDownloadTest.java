/*
 * A Robolectric test that runs the upgrade path against the stub server. It registers the device
 * to get a token, asks for upgrade info, hands the offered upgrade to UpgradeDataManager and
 * starts the download, then waits on a latch for the completion or error event before checking the
 * saved file's md5. Its order matters: the server, AppContext, TVApiConfig, HTTP DNS and EventBus2
 * are set up before any request, and registration comes before the upgrade request.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralazo.wonderland.app.home.datarequest.task.DeviceRegisterTask;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.Md5Util;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.UpgradeData;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.tvapi.core.HttpDnsManager;
import com.norlelor.tvapi.core.HttpRequestConfigManager;
import com.norlelor.tvapi.tv3.TVApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The upgrade the server offers is downloaded, its md5 checked, and the forced upgrade reports it
 * complete (the path a fresh download takes through DownloadManager and InstallApkManager).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeDownloadTest {

    @Test
    public void offeredUpgradeIsDownloadedAndChecked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stub server is started before any request is made.
        StubServer.start();
        AppContext.getInstance().setContext(app);
        TVApiConfig.get().setContext(app);
        // Hosts are registered and the DNS built only once per process, since other tests may have
        // built it already.
        if (!HttpDnsManager.getInstance().isBuild()) {
            HttpDnsManager.getInstance().registerHttpDnsUrl("g.api.example");
            HttpDnsManager.getInstance().buildHttpDns();
            HttpRequestConfigManager.registerUrlConfig("child_http_dns", "g.api.example", true, true);
        }
        // EventBus2 is initialised before the download can post its events.
        EventBus2.getInstance().init();
        // Registration runs on the test thread; the upgrade request below needs the token it
        // saves.
        new DeviceRegisterTask().run();
        assertTrue(RegisterDataManager.getInstance().isAuthorized());

        final UpgradeData[] offered = new UpgradeData[1];
        final String[] error = new String[1];
        UpgradeDataRequest.requestUpgradeInfo(new UpgradeDataRequest.UpgradeRequestCallback() {
            @Override
            public void onUpgradeData(UpgradeData data) {
                offered[0] = data;
            }

            @Override
            public void onUpgradeError(String msg) {
                error[0] = msg;
            }
        });
        // The checks straight after the call rely on the callback having run before
        // requestUpgradeInfo returns.
        assertEquals(null, error[0]);
        // Comparing through string concatenation works whatever type upType has; "1" is the type
        // this test expects the server to offer.
        assertEquals("1", "" + offered[0].upType);

        final CountDownLatch done = new CountDownLatch(1);
        final String[] outcome = new String[1];
        // One listener for both outcomes, so an error ends the wait at once instead of after the
        // timeout.
        EventSource.Subscriber<String> listener = new EventSource.Subscriber<String>() {
            @Override
            public void onEvent(String event) {
                outcome[0] = event;
                done.countDown();
            }
        };
        EventBus2.getInstance().subscribe("download_complete_upgrade_event", listener);
        EventBus2.getInstance().subscribe("download_error_upgrade_event", listener);
        UpgradeDataManager manager = UpgradeDataManager.getInstance();
        manager.setUpgradeData(offered[0]);
        manager.startDownload();
        // Waits at most 20 seconds for either event; a timeout fails the test here.
        assertTrue(done.await(20, TimeUnit.SECONDS));

        // The latch only shows that an event came, so the event's name tells completion from
        // error.
        assertEquals("download_complete_upgrade_event", outcome[0]);
        // the event is posted just before the manager marks the file downloaded
        for (int i = 0; i < 50 && !manager.isDownloaded(); i++) {
            Thread.sleep(20);
        }
        assertTrue(manager.isDownloaded());
        // The md5 of the saved file must match the md5 the server sent with the offer.
        assertTrue(Md5Util.checkMd5(manager.getSavePath(), offered[0].upFileMd5));
    }
}
