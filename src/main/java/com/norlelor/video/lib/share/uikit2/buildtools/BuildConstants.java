/*
 * Holds shared constants for the uikit layer: image size and style suffixes, JSON field names,
 * view and corner ids, and enums for detail modules, module layouts, media, data interfaces and
 * page types. CardDataType and ItemFunctionType give each constant a string and offer a lookup
 * that checks whether an incoming string equals any constant's string. CARD_VIP_SUPPORT is filled
 * from CardDataType values when this class initializes, so that enum is initialized along with it.
 */
package com.norlelor.video.lib.share.uikit2.buildtools;

/**
 * All members are static, so callers reach them as BuildConstants.NAME without an instance.
 */
public class BuildConstants {
    
    /**
     * 都是图片属性，公共保留属性
     */
    public static final String SIZE_480_270 = "_480_270";
    /**
     * These size suffixes are plain strings. Their text is what gets appended or matched, so a
     * changed spelling changes every string built from them.
     */
    public static final String SIZE_480_320 = "_480_320";
    public static final String SIZE_480_360 = "_480_360";
    public static final String SIZE_552_368 = "_552_368";
    public static final String SIZE_720_405 = "_720_405";
    public static final String SIZE_260_360 = "_260_360";

    /**
     * STYLE_VIP is another suffix string, kept apart from the size suffixes above.
     */
    public static final String STYLE_VIP = "_vip";

    /**
     * DetailModule has the same constant names as ItemDetailType but is a separate type. A value
     * of one cannot be assigned to the other; at most they can be matched through name().
     */
    public enum DetailModule {
        UNKNOWN, 
        SINGLE_VIDEO, 
        VIDEO_OF_ALBUM, 
        VIDEO_OF_VARIETY;
    }

    /**
     * ItemDetailType has the same constants, in the same order, as DetailModule, so ordinals line
     * up too. Reordering one without the other breaks any mapping done by ordinal.
     */
    public enum ItemDetailType {
        UNKNOWN, 
        SINGLE_VIDEO, 
        VIDEO_OF_ALBUM, 
        VIDEO_OF_VARIETY
    }

    /**
     * CornerTypeOut is private, so only code inside BuildConstants can name it.
     */
    private enum CornerTypeOut {
        VIP
    }
    
    /**
     * SourceType has only two constants, HOME and MULTIPLE.
     */
    public enum SourceType {
        HOME,
        MULTIPLE
    }
    
    /**
     * ModuleType carries no string value, unlike CardDataType, so its constants expose only name()
     * and ordinal(). Inserting a constant in the middle shifts the ordinal of every constant after
     * it.
     */
    public enum ModuleType {
        CARD_TYPE_HOR,              /* 横版 */
        CARD_TYPE_ROUND,            /* 圆角 */
        CARD_TYPE_VER,              /* 竖版 */
        CARD_TYPE_MERGE_ROW,        /* 头条+精选 */
        CARD_TYPE_FIRST_ROW,        /* 头条 */
        CARD_TYPE_FUNCTION_ROW,     /* VIP+游戏+一句话 */
        CARD_TYPE_TWO_ITEM_ROW,     /* 左横右竖 */
        CARD_TYPE_THREE_ITEM_ROW,   /* 一横两竖 */
        CARD_TYPE_THREE_ITEM_ROW_2, /* 广告 */
        CARD_TYPE_SIX_ITEM_ROW,     /* 左大右小 */
        CARD_TYPE_PATCHWORK_ROW,    /* 拼图 */
        CARD_TYPE_RECENT_AI_ROLES,  /* 宝宝管家 小编推荐 */
        CARD_TYPE_LOCAL_RECORD,     /*本地播放记录*/
        CARD_TYPE_SMALL_WINDOW,     /* 小窗口 */
        DETAIL_EPISODE_LIST,        /* 详情选集 */
        DETAIL_RECOMM_DATA,         /*详情推荐*/
        SEARCH_DATA,                /*搜索*/
        RECORD_PAGE,                /*播放记录*/
    }
    
