/*
 * Checks under Robolectric that the network manager singleton reports a lost connection to a
 * registered listener exactly once, as a change from the starting state to none. The test sets the
 * app context, initialises the manager and then clears the active network through the shadow
 * connectivity manager. It broadcasts the connectivity action and idles the main looper so the
 * receiver runs before the assertions.
 */
package com.norlelor.video.lib.framework.core.network.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkManagerTest {

    @Test
    public void listenersHearWhenTheConnectionDrops() {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(context);
        NetWorkManager manager = NetWorkManager.getInstance();
        manager.initNetWorkManager(context, "api.example");
        int connected = manager.getNetState();
        // Robolectric's connectivity manager starts with an active network, so the starting state
        // must not be none.
        assertNotEquals(INetWorkManager.NET_STATE_NONE, connected);

        final List<String> changes = new ArrayList<>();
        manager.registerStateChangedListener((pre, curr) -> changes.add(pre + ">" + curr));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper; without idling it, the listener list would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, changes.size());
        assertEquals(connected + ">" + INetWorkManager.NET_STATE_NONE, changes.get(0));
    }
}
