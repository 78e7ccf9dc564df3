/*
 * Builds page models from server data. buildHomePageInfo walks a group of resource entries,
 * filters cards by template type and source, and turns each remaining entry into a CardInfoModel
 * through CardInfoBuildTool, adding a title and logo icon when the card has a title.
 * BuildVideoList cuts a flat list of entries into rows of five and builds one vertical card per
 * full row. Both start from a new PageInfoModel and call setCards only when there is data to build
 * from.
 */
package com.norlelor.video.lib.share.uikit2.buildtools;

import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.share.uikit2.model.Base;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.dynamic.DynamicDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;

import java.util.ArrayList;
import java.util.List;

public class PageInfoBuildTool {
    private static final String TAG = "PageInfoBuildTool";

    public static PageInfoModel buildHomePageInfo(ResGroupData resGroupData, BuildConstants.SourceType sourceType) {
        LogUtil.debug(TAG, "build page start = " + SystemClock.elapsedRealtime());
        PageInfoModel pageInfoModel = new PageInfoModel();
        Base base = new Base();
        // Paging info is copied whenever the group exists, even if it holds no usable cards.
        if (resGroupData != null) {
            base.setRequest_pos(resGroupData.pos);
            base.setHas_next(resGroupData.hasMore);
        }
        pageInfoModel.setBase(base);
        List<CardInfoModel> cards = new ArrayList<>();
        // With no data the model is returned with its base set but without setCards being called.
        if ((resGroupData == null) || (resGroupData.data == null) || (resGroupData.data.size() <= 0)) {

            LogUtil.debug(TAG, "home data is invalid.");
        } else {
            for (int i = 0; i < resGroupData.data.size(); i++) {
                ResData datatemp = resGroupData.data.get(i);
                // Entries with no kvPairs or no EPG data are skipped without a log line.
                if ((datatemp != null) && (datatemp.kvPairs != null) && (datatemp.epg != null) && (datatemp.epg.size() != 0)) {

                    String cardType = datatemp.kvPairs.templateId;
                    LogUtil.debug(TAG, "build page - card type is = " + cardType);
                    CardInfoModel cardInfoModel = null;
                    if (StringUtil.isEmpty(cardType)) {
                        continue;
                    }

                    // For MULTIPLE sources, first-row and local-record cards are dropped before
                    // the other type checks.
                    if ((BuildConstants.SourceType.MULTIPLE == sourceType) && ((BuildConstants.CardDataType.CARD_TYPE_FIRST_ROW.getValue().equals(cardType)) || (BuildConstants.CardDataType.CARD_TYPE_LOCAL_RECORD.getValue().equals(cardType)))) {

                        continue;
                    }
                    // Function-row cards are never built, whatever the source type.
                    if (BuildConstants.CardDataType.CARD_TYPE_FUNCTION_ROW.getValue().equals(cardType)) {

                        LogUtil.debug(TAG, "card type filter 701.");
                        continue;
                    }
                    if (!BuildConstants.CardDataType.isCardTypeSupport(cardType)) {

                        LogUtil.debug(TAG, "card type not support = " + cardType);
                        continue;
                    }

                    JSONObject styleInfo = null;
                    try {
                        // A card type with no style string, or a style that fails to parse, gives
                        // a null styleInfo, which is passed on to buildCommonCardInfo as it is.
                        styleInfo = (BuildUtil.getCardStyle(cardType) != null ? JSONObject.parseObject(BuildUtil.getCardStyle(cardType)) : null);

                    } catch (Exception e) {

                        styleInfo = null;
                    }

                    boolean showItemTitle = CardInfoBuildTool.isShowItemTitle(datatemp);
                    LogUtil.debug(TAG, "cardTitle , showItemTitle = " + datatemp.kvPairs.templateId + "," + datatemp.qipuId + "," + datatemp.kvPairs.showItemTitle + "," + showItemTitle);
                    if (BuildConstants.CardDataType.CARD_TYPE_FIRST_ROW.getValue().equals(cardType)) {

                        // The first-row card is built only when it is the first entry of the raw
                        // data list; at any later index it is dropped, even if every entry before
                        // it was filtered out.
                        if (i == 0) {
                            cardInfoModel = CardInfoBuildTool.buildHomeFirstRowCardInfo(datatemp, resGroupData.data);

                        } else {

                            continue;

                        }

                    } else if (BuildConstants.CardDataType.CARD_TYPE_LOCAL_RECORD.getValue().equals(cardType)) {

                        cardInfoModel = CardInfoBuildTool.buildLocalRecordCardInfo(datatemp);

                    } else {

                        cardInfoModel = CardInfoBuildTool.buildCommonCardInfo(styleInfo, datatemp.epg,
                                sourceType, false, showItemTitle);


                    }
                    if (cardInfoModel != null) {
                        // First-row cards never get the card title; other cards get it only when
                        // cardTitle is non-empty, together with the logo icon.
                        if ((!BuildConstants.CardDataType.CARD_TYPE_FIRST_ROW.getValue().equals(cardType))
                                && (!StringUtil.isEmpty(datatemp.kvPairs.cardTitle))) {
                            cardInfoModel.setTitle(datatemp.kvPairs.cardTitle);
                            // The dynamically configured logo takes precedence; an empty value
                            // falls back to the built-in drawable.
                            String logo = DynamicDataManager.getInstance().getLogoTitlePic();
                            if (StringUtil.isEmpty(logo)) {
                                logo = "drawable://logo_03";
                            }
                            cardInfoModel.setIcon(logo);
                        }
                        cards.add(cardInfoModel);
                    }
                }
            }
            pageInfoModel.setCards(cards);
            LogUtil.debug(TAG, "build page end = " + SystemClock.elapsedRealtime());

            LogUtil.debug(TAG, "pageInfoModel card size = " + pageInfoModel.getCards().size());
        }
        return pageInfoModel;
    }

