/*
 * Serializable description of one UI card: its identity, layout (header, body, rows, spacing,
 * scale), text, ads, nested subcards, recommendation items and raw source data. Most members are
 * plain accessors. getType derives the card type from source and layout_id before falling back to
 * the stored type. A block of body and header getters returns fixed defaults when those parts are
 * absent, so layout code can read them without null checks. Equality and hashing use only id, so
 * cards with the same id count as the same card in lists and hash-based collections.
 */
package com.norlelor.video.lib.share.uikit2.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv2.model.Album;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class CardInfoModel implements Serializable {
    private static final long serialVersionUID = 4517666877416460968L;
    private int id;
    private String subcardId;
    /**
     * Stored type. getType returns it only when none of its source or layout_id rules match.
     * toString prints this raw field, not the derived value.
     */
    private int type;// 类型
    private String icon;
    private int layout_id;
    private boolean mIsKnowledge;//判断当前卡片是否是知识卡，默认false
    public boolean needModify = true;//标识卡片是否需要修改，可能修改卡片类型等
    private String title;
    public List<Advertisement> advertisement;
    public Map<String, String> BI_pingback;
    public List<ItemInfoModel> magicChangeItemInfoModels;
    private String subtitle;
    private String source;//数据来源
    // 卡片对应的详情信息，<strong>数据来自干预</strong>
    private Album mDetailAlbum;
    private CardHeader header;
    private List<Row> rows;
    private List<CardInfoModel> subcards;
    private CardBody body;
    private int w;
    private long utime;
    private short row_nolimit;
    private int space_v;
    private int space_h;
    private float scale; //1从封面图开始等比放大，0从封面图以中心缩小到焦点图大小
    public WeakReference<Object> detailCreateInfo;
    private String name;
    private long resource_id;
    private String title_tips;
    public List<BI_Item> BI_items;//实时推荐需要使用的数据集合
    private String background; //选择item之后的背景图

    //卡片数据内容
    private JSONObject sourceData;

    /**
     * Kept as a string. getIsPlayAd turns it into a boolean.
     */
    private String isPlayAd;

    public String getBackground() {
        return background;
    }

    public void setBackground(String src) {
        this.background = src;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubcardId() {
        return subcardId;
    }

    public void setSubcardId(String subcardId) {
        this.subcardId = subcardId;
    }

    /**
     * Rules are checked in order and the first match wins. Source "app" or "appStore" gives 1001,
     * and "carouselhistory" gives 1002. Next, layout_id 1050 gives 1004, then source
     * "recordRecommend" gives 1005 and "record" gives 1020. For example, source "recordRecommend"
     * with layout_id 1050 yields 1004, because the layout check comes first. TextUtils.equals is
     * null-safe, so a null source skips the source rules. A value passed to setType is ignored
     * whenever a rule matches.
     */
    public int getType() {

        if (TextUtils.equals("app", getSource())) {
            return 1001;
        } else if (TextUtils.equals("appStore", getSource())) {
            return 1001;
        } else if (TextUtils.equals("carouselhistory", getSource())) {
            return 1002;
        } else if (this.layout_id == 1050) {
            return 1004;
        } else if (TextUtils.equals("recordRecommend", getSource())) {
            return 1005;
        }else if(TextUtils.equals("record",getSource())){
            return 1020;
        }
        return type;
    }

    public boolean getIsPlayAd() {
        // True only for exactly "1". Null, "0" or "true" all give false.
        return TextUtils.equals(isPlayAd, "1") ? true : false;
    }

    public void setIsPlayAd(String isPlay) {
        this.isPlayAd = isPlay;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CardHeader getHeader() {
        return header;
    }

    public void setHeader(CardHeader header) {
        this.header = header;
    }

    public CardBody getBody() {
        return body;
    }

    public void setBody(CardBody body) {
        this.body = body;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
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

    public short getRow_nolimit() {
        return row_nolimit;
    }

    public void setRow_nolimit(short row_nolimit) {
        this.row_nolimit = row_nolimit;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public long getResource_id() {
        return resource_id;
    }

    public void setResource_id(long resource_id) {
        this.resource_id = resource_id;
    }

    public String getTitle_tips() {
        return title_tips;
    }

    public void setTitle_tips(String title_tips) {
        this.title_tips = title_tips;
    }

    /**
     * No-op when body is null, so a height set before setBody is lost rather than stored.
     */
    public void setBodyH(int h) {
        if (this.body != null)
            this.body.setH(h);
    }

    /*******************************
     * 下面方法用来安全访问卡片body和header的属性
     ********************************/

    public int getBodyH() {
        // A missing body and a body with height 0 both read as 0, so callers cannot tell them
        // apart. The same holds for each padding and margin getter below.
        return body != null ? body.getH() : 0;
    }

    public int getBodyPd_l() {
        return body != null ? body.getPd_l() : 0;
    }

    public int getBodyPd_r() {
        return body != null ? body.getPd_r() : 0;
    }

    public int getBodyPd_t() {
        return body != null ? body.getPd_t() : 0;
    }

    public int getBodyPd_b() {
        return body != null ? body.getPd_b() : 0;
    }

    public int getBodyMg_l() {
        return body != null ? body.getMg_l() : 0;
    }

    public int getBodyMg_r() {
        return body != null ? body.getMg_r() : 0;
    }

    public int getBodyMg_t() {
        return body != null ? body.getMg_t() : 0;
    }

    public int getBodyMg_b() {
        return body != null ? body.getMg_b() : 0;
    }

    /**
     * Like setBodyH, this does nothing without a body.
     */
    public void setBodyMg_b(int h) {
        if (body != null)
            body.setMg_b(h);
    }

    public int getHeaderH() {
        return header != null ? header.getH() : 0;
    }

    public int getHeaderPd_l() {
        return header != null ? header.getPd_l() : 0;
    }

    /**
     * Defaults to true without a header, unlike the numeric header getters, which default to 0.
     */
    public boolean getHeaderIsShowIcon(){
        return header != null ? header.isShowIcon() : true;
    }

    public int getHeaderPd_r() {
        return header != null ? header.getPd_r() : 0;
    }

    public int getHeaderPd_t() {
        return header != null ? header.getPd_t() : 0;
    }

    public int getHeaderPd_b() {
        return header != null ? header.getPd_b() : 0;
    }

    public int getHeaderTitle_size() {
        return header != null ? header.getTitle_size() : 0;
    }

    public String getHeaderTitle_color() {
        // Without a header this returns the literal colour string "#f8f8f8". If a header exists
        // but its title colour is null, null is returned as is.
        return header != null ? header.getTitle_color() : "#f8f8f8";
    }

    public int getHeaderSubtitle_size() {
        // Non-positive header values are clamped to 0. For example, -2 becomes 0 and 14 stays 14.
        return header != null && header.getSubtitle_size() > 0 ? header.getSubtitle_size() : 0;
    }

    public String getHeaderSubtitle_color() {
        // Falls back to "#f8f8f8" both when the header is missing and when its subtitle colour is
        // null, unlike getHeaderTitle_color.
        return header != null && header.getSubtitle_color() != null ? header.getSubtitle_color() : "#f8f8f8";
    }

    public int getHeaderTip_size() {
        return header != null ? header.getTip_size() : 0;
    }

    public void setAdvertisement(List<Advertisement> mAdvertisement) {
        this.advertisement = mAdvertisement;
    }

    public List<Advertisement> getAdvertisement() {
        return advertisement;
    }

    public List<CardInfoModel> getSubcards() {
        return subcards;
    }

    public void setSubcards(List<CardInfoModel> cards) {
        this.subcards = cards;
    }

    @Override
    public String toString() {
        // itemSize is recomputed on each call by walking all rows, and rows is printed through
        // each Row's own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("CardInfoModel").append("{");
        sb.append("type=").append(type);
        sb.append(", needModify=").append(needModify);
        sb.append(", id=").append(id);
        sb.append(", title='").append(title).append('\'');
        sb.append(", title_tips='").append(title_tips).append('\'');
        sb.append(", source='").append(source).append('\'');
        sb.append(", itemSize = ").append(getItemModelListSize());
        sb.append(", row").append(rows);
        sb.append("}");
        return sb.toString();
    }

    public int getLayout_id() {
        return layout_id;
    }

    public void setLayout_id(int layout_id) {
        this.layout_id = layout_id;
    }

    /**
     * Sum of item counts over all rows, 0 when rows is null. For example, rows of 3 and 5 items
     * give 8. A null element in rows counts as 0.
     */
    public int getItemModelListSize() {
        int size = 0;
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                size += null == rows.get(i) ? 0 : rows.get(i).getItemsSize();
            }
        }

        return size;
    }

    /**
     * One entry of the BI_items list, held as public fields with no accessors. It carries a video
     * id, rank, weight, channel, tag and recommendation source and reason.
     */
    public static class BI_Item implements Serializable {
        private static final long serialVersionUID = 7331500422364015380L;

        public long tv_id;
        public int rank;
        public float weight;
        public long channel_id;
        public String tag_name;
        public String rec_source;//推荐来源标识
        public String rec_reason;//推荐理由
    }

    public JSONObject getSourceData() {
        return sourceData;
    }

    public void setSourceData(JSONObject sourceData) {
        this.sourceData = sourceData;
    }

    public Album getDetailAlbum() {
        return mDetailAlbum;
    }

    public void setDetailAlbum(Album album) {
        this.mDetailAlbum = album;
    }

    public boolean getIsKnowledge() {
        return mIsKnowledge;
    }

    public void setIsKnowledge(boolean isKnowledge) {
        this.mIsKnowledge = isKnowledge;
    }

    /**
     * Two cards are equal whenever their ids match, even if every other field differs. hashCode
     * follows id, so hash-based collections group cards with the same id.
     */
    @Override
    public boolean equals(Object obj) {
        // Object.equals is identity here, so the same instance returns true without further
        // checks.
        if(super.equals(obj)) {
            return true;
        }
        // Rejects null and other types. Subclass instances pass and are compared by id.
        if(!(obj instanceof CardInfoModel)) {
            return false;
        }
        CardInfoModel info = (CardInfoModel)obj;
        // Only id is compared. Two cards whose id was never set both hold 0 and are therefore
        // equal.
        if(info.id == this.id) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals, since equal ids give equal hashes.
        return id;
    }
}
