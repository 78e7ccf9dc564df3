package com.bralazo.wonderland;

/**
 * Resource id constants for the styleable, style, string, raw, layout and integer resource groups.
 */
public final class R {

    public static final class styleable {

        public static final int[] FontFamily = {
                0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
                0x7f010005, 0x7f010006
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;

        public static final int[] FontFamilyFont = {
                0x7f010007, 0x7f010008, 0x7f010009
        };
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;

        public static final int[] RoundCornerView = {0x7f01000a};
        public static final int RoundCornerView_roundCornerEnabled = 0;

        public static final int[] global_parent_set_item_style = {0x7f01000b, 0x7f01000c};
        public static final int global_parent_set_item_style_leftText = 0;
        public static final int global_parent_set_item_style_rightText = 1;

        public static final int[] global_usual_func_item_style = {0x7f01000d, 0x7f01000e};
        public static final int global_usual_func_item_style_funcIcon = 0;
        public static final int global_usual_func_item_style_funcText = 1;

        public static final int[] share_global_button_style = {
                0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
                0x7f010013, 0x7f010014
        };
        public static final int share_global_button_style_borderRadius = 0;
        public static final int share_global_button_style_strokeWidth = 1;
        public static final int share_global_button_style_bgNormal = 2;
        public static final int share_global_button_style_bgFocus = 3;
        public static final int share_global_button_style_srcNormal = 4;
        public static final int share_global_button_style_srcFocus = 5;
    }

    public static final class style {
        public static final int AppTheme = 0x7f0a000a;
        public static final int AppThemeBlack = 0x7f0a000b;
        public static final int Dialog_Fullscreen = 0x7f0a000c;
        public static final int New_user_welcome_dialog = 0x7f0a000d;
        public static final int NoEnterAnimation = 0x7f0a000e;
        public static final int NoEnterAnimationTheme = 0x7f0a000f;
        public static final int Stars_info_text = 0x7f0a0010;
        public static final int TextAppearance = 0x7f0a0011;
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
        public static final int TextAppearance_Medium = 0x7f0a0014;
        public static final int Theme_Transparent = 0x7f0a0015;
        public static final int Theme_Dialog_Exit_App_Translucent_NoTitle = 0x7f0a0016;
        public static final int Theme_Dialog_Loading_Notitle = 0x7f0a0017;
        public static final int TranslucentNoTitle = 0x7f0a0018;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0a0008;
        public static final int Widget_Compat_NotificationActionText = 0x7f0a0009;
        public static final int _0_AppTheme = 0x7f0a0019;
        public static final int alert_dialog = 0x7f0a001a;
        public static final int alert_full_screen_dialog = 0x7f0a001b;
        public static final int app_exit_dialog = 0x7f0a001c;
        public static final int custom_toast_anim = 0x7f0a001d;
        public static final int download_processing_dialog = 0x7f0a001e;
        public static final int epg_about_item = 0x7f0a001f;
        public static final int epg_baby_info_item = 0x7f0a0020;
        public static final int epg_mine_parent_set_item = 0x7f0a0021;
        public static final int epg_mine_usual_func_item = 0x7f0a0022;
        public static final int epg_page_common_title = 0x7f0a0023;
        public static final int force_update_dialog = 0x7f0a0024;
        public static final int full_screen_dialog = 0x7f0a0025;
        public static final int gitv_Launch_logo = 0x7f0a0026;
        public static final int guide_login_dialog = 0x7f0a0027;
        public static final int homeStyle = 0x7f0a0028;
        public static final int imail_style = 0x7f0a0029;
        public static final int open_apk_alert_dialog = 0x7f0a002a;
        public static final int privacy_dialog = 0x7f0a002b;
        public static final int share_style_item_calendar_border = 0x7f0a002c;
        public static final int share_style_item_calendar_center = 0x7f0a002d;
        public static final int share_style_item_calendar_title = 0x7f0a002e;
        public static final int usbDevice_ListDialog = 0x7f0a002f;
    }

