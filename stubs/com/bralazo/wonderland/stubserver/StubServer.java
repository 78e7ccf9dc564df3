/*
 * Stand-in for the app's servers (content API, passport, VIP, upgrade, pingback, feedback, images),
 * which can't be had here: one JDK HTTP server on a free loopback port. It answers from the data file
 * stubdata.json beside this file (read from the working directory, the project root) and from the
 * request; accounts, tokens and short urls live in memory while it runs.
 *
 * Start: StubServer.start() binds the port once per JVM and sets the system property
 * "wonderland.server" (http://127.0.0.1:PORT). That one setting points every host the code names at
 * this server: the HTTP engine stand-in (ShadowJAPIGroup) sends each call there, keeping the named
 * host in the X-Forwarded-Host header, and start() sets the JDK's http(s) proxy to it so that plain JDK
 * connections to any named host arrive here too (https ones are refused here, as this server speaks
 * plain HTTP). Nothing reaches another address.
 *
 * Adding an endpoint: write a class with a static method that returns a Reply, e.g.
 *     final class FooEndpoint { static Reply handle(Req req, StubData data) { ... } }
 * and add one line to register() below: on("GET", "/api/foo", true, FooEndpoint::handle);
 * The path is matched exactly, or as a prefix when it ends in "/" (the rest is req.tail).
 * needsToken=true answers 401 unless the request carries a token that /api/v2/register issued.
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class StubServer {
    public static final String PROPERTY = "wonderland.server";

    public interface Endpoint {
        Reply handle(Req req, StubData data) throws Exception;
    }

    private static final class Route {
        final String method;
        final String path;
        final boolean needsToken;
        final Endpoint endpoint;

        Route(String method, String path, boolean needsToken, Endpoint endpoint) {
            this.method = method;
            this.path = path;
            this.needsToken = needsToken;
            this.endpoint = endpoint;
        }
    }

    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static StubData data;

    private static void register() {
        on("POST", "/api/v2/register", false, AccountEndpoints::register);
        on("POST", "/api/register", false, AccountEndpoints::register);
        on("POST", "/api/isNewDev", true, AccountEndpoints::isNewDevice);
        on("GET", "/api/v2/account", true, AccountEndpoints::getAccount);
        on("PUT", "/api/itvchild/account", true, AccountEndpoints::putAccount);
        on("POST", "/api/tinyurl", false, AccountEndpoints::tinyUrl);
        on("GET", "/t/", false, AccountEndpoints::followTinyUrl);
        on("GET", "/apis/user/info.action", false, AccountEndpoints::passportUserInfo);
        on("POST", "/apis/reglogin/renew_authcookie.action", false, AccountEndpoints::passportRenewCookie);
        on("GET", "/external/vip_users", false, AccountEndpoints::vipUsers);
        on("GET", "/api/time", false, ConfigEndpoints::time);
        on("GET", "/api/funcs", true, ConfigEndpoints::funcs);
        on("GET", "/api/imgDocs", true, ConfigEndpoints::imgDocs);
        on("GET", "/api/tabinfo", true, ConfigEndpoints::tabInfo);
        on("GET", "/api/upgrade", true, ConfigEndpoints::upgrade);
        on("GET", "/apk/", false, ConfigEndpoints::apkFile);
        on("GET", "/img/", false, ConfigEndpoints::image);
        on("GET", "/b", false, ConfigEndpoints::pingback);
        on("POST", "/crash", false, ReportEndpoints::crash);
        on("POST", "/feedbacks", false, ReportEndpoints::feedback);
        on("POST", "/feedback/uploadFile", false, ReportEndpoints::uploadFile);
        on("POST", "/tracker/report", false, ReportEndpoints::feedback);
        on("POST", "/tracker/update", false, ReportEndpoints::uploadFile);
        on("GET", "/reports", false, ReportEndpoints::reports);
        on("GET", "/api/resgroup", true, ContentEndpoints::resGroup);
        on("GET", "/api/epgdetail", true, ContentEndpoints::epgDetail);
        on("GET", "/api/rescontainer", true, ContentEndpoints::resContainer);
        on("GET", "/api/v2/rescontainer", true, ContentEndpoints::resContainerPage);
        on("GET", "/api/collection/", true, ContentEndpoints::collection);
        on("GET", "/api/album/", true, ContentEndpoints::album);
        on("GET", "/api/itvchild/recommend", true, ContentEndpoints::recommend);
        on("GET", "/api/itvchild/videorec", true, ContentEndpoints::videoRec);
        on("GET", "/api/recommend/bi", true, ContentEndpoints::biRecommend);
        on("GET", "/api/search", true, ContentEndpoints::search);
        on("GET", "/api/search/suggest", true, ContentEndpoints::suggest);
        on("GET", "/api/search/list", false, ContentEndpoints::searchList);
        on("GET", "/api/prePic", true, ContentEndpoints::prePic);
        on("GET", "/common/app/", false, WebEndpoints::page);
    }

    /** Adds an endpoint; a later registration of the same method and path wins. */
    private static synchronized void on(String method, String path, boolean needsToken, Endpoint endpoint) {
        ROUTES.add(0, new Route(method, path, needsToken, endpoint));
    }

    /** Starts the server once per JVM and returns its port. */
    public static synchronized int start() {
        String running = System.getProperty(PROPERTY);
        if (running != null) {
            return Integer.parseInt(running.substring(running.lastIndexOf(':') + 1));
        }
        try {
            data = StubData.load();
            register();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("stub server can't start", e);
        }
        int port = server.getAddress().getPort();
        System.setProperty(PROPERTY, "http://127.0.0.1:" + port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        return port;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange);
            reply = dispatch(req);
        } catch (Exception e) {
            reply = Reply.error(500, "E500", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply dispatch(Req req) throws Exception {
        Route found = null;
        boolean pathKnown = false;
        synchronized (StubServer.class) {
            for (Route route : ROUTES) {
                boolean match = route.path.endsWith("/") ? req.path.startsWith(route.path) && req.path.length() > route.path.length()
                        : req.path.equals(route.path);
                if (match) {
                    pathKnown = true;
                    if (route.method.equals(req.method) && (found == null || route.path.length() > found.path.length())) {
                        found = route;
                    }
                }
            }
        }
        if (found == null) {
            return pathKnown ? Reply.error(405, "E405", "method not allowed") : Reply.error(404, "E404", "no such endpoint: " + req.path);
        }
        if (found.path.endsWith("/")) {
            req.tail = req.path.substring(found.path.length());
        }
        if (found.needsToken && !data.isToken(req.token())) {
            return Reply.error(401, "E401", "unauthorized");
        }
        return found.endpoint.handle(req, data);
    }

    /** One request: method, normalised path, query and body parameters, headers. */
    public static final class Req {
        public final String method;
        public final String path;
        public final String host;
        public final Map<String, String> query;
        /** The body's bytes as sent, a gzip-encoded body (Content-Encoding: gzip) decoded. */
        public final byte[] bodyBytes;
        public final String body;
        public final JSONObject json;
        public final HttpExchange exchange;
        public String tail = "";

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase();
            String p = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String h = exchange.getRequestHeaders().getFirst("X-Forwarded-Host");
            h = h != null ? h : exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "127.0.0.1" : h;
            query = parseForm(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(bytes);
            }
            bodyBytes = "gzip".equalsIgnoreCase(header("Content-Encoding"))
                    ? new GZIPInputStream(new ByteArrayInputStream(bytes.toByteArray())).readAllBytes() : bytes.toByteArray();
            body = new String(bodyBytes, StandardCharsets.UTF_8);
            JSONObject parsed = null;
            String trimmed = body.trim();
            if (trimmed.startsWith("{")) {
                try {
                    parsed = JSON.parseObject(trimmed);
                } catch (Exception ignored) {
                    // not JSON: read as a form below
                }
            }
            if (parsed == null) {
                parsed = new JSONObject();
                parsed.putAll(parseForm(trimmed));
            }
            json = parsed;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query parameter, else a body field, else the default. */
        public String param(String name, String def) {
            String v = query.get(name);
            if (v == null && json.get(name) != null) {
                v = json.getString(name);
            }
            return v == null || v.isEmpty() ? def : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The token this request carries: the Authorization header, else an Authorization parameter. */
        public String token() {
            String t = header("Authorization");
            t = t == null || t.isEmpty() ? param("Authorization", null) : t;
            // the app sends the issued token under its "Bearer2" scheme (RegisterDataHandler)
            return t != null && t.startsWith("Bearer2 ") ? t.substring(8) : t;
        }

        /** Base URL of this server as the client named it, for links in answers. */
        public String selfUrl() {
            return "http://" + host;
        }

        static Map<String, String> parseForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (Exception e) {
                    map.put(k, v);
                }
            }
            return map;
        }
    }

    /** One answer. */
    public static final class Reply {
        public final int code;
        public final String contentType;
        public final byte[] body;
        String location;

        public Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int code, Object value) {
            return new Reply(code, "application/json; charset=utf-8", JSON.toJSONString(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply ok(Object value) {
            return json(200, value);
        }

        public static Reply error(int code, String errorCode, String msg) {
            JSONObject o = new JSONObject();
            o.put("code", errorCode);
            o.put("msg", msg);
            return json(code, o);
        }

        public static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain", new byte[0]);
            r.location = location;
            return r;
        }
    }
}
