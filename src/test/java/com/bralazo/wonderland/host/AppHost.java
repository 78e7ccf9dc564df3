/*
 * Plays the device's part by keeping its own back stack of ActivityControllers. start pushes a
 * fully set-up activity and pauses and stops the one below it. follow, which runs after every
 * settle slice and every dispatched key, starts each explicit intent the application recorded,
 * then pops finishing activities, hands their results back and resumes the new top. Keys go to the
 * shown dialog or to the activity's decor view, and an unhandled D-pad down moves focus by focus
 * search. settle alternates simulated main-looper time with short real sleeps so background
 * threads can post back. announceSurfaces supplies surfaces to attached SurfaceViews.
 */
package com.bralazo.wonderland.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The device's part, under Robolectric: starts the manifest's launcher activity, starts the
 * activities the program asks for and returns from finished ones (with their results), delivers keys through the
 * window (moving focus on unhandled D-pad keys as the platform does), lets time pass on the main
 * looper and in real time for background threads, and draws the screen into a PNG.
 */
public class AppHost {
    /**
     * The head of the deque (peek) is the current activity: start pushes and follow pops, so the
     * stack order matches the order of starts.
     */
    private final Deque<ActivityController<? extends Activity>> mStack = new ArrayDeque<>();
    /**
     * For each activity started for a result, the request that started it, keyed by its
     * controller, so follow can hand its result to the activity below when it finishes; only
     * requests with requestCode >= 0 are stored.
     */
    private final Map<ActivityController<? extends Activity>, ShadowActivity.IntentForResult> mRequests = new HashMap<>();
    /**
     * SurfaceViews already given a surface, held weakly so collected views drop out; add returning
     * false is what keeps each view's callbacks from firing twice.
     */
    private final Set<SurfaceView> mSurfaces = Collections.newSetFromMap(new WeakHashMap<SurfaceView, Boolean>());

    /** A device with free space on its storage (4 KiB blocks); before the program starts. */
    public static void device() {
        // Each path reports 2,000,000 blocks with 1,000,000 free and 1,000,000 available, which at
        // 4 KiB per block is about 4 GB of free space.
        for (String path : new String[]{"/", Environment.getDataDirectory().getPath(),
                Environment.getExternalStorageDirectory().getPath()}) {
            ShadowStatFs.registerStats(path, 2_000_000, 1_000_000, 1_000_000);
        }
    }

    public Activity launch() {
        // a TV has no touch screen: its windows are never in touch mode, so D-pad focus reaches every focusable view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // The launcher activity is found through the package manager's launch intent for this
        // package, which comes from the manifest.
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        // 300 ms lets the first posted work, focus and any immediate follow-up starts settle
        // before the caller gets the activity.
        settle(300);
        return current();
    }

    public Activity current() {
        // peek returns null on an empty stack, so current() is null before launch and after the
        // last activity has been popped.
        ActivityController<? extends Activity> top = mStack.peek();
        return top == null ? null : top.get();
    }

