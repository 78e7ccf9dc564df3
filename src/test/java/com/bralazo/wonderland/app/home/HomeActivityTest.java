/*
 * Runs the whole app in Robolectric through AppHost against the stub server. Most tests start with
 * HomeItems.start, then drive the app with remote keys and settle periods, so background requests
 * and posted work can finish. Assertions read the focused view, the latest dialog from
 * ShadowDialog, the next started intent and the state of singletons such as UpgradeDataManager,
 * UserManager, PrivacyCache and ModeManager. Those singletons keep their state from one test to
 * the next, so forgetTheAnswers resets them after each test. The two privacy tests launch AppHost
 * directly instead, which leaves the privacy dialog unanswered for them.
 */
package com.bralazo.wonderland.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import com.bralazo.wonderland.activity.HomeActivity;
import com.bralazo.wonderland.app.epg.detail.DetailActivity;
import com.bralazo.wonderland.app.epg.mine.MineActivity;
import com.bralazo.wonderland.app.epg.search.SearchActivity;
import com.bralazo.wonderland.app.home.feed.FeedPageFragment;
import com.bralazo.wonderland.app.home.quit.ExitAppDialog;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;
import com.bralazo.wonderland.app.home.datarequest.task.DynamicRequestTask;
import com.bralazo.wonderland.lib.share.basic.datamanager.privacy.PrivacyCache;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.model.http.UpgradeData;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.GalaLoginDialog;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.UpdateTextDialog;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.PrivacyDialog;
import com.bralazo.wonderland.stubserver.StubServer;
import com.lordaza.Utils;
import com.norlelor.video.lib.share.uikit2.view.AbsHeaderView;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The home screen, started from the launcher as a device does, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class HomeActivityTest {

    /** The app's singletons outlive each test's application in this JVM: a next test starts afresh. */
    @After
    public void forgetTheAnswers() {
        // Unagreed privacy makes the next launch show the dialog again, which the privacy tests
        // need.
        PrivacyCache.setPrivacyAgreed(false);
        // Mode 0 is the mode the feed starts in and the one the English item switches back to in
        // the top-bar test.
        ModeManager.getInstance().setMode(0);
        // Clears the upgrade that the upgrade tests set or fetched, so the next test's exit prompt
        // is not decided by it.
        UpgradeDataManager.getInstance().setUpgradeData(null);
        UserManager.getInstance().saveCookie("");
    }

    /**
     * The view that holds the focus anywhere in the window, or null when nothing has it.
     */
    private static View focus(Activity activity) {
        return activity.getWindow().getDecorView().findFocus();
    }

    /** The qipuIds of the album cards laid out under view. */
    private static Set<Long> albumsShown(View view) {
        // Only StandardItemView cards add an id; the recursion does not look inside a card, and
        // fastjson's getLong returns a boxed Long, so the sets compare ids by value.
        Set<Long> ids = new HashSet<>();
        if (view instanceof StandardItemView) {
            ids.add(((StandardItemView) view).getItemInfoModel().getData().getLong("qipuId"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ids.addAll(albumsShown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return ids;
    }

    @Test
    public void startShowsTheServersTabsAsFeedPages() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        assertTrue(home instanceof HomeActivity);
        ViewPager pager = (ViewPager) home.findViewById(R.id.home_viewpager);
        // the stub's first tab holds one focus content, "rg_home", so one feed page is built for it
        assertEquals(1, pager.getAdapter().getCount());
        // The first attached fragment is the page for the first tab, attached during the settle in
        // start.
        Fragment page = ((HomeActivity) home).getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof FeedPageFragment);
        // The page receives the tab's contents as arguments under "tConts_list"; the first entry's
        // value names the resource group it shows.
        ArrayList<TabInfoData.TabData.TCont> tabs = page.getArguments().getParcelableArrayList("tConts_list");
        assertEquals("rg_home", tabs.get(0).value);
    }

    @Test
    public void dpadMovesOntoAnAlbumCardAndEnterOpensItsDetail() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // At most four down presses, stopping as soon as a card has the focus; if none does, the
        // assertion's message names the view that holds it.
        for (int i = 0; i < 4 && !(home.getWindow().getCurrentFocus() instanceof StandardItemView); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(String.valueOf(home.getWindow().getCurrentFocus()), home.getWindow().getCurrentFocus() instanceof StandardItemView);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Enter's work is posted, so the host settles before it checks which screen is current.
        host.settle(1000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof DetailActivity);
    }

    @Test
    public void backAtTheTopAsksToExitAndExits() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // the start leaves no upgrade downloaded, so the plain exit dialog asks
        // the first back brings the focus to the top card of the page, the next one asks to exit
        host.press(KeyEvent.KEYCODE_BACK);
        // Cleared between the two presses, so getLatestDialog below can only return a dialog
        // opened by the second back.
        ShadowDialog.reset();
        host.press(KeyEvent.KEYCODE_BACK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ExitAppDialog);
        // The exit button finishes the home screen.
        dialog.findViewById(R.id.app_exit_button).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void upgradeTheServerOffersIsDownloadedAndOfferedAtExit() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // the stub offers 3.9.0.0 to this 3.8 app as optional; the check (as the start's upgrade
        // task runs it) downloads it and checks its md5
        UpgradeDataManager.getInstance().checkUpgrade();
        // Up to 50 settles of 100 ms for the background download and its check to finish.
        for (int i = 0; i < 50 && !UpgradeDataManager.getInstance().isDownloaded(); i++) {
            host.settle(100);
        }
        assertTrue(UpgradeDataManager.getInstance().isDownloaded());
        // Two backs as in the exit test: the first moves the focus to the top card, the second
        // opens the exit prompt, which is now the upgrade dialog because a package is downloaded.
        host.press(KeyEvent.KEYCODE_BACK);
        host.press(KeyEvent.KEYCODE_BACK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof UpdateTextDialog);
        // "upgrade and exit" hands the package to the installer and exits
        dialog.findViewById(com.bralazo.wonderland.lib.share.R.id.share_txt_btn1).performClick();
        Intent install = Shadows.shadowOf(home).getNextStartedActivity();
        // The installer intent's data is the downloaded package's path, ending in the apk's file
        // name.
        assertTrue(String.valueOf(install), install != null && install.getData().getPath().endsWith("wonderland.apk"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyDialogShowsUntilAgreed() {
        // Launched without HomeItems.start, so nothing answers the privacy dialog before the test
        // does.
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        // the dynamic config (policy open) arriving while the home screen is up, as its daily
        // request does
        new DynamicRequestTask(0).run();
        // The dialog is shown through posted work, so the host settles before the latest dialog is
        // read.
        host.settle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof PrivacyDialog && dialog.isShowing());
        dialog.findViewById(com.bralazo.wonderland.lib.share.R.id.share_privacy_agree).performClick();
        host.settle(200);
        assertTrue(PrivacyCache.isPrivacyAgreed());
        // Agreeing both records the answer in PrivacyCache and closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void privacyDialogDisagreeExits() {
        StubServer.start();
        AppHost host = new AppHost();
        Activity home = host.launch();
        // Without the dynamic request of the test above, the dialog is expected after launch and
        // settling alone.
        host.settle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof PrivacyDialog && dialog.isShowing());
        // The disagree button is focused and pressed with the centre key, as a remote would,
        // instead of being clicked.
        dialog.findViewById(com.bralazo.wonderland.lib.share.R.id.share_privacy_disagree).requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(home.isFinishing());
        assertTrue(!PrivacyCache.isPrivacyAgreed());
    }

    @Test
    public void feedPagesOnIntoTheSearchListAtItsEnd() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // past the feed's cards the page goes on with the search list for the child's age (4 to 6
        // when no birth date is known), until the search service has no further page; the row
        // headers take no focus on the way
        for (int i = 0; i < 12; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            host.settle(200);
            // Each step asserts that the focus is not on a row header, so a header taking the
            // focus fails at that step.
            assertTrue(String.valueOf(focus(home)), !(focus(home) instanceof AbsHeaderView));
        }
        // After twelve presses the focus must be on a card, or this cast throws.
        JSONObject album = ((StandardItemView) focus(home)).getItemInfoModel().getData();
        // The picture URL shows the album came from the search service, and its age tags include
        // 4.
        assertTrue(album.toJSONString(), album.getString("albumPic").startsWith("http://search-service.example/"));
        assertTrue(album.getJSONObject("tags").getJSONArray("age").contains("4"));
    }

    @Test
    public void topBarSearchAndMineOpenTheirScreensAndEnglishSwitchesTheFeed() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // English mode reloads the feed from the tab's English resource group
        home.findViewById(R.id.home_topbar_item_english_mode).requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The long settle lets the English resource group load and the feed rebuild before its
        // cards are read.
        host.settle(3000);
        assertEquals(1, ModeManager.getInstance().getMode());
        // Set equality: the English feed shows exactly these four albums, no more.
        assertEquals(new HashSet<>(Arrays.asList(1301L, 1901L, 1101L, 2101L)), albumsShown(home.findViewById(R.id.home_viewpager)));
        // and the same item switches back
        home.findViewById(R.id.home_topbar_item_english_mode).requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(3000);
        assertEquals(0, ModeManager.getInstance().getMode());
        // Back in mode 0, the default feed returns, with album 1001 among its cards.
        assertTrue(albumsShown(home.findViewById(R.id.home_viewpager)).contains(1001L));

        home.findViewById(R.id.home_topbar_item_search).requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(1000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof SearchActivity);
        // Back returns to the home screen, whose top-bar items are then reachable for the Mine
        // check.
        host.press(KeyEvent.KEYCODE_BACK);
        host.settle(500);
        home.findViewById(R.id.home_topbar_item_me).requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(1000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof MineActivity);
    }

    @Test
    public void forcedUpgradeThatFailsToDownloadExits() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // a forced upgrade (type 1) whose package the server does not have
        UpgradeData forced = new UpgradeData();
        forced.upType = 1;
        forced.modType = "1";
        // StubServer.PROPERTY holds the server's base address; the stub server has no package at
        // this path, so the download fails.
        forced.upUrl = System.getProperty(StubServer.PROPERTY) + "/apk/0.0.0.0.apk";
        forced.upFileMd5 = "0";
        // Set directly and downloaded without checkUpgrade, so this forced upgrade replaces the
        // stub's optional offer.
        UpgradeDataManager.getInstance().setUpgradeData(forced);
        UpgradeDataManager.getInstance().startDownload();
        Dialog dialog = null;
        // Polls up to 50 times, 100 ms apart, until the upgrade dialog is showing after the failed
        // download.
        for (int i = 0; i < 50 && !(dialog instanceof UpdateTextDialog && dialog.isShowing()); i++) {
            host.settle(100);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(String.valueOf(dialog), dialog instanceof UpdateTextDialog && dialog.isShowing());
        // The centre key on the dialog's focused button finishes the home screen.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(home.isFinishing());
    }

    @Test
    public void loginDialogLogsInWithTheCookieTheOtherAppLeft() {
        // the maker's video app left its signed-in user's cookie on the device
        Utils.saveData(RuntimeEnvironment.getApplication(), Environment.getExternalStorageDirectory() + "/gala/user/user.info",
                "{\"cookie\":\"ck20001parent\"}");
        // The cookie file is written before the start, so the app can read it while it starts.
        AppHost host = HomeItems.start();
        Dialog dialog = null;
        // Up to 150 settles of 100 ms for the login dialog to appear.
        for (int i = 0; i < 150 && !(dialog instanceof GalaLoginDialog); i++) {
            host.settle(100);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(String.valueOf(dialog), dialog instanceof GalaLoginDialog && dialog.isShowing());
        // Showing the dialog alone does not log the user in; only accepting it does.
        assertTrue(!UserManager.getInstance().isLoggedIn());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The login finishes in the background, so the test polls until UserManager reports the
        // uid from the cookie.
        for (int i = 0; i < 50 && !"20001".equals(UserManager.getInstance().getUid()); i++) {
            host.settle(100);
        }
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("20001", UserManager.getInstance().getUid());
        // The toast text is compared exactly, in the app's own wording.
        assertEquals("授权登录成功！", ShadowToast.getTextOfLatestToast());
    }
}
