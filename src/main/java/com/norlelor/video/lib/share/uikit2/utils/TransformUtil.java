/*
 * Converts a page layout model in place to scaled sizes via ResourceUtils.scaleToPx, and swaps
 * item styles for their skin variants. transformPageInfoModel walks every card. Each card scales
 * its own fields, then its header and body, then recurses into subcards, and finally walks its row
 * items. The page is carried along so that items can read its skin suffix. Fields are overwritten,
 * so afterwards the model holds only the scaled values.
 */
package com.norlelor.video.lib.share.uikit2.utils;

import android.text.TextUtils;

import com.norlelor.video.lib.share.uikit2.model.CardBody;
import com.norlelor.video.lib.share.uikit2.model.CardHeader;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.model.Row;
import com.norlelor.video.lib.share.utils.CollectionUtils;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;

import java.util.List;

/**
 * 处理皮肤错位,尺寸布局转换工具类
 */
public class TransformUtil {
    /**
     * The number of comma-separated parts a pd or mg string must split into, read as left, top,
     * right, bottom. Any other count leaves the per-side fields as already scaled.
     */
    private static final int SIZE_LENGTH = 4;

    /**
     * 转换pageInfoModel及其内部的一些dp单位的数据为px
     *
     * @param pageInfoModel
     */
    public static void transformPageInfoModel(PageInfoModel pageInfoModel) {
        if (pageInfoModel == null) {
            return;
        }
        List<CardInfoModel> cardInfoModels = pageInfoModel.getCards();
        if (!CollectionUtils.isListEmpty(cardInfoModels)) {
            for (CardInfoModel cardInfoModel : cardInfoModels) {
                transformCardInfoModel(pageInfoModel, cardInfoModel);
            }
        }
    }

    /**
     * Without a page there is no skin suffix, so items keep their style and only sizes are scaled.
     */
    public static void transformCardInfoModel(CardInfoModel cardInfoModel) {
        transformCardInfoModel(null, cardInfoModel);
    }

    /**
     * pageInfoModel may be null; it is only passed down to items for the skin lookup. Subcards
     * recurse with the same page, so nesting depth sets recursion depth.
     */
    public static void transformCardInfoModel(PageInfoModel pageInfoModel, CardInfoModel cardInfoModel) {
        if (cardInfoModel == null) return;
        cardInfoModel.setW(ResourceUtils.scaleToPx(cardInfoModel.getW()));
        cardInfoModel.setSpace_v(ResourceUtils.scaleToPx(cardInfoModel.getSpace_v()));
        cardInfoModel.setSpace_h(ResourceUtils.scaleToPx(cardInfoModel.getSpace_h()));

        transformCardHeader(cardInfoModel.getHeader());
        transformCardBody(cardInfoModel.getBody());

        List<CardInfoModel> subCards = cardInfoModel.getSubcards();
        if (!CollectionUtils.isListEmpty(subCards)) {
            for (CardInfoModel subCard : subCards) {
                transformCardInfoModel(pageInfoModel, subCard);
            }
        }

        // Rows are handled after subcards; null rows and null items are skipped.
        List<Row> rowList = cardInfoModel.getRows();
        if (!CollectionUtils.isListEmpty(rowList)) {
            for (Row row : rowList) {
                transformRow(row, pageInfoModel);
            }
        }
    }

    /**
     * Scales height, per-side padding, and the tip and title text sizes, with pd string handling
     * in between.
     */
    private static void transformCardHeader(CardHeader cardHeader) {
        if (cardHeader != null) {
            cardHeader.setH(ResourceUtils.scaleToPx(cardHeader.getH()));
            cardHeader.setPd_b(ResourceUtils.scaleToPx(cardHeader.getPd_b()));
            cardHeader.setPd_l(ResourceUtils.scaleToPx(cardHeader.getPd_l()));
            cardHeader.setPd_r(ResourceUtils.scaleToPx(cardHeader.getPd_r()));
            cardHeader.setPd_t(ResourceUtils.scaleToPx(cardHeader.getPd_t()));
            // Runs after the per-side scaling, so a valid pd string replaces those four values.
            // For example, pd "10,20,30,40" sets left 10, top 20, right 30 and bottom 40, each
            // then scaled.
            parseCardHeaderPadding(cardHeader);
            cardHeader.setTip_size(ResourceUtils.scaleToPx(cardHeader.getTip_size()));
            cardHeader.setTitle_size(ResourceUtils.scaleToPx(cardHeader.getTitle_size()));
        }
    }

    private static void parseCardHeaderPadding(CardHeader cardHeader) {
        if (cardHeader != null) {
            final String pd = cardHeader.getPd();
            if (!TextUtils.isEmpty(pd)) {
                String[] pdNumberArr = pd.split(",");
                // split drops trailing empty parts, so "1,2,3," yields three parts and is ignored,
                // just like "1,2,3".
                if (pdNumberArr != null && pdNumberArr.length == SIZE_LENGTH) {
                    int l = StringUtils2.toInt(pdNumberArr[0]);
                    int t = StringUtils2.toInt(pdNumberArr[1]);
                    int r = StringUtils2.toInt(pdNumberArr[2]);
                    int b = StringUtils2.toInt(pdNumberArr[3]);
                    cardHeader.setPd_t(ResourceUtils.scaleToPx(t));
                    cardHeader.setPd_l(ResourceUtils.scaleToPx(l));
                    cardHeader.setPd_b(ResourceUtils.scaleToPx(b));
                    cardHeader.setPd_r(ResourceUtils.scaleToPx(r));
                }
            }
        }
    }

