/*
 * Turns layout JSON and EPG records into card models for the home screen's generic grid cards, its
 * fixed first row and its watch-history card. In the generic path, buildCommonCardInfo filters the
 * records and checks the minimum count, reSizeRows then reSizeItems fit the rows and the list to
 * each other, and buildCard replaces each row's item styles with built item models before the
 * layout is read back as a CardInfoModel. The history card is built by buildRecordCardInfo from
 * playback history plus card data, and the two history-card methods later rebuild or refill it.
 * The fourth history item, of type 5007, carries the card's source list, and both later methods
 * read that list back from it.
 */
package com.norlelor.video.lib.share.uikit2.buildtools;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.model.CardBody;
import com.norlelor.video.lib.share.uikit2.model.CardHeader;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.model.Row;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.JsonUtil;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryQuery;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;

import java.util.ArrayList;
import java.util.List;

public class CardInfoBuildTool {
	private static final String TAG = "CardInfoBuildTool";

	/**
	 * Returns null when the layout, its layout_style or the source list is missing or empty, when
	 * too few items survive filtering, or when any step throws; otherwise the built model has type
	 * 101.
	 */
	public static CardInfoModel buildCommonCardInfo(JSONObject cardLayout,
			List<EPGData> sourceData, BuildConstants.SourceType sourceType, boolean isConstrai, boolean isRealTime) {
		CardInfoModel cardInfoModel = null;
		LogUtil.debug(TAG, "build card begin = " + SystemClock.elapsedRealtime());

		try {
			if (cardLayout == null) {
				LogUtil.debug(TAG, "cardlayout is null.");
				return null;
			}

			if (sourceData == null || 0 == sourceData.size()) {
				LogUtil.debug(TAG, "sourceData is null.");
				return null;
			}

			JSONObject layoutStyle = cardLayout.getJSONObject("layout_style");
			if (layoutStyle == null) {
				LogUtil.debug(TAG, "layout style is null.");
				return null;
			}

			String cardType = JsonUtil.getString(layoutStyle, "type", null);

			// Only the filtered copy built below is passed on and later trimmed by the resize
			// helpers; the caller's sourceData list is not shortened by them.
			List<EPGData> itemEpgDataList = sourceData;
			LogUtil.debug(TAG, "build page - sourceItems.size  = " +  itemEpgDataList.size());
			itemEpgDataList = new ArrayList<EPGData>();
			// Entries of UNKNOWN media type are dropped, and DIY entries are kept only if they
			// have a function type that ItemFunctionType reports as supported.
			for (int i = 0; i < sourceData.size(); i++) {
				BuildConstants.MediaType mediaType = BuildUtil.getMediaType(sourceData.get(i));
				LogUtil.debug(TAG, "build page - media type = " +  mediaType + "," + sourceData.get(i).qipuId);
				if (mediaType == BuildConstants.MediaType.UNKNOWN) {
					LogUtil.debug(TAG, "build page - media type is unknow.");
					continue;
				}
				if (mediaType == BuildConstants.MediaType.DIY) {
					String funcType = BuildUtil.getFunctionType(sourceData.get(i));
					LogUtil.debug(TAG, "build page - func type = " +  funcType + "," + sourceData.get(i).qipuId);
					if (funcType == null) {
						LogUtil.debug(TAG, "build page - media type func type is null.");
						continue;
					}

					if (BuildConstants.ItemFunctionType.isFunctionTypeSupport(funcType) == false) {
						LogUtil.debug(TAG, "build page - func type is not support.");
						continue;
					}
				}
				itemEpgDataList.add(sourceData.get(i));
			}

			LogUtil.debug(TAG, "build page - limitMinNum = " +  BuildUtil.getItemMinNum(cardType) + "," + itemEpgDataList.size());
			// A minimum of -1 means the card type is rejected whatever the item count; otherwise
			// the filtered list must hold at least that many entries.
			int limitMinNum = BuildUtil.getItemMinNum(cardType);
			if (limitMinNum == -1 || itemEpgDataList.size() < limitMinNum) {
				LogUtil.debug(TAG, "item num less than limitMinNum.");
				return null;
			}

			LogUtil.debug(TAG, "build page - real start buildCard ");
			// buildCard edits layoutStyle in place, so the object mapped to CardInfoModel
			// afterwards already holds the built item models in its rows. When buildCard returns
			// false, the method ends up returning null.
			boolean hasCard = buildCard(layoutStyle, itemEpgDataList, cardType, isRealTime);
			if (hasCard) {
				cardInfoModel = layoutStyle.toJavaObject(CardInfoModel.class);
			} else {
				cardInfoModel = null;
			}

			LogUtil.debug(TAG, "build card end = " + SystemClock.elapsedRealtime());

			cardInfoModel.setType(101);
		} catch (Exception e) {
			e.printStackTrace();
			cardInfoModel = null;
		}
		return cardInfoModel;
	}

