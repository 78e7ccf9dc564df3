/*
 * Tests module lookup by name and event delivery through ModuleManager under Robolectric, with no
 * registration done by the tests themselves. The first test compares each name's module in
 * ModuleCenter with that module's singleton. It then reads back, through the HostDataProvider
 * interface, a start time set on StartUpCostProvider. The second test registers a Receiver, posts,
 * unregisters and posts again. The third looks up a name nothing answers to.
 */
package com.norlelor.video.module.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bralazo.wonderland.InterfaceExternal.HostBuildImpl;
import com.bralazo.wonderland.InterfaceExternal.HostDataProvider;
import com.bralazo.wonderland.InterfaceExternal.StartUpCostProvider;
import com.bralazo.wonderland.app.epg.external.EpgModule;
import com.bralazo.wonderland.app.home.external.HomeModule;
import com.bralazo.wonderland.app.stub.InterfaceExternal.IHostDataProvider;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;
import com.norlelor.video.module.v2.internal.ModuleCenter;
import com.norlelor.video.module.message.exbean.BaseEventBusMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    public static class Receiver {
        final List<String> actions = new ArrayList<>();

        @Subscribe
        public void onMessage(BaseEventBusMessageEvent event) {
            actions.add(event.getAction());
        }
    }

    @Test
    public void aModuleRegisteredAtStartAnswersByName() {
        assertSame(HomeModule.getInstance(), ModuleCenter.getInstance().getModule("Home", false));
        assertSame(HostDataProvider.getInstance(), ModuleCenter.getInstance().getModule("HostDataProvider", false));
        assertSame(EpgModule.getInstance(), ModuleCenter.getInstance().getModule("Epg", false));
        assertSame(HostBuildImpl.getInstance(), ModuleCenter.getInstance().getModule("HostBuild", false));
        StartUpCostProvider.setApkStartTime(1234L);
        // The provider must read the same value StartUpCostProvider holds, since 1234 is only ever
        // set there.
        IHostDataProvider provider = ModuleManager.getModule("HostDataProvider", IHostDataProvider.class);
        assertEquals(1234L, provider.getApkStartTime());
    }

    @Test
    public void anEventPostedThroughTheMessageDispatchModuleReachesItsSubscriber() {
        Receiver receiver = new Receiver();
        ModuleManager.registerEventSubscriber(receiver);
        ModuleManager.postEvent(new BaseEventBusMessageEvent().setAction("history_updated"));
        ModuleManager.unregisterEventSubscriber(receiver);
        // This post comes after unregistering, so it must not reach the receiver, and the list
        // holds one action only.
        ModuleManager.postEvent(new BaseEventBusMessageEvent().setAction("ignored"));
        assertEquals("[history_updated]", receiver.actions.toString());
    }

    @Test
    public void aModuleNobodyRegistersAnswersDefaults() {
        // Even an unknown name yields an object of the asked type, since getMode is called on it
        // with no null check, and that object answers 0.
        HomeModuleApi missing = ModuleManager.getModule("NoSuchModule", HomeModuleApi.class);
        assertEquals(0, missing.getMode());
    }
}
