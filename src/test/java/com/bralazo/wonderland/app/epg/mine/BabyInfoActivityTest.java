/*
 * Tests the mine screen and the screens it leads to, built directly with Robolectric activity
 * controllers on a plain Application. The stub server starts once for the class, and before each
 * test PlainAppJoins registers the device so requests carry an authorization. Intents are taken
 * from the launching activity's shadow and built into the next activity, results go back through
 * receiveResult, and background work is awaited by sleeping briefly and idling the main looper.
 * Saved baby details are confirmed by reading the account back from the server through
 * serverAccount.
 */
package com.bralazo.wonderland.app.epg.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.host.PlainAppJoins;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.web.WebCommonActivity;
import com.bralazo.wonderland.app.home.datarequest.TaskManager;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.holder.TabContentHolder;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.logrecord.LogRecorder;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalCalendarView;
import com.bralazo.wonderland.stubserver.StubServer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.video.module.ModuleRegisterHome;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.shadows.ShadowActivity;

/** The mine screen from its route with its entries, about, feedback, account manage, and the baby info edited and saved to the server. */
// a plain application: the test makes the start-up's joins itself, so no start-up task races it for the token
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w960dp-h540dp-xhdpi")
public class BabyInfoActivityTest {
    /**
     * serverAccount's callback writes the response body to index 0 and any failure to index 1;
     * JUnit makes a new instance, and so a new array, for each test.
     */
    private final Object[] outcome = new Object[2];

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void registerDevice() {
        PlainAppJoins.registerDevice("u-mine", "00:22");
    }

