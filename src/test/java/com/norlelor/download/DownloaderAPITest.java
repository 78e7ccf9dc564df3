package com.norlelor.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IFileCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloaderAPITest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Uses plain HttpURLConnection, outside the code under test. The Authorization header is sent
     * only when a token is given, and the body only when one is given, as UTF-8. getInputStream
     * throws on an error status, which fails the test.
     */
    private static String call(String method, String url, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The upgrade the server offers is downloaded and its bytes match the announced md5. */
    @Test
    public void upgradeFileDownloadsWithAnnouncedMd5() throws Exception {
        StubServer.start();
        String server = System.getProperty(StubServer.PROPERTY);
        // Registering first is needed because the upgrade call requires the returned token.
        String token = JSON.parseObject(call("POST", server + "/api/v2/register", null,
                "{\"uuid\":\"u1\",\"macAddr\":\"m1\"}")).getString("token");
        // Only the first upgrade offered is used.
        JSONObject upgrade = JSON.parseArray(call("GET", server + "/api/upgrade?apkVer=1.0", token, null))
                .getJSONObject(0);

        DownloaderAPI.getDownloader().initialize(RuntimeEnvironment.getApplication(), "");
        FileRequest request = new FileRequest(upgrade.getString("upUrl"));
        // The path ends in a separator, so it names the temporary folder itself.
        request.setSavePath(folder.getRoot().getAbsolutePath() + "/");
        final String[] path = new String[1];
        // Counted down on failure as well as success. A failed download then ends the wait at once
        // and fails at the null path check instead of waiting out the 10 s.
        final CountDownLatch done = new CountDownLatch(1);
        DownloaderAPI.getDownloader().loadFile(request, new IFileCallback() {
            @Override
            public void onSuccess(FileRequest r, String localPath) {
                path[0] = localPath;
                done.countDown();
            }

            @Override
            public void onFailure(FileRequest r, Exception e) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull(path[0]);
        byte[] bytes = Files.readAllBytes(Paths.get(path[0]));
        // Signum 1 keeps the digest positive, and %032x pads it back to 32 hex digits. A digest
        // starting with byte 0x0a prints as "0a...", not "a...", so it can match the announced
        // string.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        assertEquals(upgrade.getString("upFileMd5"), md5);
    }
}
