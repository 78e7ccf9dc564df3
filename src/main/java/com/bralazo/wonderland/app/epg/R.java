package com.bralazo.wonderland.app.epg;

/**
 * Resource identifiers of the application: styleable arrays, styles, strings,
 * raw resources, layouts and integers.
 */
public final class R {

	public static final class styleable {

		public static final int RoundCornerView_roundCornerEnabled = 0x00000000;

		public static final int global_parent_set_item_style_leftText = 0x00000000;
		public static final int global_parent_set_item_style_rightText = 0x00000001;

		public static final int global_usual_func_item_style_funcIcon = 0x00000000;
		public static final int global_usual_func_item_style_funcText = 0x00000001;

		public static final int share_global_button_style_bgFocus = 0x00000003;
		public static final int share_global_button_style_bgNormal = 0x00000002;
		public static final int share_global_button_style_borderRadius = 0x00000000;
		public static final int share_global_button_style_srcFocus = 0x00000005;
		public static final int share_global_button_style_srcNormal = 0x00000004;
		public static final int share_global_button_style_strokeWidth = 0x00000001;

		public static final int[] FontFamily = {
			0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
			0x7f010005, 0x7f010006
		};

		public static final int FontFamily_fontProviderAuthority = 0x00000000;
		public static final int FontFamily_fontProviderCerts = 0x00000003;
		public static final int FontFamily_fontProviderFetchStrategy = 0x00000004;
		public static final int FontFamily_fontProviderFetchTimeout = 0x00000005;
		public static final int FontFamily_fontProviderPackage = 0x00000001;
		public static final int FontFamily_fontProviderQuery = 0x00000002;

		public static final int[] FontFamilyFont = {
			0x7f010007, 0x7f010008, 0x7f010009
		};

		public static final int FontFamilyFont_font = 0x00000001;
		public static final int FontFamilyFont_fontStyle = 0x00000000;
		public static final int FontFamilyFont_fontWeight = 0x00000002;

		public static final int[] RoundCornerView = {
			0x7f01000a
		};

		public static final int[] global_parent_set_item_style = {
			0x7f01000b, 0x7f01000c
		};

		public static final int[] global_usual_func_item_style = {
			0x7f01000d, 0x7f01000e
		};

		public static final int[] share_global_button_style = {
			0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
			0x7f010013, 0x7f010014
		};
	}

	public static final class style {

		public static final int TextAppearance_Compat_Notification = 0x7f0a0000;

		public static final int TextAppearance_Compat_Notification_Info = 0x7f0a0001;

		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0a0002;

		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0a0012;

		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0a0013;

		public static final int TextAppearance_Compat_Notification_Media = 0x7f0a0003;

		public static final int TextAppearance_Compat_Notification_Time = 0x7f0a0004;

		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0a0005;

		public static final int TextAppearance_Compat_Notification_Title = 0x7f0a0006;

		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0a0007;

		public static final int TranslucentNoTitle = 0x7f0a0018;

		public static final int Widget_Compat_NotificationActionContainer = 0x7f0a0008;

		public static final int Widget_Compat_NotificationActionText = 0x7f0a0009;

		public static final int _0_AppTheme = 0x7f0a0019;

		public static final int alert_dialog = 0x7f0a001a;

		public static final int alert_full_screen_dialog = 0x7f0a001b;

		public static final int app_exit_dialog = 0x7f0a001c;

		public static final int custom_toast_anim = 0x7f0a001d;

		public static final int epg_about_item = 0x7f0a001f;

		public static final int epg_baby_info_item = 0x7f0a0020;

		public static final int epg_mine_parent_set_item = 0x7f0a0021;

		public static final int epg_mine_usual_func_item = 0x7f0a0022;

		public static final int epg_page_common_title = 0x7f0a0023;

		public static final int force_update_dialog = 0x7f0a0024;

		public static final int full_screen_dialog = 0x7f0a0025;

		public static final int open_apk_alert_dialog = 0x7f0a002a;

		public static final int privacy_dialog = 0x7f0a002b;

		public static final int share_style_item_calendar_border = 0x7f0a002c;

		public static final int share_style_item_calendar_center = 0x7f0a002d;

		public static final int share_style_item_calendar_title = 0x7f0a002e;
	}

	public static final class string {

		public static final int app_name = 0x7f060002;

		public static final int button_full_screen_text = 0x7f060003;