    /**
     * 支持VIP的卡片类型值列表
     */
    public static final String[] CARD_VIP_SUPPORT = new String[]{
        CardDataType.CARD_TYPE_FIRST_ROW.value, 
        CardDataType.CARD_TYPE_HOR.value, 
        CardDataType.CARD_TYPE_LOCAL_RECORD.value, 
        CardDataType.CARD_TYPE_PATCHWORK_ROW.value, 
        CardDataType.CARD_TYPE_THREE_ITEM_ROW.value, 
        CardDataType.CARD_TYPE_THREE_ITEM_ROW_2.value, 
        CardDataType.CARD_TYPE_VER.value, 
    };
    
    /**
     * 节目类型，卡片下面节目的类型
     */
    public enum MediaType {
        /**
         * UNKNOWN comes first, so it has ordinal 0 and comes first in values().
         */
        UNKNOWN,
        EPISODE,
        ALBUM, 
        COLLECTION,
        DIY
    }
    
    /**
     * Each constant holds the string that identifies the card type in data. Most are numeric text,
     * but CARD_TYPE_LOCAL_RECORD holds a word, so values must be compared as strings, never parsed
     * as numbers.
     */
    public enum CardDataType {
        /**
         * 默认样式
         */
        CARD_TYPE_DEFAULT("0"),
        /**
         * 普通横版
         */
        CARD_TYPE_HOR("101"),
        /**
         * 圆角
         */
        CARD_TYPE_ROUND("201"),
        /**
         * 普通竖版
         */
        CARD_TYPE_VER("401"),
        /**
         * 头条+精选
         */
        CARD_TYPE_MERGE_ROW("501"),
        /**
         * 头条
         */
        CARD_TYPE_FIRST_ROW("601"),
        /**
         * 支持VIP；游戏；一句话内容的展示卡片
         */
        CARD_TYPE_FUNCTION_ROW("701"),
        /**
         * 左侧横版 右侧竖版的样式
         */
        CARD_TYPE_TWO_ITEM_ROW("801"),
        /**
         * 一横两竖
         */
        CARD_TYPE_THREE_ITEM_ROW("901"),
        /**
         * 广告流的样式
         */
        CARD_TYPE_THREE_ITEM_ROW_2("1001"),
        /**
         * 左大右小
         */
        CARD_TYPE_SIX_ITEM_ROW("1101"),
        /**
         * 拼图
         */
        CARD_TYPE_PATCHWORK_ROW("1201"),
        /**
         * 本地播放记录
         */
        CARD_TYPE_LOCAL_RECORD("localRecord");
        
        /**
         * Set once by the constructor and not reassigned anywhere in this class, even though it is
         * not declared final.
         */
        private String value;
        
        /**
         * Enum constructors run once per constant when the enum initializes, which stores each
         * constant's string from its declaration.
         */
        CardDataType(String type) {
            this.value = type;
        }
        
        /**
         * Returns the stored string, for example "101" for CARD_TYPE_HOR and "localRecord" for
         * CARD_TYPE_LOCAL_RECORD.
         */
        public String getValue(){
            return this.value;
        }
        
        /**
         * Scans every constant in declaration order and returns true on the first exact,
         * case-sensitive match. "101" and "0" give true; " 101" and "LOCALRECORD" give false. A
         * null type gives false, because String.equals(null) is false.
         */
        public static boolean isCardTypeSupport(String type){
            for(CardDataType info : CardDataType.values()){
                if(info.getValue().equals(type)){
                    return true;
                }
            }
            
            return false;
        }
    }
        
    /**
     * Fields in an interface are implicitly public static final, so both titles are constants. "1"
     * means the card title is shown and "0" means it is hidden.
     */
    public interface CardTitle{
        /**
         * 卡片的头标题是否需要显示
         */
        public String TITLE_SHOW="1";//显示title
        /**
         * 卡片的头标题是否需要显示
         */
        public String TITLE_HIDE="0";//不显示title
    }
    