    private static void transformCardBody(CardBody cardBody) {
        if (cardBody != null) {
            cardBody.setH(ResourceUtils.scaleToPx(cardBody.getH()));
            cardBody.setPd_t(ResourceUtils.scaleToPx(cardBody.getPd_t()));
            cardBody.setPd_l(ResourceUtils.scaleToPx(cardBody.getPd_l()));
            cardBody.setPd_b(ResourceUtils.scaleToPx(cardBody.getPd_b()));
            cardBody.setPd_r(ResourceUtils.scaleToPx(cardBody.getPd_r()));
            cardBody.setMg_b(ResourceUtils.scaleToPx(cardBody.getMg_b()));
            cardBody.setMg_l(ResourceUtils.scaleToPx(cardBody.getMg_l()));
            cardBody.setMg_r(ResourceUtils.scaleToPx(cardBody.getMg_r()));
            cardBody.setMg_t(ResourceUtils.scaleToPx(cardBody.getMg_t()));
            // Both run after the per-side fields are scaled, so complete pd and mg strings
            // override padding and margin respectively.
            parseCardBodyPadding(cardBody);
            parseCardBodyMagin(cardBody);
        }
    }

    /**
     * Follows the same four-part rule as padding. For example, mg "0,8,0,8" gives left 0, top 8,
     * right 0 and bottom 8 before scaling.
     */
    private static void parseCardBodyMagin(CardBody cardBody) {
        if (cardBody != null) {
            final String mg = cardBody.getMg();
            if (!TextUtils.isEmpty(mg)) {
                String[] mgNumberArr = mg.split(",");
                if (mgNumberArr != null && mgNumberArr.length == SIZE_LENGTH) {
                    int l = StringUtils2.toInt(mgNumberArr[0]);
                    int t = StringUtils2.toInt(mgNumberArr[1]);
                    int r = StringUtils2.toInt(mgNumberArr[2]);
                    int b = StringUtils2.toInt(mgNumberArr[3]);
                    cardBody.setMg_t(ResourceUtils.scaleToPx(t));
                    cardBody.setMg_l(ResourceUtils.scaleToPx(l));
                    cardBody.setMg_b(ResourceUtils.scaleToPx(b));
                    cardBody.setMg_r(ResourceUtils.scaleToPx(r));
                }
            }
        }
    }

    private static void parseCardBodyPadding(CardBody cardBody) {
        if (cardBody != null) {
            final String pd = cardBody.getPd();
            if (!TextUtils.isEmpty(pd)) {
                String[] pdNumberArr = pd.split(",");
                if (pdNumberArr != null && pdNumberArr.length == SIZE_LENGTH) {
                    int l = StringUtils2.toInt(pdNumberArr[0]);
                    int t = StringUtils2.toInt(pdNumberArr[1]);
                    int r = StringUtils2.toInt(pdNumberArr[2]);
                    int b = StringUtils2.toInt(pdNumberArr[3]);
                    cardBody.setPd_t(ResourceUtils.scaleToPx(t));
                    cardBody.setPd_l(ResourceUtils.scaleToPx(l));
                    cardBody.setPd_b(ResourceUtils.scaleToPx(b));
                    cardBody.setPd_r(ResourceUtils.scaleToPx(r));
                }
            }
        }
    }

    private static void transformRow(Row row, PageInfoModel pageInfoModel) {
        if (row != null) {
            List<ItemInfoModel> itemInfoModels = row.getItems();
            if (!CollectionUtils.isListEmpty(itemInfoModels)) {
                for (ItemInfoModel itemInfoModel : itemInfoModels) {
                    if (itemInfoModel != null) {
                        transformItemInfoModel(itemInfoModel, pageInfoModel);
                    }
                }
            }
        }
    }

    private static void transformItemInfoModel(ItemInfoModel itemInfoModel, PageInfoModel pageInfoModel) {
        if (itemInfoModel != null) {
            // The style is resolved before sizes are touched. With no page, or a page whose suffix
            // is empty, the style stays as it is.
            if (pageInfoModel != null) {
                itemInfoModel.setStyle(ItemStyleSkinUtil.parseItemStyle(itemInfoModel.getStyle(), pageInfoModel.getSkinEndsWith()));
            }
            // Width, height and both spacings are scaled whether or not a page was given.
            itemInfoModel.setH(ResourceUtils.scaleToPx(itemInfoModel.getH()));
            itemInfoModel.setW(ResourceUtils.scaleToPx(itemInfoModel.getW()));
            itemInfoModel.setSpace_h(ResourceUtils.scaleToPx(itemInfoModel.getSpace_h()));
            itemInfoModel.setSpace_v(ResourceUtils.scaleToPx(itemInfoModel.getSpace_v()));
        }
    }
}
