/*
 * Stand-in endpoints of the stub server (see StubServer) for the H5 pages under
 * https://cms.example/common/app/ (login, cashier, agreement) that the web screen shows.
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.stubserver.StubServer.Reply;
import com.bralazo.wonderland.stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;

final class WebEndpoints {
    private WebEndpoints() {
    }

    /**
     * The page named by the path ("cashier/index.html"), from stubdata's "webPages": its title and
     * text, and a script that asks the native side for its data through the JS bridge and tells it
     * the page is loaded.
     */
    static Reply page(Req req, StubData data) {
        String name = req.tail.endsWith("/index.html") ? req.tail.substring(0, req.tail.length() - "/index.html".length()) : "";
        JSONObject page = data.root.getJSONObject("webPages").getJSONObject(name);
        if (page == null) {
            return new Reply(404, "text/html; charset=utf-8", ("<html><body>no such page: " + req.tail + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        String html = "<html><head><title>" + page.getString("title") + "</title></head><body>"
                + "<h1>" + page.getString("title") + "</h1><p>" + page.getString("text") + "</p>"
                + "<p>from: " + req.param("from", req.param("type", "")) + "</p>"
                + "<script>var params = JSON.parse(WebSDK.getNativeData('getParams', '') || '{}');"
                + "WebSDK.onLoadCompleted();</script></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
