/*
 * Runs LogRecorder end to end against the stub server. A recorded key event must appear in the log
 * file, and sendFeedback must post a feedback form and then upload that log zipped. ShownStates
 * records what the presenter shows on the feedback view. The test pumps the main looper until the
 * view has a feedback id and the upload has been reported. Form, upload and view are then matched
 * by that id.
 */
package com.bralazo.wonderland.lib.share.logrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bralazo.wonderland.lib.share.logrecord.contract.IFeedbackPresenter;
import com.bralazo.wonderland.lib.share.logrecord.contract.IFeedbackView;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.report.sdk.helper.ConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogRecorderTest {
    /** Keeps what the presenter shows. */
    private static class ShownStates implements IFeedbackView {
        boolean sending;
        boolean failed;
        String feedbackId;
        String fbId;

        @Override public void setPresenter(IFeedbackPresenter presenter) { }
        @Override public void setContext(Context context) { }
        @Override public void setStateSending() { sending = true; }
        @Override public void setStateStillSending() { }
        @Override public void setStateFailed() { failed = true; }

        /**
         * Keeps both ids of a success; feedbackId stays null until this is called, and the polling
         * loop below waits on that.
         */
        @Override
        public void setStateSucceeded(FeedbackResult result, String feedbackId, String fbId, String tag) {
            this.feedbackId = feedbackId;
            this.fbId = fbId;
        }
    }

    /**
     * Returns the JSON array the stub server keeps of requests of one kind, where kind is a
     * request path such as /feedbacks.
     */
    private static JSONArray reports(String server, String kind) throws Exception {
        try (InputStream in = new URL(server + "/reports?kind=" + kind).openStream()) {
            return JSON.parseArray(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** A key event goes into the log, and a feedback sends its form and then that log, zipped, to the server. */
    @Test
    public void keyEventIsRecordedAndFeedbackUploadsTheLog() throws Exception {
        StubServer.start();
        String server = System.getProperty(StubServer.PROPERTY);
        // Gives the StatFs shadow of the data directory 100000 total, free and available blocks,
        // so any size query on it reports room.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        Context context = RuntimeEnvironment.getApplication();
        // The recorder is a singleton and is initialized with the context before the key event and
        // the feedback use it.
        LogRecorder.getInstance().initialize(context);

        LogRecorder.getInstance().recordKeyEvent(context, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        ShownStates view = new ShownStates();
        LogRecorder.getInstance().sendFeedback(view, context);
        // The line is looked for in the file at ConfigHelper.sLogFilePath right after
        // sendFeedback, before any looper pumping.
        assertTrue(new String(Files.readAllBytes(Paths.get(ConfigHelper.sLogFilePath)), "UTF-8")
                .contains("key down " + KeyEvent.keyCodeToString(KeyEvent.KEYCODE_DPAD_DOWN)));

        JSONArray uploads = new JSONArray();
        // Up to 500 rounds of 10 ms; the uploads are queried only once the view holds a feedback
        // id, since the form is sent before the log.
        for (int i = 0; i < 500 && (view.feedbackId == null || uploads.isEmpty()); i++) {
            Thread.sleep(10);
            // Runs queued main-looper tasks, so callbacks posted to the main thread can reach the
            // view.
            shadowOf(Looper.getMainLooper()).idle();
            if (view.feedbackId != null) {
                uploads = reports(server, "/feedback/uploadFile");
            }
        }
        assertTrue(view.sending);
        assertFalse(view.failed);
        assertNotNull(view.feedbackId);
        // fbId is the feedback id with an S prefix: an id of 42 would give S42.
        assertEquals("S" + view.feedbackId, view.fbId);
        JSONArray forms = reports(server, "/feedbacks");
        // The last form the server recorded is this test's; it must carry the menu entrance and
        // the same _id the view received.
        assertEquals("menu_feedback", forms.getJSONObject(forms.size() - 1).getString("entranceId"));
        assertEquals(view.feedbackId, forms.getJSONObject(forms.size() - 1).getString("_id"));
        assertEquals(view.feedbackId, uploads.getJSONObject(uploads.size() - 1).getString("feedbackId"));
        // The upload carries the zip Base64-encoded in its file field; its first entry must be
        // log.txt and must contain the key line.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(
                Base64.getDecoder().decode(uploads.getJSONObject(uploads.size() - 1).getString("file"))))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("log.txt", entry.getName());
            assertTrue(new String(zip.readAllBytes(), "UTF-8")
                    .contains("key down " + KeyEvent.keyCodeToString(KeyEvent.KEYCODE_DPAD_DOWN)));
        }
    }
}
