/*
 * Defines the item data types used to route UI items, each carrying a string key, and maps the
 * resource type of an EPGData record to one of them. getTypeByTv supplies the type that
 * TCLPApi.getAction turns into an action. Only eight values can come out of that mapping (VIDEO,
 * ALBUM, PLAY_LIST, LIVE, JUMP_TO_H5, PERSON, LIVE_CHANNEL and NONE), so the other constants reach
 * getAction only from callers that pick a type directly.
 */
package com.norlelor.video.lib.share.uikit2.tclp;

import android.text.TextUtils;

import com.norlelor.tvapi.tv3.result.model.EPGData;

public class TCLP {

	public enum ItemDataType {
		/**
		 * 数据类型-无效数据
		 */
		NONE("none"),

		/**
		 * 数据类型-频道
		 */
		CHANNEL("channel"),

		/**
		 * 数据类型-搜索
		 */
		SEARCH("search"),

		/**
		 * 数据类型-追剧
		 */
		RECORD("record"),
		/**
		 * 数据类型-日报
		 */
		DAILY("dailyInformation"),
		/**
		 * 数据类型-轮播
		 */
		CAROUSEL("carousel"),

		/**
		 * 数据类型-频道标签
		 */
		TV_TAG_ALL("tvtag_all"),
		/**
		 * 数据类型直播tv
		 */
		LIVE("live"),
		/**
		 * 播单
		 */
		PLAY_LIST("play_list"),

		/**
		 * 明星
		 */
		PERSON("person"),
		/**
		 * 影片专辑
		 */
		ALBUM("album"),
		/**
		 * 影片视频
		 */
		VIDEO("video"),
		/**
		 * 直播频道
		 */
		LIVE_CHANNEL("live_channel"),
		/**
		 * 普通资源合集
		 */
		RESOURCE_GROUP("RESOURCEGROUP"),
		/**
		 * VIP购买
		 */
		VIP_BUY("vip_buy"),
		/**
		 * VIP视频
		 */
		VIP_VIDEO("vip_video"),
		/**
		 * 预约
		 */
		SUBSCRIBE("subscribe"),
		/** 收藏 */
		COLLECTION("collection"),

		/** 跳转到H5页面 */
		JUMP_TO_H5("jump_to_h5"),

		/**
		 * 应用推荐区
		 */
		RECOMMEND_APP("thirdpartyapp"),
		/**
		 * 消息中心
		 */
		MSGCENTER("message"),

		/**
		 * 查看全部
		 */
		ENTER_ALL("enterall"),

		/**
		 * 历史记录查看全部
		 */
		UCENTER_RECORD_ALL("ucenter_record_all"),

		/**
		 * 广告
		 */
		ADVERTISEMENT("advertisement"),

		/** 网络设置 */
		SETTING_NET("netsetting"),

		/** 显示设置 */
		SETTING_DISPLAY("displaysetting"),

		/** 常用设置 */
		SETTING_COMMON("commsetting"),

		/** 桌面设置 */
		SETTING_DESK("desksetting"),

		/** 检查更新 */
		SETTING_UPDATE("checkupdate"),

		/** 帮助中心 */
		SETTING_HELP("helpcenter"),

		/** 意见反馈 */
		SETTING_FEEDBACK("feedback"),

		/** 关注微信 */
		SETTING_WECHAT("wechat"),

		/** 设备信息 */
		SETTING_DEVICEINFO("deviceinfo"),

		/** 账户安全 */
		SETTING_ACCOUNT("accountsetting"),

		/** 退出账号 */
		SETTING_LOGOUT("exitlogin"),

		/** 我的账户 */
		SETTING_MY("myaccount"),

		/** 登录账户 */
		SETTING_LOGIN("login"),
		/**
		 * 追剧列表
		 */
		RECORD_V2("record_v2"),
		/***
		 * 多屏互动
		 */
		MULTI_SCREEN("multiscreen"),

		/**
		 * 我的会员
		 */
		MY_VIP("my_vip"),

		/**
		 * Shares the VIP purchase route with MY_VIP, adding its own value as item_type.
		 */
		TENNIS_VIP("tennis_vip"),

		/**
		 * 应用服务器
		 */
		APP_SERVER("app_server"),

		/**
		 * 更多片源
		 */
		MORE_SOURCE("moresource"),
		
		/**
		 * 云记录片源
		 */
		RECORD_SOURCE("recordsource"),
		
		/**
		 * 会员信息
		 */
		VIP_INFO("vipinfo");

		/**
		 * String key for the type; TCLPApi copies it into the item_type query parameter for
		 * several routes.
		 */
		public String value;

		ItemDataType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Returns NONE for any resource type without its own case, and TCLPApi builds no action
		 * for NONE.
		 */
		public static ItemDataType getTypeByTv(EPGData material) {
			EPGData.ResourceType type = material.getType();
			switch (type) {
				case VIDEO:
					return VIDEO;
				case ALBUM:
					return ALBUM;
				// A resource COLLECTION becomes PLAY_LIST, not the COLLECTION item type.
				case COLLECTION:
					return PLAY_LIST;
				case LIVE:
					return LIVE;
				// DIY items become an H5 jump only when kvPairs exists and carries a non-empty
				// pageUrl; otherwise they map to NONE.
				case DIY:
					if (material.kvPairs != null && !TextUtils.isEmpty(material.kvPairs.pageUrl)){
						return JUMP_TO_H5;
					}
					return NONE;
				case PERSON:
					return PERSON;
				case LIVE_CHANNEL:
					return LIVE_CHANNEL;
				case DEFAULT:
					return NONE;
				default:
					break;
			}
			
			return NONE;
		}
		
	}
}
