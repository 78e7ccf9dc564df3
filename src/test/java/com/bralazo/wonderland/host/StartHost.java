package com.bralazo.wonderland.host;

import android.view.KeyEvent;

import com.bralazo.wonderland.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command (see README): runs the program from its launcher on a 1920x1080 screen and
 * takes commands on standard input: up, down, left, right, enter, back, menu, del, shot FILE.png,
 * wait MS, quit; any other line is typed as text. After each command it prints the current
 * activity and the focused view. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    /**
     * Runs once, before the test builds its AppHost, so the stub server and device are ready when
     * the launcher starts.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
        AppHost.device();
    }

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        System.out.println(host.describe());
        // Standard input is read as UTF-8, so typed text that is not ASCII arrives unchanged. The
        // loop ends at end of input or at "quit".
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // Trimmed, so " up " is still a key and a blank line does nothing but print the state
            // again.
            String command = line.trim();
            if (command.equals("quit")) {
                break;
            }
            try {
                // substring(5) drops the five characters of "shot " or "wait ". A wait that is not
                // a number throws NumberFormatException, which is printed below.
                if (command.startsWith("shot ")) {
                    host.shot(command.substring(5).trim());
                } else if (command.startsWith("wait ")) {
                    host.settle(Long.parseLong(command.substring(5).trim()));
                } else if (key(command) != 0) {
                    host.press(key(command));
                } else if (!command.isEmpty()) {
                    host.type(command);
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
            System.out.println(host.describe());
        }
    }

    /**
     * "enter" sends the D-pad centre key, not KEYCODE_ENTER.
     */
    private static int key(String command) {
        switch (command) {
            case "up": return KeyEvent.KEYCODE_DPAD_UP;
            case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "enter": return KeyEvent.KEYCODE_DPAD_CENTER;
            case "back": return KeyEvent.KEYCODE_BACK;
            case "menu": return KeyEvent.KEYCODE_MENU;
            case "del": return KeyEvent.KEYCODE_DEL;
            default: return 0;
        }
    }
}
