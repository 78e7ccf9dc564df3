/*
 * Serializable model for one page of data: where it sits in paging (page_index, request_pos), its
 * identity and naming, background and theme settings, update and session info, and four optional
 * recommendation strategies. All state lives in private fields with plain accessors, apart from
 * the strategy objects, which are public and assigned directly. Each strategy is a nested
 * RecStrategy, so a serialized Base carries its strategies with it. Only isBackgroundTurn is
 * converted on read: it is stored as an int and exposed as a boolean.
 */
package com.norlelor.video.lib.share.uikit2.model;

import java.io.Serializable;

public class Base implements Serializable {

    /**
     * Strategy holder with a flag and two free strings. isRec starts false, and type and bucket
     * stay null until assigned. It has no toString, so Base.toString prints each strategy as class
     * name plus hash, or null.
     */
    public static class RecStrategy implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized strategy data readable after compatible field
         * changes, instead of relying on a JVM-computed value.
         */
        private static final long serialVersionUID = 8862296555210604667L;
        public boolean isRec = false;
        public String type;
        public String bucket;
    }

    private String background;//轮播背景
    private int page_index;
    private long request_pos;
    private int id;// 唯一ID
    private String platform;
    private String name;
    private boolean has_next;//被动请求时判断是否需要继续请求(非必需)
    private String style_suffix;//风格后缀
    private int isBackgroundTurn;
    private String theme;//电影皮肤更换
    private long lastUpdateTime;
    private String sessionId;
    public RecStrategy recStrategy;//推荐策略
    public RecStrategy biFeedStrategy;//BI feed推荐策略
    public RecStrategy biPosterStrategy;//BI 海报推荐策略
    public RecStrategy biTab6TplStrategy;//BI tab6策略

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public long getRequest_pos() {
        return request_pos;
    }

    public void setRequest_pos(long request_pos) {
        this.request_pos = request_pos;
    }

    /**
     * True only when the stored int is exactly 1. For example, 0, 2 and -1 all give false, and an
     * unset field reads as 0, so false.
     */
    public boolean isBackgroundTurn() {
        return isBackgroundTurn == 1;
    }

    public void setIsBackgroundTurn(int isBackgroundTurn) {
        this.isBackgroundTurn = isBackgroundTurn;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStyle_suffix() {
        return style_suffix;
    }

    public void setStyle_suffix(String style_suffix) {
        this.style_suffix = style_suffix;
    }

    /**
     * The getter name differs from the setter's setHas_next. It returns false until set, because
     * boolean fields default to false.
     */
    public boolean getHasnext() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String bgurl) {
        this.background = bgurl;
    }


    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints isBackgroundTurn as the raw int rather than the boolean from isBackgroundTurn(). Null
     * strings appear as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "Base{" +
                "background='" + background + '\'' +
                ", page_index=" + page_index +
                ", request_pos=" + request_pos +
                ", id=" + id +
                ", platform='" + platform + '\'' +
                ", name='" + name + '\'' +
                ", has_next=" + has_next +
                ", style_suffix='" + style_suffix + '\'' +
                ", isBackgroundTurn=" + isBackgroundTurn +
                ", theme='" + theme + '\'' +
                ", lastUpdateTime=" + lastUpdateTime +
                ", sessionId='" + sessionId + '\'' +
                ", recStrategy=" + recStrategy +
                ", biFeedStrategy=" + biFeedStrategy +
                ", biPosterStrategy=" + biPosterStrategy +
                ", biTab6TplStrategy=" + biTab6TplStrategy +
                '}';
    }
}
