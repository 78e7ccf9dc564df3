/*
 * Stand-in for the native HTTP engine of the universal API library (the natives of JAPIGroup), as a
 * Robolectric shadow: each call is built from the group and item the Java side registered and the
 * parameters its callbacks build, then sent with plain JDK HTTP to the stub server named by the
 * "wonderland.server" setting (see com.bralazo.wonderland.stubserver.StubServer). The host the code
 * named travels in the X-Forwarded-Host header; with no setting the call fails to resolve, so nothing
 * reaches another address. The result is filled the way JAPIResult's readers expect.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(value = JAPIGroup.class, isInAndroidSdk = false)
public class ShadowJAPIGroup {
    private JAPIGroupConfig config;
    private final Map<String, JAPIItemConfig> items = new ConcurrentHashMap<>();

    @Implementation
    protected long createGroup(JAPIGroupConfig config, long apiThreadPool, long apiStrategy) {
        this.config = config;
        return System.identityHashCode(this);
    }

    @Implementation
    protected void createAPIItem(long jGroupHandle, String name, JAPIItemConfig itemconfig) {
        items.put(name, itemconfig);
    }

    @Implementation
    protected String getUrl(long jGroupHandle, String name, JAPIParameter parameter) {
        JAPIItemConfig item = items.get(name);
        if (item == null) {
            return null;
        }
        String template;
        if (parameter.strFullUrl != null && !parameter.strFullUrl.isEmpty()) {
            template = parameter.strFullUrl;
        } else {
            String protocol = parameter.strProtocol != null && !parameter.strProtocol.isEmpty() ? parameter.strProtocol
                    : config.strProtocol != null ? config.strProtocol : "http";
            String host = parameter.strHost != null && !parameter.strHost.isEmpty() ? parameter.strHost : config.strHost;
            String path = parameter.strPath != null ? parameter.strPath : item.strPath;
            template = protocol + "://" + host + "/" + (path == null ? "" : path.replaceFirst("^/+", ""));
        }
        StringBuilder url = new StringBuilder();
        int next = 0;
        int from = 0;
        for (int at = template.indexOf("%s"); at >= 0; at = template.indexOf("%s", from)) {
            String value = parameter.vUrlParams != null && next < parameter.vUrlParams.size() ? parameter.vUrlParams.get(next) : "";
            next++;
            url.append(template, from, at).append(item.bUrlNeedEscape ? encode(value) : value);
            from = at + 2;
        }
        return url.append(template.substring(from)).toString();
    }

    @Implementation
    protected void callSync(long jGroupHandle, String name, JAPIParameter parameter, JAPIResult result, boolean bRetbyteArray) {
        execute(name, parameter, result, bRetbyteArray);
    }

    @Implementation
    protected void call(long jGroupHandle, final String name, final JAPIParameter parameter, final JAPICallback callback,
                        final boolean bRetbyteArray) {
        new Thread(() -> {
            callback.onStart();
            execute(name, parameter, callback, bRetbyteArray);
            if (callback.getApiCode() == JAPINetCode.JAPI_NET_CODE_OK) {
                callback.onDone();
            } else {
                callback.onError(callback.getApiCode().ordinal(), callback.getApiMsg());
            }
        }, "japi-call").start();
    }

    @Implementation
    protected String getHost(long jGroupHandle) {
        return config.strHost;
    }

    @Implementation
    protected String getProtocol(long jGroupHandle) {
        return config.strProtocol;
    }

    private void execute(String name, JAPIParameter parameter, JAPIResult result, boolean bRetbyteArray) {
        long start = System.currentTimeMillis();
        String url = getUrl(0L, name, parameter);
        result.setUrl(url);
        if (url == null) {
            fail(result, JAPINetCode.JAPI_NET_CODE_INVALID_PARAMETER, "no api item named " + name);
            return;
        }
        String server = System.getProperty("wonderland.server");
        if (server == null) {
            fail(result, JAPINetCode.JAPI_NET_CODE_RESOLVE_FAILED, "wonderland.server is not set");
            return;
        }
        JAPIItemConfig item = items.get(name);
        try {
            URL named = new URL(url);
            String file = named.getFile().replaceAll("^/+", "/");
            HttpURLConnection conn = (HttpURLConnection) new URL(server + (file.startsWith("/") ? file : "/" + file)).openConnection(Proxy.NO_PROXY);
            String method = item.requestType == JAPIInitializeDataType.APIRequestType.APIRequestType_POST ? "POST"
                    : item.requestType == JAPIInitializeDataType.APIRequestType.APIRequestType_PUT ? "PUT"
                    : item.requestType == JAPIInitializeDataType.APIRequestType.ApiRequestType_DELETE ? "DELETE" : "GET";
            conn.setRequestMethod(method);
            conn.setConnectTimeout((int) config.nConnectionTimeoutMs);
            conn.setReadTimeout((int) config.nTransferTimeoutMs);
            conn.setInstanceFollowRedirects(item.bAllowRedirect);
            StringBuilder requestHeader = new StringBuilder();
            conn.setRequestProperty("X-Forwarded-Host", named.getAuthority());
            if (config.commonHeader != null) {
                for (Map.Entry<String, String> e : config.commonHeader.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                    requestHeader.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
                }
            }
            if (parameter.mapHeaders != null) {
                for (Map.Entry<String, String> e : parameter.mapHeaders.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        conn.setRequestProperty(e.getKey(), e.getValue());
                        requestHeader.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
                    }
                }
            }
            result.setRequestHeader(requestHeader.toString());
            String body = "POST".equals(method) ? parameter.strPost : "PUT".equals(method) ? parameter.strPut : null;
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            ArrayList<String> recvHeader = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                for (String v : e.getValue()) {
                    recvHeader.add(e.getKey() == null ? v : e.getKey() + ": " + v);
                }
            }
            String response = bytes.toString(StandardCharsets.UTF_8);
            result.setHttpCode(code);
            result.setRecvHeader(recvHeader);
            result.setResponse(response);
            if (bRetbyteArray) {
                setField(result, "arrResponse", bytes.toByteArray());
            }
            result.setApiCode(JAPINetCode.JAPI_NET_CODE_OK);
            record(result, System.currentTimeMillis() - start, response);
        } catch (Exception e) {
            fail(result, JAPINetCode.JAPI_NET_CODE_CONNECT_ERROR, String.valueOf(e));
            record(result, System.currentTimeMillis() - start, null);
        }
    }

    private static void fail(JAPIResult result, JAPINetCode code, String msg) {
        result.setHttpCode(0);
        result.setApiCode(code);
        result.setApiMsg(msg);
    }

    private static void record(JAPIResult result, long ms, String response) {
        JAPIExcutionData data = new JAPIExcutionData();
        JAPINetworkData item = new JAPINetworkData();
        item.total_time_ms = ms;
        item.response = response;
        data.networkDataItems.add(item);
        data.network_try_count = 1;
        result.setExecutionData(data);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    private static void setField(Object target, String name, Object value) {
        try {
            Field f = JAPIResult.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException ignored) {
            // the byte copy is optional; the string response is set
        }
    }
}
