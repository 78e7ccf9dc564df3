package com.bralazo.wonderland.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.bralazo.wonderland.activity.HomeActivity;
import com.bralazo.wonderland.app.epg.detail.DetailActivity;
import com.bralazo.wonderland.app.home.feed.FeedPageFragment;
import com.bralazo.wonderland.app.home.quit.ExitAppDialog;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;
import com.bralazo.wonderland.app.home.datarequest.task.DynamicRequestTask;
import com.bralazo.wonderland.lib.share.basic.datamanager.privacy.PrivacyCache;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeDataManager;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.UpdateTextDialog;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.PrivacyDialog;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The home screen, started from the launcher as a device does, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class HomeActivityTest {

    private AppHost start() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(4000);
        return host;
    }

    @Test
    public void startShowsTheServersTabsAsFeedPages() {
        AppHost host = start();
        Activity home = host.current();
        assertTrue(home instanceof HomeActivity);
        ViewPager pager = (ViewPager) home.findViewById(R.id.home_viewpager);
        // the stub's first tab holds one focus content, "rg_home", so one feed page is built for it
        assertEquals(1, pager.getAdapter().getCount());
        Fragment page = ((HomeActivity) home).getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof FeedPageFragment);
        ArrayList<TabInfoData.TabData.TCont> tabs = page.getArguments().getParcelableArrayList("tConts_list");
        assertEquals("rg_home", tabs.get(0).value);
    }

    @Test
    public void dpadMovesOntoAnAlbumCardAndEnterOpensItsDetail() {
        AppHost host = start();
        Activity home = host.current();
        for (int i = 0; i < 4 && !(home.getWindow().getCurrentFocus() instanceof StandardItemView); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(String.valueOf(home.getWindow().getCurrentFocus()), home.getWindow().getCurrentFocus() instanceof StandardItemView);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(1000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof DetailActivity);
    }

    @Test
    public void backAtTheTopAsksToExitAndExits() {
        AppHost host = start();
        Activity home = host.current();
        // with no upgrade downloaded, the plain exit dialog asks
        UpgradeDataManager.getInstance().setDownloaded(false);
        // the first back brings the focus to the top card of the page, the next one asks to exit
        host.press(KeyEvent.KEYCODE_BACK);
        ShadowDialog.reset();
        host.press(KeyEvent.KEYCODE_BACK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ExitAppDialog);
        dialog.findViewById(R.id.app_exit_button).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void upgradeTheServerOffersIsDownloadedAndOfferedAtExit() {
        AppHost host = start();
        Activity home = host.current();
        // the stub offers 3.9.0.0 to this 3.8 app as optional; the check (as the start's upgrade
        // task runs it) downloads it and checks its md5
        UpgradeDataManager.getInstance().checkUpgrade();
        for (int i = 0; i < 50 && !UpgradeDataManager.getInstance().isDownloaded(); i++) {
            host.settle(100);
        }
        assertTrue(UpgradeDataManager.getInstance().isDownloaded());
        host.press(KeyEvent.KEYCODE_BACK);
        host.press(KeyEvent.KEYCODE_BACK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof UpdateTextDialog);
        // "upgrade and exit" hands the package to the installer and exits
        dialog.findViewById(com.bralazo.wonderland.lib.share.R.id.share_txt_btn1).performClick();
        Intent install = Shadows.shadowOf(home).getNextStartedActivity();
        assertTrue(String.valueOf(install), install != null && install.getData().getPath().endsWith("wonderland.apk"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyDialogShowsUntilAgreed() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        // the dynamic config (policy open) arriving while the home screen is up, as its daily
        // request does
        new DynamicRequestTask(0).run();
        host.settle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof PrivacyDialog && dialog.isShowing());
        dialog.findViewById(com.bralazo.wonderland.lib.share.R.id.share_privacy_agree).performClick();
        host.settle(200);
        assertTrue(PrivacyCache.isPrivacyAgreed());
        assertTrue(!dialog.isShowing());
    }
}
