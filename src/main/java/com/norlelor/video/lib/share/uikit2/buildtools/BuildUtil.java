/*
 * Holds the card layout tables and the rules for picking fields when EPG records become card
 * items. initCardStyle fills two static maps keyed by card type values: one holds a JSON layout
 * string and the other a minimum item count. getCardStyle and getItemMinNum read those maps and
 * return null or -1 until initCardStyle has run, or when a key is unknown. The EPGData helpers
 * classify a record by its qipuId, flags and parent id. getResTitle and getResImage then choose
 * title text and a picture from the pair of media type and data interface type. getResImage asks
 * getImgSize for a size suffix based on page and card type, and resizeImage splices that suffix
 * into the fallback picture URL before its last dot.
 */
package com.norlelor.video.lib.share.uikit2.buildtools;

import com.alibaba.fastjson.JSONException;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants.CardDataType;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants.DataInterfaceType;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants.MediaType;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants.PageType;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;

import java.util.HashMap;
import java.util.List;

/**
 * The methods and both maps are static, so every caller shares one copy of the card style and
 * item-count tables.
 */
public class BuildUtil {
    /**
     * Matches the item_limit of 12 written into every style string that initCardStyle stores.
     */
    public static final int ITEM_MAX_NUM = 12;

    private static final String TAG = "BuildUtil";
    /**
     * Maps a card type value to the JSON layout text for that card. It is empty until
     * initCardStyle runs, and getCardStyle returns null for any key not put here.
     */
    private static HashMap<String, String> mCardStyleMap = new HashMap<>();
    /**
     * Keyed by the same card type values as mCardStyleMap; a key missing here makes
     * getItemMinNum return -1.
     */
    private static HashMap<String, Integer> mItemLimitMinMap = new HashMap<>();

