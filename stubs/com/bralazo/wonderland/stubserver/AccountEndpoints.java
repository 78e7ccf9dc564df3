/*
 * Stand-in endpoints of the stub server (see StubServer) for device registration, the child's account,
 * short urls and the sign-in services. Passport and VIP are not rebuilt: passport knows the one user
 * of stubdata.json ("passportUser") by its authcookie and answers "not logged in" to any other cookie;
 * the VIP check answers "no permission".
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.stubserver.StubServer.Reply;
import com.bralazo.wonderland.stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    /** Issues a token to a device named by uuid and macAddr (201), else 400. */
    static Reply register(Req req, StubData data) throws Exception {
        String uuid = req.param("uuid", null);
        String mac = req.param("macAddr", null);
        if (uuid == null || mac == null) {
            return Reply.error(400, "E400", "uuid and macAddr are required");
        }
        String device = uuid + "/" + mac;
        String token = "Bearer " + UUID.nameUUIDFromBytes((device + "/" + data.nextId()).getBytes(StandardCharsets.UTF_8));
        data.tokens.put(token, device);
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("msg", "");
        o.put("token", token);
        o.put("manId", Math.abs(device.hashCode()) % 100000);
        o.put("subModId", req.param("apkVer", ""));
        o.put("drmEnabled", 0);
        return Reply.json(201, o);
    }

    /** A device number seen for the first time is new. */
    static Reply isNewDevice(Req req, StubData data) {
        String devNo = req.param("devNo", null);
        if (devNo == null) {
            return Reply.error(400, "E400", "devNo is required");
        }
        boolean isNew = data.devicesSeen.add(devNo);
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("isNewDev", isNew);
        o.put("noAdDay", isNew ? data.root.getLongValue("noAdDay") : 0L);
        return Reply.ok(o);
    }

    /** The account of the token's holder: what it last PUT, else an empty profile. */
    static Reply getAccount(Req req, StubData data) {
        JSONObject account = data.accounts.get(req.token());
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("account", account != null ? account : new JSONObject());
        o.put("lock", new JSONArray());
        o.put("playlist", new JSONArray());
        o.put("blacklist", new JSONArray());
        return Reply.ok(o);
    }

    /** Stores the fields the client sends (name, gender, birthday); the age follows the birthday. */
    static Reply putAccount(Req req, StubData data) {
        JSONObject sent = req.json.containsKey("account") ? req.json.getJSONObject("account") : req.json;
        if (sent.isEmpty()) {
            return Reply.error(400, "E400", "empty account");
        }
        JSONObject account = data.accounts.computeIfAbsent(req.token(), k -> new JSONObject());
        synchronized (account) {
            account.putAll(sent);
            String birthday = account.getString("birthday");
            if (birthday != null && birthday.length() >= 4 && birthday.substring(0, 4).matches("\\d{4}")) {
                int year = java.time.LocalDate.now().getYear();
                account.put("age", year - Integer.parseInt(birthday.substring(0, 4)));
            }
        }
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("account", account);
        return Reply.ok(o);
    }

    /** Shortens {"url", "expire"} to a link on this server. */
    static Reply tinyUrl(Req req, StubData data) throws Exception {
        String url = req.param("url", null);
        if (url == null) {
            return Reply.error(400, "E400", "url is required");
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
        String key = String.format("%02x%02x%02x%02x", md5[0], md5[1], md5[2], md5[3]);
        data.tinyUrls.put(key, url);
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("tinyurl", req.selfUrl() + "/t/" + key);
        return Reply.ok(o);
    }

    static Reply followTinyUrl(Req req, StubData data) {
        String url = data.tinyUrls.get(req.tail);
        return url == null ? Reply.error(404, "E404", "unknown short url") : Reply.redirect(url);
    }

    /** Sign-in stand-in: the user whose authcookie is sent, else "not logged in". */
    static Reply passportUserInfo(Req req, StubData data) {
        String cookie = req.param("authcookie", "");
        if (cookie.isEmpty()) {
            return Reply.error(200, "P00100", "authcookie is required");
        }
        if (!isUserCookie(cookie, data)) {
            return Reply.error(200, "A00001", "user not logged in");
        }
        JSONObject userinfo = (JSONObject) data.root.getJSONObject("passportUser").clone();
        userinfo.remove("authcookie");
        JSONObject user = new JSONObject();
        user.put("userinfo", userinfo);
        JSONObject o = new JSONObject();
        o.put("code", "A00000");
        o.put("msg", "");
        o.put("data", user);
        return Reply.ok(o);
    }

    /** Renews a known cookie (the same one comes back), else "not logged in". */
    static Reply passportRenewCookie(Req req, StubData data) {
        String cookie = req.param("authcookie", "");
        if (!isUserCookie(cookie, data)) {
            return Reply.error(200, "A00001", "user not logged in");
        }
        JSONObject o = new JSONObject();
        o.put("code", "A00000");
        o.put("msg", "");
        o.put("data", cookie);
        return Reply.ok(o);
    }

    private static boolean isUserCookie(String cookie, StubData data) {
        return !cookie.isEmpty() && cookie.equals(data.root.getJSONObject("passportUser").getString("authcookie"));
    }

    /** VIP stand-in: nobody is VIP. */
    static Reply vipUsers(Req req, StubData data) {
        return req.param("P00001", "").isEmpty() ? Reply.error(200, "Q00348", "invalid cookie") : Reply.error(200, "Q00347", "no permission");
    }
}
