/*
 * Opens the common web screen through JumpAction, with a bare activity as the caller, and builds
 * WebCommonActivity from the intent that caller started. The WebView is then inspected through
 * Robolectric's ShadowWebView. The login page is loaded by URL. The cashier page's HTML comes from
 * the stub server through loadDataWithBaseURL, so that test polls the main looper until it lands.
 * Both tests then call the WebFunctionBridge registered under BaseJsBridge.NAME as a page script
 * would, and parse what it returns as JSON with fastjson.
 */
package com.bralazo.wonderland.app.epg.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.host.PlainAppJoins;
import com.bralazo.wonderland.app.epg.web.jsbridge.WebFunctionBridge;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.video.webview.jsbridge.BaseJsBridge;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

/** The login page from its route: loaded in the resumed web view, its JS bridge hands and keeps the data. */
@RunWith(RobolectricTestRunner.class)
public class WebCommonActivityTest {

    /**
     * The stub server starts once for the class, and setUp joins the app to it before each test.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        PlainAppJoins.join();
    }

    @Test
    public void theLoginPageLoadsAndItsBridgeGetsAndKeepsTheUserData() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // Page 0 is routed to the login page, as the asserted URL shows.
        JumpAction.openWebPage(mine, 0);
        WebCommonActivity page = Robolectric.buildActivity(WebCommonActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();

        // The WebView is read as the first child of the epg_webview container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.epg_webview)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://cms.example/common/app/login/index.html?from=native", shadow.getLastLoadedUrl());
        assertTrue(shadow.wasOnResumeCalled());

        WebFunctionBridge bridge = (WebFunctionBridge) shadow.getJavascriptInterface(BaseJsBridge.NAME);
        // Data put under a key comes back inside getParams under the same key, next to a deviceId
        // that the test never put.
        bridge.putNativeData("userInfo", "{\"uid\":\"20001\"}");
        JSONObject params = JSONObject.parseObject(bridge.getNativeData("getParams", ""));
        assertEquals("{\"uid\":\"20001\"}", params.getString("userInfo"));
        assertTrue(params.containsKey("deviceId"));
        // A key the bridge does not know yields the empty string, not null.
        assertEquals("", bridge.getNativeData("noSuchData", ""));

        // Closing through the bridge finishes the screen.
        bridge.onClose();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCashierPageComesFromTheServerAndItsBridgeHandsThePageParams() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> params = new HashMap<>();
        params.put("from", "trysee");
        params.put("albumId", "1601");
        // Page 1 with extra params, which the bridge later returns through getParams.
        JumpAction.openWebPageWithParams(detail, 1, params);
        WebCommonActivity page = Robolectric.buildActivity(WebCommonActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.epg_webview)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        // At most 200 tries 20 ms apart, about 4 seconds, with the main looper idled each time; if
        // nothing was loaded by then, the assertions below throw a NullPointerException.
        for (int i = 0; i < 200 && shadow.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("https://cms.example/common/app/cashier/index.html?from=native", shadow.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("<h1>Join VIP</h1>"));
        // the page finished: its loading view is gone
        assertEquals(View.GONE, page.findViewById(R.id.epg_webview_loading).getVisibility());

        JSONObject sent = JSONObject.parseObject(((WebFunctionBridge) shadow.getJavascriptInterface(BaseJsBridge.NAME)).getNativeData("getParams", ""));
        assertEquals("trysee", sent.getString("from"));
        assertEquals("1601", sent.getString("albumId"));
    }
}
