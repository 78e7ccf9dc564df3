/*
 * Drives HttpFactory requests, custom Retrofit services and ITVApi calls against a local stub
 * server and checks which outcome each one reaches. Every request uses async(false) with
 * CallbackThread.IO, and the assertions that follow execute assume the callback has already run.
 * Callbacks write a response into outcome[0] or a failure into outcome[1], and a test resets a
 * slot before a second call. Several tests register a device first, then rely on the issued token,
 * sent either as an explicit header or taken from the registration cache, to pass the server's
 * authorization check.
 */
package com.norlelor.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.model.http.RegisterData;
import com.bralazo.wonderland.lib.share.basic.model.http.ServerTimeData;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.tvapi.core.HttpDnsManager;
import com.norlelor.tvapi.core.HttpRequestConfigManager;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.retrofit.Converter;
import com.norlelor.tvapi.retrofit.Retrofit;
import com.norlelor.tvapi.retrofit.http.GET;
import com.norlelor.tvapi.retrofit.http.Url;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.ITVApi;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.tv3.result.ApiResultData;
import com.norlelor.tvapi.tv3.result.RegisterResult;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

/** Calls through HttpFactory, the tree's Retrofit and the JAPI engine to the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpFactoryTest {
    /**
     * Slot 0 holds the last response and slot 1 the last failure. JUnit 4 creates a new test
     * instance for each test, so both slots start out null.
     */
    private final Object[] outcome = new Object[2];

    @Before
    public void setUp() {
        StubServer.start();
        TVApiConfig.get().setContext(RuntimeEnvironment.getApplication());
        // as HomeApplication.initTVApi joins the client to its hosts
        if (!HttpDnsManager.getInstance().isBuild()) {
            // HttpDnsManager is a singleton, so the host is registered and the DNS is built only
            // while isBuild reports false.
            HttpDnsManager.getInstance().registerHttpDnsUrl("g.api.example");
            HttpDnsManager.getInstance().buildHttpDns();
            // Ties the "child_http_dns" config name to the registered host, with both flags set to
            // true.
            HttpRequestConfigManager.registerUrlConfig("child_http_dns", "g.api.example", true, true);
        }
    }

    @Test
    public void registeredTokenAuthorizesLaterCalls() {
        // Registration must succeed and return a token before the authorized call below is made.
        String token = register("u-1", "00:11").token;
        assertNotNull(token);

        // The token goes in the Authorization header next to the deviceId and vipType parameters.
        // Because the call is synchronous, outcome is filled by the time execute returns.
        HttpFactory.get(ServerAddress.getBaseUrl() + "/api/tabinfo").header("Authorization", token)
                .param("deviceId", "d-1").param("vipType", "0").async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<TabInfoData>() {
                    public void onResponse(TabInfoData r) {
                        outcome[0] = r;
                    }

                    public void onFailure(Throwable t) {
                        outcome[1] = t;
                    }
                });
        // No failure may be recorded. The checks below match the first tab's name and the value of
        // its first content entry as served by the stub.
        assertNull(outcome[1]);
        TabInfoData tabs = (TabInfoData) outcome[0];
        assertEquals("Home", tabs.data.get(0).tname);
        assertEquals("rg_home", tabs.data.get(0).tconts.get(0).value);
    }

    /** A call sends its own token, not the one of the first call made under the same name. */
    @Test
    public void eachCallSendsItsOwnHeaders() {
        // A single callback instance is reused for both calls, so the slots have to be reset
        // between them.
        CallBack<String> tabs = new CallBack<String>() {
            public void onResponse(String r) {
                outcome[0] = r;
            }

            public void onFailure(Throwable t) {
                outcome[1] = t;
            }
        };
        // Both calls use the same requestName "tabinfo_own_headers". The first sends a token the
        // server never issued.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/tabinfo").requestName("tabinfo_own_headers")
                .header("Authorization", "not-issued").async(false).callbackThread(CallbackThread.IO).execute(tabs);
        // The failure's text is also passed as the assertion message, so a mismatch shows what
        // actually came back.
        assertTrue(String.valueOf(outcome[1]), ((Throwable) outcome[1]).getMessage().contains("unauthorized"));

        // Clears the earlier failure so the null check below reflects only the second call.
        outcome[1] = null;
        String token = register("u-4", "00:44").token;
        // Same request name, but this time with a token the server did issue. It must succeed, so
        // this call's own header must be the one sent.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/tabinfo").requestName("tabinfo_own_headers")
                .header("Authorization", token).async(false)
                .callbackThread(CallbackThread.IO).execute(tabs);
        assertNull(outcome[1]);
    }

    @Test
    public void httpErrorsAndUnknownHostsReachOnFailure() {
        // No Authorization header is set, so the stub server answers unauthorized and onResponse
        // must never run.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/resgroup").param("resgroupId", "rg_home")
                .async(false).callbackThread(CallbackThread.IO).execute(new CallBack<String>() {
                    public void onResponse(String r) {
                        outcome[0] = r;
                    }

                    public void onFailure(Throwable t) {
                        outcome[1] = t;
                    }
                });
        assertNull(outcome[0]);
        assertTrue(String.valueOf(outcome[1]), ((Throwable) outcome[1]).getMessage().contains("unauthorized"));

        outcome[1] = null;
        // The host was never registered, and the failure message must name it.
        HttpFactory.get("http://unregistered.example/api/time").async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    public void onResponse(String r) {
                        outcome[0] = r;
                    }

                    public void onFailure(Throwable t) {
                        outcome[1] = t;
                    }
                });
        assertNull(outcome[0]);
        assertTrue(String.valueOf(outcome[1]), ((Throwable) outcome[1]).getMessage().contains("unregistered.example"));
    }

    /** A call without its own token carries the one of the latest registration, not one the server turned down. */
    @Test
    public void aNewRegistrationsTokenReplacesOneTheServerTurnedDown() {
        CallBack<String> funcs = new CallBack<String>() {
            public void onResponse(String r) {
                outcome[0] = r;
            }

            public void onFailure(Throwable t) {
                outcome[1] = t;
            }
        };
        // Seeds the registration cache with a token the server did not issue, so the first call
        // without a header is refused.
        ApiDataCache.getRegisterDataCache().putAuthorization("Bearer from-an-earlier-run");
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/funcs").async(false).callbackThread(CallbackThread.IO).execute(funcs);
        assertTrue(String.valueOf(outcome[1]), ((Throwable) outcome[1]).getMessage().contains("unauthorized"));

        outcome[1] = null;
        // Sets the uuid and mac that registerApi sends in its registration request.
        TVApiConfig.get().setUuid("u-3");
        TVApiConfig.get().setMac("00:33");
        // Registration runs synchronously through callSync. Any ApiException lands in outcome[1],
        // which is checked right after.
        ITVApi.registerApi().callSync(new IApiCallback<RegisterResult>() {
            public void onSuccess(RegisterResult r) {
            }

            public void onException(ApiException e) {
                outcome[1] = e;
            }
        });
        assertNull(outcome[1]);
        // Same call without an explicit header. It now has to succeed, so the test expects the
        // cached authorization to have been replaced by registration.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/funcs").async(false).callbackThread(CallbackThread.IO).execute(funcs);
        assertNull(outcome[1]);
        // Expects the raw body text to contain a "funcs" key.
        assertTrue((String) outcome[0], ((String) outcome[0]).contains("\"funcs\""));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void rawCallBackGetsTheBodyAsText() {
        // With a raw CallBack, the response arrives as the body's String text, which the cast
        // below relies on.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/time").async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack() {
                    public void onResponse(Object r) {
                        outcome[0] = r;
                    }

                    public void onFailure(Throwable t) {
                        outcome[1] = t;
                    }
                });
        assertNull(outcome[1]);
        assertTrue((String) outcome[0], ((String) outcome[0]).contains("\"time\""));
    }

    @Test
    public void genericCallBackGetsTheParsedBody() {
        // Declaring Map<String, Object> as the type argument makes the body arrive parsed into a
        // map that has a "time" key.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/time").async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<Map<String, Object>>() {
                    public void onResponse(Map<String, Object> r) {
                        outcome[0] = r;
                    }

                    public void onFailure(Throwable t) {
                        outcome[1] = t;
                    }
                });
        assertNull(outcome[1]);
        assertTrue(String.valueOf(outcome[0]), ((Map<?, ?>) outcome[0]).containsKey("time"));
    }

    interface TimeService {
        @GET
        Observable<ServerTimeData> time(@Url String url);
    }

    /** An error page a typed service's converter cannot read ends in the failure path. */
    @Test
    public void anUnreadableErrorPageFailsATypedCall() {
        // Every response goes through this converter. fastjson parse errors, which are
        // RuntimeExceptions, are rewrapped as IOException so they reach the call's error path.
        TimeService service = HttpFactory.custom().addConverterFactory(new Converter.Factory() {
            @Override
            public Converter<HttpResponse, ?> responseConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return new Converter<HttpResponse, ServerTimeData>() {
                    public ServerTimeData convert(HttpResponse value) throws IOException {
                        try {
                            return JSON.parseObject(value.getContent(), ServerTimeData.class);
                        } catch (RuntimeException e) {
                            throw new IOException(e);
                        }
                    }
                };
            }
        }).create(TimeService.class);
        // The path is missing on the stub server. The test asserts straight after subscribe, so it
        // relies on the Observable finishing within that call.
        service.time(ServerAddress.getBaseUrl() + "common/app/nosuch/index.html")
                .subscribe(r -> outcome[0] = r, t -> outcome[1] = t);
        assertNull(outcome[0]);
        // Only the failure's text is checked, and it must mention the 404 status.
        assertTrue(String.valueOf(outcome[1]), String.valueOf(outcome[1]).contains("404"));
    }

    @Test
    public void playerRegistrationAuthorizesItsApiGroups() {
        // Registers with its own uuid and mac so the prepic call below runs with a fresh
        // authorization.
        TVApiConfig.get().setUuid("u-2");
        TVApiConfig.get().setMac("00:22");
        ITVApi.registerApi().callSync(new IApiCallback<RegisterResult>() {
            public void onSuccess(RegisterResult r) {
                outcome[0] = r;
            }

            public void onException(ApiException e) {
                outcome[1] = e;
            }
        });
        assertNull(outcome[1]);
        // Passes "10010200" as the argument. The result data must contain "prepic_10010200_60",
        // echoing that value.
        ITVApi.prePicApi().callSync(new IApiCallback<ApiResultData>() {
            public void onSuccess(ApiResultData r) {
                outcome[0] = r;
            }

            public void onException(ApiException e) {
                outcome[1] = e;
            }
        }, "10010200");
        assertNull(outcome[1]);
        assertTrue(((ApiResultData) outcome[0]).data, ((ApiResultData) outcome[0]).data.contains("prepic_10010200_60"));
    }

    /** Registers a device as HomeApplication's registration does and returns the server's answer. */
    private RegisterData register(String uuid, String mac) {
        // The JSON body is built by string concatenation, so uuid and mac must not contain quotes.
        // successCode(201) makes a 201 reply count as success.
        HttpFactory.post(ServerAddress.getBaseUrl() + "/api/v2/register")
                .bodyString("{\"apkVer\":\"1.0\",\"uuid\":\"" + uuid + "\",\"macAddr\":\"" + mac + "\"}")
                .successCode(201).async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<RegisterData>() {
                    public void onResponse(RegisterData r) {
                        outcome[0] = r;
                    }

                    public void onFailure(Throwable t) {
                        outcome[1] = t;
                    }
                });
        // A failed registration fails the calling test here. Otherwise the parsed RegisterData
        // from slot 0 is returned.
        assertNull(outcome[1]);
        return (RegisterData) outcome[0];
    }
}
