package com.norlelor.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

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

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        System.out.println(activity.getClass().getName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            String command = line.trim();
            if (command.startsWith("wait ")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(command.substring(5).trim())));
            } else if (command.startsWith("shot ")) {
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(command.substring(5).trim())) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                int id = activity.getResources().getIdentifier(command, "id", activity.getPackageName());
                View button = id != 0 ? activity.findViewById(id) : null;
                System.out.println(button != null && button.performClick() ? "clicked " + command : "no button " + command);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