    @Test
    public void mineScreenShowsTheUserAndBabyOpensItsEntriesAndSignedInTheLoginQrCode() throws Exception {
        // A bare activity serves as the launcher so the intent navigateTo starts can be read from
        // its shadow and built into the mine screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpAction.navigateTo(home, "/mine/main");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Not signed in, the title shows the not-logged-in text and the subtitle starts with the
        // default nick.
        assertEquals(mine.getString(R.string.epg_mine_unlogin), ((TextView) mine.findViewById(R.id.epg_mine_title)).getText().toString());
        assertTrue(((TextView) mine.findViewById(R.id.epg_mine_subtitle)).getText().toString()
                .startsWith(mine.getString(R.string.epg_baby_detail_default_nick)));
        // Both the baby entry and the subtitle lead to BabyInfoActivity.
        assertEquals(BabyInfoActivity.class.getName(), opened(mine, R.id.epg_mine_baby_info).getComponent().getClassName());
        assertEquals(BabyInfoActivity.class.getName(), opened(mine, R.id.epg_mine_subtitle).getComponent().getClassName());
        // Not signed in, the login entry opens web page type 0 and the privacy policy type 2.
        assertEquals(0, webPageType(opened(mine, R.id.epg_mine_login)));
        assertEquals(2, webPageType(opened(mine, R.id.epg_mine_privacy_policy)));

        // signed in as the login page leaves it: the passport stand-in knows this cookie (stubdata.json)
        UserManager.getInstance().saveCookie("ck20001parent");
        // A fresh mine screen picks up the saved cookie; the loop allows up to 500 times 10 ms,
        // about five seconds, idling the main looper so posted updates run.
        mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        TextView title = (TextView) mine.findViewById(R.id.epg_mine_title);
        for (int i = 0; i < 500 && !"GITV_Parent".equals(title.getText().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("GITV_Parent", title.getText().toString());
        // Signed in, the same login entry opens page type 1 instead of 0.
        assertEquals(1, webPageType(opened(mine, R.id.epg_mine_login)));

        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class,
                opened(mine, R.id.epg_mine_account_manage)).setup().get();
        ImageView qr = (ImageView) account.findViewById(R.id.epg_account_qr_code_iv);
        // The QR image is set asynchronously and is awaited the same way.
        for (int i = 0; i < 500 && qr.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bitmap's pixels are read into an int array and fed to the QRCodeReader, which
        // returns the encoded text.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String shortUrl = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // the server's short url of the login page with the user's cookie
        HttpURLConnection follow = (HttpURLConnection) new URL(shortUrl).openConnection();
        // Redirects are not followed, so the Location header of the first response shows where the
        // short url points.
        follow.setInstanceFollowRedirects(false);
        assertEquals("https://cms.example/common/app/user/profile.html?authcookie=ck20001parent", follow.getHeaderField("Location"));
    }

    /**
     * Clicks the view with the given id and takes the next started intent from the activity's
     * shadow; each call takes one intent.
     */
    private static Intent opened(Activity from, int id) {
        from.findViewById(id).performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Asserts that the intent targets the web screen and returns its pageType extra, -1 when
     * absent.
     */
    private static int webPageType(Intent intent) {
        assertEquals(WebCommonActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("pageType", -1);
    }

    @Test
    public void aboutShowsTheDeviceAndVersions() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.epg_mine_about_phone).performClick();
        AboutTVActivity about = Robolectric.buildActivity(AboutTVActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Hardware and system lines are the screen's format strings filled with Build.MODEL and
        // Build.VERSION.RELEASE.
        assertEquals(about.getString(R.string.epg_about_item_hardware_info, Build.MODEL),
                ((TextView) about.findViewById(R.id.epg_about_hardware_info)).getText().toString());
        assertEquals(about.getString(R.string.epg_about_item_sys_ver, Build.VERSION.RELEASE),
                ((TextView) about.findViewById(R.id.epg_about_sys_ver)).getText().toString());
    }

    @Test
    public void aDownloadedUpgradeShowsItsEntryWhichHandsThePackageToTheInstaller() throws Exception {
        // The controller is kept so the screen can be paused and resumed after the download.
        ActivityController<MineActivity> screen = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = screen.get();
        View entry = mine.findViewById(R.id.epg_mine_ver_update);
        // nothing downloaded: no entry
        assertEquals(View.GONE, entry.getVisibility());

        // the start's upgrade check downloads the optional upgrade the stub offers
        UpgradeDataManager.getInstance().checkUpgrade();
        for (int i = 0; i < 500 && !UpgradeDataManager.getInstance().isDownloaded(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(UpgradeDataManager.getInstance().isDownloaded());
        // Pausing and resuming lets the screen look at the download again, after which the entry
        // shows.
        screen.pause().resume();
        assertEquals(View.VISIBLE, entry.getVisibility());

        entry.requestFocus();
        // Down and up of the centre key act as one press on the focused entry.
        mine.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        mine.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent install = shadowOf(mine).getNextStartedActivity();
        // The install intent carries the package MIME type and the saved file's path, and the mine
        // screen finishes after sending it.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(UpgradeDataManager.getInstance().getSavePath(), install.getData().getPath());
        assertTrue(mine.isFinishing());
    }

    @Test
    public void feedbackUploadsTheLog() throws Exception {
        // Gives the data directory 100000 blocks in the shadowed file system stats, all free and
        // available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        LogRecorder.init(); // as HomeApplication does
        String server = System.getProperty(StubServer.PROPERTY);
        // The count is read first so that exactly one new upload is required.
        int before = uploads(server);
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.epg_mine_feed_back).performClick();
        Robolectric.buildActivity(FeedBackActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        for (int i = 0; i < 500 && uploads(server) == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, uploads(server));
    }

    /**
     * Asks the stub server for its recorded feedback uploads and counts the elements of the
     * returned JSON array.
     */
    private static int uploads(String server) throws Exception {
        try (InputStream in = new URL(server + "/reports?kind=/feedback/uploadFile").openStream()) {
            return JSON.parseArray(new String(in.readAllBytes(), "UTF-8")).size();
        }
    }

    @Test
    public void anIllegalNickIsRefusedAndTheNewNickIsSavedToTheServerOnBack() {
        BabyInfoActivity baby = Robolectric.buildActivity(BabyInfoActivity.class).setup().get();
        baby.findViewById(R.id.epg_baby_detail_nick).performClick();
        ShadowActivity.IntentForResult toNick = shadowOf(baby).getNextStartedActivityForResult();

        NickEditActivity nick = Robolectric.buildActivity(NickEditActivity.class, toNick.intent).setup().get();
        EditText edit = (EditText) nick.findViewById(R.id.epg_nick_edit_edit);
        // "Lu@" is refused and the nick screen stays open; "Lulu" is accepted, and the screen
        // finishes with it as the nick extra.
        edit.setText("Lu@");
        nick.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(nick.isFinishing());
        edit.setText("Lulu");
        nick.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(nick.isFinishing());
        Intent result = shadowOf(nick).getResultIntent();
        assertEquals("Lulu", result.getStringExtra("nick"));

        // The result goes back to the baby screen, and BACK then saves the edits to the server and
        // finishes it.
        shadowOf(baby).receiveResult(toNick.intent, Activity.RESULT_CANCELED, result);
        baby.onBackPressed();
        assertTrue(baby.isFinishing());

        assertEquals("Lulu", serverAccount().getString("name"));
    }

    @Test
    public void birthAndGenderAreEditedSavedToTheServerOnBackAndTheHomeTabsFollow() throws Exception {
        // Modules and the task manager are set up so that a saved change can refresh the home
        // tabs, which are seen as TabContentHolder events.
        ModuleRegisterHome.registerModules(RuntimeEnvironment.getApplication()); // as the start-up's module registration
        TaskManager.getInstance().init(); // as HomeApplication does
        // A copy-on-write list, since the events may be posted from another thread than the
        // test's.
        final List<TabContentHolder> tabs = new CopyOnWriteArrayList<>();
        EventBus2.getInstance().register(new EventSource.Subscriber<TabContentHolder>() {
            public void onEvent(TabContentHolder holder) {
                tabs.add(holder);
            }
        });
        BabyInfoActivity baby = Robolectric.buildActivity(BabyInfoActivity.class).setup().get();
        baby.findViewById(R.id.epg_baby_detail_age).performClick();
        ShadowActivity.IntentForResult toBirth = shadowOf(baby).getNextStartedActivityForResult();
        BirthEditActivity birth = Robolectric.buildActivity(BirthEditActivity.class, toBirth.intent).setup().get();
        String shown = ((GlobalCalendarView) birth.findViewById(R.id.epg_calendar_view)).getSelDate();
        birth.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)); // the year before
        birth.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent date = shadowOf(birth).getResultIntent();
        // UP moves the selection one year back: the expected date takes one from the first four
        // characters and keeps the rest, so a date starting 2020 becomes one starting 2019.
        assertEquals((Integer.parseInt(shown.substring(0, 4)) - 1) + shown.substring(4), date.getStringExtra("birth"));
        shadowOf(baby).receiveResult(toBirth.intent, Activity.RESULT_CANCELED, date);

        baby.findViewById(R.id.epg_baby_detail_gender).performClick();
        ShadowActivity.IntentForResult toGender = shadowOf(baby).getNextStartedActivityForResult();
        GenderSelActivity gender = Robolectric.buildActivity(GenderSelActivity.class, toGender.intent).setup().get();
        gender.findViewById(R.id.epg_gender_item_girl).performClick();
        // Girl is chosen, and the gender screen's own result code goes back with no data.
        shadowOf(baby).receiveResult(toGender.intent, shadowOf(gender).getResultCode(), null);

        baby.onBackPressed();
        assertTrue(baby.isFinishing());
        // The server's account must show the new birthday and gender 2, the value for the girl
        // choice made above.
        JSONObject account = serverAccount();
        assertEquals(date.getStringExtra("birth"), account.getString("birthday"));
        assertEquals(2, account.getIntValue("gender"));
        // Waits up to about five seconds, without idling the looper, for at least one tab event.
        for (int i = 0; i < 500 && tabs.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertFalse(tabs.isEmpty());
    }

    /**
     * Sends a synchronous GET for the account with the device's authorization, the callback
     * running on the IO thread; a recorded failure fails the test, otherwise the body's account
     * object is returned.
     */
    private JSONObject serverAccount() {
        HttpFactory.get(ServerAddress.getBaseUrl() + "/api/v2/account")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    public void onResponse(String r) {
                        outcome[0] = r;
                    }

                    public void onFailure(Throwable t) {
                        outcome[1] = t;
                    }
                });
        assertNull(outcome[1]);
        return JSONObject.parseObject((String) outcome[0]).getJSONObject("account");
    }
}