    public static final class string {
        public static final int res_dimen = 0x7f060001;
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
        public static final int cn_mode = 0x7f060014;
        public static final int common_api_error_msg = 0x7f060015;
        public static final int common_data_error_msg = 0x7f060016;
        public static final int current_play_text = 0x7f060017;
        public static final int customer_service_tel = 0x7f060018;
        public static final int devcheck_http_exception = 0x7f060019;
        public static final int devcheck_json_exception = 0x7f06001a;
        public static final int device_cannot_use = 0x7f06001b;
        public static final int en_mode = 0x7f06001c;
        public static final int epg_about_item_cable_net_address = 0x7f06001d;
        public static final int epg_about_item_channel = 0x7f06001e;
        public static final int epg_about_item_hardware_info = 0x7f06001f;
        public static final int epg_about_item_soft_ver = 0x7f060020;
        public static final int epg_about_item_sys_ver = 0x7f060021;
        public static final int epg_about_item_wireless_net_address = 0x7f060022;
        public static final int epg_about_tv = 0x7f060023;
        public static final int epg_account_manage_func = 0x7f060024;
        public static final int epg_account_manage_func_desc = 0x7f060025;
        public static final int epg_baby_detail_age = 0x7f060026;
        public static final int epg_baby_detail_default_nick = 0x7f060027;
        public static final int epg_baby_detail_gender = 0x7f060028;
        public static final int epg_baby_detail_nick = 0x7f060029;
        public static final int epg_baby_detail_set = 0x7f06002a;
        public static final int epg_baby_set_birth_success = 0x7f06002b;
        public static final int epg_baby_set_default_age = 0x7f06002c;
        public static final int epg_baby_set_success = 0x7f06002d;
        public static final int epg_birth_edit_subtitle = 0x7f06002e;
        public static final int epg_birth_edit_title = 0x7f06002f;
        public static final int epg_common_data_error = 0x7f060030;
        public static final int epg_common_no_network_error = 0x7f060031;
        public static final int epg_delete_sensitive_words = 0x7f060032;
        public static final int epg_gender_sel_subtitle = 0x7f060033;
        public static final int epg_gender_sel_title = 0x7f060034;
        public static final int epg_history_cancel = 0x7f060035;
        public static final int epg_history_clear_all_confirm = 0x7f060036;
        public static final int epg_history_data_count = 0x7f060037;
        public static final int epg_history_delete_all = 0x7f060038;
        public static final int epg_history_hint_how_to_delete = 0x7f060039;
        public static final int epg_history_hint_how_to_delete_single_history = 0x7f06003a;
        public static final int epg_history_hint_no_data = 0x7f06003b;
        public static final int epg_history_login_hint = 0x7f06003c;
        public static final int epg_history_login_now = 0x7f06003d;
        public static final int epg_history_ok = 0x7f06003e;
        public static final int epg_history_single_delete = 0x7f06003f;
        public static final int epg_history_title = 0x7f060040;
        public static final int epg_mine_about_phone = 0x7f060041;
        public static final int epg_mine_account_manage = 0x7f060042;
        public static final int epg_mine_baby_info = 0x7f060043;
        public static final int epg_mine_buy_vip = 0x7f060044;
        public static final int epg_mine_buy_vip_tip = 0x7f060045;
        public static final int epg_mine_child_vip_tip = 0x7f060046;
        public static final int epg_mine_feedback = 0x7f060047;
        public static final int epg_mine_forbid_list = 0x7f060048;
        public static final int epg_mine_gala_vip_tip = 0x7f060049;
        public static final int epg_mine_go_to_login = 0x7f06004a;
        public static final int epg_mine_growth_medal = 0x7f06004b;
        public static final int epg_mine_keep_login = 0x7f06004c;
        public static final int epg_mine_log_out = 0x7f06004d;
        public static final int epg_mine_parent_set = 0x7f06004e;
        public static final int epg_mine_privacy_policy = 0x7f06004f;
        public static final int epg_mine_renewal_vip = 0x7f060050;
        public static final int epg_mine_time_control = 0x7f060051;
        public static final int epg_mine_unlogin = 0x7f060052;
        public static final int epg_mine_unlogin_tip = 0x7f060053;
        public static final int epg_mine_usual_func = 0x7f060054;
        public static final int epg_mine_ver_update = 0x7f060055;
        public static final int epg_mine_view_report = 0x7f060056;
        public static final int epg_mine_vip_expire_time = 0x7f060057;
        public static final int epg_modify_sensitive_words = 0x7f060058;
        public static final int epg_nick_edit_hint = 0x7f060059;
        public static final int epg_nick_edit_input_illegal = 0x7f06005a;
        public static final int epg_nick_edit_input_overflow = 0x7f06005b;
        public static final int epg_nick_edit_tip = 0x7f06005c;
        public static final int epg_nick_edit_tip_warn = 0x7f06005d;
        public static final int epg_nick_edit_title = 0x7f06005e;
        public static final int epg_search_clear = 0x7f06005f;
        public static final int epg_search_data_error = 0x7f060060;
        public static final int epg_search_delete = 0x7f060061;
        public static final int epg_search_guess_what_you_want = 0x7f060062;
        public static final int epg_search_hint_input = 0x7f060063;
        public static final int epg_search_hint_no_result = 0x7f060064;
        public static final int epg_search_hint_no_suggest = 0x7f060065;
        public static final int epg_search_history = 0x7f060066;
        public static final int epg_search_hot = 0x7f060067;
        public static final int epg_search_keyboard = 0x7f060068;
        public static final int epg_search_no_network_error = 0x7f060069;
        public static final int epg_search_result = 0x7f06006a;
        public static final int epg_unknown_default = 0x7f06006b;
        public static final int epg_ver_upgrade_is_newest = 0x7f06006c;
        public static final int epg_ver_upgrade_later = 0x7f06006d;
        public static final int epg_ver_upgrade_now = 0x7f06006e;
        public static final int exit_plugin_dialog_left_btn_txt = 0x7f06006f;
        public static final int exit_plugin_dialog_right_btn_txt = 0x7f060070;
        public static final int home_topbar_en_tips = 0x7f060071;
        public static final int home_topbar_search = 0x7f060072;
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
        public static final int server_error = 0x7f060083;
        public static final int share_ensure_logout = 0x7f060084;
        public static final int share_gender_boy = 0x7f060085;
        public static final int share_gender_girl = 0x7f060086;
        public static final int share_keep_login = 0x7f060087;
        public static final int share_login_tip = 0x7f060088;
        public static final int share_no_net_tip = 0x7f060089;
        public static final int share_privacy_agree = 0x7f06008a;
        public static final int share_privacy_content = 0x7f06008b;
        public static final int share_privacy_disagree = 0x7f06008c;
        public static final int share_privacy_protocol = 0x7f06008d;
        public static final int share_privacy_protocol_left = 0x7f06008e;
        public static final int share_privacy_title = 0x7f06008f;
        public static final int status_bar_notification_info_overflow = 0x7f060000;
        public static final int switch_cn = 0x7f060090;
        public static final int switch_en = 0x7f060091;
        public static final int tip_data_error = 0x7f060092;
    }

