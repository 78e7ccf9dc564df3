package com.bralazo.wonderland.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bralazo.wonderland.HostApp;
import com.bralazo.wonderland.InterfaceExternal.StartUpCostProvider;
import com.bralazo.wonderland.R;
import com.bralazo.wonderland.activity.HomeActivity;
import com.bralazo.wonderland.hook.DexInstallManager;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app from its launcher through AppHost and checks the start-up state and how keys are
 * routed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherRunsThroughHostAppAndTheBindersToTheHomeModuleAndKeysFollow() {
        AppHost host = new AppHost();
        // launch returns the activity the launcher ended up showing.
        Activity home = host.launch();

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HostApp);
        assertTrue(DexInstallManager.getInstance().getInstalled());
        // ApplicationProxy built the application binder (it reports the start time) and that ran
        // HomeApplication.initialize with the application
        assertTrue(StartUpCostProvider.getApkStartTime() > 0);
        assertSame(app, AppContext.getInstance().getContext());
        // ActivityBinder built HomeActivityProxy, whose layout now fills the launcher's root
        assertTrue(home instanceof HomeActivity);
        FrameLayout root = home.findViewById(R.id.root);
        assertNotNull(root.findViewById(R.id.home_viewpager));

        // the codes BaseActivity swallows stop there; others go on
        assertTrue(host.press(84));
        assertTrue(host.press(178));
        assertFalse(host.press(KeyEvent.KEYCODE_A));

        // back goes through ActivityProxy and ActivityBinder to the home proxy, which asks to exit
        host.press(KeyEvent.KEYCODE_BACK);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit);
        assertTrue(exit.isShowing());
        // The exit dialog does not finish the activity, so HomeActivity is still the current one.
        assertEquals(HomeActivity.class, host.current().getClass());
    }
}
