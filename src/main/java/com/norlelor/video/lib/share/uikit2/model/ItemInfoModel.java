/*
 * Holds one list item's layout, display and data. Layout fields (type, style, size, spacing,
 * scale, position) sit beside a fastjson data object, an Action, EPG source data and a list of
 * "show" maps keyed by their "id" entry. The show list is created lazily by getShow, and every
 * show method except toString reaches it through getShow, so a subclass that overrides getShow
 * redirects them all. Flags such as isFixPos are read from the data object rather than stored.
 * copyStyleInfo carries only the layout fields to another instance.
 */
package com.norlelor.video.lib.share.uikit2.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv2.model.Album;
import com.norlelor.video.lib.share.uikit2.action.Action;
import com.norlelor.video.lib.share.utils.CollectionUtils;
import com.norlelor.video.lib.share.utils.IdGenerator;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ItemInfoModel implements Serializable
{
    private static final long serialVersionUID = -2889455830972007648L;
    private static final String TAG = "ItemInfoModel";
    private static final boolean mDevDebug = false;
    private String data_type;
    private Action action;
    private List<EPGData> sourceItemData; //item数据
    /**
     * Each new instance takes the next value from IdGenerator at construction. setId and
     * copyStyleInfo can overwrite it, so two models can end up sharing one id.
     */
    private int id = IdGenerator.nextId();
    private int type;
    private String style;
    private int position;
    private int space_v;
    private int space_h;
    private boolean isDoAction;

    private int w;
    private int h;

    private float scale;
    /**
     * Transient, so the cached Album is not serialized and is null on an instance restored from
     * serialized form.
     */
    private transient Album detailCache;

    private Object mLocalData;

    private boolean isShowTitle = true;

    public MyTags getMyTags()
    {
        return myTags;
    }

    private MyTags myTags = new MyTags();
    private JSONObject data;
    private JSONObject pingback;
    private String route;
    private boolean mIsVipTab = false;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setIsVipTab(boolean isVipTab) {
        mIsVipTab = isVipTab;
    }

    public JSONObject getPingback() {
        return pingback;
    }

    public void setPingback(JSONObject pingback) {
        this.pingback = pingback;
    }

    public boolean isVipTab() {
        return mIsVipTab;
    }

    public Action getAction()
    {
        return action;
    }

    public void setAction(Action action)
    {
        this.action = action;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setSourceItemData(List<EPGData> sourceItemData) {
        this.sourceItemData = sourceItemData;
    }

    public List<EPGData> getSourceItemData() {
        return sourceItemData;
    }

    public String getData_type() {
        return data_type;
    }

    public JSONObject getData() {
        return data;
    }

    public Album getDetailCache()
    {
        return detailCache;
    }

    public void setDetailCache(Album detailCache)
    {
        this.detailCache = detailCache;
    }

    /**
     * True only when the data object holds the integer 2 under "isDisableInNoLogin". A missing
     * data object, a missing key or any other number gives false; for example
     * {"isDisableInNoLogin":1} yields false. It reads through getData, so a subclass that
     * overrides getData changes where the flag comes from.
     */
    public boolean isDisableInNoLogin()
    {
        boolean disableInNoLogin = false;
        if (getData() != null)
        {
            Integer value = getData().getInteger("isDisableInNoLogin");
            if (value != null)
                disableInNoLogin = (value == 2);
        }

        return disableInNoLogin;
    }

    /**
     * Same rule as isDisableInNoLogin, for the "isFixPos" key: only the value 2 gives true.
     */
    public boolean isFixPos()
    {
        boolean isFixPos = false;
        if (getData() != null)
        {
            Integer value = getData().getInteger("isFixPos");
            if (value != null)
                isFixPos = (value == 2);
        }

        return isFixPos;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getType()
    {
        // subscribe-styled items of type 201 are reported as type 2007
        if (type == 201 && getStyle() != null
                && getStyle().startsWith("subscribe"))
        {
            return 2007;
        }
        return type;
    }

    /**
     * Reads the show field directly instead of calling getShow, so an instance whose list was
     * never created prints show=null.
     */
    @Override
    public String toString() {
        return "ItemInfoModel{"
                + "type="
                + type
                + ", style="
                + style
                +", show="
                + show
                + '}';
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getId()
    {
        return id;
    }
    public void setId(int id)
    {
        this.id = id;
    }

    public int getSpace_v() {
        return space_v;
    }

    public void setSpace_v(int space_v) {
        this.space_v = space_v;
    }

    public int getSpace_h() {
        return space_h;
    }

    public void setSpace_h(int space_h) {
        this.space_h = space_h;
    }

    /* 当前列表项的宽度
     */
    public int getW()
    {
        return w;
    }

    /* 当前列表项的宽度
     */
    public void setW(int w)
    {
        this.w = w;
    }

    /* 当前列表项的高度
     */
    public int getH()
    {
        return h;
    }

    /* 当前列表项的高度
     */
    public void setH(int h)
    {
        this.h = h;
    }

    public float getScale()
    {
        return scale;
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }


    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public boolean isShowTitle()
    {
        return isShowTitle;
    }

    public void setShowTitle(boolean isShowTitle)
    {
        this.isShowTitle = isShowTitle;
    }



    /**
     * 展现内容
     */
    private CopyOnWriteArrayList<HashMap<String, String>> show;

    /**
     * Creates the copy-on-write list on first call, so callers never get null. The returned list
     * is the live one.
     */
    public List<HashMap<String, String>> getShow() {
        if (show == null) {
            show = new CopyOnWriteArrayList<>();
        }
        return show;
    }

    /**
     * Replaces the contents in place rather than swapping the list, so a reference obtained
     * earlier from getShow sees the new entries.
     */
    public void setShow(List<HashMap<String, String>> show) {
        getShow().clear();
        getShow().addAll(show);
    }

    /**
     * Linear search for the first non-null map whose "id" value equals id; a null id or no match
     * returns null.
     */
    public HashMap<String, String> getCuteShowFromID(String id) {
        if (id != null) {
            final int length = getShow().size();
            for (int i = 0; i < length; i++) {
                HashMap<String, String> item = getShow().get(i);
                if (item != null && TextUtils.equals(item.get("id"), id)) {
                    // matched
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty string when no entry has that id, but null when the entry exists without
     * the key. For example, entries [{id:"a"}] give "" for ("b","x") and null for ("a","x").
     */
    public String getCuteShowValue(String id, String key) {

        HashMap<String, String> cuteShowFromID = getCuteShowFromID(id);
        if (cuteShowFromID == null) {
            return "";
        }
        return cuteShowFromID.get(key);
    }

    /**
     * Merges by id. A map with a new id is appended as is, so later changes to the caller's map
     * show through. A map whose id matches an existing entry has all its pairs copied onto that
     * entry, overwriting equal keys. A null map is ignored, and a map without a non-empty "id"
     * throws RuntimeException before anything changes.
     */
    public void addCuteShow(HashMap<String, String> show) {

        if (show != null) {
            String showId = show.get("id");
            if (TextUtils.isEmpty(showId)) {
                throw new RuntimeException("cuteShow do not contains KEY_ID, can not find place to add");
            }

            HashMap<String, String> cuteShowFromID = getCuteShowFromID(showId);
            if (cuteShowFromID == null) {
                // do add
                getShow().add(show);
            } else {
                // do fill content
                for (Map.Entry<String, String> mapItem : show.entrySet()) {
                    cuteShowFromID.put(mapItem.getKey(), mapItem.getValue());
                }
            }
        }
    }

    /**
     * Each map goes through addCuteShow in order, so repeated ids merge into the first entry. A
     * map lacking an id stops the loop with an exception, after the earlier maps are already
     * added.
     */
    public void addShowList(List<HashMap<String, String>> showList) {
        if (!CollectionUtils.isListEmpty(showList)) {
            for (HashMap<String, String> item : showList) {
                addCuteShow(item);
            }
        }
    }

    /**
     * A null or empty id, or an id with no entry, leaves the list unchanged.
     */
    public void removeCuteShow(String id) {
        if (!TextUtils.isEmpty(id)) {
            HashMap<String, String> item = getCuteShowFromID(id);
            if (item != null) {
                getShow().remove(item);
            }
        }
    }

    /**
     * Copies raw fields, not getters, so type 201 stays 201 even with a subscribe style; the
     * target's getType re-applies that mapping because style is copied too. Data, action, show
     * entries and the other non-layout fields are left alone. The target's id is overwritten.
     */
    public void copyStyleInfo(ItemInfoModel target) {
        if (target == null) {
            return;
        }

        target.setId(id);
        target.setType(type);
        target.setH(h);
        target.setW(w);
        target.setScale(scale);
        target.setSpace_h(space_h);
        target.setSpace_v(space_v);
        target.setStyle(style);
        target.setPosition(position);
    }

    public boolean isDoAction()
    {
        return isDoAction;
    }

    public void setDoAction(boolean doAction)
    {
        isDoAction = doAction;
    }

    public Object getLocalData() {
        return mLocalData;
    }

    public void setLocalData(Object localData) {
        mLocalData = localData;
    }
}