    public static final class raw {
        public static final int itemstyle_v1 = 0x7f050000;
    }

    public static final class layout {
        public static final int _host_external_loading_page_activity = 0x7f030000;
        public static final int activity_launch = 0x7f030001;
        public static final int activity_main = 0x7f030002;
        public static final int epg_about_tv = 0x7f030003;
        public static final int epg_account_manage = 0x7f030004;
        public static final int epg_activity = 0x7f030005;
        public static final int epg_activity_mine = 0x7f030006;
        public static final int epg_baby_info = 0x7f030007;
        public static final int epg_birth_edit = 0x7f030008;
        public static final int epg_common_category_activity = 0x7f030009;
        public static final int epg_common_empty_view = 0x7f03000a;
        public static final int epg_common_grid_fragment = 0x7f03000b;
        public static final int epg_common_horizontal_list_fragment = 0x7f03000c;
        public static final int epg_common_loading_item = 0x7f03000d;
        public static final int epg_common_single_list_activity = 0x7f03000e;
        public static final int epg_common_single_list_title = 0x7f03000f;
        public static final int epg_common_tab_text = 0x7f030010;
        public static final int epg_detail_album_item = 0x7f030011;
        public static final int epg_detail_frame_activity = 0x7f030012;
        public static final int epg_detail_player_item = 0x7f030013;
        public static final int epg_detail_scroll_list_item = 0x7f030014;
        public static final int epg_detail_title_item = 0x7f030015;
        public static final int epg_feed_back = 0x7f030016;
        public static final int epg_gender_sel = 0x7f030017;
        public static final int epg_history_deletable_card_layout = 0x7f030018;
        public static final int epg_history_delete_panel = 0x7f030019;
        public static final int epg_history_empty_message_view = 0x7f03001a;
        public static final int epg_history_list_activity = 0x7f03001b;
        public static final int epg_history_list_header = 0x7f03001c;
        public static final int epg_mine_header = 0x7f03001d;
        public static final int epg_mine_parent_set = 0x7f03001e;
        public static final int epg_mine_usual_func = 0x7f03001f;
        public static final int epg_multiplelist_activity = 0x7f030020;
        public static final int epg_nick_edit = 0x7f030021;
        public static final int epg_qr_code_desc = 0x7f030022;
        public static final int epg_search_activity = 0x7f030023;
        public static final int epg_search_fragment_input = 0x7f030024;
        public static final int epg_search_fragment_result = 0x7f030025;
        public static final int epg_search_fragment_suggest = 0x7f030026;
        public static final int epg_search_keyboard_grid_cell = 0x7f030027;
        public static final int epg_search_suggest_item_button = 0x7f030028;
        public static final int epg_search_suggest_item_header = 0x7f030029;
        public static final int epg_search_suggest_item_message = 0x7f03002a;
        public static final int home_dialog_exit = 0x7f03002b;
        public static final int home_main = 0x7f03002c;
        public static final int home_plugin_exit = 0x7f03002d;
        public static final int home_topbar_item = 0x7f03002e;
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
        public static final int player_seek_bar = 0x7f030046;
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
        public static final int view_mode_switch_tips = 0x7f03005d;
        public static final int view_pager = 0x7f03005e;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0c0001;
        public static final int cancel_button_image_alpha = 0x7f0c0000;
    }
}