    /**
     * 进入详情页面的方式
     */
    public enum ItemFunctionType{
        /**
         * 点播正片、电影、展映、体育项目赛程及赛况回看等类别 播放
         */
        EPISODE("episode"),
        /**
         * 跳转到专辑详情页
         */
        ALBUM("album"),
        /**
         * 跳转到系列详情页
         */
        COLLECTION("collection"),
        /**
         * 跳转到类别单选页面
         */
        CATEGORY("category"),
        /**
         * 单片列表(详情页用这个)
         */
        CATEGORY_SINGLE("categorySingle"),
        /**
         *  多片列表(详情页用这个)
         */
        CATEGORY_MULTIPLE("categoryMultiple"),
        /**
         * 单片列表
         */
        SINGLE_LIST("singleList"),
        /**
         * 多片列表
         */
        MULTIPLE_LIST("multiPlst"),
        
        /**
         * 跳转VIP二级界面
         */
        VIP("VIP"), 
        /**
         * 跳转宝宝信息二级界面
         */
        BABY_INFO("babyInfo"),
        /**
         * 跳转播放记录
         */
        RECORD("record"),
        /** 
         * 搜索
         */
        SEARCH("search");
        
        
        /**
         * Holds the exact string for the function type. For example, MULTIPLE_LIST holds
         * "multiPlst" and VIP holds "VIP".
         */
        private String value;
        
        /**
         * Runs once per constant when the enum initializes, storing the string given in the
         * declaration.
         */
        ItemFunctionType(String value) {
            this.value = value;
        }
        
        /**
         * Returns the string stored for this constant, which is the form to compare against
         * incoming data.
         */
        public String getValue(){
            return this.value;
        }
        
        /**
         * Uses the same scan as isCardTypeSupport: an exact, case-sensitive equals against every
         * constant. "VIP" gives true but "vip" gives false, "multiPlst" gives true but "multiList"
         * gives false, and null gives false.
         */
        public static boolean isFunctionTypeSupport(String type){
            for(ItemFunctionType info : ItemFunctionType.values()){
                if(info.getValue().equals(type)){
                    return true;
                }
            }
            
            return false;
        }
    }
    
    /**
     * 接口枚举
     */
    public enum DataInterfaceType {
        /**
         * UNKNOWN is first, so it is ordinal 0 and the first entry of values().
         */
        UNKNOWN,

        /*资源类型*/
        RESOURCE,

        /*选集*/
        EPISODE_LIST,
        /*焦点集*/
        EPISODE_LIST_FOCUS,
        /*非焦点集*/
        EPISODE_LIST_NORMAL,

        /*播放记录*/
        PLAYRECORD,
        /*搜索*/
        SEARCH,
        /*收藏节目*/
        COLLECTION,
        /**
         * 本地播放记录
         */
        LOCALRECORD,
        /**
         * 详情页面小窗口
         */   
        DETAIL_SMALL_WINDOW
    }
    
    /**
     * 页面类型
     */
    public enum PageType {
        /**
         * UNKNOWN leads the list here as well, so every page type after it keeps its declared
         * position as its ordinal.
         */
        UNKNOWN, 
        HOME,
        DETAIL,
        PLAYRECORD,
        SEARCH,
        SINGLE_TOPIC,
        MULTIPLE_TOPIC
    }
    
    /**
     * The JSON_KEY constants are field names in JSON data. Only the string text matters for
     * matching, and it is case-sensitive, so "isShow" and "show" are distinct keys.
     */
    public static final String JSON_KEY_TIP_SIZE = "tip_size";
    /**
     * 标题 
     */
    public static final String JSON_KEY_TITLE = "title";
    /**
     * 标题尺寸  
     */
    public static final String JSON_KEY_TITLE_SIZE = "title_size";

    public static final String JSON_KEY_TITLE_COLOR = "title_color";
    public static final String JSON_KEY_ROW_NOLIMIT = "row_nolimit";
    
    public static final String JSON_KEY_ROWS = "rows";
    /**
     * 视图内容是否显示
     */
    public static final String JSON_KEY_SHOW = "show";
    public static final String JSON_KEY_SHOW_POSITION = "show_position";
    
    
    /**
     * 图片资源id
     */
    public static final String JSON_KEY_RESOURCE_ID = "resource_id";
    public static final String JSON_KEY_LAYOUT_STYLE = "layout_style";
    