		public static final int button_login_text = 0x7f060004;

		public static final int button_logout_text = 0x7f060005;

		public static final int button_pause_text = 0x7f060006;

		public static final int button_play_text1 = 0x7f060007;

		public static final int button_play_text2 = 0x7f060008;

		public static final int button_play_text3 = 0x7f060009;

		public static final int button_release_text = 0x7f06000a;

		public static final int button_resume_text = 0x7f06000b;

		public static final int button_seek_minus_30_text = 0x7f06000c;

		public static final int button_seek_plus_30_text = 0x7f06000d;

		public static final int button_sleep_text = 0x7f06000e;

		public static final int button_small_window_text = 0x7f06000f;

		public static final int button_start_text = 0x7f060010;

		public static final int button_stop_text = 0x7f060011;

		public static final int button_wake_up_text = 0x7f060012;

		public static final int cannot_conn_internet = 0x7f060013;

		public static final int common_api_error_msg = 0x7f060015;

		public static final int common_data_error_msg = 0x7f060016;

		public static final int current_play_text = 0x7f060017;

		public static final int customer_service_tel = 0x7f060018;

		public static final int devcheck_http_exception = 0x7f060019;

		public static final int devcheck_json_exception = 0x7f06001a;

		public static final int device_cannot_use = 0x7f06001b;

		public static final int epg_baby_detail_age = 0x7f060026;

		public static final int epg_baby_detail_gender = 0x7f060028;

		public static final int epg_baby_detail_nick = 0x7f060029;

		public static final int epg_baby_detail_set = 0x7f06002a;

		public static final int epg_baby_set_default_age = 0x7f06002c;

		public static final int epg_birth_edit_subtitle = 0x7f06002e;

		public static final int epg_birth_edit_title = 0x7f06002f;

		public static final int epg_gender_sel_subtitle = 0x7f060033;

		public static final int epg_gender_sel_title = 0x7f060034;

		public static final int epg_history_cancel = 0x7f060035;

		public static final int epg_history_clear_all_confirm = 0x7f060036;

		public static final int epg_history_delete_all = 0x7f060038;

		public static final int epg_history_login_hint = 0x7f06003c;

		public static final int epg_history_login_now = 0x7f06003d;

		public static final int epg_history_ok = 0x7f06003e;

		public static final int epg_history_single_delete = 0x7f06003f;

		public static final int epg_history_title = 0x7f060040;

		public static final int epg_mine_about_phone = 0x7f060041;

		public static final int epg_mine_account_manage = 0x7f060042;

		public static final int epg_mine_baby_info = 0x7f060043;

		public static final int epg_mine_feedback = 0x7f060047;

		public static final int epg_mine_forbid_list = 0x7f060048;

		public static final int epg_mine_growth_medal = 0x7f06004b;

		public static final int epg_mine_keep_login = 0x7f06004c;

		public static final int epg_mine_log_out = 0x7f06004d;

		public static final int epg_mine_parent_set = 0x7f06004e;

		public static final int epg_mine_privacy_policy = 0x7f06004f;

		public static final int epg_mine_time_control = 0x7f060051;

		public static final int epg_mine_usual_func = 0x7f060054;

		public static final int epg_mine_ver_update = 0x7f060055;

		public static final int epg_mine_view_report = 0x7f060056;

		public static final int epg_nick_edit_hint = 0x7f060059;

		public static final int epg_nick_edit_input_overflow = 0x7f06005b;

		public static final int epg_nick_edit_tip_warn = 0x7f06005d;

		public static final int epg_nick_edit_title = 0x7f06005e;

		public static final int epg_search_clear = 0x7f06005f;

		public static final int epg_search_delete = 0x7f060061;

		public static final int epg_search_keyboard = 0x7f060068;

		public static final int exit_plugin_dialog_left_btn_txt = 0x7f06006f;

		public static final int exit_plugin_dialog_right_btn_txt = 0x7f060070;

		public static final int log_feedback_fail = 0x7f060073;

		public static final int log_feedback_wait = 0x7f060074;

		public static final int log_feedbacking = 0x7f060075;

		public static final int logrecordSuccess_with_qr_left_bottom = 0x7f060076;

		public static final int logrecordSuccess_with_qr_right_bottom = 0x7f060077;

		public static final int logrecordSuccess_with_qr_right_top = 0x7f060078;

