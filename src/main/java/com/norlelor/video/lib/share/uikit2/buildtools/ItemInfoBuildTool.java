/*
 * Turns EPG data entries into item models for the UI kit. buildStandardItems and buildStandardItem
 * wrap ChildStandardItem objects around the result of buildItemInfoModel, which converts the JSON
 * from buildItem into an ItemInfoModel. buildItem works out the entry's media type, builds a
 * "show" array of corner, title and image entries, and writes the layout fields from the
 * ItemStyle. The ItemStyle is shared state: buildTitle may overwrite its style, so buildShows runs
 * before setLayoutInfo, and buildItem then restores the old style so the next item built with the
 * same object starts from it.
 */
package com.norlelor.video.lib.share.uikit2.buildtools;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.share.uikit2.item.ChildStandardItem;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemInfoBuildTool
{
        private static final String TAG = "ItemInfoBuildTool";

        /**
         * Returns null, not an empty list, when the input list is null or empty; otherwise it
         * returns one item per entry, in input order. buildItemInfoModel falls back to a default
         * ItemInfoModel, so an entry whose JSON could not be built still yields an item, with an
         * empty model.
         */
        public static List<ChildStandardItem> buildStandardItems(List<EPGData> epgDataList, BuildUtil.ItemStyle itemStyle, BuildConstants.PageType pageType, String templateName, BuildConstants.DataInterfaceType interfaceType)
        {
                List items = null;

                if (epgDataList != null)
                {
                        if (epgDataList.size() > 0)
                        {
                                items = new ArrayList();
                                for (int i = 0; i < epgDataList.size(); i++)
                                {
                                        // The same itemStyle object is passed for every entry;
                                        // buildItem restores its style after each call, so one
                                        // entry's missing title does not mark the following
                                        // entries as untitled.
                                        ItemInfoModel itemInfoModel = buildItemInfoModel(epgDataList.get(i), itemStyle, pageType, templateName, interfaceType);
                                        if (itemInfoModel != null)
                                        {
                                                ChildStandardItem standardItem = new ChildStandardItem();
                                                standardItem.setModel(itemInfoModel);
                                                items.add(standardItem);
                                        }
                                }
                                LogUtil.debug("ItemInfoBuildTool","items size = " + items.size());
                        }

                }

                return items;
        }

        public static ChildStandardItem buildStandardItem(EPGData epgData, BuildUtil.ItemStyle itemStyle, BuildConstants.PageType pageType, String templateName, BuildConstants.DataInterfaceType interfaceType)
        {
                ChildStandardItem standardItem = null;
                if (epgData != null)
                {
                        standardItem = new ChildStandardItem();
                        ItemInfoModel itemInfoModel = buildItemInfoModel(epgData, itemStyle, pageType, templateName, interfaceType);
                        if (itemInfoModel != null) {
                                standardItem.setModel(itemInfoModel);
                        }
                }

                return standardItem;
        }

        /**
         * Passes true for isNeedShowItemTitle, so the title only drops out when the resolved title
         * text is empty. Starting from a new ItemInfoModel means a null result from buildItem
         * gives an empty model rather than null.
         */
        public static ItemInfoModel buildItemInfoModel(EPGData epgData, BuildUtil.ItemStyle itemStyle, BuildConstants.PageType pageType, String templateName, BuildConstants.DataInterfaceType interfaceType)
        {
                ItemInfoModel itemInfoModel = new ItemInfoModel();
                JSONObject itemInfo = buildItem(epgData, itemStyle, pageType, templateName, interfaceType, true);
                if (itemInfo != null) {
                        itemInfoModel = itemInfo.toJavaObject(ItemInfoModel.class);
                }
                return itemInfoModel;
        }

        /**
         * Returns null when epgData or itemStyle is null, when the media type is UNKNOWN, or when
         * a Throwable is raised before the JSON object is created. A Throwable raised after that
         * point is logged and the object built so far is returned, so it may lack the "show",
         * "type", layout or "itemDataType" entries.
         */
        public static JSONObject buildItem(EPGData epgData, BuildUtil.ItemStyle itemStyle, BuildConstants.PageType pageType, String templateName, BuildConstants.DataInterfaceType interfaceType, boolean isNeedShowItemTitle)
        {
                JSONObject itemInfo = null;
                try
                {
                        if ((epgData != null) && (itemStyle != null))
                        {
                                BuildConstants.MediaType mediaType = BuildUtil.getMediaType(epgData);
                                if (mediaType == BuildConstants.MediaType.UNKNOWN)
                                {
                                        LogUtil.debug("ItemInfoBuildTool","build page - buildItem mediaType is null ");
                                } else {
                                        itemInfo = new JSONObject();
                                        // Saved because buildTitle may set itemStyle.style to
                                        // "item_no_title" while the shows are built.
                                        String originalStyle = itemStyle.style;
                                        try
                                        {
                                                // Built before setLayoutInfo so that a style changed
                                                // by buildTitle is the one written into the layout
                                                // fields.
                                                JSONArray shows = buildShows(mediaType, epgData, itemStyle, pageType, templateName, interfaceType, isNeedShowItemTitle);
                                                itemInfo.put("type", Integer.valueOf(201));
                                                setLayoutInfo(itemStyle, itemInfo);
                                                itemInfo.put("show", shows);
                                        } finally {
                                                // Runs even when building throws, so the caller's
                                                // shared ItemStyle does not keep the temporary
                                                // style.
                                                itemStyle.style = originalStyle;
                                        }
                                        // Stores the media type enum itself; it sits after the
                                        // finally block, so it is skipped when building the shows
                                        // or the layout throws.
                                        itemInfo.put("itemDataType", mediaType);
                                }
                        }
                } catch (Throwable td) {
                        LogUtil.debug("ItemInfoBuildTool","build page - build item error = " + td.toString());
                }
                return itemInfo;
        }

        /**
         * Copies the size, spacing, scale and style fields into the item JSON, and does nothing if
         * either argument is null.
         */
        public static void setLayoutInfo(BuildUtil.ItemStyle itemStyle, JSONObject itemInfo)
        {
                if ((itemStyle != null) && (itemInfo != null))
                {
                        LogUtil.debug("ItemInfoBuildTool","itemInfoModel style = " + itemStyle.style);
                        itemInfo.put("h", Short.valueOf(itemStyle.h));
                        itemInfo.put("w", Short.valueOf(itemStyle.w));
                        itemInfo.put("space_h", Short.valueOf(itemStyle.space_h));
                        itemInfo.put("space_v", Short.valueOf(itemStyle.space_v));
                        itemInfo.put("scale", Float.valueOf(itemStyle.scale));
                        itemInfo.put("style", itemStyle.style);
                        // A negative position is treated as unset and leaves the "position" key
                        // out.
                        if (itemStyle.position >= 0) {
                                itemInfo.put("position", Short.valueOf(itemStyle.position));
                        }
                }
        }

        /**
         * Entries are appended in a fixed order: left-top corner, right-top corner, title, image.
         * addObject drops null entries, but the title and image entries are objects even when
         * their text or value is null, so only corners can be missing.
         */
        public static JSONArray buildShows(BuildConstants.MediaType mediaType, EPGData epgData, BuildUtil.ItemStyle itemStyle, BuildConstants.PageType pageType, String templateName, BuildConstants.DataInterfaceType interfaceType, boolean isNeedShowItemTitle)
        {
                JSONArray jsonShows = new JSONArray();
                buildCorner(epgData, jsonShows, templateName, pageType);
                addObject(jsonShows, buildTitle(epgData, mediaType, itemStyle, pageType, interfaceType, isNeedShowItemTitle));
                addObject(jsonShows, buildImage(epgData, mediaType, templateName, pageType, interfaceType));
                return jsonShows;
        }

        /**
         * Skipping null keeps optional entries from leaving null elements in the array.
         */
        public static void addObject(JSONArray jsonShows, Object object)
        {
                if (object != null) {
                        jsonShows.add(object);
                }
        }

        /**
         * Corners are added only for EPISODE and ALBUM media types; the media type is worked out
         * again here from the entry rather than taken from the caller.
         */
        private static void buildCorner(EPGData epgData, JSONArray jsonShows, String templateID, BuildConstants.PageType pageType)
        {
                BuildConstants.MediaType mediaType = BuildUtil.getMediaType(epgData);
                    if ((mediaType == BuildConstants.MediaType.EPISODE) || (mediaType == BuildConstants.MediaType.ALBUM))
                {
                        addObject(jsonShows, buildLTCorner(epgData, templateID, pageType));
                        addObject(jsonShows, buildRTCorner(epgData, templateID, pageType));
                }
        }

        private static JSONObject buildLTCorner(EPGData epgData, String templateID, BuildConstants.PageType pageType)
        {
                JSONObject leftTopCorner = null;
                // On the HOME page only templates listed in CARD_VIP_SUPPORT get a left-top
                // corner; on every other page type the corner is built.
                if ((pageType == BuildConstants.PageType.HOME) && (!Arrays.asList(BuildConstants.CARD_VIP_SUPPORT).contains(templateID))) {
                        return leftTopCorner;
                }
                // The corner name is null for non-VIP media, yet the entry is still built and
                // added with a null value.
                String corner = getLTCorner(epgData);
                leftTopCorner = buildCute("ID_CORNER_L_T", "value", corner);
                return leftTopCorner;
        }

        /**
         * Returns null, so addObject adds no right-top corner.
         */
        private static JSONObject buildRTCorner(EPGData epgData, String templateID, BuildConstants.PageType pageType)
        {
                return null;
        }

        private static String getLTCorner(EPGData epgData) {
                String corner = null;
                corner = getVipCorner(epgData);
                return corner;
        }

        /**
         * Gives the "share_corner_vip" resource name when BuildUtil.isVipMedia accepts the entry's
         * vipInfo, otherwise null.
         */
        private static String getVipCorner(EPGData epgData)
        {
                String corner = null;
                if (BuildUtil.isVipMedia(epgData.vipInfo)) {
                        corner = "share_corner_vip";
                }
                return corner;
        }

        /**
         * This method changes the caller's ItemStyle as a side effect. When titles are not wanted,
         * or the resolved title is empty, style is set to "item_no_title"; buildItem restores the
         * previous value once the item's layout is written. The title entry is still added,
         * possibly with a null text.
         */
        private static JSONObject buildTitle(EPGData epgData, BuildConstants.MediaType mediaType, BuildUtil.ItemStyle itemStyle, BuildConstants.PageType pageType, BuildConstants.DataInterfaceType interfaceType, boolean isNeedShowItemTitle)
        {
                JSONObject titleCute = null;
                String res = null;
                        res = BuildUtil.getResTitle(epgData, mediaType, interfaceType);
                    LogUtil.debug("ItemInfoBuildTool","cardTitle , showItemTitle , item build title = " + res + "," + isNeedShowItemTitle + "," + itemStyle.style);
                        if ((!isNeedShowItemTitle) || (StringUtil.isEmpty(res))) {
                        itemStyle.style = "item_no_title";
                }
                titleCute = buildCute("ID_TITLE", "text", res);
                return titleCute;
        }

        /**
         * Prefers resFocus over focus and returns null when both are empty, so the result can go
         * straight to addObject.
         */
        private static JSONObject buildFocusTitle(EPGData epgData)
        {
                JSONObject titleCute = null;
                String focusTitle = null;
                if (!StringUtil.isEmpty(epgData.resFocus)) {
                        focusTitle = epgData.resFocus;
                } else if (!StringUtil.isEmpty(epgData.focus)) {
                        focusTitle = epgData.focus;
                }
                if (!StringUtil.isEmpty(focusTitle))
                {
                        titleCute = new JSONObject();
                        titleCute.put("id", "ID_SUB_TITLE");
                        titleCute.put("text", focusTitle);
                }
                return titleCute;
        }

        /**
         * The image entry is created even when BuildUtil.getResImage gives null, so the show array
         * ends with an ID_IMAGE entry.
         */
        private static JSONObject buildImage(EPGData epgData, BuildConstants.MediaType mediaType, String templateID, BuildConstants.PageType pageType, BuildConstants.DataInterfaceType interfaceType)
        {
                String res = BuildUtil.getResImage(epgData, mediaType, templateID, pageType, interfaceType);
                JSONObject iamgeCute = buildCute("ID_IMAGE", "value", res);
                return iamgeCute;
        }

        /**
         * Returns a new object holding "id" plus one key named by the caller; for example
         * ("ID_IMAGE", "value", url) gives {id: ID_IMAGE, value: url}.
         */
        public static JSONObject buildCute(String id, String field, String value)
        {
                JSONObject cuteItem = new JSONObject();
                cuteItem.put("id", id);
                cuteItem.put(field, value);
                return cuteItem;
        }
}