    /**
     * 初始化卡片格式
     */
    public static void initCardStyle() {
        // Every style string below has the same outer shape: layout_id 1001, w 1920, identical
        // body and header blocks, space_v 48, item_limit 12, scale 1.08 and a single entry under
        // rows. They differ only in type, space_h and the size, count and style of their items.
        // Calling this again puts the same keys once more and replaces the earlier values.
        try {
            // Vertical card: five 296 by 410 items styled item_title_out, with space_h 50. Five
            // widths plus four gaps give 5 × 296 + 4 × 50 = 1680, the same total most rows below
            // reach.
            mCardStyleMap.put(CardDataType.CARD_TYPE_VER.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 401,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 50,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 296,\n" +
                    "            \"h\": 410,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 296,\n" +
                    "            \"h\": 410,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 296,\n" +
                    "            \"h\": 410,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 296,\n" +
                    "            \"h\": 410,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 296,\n" +
                    "            \"h\": 410,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
            // Horizontal card: four 375 by 250 items with space_h 60, so 4 × 375 + 3 × 60 = 1680.
            mCardStyleMap.put(CardDataType.CARD_TYPE_HOR.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 101,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 60,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
            // Merge-row card: a single 1680 by 247 item takes the whole 1680 span alone, so its
            // space_h of 48 has no neighbour to separate.
            mCardStyleMap.put(CardDataType.CARD_TYPE_MERGE_ROW.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 501,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 48,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 1680,\n" +
                    "            \"h\": 247,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
            // Patchwork row: same widths and spacing as the horizontal card (four 375-wide items,
            // space_h 60), but each item is 295 high instead of 250.
            mCardStyleMap.put(CardDataType.CARD_TYPE_PATCHWORK_ROW.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 1201,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 60,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 295,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 295,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 295,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 375,\n" +
                    "            \"h\": 295,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");

            // Round card: six square 250 items styled item_no_title, with the narrowest space_h,
            // 36, giving 6 × 250 + 5 × 36 = 1680.
            mCardStyleMap.put(CardDataType.CARD_TYPE_ROUND.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 201,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 36,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 250,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 250,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 250,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 250,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 250,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 250,\n" +
                    "            \"h\": 250,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");

            // Six-item row: six 246 squares styled item_no_title with space_h 40. 6 × 246 + 5 × 40
            // = 1676, four short of the 1680 the other rows reach.
            mCardStyleMap.put(CardDataType.CARD_TYPE_SIX_ITEM_ROW.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 1101,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 40,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 246,\n" +
                    "            \"h\": 246,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 246,\n" +
                    "            \"h\": 246,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 246,\n" +
                    "            \"h\": 246,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 246,\n" +
                    "            \"h\": 246,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 246,\n" +
                    "            \"h\": 246,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 246,\n" +
                    "            \"h\": 246,\n" +
                    "            \"style\": \"item_no_title\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");

            // Three-item row: three 520 by 346 items with space_h 60, so 3 × 520 + 2 × 60 = 1680.
            mCardStyleMap.put(CardDataType.CARD_TYPE_THREE_ITEM_ROW.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 901,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 60,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 520,\n" +
                    "            \"h\": 346,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 520,\n" +
                    "            \"h\": 346,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 520,\n" +
                    "            \"h\": 346,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");

            // Same widths and spacing as CARD_TYPE_THREE_ITEM_ROW; only the type value and the
            // item height (292 instead of 346) change.
            mCardStyleMap.put(CardDataType.CARD_TYPE_THREE_ITEM_ROW_2.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 1001,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 60,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 520,\n" +
                    "            \"h\": 292,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 520,\n" +
                    "            \"h\": 292,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 520,\n" +
                    "            \"h\": 292,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");

            // Two-item row: two 810 by 440 items separated by space_h 60, so 2 × 810 + 60 = 1680.
            mCardStyleMap.put(CardDataType.CARD_TYPE_TWO_ITEM_ROW.getValue(), "{\n" +
                    "  \"layout_id\": 1001,\n" +
                    "  \"layout_style\": {\n" +
                    "    \"type\": 801,\n" +
                    "    \"w\": 1920,\n" +
                    "    \"body\": {\n" +
                    "      \"h\": 0,\n" +
                    "      \"pd\": \"120,0,120,0\",\n" +
                    "      \"mg\": \"0,0,0,60\"\n" +
                    "    },\n" +
                    "    \"header\": {\n" +
                    "      \"h\": 74,\n" +
                    "      \"pd\": \"120,0,13,28\",\n" +
                    "      \"title_size\": 50,\n" +
                    "      \"title_color\": \"#f8f8f8\",\n" +
                    "      \"tip_size\": 24,\n" +
                    "      \"subtitle_color\": \"#f8f8f8\",\n" +
                    "      \"subtitle_size\": 31\n" +
                    "    },\n" +
                    "    \"space_v\": 48,\n" +
                    "    \"space_h\": 60,\n" +
                    "    \"item_limit\": 12,\n" +
                    "    \"row_nolimit\": 1,\n" +
                    "    \"scale\": 1.08,\n" +
                    "    \"rows\": [\n" +
                    "      {\n" +
                    "        \"items\": [\n" +
                    "          {\n" +
                    "            \"w\": 810,\n" +
                    "            \"h\": 440,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"w\": 810,\n" +
                    "            \"h\": 440,\n" +
                    "            \"style\": \"item_title_out\"\n" +
                    "          }\n" +
                    "        ]\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");


            // Each minimum equals the number of items in the single row of the matching style
            // string above: five for vertical, one for merge row, six for round and six-item row,
            // and so on. Changing a row's item count leaves this value out of step unless it is
            // changed here too.
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_VER.getValue(), 5);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_HOR.getValue(), 4);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_MERGE_ROW.getValue(), 1);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_PATCHWORK_ROW.getValue(), 4);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_ROUND.getValue(), 6);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_SIX_ITEM_ROW.getValue(), 6);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_THREE_ITEM_ROW.getValue(), 3);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_THREE_ITEM_ROW_2.getValue(), 3);
            mItemLimitMinMap.put(CardDataType.CARD_TYPE_TWO_ITEM_ROW.getValue(), 2);



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw JSON text, not a parsed object. The result is null before initCardStyle has
     * run, or for a type never registered, such as CARD_TYPE_LOCAL_RECORD, which getImgSize
     * handles but initCardStyle never stores.
     */
    public static String getCardStyle(String cardType) {
        String ret = null;
        // The size check makes an uninitialised map return null at once; a filled map gives the
        // same null for an unknown key.
        if (mCardStyleMap != null && mCardStyleMap.size() > 0) {
            ret = mCardStyleMap.get(cardType);
        }
        return ret;
    }
    /**
     * Returns the first-row item count registered for cardType, for example 5 for CARD_TYPE_VER or
     * 2 for CARD_TYPE_TWO_ITEM_ROW, with -1 meaning no entry.
     */
    public static int getItemMinNum(String cardType) {
        int ret = -1;
        if (mItemLimitMinMap != null && mItemLimitMinMap.size() > 0) {
            // The map holds Integer values, so an unregistered card type makes get return null;
            // it then keeps the -1 default, as does an empty map before initCardStyle has run.
            Integer min = mItemLimitMinMap.get(cardType);
            if (min != null) {
                ret = min;
            }
        }
        return ret;
    }

    /**
     * Treats a record as paid content when any one of its four flags equals exactly 1. A flag of
     * 0, 2 or any other value counts as unset, and a null VipInfo always gives false.
     */
    public static boolean isVipMedia(EPGData.VipInfo vipInfo) {
        if(vipInfo == null ) return false;
        if(vipInfo.isVip == 1 || vipInfo.isTvod == 1 || vipInfo.isCoupon == 1 || vipInfo.isPkg == 1)
            return true;
        return false;
    }

    public static boolean isInBlackList() {
        return false;
    }

    /**
     * Classifies by qipuId alone: negative ids are DIY, and non-negative ids are sorted by their
     * last two decimal digits.
     */
    public static MediaType getMediaType(EPGData data) {
        if(null == data) return MediaType.UNKNOWN;
        MediaType mediaType = MediaType.UNKNOWN;
        // This check comes first so the remainder below is never taken of a negative id, where
        // Java's % gives zero or less, e.g. -107 % 100 = -7.
        if(data.qipuId < 0) {
            return MediaType.DIY;
        } else {
            // qipuId 的末两位决定媒体类型
            long qipuIdMod = data.qipuId % 100;
            // Examples: 123400 and 123407 give EPISODE, 123401 and 123408 give ALBUM, 123402 gives
            // COLLECTION, and 123405 falls through to UNKNOWN. A qipuId of 0 leaves remainder 0
            // and so counts as EPISODE.
            if(qipuIdMod == 0 || qipuIdMod == 7) {
                mediaType = MediaType.EPISODE;
            } else if(qipuIdMod == 1 || qipuIdMod == 8) {
                mediaType = MediaType.ALBUM;
            } else if(qipuIdMod == 2) {
                mediaType = MediaType.COLLECTION;
            } else {
                mediaType = MediaType.UNKNOWN;
            }
        }

        return mediaType;
    }

    /**
     * A null record counts as having no source, so callers get true instead of an exception.
     */
    public static boolean isNotSource(EPGData data) {
        return data == null || data.sourceCode == 0;
    }

    /**
     * True when the record has no parent (parentId 0) or is its own parent. For example, qipuId
     * 500 with parentId 500 is a movie, parentId 499 is not, and null data gives false.
     */
    public static boolean isMovie(EPGData data){
        return (data != null && (data.parentId == 0 || data.qipuId == data.parentId));
    }

    /**
     * Guards both the record and its kvPairs, so if either is null the result is null instead of a
     * NullPointerException.
     */
    public static String getFunctionType(EPGData data) {
        return (data != null && data.kvPairs != null) ? data.kvPairs.functionType : null;
    }

    /**
     * data must be non-null because resName is read directly. When resName is null or empty the
     * result falls back to resDesc, which may itself be null.
     */
    public static String getTopicTitle(EPGData data) {
        String title = data.resName;
        return (title == null || title.isEmpty()) ? data.resDesc : title;
    }

    /**
     * Picks title text by interface type first, then by media type. Any pair not matched below, or
     * a match whose source fields are all empty, returns the empty string rather than null. data
     * must be non-null whenever a branch reads it.
     */
    public static String getResTitle(EPGData data, MediaType mediaType, DataInterfaceType interfaceType) {
        String title = "";
        // Resource results prefer the resource description. Album, collection and episode records
        // fall back to shortName, while DIY records have no fallback.
        if(interfaceType == DataInterfaceType.RESOURCE) {
            if(mediaType == MediaType.ALBUM || mediaType == MediaType.COLLECTION || mediaType == MediaType.EPISODE) {
                if(!StringUtil.isEmpty(data.resDesc)) {
                    title = data.resDesc;
                } else if(!StringUtil.isEmpty(data.shortName)){
                    title = data.shortName;
                }
            } else if(mediaType == MediaType.DIY) {
                if(!StringUtil.isEmpty(data.resDesc)) {
                    title = data.resDesc;
                }
            }
        } else if(interfaceType == DataInterfaceType.COLLECTION || interfaceType == DataInterfaceType.PLAYRECORD || interfaceType == DataInterfaceType.SEARCH) {
            // Favourites, play records and search results use only shortName, and only for albums
            // and episodes; a COLLECTION media type here yields the empty string.
            if(mediaType == MediaType.ALBUM || mediaType == MediaType.EPISODE) {
                if(!StringUtil.isEmpty(data.shortName)){
                    title = data.shortName;
                }
            }
        } else if(interfaceType == DataInterfaceType.EPISODE_LIST_NORMAL) {
            if(mediaType == MediaType.EPISODE) {

            }
        } else if(interfaceType == DataInterfaceType.LOCALRECORD) {

        }

        return title;
    }

    /**
     * Chooses a picture URL by interface type, then media type. resPic is returned unchanged,
     * while each fallback picture goes through resizeImage with a size suffix. Unmatched pairs and
     * empty source fields give the empty string.
     */
    public static String getResImage(EPGData data, MediaType mediaType, String cardType, PageType pageType, DataInterfaceType interfaceType) {
        String imgUrl = "";
        // Computed before the branches, so getImgSize runs on every call, including calls that
        // return resPic or nothing. cardType must be non-null when pageType is HOME,
        // MULTIPLE_TOPIC or DETAIL, because getImgSize calls equals on it.
        String imgSize = getImgSize(pageType, cardType);
        // Resource results take resPic first, returned without resizing. The fallback depends on
        // media type: albumPic for albums and episodes, coverPic for collections, and none for
        // DIY.
        if(interfaceType == DataInterfaceType.RESOURCE) {
            if(mediaType == MediaType.ALBUM || mediaType == MediaType.EPISODE) {
                if(!StringUtil.isEmpty(data.resPic)) {
                    imgUrl = data.resPic;
                } else if(!StringUtil.isEmpty(data.albumPic)){
                    imgUrl = resizeImage(data.albumPic, imgSize);
                }
            } else if(mediaType == MediaType.COLLECTION) {
                if(!StringUtil.isEmpty(data.resPic)) {
                    imgUrl = data.resPic;
                } else if(!StringUtil.isEmpty(data.coverPic)){
                    imgUrl = resizeImage(data.coverPic, imgSize);
                }
            } else if(mediaType == MediaType.DIY) {
                if(!StringUtil.isEmpty(data.resPic)) {
                    imgUrl = data.resPic;
                }
            }
        } else if(interfaceType == DataInterfaceType.COLLECTION || interfaceType == DataInterfaceType.PLAYRECORD || interfaceType == DataInterfaceType.SEARCH) {
            // From here on only albumPic is used, and it is always resized; these interface types
            // never read resPic.
            if(mediaType == MediaType.ALBUM || mediaType == MediaType.EPISODE) {
                if(!StringUtil.isEmpty(data.albumPic)){
                    imgUrl = resizeImage(data.albumPic, imgSize);
                }
            }
        } else if(interfaceType == DataInterfaceType.EPISODE_LIST) {
            // For EPISODE_LIST only episodes get a picture; albums and other media types return
            // the empty string.
            if(mediaType == MediaType.EPISODE) {
                if(!StringUtil.isEmpty(data.albumPic)){
                    imgUrl = resizeImage(data.albumPic, imgSize);
                }
            }
        } else if(interfaceType == DataInterfaceType.LOCALRECORD) {
            if(mediaType == MediaType.ALBUM || mediaType == MediaType.EPISODE) {
                if(!StringUtil.isEmpty(data.albumPic)){
                    imgUrl = resizeImage(data.albumPic, imgSize);
                }
            }
        } else if(interfaceType == DataInterfaceType.DETAIL_SMALL_WINDOW) {
            if(mediaType == MediaType.ALBUM || mediaType == MediaType.EPISODE) {
                if(!StringUtil.isEmpty(data.albumPic)){
                    imgUrl = resizeImage(data.albumPic, imgSize);
                }
            }
        }

        return imgUrl;
    }

    /**
     * Splices size into the URL just before its last dot. For example, poster.jpg with _480_320
     * becomes poster_480_320.jpg, and an empty size returns the URL unchanged.
     */
    public static String resizeImage(String url, String size) {
        // An empty URL yields the empty string, matching the empty defaults used by getResImage.
        if(StringUtil.isEmpty(url)) return "";

        // lastIndexOf scans the whole string, so the dot found is the right-most one even when
        // earlier segments also contain dots.
        int indexofPoint = url.lastIndexOf(".");
        if(indexofPoint >= 0) {
            StringBuilder sb = new StringBuilder(url);
            sb.insert(indexofPoint,size);

            return sb.toString();
        }

        // A URL with no dot at all becomes the empty string rather than being returned unresized.
        return "";
    }

    /**
     * Maps page type and card type to a size suffix of the form _W_H for resizeImage. The first
     * matching branch wins, and any other combination returns the empty string, which resizeImage
     * leaves as a no-op.
     */
    public static String getImgSize(PageType pageType, String cardType) {
        String imgSize = "";
        // Home and multi-topic pages size by card type, matching the registered card type values
        // plus the literal names small_window_pic and small_window_left_pic. cardType must be
        // non-null here because equals is called on it.
        if(pageType == PageType.HOME || pageType == PageType.MULTIPLE_TOPIC) {
            if(cardType.equals(CardDataType.CARD_TYPE_ROUND.getValue())) {
                imgSize = "_260_360";
            } else if(cardType.equals(CardDataType.CARD_TYPE_HOR.getValue())) {
                imgSize = "_480_320";
            } else if(cardType.equals(CardDataType.CARD_TYPE_VER.getValue())) {
                imgSize = "_260_360";
            } else if(cardType.equals(CardDataType.CARD_TYPE_TWO_ITEM_ROW.getValue())) {
                imgSize = "_480_270";
            } else if(cardType.equals(CardDataType.CARD_TYPE_THREE_ITEM_ROW.getValue())) {
                imgSize = "_480_320";
            } else if(cardType.equals(CardDataType.CARD_TYPE_THREE_ITEM_ROW_2.getValue())) {
                imgSize = "_480_270";
            } else if(cardType.equals(CardDataType.CARD_TYPE_PATCHWORK_ROW.getValue()) || cardType.equals(CardDataType.CARD_TYPE_LOCAL_RECORD.getValue())) {
                // CARD_TYPE_LOCAL_RECORD shares the patchwork suffix even though initCardStyle
                // stores no style or minimum for it.
                imgSize = "_480_360";
            } else if(cardType.equals(CardDataType.CARD_TYPE_MERGE_ROW.getValue())) {
                imgSize = "_480_270";
            } else if(cardType.equals(CardDataType.CARD_TYPE_SIX_ITEM_ROW.getValue())) {
                imgSize = "_260_360";
            } else if(cardType.equals("small_window_pic")) {
                imgSize = "_720_405";
            } else if(cardType.equals("small_window_left_pic")) {
                imgSize = "_260_360";
            }
        } else if(pageType == PageType.DETAIL) {
            // On detail pages only detail_small_window_pic gets _720_405; every other card type,
            // unknown ones included, gets _480_320.
            if(cardType.equals("detail_small_window_pic")) {
                imgSize = "_720_405";
            } else {
                imgSize = "_480_320";
            }
        } else if(pageType == PageType.SEARCH || pageType == PageType.SINGLE_TOPIC || pageType == PageType.PLAYRECORD) {
            // Search, single-topic and play-record pages ignore cardType and always use _260_360.
            // A null cardType therefore passes only on these pages and on page types no branch
            // lists.
            imgSize = "_260_360";
        }

        return imgSize;
    }

    /**
     * Plain holder for one item's layout values, with fields named after keys of the style JSON
     * (w, h, style, space_v, space_h, scale) plus a position. Nothing in this class fills or reads
     * it, and the pixel sizes in the style strings all fit in a short.
     */
    public static class ItemStyle {
        public short w;
        public short h;
        public String style;
        public short space_v;
        public short space_h;
        public short position;
        public float scale;
    }

    public static EPGData getHomeFirstRowCardInfo(CardInfoModel cardInfoModel) {
        List<ResData> resGroupDataList = cardInfoModel.getSourceData().toJavaObject(ResGroupData.class).data;

        return null;
    }
}
