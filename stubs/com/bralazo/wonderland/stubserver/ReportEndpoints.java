/*
 * Stand-in endpoints of the stub server (see StubServer) for the log SDK's feedback server and the
 * crash reporter's server. A feedback form gets an id (and a short code) in the forms both of the
 * SDK's feedback senders read; a log upload names the feedback it belongs to; a crash report is the
 * JSON between the XCRASH markers of the form field msg. Each is kept in the data's reports, which
 * GET /reports?kind=PATH lists.
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.stubserver.StubServer.Reply;
import com.bralazo.wonderland.stubserver.StubServer.Req;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReportEndpoints {
    private static final String BEGIN = "----------XCRASH_BEGIN----------";
    private static final String END = "----------XCRASH_END----------";
    private static final Pattern MULTIPART_ID = Pattern.compile("name=\"?id\"?\r\n\r\n([^\r\n]*)");

    private ReportEndpoints() {
    }

    /** Keeps the form's fields; answers its id as "id" and in "data" with a short code. */
    static Reply feedback(Req req, StubData data) {
        if (req.json.isEmpty() && req.query.isEmpty()) {
            return Reply.error(400, "E400", "empty feedback");
        }
        Map<String, String> kept = new LinkedHashMap<>(req.query);
        for (String key : req.json.keySet()) {
            kept.put(key, req.json.getString(key));
        }
        String id = String.valueOf(data.nextId());
        kept.put("_kind", req.path);
        kept.put("_id", id);
        data.reports.add(kept);
        JSONObject d = new JSONObject();
        d.put("feedbackId", id);
        d.put("shortCode", "S" + id);
        JSONObject o = new JSONObject();
        o.put("code", "A00000");
        o.put("id", id);
        o.put("data", d);
        return Reply.ok(o);
    }

    /** A log upload: the multipart field id names the feedback; the log travels as logFiles. */
    static Reply uploadFile(Req req, StubData data) {
        Matcher m = MULTIPART_ID.matcher(req.body);
        String id = m.find() ? m.group(1) : req.param("id", "");
        boolean hasLog = req.body.contains("name=logFiles") || req.body.contains("name=\"logFiles\"");
        if (!hasLog && req.body.isEmpty()) {
            return Reply.error(400, "E400", "no log");
        }
        Map<String, String> kept = new LinkedHashMap<>();
        kept.put("_kind", req.path);
        kept.put("feedbackId", id);
        kept.put("logBytes", String.valueOf(req.body.length()));
        data.reports.add(kept);
        JSONObject o = new JSONObject();
        o.put("code", "A00000");
        o.put("data", "{\"id\":\"" + (id.isEmpty() ? data.nextId() : id) + "\"}");
        return Reply.ok(o);
    }

    /** The kept reports whose kind (the path they came to) is the parameter kind, oldest first. */
    static Reply reports(Req req, StubData data) {
        String kind = req.param("kind", null);
        if (kind == null) {
            return Reply.error(400, "E400", "kind is required");
        }
        JSONArray list = new JSONArray();
        for (Map<String, String> report : data.reports) {
            if (kind.equals(report.get("_kind"))) {
                list.add(new JSONObject(new LinkedHashMap<String, Object>(report)));
            }
        }
        return Reply.ok(list);
    }

    /** 200 when msg holds a JSON report between the markers, else 400. */
    static Reply crash(Req req, StubData data) {
        String msg = req.json.getString("msg");
        if (msg == null || !msg.startsWith(BEGIN) || !msg.endsWith(END)) {
            return Reply.error(400, "E400", "msg must hold one report between the XCRASH markers");
        }
        JSONObject report;
        try {
            report = JSON.parseObject(msg.substring(BEGIN.length(), msg.length() - END.length()));
        } catch (Exception e) {
            return Reply.error(400, "E400", "report is not JSON");
        }
        Map<String, String> kept = new LinkedHashMap<>(req.query);
        for (String key : report.keySet()) {
            kept.put(key, report.getString(key));
        }
        kept.put("_kind", req.path);
        kept.put("_id", String.valueOf(data.nextId()));
        data.reports.add(kept);
        return new Reply(200, "text/plain", new byte[0]);
    }
}