		public static final int no_network = 0x7f060079;

		public static final int play_item_name1 = 0x7f06007a;

		public static final int play_item_name2 = 0x7f06007b;

		public static final int play_item_name3 = 0x7f06007c;

		public static final int player_error_code_too_many_users_tip = 0x7f06007d;

		public static final int process_text = 0x7f06007e;

		public static final int record_play_progress_album_text = 0x7f06007f;

		public static final int record_play_progress_collection_text = 0x7f060080;

		public static final int record_play_progress_episode_text = 0x7f060081;

		public static final int record_play_progress_episode_text_zero = 0x7f060082;

		public static final int res_dimen = 0x7f060001;

		public static final int server_error = 0x7f060083;

		public static final int share_gender_boy = 0x7f060085;

		public static final int share_gender_girl = 0x7f060086;

		public static final int share_no_net_tip = 0x7f060089;

		public static final int share_privacy_agree = 0x7f06008a;

		public static final int share_privacy_content = 0x7f06008b;

		public static final int share_privacy_disagree = 0x7f06008c;

		public static final int share_privacy_protocol = 0x7f06008d;

		public static final int share_privacy_protocol_left = 0x7f06008e;

		public static final int share_privacy_title = 0x7f06008f;

		public static final int status_bar_notification_info_overflow = 0x7f060000;

		public static final int tip_data_error = 0x7f060092;

		public static final int epg_about_item_cable_net_address;

		public static final int epg_about_item_channel;

		public static final int epg_about_item_hardware_info;

		public static final int epg_about_item_soft_ver;

		public static final int epg_about_item_sys_ver;

		public static final int epg_about_item_wireless_net_address;

		public static final int epg_about_tv = 0x7f060023;

		public static final int epg_account_manage_func;

		public static final int epg_account_manage_func_desc;

		public static final int epg_baby_detail_default_nick;

		public static final int epg_baby_set_birth_success;

		public static final int epg_baby_set_success;

		public static final int epg_common_data_error;

		public static final int epg_common_no_network_error;

		public static final int epg_delete_sensitive_words;

		public static final int epg_history_data_count;

		public static final int epg_history_hint_how_to_delete;

		public static final int epg_history_hint_how_to_delete_single_history;

		public static final int epg_history_hint_no_data;

		public static final int epg_mine_buy_vip;

		public static final int epg_mine_buy_vip_tip;

		public static final int epg_mine_child_vip_tip;

		public static final int epg_mine_gala_vip_tip;

		public static final int epg_mine_go_to_login;

		public static final int epg_mine_renewal_vip;

		public static final int epg_mine_unlogin;

		public static final int epg_mine_unlogin_tip;

		public static final int epg_mine_vip_expire_time;

		public static final int epg_modify_sensitive_words;

		public static final int epg_nick_edit_input_illegal;

		public static final int epg_nick_edit_tip;

		public static final int epg_search_data_error;

		public static final int epg_search_guess_what_you_want;

		public static final int epg_search_hint_input;

		public static final int epg_search_hint_no_result;

		public static final int epg_search_hint_no_suggest;

		public static final int epg_search_history;

		public static final int epg_search_hot;

		public static final int epg_search_no_network_error;

		public static final int epg_search_result;

		public static final int epg_unknown_default;

		public static final int epg_ver_upgrade_is_newest;

		public static final int epg_ver_upgrade_later;

		public static final int epg_ver_upgrade_now;

		public static final int share_ensure_logout;

		public static final int share_keep_login;

		public static final int share_login_tip;