    /**
     * Groups entries into rows of five using integer division, so a remainder is dropped: 12
     * entries give lines = 2, with cards from entries 0-4 and 5-9, and entries 10 and 11 are not
     * shown. Fewer than five entries return a model with no cards set.
     */
    public static PageInfoModel BuildVideoList(List<EPGData> epgDataList, int pageNo)
    {
        LogUtil.debug(TAG, "build video list start = " + SystemClock.elapsedRealtime());
        PageInfoModel pageInfoModel = new PageInfoModel();

        if ((epgDataList == null) || (epgDataList.size() <= 0)) {
            LogUtil.debug(TAG, "build video list end = " + SystemClock.elapsedRealtime());
            return pageInfoModel;

        }
        int lines = epgDataList.size() / 5;
        LogUtil.debug(TAG, "build video list lines = " + lines + ", pageno = " + pageNo);

        if (lines == 0) {
            return pageInfoModel;

        }
        List<CardInfoModel> cards = new ArrayList<>();
        JSONObject styleInfo = null;
        try {
            styleInfo = BuildUtil.getCardStyle(BuildConstants.CardDataType.CARD_TYPE_VER.getValue()) != null ? JSONObject.parseObject(BuildUtil.getCardStyle(BuildConstants.CardDataType.CARD_TYPE_VER.getValue())) : null;

        }
        catch (Exception e) {

            styleInfo = null;
        }
        for (int lineindex = 0, index = 0; lineindex < lines; lineindex++) {

            List<EPGData> cardData = new ArrayList<>();
            // index and movieindex advance together, so each pass takes the next five entries,
            // starting where the previous row ended; the size check keeps the loop inside the
            // list.
            for (int movieindex = index; (index < (lineindex + 1) * 5) && (movieindex < epgDataList.size()); movieindex++) {

                LogUtil.debug(TAG, "build video index = " + movieindex);
                EPGData epgdata = epgDataList.get(movieindex);
                cardData.add(epgdata);
                index++;

            }
            LogUtil.debug(TAG, "build video cardData size = " + cardData.size() + ",line index = " + lineindex);

            CardInfoModel cardInfoModel = null;
            if (cardData.size() == 5)
            {

                // Rows are built as HOME-source cards with item titles requested.
                cardInfoModel = CardInfoBuildTool.buildCommonCardInfo(styleInfo, cardData,
                        BuildConstants.SourceType.HOME, false, true);

            }

            LogUtil.debug(TAG, "build video cardInfoModel = " + cardInfoModel);
            if (cardInfoModel != null) {
                // Only the first card on page 1 gets the fixed list heading; cards on later pages
                // carry no title.
                if ((pageNo == 1) && (cards.size() == 0))
                {
                    cardInfoModel.setTitle("片库列表");

                }
                cards.add(cardInfoModel);

            }
        }
        LogUtil.debug(TAG, "build video cards size = " + cards.size());
        pageInfoModel.setCards(cards);
        LogUtil.debug(TAG, "build video list end = " + SystemClock.elapsedRealtime());

        return pageInfoModel;
    }

    /**
     * Returns null.
     */
    public static PageInfoModel buildDetailPageInfo()
    {
        return null;
    }
}
