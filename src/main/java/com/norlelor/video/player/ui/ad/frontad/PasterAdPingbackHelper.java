/*
 * Builds and posts pingback records for ad questionnaire, jump image, hint and VIP tip events.
 * Each send method reads the current event id from UniPlayerSdk and picks field values from the
 * AdItem's type, deliver type and click-through type. It then fills a PingBackParams, builds it
 * and posts it through PingBack, and writes a debug log when LogUtils.mIsDebug is set. The class
 * keeps no instance state, so its methods can be called in any order. Its string literals equal
 * the IAdPingbackParams constants but are written out, so editing a constant does not change what
 * is sent.
 */
package com.norlelor.video.player.ui.ad.frontad;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.player.UniPlayerSdk;
import com.norlelor.video.lib.framework.core.pingback.PingBack;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.pingback.PingBackParams;

public class PasterAdPingbackHelper implements IAdPingbackParams{
	/**
	 * The log calls below pass the same text as a literal rather than reading this field.
	 */
	private static final String TAG = "Player/UI/FrontAdPingbackSender";

	/**
	 * Posts fixed "ad_test" values together with the current event id; no AdItem is involved.
	 */
	public void sendQuestionnaireShow() {
		String eventId = UniPlayerSdk.getInstance().getCurrentEventId();
		PingBackParams params = new PingBackParams();

		params.add("t", "21");
		params.add("bstp", "1");
		params.add("qtcurl", "ad_test");
		params.add("e", eventId);
		params.add("block", "ad_test");
		params.add("qpid", "ad_test");

		PingBack.getInstance().postPingBackToLongYuan(params.build());
		if (LogUtils.mIsDebug)
			LogUtils.d("Player/UI/FrontAdPingbackSender", "sendQuestionnaireShow()");
	}

	/**
	 * Unlike the other senders, this record carries no event id, only fixed codes.
	 */
	public void sendQuestionnaireError() {
		PingBackParams params = new PingBackParams();

		params.add("t", "0");
		params.add("ec", "ad_test");
		params.add("pfec", "ad_test");

		PingBack.getInstance().postPingBackToLongYuan(params.build());
		if (LogUtils.mIsDebug)
			LogUtils.d("Player/UI/FrontAdPingbackSender", "sendQuestionnaireError()");
	}

	/**
	 * Returns without posting if the item is null, needs a QR code or has secondary type 1.
	 * Example: type 2, deliver type 4 and click-through type 6 send "ad_origin_jump_pic_suc" as
	 * both qtcurl and block.
	 */
	public void sendJumpImgShowPingback(AdItem item) {
		String eventId = UniPlayerSdk.getInstance().getCurrentEventId();

		String rpage = "";
		String rseat = "";
		if (item == null) {
			return;
		}

		if ((item.isNeedQR()) || (item.getSecondaryType() == 1)) {
			return;
		}

		int cli = item.getClickThroughType();
		// For type 1 the qtcurl here is "ad_before_jump", whereas sendHintShowPingback sends
		// "ad_before" for the same item.
		if (item.getType() == 1) {
			rpage = "ad_before_jump";
			if (cli == 6) {
				rseat = "ad_before_jump";
			} else 	if ((cli == 1) || (cli == 2)) {
				rseat = "ad_before_h5";
			}
		} else if (item.getType() == 2) {
			if (item.getAdDeliverType() == 4) {
				if (cli == 6) {
					rpage = "ad_origin_jump_pic_suc";
					rseat = "ad_origin_jump_pic_suc";
				} else if ((cli == 1) || (cli == 2)) {
					rpage = "ad_origin_jump_h5_suc";
					rseat = "ad_origin_jump_h5_suc";
				}
			} else {
				rpage = "ad_mid_jump";
				if (cli == 6) {
					rseat = "ad_mid_jump";
				} else if ((cli == 1) || (cli == 2)) {
					rseat = "ad_mid_h5";
				}
			}
		}

		// If the type is neither 1 nor 2, or the click-through type is not 6, 1 or 2, the fields
		// keep their empty strings and are still posted.
		PingBackParams params = new PingBackParams();

		params.add("t", "21");
		params.add("bstp", "1");
		params.add("qtcurl", rpage);
		params.add("e", eventId);
		params.add("block", rseat);

		PingBack.getInstance().postPingBackToLongYuan(params.build());
		if (LogUtils.mIsDebug)
			LogUtils.d("Player/UI/FrontAdPingbackSender", "sendJumpImgShowPingback()");
	}