    /** Runs the main looper and lets background threads work for about ms milliseconds. */
    public void settle(long ms) {
        // The deadline is wall-clock time, not the Robolectric clock, so background threads get
        // real time. Each pass advances the main looper 20 ms and sleeps 10 ms, so settle(200)
        // makes at most 20 passes and advances simulated time by at most about 400 ms.
        long end = System.currentTimeMillis() + ms;
        // do-while makes at least one pass, even for ms of zero or less.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and skips the final idle.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        // Runs whatever is due on the main looper right now; the follow after it picks up any
        // activity starts that this work asked for.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** A key press (down and up), as the window delivers it. */
    public boolean press(int keyCode) {
        // Only the down event's result is returned; the up event's result is ignored. Both take
        // their times from SystemClock, which Robolectric controls.
        boolean handled = dispatch(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                KeyEvent.ACTION_DOWN, keyCode, 0));
        dispatch(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                KeyEvent.ACTION_UP, keyCode, 0));
        // 100 ms so the key's effects, such as activity starts and focus changes, are taken up
        // before the caller checks them.
        settle(100);
        return handled;
    }

    public void type(String text) {
        // The virtual keyboard map turns the characters into down and up events; it returns null
        // for text it cannot generate, in which case nothing is typed.
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
        if (events != null) {
            for (KeyEvent event : events) {
                dispatch(event);
            }
        }
        settle(100);
    }

    public void shot(String file) throws IOException {
        View decor = current().getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which a decor view that has not been laid
        // out has, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // the dialog showing over the activity, centred as dialog windows are
        Dialog dialog = shownDialog(current());
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // Centres the dialog: a 1920x1080 decor with an 800x400 dialog gives an offset of
            // (560, 340).
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public String describe() {
        Activity activity = current();
        if (activity == null) {
            return "activity: none";
        }
        Dialog dialog = shownDialog(activity);
        // While a dialog shows, focus is read from the dialog's window, because that is where
        // dispatch sends keys.
        View focus = (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView().findFocus();
        String view = "none";
        if (focus != null) {
            view = focus.getClass().getSimpleName();
            if (focus.getId() != View.NO_ID) {
                try {
                    // getResourceEntryName throws Resources.NotFoundException, a RuntimeException,
                    // for ids that are not resources, such as generated ids; those are shown in
                    // hex instead.
                    view += " #" + activity.getResources().getResourceEntryName(focus.getId());
                } catch (RuntimeException ignored) {
                    view += " #" + Integer.toHexString(focus.getId());
                }
            }
            if (focus instanceof TextView) {
                view += " \"" + ((TextView) focus).getText() + "\"";
            }
        }
        return "activity: " + activity.getClass().getName() + (dialog != null ? "  dialog: " + dialog.getClass().getSimpleName() : "")
                + "  focus: " + view;
    }

    /** The dialog showing over the activity, if any: the window keys go to, as on a device. */
    private static Dialog shownDialog(Activity activity) {
        Dialog top = null;
        // Each matching dialog replaces the earlier one, so of several showing over the activity
        // the last in the shadow's list wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // Dialog contexts are usually wrappers such as ContextThemeWrapper; unwrapping stops
            // at the first Activity, or at a context that is not a wrapper.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // isShowing leaves out dialogs that have been shown but are no longer showing.
            if (dialog.isShowing() && context == activity) {
                top = dialog;
            }
        }
        return top;
    }

    private boolean dispatch(KeyEvent event) {
        Activity activity = current();
        if (activity == null) {
            return false;
        }
        Dialog dialog = shownDialog(activity);
        View decor = (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
        boolean handled = dialog != null ? dialog.dispatchKeyEvent(event) : decor.dispatchKeyEvent(event);
        // Only down events move focus, so one press moves focus one step and the up event does
        // nothing extra.
        if (!handled && event.getAction() == KeyEvent.ACTION_DOWN) {
            int direction = direction(event.getKeyCode());
            View focus = decor.findFocus();
            if (direction != 0 && focus != null) {
                // Focus moves to the view that focus search finds from the current focus; if there
                // is none, or it refuses focus, the key counts as unhandled.
                View next = focus.focusSearch(direction);
                handled = next != null && next.requestFocus(direction);
            } else if (direction != 0) {
                // With nothing focused, a D-pad key gives the window its first focus in that
                // direction.
                handled = decor.requestFocus(direction);
            }
        }
        // Picks up any activity a key handler started or finished, so the next current() already
        // reflects it.
        follow();
        return handled;
    }

    /**
     * Returns 0 for any key that is not a D-pad arrow; no FOCUS_ constant is 0, so 0 means "no
     * direction".
     */
    private static int direction(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return View.FOCUS_RIGHT;
            default:
                return 0;
        }
    }

    /** The display makes a surface for each shown SurfaceView and tells its holder's callbacks. */
    private void announceSurfaces(View view) {
        // Views that are not yet attached are skipped and get another chance on the next follow; a
        // SurfaceView's subtree is never walked.
        if (view instanceof SurfaceView && view.isAttachedToWindow() && mSurfaces.add((SurfaceView) view)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
                // Each announced view gets its own Surface over a SurfaceTexture with texture name
                // 0.
                private final Surface surface = new Surface(new SurfaceTexture(0));

                @Override
                public Surface getSurface() {
                    return surface;
                }
            };
            // The callbacks the program added to the shadow's holder are given this replacement
            // holder, whose getSurface returns the surface above, then a change with format 0 and
            // the view's current size.
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, 0, view.getWidth(), view.getHeight());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                announceSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Starts what the program asked to start and drops finished activities. */
    private void follow() {
        if (current() != null) {
            // Called on every follow, so a SurfaceView attached later is announced on the next
            // settle or key.
            announceSurfaces(current().getWindow().getDecorView());
        }
        Intent next;
        // Drains every intent the application recorded as started, in order.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ShadowActivity.IntentForResult request = null;
            // Takes the current activity's for-result records until one holds the very same intent
            // object; records that do not match are consumed and dropped, and request stays null
            // if none matches.
            while (current() != null && (request = shadowOf(current()).getNextStartedActivityForResult()) != null && request.intent != next) {
                request = null;
            }
            // Intents without a component, which are implicit ones, are consumed but never
            // started.
            if (next.getComponent() != null) {
                start(next);
                // A negative requestCode makes startActivityForResult behave as a plain start, so
                // no result is owed.
                if (request != null && request.requestCode >= 0) {
                    mRequests.put(mStack.peek(), request);
                }
            }
        }
        // Loops so that a chain of finishing activities unwinds in one call, each result going to
        // the activity below it.
        while (!mStack.isEmpty() && mStack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = mStack.pop();
            ShadowActivity.IntentForResult request = mRequests.remove(done);
            // The finished activity is taken down before the one below is resumed, the order a
            // device uses.
            done.pause().stop().destroy();
            if (!mStack.isEmpty()) {
                if (request != null) {
                    // the finished screen's result goes back to the one that asked for it, as on a device
                    shadowOf(mStack.peek().get()).receiveResult(request.intent, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                }
                // The uncovered activity is restarted and resumed, and is told that it is again
                // the top resumed activity.
                mStack.peek().restart().start().resume().topActivityResumed(true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void start(Intent intent) {
        try {
            // Needs an explicit component; follow only calls this with one, and launch uses the
            // manifest's launch intent.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> previous = mStack.peek();
            // The previous activity is paused before the new one is set up and stopped after it,
            // so the new one resumes between the two.
            if (previous != null) {
                previous.pause();
            }
            // setup runs create, start, postCreate, resume and visible, so the new activity is
            // resumed and has a window when it is pushed.
            mStack.push(Robolectric.buildActivity(type, intent).setup());
            if (previous != null) {
                previous.stop();
            }
        } catch (ClassNotFoundException e) {
            // The unchecked exception carries the component name and the original cause.
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }
}
