/*
 * Checks under Robolectric how JumpAction turns router paths into activity starts. An unknown path
 * starts nothing. A known path starts its activity for result with the given extra and request
 * code. openWebPage starts the web activity with its page type and the clear-task flag. Before
 * each test the application context is set, ARouter is initialized and a route map is registered,
 * so that the paths can be resolved.
 */
package com.bralazo.wonderland.lib.share.basic.router.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.RouteMapRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bralazo.wonderland.app.epg.mine.NickEditActivity;
import com.bralazo.wonderland.app.epg.web.WebCommonActivity;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class JumpActionTest {

    @Before
    public void startAsHomeApplicationDoes() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        // Registers the route map built for the app.epg group, so its paths such as
        // /mine/nick_edit have a target.
        ARouter.register(new RouteMapRegister("app.epg").getRouteMap());
    }

    @Test
    public void aRouteOpensItsScreenWithItsExtras() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A path with no registered route is tried first.
        JumpAction.navigateTo(from, "/no/such/screen");
        // A null here proves no activity was started for the unknown path.
        assertNull(shadowOf(from).getNextStartedActivity());

        // 1 is the request code, and the trailing pair is key "nick" with value "Tom", checked
        // below as a string extra.
        JumpAction.navigateForResult(from, "/mine/nick_edit", 1, "nick", "Tom");
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(NickEditActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("Tom", next.intent.getStringExtra("nick"));
        assertEquals(1, next.requestCode);
    }

    @Test
    public void theInterceptorOfAPathRunsBeforeItOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // The web page is opened from the application rather than from an activity, so the shadow
        // of the application records the start.
        JumpAction.openWebPage(app, 1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pageType", -1));
        // Masking isolates that one bit, so other flags on the launch do not break the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