	/**
	 * Returns false when the layout has no rows, or when a row or its items array is missing.
	 * Otherwise it returns true, even if some rows end up with no items.
	 */
	public static boolean buildCard(JSONObject layoutStyle, List<EPGData> epgDataList,
			String cardType, boolean isRealTime) {
		LogUtil.debug(TAG, "buildCard real begin = " + SystemClock.elapsedRealtime());
		JSONArray rowsArray = layoutStyle.getJSONArray("rows");
		if (rowsArray == null || rowsArray.size() == 0) {
			LogUtil.debug(TAG, "build page - layout style rows is null.");
			return false;
		}

		// The order matters. reSizeRows caps the list at 12 and appends row copies first, and
		// reSizeItems then trims the list to a whole number of rows. For example, with 11 entries
		// and 4 items in a single row, one copy is added and 8 entries are kept, filling 2 rows of
		// 4.
		if (epgDataList != null && epgDataList.size() > 0) {
			reSizeRows(layoutStyle, epgDataList, rowsArray);
			reSizeItems(layoutStyle, epgDataList, rowsArray);
		}
		int rowSize = rowsArray.size();
		LogUtil.debug(TAG, "build page - rows，items = " +  rowSize + "," + epgDataList.size());

		// index runs across all rows, so entries are consumed in row-major order, one per item
		// style slot.
		int index = 0;
		int maxX = rowsArray.size();
		LogUtil.debug(TAG, "build page - maxX = " +  maxX);
		for (int x = 0; x < maxX; x++) {
			JSONObject rowInfoJson = rowsArray.getJSONObject(x);
			if (rowInfoJson == null) {
				LogUtil.debug(TAG, "layout style row is null.");
				return false;
			}
			JSONArray itemsArray = rowInfoJson.getJSONArray("items");
			if (itemsArray == null) {
				LogUtil.debug(TAG, "layout style row items is null.");
				return false;
			}
			int maxY = itemsArray.size();
			LogUtil.debug(TAG, "build page - maxY = " +  maxY);
			// Holds the built models for this row. It replaces the row's style list at the end, so
			// slots left over after the data runs out produce an empty row.
			JSONArray modelsArray = new JSONArray();
			for (int y = 0; y < maxY; y++) {
				JSONObject itemStyleJson = itemsArray.getJSONObject(y);
				BuildUtil.ItemStyle itemStyle = itemStyleJson.toJavaObject(BuildUtil.ItemStyle.class);
				// Once the entries run out, the loop over this row's styles ends early, and any
				// later rows get empty item arrays.
				if (epgDataList == null) {
					break;
				}

				if (index >= epgDataList.size()) {
					break;
				}

				EPGData epgData = epgDataList.get(index);
				// A null entry is skipped and the index moves on to the next entry.
				if (epgData == null) {
					LogUtil.debug(TAG, "build page - epgData is null");
					index++;
					continue;
				}

				LogUtil.debug(TAG, "build page - buildItem index = " + index);

				// Each slot that is reached consumes one entry, even when buildItem returns null,
				// so a failed build leaves the row one item short instead of shifting the later
				// entries.
				JSONObject item = ItemInfoBuildTool.buildItem(epgData, itemStyle, BuildConstants.PageType.HOME,
						cardType, BuildConstants.DataInterfaceType.RESOURCE, isRealTime);
				if (item != null) {
					List<EPGData> itemSourceItemData = new ArrayList<EPGData>();
					itemSourceItemData.add(epgData);
					// The id comes from the built object's hashCode. The data field is a separate
					// JSON copy of the record, made by serialising it and parsing it back, and
					// sourceItemData wraps the original record in a one-element list.
					item.put("id", Integer.valueOf(item.hashCode()));
					item.put("sourceItemData", itemSourceItemData);
					item.put("data", JSONObject.parseObject(JSON.toJSONString(epgData)));
					item.put("data_type", "standard");
					modelsArray.add(item);
				}
				index++;
			}
			LogUtil.debug(TAG, "build page - buildItem row");
			// The style entries of this row are overwritten by the built models. The caller's
			// layoutStyle therefore changes, and buildCard cannot be run twice on the same JSON.
			rowInfoJson.put("items", modelsArray);
			LogUtil.debug(TAG, "buildCard real end = " + SystemClock.elapsedRealtime());
		}
		return true;
	}