		static {
			epg_about_item_cable_net_address = 0x7f06001d;
			epg_about_item_channel = 0x7f06001e;
			epg_about_item_hardware_info = 0x7f06001f;
			epg_about_item_soft_ver = 0x7f060020;
			epg_about_item_sys_ver = 0x7f060021;
			epg_about_item_wireless_net_address = 0x7f060022;
			epg_account_manage_func = 0x7f060024;
			epg_account_manage_func_desc = 0x7f060025;
			epg_baby_detail_default_nick = 0x7f060027;
			epg_baby_set_birth_success = 0x7f06002b;
			epg_baby_set_success = 0x7f06002d;
			epg_common_data_error = 0x7f060030;
			epg_common_no_network_error = 0x7f060031;
			epg_delete_sensitive_words = 0x7f060032;
			epg_history_data_count = 0x7f060037;
			epg_history_hint_how_to_delete = 0x7f060039;
			epg_history_hint_how_to_delete_single_history = 0x7f06003a;
			epg_history_hint_no_data = 0x7f06003b;
			epg_mine_buy_vip = 0x7f060044;
			epg_mine_buy_vip_tip = 0x7f060045;
			epg_mine_child_vip_tip = 0x7f060046;
			epg_mine_gala_vip_tip = 0x7f060049;
			epg_mine_go_to_login = 0x7f06004a;
			epg_mine_renewal_vip = 0x7f060050;
			epg_mine_unlogin = 0x7f060052;
			epg_mine_unlogin_tip = 0x7f060053;
			epg_mine_vip_expire_time = 0x7f060057;
			epg_modify_sensitive_words = 0x7f060058;
			epg_nick_edit_input_illegal = 0x7f06005a;
			epg_nick_edit_tip = 0x7f06005c;
			epg_search_data_error = 0x7f060060;
			epg_search_guess_what_you_want = 0x7f060062;
			epg_search_hint_input = 0x7f060063;
			epg_search_hint_no_result = 0x7f060064;
			epg_search_hint_no_suggest = 0x7f060065;
			epg_search_history = 0x7f060066;
			epg_search_hot = 0x7f060067;
			epg_search_no_network_error = 0x7f060069;
			epg_search_result = 0x7f06006a;
			epg_unknown_default = 0x7f06006b;
			epg_ver_upgrade_is_newest = 0x7f06006c;
			epg_ver_upgrade_later = 0x7f06006d;
			epg_ver_upgrade_now = 0x7f06006e;
			share_ensure_logout = 0x7f060084;
			share_keep_login = 0x7f060087;
			share_login_tip = 0x7f060088;
		}
	}

	public static final class raw {

		public static final int itemstyle_v1 = 0x7f050000;
	}

	public static final class layout {

		public static final int activity_main = 0x7f030002;

		public static final int epg_about_tv;

		public static final int epg_account_manage;

		public static final int epg_activity;

		public static final int epg_activity_mine;

		public static final int epg_baby_info;

		public static final int epg_birth_edit;

		public static final int epg_common_category_activity;

		public static final int epg_common_empty_view;

		public static final int epg_common_grid_fragment;

		public static final int epg_common_horizontal_list_fragment;

		public static final int epg_common_loading_item;

		public static final int epg_common_single_list_activity;

		public static final int epg_common_single_list_title;

		public static final int epg_common_tab_text;

		public static final int epg_detail_album_item;

		public static final int epg_detail_frame_activity;

		public static final int epg_detail_player_item;

		public static final int epg_detail_scroll_list_item;

		public static final int epg_detail_title_item;

		public static final int epg_feed_back;

		public static final int epg_gender_sel;

		public static final int epg_history_deletable_card_layout;

		public static final int epg_history_delete_panel = 0x7f030019;

		public static final int epg_history_empty_message_view;

		public static final int epg_history_list_activity;

		public static final int epg_history_list_header;

		public static final int epg_mine_header = 0x7f03001d;

		public static final int epg_mine_parent_set = 0x7f03001e;

		public static final int epg_mine_usual_func = 0x7f03001f;

		public static final int epg_multiplelist_activity;

		public static final int epg_nick_edit;

		public static final int epg_qr_code_desc = 0x7f030022;

		public static final int epg_search_activity;

		public static final int epg_search_fragment_input;

		public static final int epg_search_fragment_result = 0x7f030025;

		public static final int epg_search_fragment_suggest;

		public static final int epg_search_keyboard_grid_cell;

		public static final int epg_search_suggest_item_button;

		public static final int epg_search_suggest_item_header;

		public static final int epg_search_suggest_item_message;

		public static final int item_favorite_view = 0x7f03002f;

		public static final int item_record_view = 0x7f030030;

		public static final int item_small_player_view = 0x7f030031;

		public static final int item_small_window_resource_view = 0x7f030032;

		public static final int item_standard_resource_view = 0x7f030033;

		public static final int item_standard_ver_resource_view = 0x7f030034;

		public static final int item_vip_view = 0x7f030035;

		public static final int no_glitch_layout = 0x7f030036;

		public static final int notification_action = 0x7f030037;

		public static final int notification_action_tombstone = 0x7f030038;

