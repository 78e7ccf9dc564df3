package com.bralazo.wonderland.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.bralazo.wonderland.HostApp;
import com.bralazo.wonderland.InterfaceExternal.StartUpCostProvider;
import com.bralazo.wonderland.activity.HomeActivity;
import com.bralazo.wonderland.hook.DexInstallManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void manifestStartsHostAppWithTheDexInstalledAndHomeAsLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HostApp);
        assertTrue(DexInstallManager.getInstance().getInstalled());
        // ApplicationProxy reached the application binder, which reports the start time at once
        assertTrue(StartUpCostProvider.getApkStartTime() > 0);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
    }
}