    /**
     * In these constants the name and the key text differ in form; JSON_KEY_def_value holds
     * "default_value". Match against the string, not the constant name.
     */
    public static final String JSON_KEY_focus_value = "focus_value";
    public static final String JSON_KEY_def_value = "default_value";
    public static final String JSON_KEY_kvPairs = "kvPairs";
    
    
    
    /*页面数的Key*/
    public static final String JSON_KEY_page_count = "page_count";
    /**
     * JSON_KEY_page_count and JSON_KEY_page_index are separate keys, one holding a count and one
     * an index.
     */
    public static final String JSON_KEY_page_index = "page_index";

    /*数据的核心字段 */
    
    public static final String JSON_KEY_EPG = "epg";
    public static final String JSON_KEY_HEADER = "header";

    /**
     * 动画gif
     */
    public static final String JSON_KEY_gif = "gif";
    
    public static final String JSON_KEY_BODY = "body";

    /*数据的数组或者字段*/
    
    public static final String JSON_KEY_ISSHOW = "isShow";
    public static final String JSON_KEY_ISPLAYAD = "isPlayAd";
    public static final String JSON_KEY_STYLE = "style";

    public static final String JSON_KEY_style_suffix = "style_suffix";
    public static final String JSON_KEY_CARDNAME = "cardName";
    public static final String JSON_KEY_CARDICON = "cardIcon";
    public static final String JSON_KEY_ID = "id";
    public static final String JSON_KEY_DATA = "data";
    public static final String JSON_KEY_SUBTITLE = "subtitle";
    public static final String JSON_KEY_EXTEND = "extend";
    public static final String JSON_KEY_exp_time = "exp_time";
    /**
     * JSON_KEY_source_type holds "data_type", so the key in the data is "data_type" even though
     * the constant name says source.
     */
    public static final String JSON_KEY_source_type = "data_type";
    public static final String JSON_KEY_SCALE = "scale";
    public static final String JSON_KEY_ITEMS = "items";
    public static final String JSON_KEY_POSITION = "position";
    
    /*数据的字段*/
    public static final String JSON_KEY_ACTION = "action";
    /**
     * Item-level keys such as "type" and "action" share text with no other constant in this class,
     * so each reads one distinct field.
     */
    public static final String JSON_KEY_TYPE = "type";
    public static final String JSON_KEY_ROUTE = "route";
    public static final String JSON_KEY_PINGBACK = "pingback";

    /*数据的Item字段相关*/
    public static final String JSON_KEY_promptDesc = "promptDesc";
    public static final String JSON_KEY_desc = "desc";
    public static final String JSON_KEY_value = "value";
    /**
     * JSON_KEY_itemDataType keeps camelCase text, unlike the snake_case keys around it, and must
     * be spelled exactly that way.
     */
    public static final String JSON_KEY_itemDataType = "itemDataType";

    /*背景相关*/
    public static final String JSON_KEY_background_url = "background_url";

    /*外边距*/
    public static final String JSON_KEY_MG_B = "mg_b";
    /**
     * The margin keys follow the pattern mg_ plus one letter for the side (b, t, l, r).
     */
    public static final String JSON_KEY_MG_T = "mg_t";
    public static final String JSON_KEY_MG_L = "mg_l";
    public static final String JSON_KEY_MG_R = "mg_r";
    /*内边距*/
    public static final String JSON_KEY_PD_B = "pd_b";
    /**
     * The padding keys use the same side letters as the margin keys, with the prefix pd_ instead
     * of mg_.
     */
    public static final String JSON_KEY_PD_T = "pd_t";
    public static final String JSON_KEY_PD_L = "pd_l";
    public static final String JSON_KEY_PD_R = "pd_r";

    /*间距*/
    public static final String JSON_KEY_SPACE_H = "space_h";
    /**
     * Spacing has two keys, space_h and space_v, one for each direction.
     */
    public static final String JSON_KEY_SPACE_V = "space_v";

    public static final String JSON_KEY_name = "name";

    /*宽高*/
    public static final String JSON_KEY_H = "h";
    /**
     * The size keys are the single letters "w" and "h", so a typo in either matches no other
     * field.
     */
    public static final String JSON_KEY_W = "w";


    /*text相关*/
    public static final String JSON_KEY_text = "text";

