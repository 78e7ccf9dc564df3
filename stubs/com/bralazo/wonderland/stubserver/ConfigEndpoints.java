/*
 * Stand-in endpoints of the stub server (see StubServer) for configuration, tabs, time, upgrade and
 * its APK file, placeholder images, and the pingback receiver.
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.stubserver.StubServer.Reply;
import com.bralazo.wonderland.stubserver.StubServer.Req;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

final class ConfigEndpoints {
    private ConfigEndpoints() {
    }

    /** Seconds since the epoch. */
    static Reply time(Req req, StubData data) {
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("time", System.currentTimeMillis() / 1000L);
        return Reply.ok(o);
    }

    static Reply funcs(Req req, StubData data) {
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("funcs", data.root.getJSONObject("funcs"));
        return Reply.ok(o);
    }

    /** Image docs with each relative image path made absolute on the host the client named. */
    static Reply imgDocs(Req req, StubData data) {
        JSONArray docs = new JSONArray();
        JSONArray src = data.root.getJSONArray("imgDocs");
        for (int i = 0; i < src.size(); i++) {
            JSONObject doc = new JSONObject(true);
            for (Map.Entry<String, Object> e : src.getJSONObject(i).entrySet()) {
                String v = String.valueOf(e.getValue());
                doc.put(e.getKey(), v.startsWith("/") ? req.selfUrl() + v : v);
            }
            docs.add(doc);
        }
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("imgDocs", docs);
        return Reply.ok(o);
    }

    /** The tabs, each content's icons pointing at placeholder images. */
    static Reply tabInfo(Req req, StubData data) {
        JSONArray tabs = (JSONArray) data.root.getJSONArray("tabs").clone();
        JSONArray out = new JSONArray();
        for (int i = 0; i < tabs.size(); i++) {
            JSONObject tab = (JSONObject) tabs.getJSONObject(i).clone();
            JSONArray tconts = new JSONArray();
            for (Object c : tab.getJSONArray("tconts")) {
                JSONObject tcont = (JSONObject) ((JSONObject) c).clone();
                String name = "tab_" + tcont.getString("id");
                tcont.put("focusIcon", req.selfUrl() + "/img/" + name + "_focus.png");
                tcont.put("unFocusIcon", req.selfUrl() + "/img/" + name + ".png");
                tcont.put("selectedIcon", req.selfUrl() + "/img/" + name + "_selected.png");
                tcont.put("bgPic", req.selfUrl() + "/img/" + name + "_bg.png");
                tconts.add(tcont);
            }
            tab.put("tconts", tconts);
            out.add(tab);
        }
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("data", out);
        return Reply.ok(o);
    }

    /** One upgrade when the client's apkVer is older than the data's version, else none. */
    static Reply upgrade(Req req, StubData data) throws Exception {
        JSONObject up = data.root.getJSONObject("upgrade");
        String apkVer = req.param("apkVer", null);
        if (apkVer == null) {
            return Reply.error(400, "E400", "apkVer is required");
        }
        JSONArray list = new JSONArray();
        if (compareVersions(apkVer, up.getString("upVer")) < 0) {
            JSONObject item = new JSONObject();
            item.put("code", "0");
            // below minApkVer the upgrade is forced (upType 1), else it is the data's own type
            item.put("upType", compareVersions(apkVer, up.getString("minApkVer")) < 0 ? 1 : up.getIntValue("upType"));
            item.put("upVer", up.getString("upVer"));
            item.put("modType", up.getString("modType"));
            item.put("upTip", up.getString("upTip"));
            item.put("upUrl", req.selfUrl() + "/apk/" + up.getString("upVer") + ".apk");
            item.put("upFileMd5", md5Hex(apkBytes(up.getString("upVer"), up.getIntValue("apkSize"))));
            list.add(item);
        }
        return Reply.ok(list);
    }

    static Reply apkFile(Req req, StubData data) {
        JSONObject up = data.root.getJSONObject("upgrade");
        if (!req.tail.equals(up.getString("upVer") + ".apk")) {
            return Reply.error(404, "E404", "no such file");
        }
        return new Reply(200, "application/vnd.android.package-archive", apkBytes(up.getString("upVer"), up.getIntValue("apkSize")));
    }

    /** A solid placeholder image whose colour follows its name; none for a name listed as missing. */
    static Reply image(Req req, StubData data) throws Exception {
        if (data.root.getJSONArray("missingImages").contains(req.tail)) {
            return Reply.error(404, "E404", "no such image: " + req.tail);
        }
        int rgb = Color.HSBtoRGB((req.tail.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(req.intParam("w", 64), req.intParam("h", 64), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    /** Keeps each pingback's fields. */
    static Reply pingback(Req req, StubData data) {
        Map<String, String> report = new LinkedHashMap<>(req.query);
        report.put("_kind", "pingback");
        data.reports.add(report);
        return new Reply(200, "text/plain", new byte[0]);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    static byte[] apkBytes(String version, int size) {
        byte[] bytes = new byte[size];
        byte[] seed = version.getBytes();
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (seed[i % seed.length] + i);
        }
        return bytes;
    }

    static String md5Hex(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
