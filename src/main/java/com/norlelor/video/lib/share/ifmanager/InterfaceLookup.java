/*
 * Resolves a service object for a string key. fetchInterface first asks the InterfaceManager
 * singleton for a registered wrapper. On a miss, a fixed set of keys goes to the EPG interface
 * factory, which must itself be registered under "epgInterfaceFactory". Three more keys are built
 * reflectively, and any other key aborts through InterfaceFailure. Every failure path dumps the
 * registry and throws, so a caller gets the wrapper's object or an exception.
 */
package com.norlelor.video.lib.share.ifmanager;

import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.factory.EpgInterfaceFactory;

class InterfaceLookup {
    /**
     * failWithMessage never returns, so the dereference below runs only with a non-null wrapper,
     * and the factory is looked up again on each call.
     */
    private static EpgInterfaceFactory getEpgInterfaceFactory() {
        InterfaceWrapper egp = InterfaceManager.getInstance().getInterfaceWrapper("epgInterfaceFactory");
        if (egp == null) {
            InterfaceFailure.failWithMessage("fetcher must be initialized epgInterfaceFactory before getting!");
        }
        // The converter turns the raw object into the factory type, and a null result counts as a
        // missing factory.
        EpgInterfaceFactory eif = EpgInterfaceFactory.converter.asInterface(egp.getInterface());
        if (eif == null) {
            InterfaceFailure.failWithMessage("IEpgInterfaceFactory is null!");
        }
        return eif;
    }

    /**
     * A wrapper already registered in the manager always wins over the fallbacks below, even for
     * keys that appear in the lists.
     */
    static Object fetchInterface(String key) {
        InterfaceWrapper wrapper = InterfaceManager.getInstance().getInterfaceWrapper(key);
        if (wrapper == null) {
            // Keys in this list (mostly class names, plus two short aliases) are served by the EPG
            // factory when not registered directly. A new EPG-provided key must be added here, or
            // it falls to the final failure branch.
            if ("com.norlelor.video.app.epg.netdiagnose.GetAlbum".equals(key) ||
                    "com.norlelor.video.app.epg.home.data.DeviceCheckProxy".equals(key) ||
                    "com.norlelor.video.app.epg.feedback.FeedbackCreater".equals(key) ||
                    "com.norlelor.video.app.epg.network.NetworkProvider".equals(key) ||
                    "com.norlelor.video.app.epg.pingback.EpgPingback".equals(key) ||
                    "com.norlelor.video.app.epg.EpgEntry".equals(key) ||
                    "com.norlelor.video.app.epg.home.component.item.corner.LiveCornerFactory".equals(key) ||
                    "com.norlelor.video.lib.share.common.model.MultiSubjectInfoModel".equals(key) ||
                    "com.norlelor.video.app.epg.feedback.FeedbackResultListener".equals(key) ||
                    "com.norlelor.video.app.epg.web.WebRoleEntry".equals(key) ||
                    "com.norlelor.video.app.epg.feedback.FeedBackFactory".equals(key) ||
                    "com.norlelor.video.app.epg.home.data.ModelHelper".equals(key) ||
                    "com.norlelor.video.app.epg.home.data.provider.ChannelProviderProxy".equals(key) ||
                    "com.norlelor.video.app.epg.home.data.provider.BannerAdProvider".equals(key) ||
                    "com.norlelor.video.app.epg.SOpenApiEpgCommandHolder".equals(key) ||
                    "com.norlelor.video.app.epg.openBroadcast.OpenBroadcastEpgActionHolder".equals(key) ||
                    "com.norlelor.video.app.epg.project.build.BuildProvider".equals(key) ||
                    "com.norlelor.video.app.epg.project.config.ConfigCreator".equals(key) ||
                    "com.norlelor.video.app.epg.project.control.ControlProvider".equals(key) ||
                    "com.norlelor.video.app.epg.apkupgrade.UpdateManager".equals(key) ||
                    "com.norlelor.video.app.epg.appdownload.AppDownloadManager".equals(key) ||
                    "com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.appdownload.PromotionCache".equals(key) ||
                    "com.norlelor.video.app.epg.web.WebBridgeProvider".equals(key) ||
                    "com.norlelor.video.app.epg.home.newuser.gift.GiftManager".equals(key) ||
                    "appStoreManager".equals(key) ||
                    "com.norlelor.video.app.epg.aiwatch.AIWatchManagerProxy".equals(key) ||
                    "com.norlelor.video.app.epg.inactiveuser.InactiveUserManagerProxy".equals(key) ||
                    "com.norlelor.video.app.epg.home.ucenter.LogoutProvider".equals(key) ||
                    "com.norlelor.video.app.epg.home.newuser.freead.FreeAdManager".equals(key) ||
                    "com.norlelor.video.app.epg.home.childmode.ChildPatchDownloadUIManager".equals(key) ||
                    "com.norlelor.video.app.epg.home.widget.actionbar.ActionBarVipTipManager".equals(key) ||
                    "com.norlelor.video.app.epg.home.widget.actionbar.pingback.ActionBarVipTipPingbackUtils".equals(key) ||
                    "openapk_1".equals(key)) {
                // The fetched wrapper is not stored back in the manager, so each call for the same
                // unregistered key goes through the factory again.
                wrapper = getEpgInterfaceFactory().fetchWrapper(key);
                if (wrapper == null) {
                    InterfaceFailure.failWithMessage("epg interface factory not match the interface. key=" + key);
                }
            } else if ("com.norlelor.video.lib.share.ifimpl.voice.VoiceCommonCreater".equals(key) ||
                    "com.norlelor.video.lib.share.ifimpl.small.SmallHelperCreator".equals(key) ||
                    "com.norlelor.video.lib.share.ifimpl.api.TVApiProviderCreator".equals(key)) {
                // Here the key is itself the class name: createInterface loads it and calls its
                // create method with no target and no arguments.
                wrapper = InterfaceWrapperCreator.createInterface(key, "create");
            } else {
                // Reached for any unregistered key not named above, for example "foo".
                InterfaceFailure.failWithMessage("fetcher must be initialized interfaceWrapper before getting!");
            }
        }
        return wrapper.getInterface();
    }
}