    /**
     * JSON_KEY_uikit_version is one more key string; its text, not the constant name, is what is
     * matched.
     */
    public static final String JSON_KEY_uikit_version = "uikit_version";
    
    /* 角标使用 */

    /** 中间右下角 图片角标 */
    public static final String ID_CORNER_RANK = "ID_CORNER_RANK";
    /** 中间左下角 文本角标 */
    public static final String ID_CORNER_BG_LEFT = "ID_CORNER_BG_LEFT";
    /** 海报左上角 文本角标 */
    public static final String ID_CORNER_L_T = "ID_CORNER_L_T";
    /**
     * ID_CORNER_L_T_1 is a second top-left corner id, distinct from ID_CORNER_L_T because the
     * strings differ.
     */
    public static final String ID_CORNER_L_T_1 = "ID_CORNER_L_T_1";
    /** 海报右上角 图片角标*/
    public static final String ID_CORNER_R_T = "ID_CORNER_R_T";

    /** 直播GIF动图 */
    public static final String ID_LIVE = "ID_LIVE";

    /**
     * 角标id
     */
    public static final String CORNER_YONGQUAN = "share_corner_yongquan";

    /**
     * The share_corner_ strings form a separate set of corner identifiers from the ID_CORNER_ view
     * ids above, so the two sets are not interchangeable.
     */
    public static final String CORNER_DIANBO = "share_corner_fufeidianbo";

    public static final String CORNER_DUBO = "share_corner_dubo";

    public static final String CORNER_ZHUANTI = "share_corner_zhuanti";

    public static final String CORNER_VIP = "share_corner_vip";

    /**
     * 视图相关ID
     */
    public static final String ID_IMAGE = "ID_IMAGE";

    /**
     * The ID_ strings name views inside an item. Each holds its own name as text, so lookups
     * compare against that exact text.
     */
    public static final String ID_PLAYING_GIF = "ID_PLAYING_GIF";

    public static final String ID_TITLE = "ID_TITLE";
    /** 标题焦点态 */
    public static final String ID_TITLE_FOCUS = "ID_TITLE_FOCUS";

    public static final String ID_BG = "ID_BG";

    public static final String ID_INNER_BG = "ID_INNER_BG";

    /**
     * 角标描述文字，中间位置
     */
    public static final String ID_DESC = "ID_DESC";

    /** 左角标描述文字 */
    public static final String ID_DESC_L_B = "ID_DESC_L_B";
    /** 右角标描述文字 */
    public static final String ID_DESC_R_B = "ID_DESC_R_B";

    /**
     * 副标题
     */
    public static final String ID_SUB_TITLE = "ID_SUB_TITLE";
    /**
     * ID_CHANNEL_ID follows the same convention, with the string equal to the constant name.
     */
    public static final String ID_CHANNEL_ID = "ID_CHANNEL_ID";
    
    public static final String ID_SCORE = "ID_SCORE";

    /**
     * The two home small-window strings differ only by "_left", so matching them needs exact
     * comparison, not a prefix check.
     */
    public static final String HOME_SMALL_WINDOW = "small_window_pic";
    
    public static final String HOME_SMALL_WINDOW_LEFT = "small_window_left_pic";
    /**
     * 详情页面使用的小窗口
     */
    public static final String DETAIL_SMALL_WINDOW = "detail_small_window_pic";
        
    /**
     * 详情页面其他数据类型
     */
    public static final String DETAIL_OTHER = "detail_other";
    
    
    /**
     * SEARCH_RESULT is another plain string constant, "search_result".
     */
    public static final String SEARCH_RESULT = "search_result";
    
    /**
     * JSON_KEY_DEFAULT_FOCUS and JSON_KEY_SOURCE are snake_case or single-word keys, like most
     * keys above.
     */
    public static final String JSON_KEY_DEFAULT_FOCUS = "default_focus";
    public static final String JSON_KEY_SOURCE = "source";

    /**
     * JSON_KEY_SOURCE_DATA holds "sourceItemData" in camelCase, which differs from
     * JSON_KEY_SOURCE's "source". The two keys never match each other.
     */
    public static final String JSON_KEY_SOURCE_DATA = "sourceItemData";
}
