/*
 * Clicks the buttons of TestActivity against the stub server and checks what it reports. An error
 * sends its form and then its log, and a feedback sends its form and then its log, each log tied
 * to its form by the form's _id. A second error click yields no second error report. The save
 * button makes the log file grow.
 */
package com.norlelor.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.report.R;
import com.norlelor.report.sdk.helper.ConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
@Config(application = QApplication.class)
public class TestActivityTest {

    /**
     * Lists what the stub server recorded for one request path.
     */
    private static JSONArray reports(String kind) throws Exception {
        try (InputStream in = new URL(System.getProperty(StubServer.PROPERTY) + "/reports?kind=" + kind).openStream()) {
            return JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The first report of the kind, once the server has it. */
    private static JSONObject first(String kind) throws Exception {
        // Up to 1000 rounds of 10 ms, running main-looper tasks each round; if nothing has
        // arrived, the read at index 0 fails the test.
        for (int i = 0; i < 1000 && reports(kind).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reports(kind).getJSONObject(0);
    }

    /**
     * Decodes the Base64 file field as UTF-8 text, so the log content can be searched.
     */
    private static String file(JSONObject upload) {
        return new String(Base64.getDecoder().decode(upload.getString("file")), StandardCharsets.UTF_8);
    }

    /** Its buttons send an error and a feedback, each form and then its log; a second error within the interval is not sent. */
    @Test
    public void buttonsSendTheErrorAndTheFeedbackWithTheirLogsAndSaveTheLog() throws Exception {
        StubServer.start();
        AppHost.device();
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        activity.findViewById(R.id.sendError).performClick();
        JSONObject error = first("/tracker/report");
        assertEquals("xiaasdomi", error.getString("hardInfo"));
        JSONObject errorLog = first("/tracker/update");
        // The log upload points back at its form through feedbackId.
        assertEquals(error.getString("_id"), errorLog.getString("feedbackId"));
        assertTrue(file(errorLog).contains("ASDASD"));

        // A second error click inside the interval; the single report counted below shows it was
        // not sent.
        activity.findViewById(R.id.sendError).performClick();
        activity.findViewById(R.id.sendFeedback).performClick();
        JSONObject feedback = first("/feedbacks");
        // The record field joins three values with slashes.
        assertEquals("xiaasdomi/1223344555/127.0.0.1", feedback.getString("record"));
        JSONObject feedbackLog = first("/feedback/uploadFile");
        assertEquals(feedback.getString("_id"), feedbackLog.getString("feedbackId"));
        assertTrue(file(feedbackLog).contains("ASDASD"));
        // Counted only after the feedback round trip, which gives the second error time to be sent
        // if it were going to be.
        assertEquals(1, reports("/tracker/report").size());

        // The length is taken before the click, so growth proves that save wrote to the log file.
        long before = new File(ConfigHelper.sLogFilePath).length();
        activity.findViewById(R.id.saveFile).performClick();
        assertTrue(new File(ConfigHelper.sLogFilePath).length() > before);
    }
}