	/**
	 * Works only when row_nolimit is 1, which is also the value used when the key is absent.
	 * Errors are caught and printed, and the list is then left as it was.
	 */
	public static void reSizeItems(JSONObject layoutStyle, List<EPGData> epgDataList,
			JSONArray rowsArray) {
		int limitNum = 0;
		try {
			int itemSize = epgDataList.size();
			int rowLimit = JsonUtil.getInt(layoutStyle, "row_nolimit", 1);
			if (rowLimit == 1) {
				JSONObject rowOne = rowsArray.getJSONObject(0);
				if (rowOne == null) {
					return;
				}
				JSONArray items = rowOne.getJSONArray("items");
				// An empty first row gives a modulo by zero here; the exception is caught below
				// and nothing is trimmed.
				int colMax = items.size();
				LogUtil.debug(TAG, "inputItemSize = " + itemSize + "," + colMax + "," +
						layoutStyle.get("type").toString());
				// Trims the list to a whole number of first-row widths, e.g. 11 items with 4 per
				// row keeps 8 and drops 3; with row_nolimit other than 1 nothing is trimmed.
				limitNum = itemSize - (itemSize % colMax);
			}

			// subList(...).clear() removes the trailing entries from the list passed in, so the
			// caller sees the shorter list.
			if (rowLimit == 1 && limitNum < itemSize) {
				epgDataList.subList(limitNum, itemSize).clear();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * When row_nolimit is 1 or missing, caps the list at 12 entries and appends copies of the
	 * first row until the remaining entries can no longer fill a whole row.
	 */
	public static void reSizeRows(JSONObject layoutStyle, List<EPGData> epgDataList,
			JSONArray rowsArray) {
		try {
			int rowLimit = JsonUtil.getInt(layoutStyle, "row_nolimit", 1);
			if (rowLimit == 1) {
				int itemSize = epgDataList.size();
				LogUtil.debug(TAG, "build page - itemSize =" +  itemSize);
				int limitNum = 12;
				// Lists longer than 12 lose their tail here; shorter lists keep every entry and
				// use their size as the limit.
				if (itemSize > 12) {
					epgDataList.subList(limitNum, itemSize).clear();
				} else {
					limitNum = itemSize;
				}
				JSONObject rowOne = rowsArray.getJSONObject(0);
				if (rowOne == null) {
					return;
				}
				JSONArray items = rowOne.getJSONArray("items");
				if (items == null || items.size() <= 0) {
					return;
				}

				// The first row already holds items.size() entries, so restNum counts what is left
				// for extra rows. For example, with 12 entries and 4 per row, restNum goes 8, then
				// 4, then 0, giving two copies and three rows of that width.
				int restNum = limitNum - items.size();
				while (restNum >= items.size()) {
					// Copies are made by a JSON round trip, so each new row is an independent
					// object that buildCard can overwrite. They are added after every row already
					// in the array.
					rowsArray.add(JSON.parseObject(JSON.toJSONString(rowOne), JSONObject.class));
					restNum = restNum - items.size();
					LogUtil.debug(TAG, "copy the last row.");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 第1行：试看item、小窗口item、运营位item
	 */
	public static CardInfoModel buildHomeFirstRowCardInfo(
			ResData resData, List<ResData> datas) {
		// Returns null when resData has no EPG entries. Otherwise it builds one row of three
		// fixed-size items: preview, small player and function. datas must not be null, because
		// its size is read before the isEmpty check.
		CardInfoModel cardInfo = null;
		if (null != resData && null != resData.epg
				&& resData.epg.size() != 0) {
			List<ItemInfoModel> rows = new ArrayList<ItemInfoModel>(3);
			int width = 360;
			int height = 480;

			// line 0: preview
			ItemInfoModel itemModel = new ItemInfoModel();
			itemModel.setH(height);
			itemModel.setScale(1.08f);
			itemModel.setType(5009);
			itemModel.setSpace_v(0);
			itemModel.setW(width);
			itemModel.setStyle("titlecenter");
			itemModel.setSpace_h(54);

			// The preview item gets a copy of the whole EPG list, and showTitle follows the
			// resource's showItemTitle flag.
			List<EPGData> epgDataList = new ArrayList<EPGData>(resData.epg);
			itemModel.setSourceItemData(epgDataList);
			itemModel.setShowTitle(isShowItemTitle(resData));
			rows.add(itemModel);

			// line 1: small player
			ItemInfoModel smallPlayerModel = buildSmallPlayerItemMode(resData.epg);
			rows.add(smallPlayerModel);

			// line 2: function
			List<EPGData> itemEpgDataList = new ArrayList<EPGData>();
			for (int i = 0; i < datas.size(); i++) {
				// Gathers the EPG entries of every resource whose templateId matches the
				// function-row card type, in the order the resources appear. Entries without epg
				// or kvPairs are skipped.
				if (!CollectionUtils.isEmpty(datas) && datas.get(i).epg != null && datas.get(i).kvPairs != null
						&& BuildConstants.CardDataType.CARD_TYPE_FUNCTION_ROW.getValue()
							.equals(datas.get(i).kvPairs.templateId)) {
					List<EPGData> functionData = datas.get(i).epg;
					itemEpgDataList.addAll(functionData);
				}
			}
			ItemInfoModel functionModel = new ItemInfoModel();
			functionModel.setH(height);
			functionModel.setScale(1.0f);
			functionModel.setType(5004);
			functionModel.setSpace_v(0);
			functionModel.setW(width);
			functionModel.setStyle("titlecenter");
			functionModel.setSpace_h(54);
			functionModel.setSourceItemData(itemEpgDataList);
			rows.add(functionModel);

			// The card is built with fixed values: type 6001, id 9999, a width of 1920 and
			// row_nolimit 0, with needModify set to true.
			cardInfo = new CardInfoModel();
			cardInfo.needModify = true;
			cardInfo.setType(6001);
			cardInfo.setScale(1.12f);
			cardInfo.setSource("rescontainer");
			cardInfo.setSpace_v(60);
			cardInfo.setW(1920);
			cardInfo.setId(9999);
			cardInfo.setRow_nolimit((short) 0);
			cardInfo.setSpace_h(54);

			CardBody body = new CardBody();
			body.setPd_l(120);
			body.setPd_r(120);
			body.setMg_b(60);
			cardInfo.setBody(body);

			List<Row> rows2 = new ArrayList<Row>(1);
			Row rowModel = new Row();
			rowModel.setItems(rows);
			rows2.add(rowModel);
			cardInfo.setRows(rows2);
		}
		return cardInfo;
	}

	/**
	 * Builds the small-player item from the EPISODE and ALBUM entries of the list. When none
	 * match, the item is still returned, with an empty source list.
	 */
	private static ItemInfoModel buildSmallPlayerItemMode(List<EPGData> sourceDatas) {
		HomeModuleApi homeModuleApi = (HomeModuleApi)ModuleManager.getModule("Home", HomeModuleApi.class);
		if(null != homeModuleApi) {
			homeModuleApi.getMode();
		}

		List<EPGData> itemEpgDataList = new ArrayList<EPGData>();
		// The loop starts at 1, so the first entry, which the preview item also shows, is never
		// used for the player.
		for (int i = 1; i < sourceDatas.size(); i++) {
			if (BuildUtil.getMediaType(sourceDatas.get(i)) == BuildConstants.MediaType.EPISODE
					|| BuildUtil.getMediaType(sourceDatas.get(i)) == BuildConstants.MediaType.ALBUM) {
				LogUtil.debug(TAG, "sourceData type is EPISODE");
				itemEpgDataList.add(sourceDatas.get(i));
			}
		}
		if (itemEpgDataList.size() <= 0) {
			LogUtil.debug(TAG, "no legal data for small player");
		}
		int width = 852;
		int height = 480;
		ItemInfoModel smallPlayerModel = new ItemInfoModel();
		smallPlayerModel.setScale(1.0f);
		smallPlayerModel.setType(5002);
		smallPlayerModel.setH(height);
		smallPlayerModel.setSpace_v(0);
		smallPlayerModel.setW(width);
		smallPlayerModel.setStyle("titlein");
		smallPlayerModel.setSpace_h(54);
		smallPlayerModel.setSourceItemData(itemEpgDataList);
		return smallPlayerModel;
	}

	/**
	 * 历史卡片
	 */
	public static CardInfoModel buildLocalRecordCardInfo(ResData resData) {
		// Returns null when resData is null or when buildRecordCardInfo cannot fill its three
		// content slots.
		CardInfoModel cardInfo = null;
		if (null != resData) {
			boolean showItemTitle = isShowItemTitle(resData);
			List<Row> rows = buildRecordCardInfo(resData.epg, showItemTitle);
			if (!CollectionUtils.isEmpty(rows)) {
				cardInfo = new CardInfoModel();
				cardInfo.needModify = true;
				cardInfo.setType(6002);
				cardInfo.setScale(1.08f);
				cardInfo.setSource("rescontainer");
				cardInfo.setSpace_v(48);
				cardInfo.setW(1920);
				cardInfo.setId(7777);
				cardInfo.setRow_nolimit((short) 0);
				cardInfo.setSpace_h(60);

				CardBody body = new CardBody();
				body.setPd_l(120);
				body.setPd_r(120);
				body.setMg_b(48);
				cardInfo.setBody(body);

				CardHeader header = new CardHeader();
				header.setH(70);
				header.setPd_l(120);
				header.setPd_r(120);
				header.setPd_t(0);
				header.setPd_b(30);
				header.setTitle_color("#ffffff");
				header.setTitle_size(44);
				cardInfo.setHeader(header);

				cardInfo.setRows(rows);
			}
		}

		return cardInfo;
	}

	/**
	 * Builds one row: up to three content items, with history first and card entries after,
	 * followed by a fourth item of type 5007 that keeps the whole source list. If fewer than three
	 * content items can be made, the method returns null.
	 */
	private static List<Row> buildRecordCardInfo(List<EPGData> sourceDatas, boolean showItemTitle) {
		HomeModuleApi homeModuleApi = (HomeModuleApi)ModuleManager.getModule("Home", HomeModuleApi.class);
		int mode = 0;
		if(null != homeModuleApi) {
			mode = homeModuleApi.getMode();
		}

		int width = 375;
		int height = 250;

		List<Row> rows = new ArrayList<Row>(1);
		Row rowModel = new Row();
		List<ItemInfoModel> rows2 = new ArrayList<ItemInfoModel>(1);
		int historyNum = 0;

		List<HistoryData> historyList;
		// In mode 1 the history comes from filterByLanguage; in any other mode, including when the
		// Home module is missing, all history is used.
		if(mode == 1) {
			historyList = HistoryQuery.filterByLanguage(mode);
		} else {
			historyList = HistoryQuery.getAllHistory();
		}

		if (!CollectionUtils.isEmpty(historyList)) {
			// Only history records that have both EPG and album data are used. Each becomes a 5005
			// item whose source list is [album, episode].
			for (int i = 0; historyNum < 3 && i < historyList.size(); i++) {
				HistoryData data = historyList.get(i);
				if (data.mEPGData == null || data.mAlbumData == null) {
					continue;
				}
				ItemInfoModel tempItem = new ItemInfoModel();
				tempItem.setH(height);
				tempItem.setType(5005);
				tempItem.setSpace_v(0);
				tempItem.setW(width);
				tempItem.setStyle("titlecenter");
				tempItem.setSpace_h(60);
				List<EPGData> itemSourceItemData = new ArrayList<EPGData>();
				itemSourceItemData.add(data.mAlbumData);
				itemSourceItemData.add(data.mEPGData);
				tempItem.setSourceItemData(itemSourceItemData);
				rows2.add(tempItem);
				historyNum++;
			}
		}

		// Card entries are read from index 2 on, and only while fewer than three items exist. For
		// example, with 2 history items and five entries, index 2 fills the third slot unless it
		// repeats a shown item, in which case index 3 is tried.
		for (int i = 2; historyNum < 3 && sourceDatas != null && i < sourceDatas.size(); i++) {
			EPGData data = sourceDatas.get(i);
			boolean isRepeat = false;
			for (ItemInfoModel model : rows2) {
				if (CollectionUtils.isEmpty(model.getSourceItemData())) {
					continue;
				}
				// An entry counts as a repeat when its qipuId matches the qipuId or parentId of
				// the first source record of a built item. For history items that record is the
				// album data.
				long id1 = model.getSourceItemData().get(0).qipuId;
				long id2 = model.getSourceItemData().get(0).parentId;
				if (id1 == data.qipuId || id2 == data.qipuId) {
					LogUtil.debug(TAG, "record card, same epgdata , qipuId = " + data.qipuId);
					isRepeat = true;
					break;
				}
			}
			if (!isRepeat) {
				ItemInfoModel tempItem = new ItemInfoModel();
				tempItem.setH(height);
				tempItem.setType(5006);
				tempItem.setSpace_v(0);
				tempItem.setW(width);
				tempItem.setStyle("titlecenter");
				tempItem.setSpace_h(60);
				List<EPGData> itemSourceItemData = new ArrayList<EPGData>();
				itemSourceItemData.add(data);
				tempItem.setSourceItemData(itemSourceItemData);

				tempItem.setShowTitle(showItemTitle);
				rows2.add(tempItem);
				historyNum++;
			}
		}

		// The 5007 item stores the full sourceDatas list. This is where buildNewHistoryCardInfo
		// and updateHistoryCardInfo read the card data back from.
		if (historyNum == 3) {
			ItemInfoModel tempItem = new ItemInfoModel();
			tempItem.setH(height);
			tempItem.setType(5007);
			tempItem.setSpace_v(0);
			tempItem.setW(width);
			tempItem.setStyle("titlecenter");
			tempItem.setSpace_h(60);
			tempItem.setSourceItemData(sourceDatas);
			rows2.add(tempItem);

			rowModel.setItems(rows2);
			rows.add(rowModel);

			return rows;
		}

		return null;
	}

	public static boolean isShowItemTitle(ResData resData) {
		// Returns true only when kvPairs.showItemTitle is exactly "1". A missing resource, missing
		// kvPairs, or any other value gives false.
		if (resData != null && resData.kvPairs != null && !StringUtil.isEmpty(resData.kvPairs.showItemTitle) && "1".equals(resData.kvPairs.showItemTitle)) {
			return true;
		}
		return false;
	}

	/**
	 * Rebuilds the rows of an existing history card with at least four items, reusing the source
	 * list and showTitle of its first 5007 item. It replaces the model's rows and returns the same
	 * model.
	 */
	public static CardInfoModel buildNewHistoryCardInfo(Card card) {
		if (card == null || card.getModel() == null) {
			return null;
		}

		if (card.getItemCount() < 4) {
			return null;
		}

		ItemInfoModel locModel = null;
		for (int i = 0; i < card.getItemCount(); i++) {
			if (card.getItem(i).getModel() != null && card.getItem(i).getType() == 5007) {
				locModel = card.getItem(i).getModel();
				break;
			}
		}

		List<Row> rows;
		// With no 5007 item, or one with an empty source list, only history can fill the three
		// slots. showTitle defaults to true when no 5007 item is found.
		if (locModel != null && !CollectionUtils.isEmpty(locModel.getSourceItemData())) {
			List<EPGData> datas = locModel.getSourceItemData();
			boolean showItemTitle = locModel.isShowTitle();
			rows = buildRecordCardInfo(datas, showItemTitle);
		} else {
			// 数据没有获取，显示历史
			rows = buildRecordCardInfo(null, locModel == null || locModel.isShowTitle());
		}

		// When the rebuild cannot fill three slots, null is returned and the card's existing rows
		// are left untouched.
		if (CollectionUtils.isEmpty(rows)) {
			return null;
		}
		card.getModel().setRows(rows);
		return card.getModel();
	}

	/**
	 * Refills the four existing item models of the first row in place, rather than creating new
	 * ones. It returns null unless the card has at least four items and that row holds exactly
	 * four.
	 */
	public static CardInfoModel updateHistoryCardInfo(Card card) {
		if (card == null || card.getModel() == null) {
			return null;
		}

		if (card.getItemCount() < 4) {
			return null;
		}

		ItemInfoModel locModel = null;
		for (int i = 0; i < card.getItemCount(); i++) {
			if (card.getItem(i).getModel() != null && card.getItem(i).getType() == 5007) {
				locModel = card.getItem(i).getModel();
				break;
			}
		}

		List<EPGData> datas = null;
		boolean showItemTitle = true;
		if (locModel != null) {
			showItemTitle = locModel.isShowTitle();
			datas = locModel.getSourceItemData();
		}

		// Unlike the rebuild path, the model is returned even when fewer than three slots are
		// filled. Slots not reached keep the type and source data they had before.
		List<Row> rows = card.getModel().getRows();

		if (CollectionUtils.isEmpty(rows)) {
			LogUtil.debug(TAG, "update card failed, rows is null");
			return null;
		}

		List<ItemInfoModel> rowA = rows.get(0).getItems();
		if (rowA == null || rowA.size() != 4) {
			LogUtil.debug(TAG, "update card failed, item siz != 4");
			return null;
		}

		HomeModuleApi homeModuleApi = (HomeModuleApi)ModuleManager.getModule("Home", HomeModuleApi.class);
		int mode = 0;
		if(null != homeModuleApi) {
			mode = homeModuleApi.getMode();
		}

		int historyNum = 0;
		List<HistoryData> historyList;
		if(mode == 1) {
			historyList = HistoryQuery.filterByLanguage(mode);
		} else {
			historyList = HistoryQuery.getAllHistory();
		}

		if (!CollectionUtils.isEmpty(historyList)) {
			for (int i = 0; historyNum < 3 && i < historyList.size(); i++) {
				HistoryData data = historyList.get(i);
				if (data.mEPGData == null || data.mAlbumData == null) {
					continue;
				}
				// History slots change only their type and source list, so their showTitle keeps
				// its earlier value.
				ItemInfoModel tempItem = rowA.get(historyNum);
				tempItem.setType(5005);
				List<EPGData> itemSourceItemData = new ArrayList<EPGData>();
				itemSourceItemData.add(data.mAlbumData);
				itemSourceItemData.add(data.mEPGData);
				tempItem.setSourceItemData(itemSourceItemData);
				historyNum++;
			}
		}

		for (int i = 2; historyNum < 3 && datas != null && i < datas.size(); i++) {
			EPGData data = datas.get(i);
			boolean isRepeat = false;
			// Only slots already refilled in this pass (j < historyNum) are checked for repeats,
			// because later slots still hold the previous content.
			for (int j = 0; j < historyNum; j++) {
				ItemInfoModel model = rowA.get(j);
				if (CollectionUtils.isEmpty(model.getSourceItemData())) {
					continue;
				}

				long id1 = model.getSourceItemData().get(0).qipuId;
				long id2 = model.getSourceItemData().get(0).parentId;
				if (id1 == data.qipuId || id2 == data.qipuId) {
					LogUtil.debug(TAG, "record card, same epgdata , qipuId = " + data.qipuId);
					isRepeat = true;
					break;
				}
			}
			if (!isRepeat) {
				ItemInfoModel tempItem = rowA.get(historyNum);
				tempItem.setType(5006);
				List<EPGData> itemSourceItemData = new ArrayList<EPGData>();
				itemSourceItemData.add(data);
				tempItem.setSourceItemData(itemSourceItemData);

				tempItem.setShowTitle(showItemTitle);
				historyNum++;
			}
		}

		// Slot 3 is always reset to the 5007 item with the source list read earlier, so later
		// calls can find the card data again.
		locModel = rowA.get(3);
		locModel.setType(5007);
		locModel.setSourceItemData(datas);

		return card.getModel();
	}
}