	/**
	 * Applies the same null, QR and secondary-type filter as the show methods, then posts a t=20
	 * record in which block and rseat always carry the same value. Example: type 1 with
	 * click-through type 2 gives block and rseat "ad_before_h5" and rpage "ad_before".
	 */
	public void sendHintClickPingback(AdItem item) {
		String eventId = UniPlayerSdk.getInstance().getCurrentEventId();

		String rpage = "";
		String rseat = "";
		String block = "";
		if (item == null) {
			return;
		}

		if ((item.isNeedQR()) || (item.getSecondaryType() == 1)) {
			return;
		}

		int cli = item.getClickThroughType();
		if (item.getType() == 1) {
			rpage = "ad_before";
			if (cli == 6) {
				block = "ad_before_jump";
				rseat = "ad_before_jump";
			} else 	if ((cli == 1) || (cli == 2)) {
				block = "ad_before_h5";
				rseat = "ad_before_h5";
			}
		} else if (item.getType() == 2) {
			if (item.getAdDeliverType() == 4) {
				rpage = "ad_origin";
				if (cli == 6) {
					block = "ad_origin_jump_pic";
					rseat = "ad_origin_jump_pic";
				} else if ((cli == 1) || (cli == 2)) {
					block = "ad_origin_jump_h5";
					rseat = "ad_origin_jump_h5";
				}
			} else{
				rpage = "ad_mid";
				if (cli == 6) {
					block = "ad_mid_jump";
					rseat = "ad_mid_jump";
				} else if ((cli == 1) || (cli == 2)) {
					block = "ad_mid_h5";
					rseat = "ad_mid_h5";
				}
			}
		}

		// Unmatched type or click-through values leave block, rseat and rpage empty, and the
		// record is posted anyway.
		PingBackParams params = new PingBackParams();

		params.add("t", "20");
		params.add("block", block);
		params.add("rt", "i");
		params.add("rseat", rseat);
		params.add("rpage", rpage);
		params.add("e", eventId);

		PingBack.getInstance().postPingBackToLongYuan(params.build());
		if (LogUtils.mIsDebug)
			LogUtils.d("Player/UI/FrontAdPingbackSender", "sendHintClickPingback()");
	}

	/**
	 * Chooses the same rpage and rseat values as sendHintClickPingback. It posts them as qtcurl
	 * and block in a t=21, bstp=1 record instead.
	 */
	public void sendHintShowPingback(AdItem item) {
		String eventId = UniPlayerSdk.getInstance().getCurrentEventId();

		String rpage = "";
		String rseat = "";
		if (item == null) {
			return;
		}

		if ((item.isNeedQR()) || (item.getSecondaryType() == 1)) {
			return;
		}

		int cli = item.getClickThroughType();
		if (item.getType() == 1) {
			rpage = "ad_before";
			if (cli == 6) {
				rseat = "ad_before_jump";
			} else if ((cli == 1) || (cli == 2)) {
				rseat = "ad_before_h5";
			}
		} else if (item.getType() == 2) {
			if (item.getAdDeliverType() == 4) {
				rpage = "ad_origin";
				if (cli == 6) {
					rseat = "ad_origin_jump_pic";
				} else if ((cli == 1) || (cli == 2)) {
					rseat = "ad_origin_jump_h5";
				}
			} else {
				rpage = "ad_mid";
				if (cli == 6) {
					rseat = "ad_mid_jump";
				} else if ((cli == 1) || (cli == 2)) {
					rseat = "ad_mid_h5";
				}
			}
		}

		PingBackParams params = new PingBackParams();

		params.add("t", "21");
		params.add("bstp", "1");
		params.add("qtcurl", rpage);
		params.add("e", eventId);
		params.add("block", rseat);
		
		PingBack.getInstance().postPingBackToLongYuan(params.build());
		if (LogUtils.mIsDebug)
			LogUtils.d("Player/UI/FrontAdPingbackSender", "sendHintShowPingback()");
	}

	/**
	 * Has no QR or secondary-type filter, so every non-null item posts. qtcurl is "beforad" for
	 * type 1, "midad" for type 2, and empty otherwise.
	 */
	public void sendVipPurchaseTipShowPingback(AdItem item, boolean isNewGift) {
		String eventId = UniPlayerSdk.getInstance().getCurrentEventId();
		if (item == null) {
			return;
		}

		String qtcurl = "";

		if (item.getType() == 1)
			qtcurl = "beforad";
		else if (item.getType() == 2) {
			qtcurl = "midad";
		}

		// The block depends only on isNewGift, so a type 2 item with isNewGift set still sends
		// "ad_before_newgift".
		String block = isNewGift ? "ad_before_newgift" : "vip_skipad_tip";

		PingBackParams params = new PingBackParams();

		params.add("t", "21");
		params.add("bstp", "1");
		params.add("qtcurl", qtcurl);
		params.add("e", eventId);
		params.add("block", block);

		PingBack.getInstance().postPingBackToLongYuan(params.build());
		if (LogUtils.mIsDebug)
			LogUtils.d("Player/UI/FrontAdPingbackSender", "sendVipPurchaseTipShowPingback()");
	}

	/**
	 * Click counterpart of the VIP tip show pingback: block and rseat both follow isNewGift, and
	 * rpage follows the item type as qtcurl does there.
	 */
	public void sendVipPurchaseTipClickPingback(AdItem item, boolean isNewGift) {
		String eventId = UniPlayerSdk.getInstance().getCurrentEventId();
		if (item == null) {
			return;
		}

		String rpage = "";
		String rseat = "";
		String block = "";

		if (item.getType() == 1) {
			rpage = "beforad";
		} else if (item.getType() == 2) {
			rpage = "midad";
		}

		if (isNewGift) {
			block = "ad_before_newgift";
			rseat = "ad_before_newgift";
		} else {
			block = "vip_skipad_tip";
			rseat = "vip_skipad_tip";
		}

		PingBackParams params = new PingBackParams();

		params.add("t", "20");
		params.add("block", block);
		params.add("rt", "i");
		params.add("rseat", rseat);
		params.add("rpage", rpage);
		params.add("e", eventId);

		PingBack.getInstance().postPingBackToLongYuan(params.build());
		if (LogUtils.mIsDebug)
			LogUtils.d("Player/UI/FrontAdPingbackSender", "sendVipPurchaseTipClickPingback()");
	}
}
