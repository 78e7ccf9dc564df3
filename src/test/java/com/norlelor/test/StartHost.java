package com.norlelor.test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start of the log SDK's test program (a second program: QApplication and TestActivity), as
 * the device would run it. Commands on standard input: the id of one of its buttons (sendCrash,
 * sendError, sendFeedback, sendLogResult, saveFile) clicks it, wait MS, shot FILE.png, quit. Not
 * part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QApplication.class, qualifiers = "w960dp-h540dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @BeforeClass
    public static void server() {
        StubServer.start();
        AppHost.device();
    }

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        Activity activity = host.current();
        System.out.println(activity.getClass().getName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // Commands run until input ends or a line reads "quit".
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            String command = line.trim();
            if (command.startsWith("wait ")) {
                // "wait 500" settles the host for 500 ms. substring(5) drops "wait ".
                host.settle(Long.parseLong(command.substring(5).trim()));
            } else if (command.startsWith("shot ")) {
                host.shot(command.substring(5).trim());
            } else {
                // getIdentifier gives 0 for an unknown name, and then no view is looked up.
                int id = activity.getResources().getIdentifier(command, "id", activity.getPackageName());
                View button = id != 0 ? activity.findViewById(id) : null;
                // Prints "clicked" only when the button exists and performClick reports the click
                // as handled.
                System.out.println(button != null && button.performClick() ? "clicked " + command : "no button " + command);
            }
            // The host is settled after every command, even an unknown one.
            host.settle(0);
        }
    }
}
