/*
 * Stand-in data store of the stub server (see StubServer): the shipped stubdata.json plus what the
 * clients change while the server runs (issued tokens, devices seen, accounts, short urls, reports).
 */
package com.bralazo.wonderland.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class StubData {
    static final String FILE = "stubs/com/bralazo/wonderland/stubserver/stubdata.json";

    public final JSONObject root;
    /** token -> device key (uuid + mac) it was issued to */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Set<String> devicesSeen = Collections.synchronizedSet(new HashSet<>());
    /** token -> the child's account as the client last PUT it */
    final Map<String, JSONObject> accounts = new ConcurrentHashMap<>();
    final Map<String, String> tinyUrls = new ConcurrentHashMap<>();
    /** pingbacks and feedbacks received, newest last */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    final AtomicLong sequence = new AtomicLong(1000);

    private StubData(JSONObject root) {
        this.root = root;
    }

    static StubData load() throws IOException {
        File file = new File(FILE);
        StubData data = new StubData(JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        data.albums().values().forEach(ContentEndpoints::fillEpisodes);
        return data;
    }

    boolean isToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** Every album with its episodes, by qipuId. */
    Map<Long, JSONObject> albums() {
        Map<Long, JSONObject> map = new LinkedHashMap<>();
        JSONArray list = root.getJSONArray("albums");
        for (int i = 0; i < list.size(); i++) {
            JSONObject album = list.getJSONObject(i);
            map.put(album.getLong("qipuId"), album);
        }
        return map;
    }

    JSONObject album(long qipuId) {
        return albums().get(qipuId);
    }

    /** An album or an episode by qipuId, with its album for an episode. */
    JSONObject[] findVideo(long qipuId) {
        for (JSONObject album : albums().values()) {
            if (album.getLongValue("qipuId") == qipuId) {
                return new JSONObject[]{album, null};
            }
            JSONArray episodes = album.getJSONArray("episodes");
            for (int i = 0; episodes != null && i < episodes.size(); i++) {
                if (episodes.getJSONObject(i).getLongValue("qipuId") == qipuId) {
                    return new JSONObject[]{album, episodes.getJSONObject(i)};
                }
            }
        }
        return null;
    }

    /** A resource (a list of albums) by id. */
    JSONObject resource(String id) {
        return root.getJSONObject("resources").getJSONObject(id);
    }

    JSONObject resGroup(String id) {
        return root.getJSONObject("resgroups").getJSONObject(id);
    }

    /** The albums of a resource, as listed. */
    List<JSONObject> resourceAlbums(String id) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject res = resource(id);
        if (res != null) {
            JSONArray ids = res.getJSONArray("albums");
            for (int i = 0; i < ids.size(); i++) {
                JSONObject album = album(ids.getLongValue(i));
                if (album != null) {
                    out.add(album);
                }
            }
        }
        return out;
    }

    long nextId() {
        return sequence.incrementAndGet();
    }
}
