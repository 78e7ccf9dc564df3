/*
 * Stand-in endpoints of the stub server (see StubServer) for the log SDK's feedback and tracker
 * servers and the crash reporter's server. A feedback or tracker form (its JSON fields) gets an id
 * (and a short code) in the forms the SDK's senders read; a log upload names the record it belongs
 * to and its file's bytes are kept; a crash report is the JSON between the XCRASH markers of the
 * form field msg. Each is kept in the data's reports, which GET /reports?kind=PATH lists.
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.stubserver.StubServer.Reply;
import com.bralazo.wonderland.stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReportEndpoints {
    private static final String BEGIN = "----------XCRASH_BEGIN----------";
    private static final String END = "----------XCRASH_END----------";
    private static final Pattern PART_NAME = Pattern.compile("name=\"?([^\";\r\n]+)\"?(?:; filename=\"?([^\";\r\n]+)\"?)?");
    /** The record's id that leads a plain upload: a feedback's first field, a tracker's second (after its biz type). */
    private static final Pattern LEADING_ID = Pattern.compile("^(?:\\w+&=naja=&)?(\\w*)&=(?:fb|naja)=&");

    private ReportEndpoints() {
    }

    /** Keeps the form's fields; answers its id as "id" and in "data" (as id and feedbackId) with a short code. */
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
        d.put("id", id);
        d.put("feedbackId", id);
        d.put("shortCode", "S" + id);
        JSONObject o = new JSONObject();
        o.put("code", "A00000");
        o.put("id", id);
        o.put("data", d);
        return Reply.ok(o);
    }

    /**
     * A log upload: a multipart form whose field id names the record and whose part logFiles is the
     * file, else a plain body that begins with the record's id. The file's bytes are kept in base64.
     */
    static Reply uploadFile(Req req, StubData data) {
        Map<String, String> parts = multipart(req);
        String file = parts.getOrDefault("logFiles", parts.isEmpty() ? new String(req.bodyBytes, StandardCharsets.ISO_8859_1) : "");
        if (file.isEmpty()) {
            return Reply.error(400, "E400", "no log");
        }
        Matcher m = LEADING_ID.matcher(file);
        String id = parts.containsKey("id") ? parts.get("id") : m.find() ? m.group(1) : req.param("id", "");
        Map<String, String> kept = new LinkedHashMap<>();
        kept.put("_kind", req.path);
        kept.put("feedbackId", id);
        kept.put("fileName", parts.getOrDefault("logFiles.filename", ""));
        kept.put("file", Base64.getEncoder().encodeToString(file.getBytes(StandardCharsets.ISO_8859_1)));
        data.reports.add(kept);
        JSONObject o = new JSONObject();
        o.put("code", "A00000");
        o.put("data", "{\"id\":\"" + (id.isEmpty() ? data.nextId() : id) + "\"}");
        return Reply.ok(o);
    }

    /** The parts of a multipart/form-data body by name, one char a byte; a part's file name under NAME.filename. */
    private static Map<String, String> multipart(Req req) {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = String.valueOf(req.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            return parts;
        }
        String body = new String(req.bodyBytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + type.substring(at + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                parts.put(name.group(1), part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()));
                if (name.group(2) != null) {
                    parts.put(name.group(1) + ".filename", name.group(2));
                }
            }
        }
        return parts;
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
