/*
 * Sets up by hand what tests on a plain application need: join gives AppContext the application if
 * it has no context yet, sets up the video client and the image provider, and registers ARouter's
 * route maps for "app.epg" and "lib.share". registerDevice calls join, registers the API and
 * passport hosts with HTTP DNS once per process, and then posts a register request, saving the
 * token from the response. A test that needs a token only has to call registerDevice.
 */
package com.bralazo.wonderland.host;

import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.core.RouteMapRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.RegisterData;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.core.HttpDnsManager;
import com.norlelor.tvapi.core.HttpRequestConfigManager;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.video.lib.share.utils.VideoClientManager;

import org.robolectric.RuntimeEnvironment;

/**
 * For tests on a plain application: they make the joins of HomeApplication.initialize themselves,
 * so that no start-up task races them for the device's token.
 */
public final class PlainAppJoins {
    /**
     * No instances; all members are static.
     */
    private PlainAppJoins() {
    }

    /** The context, the video client, the images and the routes of the epg and share modules. */
    public static void join() {
        // Keeps a context an earlier test set and only fills it in when there is none.
        if (AppContext.getInstance().getContext() == null) {
            AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        }
        try {
            // A second setup in the same process throws IllegalStateException; it is swallowed so
            // every test can call join.
            VideoClientManager.getInstance().setup(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException setUpByAnEarlierTest) {
            // once a process
        }
        ImageProviderApi.getImageProvider().initialize(RuntimeEnvironment.getApplication(), "");
        // ARouter is initialised before the two route maps are registered with it.
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.register(new RouteMapRegister("app.epg").getRouteMap());
        ARouter.register(new RouteMapRegister("lib.share").getRouteMap());
    }

    /** join(), the API and passport hosts, and the device registered with the server, its token saved. */
    public static void registerDevice(String uuid, String mac) {
        join();
        TVApiConfig.get().setContext(RuntimeEnvironment.getApplication());
        // isBuild keeps the hosts from being registered and the DNS from being built more than
        // once per process.
        if (!HttpDnsManager.getInstance().isBuild()) {
            HttpDnsManager.getInstance().registerHttpDnsUrl("g.api.example");
            HttpDnsManager.getInstance().registerHttpDnsUrl("passport.api.example");
            HttpDnsManager.getInstance().buildHttpDns();
            HttpRequestConfigManager.registerUrlConfig("child_http_dns", "g.api.example", true, true);
            HttpRequestConfigManager.registerUrlConfig("child_http_dns_passport", "passport.api.example", false, false);
        }
        // A one-element array, so the anonymous callback can record a failure for the assertion
        // below.
        final Throwable[] failure = new Throwable[1];
        HttpFactory.post(ServerAddress.getBaseUrl() + "/api/v2/register")
                .bodyString("{\"apkVer\":\"1.0\",\"uuid\":\"" + uuid + "\",\"macAddr\":\"" + mac + "\"}")
                .successCode(201).async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<RegisterData>() {
                    public void onResponse(RegisterData r) {
                        // The saved token is what later authorised requests use.
                        RegisterDataManager.getInstance().saveAuthorization(r.token);
                    }

                    public void onFailure(Throwable t) {
                        failure[0] = t;
                    }
                });
        // Fails the calling test if the request or its parsing failed.
        assertNull(failure[0]);
    }
}
