/*
 * Stand-in endpoints of the stub server (see StubServer) for the content: resource groups and
 * containers, albums and their episodes, details, recommendations and search, all paged by the
 * request and built from stubdata.json.
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.stubserver.StubServer.Reply;
import com.bralazo.wonderland.stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ContentEndpoints {
    private ContentEndpoints() {
    }

    /** An album as the client's EPGData. */
    static JSONObject albumEpg(JSONObject album, Req req) {
        JSONObject e = new JSONObject(true);
        long id = album.getLongValue("qipuId");
        String pic = req.selfUrl() + "/img/album_" + id + ".png";
        e.put("qipuId", id);
        e.put("name", album.getString("name"));
        e.put("shortName", album.getString("shortName"));
        e.put("chnId", album.getLongValue("chnId"));
        e.put("chnName", album.getString("chnName"));
        e.put("desc", album.getString("desc"));
        e.put("albumPic", pic);
        e.put("posterPic", pic);
        e.put("coverPic", pic);
        e.put("resPic", pic);
        e.put("score", album.getLongValue("score"));
        int count = album.getJSONArray("episodes").size();
        e.put("count", count);
        e.put("total", count);
        e.put("isSeries", 1);
        e.put("contentType", 1);
        e.put("type", 0);
        JSONObject tags = new JSONObject();
        tags.put("age", album.getJSONArray("ages"));
        e.put("tags", tags);
        e.put("vipInfo", vipInfo(album));
        return e;
    }

    /** An episode as the client's EPGData. */
    static JSONObject episodeEpg(JSONObject album, JSONObject episode, Req req) {
        JSONObject e = new JSONObject(true);
        e.put("qipuId", episode.getLongValue("qipuId"));
        e.put("parentId", album.getLongValue("qipuId"));
        e.put("superId", album.getLongValue("qipuId"));
        e.put("name", episode.getString("name"));
        e.put("shortName", episode.getString("name"));
        e.put("order", episode.getLongValue("order"));
        e.put("len", episode.getLongValue("len"));
        e.put("chnId", album.getLongValue("chnId"));
        e.put("chnName", album.getString("chnName"));
        e.put("albumPic", req.selfUrl() + "/img/episode_" + episode.getLongValue("qipuId") + ".png");
        e.put("contentType", 1);
        e.put("type", 1);
        e.put("vipInfo", vipInfo(album));
        return e;
    }

    /** A long series lists none of its episodes: they are numbered 1 to its "episodeCount". */
    static void fillEpisodes(JSONObject album) {
        JSONArray episodes = album.getJSONArray("episodes");
        for (int order = episodes.size() + 1; order <= album.getIntValue("episodeCount"); order++) {
            JSONObject e = new JSONObject(true);
            e.put("qipuId", album.getLongValue("qipuId") * 100000 + order * 100);
            e.put("name", album.getString("shortName") + " " + order);
            e.put("order", order);
            e.put("len", 300);
            episodes.add(e);
        }
    }

    private static JSONObject vipInfo(JSONObject album) {
        JSONObject v = new JSONObject();
        v.put("isVip", album.getLongValue("isVip"));
        v.put("vipType", album.getLongValue("isVip"));
        v.put("isTvod", 0);
        v.put("isCoupon", 0);
        v.put("isPkg", 0);
        return v;
    }

    /** A resource as the client's ResData, its entries (functions and other resources, then albums) paged by pos/num. */
    static JSONObject resData(String id, int pos, int num, Req req, StubData data) {
        JSONObject res = data.resource(id);
        List<JSONObject> entries = new ArrayList<>();
        // an entry names another resource, a resource group or a collection, or is a function with no data of its own
        JSONArray subs = res.getJSONArray("resources");
        for (int i = 0; subs != null && i < subs.size(); i++) {
            Object sub = subs.get(i);
            entries.add(sub instanceof JSONObject ? functionEntry(((JSONObject) sub).getString("functionType"), null,
                    ((JSONObject) sub).getString("title"), req) : resourceEntry(subs.getString(i), req, data));
        }
        for (JSONObject album : data.resourceAlbums(id)) {
            entries.add(albumEpg(album, req));
        }
        JSONObject r = new JSONObject(true);
        r.put("qipuId", Math.abs((long) id.hashCode()));
        r.put("title", res.getString("title"));
        r.put("rtype", 1);
        JSONArray epg = new JSONArray();
        int end = Math.min(entries.size(), pos + num);
        for (int i = Math.max(0, pos); i < end; i++) {
            epg.add(entries.get(i));
        }
        r.put("epg", epg);
        r.put("total", entries.size());
        r.put("pos", end);
        r.put("hasMore", end < entries.size());
        JSONObject kv = new JSONObject();
        kv.put("resType", res.getString("resType") != null ? res.getString("resType") : "1");
        kv.put("cardTitle", res.getString("title"));
        kv.put("templateId", res.getString("templateId"));
        kv.put("showItemTitle", res.getString("showItemTitle"));
        r.put("kvPairs", kv);
        return r;
    }

    /**
     * A resource as an entry of another: a collection (a resource named by its qipuId) as itself, a resource group as
     * a multiple list, a resource as the function it names (a single list when it names none).
     */
    private static JSONObject resourceEntry(String id, Req req, StubData data) {
        if (data.resGroup(id) != null) {
            return functionEntry("multiPlst", id, data.resGroup(id).getString("title"), req);
        }
        JSONObject res = data.resource(id);
        if (!id.matches("\\d+")) {
            String type = res.getString("functionType");
            return functionEntry(type != null ? type : "singleList", id, res.getString("title"), req);
        }
        JSONObject e = new JSONObject(true);
        e.put("qipuId", Long.parseLong(id));
        titles(e, res.getString("title"));
        e.put("coverPic", req.selfUrl() + "/img/collection_" + id + ".png");
        e.put("count", data.resourceAlbums(id).size());
        return e;
    }

    /** A function item: a negative qipuId makes it one; it opens the resource it names, if any. */
    private static JSONObject functionEntry(String functionType, String resourceId, String title, Req req) {
        JSONObject e = new JSONObject(true);
        e.put("qipuId", -Math.abs((long) (functionType + resourceId).hashCode()));
        titles(e, title);
        e.put("resPic", req.selfUrl() + "/img/func_" + (resourceId != null ? resourceId : functionType) + ".png");
        JSONObject kv = new JSONObject();
        kv.put("functionType", functionType);
        kv.put("resourceId", resourceId);
        e.put("kvPairs", kv);
        return e;
    }

    private static void titles(JSONObject e, String title) {
        e.put("name", title);
        e.put("shortName", title);
        e.put("resName", title);
        e.put("resDesc", title);
    }

    /** A resource group as the client's ResGroupData, its resources paged by pos/num. */
    static Reply resGroup(Req req, StubData data) {
        String id = req.param("resgroupId", req.param("resGroupId", null));
        JSONObject group = id == null ? null : data.resGroup(id);
        if (group == null) {
            return Reply.error(404, "E404", "no such resource group: " + id);
        }
        return Reply.ok(groupPage(id, group, req.intParam("pos", 0), req.intParam("num", 10), req, data));
    }

    private static JSONObject groupPage(String id, JSONObject group, int pos, int num, Req req, StubData data) {
        JSONArray resources = group.getJSONArray("resources");
        JSONArray list = new JSONArray();
        int end = Math.min(resources.size(), pos + num);
        for (int i = Math.max(0, pos); i < end; i++) {
            list.add(resData(resources.getString(i), 0, 20, req, data));
        }
        JSONObject o = new JSONObject(true);
        o.put("qipuId", id);
        o.put("title", group.getString("title"));
        o.put("total", resources.size());
        o.put("pos", end);
        o.put("hasMore", end < resources.size());
        o.put("data", list);
        return o;
    }

    /** Details of each id in resids that names an album or an episode. */
    static Reply epgDetail(Req req, StubData data) {
        JSONArray out = new JSONArray();
        for (String id : req.param("resids", "").split(",")) {
            JSONObject[] found = id.trim().matches("\\d+") ? data.findVideo(Long.parseLong(id.trim())) : null;
            if (found != null) {
                out.add(found[1] == null ? albumEpg(found[0], req) : episodeEpg(found[0], found[1], req));
            }
        }
        return Reply.ok(out);
    }

    /** The first epgCount albums of each resource in resConIds, named by id or by the qipuId resData gives it. */
    static Reply resContainer(Req req, StubData data) {
        JSONArray out = new JSONArray();
        for (String id : req.param("resConIds", "").split(",")) {
            for (String resId : data.root.getJSONObject("resources").keySet()) {
                if (resId.equals(id.trim()) || String.valueOf(Math.abs((long) resId.hashCode())).equals(id.trim())) {
                    out.add(resData(resId, 0, req.intParam("epgCount", 20), req, data));
                }
            }
        }
        return Reply.ok(out);
    }

    /** One resource paged by pos/num. */
    static Reply resContainerPage(Req req, StubData data) {
        String id = req.param("resId", "");
        if (data.resource(id) == null) {
            return Reply.error(404, "E404", "no such resource: " + id);
        }
        return Reply.ok(resData(id, req.intParam("pos", 0), req.intParam("num", 20), req, data));
    }

    /** A collection: the albums of a resource, or the episodes of an album, paged by pos/size. */
    static Reply collection(Req req, StubData data) {
        if (data.resource(req.tail) != null) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject album : data.resourceAlbums(req.tail)) {
                list.add(albumEpg(album, req));
            }
            return Reply.ok(page(list, req));
        }
        return album(req, data);
    }

    /** The episodes of an album, paged by pos/size. */
    static Reply album(Req req, StubData data) {
        JSONObject album = req.tail.matches("\\d+") ? data.album(Long.parseLong(req.tail)) : null;
        if (album == null) {
            return Reply.error(404, "E404", "no such album: " + req.tail);
        }
        List<JSONObject> list = new ArrayList<>();
        JSONArray episodes = album.getJSONArray("episodes");
        for (int i = 0; i < episodes.size(); i++) {
            list.add(episodeEpg(album, episodes.getJSONObject(i), req));
        }
        return Reply.ok(page(list, req));
    }

    private static JSONObject page(List<JSONObject> list, Req req) {
        int pos = Math.max(0, req.intParam("pos", 0));
        int end = Math.min(list.size(), pos + Math.max(1, req.intParam("size", 20)));
        JSONObject o = new JSONObject(true);
        o.put("data", pos < end ? new JSONArray(new ArrayList<Object>(list.subList(pos, end))) : new JSONArray());
        o.put("hasMore", end < list.size());
        o.put("total", list.size());
        o.put("pos", end);
        return o;
    }

    /** The first page of a resource group. */
    static Reply recommend(Req req, StubData data) {
        String id = req.param("resGroupId", "");
        JSONObject group = data.resGroup(id);
        if (group == null) {
            return Reply.error(404, "E404", "no such resource group: " + id);
        }
        return Reply.ok(groupPage(id, group, 0, group.getJSONArray("resources").size(), req, data));
    }

    /** Other albums of the video's channel. */
    static Reply videoRec(Req req, StubData data) {
        JSONArray out = new JSONArray();
        for (JSONObject album : related(req.intParam("resId", -1), req.intParam("cid", -1), data)) {
            JSONObject item = new JSONObject();
            item.put("epg", albumEpg(album, req));
            out.add(item);
        }
        return Reply.ok(out);
    }

    static Reply biRecommend(Req req, StubData data) {
        JSONArray rec = new JSONArray();
        for (JSONObject album : related(req.intParam("episodeId", -1), req.intParam("chId", -1), data)) {
            rec.add(albumEpg(album, req));
        }
        JSONObject attribute = new JSONObject();
        attribute.put("bucket", "stub");
        attribute.put("biz", "child");
        attribute.put("recArea", "detail");
        attribute.put("eventId", String.valueOf(data.nextId()));
        JSONObject o = new JSONObject();
        o.put("recData", rec);
        o.put("attribute", attribute);
        return Reply.ok(o);
    }

    /** Albums of the channel (of the video when it is known), the video's own album left out. */
    private static List<JSONObject> related(long videoId, long chnId, StubData data) {
        JSONObject[] found = videoId > 0 ? data.findVideo(videoId) : null;
        long channel = found != null ? found[0].getLongValue("chnId") : chnId;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject album : data.albums().values()) {
            if ((channel <= 0 || album.getLongValue("chnId") == channel) && (found == null || album != found[0])) {
                out.add(album);
            }
        }
        return out;
    }

    private static List<JSONObject> matching(String keyword, StubData data) {
        String key = keyword.toLowerCase(Locale.ROOT);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject album : data.albums().values()) {
            if (album.getString("name").toLowerCase(Locale.ROOT).contains(key) || album.getString("desc").toLowerCase(Locale.ROOT).contains(key)) {
                out.add(album);
            }
        }
        return out;
    }

    /** Albums whose name or description holds the keyword, paged by pageNo (from 1) and pageSize. */
    static Reply search(Req req, StubData data) {
        String keyword = req.param("keyword", req.param("key", null));
        if (keyword == null) {
            return Reply.error(400, "E400", "keyword is required");
        }
        return Reply.ok(searchPage(matching(keyword, data), req));
    }

    private static JSONObject searchPage(List<JSONObject> found, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 20));
        int from = (Math.max(1, req.intParam("pageNo", 1)) - 1) * size;
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            list.add(albumEpg(found.get(i), req));
        }
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("total", found.size());
        o.put("data", list);
        return o;
    }

    /** Album names and hot words that start with or hold the keyword, at most rltnum. */
    static Reply suggest(Req req, StubData data) {
        String key = req.param("keyword", req.param("key", "")).toLowerCase(Locale.ROOT);
        JSONArray words = new JSONArray();
        List<String> candidates = new ArrayList<>();
        for (JSONObject album : data.albums().values()) {
            candidates.add(album.getString("name"));
        }
        candidates.addAll(data.root.getJSONArray("hotWords").toJavaList(String.class));
        int max = req.intParam("rltnum", 10);
        for (String c : candidates) {
            if (words.size() < max && c.toLowerCase(Locale.ROOT).contains(key)) {
                JSONObject w = new JSONObject();
                w.put("name", c);
                words.add(w);
            }
        }
        JSONObject o = new JSONObject();
        o.put("site", "stub");
        o.put("words", words);
        return Reply.ok(o);
    }

    /**
     * Albums for categories such as "5岁;must" or "英语;must,4-6岁;must" (English ones only), paged by
     * pageNo and pageSize; a page past the end is 204 No Content, as the search service answers.
     */
    static Reply searchList(Req req, StubData data) {
        String category = req.param("threeCategory", "");
        java.util.regex.Matcher ages = java.util.regex.Pattern.compile("(\\d+)(?:-\\d+)?岁").matcher(category);
        String age = ages.find() ? ages.group(1) : "";
        boolean english = category.contains("英语");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject album : data.albums().values()) {
            if ((age.isEmpty() || album.getJSONArray("ages").contains(age))
                    && (!english || "English".equals(album.getString("chnName")))) {
                found.add(album);
            }
        }
        JSONObject page = searchPage(found, req);
        return page.getJSONArray("data").isEmpty() ? new Reply(204, "application/json; charset=utf-8", new byte[0]) : Reply.ok(page);
    }

    /** Seek preview pictures of a video: one placeholder a minute of its length. */
    static Reply prePic(Req req, StubData data) {
        String id = req.param("qipuId", "");
        JSONObject[] found = id.matches("\\d+") ? data.findVideo(Long.parseLong(id)) : null;
        if (found == null) {
            return Reply.error(404, "E404", "no such video: " + id);
        }
        long len = found[1] != null ? found[1].getLongValue("len") : 60;
        JSONArray pics = new JSONArray();
        for (long s = 0; s < len; s += 60) {
            pics.add(req.selfUrl() + "/img/prepic_" + id + "_" + s + ".png");
        }
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("data", pics.toJSONString());
        return Reply.ok(o);
    }
}