		public static final int notification_media_action = 0x7f030039;

		public static final int notification_media_cancel_action = 0x7f03003a;

		public static final int notification_template_big_media = 0x7f03003b;

		public static final int notification_template_big_media_custom = 0x7f03003c;

		public static final int notification_template_big_media_narrow = 0x7f03003d;

		public static final int notification_template_big_media_narrow_custom = 0x7f03003e;

		public static final int notification_template_custom_big = 0x7f03003f;

		public static final int notification_template_icon_group = 0x7f030040;

		public static final int notification_template_lines_media = 0x7f030041;

		public static final int notification_template_media = 0x7f030042;

		public static final int notification_template_media_custom = 0x7f030043;

		public static final int notification_template_part_chronometer = 0x7f030044;

		public static final int notification_template_part_time = 0x7f030045;

		public static final int player_seek_bar;

		public static final int player_small_window_panel = 0x7f030047;

		public static final int share_activity_webview = 0x7f030048;

		public static final int share_albumlist5_loading = 0x7f030049;

		public static final int share_calendar_item_view = 0x7f03004a;

		public static final int share_calendar_view = 0x7f03004b;

		public static final int share_feedback_dialog = 0x7f03004c;

		public static final int share_force_update_dialog = 0x7f03004d;

		public static final int share_global_dialog_gala_login = 0x7f03004e;

		public static final int share_global_dialog_layout = 0x7f03004f;

		public static final int share_global_dialog_logout_view = 0x7f030050;

		public static final int share_global_dialog_privacy_view = 0x7f030051;

		public static final int share_global_dialog_text_view = 0x7f030052;

		public static final int share_global_dialog_update_text_view = 0x7f030053;

		public static final int share_item_calendar_item = 0x7f030054;

		public static final int share_layout_webview = 0x7f030055;

		public static final int share_setting_item = 0x7f030056;

		public static final int share_stars_loading = 0x7f030057;

		public static final int share_toast_icon_view = 0x7f030058;

		public static final int share_toastview = 0x7f030059;

		public static final int share_unlock_dialog = 0x7f03005a;

		public static final int share_usual_func_item = 0x7f03005b;

		public static final int share_video_panel = 0x7f03005c;

		public static final int view_pager;

		static {
			epg_about_tv = 0x7f030003;
			epg_account_manage = 0x7f030004;
			epg_activity = 0x7f030005;
			epg_activity_mine = 0x7f030006;
			epg_baby_info = 0x7f030007;
			epg_birth_edit = 0x7f030008;
			epg_common_category_activity = 0x7f030009;
			epg_common_empty_view = 0x7f03000a;
			epg_common_grid_fragment = 0x7f03000b;
			epg_common_horizontal_list_fragment = 0x7f03000c;
			epg_common_loading_item = 0x7f03000d;
			epg_common_single_list_activity = 0x7f03000e;
			epg_common_single_list_title = 0x7f03000f;
			epg_common_tab_text = 0x7f030010;
			epg_detail_album_item = 0x7f030011;
			epg_detail_frame_activity = 0x7f030012;
			epg_detail_player_item = 0x7f030013;
			epg_detail_scroll_list_item = 0x7f030014;
			epg_detail_title_item = 0x7f030015;
			epg_feed_back = 0x7f030016;
			epg_gender_sel = 0x7f030017;
			epg_history_deletable_card_layout = 0x7f030018;
			epg_history_empty_message_view = 0x7f03001a;
			epg_history_list_activity = 0x7f03001b;
			epg_history_list_header = 0x7f03001c;
			epg_multiplelist_activity = 0x7f030020;
			epg_nick_edit = 0x7f030021;
			epg_search_activity = 0x7f030023;
			epg_search_fragment_input = 0x7f030024;
			epg_search_fragment_suggest = 0x7f030026;
			epg_search_keyboard_grid_cell = 0x7f030027;
			epg_search_suggest_item_button = 0x7f030028;
			epg_search_suggest_item_header = 0x7f030029;
			epg_search_suggest_item_message = 0x7f03002a;
			player_seek_bar = 0x7f030046;
			view_pager = 0x7f03005e;
		}
	}

	public static final class integer {

		public static final int cancel_button_image_alpha = 0x7f0c0000;

		public static final int status_bar_notification_info_maxnum = 0x7f0c0001;
	}

}
