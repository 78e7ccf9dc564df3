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
    public static final class id {
        public static final int saveFile=2131429232;
        public static final int sendCrash=2131429233;
        public static final int sendError=2131429234;
        public static final int sendFeedback=2131429235;
        public static final int sendLogResult=2131429236;
        public static final int action0=2131427530;
        public static final int action_container=2131427527;
        public static final int action_divider=2131427534;
        public static final int action_image=2131427528;
        public static final int action_text=2131427529;
        public static final int actions=2131427544;
        public static final int airecognize_result_role_fl_id=2131427328;
        public static final int airecognize_result_role_name_id=2131427329;
        public static final int animation_time=2131427330;
        public static final int animation_x=2131427331;
        public static final int animation_y=2131427332;
        public static final int animator_text_size=2131427333;
        public static final int app_exit_button=2131427495;
        public static final int async=2131427362;
        public static final int avatar_container=2131427449;
        public static final int bit_stream_1080p_label=2131427560;
        public static final int bit_stream_4k_label=2131427561;
        public static final int bit_stream_720p_label=2131427559;
        public static final int bit_stream_high_label=2131427558;
        public static final int bit_stream_label=2131427554;
        public static final int blocking=2131427363;
        public static final int btn_eight=2131427622;
        public static final int btn_five=2131427619;
        public static final int btn_four=2131427618;
        public static final int btn_night=2131427623;
        public static final int btn_one=2131427615;
        public static final int btn_seven=2131427621;
        public static final int btn_six=2131427620;
        public static final int btn_three=2131427617;
        public static final int btn_two=2131427616;
        public static final int btn_zero=2131427624;
        public static final int button_full_screen=2131427630;
        public static final int button_login=2131427633;
        public static final int button_panel=2131427415;
        public static final int button_pause=2131427627;
        public static final int button_release=2131427628;
        public static final int button_seek_minus_30=2131427632;
        public static final int button_seek_plus_30=2131427631;
        public static final int button_sleep=2131427629;
        public static final int buy_vip_label=2131427557;
        public static final int cancel_action=2131427531;
        public static final int card_focus=2131427334;
        public static final int chronometer=2131427539;
        public static final int container=2131427464;
        public static final int desc_panel=2131427411;
        public static final int end_padder=2131427546;
        public static final int episode_repeat_button=2131427416;
        public static final int episode_repeat_label=2131427556;
        public static final int epg_about_cable_net_address=2131427373;
        public static final int epg_about_channel=2131427370;
        public static final int epg_about_hardware_info=2131427371;
        public static final int epg_about_software_ver=2131427369;
        public static final int epg_about_sys_ver=2131427372;
        public static final int epg_about_wireless_net_address=2131427374;
        public static final int epg_account_manage_qr_view=2131427375;
        public static final int epg_account_qr_code_iv=2131427472;
        public static final int epg_arrow_left=2131427418;
        public static final int epg_arrow_right=2131427419;
        public static final int epg_baby_detail_age=2131427381;
        public static final int epg_baby_detail_gender=2131427382;
        public static final int epg_baby_detail_nick=2131427380;
        public static final int epg_birth_edit_subtitle=2131427384;
        public static final int epg_birth_edit_title=2131427383;
        public static final int epg_calendar_view=2131427385;
        public static final int epg_card_focus=2131427504;
        public static final int epg_common_category_container=2131427386;
        public static final int epg_common_category_content_container_multiple=2131427388;
        public static final int epg_common_category_content_container_single=2131427387;
        public static final int epg_common_category_focus_view=2131427389;
        public static final int epg_common_focus_view=2131427391;
        public static final int epg_common_horizontal_grid_view=2131427393;
        public static final int epg_common_loading_progress_bar=2131427394;
        public static final int epg_common_message_view=2131427392;
        public static final int epg_common_single_list_container=2131427395;
        public static final int epg_common_single_list_title_text=2131427396;
        public static final int epg_common_tab_text_view=2131427397;
        public static final int epg_common_title_text=2131427463;
        public static final int epg_common_vertical_grid_view=2131427390;
        public static final int epg_detail_album_item_image=2131427398;
        public static final int epg_detail_album_item_playing=2131427400;
        public static final int epg_detail_album_item_text=2131427401;
        public static final int epg_detail_album_item_vip_icon=2131427399;
        public static final int epg_detail_focus_view=2131427406;
        public static final int epg_detail_result_grid_view=2131427402;
        public static final int epg_gdutv_dialog_text_downloading_state=2131427598;
        public static final int epg_gdutv_dialog_text_message=2131427597;
        public static final int epg_gdutv_dialog_text_title=2131427596;
        public static final int epg_gender_item_boy=2131427422;
        public static final int epg_gender_item_girl=2131427423;
        public static final int epg_gender_sel_title=2131427421;
        public static final int epg_history_bottom_delete_panel=2131427444;
        public static final int epg_history_cancel_button=2131427433;
        public static final int epg_history_card_image=2131427424;
        public static final int epg_history_card_title=2131427425;
        public static final int epg_history_card_vip_icon=2131427426;
        public static final int epg_history_clear_all_button=2131427438;
        public static final int epg_history_clear_all_button_image=2131427437;
        public static final int epg_history_clear_all_dialog=2131427430;
        public static final int epg_history_delete_dialog=2131427434;
        public static final int epg_history_delete_overlay=2131427427;
        public static final int epg_history_delete_overlay_button=2131427428;
        public static final int epg_history_delete_overlay_hint=2131427429;
        public static final int epg_history_dialog_title=2131427431;
        public static final int epg_history_empty_message_text_view=2131427440;
        public static final int epg_history_hint_text=2131427448;
        public static final int epg_history_list_container=2131427441;
        public static final int epg_history_list_header_data_count_text=2131427447;
        public static final int epg_history_list_header_title_divider=2131427446;
        public static final int epg_history_list_header_title_text=2131427445;
        public static final int epg_history_login_button=2131427443;
        public static final int epg_history_login_container=2131427442;
        public static final int epg_history_ok_button=2131427432;
        public static final int epg_history_single_delete_button=2131427436;
        public static final int epg_history_single_delete_button_image=2131427435;
        public static final int epg_ic_special_char_tip=2131427470;
        public static final int epg_main=2131427600;
        public static final int epg_message_view_background=2131427439;
        public static final int epg_mine_about_phone=2131427459;
        public static final int epg_mine_account_manage=2131427461;
        public static final int epg_mine_avatar=2131427450;
        public static final int epg_mine_baby_info=2131427455;
        public static final int epg_mine_feed_back=2131427458;
        public static final int epg_mine_growth=2131427453;
        public static final int epg_mine_header=2131427377;
        public static final int epg_mine_log_out=2131427462;
        public static final int epg_mine_login=2131427454;
        public static final int epg_mine_par_set=2131427378;
        public static final int epg_mine_privacy_policy=2131427460;
        public static final int epg_mine_subtitle=2131427452;
        public static final int epg_mine_title=2131427451;
        public static final int epg_mine_usual_func=2131427379;
        public static final int epg_mine_ver_update=2131427457;
        public static final int epg_mine_view_report=2131427456;
        public static final int epg_nick_edit_edit=2131427468;
        public static final int epg_nick_edit_tip=2131427471;
        public static final int epg_nick_edit_title=2131427467;
        public static final int epg_page=2131427638;
        public static final int epg_placeholder=2131427466;
        public static final int epg_qr_code_func_desc=2131427474;
        public static final int epg_qr_code_func_name=2131427473;
        public static final int epg_search_clear_button=2131427488;
        public static final int epg_search_clear_history_button=2131427494;
        public static final int epg_search_delete_button=2131427484;
        public static final int epg_search_focus_view=2131427489;
        public static final int epg_search_input=2131427476;
        public static final int epg_search_input_hint_container=2131427480;
        public static final int epg_search_input_title=2131427482;
        public static final int epg_search_keyboard=2131427483;
        public static final int epg_search_keyboard_cell_text=2131427492;
        public static final int epg_search_message_container=2131427477;
        public static final int epg_search_message_text=2131427478;
        public static final int epg_search_result=2131427481;
        public static final int epg_search_result_grid_view=2131427490;
        public static final int epg_search_scroll_view=2131427475;
        public static final int epg_search_suggest=2131427479;
        public static final int epg_search_suggest_item_text=2131427493;
        public static final int epg_search_suggest_list=2131427491;
        public static final int epg_search_text=2131427486;
        public static final int epg_search_text_container=2131427485;
        public static final int epg_search_underline=2131427487;
        public static final int epg_special_char_tip_container=2131427469;
        public static final int epg_webview=2131427570;
        public static final int epg_webview_lading_layout_viewstub=2131427602;
        public static final int epg_webview_loading=2131427601;
        public static final int epg_webview_root=2131427569;
        public static final int fake_video_panel=2131427407;
        public static final int fl_player_container=2131427517;
        public static final int focus_end_scale=2131427335;
        public static final int focus_rect=2131427336;
        public static final int focus_res=2131427337;
        public static final int focus_res_ends_with=2131427338;
        public static final int focus_start_scale=2131427339;
        public static final int forever=2131427364;
        public static final int full_screen_video_banner=2131427547;
        public static final int full_screen_video_title=2131427549;
        public static final int function_panel=2131427555;
        public static final int home_exit_app_btn=2131427505;
        public static final int home_exit_plugin_cancel=2131427507;
        public static final int home_exit_plugin_exit=2131427508;
        public static final int home_right_logo=2131427498;
        public static final int home_top=2131427497;
        public static final int home_topbar=2131427499;
        public static final int home_topbar_english_mode_hint=2131427503;
        public static final int home_topbar_item_english_mode=2131427502;
        public static final int home_topbar_item_image=2131427510;
        public static final int home_topbar_item_me=2131427501;
        public static final int home_topbar_item_search=2131427500;
        public static final int home_topbar_item_text=2131427509;
        public static final int home_topbar_item_tips=2131427511;
        public static final int home_viewpager=2131427496;
        public static final int icon=2131427541;
        public static final int icon_group=2131427545;
        public static final int id_tag=2131427340;
        public static final int info=2131427540;
        public static final int italic=2131427365;
        public static final int item_delta_high=2131427341;
        public static final int iv_bg_view=2131427512;
        public static final int iv_content_pic=2131427636;
        public static final int iv_switch_normal_mode=2131427506;
        public static final int iv_title_icon=2131427515;
        public static final int iv_vip_bg=2131427523;
        public static final int layout_position=2131427342;
        public static final int lb_focus_animator=2131427343;
        public static final int line1=2131427344;
        public static final int line3=2131427345;
        public static final int ll_no_content=2131427521;
        public static final int marquee=2131427526;
        public static final int media_actions=2131427533;
        public static final int multi_card_focus=2131427465;
        public static final int normal=2131427366;
        public static final int not_anim=2131427346;
        public static final int not_scale=2131427347;
        public static final int notification_background=2131427543;
        public static final int notification_main_column=2131427536;
        public static final int notification_main_column_container=2131427535;
        public static final int off_light_key=2131427348;
        public static final int off_light_layer=2131427349;
        public static final int other_panel=2131427562;
        public static final int panel1=2131427408;
        public static final int play_button_image=2131427551;
        public static final int play_info=2131427634;
        public static final int play_item_name=2131427635;
        public static final int progress_bar=2131427571;
        public static final int resource_padding=2131427350;
        public static final int right_icon=2131427542;
        public static final int right_side=2131427537;
        public static final int root=2131427368;
        public static final int scroll_list_view=2131427417;
        public static final int seek_bar=2131427552;
        public static final int seek_panel=2131427550;
        public static final int shake_x=2131427351;
        public static final int shake_y=2131427352;
        public static final int share_color_toast=2131427609;
        public static final int share_dialog_btn_layout=2131427587;
        public static final int share_dialog_content_layout=2131427586;
        public static final int share_dialog_root_layout=2131427585;
        public static final int share_dialog_text=2131427595;
        public static final int share_feedback_hint_text=2131427579;
        public static final int share_feedback_id_text=2131427580;
        public static final int share_feedback_information_text=2131427578;
        public static final int share_feedback_qr_code_image=2131427577;
        public static final int share_force_update_tip=2131427583;
        public static final int share_global_logout_title=2131427590;
        public static final int share_item_calendar_day=2131427576;
        public static final int share_item_calendar_item=2131427599;
        public static final int share_item_calendar_month=2131427575;
        public static final int share_item_calendar_recycler=2131427573;
        public static final int share_item_calendar_title=2131427572;
        public static final int share_item_calendar_year=2131427574;
        public static final int share_ll_toast=2131427611;
        public static final int share_loading_bg=2131427367;
        public static final int share_privacy_agree=2131427593;
        public static final int share_privacy_content_container=2131427591;
        public static final int share_privacy_disagree=2131427594;
        public static final int share_privacy_protocol=2131427592;
        public static final int share_progress_force_upgrade=2131427582;
        public static final int share_progress_force_upgrade_container=2131427581;
        public static final int share_progress_image=2131427606;
        public static final int share_quick_login=2131427584;
        public static final int share_setting_item_left_tv=2131427605;
        public static final int share_setting_item_right_tv=2131427604;
        public static final int share_text=2131427610;
        public static final int share_toast_icon=2131427608;
        public static final int share_toast_icon_layout=2131427607;
        public static final int share_txt_btn1=2131427588;
        public static final int share_txt_btn2=2131427589;
        public static final int share_txt_toastmsg=2131427612;
        public static final int share_usual_func_item_ic=2131427603;
        public static final int share_usual_func_item_red_dot=2131427626;
        public static final int share_usual_func_item_tv=2131427625;
        public static final int size_diff=2131427353;
        public static final int small_window_bg_image=2131427563;
        public static final int small_window_buy_panel=2131427567;
        public static final int small_window_error_panel=2131427568;
        public static final int small_window_load_icon=2131427566;
        public static final int small_window_loading_panel=2131427565;
        public static final int small_window_video_image=2131427564;
        public static final int status_bar_latest_event_content=2131427532;
        public static final int text=2131427354;
        public static final int text2=2131427355;
        public static final int textview=2131427376;
        public static final int time=2131427538;
        public static final int time_label=2131427553;
        public static final int title=2131427356;
        public static final int title_bg=2131427514;
        public static final int title_panel=2131427548;
        public static final int tv_content_tips=2131427637;
        public static final int tv_join_vip=2131427525;
        public static final int tv_jump_vip_area=2131427524;
        public static final int tv_question=2131427613;
        public static final int tv_recommended_resource=2131427518;
        public static final int tv_result=2131427614;
        public static final int tv_tips=2131427519;
        public static final int tv_title=2131427516;
        public static final int tv_video_title=2131427520;
        public static final int tv_vip_pic=2131427513;
        public static final int video_control_panel=2131427405;
        public static final int video_desc=2131427412;
        public static final int video_full_screen_bg=2131427403;
        public static final int video_panel=2131427404;
        public static final int video_tag=2131427410;
        public static final int video_title=2131427409;
        public static final int video_title_panel=2131427420;
        public static final int view_empty=2131427357;
        public static final int view_error=2131427358;
        public static final int view_loading=2131427359;
        public static final int view_message=2131427360;
        public static final int vip_banner_button=2131427414;
        public static final int vip_banner_panel=2131427413;
        public static final int vip_container=2131427522;
        public static final int wave_anim_view=2131427361;
    }
    public static final class drawable {
        public static final int arrow_white_right=0x7f020000;
        public static final int bg_blur=0x7f020001;
        public static final int bg_over_bottom=0x7f020002;
        public static final int bg_over_top=0x7f020003;
        public static final int bg_video_card=0x7f020004;
        public static final int child_bg_default=0x7f020005;
        public static final int child_logo=0x7f020006;
        public static final int child_vip=0x7f020007;
        public static final int detail_vip_banner=0x7f020008;
        public static final int epg_arrow_left=0x7f020009;
        public static final int epg_arrow_right=0x7f02000a;
        public static final int epg_bg_about_card=0x7f02000b;
        public static final int epg_bg_nick_edit_edit=0x7f02000c;
        public static final int epg_bg_qr_code_card=0x7f02000d;
        public static final int epg_bubble_background=0x7f02000e;
        public static final int epg_common_bottom_panel_dialog=0x7f02000f;
        public static final int epg_detail_album_item_title_bg=0x7f020010;
        public static final int epg_focusable_background=0x7f020011;
        public static final int epg_history_clear_all_icon=0x7f020012;
        public static final int epg_history_clear_all_icon_focused=0x7f020013;
        public static final int epg_history_clear_all_icon_normal=0x7f020014;
        public static final int epg_history_delete_icon=0x7f020015;
        public static final int epg_history_delete_mask_background=0x7f020016;
        public static final int epg_history_delete_overlay=0x7f020017;
        public static final int epg_history_header_divider=0x7f020018;
        public static final int epg_history_header_title_bg=0x7f020019;
        public static final int epg_history_single_delete_icon=0x7f02001a;
        public static final int epg_history_single_delete_icon_focused=0x7f02001b;
        public static final int epg_history_single_delete_icon_normal=0x7f02001c;
        public static final int epg_ic_about_phone=0x7f02001d;
        public static final int epg_ic_account_manage=0x7f02001e;
        public static final int epg_ic_avatar_normal=0x7f02001f;
        public static final int epg_ic_avatar_vip=0x7f020020;
        public static final int epg_ic_feed_back=0x7f020021;
        public static final int epg_ic_log_out=0x7f020022;
        public static final int epg_ic_privacy_policy=0x7f020023;
        public static final int epg_ic_tanhao=0x7f020024;
        public static final int epg_ic_ver_update=0x7f020025;
        public static final int epg_ic_view_report=0x7f020026;
        public static final int epg_search_input_hint=0x7f020027;
        public static final int epg_search_keyboard_grid_cell_bg=0x7f020028;
        public static final int epg_search_search_icon=0x7f020029;
        public static final int home_cn_mode=0x7f02002a;
        public static final int home_dialog_exit=0x7f02002b;
        public static final int home_en_mode=0x7f02002c;
        public static final int home_exit_dialog_bg=0x7f02002d;
        public static final int home_plugin_exit_selector=0x7f02002e;
        public static final int home_topbar_en_tip_bg=0x7f02002f;
        public static final int home_topbar_en_tip_bg_s=0x7f020030;
        public static final int home_topbar_focus=0x7f020031;
        public static final int home_topbar_focus_s=0x7f020032;
        public static final int home_topbar_icon_boy=0x7f020033;
        public static final int home_topbar_icon_girl=0x7f020034;
        public static final int home_topbar_language=0x7f020035;
        public static final int home_topbar_normal=0x7f020036;
        public static final int home_topbar_normal_s=0x7f020037;
        public static final int home_topbar_search=0x7f020038;
        public static final int home_topbar_tips_baby=0x7f020039;
        public static final int home_topbar_tips_login=0x7f02003a;
        public static final int ic_launcher=0x7f02003b;
        public static final int ic_launcher_background=0x7f02003c;
        public static final int icon_buy=0x7f02003d;
        public static final int icon_error=0x7f02003e;
        public static final int launcher=0x7f02003f;
        public static final int loading_global=0x7f020040;
        public static final int loading_stream=0x7f020041;
        public static final int logo_01=0x7f020042;
        public static final int logo_02=0x7f020043;
        public static final int logo_03=0x7f020044;
        public static final int normal_cycle=0x7f020045;
        public static final int notification_action_background=0x7f020046;
        public static final int notification_bg=0x7f020047;
        public static final int notification_bg_low=0x7f020048;
        public static final int notification_bg_low_normal=0x7f020049;
        public static final int notification_bg_low_pressed=0x7f02004a;
        public static final int notification_bg_normal=0x7f02004b;
        public static final int notification_bg_normal_pressed=0x7f02004c;
        public static final int notification_icon_background=0x7f02004d;
        public static final int notification_template_icon_bg=0x7f020093;
        public static final int notification_template_icon_low_bg=0x7f020094;
        public static final int notification_tile_bg=0x7f02004e;
        public static final int notify_panel_notification_icon_bg=0x7f02004f;
        public static final int page_item_default_icon=0x7f020095;
        public static final int pause=0x7f020050;
        public static final int play=0x7f020051;
        public static final int seekbar_bg=0x7f020052;
        public static final int seekbar_thumb_bg=0x7f020053;
        public static final int select_cycle=0x7f020054;
        public static final int share_bg_dialog_privacy_item=0x7f020055;
        public static final int share_bg_focus=0x7f020056;
        public static final int share_bg_focus_home=0x7f020057;
        public static final int share_bg_force_upgrade_progress=0x7f020058;
        public static final int share_bg_rect_round_corner=0x7f020059;
        public static final int share_bg_red_dot=0x7f02005a;
        public static final int share_bg_unfocus=0x7f02005b;
        public static final int share_bg_usual_func_item=0x7f02005c;
        public static final int share_clock=0x7f02005d;
        public static final int share_corner_vip=0x7f02005e;
        public static final int share_default_no_bg_image=0x7f02005f;
        public static final int share_default_placeholder=0x7f020060;
        public static final int share_default_placeholder_hat=0x7f020061;
        public static final int share_default_placeholder_image=0x7f020062;
        public static final int share_exit_plugin_btn_focus_shape=0x7f020063;
        public static final int share_exit_plugin_btn_normal_shape=0x7f020064;
        public static final int share_exit_plugin_btn_selector=0x7f020065;
        public static final int share_feedback_background=0x7f020066;
        public static final int share_fg_force_upgrade_progress=0x7f020067;
        public static final int share_gender_boy_focus=0x7f020068;
        public static final int share_gender_boy_normal=0x7f020069;
        public static final int share_gender_girl_focus=0x7f02006a;
        public static final int share_gender_girl_normal=0x7f02006b;
        public static final int share_global_dialog_gradient_line=0x7f02006c;
        public static final int share_global_dialog_new_bg=0x7f02006d;
        public static final int share_ic_mine_right_arrow=0x7f02006e;
        public static final int share_ic_player_record=0x7f02006f;
        public static final int share_ic_vip_crown=0x7f020070;
        public static final int share_item_calendar=0x7f020071;
        public static final int share_item_focus_titlebg_corners=0x7f020072;
        public static final int share_item_rect_selector=0x7f020073;
        public static final int share_item_title_focus_bg=0x7f020074;
        public static final int share_plugin_exit_bg=0x7f020075;
        public static final int share_plugin_exit_normal=0x7f020076;
        public static final int share_plugin_exit_press=0x7f020077;
        public static final int share_quick_login_default=0x7f020078;
        public static final int share_quick_login_dialog_bg=0x7f020079;
        public static final int share_recommend_corner=0x7f02007a;
        public static final int share_record_item_title_bg=0x7f02007b;
        public static final int share_small_player_box=0x7f02007c;
        public static final int share_small_player_default=0x7f02007d;
        public static final int share_small_window_default_bg=0x7f02007e;
        public static final int share_titlein_cover_left_bg=0x7f02007f;
        public static final int share_titlein_cover_right_bg=0x7f020080;
        public static final int share_toast_background=0x7f020081;
        public static final int share_top_actionbar_tip_bg=0x7f020082;
        public static final int share_uikit_card_header_icon=0x7f020083;
        public static final int share_yellow_bg_selector=0x7f020084;
        public static final int share_yellow_btn_bg=0x7f020085;
        public static final int share_yellow_btn_bg_press=0x7f020086;
        public static final int small_window_default_bg=0x7f020087;
        public static final int transparent_drawable=0x7f020096;
        public static final int uk_notitle_img_dft_val=0x7f020088;
        public static final int uk_titlein_img_dft_val=0x7f020089;
        public static final int uk_titlein_titlebg_fs_val=0x7f02008a;
        public static final int uk_titlein_titlebg_val=0x7f02008b;
        public static final int uk_titleout_img_dft_val=0x7f02008c;
        public static final int uk_titleout_titlebg_fs_val=0x7f02008d;
        public static final int uk_titleout_titlebg_val=0x7f02008e;
        public static final int video_duration_now=0x7f02008f;
        public static final int video_duration_real=0x7f020090;
        public static final int video_play=0x7f020091;
        public static final int vip_pay=0x7f020092;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=0x7f0809e9;
        public static final int compat_button_inset_vertical_material=0x7f0809ea;
        public static final int compat_button_padding_horizontal_material=0x7f0809eb;
        public static final int compat_button_padding_vertical_material=0x7f0809ec;
        public static final int compat_control_corner_material=0x7f0809ed;
        public static final int dimen_0100dp=0x7f080007;
        public static final int dimen_0101dp=0x7f080008;
        public static final int dimen_01027dp=0x7f0809ee;
        public static final int dimen_0102dp=0x7f080009;
        public static final int dimen_01030dp=0x7f0809ef;
        public static final int dimen_0103dp=0x7f08000a;
        public static final int dimen_0104dp=0x7f08000b;
        public static final int dimen_0105dp=0x7f08000c;
        public static final int dimen_0106dp=0x7f08000d;
        public static final int dimen_0107dp=0x7f08000e;
        public static final int dimen_0108dp=0x7f08000f;
        public static final int dimen_0109dp=0x7f080010;
        public static final int dimen_010dp=0x7f080011;
        public static final int dimen_0110dp=0x7f080012;
        public static final int dimen_0111dp=0x7f080013;
        public static final int dimen_0112dp=0x7f080014;
        public static final int dimen_0113dp=0x7f080015;
        public static final int dimen_0114dp=0x7f080016;
        public static final int dimen_0115dp=0x7f080017;
        public static final int dimen_0116dp=0x7f080018;
        public static final int dimen_0117dp=0x7f080019;
        public static final int dimen_0118dp=0x7f08001a;
        public static final int dimen_0119dp=0x7f08001b;
        public static final int dimen_011dp=0x7f08001c;
        public static final int dimen_0120dp=0x7f08001d;
        public static final int dimen_0121dp=0x7f08001e;
        public static final int dimen_0122dp=0x7f08001f;
        public static final int dimen_0123dp=0x7f080020;
        public static final int dimen_0124dp=0x7f080021;
        public static final int dimen_0125dp=0x7f080022;
        public static final int dimen_0126dp=0x7f080023;
        public static final int dimen_0127dp=0x7f080024;
        public static final int dimen_0128dp=0x7f080025;
        public static final int dimen_0129dp=0x7f080026;
        public static final int dimen_012dp=0x7f080027;
        public static final int dimen_0130dp=0x7f080028;
        public static final int dimen_0131dp=0x7f080029;
        public static final int dimen_0132dp=0x7f08002a;
        public static final int dimen_0133dp=0x7f08002b;
        public static final int dimen_0134dp=0x7f08002c;
        public static final int dimen_0135dp=0x7f08002d;
        public static final int dimen_0136dp=0x7f08002e;
        public static final int dimen_0137dp=0x7f08002f;
        public static final int dimen_0138dp=0x7f080030;
        public static final int dimen_0139dp=0x7f080031;
        public static final int dimen_013dp=0x7f080032;
        public static final int dimen_0140dp=0x7f080033;
        public static final int dimen_0141dp=0x7f080034;
        public static final int dimen_0142dp=0x7f080035;
        public static final int dimen_0143dp=0x7f080036;
        public static final int dimen_0144dp=0x7f080037;
        public static final int dimen_0145dp=0x7f080038;
        public static final int dimen_0146dp=0x7f080039;
        public static final int dimen_0147dp=0x7f08003a;
        public static final int dimen_0148dp=0x7f08003b;
        public static final int dimen_0149dp=0x7f08003c;
        public static final int dimen_014dp=0x7f08003d;
        public static final int dimen_0150dp=0x7f08003e;
        public static final int dimen_0151dp=0x7f08003f;
        public static final int dimen_0152dp=0x7f080040;
        public static final int dimen_0153dp=0x7f080041;
        public static final int dimen_0154dp=0x7f080042;
        public static final int dimen_0155dp=0x7f080043;
        public static final int dimen_0156dp=0x7f080044;
        public static final int dimen_0157dp=0x7f080045;
        public static final int dimen_0158dp=0x7f080046;
        public static final int dimen_0159dp=0x7f080047;
        public static final int dimen_015dp=0x7f080048;
        public static final int dimen_0160dp=0x7f080049;
        public static final int dimen_0161dp=0x7f08004a;
        public static final int dimen_0162dp=0x7f08004b;
        public static final int dimen_0163dp=0x7f08004c;
        public static final int dimen_0164dp=0x7f08004d;
        public static final int dimen_0165dp=0x7f08004e;
        public static final int dimen_0166dp=0x7f08004f;
        public static final int dimen_0167dp=0x7f080050;
        public static final int dimen_0168dp=0x7f080051;
        public static final int dimen_0169dp=0x7f080052;
        public static final int dimen_016dp=0x7f080053;
        public static final int dimen_0170dp=0x7f080054;
        public static final int dimen_0171dp=0x7f080055;
        public static final int dimen_0172dp=0x7f080056;
        public static final int dimen_0173dp=0x7f080057;
        public static final int dimen_0174dp=0x7f080058;
        public static final int dimen_0175dp=0x7f080059;
        public static final int dimen_0176dp=0x7f08005a;
        public static final int dimen_0177dp=0x7f08005b;
        public static final int dimen_0178dp=0x7f08005c;
        public static final int dimen_0179dp=0x7f08005d;
        public static final int dimen_017dp=0x7f08005e;
        public static final int dimen_0180dp=0x7f08005f;
        public static final int dimen_0181dp=0x7f080060;
        public static final int dimen_0182dp=0x7f080061;
        public static final int dimen_0183dp=0x7f080062;
        public static final int dimen_0184dp=0x7f080063;
        public static final int dimen_0185dp=0x7f080064;
        public static final int dimen_0186dp=0x7f080065;
        public static final int dimen_0187dp=0x7f080066;
        public static final int dimen_0188dp=0x7f080067;
        public static final int dimen_0189dp=0x7f080068;
        public static final int dimen_018dp=0x7f080069;
        public static final int dimen_0190dp=0x7f08006a;
        public static final int dimen_0191dp=0x7f08006b;
        public static final int dimen_0192dp=0x7f08006c;
        public static final int dimen_0193dp=0x7f08006d;
        public static final int dimen_0194dp=0x7f08006e;
        public static final int dimen_0195dp=0x7f08006f;
        public static final int dimen_0196dp=0x7f080070;
        public static final int dimen_0197dp=0x7f080071;
        public static final int dimen_0198dp=0x7f080072;
        public static final int dimen_0199dp=0x7f080073;
        public static final int dimen_019dp=0x7f080074;
        public static final int dimen_01dp=0x7f080075;
        public static final int dimen_0200dp=0x7f080076;
        public static final int dimen_0201dp=0x7f080077;
        public static final int dimen_0202dp=0x7f080078;
        public static final int dimen_0203dp=0x7f080079;
        public static final int dimen_0204dp=0x7f08007a;
        public static final int dimen_0205dp=0x7f08007b;
        public static final int dimen_0206dp=0x7f08007c;
        public static final int dimen_0207dp=0x7f08007d;
        public static final int dimen_0208dp=0x7f08007e;
        public static final int dimen_0209dp=0x7f08007f;
        public static final int dimen_020dp=0x7f080080;
        public static final int dimen_0210dp=0x7f080081;
        public static final int dimen_0211dp=0x7f080082;
        public static final int dimen_0212dp=0x7f080083;
        public static final int dimen_0213dp=0x7f080084;
        public static final int dimen_0214dp=0x7f080085;
        public static final int dimen_0215dp=0x7f080086;
        public static final int dimen_0216dp=0x7f080087;
        public static final int dimen_0217dp=0x7f080088;
        public static final int dimen_0218dp=0x7f080089;
        public static final int dimen_0219dp=0x7f08008a;
        public static final int dimen_021dp=0x7f08008b;
        public static final int dimen_0220dp=0x7f08008c;
        public static final int dimen_0221dp=0x7f08008d;
        public static final int dimen_0222dp=0x7f08008e;
        public static final int dimen_0223dp=0x7f08008f;
        public static final int dimen_0224dp=0x7f080090;
        public static final int dimen_0225dp=0x7f080091;
        public static final int dimen_0226dp=0x7f080092;
        public static final int dimen_0227dp=0x7f080093;
        public static final int dimen_0228dp=0x7f080094;
        public static final int dimen_0229dp=0x7f080095;
        public static final int dimen_022dp=0x7f080096;
        public static final int dimen_0230dp=0x7f080097;
        public static final int dimen_0231dp=0x7f080098;
        public static final int dimen_0232dp=0x7f080099;
        public static final int dimen_0233dp=0x7f08009a;
        public static final int dimen_0234dp=0x7f08009b;
        public static final int dimen_0235dp=0x7f08009c;
        public static final int dimen_0236dp=0x7f08009d;
        public static final int dimen_0237dp=0x7f08009e;
        public static final int dimen_0238dp=0x7f08009f;
        public static final int dimen_0239dp=0x7f0800a0;
        public static final int dimen_023dp=0x7f0800a1;
        public static final int dimen_0240dp=0x7f0800a2;
        public static final int dimen_0241dp=0x7f0800a3;
        public static final int dimen_0242dp=0x7f0800a4;
        public static final int dimen_0243dp=0x7f0800a5;
        public static final int dimen_0244dp=0x7f0800a6;
        public static final int dimen_0245dp=0x7f0800a7;
        public static final int dimen_0246dp=0x7f0800a8;
        public static final int dimen_0247dp=0x7f0800a9;
        public static final int dimen_0248dp=0x7f0800aa;
        public static final int dimen_0249dp=0x7f0800ab;
        public static final int dimen_024dp=0x7f0800ac;
        public static final int dimen_0250dp=0x7f0800ad;
        public static final int dimen_0251dp=0x7f0800ae;
        public static final int dimen_0252dp=0x7f0800af;
        public static final int dimen_0253dp=0x7f0800b0;
        public static final int dimen_0254dp=0x7f0800b1;
        public static final int dimen_0255dp=0x7f0800b2;
        public static final int dimen_0256dp=0x7f0800b3;
        public static final int dimen_0257dp=0x7f0800b4;
        public static final int dimen_0258dp=0x7f0800b5;
        public static final int dimen_0259dp=0x7f0800b6;
        public static final int dimen_025dp=0x7f0800b7;
        public static final int dimen_0260dp=0x7f0800b8;
        public static final int dimen_0261dp=0x7f0800b9;
        public static final int dimen_0262dp=0x7f0800ba;
        public static final int dimen_0263dp=0x7f0800bb;
        public static final int dimen_0264dp=0x7f0800bc;
        public static final int dimen_0265dp=0x7f0800bd;
        public static final int dimen_0266dp=0x7f0800be;
        public static final int dimen_0267dp=0x7f0800bf;
        public static final int dimen_0268dp=0x7f0800c0;
        public static final int dimen_0269dp=0x7f0800c1;
        public static final int dimen_026dp=0x7f0800c2;
        public static final int dimen_0270dp=0x7f0800c3;
        public static final int dimen_0271dp=0x7f0800c4;
        public static final int dimen_0272dp=0x7f0800c5;
        public static final int dimen_0273dp=0x7f0800c6;
        public static final int dimen_0274dp=0x7f0800c7;
        public static final int dimen_0275dp=0x7f0800c8;
        public static final int dimen_0276dp=0x7f0800c9;
        public static final int dimen_0277dp=0x7f0800ca;
        public static final int dimen_0278dp=0x7f0800cb;
        public static final int dimen_0279dp=0x7f0800cc;
        public static final int dimen_027dp=0x7f0800cd;
        public static final int dimen_0280dp=0x7f0800ce;
        public static final int dimen_0281dp=0x7f0800cf;
        public static final int dimen_0282dp=0x7f0800d0;
        public static final int dimen_0283dp=0x7f0800d1;
        public static final int dimen_0284dp=0x7f0800d2;
        public static final int dimen_0285dp=0x7f0800d3;
        public static final int dimen_0286dp=0x7f0800d4;
        public static final int dimen_0287dp=0x7f0800d5;
        public static final int dimen_0288dp=0x7f0800d6;
        public static final int dimen_0289dp=0x7f0800d7;
        public static final int dimen_028dp=0x7f0800d8;
        public static final int dimen_0290dp=0x7f0800d9;
        public static final int dimen_0291dp=0x7f0800da;
        public static final int dimen_0292dp=0x7f0800db;
        public static final int dimen_0293dp=0x7f0800dc;
        public static final int dimen_0294dp=0x7f0800dd;
        public static final int dimen_0295dp=0x7f0800de;
        public static final int dimen_0296dp=0x7f0800df;
        public static final int dimen_0297dp=0x7f0800e0;
        public static final int dimen_0298dp=0x7f0800e1;
        public static final int dimen_0299dp=0x7f0800e2;
        public static final int dimen_029dp=0x7f0800e3;
        public static final int dimen_02dp=0x7f0800e4;
        public static final int dimen_0300dp=0x7f0800e5;
        public static final int dimen_0301dp=0x7f0800e6;
        public static final int dimen_0302dp=0x7f0800e7;
        public static final int dimen_0303dp=0x7f0800e8;
        public static final int dimen_0304dp=0x7f0800e9;
        public static final int dimen_0305dp=0x7f0800ea;
        public static final int dimen_0306dp=0x7f0800eb;
        public static final int dimen_0307dp=0x7f0800ec;
        public static final int dimen_0308dp=0x7f0800ed;
        public static final int dimen_0309dp=0x7f0800ee;
        public static final int dimen_030dp=0x7f0800ef;
        public static final int dimen_0310dp=0x7f0800f0;
        public static final int dimen_0311dp=0x7f0800f1;
        public static final int dimen_0312dp=0x7f0800f2;
        public static final int dimen_0313dp=0x7f0800f3;
        public static final int dimen_0314dp=0x7f0800f4;
        public static final int dimen_0315dp=0x7f0800f5;
        public static final int dimen_11dp = 0x7f080000;
        public static final int dimen_12dp = 0x7f080349;
        public static final int dimen_13_3dp = 0x7f0803b9;
        public static final int dimen_13dp = 0x7f0803ba;
        public static final int dimen_14dp = 0x7f08042a;
        public static final int dimen_1136dp = 0x7f080293;
        public static final int dimen_1137dp = 0x7f080294;
        public static final int dimen_1138dp = 0x7f080295;
        public static final int dimen_1139dp = 0x7f080296;
        public static final int dimen_113dp = 0x7f080297;
        public static final int dimen_1140dp = 0x7f080298;
        public static final int dimen_1141dp = 0x7f080299;
        public static final int dimen_1142dp = 0x7f08029a;
        public static final int dimen_1143dp = 0x7f08029b;
        public static final int dimen_1144dp = 0x7f08029c;
        public static final int dimen_1145dp = 0x7f08029d;
        public static final int dimen_1146dp = 0x7f08029e;
        public static final int dimen_1147dp = 0x7f08029f;
        public static final int dimen_1148dp = 0x7f0802a0;
        public static final int dimen_1149dp = 0x7f0802a1;
        public static final int dimen_114dp = 0x7f0802a2;
        public static final int dimen_1150dp = 0x7f0802a3;
        public static final int dimen_1151dp = 0x7f0802a4;
        public static final int dimen_1152dp = 0x7f0802a5;
        public static final int dimen_1153dp = 0x7f0802a6;
        public static final int dimen_1154dp = 0x7f0802a7;
        public static final int dimen_1155dp = 0x7f0802a8;
        public static final int dimen_1156dp = 0x7f0802a9;
        public static final int dimen_1157dp = 0x7f0802aa;
        public static final int dimen_1158dp = 0x7f0802ab;
        public static final int dimen_1159dp = 0x7f0802ac;
        public static final int dimen_115dp = 0x7f0802ad;
        public static final int dimen_1160dp = 0x7f0802ae;
        public static final int dimen_1161dp = 0x7f0802af;
        public static final int dimen_1162dp = 0x7f0802b0;
        public static final int dimen_1163dp = 0x7f0802b1;
        public static final int dimen_1164dp = 0x7f0802b2;
        public static final int dimen_1165dp = 0x7f0802b3;
        public static final int dimen_1166dp = 0x7f0802b4;
        public static final int dimen_1167dp = 0x7f0802b5;
        public static final int dimen_1168dp = 0x7f0802b6;
        public static final int dimen_1169dp = 0x7f0802b7;
        public static final int dimen_116dp = 0x7f0802b8;
        public static final int dimen_1170dp = 0x7f0802b9;
        public static final int dimen_1171dp = 0x7f0802ba;
        public static final int dimen_1172dp = 0x7f0802bb;
        public static final int dimen_1173dp = 0x7f0802bc;
        public static final int dimen_1174dp = 0x7f0802bd;
        public static final int dimen_1175dp = 0x7f0802be;
        public static final int dimen_1176dp = 0x7f0802bf;
        public static final int dimen_1177dp = 0x7f0802c0;
        public static final int dimen_1178dp = 0x7f0802c1;
        public static final int dimen_1179dp = 0x7f0802c2;
        public static final int dimen_117dp = 0x7f0802c3;
        public static final int dimen_1180dp = 0x7f0802c4;
        public static final int dimen_1181dp = 0x7f0802c5;
        public static final int dimen_1182dp = 0x7f0802c6;
        public static final int dimen_1183dp = 0x7f0802c7;
        public static final int dimen_1184dp = 0x7f0802c8;
        public static final int dimen_1185dp = 0x7f0802c9;
        public static final int dimen_1186dp = 0x7f0802ca;
        public static final int dimen_1187dp = 0x7f0802cb;
        public static final int dimen_1188dp = 0x7f0802cc;
        public static final int dimen_1189dp = 0x7f0802cd;
        public static final int dimen_118dp = 0x7f0802ce;
        public static final int dimen_1190dp = 0x7f0802cf;
        public static final int dimen_1191dp = 0x7f0802d0;
        public static final int dimen_1192dp = 0x7f0802d1;
        public static final int dimen_1193dp = 0x7f0802d2;
        public static final int dimen_1194dp = 0x7f0802d3;
        public static final int dimen_1195dp = 0x7f0802d4;
        public static final int dimen_1196dp = 0x7f0802d5;
        public static final int dimen_1197dp = 0x7f0802d6;
        public static final int dimen_1198dp = 0x7f0802d7;
        public static final int dimen_1199dp = 0x7f0802d8;
        public static final int dimen_119dp = 0x7f0802d9;
        public static final int dimen_11sp = 0x7f0802da;
        public static final int dimen_1200dp = 0x7f0802db;
        public static final int dimen_1201dp = 0x7f0802dc;
        public static final int dimen_1202dp = 0x7f0802dd;
        public static final int dimen_1203dp = 0x7f0802de;
        public static final int dimen_1204dp = 0x7f0802df;
        public static final int dimen_1205dp = 0x7f0802e0;
        public static final int dimen_1206dp = 0x7f0802e1;
        public static final int dimen_1207dp = 0x7f0802e2;
        public static final int dimen_1208dp = 0x7f0802e3;
        public static final int dimen_1209dp = 0x7f0802e4;
        public static final int dimen_120dp = 0x7f0802e5;
        public static final int dimen_1210dp = 0x7f0802e6;
        public static final int dimen_1211dp = 0x7f0802e7;
        public static final int dimen_1212dp = 0x7f0802e8;
        public static final int dimen_1213dp = 0x7f0802e9;
        public static final int dimen_1214dp = 0x7f0802ea;
        public static final int dimen_1215dp = 0x7f0802eb;
        public static final int dimen_1216dp = 0x7f0802ec;
        public static final int dimen_1217dp = 0x7f0802ed;
        public static final int dimen_1218dp = 0x7f0802ee;
        public static final int dimen_1219dp = 0x7f0802ef;
        public static final int dimen_121dp = 0x7f0802f0;
        public static final int dimen_1220dp = 0x7f0802f1;
        public static final int dimen_1221dp = 0x7f0802f2;
        public static final int dimen_1222dp = 0x7f0802f3;
        public static final int dimen_1223dp = 0x7f0802f4;
        public static final int dimen_1224dp = 0x7f0802f5;
        public static final int dimen_1225dp = 0x7f0802f6;
        public static final int dimen_1226dp = 0x7f0802f7;
        public static final int dimen_1227dp = 0x7f0802f8;
        public static final int dimen_1228dp = 0x7f0802f9;
        public static final int dimen_1229dp = 0x7f0802fa;
        public static final int dimen_122dp = 0x7f0802fb;
        public static final int dimen_1230dp = 0x7f0802fc;
        public static final int dimen_1231dp = 0x7f0802fd;
        public static final int dimen_1232dp = 0x7f0802fe;
        public static final int dimen_1233dp = 0x7f0802ff;
        public static final int dimen_1234dp = 0x7f080300;
        public static final int dimen_1235dp = 0x7f080301;
        public static final int dimen_1236dp = 0x7f080302;
        public static final int dimen_1237dp = 0x7f080303;
        public static final int dimen_1238dp = 0x7f080304;
        public static final int dimen_1239dp = 0x7f080305;
        public static final int dimen_123dp = 0x7f080306;
        public static final int dimen_1240dp = 0x7f080307;
        public static final int dimen_1241dp = 0x7f080308;
        public static final int dimen_1242dp = 0x7f080309;
        public static final int dimen_1243dp = 0x7f08030a;
        public static final int dimen_1244dp = 0x7f08030b;
        public static final int dimen_1245dp = 0x7f08030c;
        public static final int dimen_1246dp = 0x7f08030d;
        public static final int dimen_1247dp = 0x7f08030e;
        public static final int dimen_1248dp = 0x7f08030f;
        public static final int dimen_1249dp = 0x7f080310;
        public static final int dimen_124dp = 0x7f080311;
        public static final int dimen_1250dp = 0x7f080312;
        public static final int dimen_1251dp = 0x7f080313;
        public static final int dimen_1252dp = 0x7f080314;
        public static final int dimen_1253dp = 0x7f080315;
        public static final int dimen_1254dp = 0x7f080316;
        public static final int dimen_1255dp = 0x7f080317;
        public static final int dimen_1256dp = 0x7f080318;
        public static final int dimen_1257dp = 0x7f080319;
        public static final int dimen_1258dp = 0x7f08031a;
        public static final int dimen_1259dp = 0x7f08031b;
        public static final int dimen_125dp = 0x7f08031c;
        public static final int dimen_1260dp = 0x7f08031d;
        public static final int dimen_1261dp = 0x7f08031e;
        public static final int dimen_1262dp = 0x7f08031f;
        public static final int dimen_1263dp = 0x7f080320;
        public static final int dimen_1264dp = 0x7f080321;
        public static final int dimen_1265dp = 0x7f080322;
        public static final int dimen_1266dp = 0x7f080323;
        public static final int dimen_1267dp = 0x7f080324;
        public static final int dimen_1268dp = 0x7f080325;
        public static final int dimen_1269dp = 0x7f080326;
        public static final int dimen_126dp = 0x7f080327;
        public static final int dimen_1270dp = 0x7f080328;
        public static final int dimen_1271dp = 0x7f080329;
        public static final int dimen_1272dp = 0x7f08032a;
        public static final int dimen_1273dp = 0x7f08032b;
        public static final int dimen_1274dp = 0x7f08032c;
        public static final int dimen_1275dp = 0x7f08032d;
        public static final int dimen_1276dp = 0x7f08032e;
        public static final int dimen_1277dp = 0x7f08032f;
        public static final int dimen_1278dp = 0x7f080330;
        public static final int dimen_1279dp = 0x7f080331;
        public static final int dimen_127dp = 0x7f080332;
        public static final int dimen_1280dp = 0x7f080333;
        public static final int dimen_1281dp = 0x7f080334;
        public static final int dimen_1282dp = 0x7f080335;
        public static final int dimen_1283dp = 0x7f080336;
        public static final int dimen_1284dp = 0x7f080337;
        public static final int dimen_1285dp = 0x7f080338;
        public static final int dimen_1286dp = 0x7f080339;
        public static final int dimen_1287dp = 0x7f08033a;
        public static final int dimen_1288dp = 0x7f08033b;
        public static final int dimen_1289dp = 0x7f08033c;
        public static final int dimen_128dp = 0x7f08033d;
        public static final int dimen_1290dp = 0x7f08033e;
        public static final int dimen_1291dp = 0x7f08033f;
        public static final int dimen_1292dp = 0x7f080340;
        public static final int dimen_1293dp = 0x7f080341;
        public static final int dimen_1294dp = 0x7f080342;
        public static final int dimen_1295dp = 0x7f080343;
        public static final int dimen_1296dp = 0x7f080344;
        public static final int dimen_1297dp = 0x7f080345;
        public static final int dimen_1298dp = 0x7f080346;
        public static final int dimen_1299dp = 0x7f080347;
        public static final int dimen_129dp = 0x7f080348;
        public static final int dimen_12sp = 0x7f08034a;
        public static final int dimen_1300dp = 0x7f08034b;
        public static final int dimen_1301dp = 0x7f08034c;
        public static final int dimen_1302dp = 0x7f08034d;
        public static final int dimen_1303dp = 0x7f08034e;
        public static final int dimen_1304dp = 0x7f08034f;
        public static final int dimen_1305dp = 0x7f080350;
        public static final int dimen_1306dp = 0x7f080351;
        public static final int dimen_1307dp = 0x7f080352;
        public static final int dimen_1308dp = 0x7f080353;
        public static final int dimen_1309dp = 0x7f080354;
        public static final int dimen_130dp = 0x7f080355;
        public static final int dimen_1310dp = 0x7f080356;
        public static final int dimen_1311dp = 0x7f080357;
        public static final int dimen_1312dp = 0x7f080358;
        public static final int dimen_1313dp = 0x7f080359;
        public static final int dimen_1314dp = 0x7f08035a;
        public static final int dimen_1315dp = 0x7f08035b;
        public static final int dimen_1316dp = 0x7f08035c;
        public static final int dimen_1317dp = 0x7f08035d;
        public static final int dimen_1318dp = 0x7f08035e;
        public static final int dimen_1319dp = 0x7f08035f;
        public static final int dimen_131dp = 0x7f080360;
        public static final int dimen_1320dp = 0x7f080361;
        public static final int dimen_1321dp = 0x7f080362;
        public static final int dimen_1322dp = 0x7f080363;
        public static final int dimen_1323dp = 0x7f080364;
        public static final int dimen_1324dp = 0x7f080365;
        public static final int dimen_1325dp = 0x7f080366;
        public static final int dimen_1326dp = 0x7f080367;
        public static final int dimen_1327dp = 0x7f080368;
        public static final int dimen_1328dp = 0x7f080369;
        public static final int dimen_1329dp = 0x7f08036a;
        public static final int dimen_132dp = 0x7f08036b;
        public static final int dimen_1330dp = 0x7f08036c;
        public static final int dimen_1331dp = 0x7f08036d;
        public static final int dimen_1332dp = 0x7f08036e;
        public static final int dimen_1333dp = 0x7f08036f;
        public static final int dimen_1334dp = 0x7f080370;
        public static final int dimen_1335dp = 0x7f080371;
        public static final int dimen_1336dp = 0x7f080372;
        public static final int dimen_1337dp = 0x7f080373;
        public static final int dimen_1338dp = 0x7f080374;
        public static final int dimen_1339dp = 0x7f080375;
        public static final int dimen_133dp = 0x7f080376;
        public static final int dimen_1340dp = 0x7f080377;
        public static final int dimen_1341dp = 0x7f080378;
        public static final int dimen_1342dp = 0x7f080379;
        public static final int dimen_1343dp = 0x7f08037a;
        public static final int dimen_1344dp = 0x7f08037b;
        public static final int dimen_1345dp = 0x7f08037c;
        public static final int dimen_1346dp = 0x7f08037d;
        public static final int dimen_1347dp = 0x7f08037e;
        public static final int dimen_1348dp = 0x7f08037f;
        public static final int dimen_1349dp = 0x7f080380;
        public static final int dimen_134dp = 0x7f080381;
        public static final int dimen_1350dp = 0x7f080382;
        public static final int dimen_1351dp = 0x7f080383;
        public static final int dimen_1352dp = 0x7f080384;
        public static final int dimen_1353dp = 0x7f080385;
        public static final int dimen_1354dp = 0x7f080386;
        public static final int dimen_1355dp = 0x7f080387;
        public static final int dimen_1356dp = 0x7f080388;
        public static final int dimen_1357dp = 0x7f080389;
        public static final int dimen_1358dp = 0x7f08038a;
        public static final int dimen_1359dp = 0x7f08038b;
        public static final int dimen_135dp = 0x7f08038c;
        public static final int dimen_1360dp = 0x7f08038d;
        public static final int dimen_1361dp = 0x7f08038e;
        public static final int dimen_1362dp = 0x7f08038f;
        public static final int dimen_1363dp = 0x7f080390;
        public static final int dimen_1364dp = 0x7f080391;
        public static final int dimen_1365dp = 0x7f080392;
        public static final int dimen_1366dp = 0x7f080393;
        public static final int dimen_1367dp = 0x7f080394;
        public static final int dimen_1368dp = 0x7f080395;
        public static final int dimen_1369dp = 0x7f080396;
        public static final int dimen_136dp = 0x7f080397;
        public static final int dimen_1370dp = 0x7f080398;
        public static final int dimen_1371dp = 0x7f080399;
        public static final int dimen_1372dp = 0x7f08039a;
        public static final int dimen_1373dp = 0x7f08039b;
        public static final int dimen_1374dp = 0x7f08039c;
        public static final int dimen_1375dp = 0x7f08039d;
        public static final int dimen_1376dp = 0x7f08039e;
        public static final int dimen_1377dp = 0x7f08039f;
        public static final int dimen_1378dp = 0x7f0803a0;
        public static final int dimen_1379dp = 0x7f0803a1;
        public static final int dimen_137dp = 0x7f0803a2;
        public static final int dimen_1380dp = 0x7f0803a3;
        public static final int dimen_1381dp = 0x7f0803a4;
        public static final int dimen_1382dp = 0x7f0803a5;
        public static final int dimen_1383dp = 0x7f0803a6;
        public static final int dimen_1384dp = 0x7f0803a7;
        public static final int dimen_1385dp = 0x7f0803a8;
        public static final int dimen_1386dp = 0x7f0803a9;
        public static final int dimen_1387dp = 0x7f0803aa;
        public static final int dimen_1388dp = 0x7f0803ab;
        public static final int dimen_1389dp = 0x7f0803ac;
        public static final int dimen_138dp = 0x7f0803ad;
        public static final int dimen_1390dp = 0x7f0803ae;
        public static final int dimen_1391dp = 0x7f0803af;
        public static final int dimen_1392dp = 0x7f0803b0;
        public static final int dimen_1393dp = 0x7f0803b1;
        public static final int dimen_1394dp = 0x7f0803b2;
        public static final int dimen_1395dp = 0x7f0803b3;
        public static final int dimen_1396dp = 0x7f0803b4;
        public static final int dimen_1397dp = 0x7f0803b5;
        public static final int dimen_1398dp = 0x7f0803b6;
        public static final int dimen_1399dp = 0x7f0803b7;
        public static final int dimen_139dp = 0x7f0803b8;
        public static final int dimen_13sp = 0x7f0803bb;
        public static final int dimen_1400dp = 0x7f0803bc;
        public static final int dimen_1401dp = 0x7f0803bd;
        public static final int dimen_1402dp = 0x7f0803be;
        public static final int dimen_1403dp = 0x7f0803bf;
        public static final int dimen_1404dp = 0x7f0803c0;
        public static final int dimen_1405dp = 0x7f0803c1;
        public static final int dimen_1406dp = 0x7f0803c2;
        public static final int dimen_1407dp = 0x7f0803c3;
        public static final int dimen_1408dp = 0x7f0803c4;
        public static final int dimen_1409dp = 0x7f0803c5;
        public static final int dimen_140dp = 0x7f0803c6;
        public static final int dimen_1410dp = 0x7f0803c7;
        public static final int dimen_1411dp = 0x7f0803c8;
        public static final int dimen_1412dp = 0x7f0803c9;
        public static final int dimen_1413dp = 0x7f0803ca;
        public static final int dimen_1414dp = 0x7f0803cb;
        public static final int dimen_1415dp = 0x7f0803cc;
        public static final int dimen_1416dp = 0x7f0803cd;
        public static final int dimen_1417dp = 0x7f0803ce;
        public static final int dimen_1418dp = 0x7f0803cf;
        public static final int dimen_1419dp = 0x7f0803d0;
        public static final int dimen_141dp = 0x7f0803d1;
        public static final int dimen_1420dp = 0x7f0803d2;
        public static final int dimen_1421dp = 0x7f0803d3;
        public static final int dimen_1422dp = 0x7f0803d4;
        public static final int dimen_1423dp = 0x7f0803d5;
        public static final int dimen_1424dp = 0x7f0803d6;
        public static final int dimen_1425dp = 0x7f0803d7;
        public static final int dimen_1426dp = 0x7f0803d8;
        public static final int dimen_1427dp = 0x7f0803d9;
        public static final int dimen_1428dp = 0x7f0803da;
        public static final int dimen_1429dp = 0x7f0803db;
        public static final int dimen_142dp = 0x7f0803dc;
        public static final int dimen_1430dp = 0x7f0803dd;
        public static final int dimen_1431dp = 0x7f0803de;
        public static final int dimen_1432dp = 0x7f0803df;
        public static final int dimen_1433dp = 0x7f0803e0;
        public static final int dimen_1434dp = 0x7f0803e1;
        public static final int dimen_1435dp = 0x7f0803e2;
        public static final int dimen_1436dp = 0x7f0803e3;
        public static final int dimen_1437dp = 0x7f0803e4;
        public static final int dimen_1438dp = 0x7f0803e5;
        public static final int dimen_1439dp = 0x7f0803e6;
        public static final int dimen_143dp = 0x7f0803e7;
        public static final int dimen_1440dp = 0x7f0803e8;
        public static final int dimen_1441dp = 0x7f0803e9;
        public static final int dimen_1442dp = 0x7f0803ea;
        public static final int dimen_1443dp = 0x7f0803eb;
        public static final int dimen_1444dp = 0x7f0803ec;
        public static final int dimen_1445dp = 0x7f0803ed;
        public static final int dimen_1446dp = 0x7f0803ee;
        public static final int dimen_1447dp = 0x7f0803ef;
        public static final int dimen_1448dp = 0x7f0803f0;
        public static final int dimen_1449dp = 0x7f0803f1;
        public static final int dimen_144dp = 0x7f0803f2;
        public static final int dimen_1450dp = 0x7f0803f3;
        public static final int dimen_1451dp = 0x7f0803f4;
        public static final int dimen_1452dp = 0x7f0803f5;
        public static final int dimen_1453dp = 0x7f0803f6;
        public static final int dimen_1454dp = 0x7f0803f7;
        public static final int dimen_1455dp = 0x7f0803f8;
        public static final int dimen_1456dp = 0x7f0803f9;
        public static final int dimen_1457dp = 0x7f0803fa;
        public static final int dimen_1458dp = 0x7f0803fb;
        public static final int dimen_1459dp = 0x7f0803fc;
        public static final int dimen_145dp = 0x7f0803fd;
        public static final int dimen_1460dp = 0x7f0803fe;
        public static final int dimen_1461dp = 0x7f0803ff;
        public static final int dimen_1462dp = 0x7f080400;
        public static final int dimen_1463dp = 0x7f080401;
        public static final int dimen_1464dp = 0x7f080402;
        public static final int dimen_1465dp = 0x7f080403;
        public static final int dimen_1466dp = 0x7f080404;
        public static final int dimen_1467dp = 0x7f080405;
        public static final int dimen_1468dp = 0x7f080406;
        public static final int dimen_1469dp = 0x7f080407;
        public static final int dimen_146dp = 0x7f080408;
        public static final int dimen_1470dp = 0x7f080409;
        public static final int dimen_1471dp = 0x7f08040a;
        public static final int dimen_1472dp = 0x7f08040b;
        public static final int dimen_1473dp = 0x7f08040c;
        public static final int dimen_1474dp = 0x7f08040d;
        public static final int dimen_1475dp = 0x7f08040e;
        public static final int dimen_1476dp = 0x7f08040f;
        public static final int dimen_1477dp = 0x7f080410;
        public static final int dimen_1478dp = 0x7f080411;
        public static final int dimen_1479dp = 0x7f080412;
        public static final int dimen_147dp = 0x7f080413;
        public static final int dimen_1480dp = 0x7f080414;
        public static final int dimen_1481dp = 0x7f080415;
        public static final int dimen_1482dp = 0x7f080416;
        public static final int dimen_1483dp = 0x7f080417;
        public static final int dimen_1484dp = 0x7f080418;
        public static final int dimen_1485dp = 0x7f080419;
        public static final int dimen_1486dp = 0x7f08041a;
        public static final int dimen_1487dp = 0x7f08041b;
        public static final int dimen_1488dp = 0x7f08041c;
        public static final int dimen_1489dp = 0x7f08041d;
        public static final int dimen_148dp = 0x7f08041e;
        public static final int dimen_1490dp = 0x7f08041f;
        public static final int dimen_1491dp = 0x7f080420;
        public static final int dimen_1492dp = 0x7f080421;
        public static final int dimen_1493dp = 0x7f080422;
        public static final int dimen_1494dp = 0x7f080423;
        public static final int dimen_1495dp = 0x7f080424;
        public static final int dimen_1496dp = 0x7f080425;
        public static final int dimen_1497dp = 0x7f080426;
        public static final int dimen_1498dp = 0x7f080427;
        public static final int dimen_1499dp = 0x7f080428;
        public static final int dimen_149dp = 0x7f080429;
        public static final int dimen_14sp = 0x7f08042b;
        public static final int dimen_1500dp = 0x7f08042c;
        public static final int dimen_1501dp = 0x7f08042d;
        public static final int dimen_1502dp=0x7f08042e;
        public static final int dimen_1503dp=0x7f08042f;
        public static final int dimen_1504dp=0x7f080430;
        public static final int dimen_1505dp=0x7f080431;
        public static final int dimen_1506dp=0x7f080432;
        public static final int dimen_1507dp=0x7f080433;
        public static final int dimen_1508dp=0x7f080434;
        public static final int dimen_1509dp=0x7f080435;
        public static final int dimen_150dp=0x7f080436;
        public static final int dimen_1510dp=0x7f080437;
        public static final int dimen_1511dp=0x7f080438;
        public static final int dimen_1512dp=0x7f080439;
        public static final int dimen_1513dp=0x7f08043a;
        public static final int dimen_1514dp=0x7f08043b;
        public static final int dimen_1515dp=0x7f08043c;
        public static final int dimen_1516dp=0x7f08043d;
        public static final int dimen_1517dp=0x7f08043e;
        public static final int dimen_1518dp=0x7f08043f;
        public static final int dimen_1519dp=0x7f080440;
        public static final int dimen_151dp=0x7f080441;
        public static final int dimen_1520dp=0x7f080442;
        public static final int dimen_1521dp=0x7f080443;
        public static final int dimen_1522dp=0x7f080444;
        public static final int dimen_1523dp=0x7f080445;
        public static final int dimen_1524dp=0x7f080446;
        public static final int dimen_1525dp=0x7f080447;
        public static final int dimen_1526dp=0x7f080448;
        public static final int dimen_1527dp=0x7f080449;
        public static final int dimen_1528dp=0x7f08044a;
        public static final int dimen_1529dp=0x7f08044b;
        public static final int dimen_152dp=0x7f08044c;
        public static final int dimen_1530dp=0x7f08044d;
        public static final int dimen_1531dp=0x7f08044e;
        public static final int dimen_1532dp=0x7f08044f;
        public static final int dimen_1533dp=0x7f080450;
        public static final int dimen_1534dp=0x7f080451;
        public static final int dimen_1535dp=0x7f080452;
        public static final int dimen_1536dp=0x7f080453;
        public static final int dimen_1537dp=0x7f080454;
        public static final int dimen_1538dp=0x7f080455;
        public static final int dimen_1539dp=0x7f080456;
        public static final int dimen_153dp=0x7f080457;
        public static final int dimen_1540dp=0x7f080458;
        public static final int dimen_1541dp=0x7f080459;
        public static final int dimen_1542dp=0x7f08045a;
        public static final int dimen_1543dp=0x7f08045b;
        public static final int dimen_1544dp=0x7f08045c;
        public static final int dimen_1545dp=0x7f08045d;
        public static final int dimen_1546dp=0x7f08045e;
        public static final int dimen_1547dp=0x7f08045f;
        public static final int dimen_1548dp=0x7f080460;
        public static final int dimen_1549dp=0x7f080461;
        public static final int dimen_154dp=0x7f080462;
        public static final int dimen_1550dp=0x7f080463;
        public static final int dimen_1551dp=0x7f080464;
        public static final int dimen_1552dp=0x7f080465;
        public static final int dimen_1553dp=0x7f080466;
        public static final int dimen_1554dp=0x7f080467;
        public static final int dimen_1555dp=0x7f080468;
        public static final int dimen_1556dp=0x7f080469;
        public static final int dimen_1557dp=0x7f08046a;
        public static final int dimen_1558dp=0x7f08046b;
        public static final int dimen_1559dp=0x7f08046c;
        public static final int dimen_155dp=0x7f08046d;
        public static final int dimen_1560dp=0x7f08046e;
        public static final int dimen_1561dp=0x7f08046f;
        public static final int dimen_1562dp=0x7f080470;
        public static final int dimen_1563dp=0x7f080471;
        public static final int dimen_1564dp=0x7f080472;
        public static final int dimen_1565dp=0x7f080473;
        public static final int dimen_1566dp=0x7f080474;
        public static final int dimen_1567dp=0x7f080475;
        public static final int dimen_1568dp=0x7f080476;
        public static final int dimen_1569dp=0x7f080477;
        public static final int dimen_156dp=0x7f080478;
        public static final int dimen_1570dp=0x7f080479;
        public static final int dimen_1571dp=0x7f08047a;
        public static final int dimen_1572dp=0x7f08047b;
        public static final int dimen_1573dp=0x7f08047c;
        public static final int dimen_1574dp=0x7f08047d;
        public static final int dimen_1575dp=0x7f08047e;
        public static final int dimen_1576dp=0x7f08047f;
        public static final int dimen_1577dp=0x7f080480;
        public static final int dimen_1578dp=0x7f080481;
        public static final int dimen_1579dp=0x7f080482;
        public static final int dimen_157dp=0x7f080483;
        public static final int dimen_1580dp=0x7f080484;
        public static final int dimen_1581dp=0x7f080485;
        public static final int dimen_1582dp=0x7f080486;
        public static final int dimen_1583dp=0x7f080487;
        public static final int dimen_1584dp=0x7f080488;
        public static final int dimen_1585dp=0x7f080489;
        public static final int dimen_1586dp=0x7f08048a;
        public static final int dimen_1587dp=0x7f08048b;
        public static final int dimen_1588dp=0x7f08048c;
        public static final int dimen_1589dp=0x7f08048d;
        public static final int dimen_158dp=0x7f08048e;
        public static final int dimen_1590dp=0x7f08048f;
        public static final int dimen_1591dp=0x7f080490;
        public static final int dimen_1592dp=0x7f080491;
        public static final int dimen_1593dp=0x7f080492;
        public static final int dimen_1594dp=0x7f080493;
        public static final int dimen_1595dp=0x7f080494;
        public static final int dimen_1596dp=0x7f080495;
        public static final int dimen_1597dp=0x7f080496;
        public static final int dimen_1598dp=0x7f080497;
        public static final int dimen_1599dp=0x7f080498;
        public static final int dimen_159dp=0x7f080499;
        public static final int dimen_15dp=0x7f08049a;
        public static final int dimen_15sp=0x7f08049b;
        public static final int dimen_1600dp=0x7f08049c;
        public static final int dimen_1601dp=0x7f08049d;
        public static final int dimen_1602dp=0x7f08049e;
        public static final int dimen_1603dp=0x7f08049f;
        public static final int dimen_1604dp=0x7f0804a0;
        public static final int dimen_1605dp=0x7f0804a1;
        public static final int dimen_1606dp=0x7f0804a2;
        public static final int dimen_1607dp=0x7f0804a3;
        public static final int dimen_1608dp=0x7f0804a4;
        public static final int dimen_1609dp=0x7f0804a5;
        public static final int dimen_160dp=0x7f0804a6;
        public static final int dimen_1610dp=0x7f0804a7;
        public static final int dimen_1611dp=0x7f0804a8;
        public static final int dimen_1612dp=0x7f0804a9;
        public static final int dimen_1613dp=0x7f0804aa;
        public static final int dimen_1614dp=0x7f0804ab;
        public static final int dimen_1615dp=0x7f0804ac;
        public static final int dimen_1616dp=0x7f0804ad;
        public static final int dimen_1617dp=0x7f0804ae;
        public static final int dimen_1618dp=0x7f0804af;
        public static final int dimen_1619dp=0x7f0804b0;
        public static final int dimen_161dp=0x7f0804b1;
        public static final int dimen_1620dp=0x7f0804b2;
        public static final int dimen_1621dp=0x7f0804b3;
        public static final int dimen_1622dp=0x7f0804b4;
        public static final int dimen_1623dp=0x7f0804b5;
        public static final int dimen_1624dp=0x7f0804b6;
        public static final int dimen_1625dp=0x7f0804b7;
        public static final int dimen_1626dp=0x7f0804b8;
        public static final int dimen_1627dp=0x7f0804b9;
        public static final int dimen_1628dp=0x7f0804ba;
        public static final int dimen_1629dp=0x7f0804bb;
        public static final int dimen_162dp=0x7f0804bc;
        public static final int dimen_1630dp=0x7f0804bd;
        public static final int dimen_1631dp=0x7f0804be;
        public static final int dimen_1632dp=0x7f0804bf;
        public static final int dimen_1633dp=0x7f0804c0;
        public static final int dimen_1634dp=0x7f0804c1;
        public static final int dimen_1635dp=0x7f0804c2;
        public static final int dimen_1636dp=0x7f0804c3;
        public static final int dimen_1637dp=0x7f0804c4;
        public static final int dimen_1638dp=0x7f0804c5;
        public static final int dimen_1639dp=0x7f0804c6;
        public static final int dimen_163dp=0x7f0804c7;
        public static final int dimen_1640dp=0x7f0804c8;
        public static final int dimen_1641dp=0x7f0804c9;
        public static final int dimen_1642dp=0x7f0804ca;
        public static final int dimen_1643dp=0x7f0804cb;
        public static final int dimen_1644dp=0x7f0804cc;
        public static final int dimen_1645dp=0x7f0804cd;
        public static final int dimen_1646dp=0x7f0804ce;
        public static final int dimen_1647dp=0x7f0804cf;
        public static final int dimen_1648dp=0x7f0804d0;
        public static final int dimen_1649dp=0x7f0804d1;
        public static final int dimen_164dp=0x7f0804d2;
        public static final int dimen_1650dp=0x7f0804d3;
        public static final int dimen_1651dp=0x7f0804d4;
        public static final int dimen_1652dp=0x7f0804d5;
        public static final int dimen_1653dp=0x7f0804d6;
        public static final int dimen_1654dp=0x7f0804d7;
        public static final int dimen_1655dp=0x7f0804d8;
        public static final int dimen_1656dp=0x7f0804d9;
        public static final int dimen_1657dp=0x7f0804da;
        public static final int dimen_1658dp=0x7f0804db;
        public static final int dimen_1659dp=0x7f0804dc;
        public static final int dimen_165dp=0x7f0804dd;
        public static final int dimen_1660dp=0x7f0804de;
        public static final int dimen_1661dp=0x7f0804df;
        public static final int dimen_1662dp=0x7f0804e0;
        public static final int dimen_1663dp=0x7f0804e1;
        public static final int dimen_1664dp=0x7f0804e2;
        public static final int dimen_1665dp=0x7f0804e3;
        public static final int dimen_1666dp=0x7f0804e4;
        public static final int dimen_1667dp=0x7f0804e5;
        public static final int dimen_1668dp=0x7f0804e6;
        public static final int dimen_1669dp=0x7f0804e7;
        public static final int dimen_166dp=0x7f0804e8;
        public static final int dimen_1670dp=0x7f0804e9;
        public static final int dimen_1671dp=0x7f0804ea;
        public static final int dimen_1672dp=0x7f0804eb;
        public static final int dimen_1673dp=0x7f0804ec;
        public static final int dimen_1674dp=0x7f0804ed;
        public static final int dimen_1675dp=0x7f0804ee;
        public static final int dimen_1676dp=0x7f0804ef;
        public static final int dimen_1677dp=0x7f0804f0;
        public static final int dimen_1678dp=0x7f0804f1;
        public static final int dimen_1679dp=0x7f0804f2;
        public static final int dimen_167dp=0x7f0804f3;
        public static final int dimen_1680dp=0x7f0804f4;
        public static final int dimen_1681dp=0x7f0804f5;
        public static final int dimen_1682dp=0x7f0804f6;
        public static final int dimen_1683dp=0x7f0804f7;
        public static final int dimen_1684dp=0x7f0804f8;
        public static final int dimen_1685dp=0x7f0804f9;
        public static final int dimen_1686dp=0x7f0804fa;
        public static final int dimen_1687dp=0x7f0804fb;
        public static final int dimen_1688dp=0x7f0804fc;
        public static final int dimen_1689dp=0x7f0804fd;
        public static final int dimen_168dp=0x7f0804fe;
        public static final int dimen_1690dp=0x7f0804ff;
        public static final int dimen_1691dp=0x7f080500;
        public static final int dimen_1692dp=0x7f080501;
        public static final int dimen_1693dp=0x7f080502;
        public static final int dimen_1694dp=0x7f080503;
        public static final int dimen_1695dp=0x7f080504;
        public static final int dimen_1696dp=0x7f080505;
        public static final int dimen_1697dp=0x7f080506;
        public static final int dimen_1698dp=0x7f080507;
        public static final int dimen_1699dp=0x7f080508;
        public static final int dimen_169dp=0x7f080509;
        public static final int dimen_16dp=0x7f08050a;
        public static final int dimen_16sp=0x7f08050b;
        public static final int dimen_1700dp=0x7f08050c;
        public static final int dimen_1701dp=0x7f08050d;
        public static final int dimen_1702dp=0x7f08050e;
        public static final int dimen_1703dp=0x7f08050f;
        public static final int dimen_1704dp=0x7f080510;
        public static final int dimen_1705dp=0x7f080511;
        public static final int dimen_1706dp=0x7f080512;
        public static final int dimen_1707dp=0x7f080513;
        public static final int dimen_1708dp=0x7f080514;
        public static final int dimen_1709dp=0x7f080515;
        public static final int dimen_170dp=0x7f080516;
        public static final int dimen_1710dp=0x7f080517;
        public static final int dimen_1711dp=0x7f080518;
        public static final int dimen_1712dp=0x7f080519;
        public static final int dimen_1713dp=0x7f08051a;
        public static final int dimen_1714dp=0x7f08051b;
        public static final int dimen_1715dp=0x7f08051c;
        public static final int dimen_1716dp=0x7f08051d;
        public static final int dimen_1717dp=0x7f08051e;
        public static final int dimen_1718dp=0x7f08051f;
        public static final int dimen_1719dp=0x7f080520;
        public static final int dimen_171dp=0x7f080521;
        public static final int dimen_1720dp=0x7f080522;
        public static final int dimen_1721dp=0x7f080523;
        public static final int dimen_1722dp=0x7f080524;
        public static final int dimen_1723dp=0x7f080525;
        public static final int dimen_1724dp=0x7f080526;
        public static final int dimen_1725dp=0x7f080527;
        public static final int dimen_1726dp=0x7f080528;
        public static final int dimen_1727dp=0x7f080529;
        public static final int dimen_1728dp=0x7f08052a;
        public static final int dimen_1729dp=0x7f08052b;
        public static final int dimen_172dp=0x7f08052c;
        public static final int dimen_1730dp=0x7f08052d;
        public static final int dimen_1731dp=0x7f08052e;
        public static final int dimen_1732dp=0x7f08052f;
        public static final int dimen_1733dp=0x7f080530;
        public static final int dimen_1734dp=0x7f080531;
        public static final int dimen_1735dp=0x7f080532;
        public static final int dimen_1736dp=0x7f080533;
        public static final int dimen_1737dp=0x7f080534;
        public static final int dimen_1738dp=0x7f080535;
        public static final int dimen_1739dp=0x7f080536;
        public static final int dimen_173dp=0x7f080537;
        public static final int dimen_1740dp=0x7f080538;
        public static final int dimen_1741dp=0x7f080539;
        public static final int dimen_1742dp=0x7f08053a;
        public static final int dimen_1743dp=0x7f08053b;
        public static final int dimen_1744dp=0x7f08053c;
        public static final int dimen_1745dp=0x7f08053d;
        public static final int dimen_1746dp=0x7f08053e;
        public static final int dimen_1747dp=0x7f08053f;
        public static final int dimen_1748dp=0x7f080540;
        public static final int dimen_1749dp=0x7f080541;
        public static final int dimen_174dp=0x7f080542;
        public static final int dimen_1750dp=0x7f080543;
        public static final int dimen_1751dp=0x7f080544;
        public static final int dimen_1752dp=0x7f080545;
        public static final int dimen_1753dp=0x7f080546;
        public static final int dimen_1754dp=0x7f080547;
        public static final int dimen_1755dp=0x7f080548;
        public static final int dimen_1756dp=0x7f080549;
        public static final int dimen_1757dp=0x7f08054a;
        public static final int dimen_1758dp=0x7f08054b;
        public static final int dimen_1759dp=0x7f08054c;
        public static final int dimen_175dp=0x7f08054d;
        public static final int dimen_1760dp=0x7f08054e;
        public static final int dimen_1761dp=0x7f08054f;
        public static final int dimen_1762dp=0x7f080550;
        public static final int dimen_1763dp=0x7f080551;
        public static final int dimen_1764dp=0x7f080552;
        public static final int dimen_1765dp=0x7f080553;
        public static final int dimen_1766dp=0x7f080554;
        public static final int dimen_1767dp=0x7f080555;
        public static final int dimen_1768dp=0x7f080556;
        public static final int dimen_1769dp=0x7f080557;
        public static final int dimen_176dp=0x7f080558;
        public static final int dimen_1770dp=0x7f080559;
        public static final int dimen_1771dp=0x7f08055a;
        public static final int dimen_1772dp=0x7f08055b;
        public static final int dimen_1773dp=0x7f08055c;
        public static final int dimen_1774dp=0x7f08055d;
        public static final int dimen_1775dp=0x7f08055e;
        public static final int dimen_1776dp=0x7f08055f;
        public static final int dimen_1777dp=0x7f080560;
        public static final int dimen_1778dp=0x7f080561;
        public static final int dimen_1779dp=0x7f080562;
        public static final int dimen_177dp=0x7f080563;
        public static final int dimen_1780dp=0x7f080564;
        public static final int dimen_1781dp=0x7f080565;
        public static final int dimen_1782dp=0x7f080566;
        public static final int dimen_1783dp=0x7f080567;
        public static final int dimen_1784dp=0x7f080568;
        public static final int dimen_1785dp=0x7f080569;
        public static final int dimen_1786dp=0x7f08056a;
        public static final int dimen_1787dp=0x7f08056b;
        public static final int dimen_1788dp=0x7f08056c;
        public static final int dimen_1789dp=0x7f08056d;
        public static final int dimen_178dp=0x7f08056e;
        public static final int dimen_1790dp=0x7f08056f;
        public static final int dimen_1792dp=0x7f080570;
        public static final int dimen_1793dp=0x7f080571;
        public static final int dimen_1794dp=0x7f080572;
        public static final int dimen_1795dp=0x7f080573;
        public static final int dimen_1796dp=0x7f080574;
        public static final int dimen_1797dp=0x7f080575;
        public static final int dimen_1798dp=0x7f080576;
        public static final int dimen_1799dp=0x7f080577;
        public static final int dimen_179dp=0x7f080578;
        public static final int dimen_17dp=0x7f080579;
        public static final int dimen_17sp=0x7f08057a;
        public static final int dimen_1800dp=0x7f08057b;
        public static final int dimen_1801dp=0x7f08057c;
        public static final int dimen_1802dp=0x7f08057d;
        public static final int dimen_1803dp=0x7f08057e;
        public static final int dimen_1804dp=0x7f08057f;
        public static final int dimen_1805dp=0x7f080580;
        public static final int dimen_1806dp=0x7f080581;
        public static final int dimen_1807dp=0x7f080582;
        public static final int dimen_1808dp=0x7f080583;
        public static final int dimen_1809dp=0x7f080584;
        public static final int dimen_180dp=0x7f080585;
        public static final int dimen_1810dp=0x7f080586;
        public static final int dimen_1811dp=0x7f080587;
        public static final int dimen_1812dp=0x7f080588;
        public static final int dimen_1813dp=0x7f080589;
        public static final int dimen_1814dp=0x7f08058a;
        public static final int dimen_1815dp=0x7f08058b;
        public static final int dimen_1816dp=0x7f08058c;
        public static final int dimen_1817dp=0x7f08058d;
        public static final int dimen_1818dp=0x7f08058e;
        public static final int dimen_1819dp=0x7f08058f;
        public static final int dimen_181dp=0x7f080590;
        public static final int dimen_1820dp=0x7f080591;
        public static final int dimen_1821dp=0x7f080592;
        public static final int dimen_1822dp=0x7f080593;
        public static final int dimen_1823dp=0x7f080594;
        public static final int dimen_1824dp=0x7f080595;
        public static final int dimen_1825dp=0x7f080596;
        public static final int dimen_1826dp=0x7f080597;
        public static final int dimen_1827dp=0x7f080598;
        public static final int dimen_1828dp=0x7f080599;
        public static final int dimen_1829dp=0x7f08059a;
        public static final int dimen_182dp=0x7f08059b;
        public static final int dimen_1830dp=0x7f08059c;
        public static final int dimen_1831dp=0x7f08059d;
        public static final int dimen_1832dp=0x7f08059e;
        public static final int dimen_1833dp=0x7f08059f;
        public static final int dimen_1834dp=0x7f0805a0;
        public static final int dimen_1835dp=0x7f0805a1;
        public static final int dimen_1836dp=0x7f0805a2;
        public static final int dimen_1837dp=0x7f0805a3;
        public static final int dimen_1838dp=0x7f0805a4;
        public static final int dimen_1839dp=0x7f0805a5;
        public static final int dimen_183dp=0x7f0805a6;
        public static final int dimen_1840dp=0x7f0805a7;
        public static final int dimen_1841dp=0x7f0805a8;
        public static final int dimen_1842dp=0x7f0805a9;
        public static final int dimen_1843dp=0x7f0805aa;
        public static final int dimen_1844dp=0x7f0805ab;
        public static final int dimen_1845dp=0x7f0805ac;
        public static final int dimen_1846dp=0x7f0805ad;
        public static final int dimen_1847dp=0x7f0805ae;
        public static final int dimen_1848dp=0x7f0805af;
        public static final int dimen_1849dp=0x7f0805b0;
        public static final int dimen_184dp=0x7f0805b1;
        public static final int dimen_1850dp=0x7f0805b2;
        public static final int dimen_1851dp=0x7f0805b3;
        public static final int dimen_1852dp=0x7f0805b4;
        public static final int dimen_1853dp=0x7f0805b5;
        public static final int dimen_1854dp=0x7f0805b6;
        public static final int dimen_1855dp=0x7f0805b7;
        public static final int dimen_1856dp=0x7f0805b8;
        public static final int dimen_1857dp=0x7f0805b9;
        public static final int dimen_1858dp=0x7f0805ba;
        public static final int dimen_1859dp=0x7f0805bb;
        public static final int dimen_185dp=0x7f0805bc;
        public static final int dimen_1860dp=0x7f0805bd;
        public static final int dimen_1861dp=0x7f0805be;
        public static final int dimen_1862dp=0x7f0805bf;
        public static final int dimen_1863dp=0x7f0805c0;
        public static final int dimen_1864dp=0x7f0805c1;
        public static final int dimen_1865dp=0x7f0805c2;
        public static final int dimen_1866dp=0x7f0805c3;
        public static final int dimen_1867dp=0x7f0805c4;
        public static final int dimen_1868dp=0x7f0805c5;
        public static final int dimen_1869dp=0x7f0805c6;
        public static final int dimen_186dp=0x7f0805c7;
        public static final int dimen_1870dp=0x7f0805c8;
        public static final int dimen_1871dp=0x7f0805c9;

        public static final int dimen_496dp=0x7f080775;

        public static final int dimen_497dp=0x7f080776;

        public static final int dimen_498dp=0x7f080777;

        public static final int dimen_499dp=0x7f080778;

        public static final int dimen_49dp=0x7f080779;

        public static final int dimen_49sp=0x7f08077a;

        public static final int dimen_4dp=0x7f08077b;

        public static final int dimen_4sp=0x7f08077c;

        public static final int dimen_500dp=0x7f08077d;

        public static final int dimen_501dp=0x7f08077e;

        public static final int dimen_502dp=0x7f08077f;

        public static final int dimen_503dp=0x7f080780;

        public static final int dimen_504dp=0x7f080781;

        public static final int dimen_505dp=0x7f080782;

        public static final int dimen_506dp=0x7f080783;

        public static final int dimen_507dp=0x7f080784;

        public static final int dimen_508dp=0x7f080785;

        public static final int dimen_509dp=0x7f080786;

        public static final int dimen_50_5dp=0x7f080787;

        public static final int dimen_50dp=0x7f080788;

        public static final int dimen_50sp=0x7f080789;

        public static final int dimen_510dp=0x7f08078a;

        public static final int dimen_511dp=0x7f08078b;

        public static final int dimen_512dp=0x7f08078c;

        public static final int dimen_513dp=0x7f08078d;

        public static final int dimen_514dp=0x7f08078e;

        public static final int dimen_515dp=0x7f08078f;

        public static final int dimen_516dp=0x7f080790;

        public static final int dimen_517dp=0x7f080791;

        public static final int dimen_518dp=0x7f080792;

        public static final int dimen_519dp=0x7f080793;

        public static final int dimen_51dp=0x7f080794;

        public static final int dimen_51sp=0x7f080795;

        public static final int dimen_520dp=0x7f080796;

        public static final int dimen_521dp=0x7f080797;

        public static final int dimen_522dp=0x7f080798;

        public static final int dimen_523dp=0x7f080799;

        public static final int dimen_524dp=0x7f08079a;

        public static final int dimen_525dp=0x7f08079b;

        public static final int dimen_526dp=0x7f08079c;

        public static final int dimen_527dp=0x7f08079d;

        public static final int dimen_528dp=0x7f08079e;

        public static final int dimen_529dp=0x7f08079f;

        public static final int dimen_52_5dp=0x7f0807a0;

        public static final int dimen_52dp=0x7f0807a1;

        public static final int dimen_52sp=0x7f0807a2;

        public static final int dimen_530dp=0x7f0807a3;

        public static final int dimen_531dp=0x7f0807a4;

        public static final int dimen_532dp=0x7f0807a5;

        public static final int dimen_533dp=0x7f0807a6;

        public static final int dimen_534dp=0x7f0807a7;

        public static final int dimen_535dp=0x7f0807a8;

        public static final int dimen_536dp=0x7f0807a9;

        public static final int dimen_537dp=0x7f0807aa;

        public static final int dimen_538dp=0x7f0807ab;

        public static final int dimen_539dp=0x7f0807ac;

        public static final int dimen_53dp=0x7f0807ad;

        public static final int dimen_53sp=0x7f0807ae;

        public static final int dimen_540dp=0x7f0807af;

        public static final int dimen_541dp=0x7f0807b0;

        public static final int dimen_542dp=0x7f0807b1;

        public static final int dimen_543dp=0x7f0807b2;

        public static final int dimen_544dp=0x7f0807b3;

        public static final int dimen_545dp=0x7f0807b4;

        public static final int dimen_546dp=0x7f0807b5;

        public static final int dimen_547dp=0x7f0807b6;

        public static final int dimen_548dp=0x7f0807b7;

        public static final int dimen_549dp=0x7f0807b8;

        public static final int dimen_54dp=0x7f0807b9;

        public static final int dimen_54sp=0x7f0807ba;

        public static final int dimen_550dp=0x7f0807bb;

        public static final int dimen_551dp=0x7f0807bc;

        public static final int dimen_552dp=0x7f0807bd;

        public static final int dimen_553dp=0x7f0807be;

        public static final int dimen_554dp=0x7f0807bf;

        public static final int dimen_555dp=0x7f0807c0;

        public static final int dimen_556dp=0x7f0807c1;

        public static final int dimen_557dp=0x7f0807c2;

        public static final int dimen_558dp=0x7f0807c3;

        public static final int dimen_559dp=0x7f0807c4;

        public static final int dimen_55dp=0x7f0807c5;

        public static final int dimen_55sp=0x7f0807c6;

        public static final int dimen_560dp=0x7f0807c7;

        public static final int dimen_561dp=0x7f0807c8;

        public static final int dimen_562dp=0x7f0807c9;

        public static final int dimen_563dp=0x7f0807ca;

        public static final int dimen_564dp=0x7f0807cb;

        public static final int dimen_565dp=0x7f0807cc;

        public static final int dimen_566dp=0x7f0807cd;

        public static final int dimen_567dp=0x7f0807ce;

        public static final int dimen_568dp=0x7f0807cf;

        public static final int dimen_569dp=0x7f0807d0;

        public static final int dimen_56dp=0x7f0807d1;

        public static final int dimen_56sp=0x7f0807d2;

        public static final int dimen_570dp=0x7f0807d3;

        public static final int dimen_571dp=0x7f0807d4;

        public static final int dimen_572dp=0x7f0807d5;

        public static final int dimen_573dp=0x7f0807d6;

        public static final int dimen_574dp=0x7f0807d7;

        public static final int dimen_575dp=0x7f0807d8;

        public static final int dimen_576dp=0x7f0807d9;

        public static final int dimen_577dp=0x7f0807da;

        public static final int dimen_578dp=0x7f0807db;

        public static final int dimen_579dp=0x7f0807dc;

        public static final int dimen_57dp=0x7f0807dd;

        public static final int dimen_57sp=0x7f0807de;

        public static final int dimen_580dp=0x7f0807df;

        public static final int dimen_581dp=0x7f0807e0;

        public static final int dimen_582dp=0x7f0807e1;

        public static final int dimen_583dp=0x7f0807e2;

        public static final int dimen_584dp=0x7f0807e3;

        public static final int dimen_585dp=0x7f0807e4;

        public static final int dimen_586dp=0x7f0807e5;

        public static final int dimen_587dp=0x7f0807e6;

        public static final int dimen_588dp=0x7f0807e7;

        public static final int dimen_589dp=0x7f0807e8;

        public static final int dimen_58dp=0x7f080001;

        public static final int dimen_58sp=0x7f0807e9;

        public static final int dimen_590dp=0x7f0807ea;

        public static final int dimen_591dp=0x7f0807eb;

        public static final int dimen_592dp=0x7f0807ec;

        public static final int dimen_593dp=0x7f0807ed;

        public static final int dimen_594dp=0x7f0807ee;

        public static final int dimen_595dp=0x7f0807ef;

        public static final int dimen_596dp=0x7f0807f0;

        public static final int dimen_597dp=0x7f0807f1;

        public static final int dimen_598dp=0x7f0807f2;

        public static final int dimen_599dp=0x7f0807f3;

        public static final int dimen_59dp=0x7f0807f4;

        public static final int dimen_59sp=0x7f0807f5;

        public static final int dimen_5dp=0x7f0807f6;

        public static final int dimen_5sp=0x7f0807f7;

        public static final int dimen_600dp=0x7f0807f8;

        public static final int dimen_601dp=0x7f0807f9;

        public static final int dimen_602dp=0x7f0807fa;

        public static final int dimen_603dp=0x7f0807fb;

        public static final int dimen_604dp=0x7f0807fc;

        public static final int dimen_605dp=0x7f0807fd;

        public static final int dimen_606dp=0x7f0807fe;

        public static final int dimen_607dp=0x7f0807ff;

        public static final int dimen_608dp=0x7f080800;

        public static final int dimen_609dp=0x7f080801;

        public static final int dimen_60dp=0x7f080802;

        public static final int dimen_60sp=0x7f080803;

        public static final int dimen_610dp=0x7f080804;

        public static final int dimen_611dp=0x7f080805;

        public static final int dimen_612dp=0x7f080806;

        public static final int dimen_613dp=0x7f080807;

        public static final int dimen_614dp=0x7f080808;

        public static final int dimen_615dp=0x7f080809;

        public static final int dimen_616dp=0x7f08080a;

        public static final int dimen_617dp=0x7f08080b;

        public static final int dimen_618dp=0x7f08080c;

        public static final int dimen_619dp=0x7f08080d;

        public static final int dimen_61dp=0x7f08080e;

        public static final int dimen_61sp=0x7f08080f;

        public static final int dimen_620dp=0x7f080810;

        public static final int dimen_621dp=0x7f080811;

        public static final int dimen_622dp=0x7f080812;

        public static final int dimen_623dp=0x7f080813;

        public static final int dimen_624dp=0x7f080814;

        public static final int dimen_625dp=0x7f080815;

        public static final int dimen_626dp=0x7f080816;

        public static final int dimen_627dp=0x7f080817;

        public static final int dimen_628dp=0x7f080818;

        public static final int dimen_629dp=0x7f080819;

        public static final int dimen_62dp=0x7f08081a;

        public static final int dimen_62sp=0x7f08081b;

        public static final int dimen_630dp=0x7f08081c;

        public static final int dimen_631dp=0x7f08081d;

        public static final int dimen_632dp=0x7f08081e;

        public static final int dimen_633dp=0x7f08081f;

        public static final int dimen_634dp=0x7f080820;

        public static final int dimen_635dp=0x7f080821;

        public static final int dimen_636dp=0x7f080822;

        public static final int dimen_637dp=0x7f080823;

        public static final int dimen_638dp=0x7f080824;

        public static final int dimen_639dp=0x7f080825;

        public static final int dimen_63dp=0x7f080826;

        public static final int dimen_63sp=0x7f080827;

        public static final int dimen_640dp=0x7f080828;

        public static final int dimen_641dp=0x7f080829;

        public static final int dimen_642dp=0x7f08082a;

        public static final int dimen_643dp=0x7f08082b;

        public static final int dimen_644dp=0x7f08082c;

        public static final int dimen_645dp=0x7f08082d;

        public static final int dimen_646dp=0x7f08082e;

        public static final int dimen_647dp=0x7f08082f;

        public static final int dimen_648dp=0x7f080830;

        public static final int dimen_649dp=0x7f080831;

        public static final int dimen_64dp=0x7f080832;

        public static final int dimen_64sp=0x7f080833;

        public static final int dimen_650dp=0x7f080834;

        public static final int dimen_651dp=0x7f080835;

        public static final int dimen_652dp=0x7f080836;

        public static final int dimen_653dp=0x7f080837;

        public static final int dimen_654dp=0x7f080838;

        public static final int dimen_655dp=0x7f080839;

        public static final int dimen_656dp=0x7f08083a;

        public static final int dimen_657dp=0x7f08083b;

        public static final int dimen_658dp=0x7f08083c;

        public static final int dimen_659dp=0x7f08083d;

        public static final int dimen_65dp=0x7f08083e;

        public static final int dimen_65sp=0x7f08083f;

        public static final int dimen_660dp=0x7f080840;

        public static final int dimen_661dp=0x7f080841;

        public static final int dimen_662dp=0x7f080842;

        public static final int dimen_663dp=0x7f080843;

        public static final int dimen_664dp=0x7f080844;

        public static final int dimen_665dp=0x7f080845;

        public static final int dimen_666dp=0x7f080846;

        public static final int dimen_667dp=0x7f080847;

        public static final int dimen_668dp=0x7f080848;

        public static final int dimen_669dp=0x7f080849;

        public static final int dimen_66dp=0x7f08084a;

        public static final int dimen_66sp=0x7f08084b;

        public static final int dimen_670dp=0x7f08084c;

        public static final int dimen_671dp=0x7f08084d;

        public static final int dimen_672dp=0x7f08084e;

        public static final int dimen_673dp=0x7f08084f;

        public static final int dimen_674dp=0x7f080850;

        public static final int dimen_675dp=0x7f080851;

        public static final int dimen_676dp=0x7f080852;

        public static final int dimen_677dp=0x7f080853;

        public static final int dimen_678dp=0x7f080854;

        public static final int dimen_679dp=0x7f080855;

        public static final int dimen_67dp=0x7f080856;

        public static final int dimen_67sp=0x7f080857;

        public static final int dimen_680dp=0x7f080858;

        public static final int dimen_681dp=0x7f080859;

        public static final int dimen_682dp=0x7f08085a;

        public static final int dimen_683dp=0x7f08085b;

        public static final int dimen_684dp=0x7f08085c;

        public static final int dimen_685dp=0x7f08085d;

        public static final int dimen_686dp=0x7f08085e;

        public static final int dimen_687dp=0x7f08085f;

        public static final int dimen_688dp=0x7f080860;

        public static final int dimen_689dp=0x7f080861;

        public static final int dimen_68dp=0x7f080862;

        public static final int dimen_68sp=0x7f080863;

        public static final int dimen_690dp=0x7f080864;

        public static final int dimen_691dp=0x7f080865;

        public static final int dimen_692dp=0x7f080866;

        public static final int dimen_693dp=0x7f080867;

        public static final int dimen_694dp=0x7f080868;

        public static final int dimen_695dp=0x7f080869;

        public static final int dimen_696dp=0x7f08086a;

        public static final int dimen_697dp=0x7f08086b;

        public static final int dimen_698dp=0x7f08086c;

        public static final int dimen_699dp=0x7f08086d;

        public static final int dimen_69dp=0x7f08086e;

        public static final int dimen_69sp=0x7f08086f;

        public static final int dimen_6_7dp=0x7f080870;

        public static final int dimen_6dp=0x7f080871;

        public static final int dimen_6sp=0x7f080872;

        public static final int dimen_700dp=0x7f080873;

        public static final int dimen_701dp=0x7f080874;

        public static final int dimen_702dp=0x7f080875;

        public static final int dimen_703dp=0x7f080876;

        public static final int dimen_704dp=0x7f080877;

        public static final int dimen_705dp=0x7f080878;

        public static final int dimen_706dp=0x7f080879;

        public static final int dimen_707dp=0x7f08087a;

        public static final int dimen_708dp=0x7f08087b;

        public static final int dimen_709dp=0x7f08087c;

        public static final int dimen_70dp=0x7f08087d;

        public static final int dimen_70sp=0x7f08087e;

        public static final int dimen_710dp=0x7f08087f;

        public static final int dimen_711dp=0x7f080880;

        public static final int dimen_712dp=0x7f080881;

        public static final int dimen_713dp=0x7f080882;

        public static final int dimen_714dp=0x7f080883;

        public static final int dimen_715dp=0x7f080884;

        public static final int dimen_716dp=0x7f080885;

        public static final int dimen_717dp=0x7f080886;

        public static final int dimen_718dp=0x7f080887;

        public static final int dimen_719dp=0x7f080888;

        public static final int dimen_71dp=0x7f080889;

        public static final int dimen_71sp=0x7f08088a;

        public static final int dimen_720dp=0x7f08088b;

        public static final int dimen_721dp=0x7f08088c;

        public static final int dimen_722dp=0x7f08088d;

        public static final int dimen_723dp=0x7f08088e;

        public static final int dimen_724dp=0x7f08088f;

        public static final int dimen_725dp=0x7f080890;

        public static final int dimen_726dp=0x7f080891;

        public static final int dimen_727dp=0x7f080892;

        public static final int dimen_728dp=0x7f080893;

        public static final int dimen_729dp=0x7f080894;

        public static final int dimen_72dp=0x7f080895;

        public static final int dimen_72sp=0x7f080896;

        public static final int dimen_730dp=0x7f080897;

        public static final int dimen_731dp=0x7f080898;

        public static final int dimen_732dp=0x7f080899;

        public static final int dimen_733dp=0x7f08089a;

        public static final int dimen_734dp=0x7f08089b;

        public static final int dimen_735dp=0x7f08089c;

        public static final int dimen_736dp=0x7f08089d;

        public static final int dimen_737dp=0x7f08089e;

        public static final int dimen_738dp=0x7f08089f;

        public static final int dimen_739dp=0x7f0808a0;

        public static final int dimen_73dp=0x7f0808a1;

        public static final int dimen_73sp=0x7f0808a2;

        public static final int dimen_740dp=0x7f0808a3;

        public static final int dimen_741dp=0x7f0808a4;

        public static final int dimen_742dp=0x7f0808a5;

        public static final int dimen_743dp=0x7f0808a6;

        public static final int dimen_744dp=0x7f0808a7;

        public static final int dimen_745dp=0x7f0808a8;

        public static final int dimen_746dp=0x7f0808a9;

        public static final int dimen_747dp=0x7f0808aa;

        public static final int dimen_748dp=0x7f0808ab;

        public static final int dimen_749dp=0x7f0808ac;

        public static final int dimen_74dp=0x7f0808ad;

        public static final int dimen_74sp=0x7f0808ae;

        public static final int dimen_750dp=0x7f0808af;

        public static final int dimen_751dp=0x7f0808b0;

        public static final int dimen_752dp=0x7f0808b1;

        public static final int dimen_753dp=0x7f0808b2;

        public static final int dimen_754dp=0x7f0808b3;

        public static final int dimen_755dp=0x7f0808b4;

        public static final int dimen_756dp=0x7f0808b5;

        public static final int dimen_757dp=0x7f0808b6;

        public static final int dimen_758dp=0x7f0808b7;

        public static final int dimen_759dp=0x7f0808b8;

        public static final int dimen_75dp=0x7f0808b9;

        public static final int dimen_75sp=0x7f0808ba;

        public static final int dimen_760dp=0x7f0808bb;

        public static final int dimen_761dp=0x7f0808bc;

        public static final int dimen_762dp=0x7f0808bd;

        public static final int dimen_763dp=0x7f0808be;

        public static final int dimen_764dp=0x7f0808bf;

        public static final int dimen_765dp=0x7f0808c0;

        public static final int dimen_766dp=0x7f0808c1;

        public static final int dimen_767dp=0x7f0808c2;

        public static final int dimen_768dp=0x7f0808c3;

        public static final int dimen_769dp=0x7f0808c4;

        public static final int dimen_76dp=0x7f0808c5;

        public static final int dimen_76sp=0x7f0808c6;

        public static final int dimen_770dp=0x7f0808c7;

        public static final int dimen_771dp=0x7f0808c8;

        public static final int dimen_772dp=0x7f0808c9;

        public static final int dimen_773dp=0x7f0808ca;

        public static final int dimen_774dp=0x7f0808cb;

        public static final int dimen_775dp=0x7f0808cc;

        public static final int dimen_776dp=0x7f0808cd;

        public static final int dimen_777dp=0x7f0808ce;

        public static final int dimen_778dp=0x7f0808cf;

        public static final int dimen_779dp=0x7f0808d0;

        public static final int dimen_77dp=0x7f0808d1;

        public static final int dimen_77sp=0x7f0808d2;

        public static final int dimen_780dp=0x7f0808d3;

        public static final int dimen_781dp=0x7f0808d4;

        public static final int dimen_782dp=0x7f0808d5;

        public static final int dimen_783dp=0x7f0808d6;

        public static final int dimen_784dp=0x7f0808d7;

        public static final int dimen_785dp=0x7f0808d8;

        public static final int dimen_786dp=0x7f0808d9;

        public static final int dimen_787dp=0x7f0808da;

        public static final int dimen_788dp=0x7f0808db;

        public static final int dimen_789dp=0x7f0808dc;

        public static final int dimen_78dp=0x7f0808dd;

        public static final int dimen_78sp=0x7f0808de;

        public static final int dimen_790dp=0x7f0808df;

        public static final int dimen_791dp=0x7f0808e0;

        public static final int dimen_792dp=0x7f0808e1;

        public static final int dimen_793dp=0x7f0808e2;

        public static final int dimen_794dp=0x7f0808e3;

        public static final int dimen_795dp=0x7f0808e4;

        public static final int dimen_796dp=0x7f0808e5;

        public static final int dimen_797dp=0x7f0808e6;

        public static final int dimen_798dp=0x7f0808e7;

        public static final int dimen_799dp=0x7f0808e8;

        public static final int dimen_79dp=0x7f0808e9;

        public static final int dimen_79sp=0x7f0808ea;

        public static final int dimen_7dp=0x7f0808eb;

        public static final int dimen_7sp=0x7f0808ec;

        public static final int dimen_800dp=0x7f0808ed;

        public static final int dimen_801dp=0x7f0808ee;

        public static final int dimen_802dp=0x7f0808ef;

        public static final int dimen_803dp=0x7f0808f0;

        public static final int dimen_804dp=0x7f0808f1;

        public static final int dimen_805dp=0x7f0808f2;

        public static final int dimen_806dp=0x7f0808f3;

        public static final int dimen_807dp=0x7f0808f4;

        public static final int dimen_808dp=0x7f0808f5;

        public static final int dimen_809dp=0x7f0808f6;

        public static final int dimen_80dp=0x7f0808f7;

        public static final int dimen_80sp=0x7f0808f8;

        public static final int dimen_810dp=0x7f0808f9;

        public static final int dimen_811dp=0x7f0808fa;

        public static final int dimen_812dp=0x7f0808fb;

        public static final int dimen_813dp=0x7f0808fc;

        public static final int dimen_814dp=0x7f0808fd;

        public static final int dimen_815dp=0x7f0808fe;

        public static final int dimen_816dp=0x7f0808ff;

        public static final int dimen_817dp=0x7f080900;

        public static final int dimen_818dp=0x7f080901;

        public static final int dimen_819dp=0x7f080902;

        public static final int dimen_81dp=0x7f080903;

        public static final int dimen_81sp=0x7f080904;

        public static final int dimen_820dp=0x7f080905;

        public static final int dimen_821dp=0x7f080906;

        public static final int dimen_822dp=0x7f080907;

        public static final int dimen_823dp=0x7f080908;

        public static final int dimen_824dp=0x7f080909;

        public static final int dimen_825dp=0x7f08090a;

        public static final int dimen_826dp=0x7f08090b;

        public static final int dimen_827dp=0x7f08090c;

        public static final int dimen_828dp=0x7f08090d;

        public static final int dimen_829dp=0x7f08090e;

        public static final int dimen_82dp=0x7f08090f;

        public static final int dimen_82sp=0x7f080910;

        public static final int dimen_830dp=0x7f080911;

        public static final int dimen_831dp=0x7f080912;

        public static final int dimen_832dp=0x7f080913;

        public static final int dimen_833dp=0x7f080914;

        public static final int dimen_834dp=0x7f080915;

        public static final int dimen_835dp=0x7f080916;

        public static final int dimen_836dp=0x7f080917;

        public static final int dimen_837dp=0x7f080918;

        public static final int dimen_838dp=0x7f080919;

        public static final int dimen_839dp=0x7f08091a;

        public static final int dimen_83dp=0x7f08091b;

        public static final int dimen_83sp=0x7f08091c;

        public static final int dimen_840dp=0x7f08091d;

        public static final int dimen_841dp=0x7f08091e;

        public static final int dimen_842dp=0x7f08091f;

        public static final int dimen_843dp=0x7f080920;

        public static final int dimen_844dp=0x7f080921;

        public static final int dimen_845dp = 0x7f080922;

        public static final int dimen_846dp = 0x7f080923;

        public static final int dimen_847dp = 0x7f080924;

        public static final int dimen_848dp = 0x7f080925;

        public static final int dimen_849dp = 0x7f080926;

        public static final int dimen_84dp = 0x7f080927;

        public static final int dimen_84sp = 0x7f080928;

        public static final int dimen_850dp = 0x7f080929;

        public static final int dimen_851dp = 0x7f08092a;

        public static final int dimen_852dp = 0x7f08092b;

        public static final int dimen_853dp = 0x7f08092c;

        public static final int dimen_854dp = 0x7f08092d;

        public static final int dimen_855dp = 0x7f08092e;

        public static final int dimen_856dp = 0x7f08092f;

        public static final int dimen_857dp = 0x7f080930;

        public static final int dimen_858dp = 0x7f080931;

        public static final int dimen_859dp = 0x7f080932;

        public static final int dimen_85dp = 0x7f080933;

        public static final int dimen_85sp = 0x7f080934;

        public static final int dimen_860dp = 0x7f080935;

        public static final int dimen_861dp = 0x7f080936;

        public static final int dimen_862dp = 0x7f080937;

        public static final int dimen_863dp = 0x7f080938;

        public static final int dimen_864dp = 0x7f080939;

        public static final int dimen_865dp = 0x7f08093a;

        public static final int dimen_866dp = 0x7f08093b;

        public static final int dimen_867dp = 0x7f08093c;

        public static final int dimen_868dp = 0x7f08093d;

        public static final int dimen_869dp = 0x7f08093e;

        public static final int dimen_86dp = 0x7f08093f;

        public static final int dimen_86sp = 0x7f080940;

        public static final int dimen_870dp = 0x7f080941;

        public static final int dimen_871dp = 0x7f080942;

        public static final int dimen_872dp = 0x7f080943;

        public static final int dimen_873dp = 0x7f080944;

        public static final int dimen_874dp = 0x7f080945;

        public static final int dimen_875dp = 0x7f080946;

        public static final int dimen_876dp = 0x7f080947;

        public static final int dimen_877dp = 0x7f080948;

        public static final int dimen_878dp = 0x7f080949;

        public static final int dimen_879dp = 0x7f08094a;

        public static final int dimen_87dp = 0x7f08094b;

        public static final int dimen_87sp = 0x7f08094c;

        public static final int dimen_880dp = 0x7f08094d;

        public static final int dimen_881dp = 0x7f08094e;

        public static final int dimen_882dp = 0x7f08094f;

        public static final int dimen_883dp = 0x7f080950;

        public static final int dimen_884dp = 0x7f080951;

        public static final int dimen_885dp = 0x7f080952;

        public static final int dimen_886dp = 0x7f080953;

        public static final int dimen_887dp = 0x7f080954;

        public static final int dimen_888dp = 0x7f080955;

        public static final int dimen_889dp = 0x7f080956;

        public static final int dimen_88dp = 0x7f080957;

        public static final int dimen_88sp = 0x7f080958;

        public static final int dimen_890dp = 0x7f080959;

        public static final int dimen_891dp = 0x7f08095a;

        public static final int dimen_892dp = 0x7f08095b;

        public static final int dimen_893dp = 0x7f08095c;

        public static final int dimen_894dp = 0x7f08095d;

        public static final int dimen_895dp = 0x7f08095e;

        public static final int dimen_896dp = 0x7f08095f;

        public static final int dimen_897dp = 0x7f080960;

        public static final int dimen_898dp = 0x7f080961;

        public static final int dimen_899dp = 0x7f080962;

        public static final int dimen_89dp = 0x7f080963;

        public static final int dimen_89sp = 0x7f080964;

        public static final int dimen_8dp = 0x7f080965;

        public static final int dimen_8sp = 0x7f080966;

        public static final int dimen_900dp = 0x7f080967;

        public static final int dimen_901dp = 0x7f080968;

        public static final int dimen_902dp = 0x7f080969;

        public static final int dimen_903dp = 0x7f08096a;

        public static final int dimen_904dp = 0x7f08096b;

        public static final int dimen_905dp = 0x7f08096c;

        public static final int dimen_906dp = 0x7f08096d;

        public static final int dimen_907dp = 0x7f08096e;

        public static final int dimen_908dp = 0x7f08096f;

        public static final int dimen_909dp = 0x7f080970;

        public static final int dimen_90dp = 0x7f080971;

        public static final int dimen_90sp = 0x7f080972;

        public static final int dimen_910dp = 0x7f080973;

        public static final int dimen_911dp = 0x7f080974;

        public static final int dimen_912dp = 0x7f080975;

        public static final int dimen_913dp = 0x7f080976;

        public static final int dimen_914dp = 0x7f080977;

        public static final int dimen_915dp = 0x7f080978;

        public static final int dimen_916dp = 0x7f080979;

        public static final int dimen_917dp = 0x7f08097a;

        public static final int dimen_918dp = 0x7f08097b;

        public static final int dimen_919dp = 0x7f08097c;

        public static final int dimen_91dp = 0x7f08097d;

        public static final int dimen_91sp = 0x7f08097e;

        public static final int dimen_920dp = 0x7f08097f;

        public static final int dimen_921dp = 0x7f080980;

        public static final int dimen_922dp = 0x7f080981;

        public static final int dimen_923dp = 0x7f080982;

        public static final int dimen_924dp = 0x7f080983;

        public static final int dimen_925dp = 0x7f080984;

        public static final int dimen_926dp = 0x7f080985;

        public static final int dimen_927dp = 0x7f080986;

        public static final int dimen_928dp = 0x7f080987;

        public static final int dimen_929dp = 0x7f080988;

        public static final int dimen_92dp = 0x7f080989;

        public static final int dimen_92sp = 0x7f08098a;

        public static final int dimen_930dp = 0x7f08098b;

        public static final int dimen_931dp = 0x7f08098c;

        public static final int dimen_932dp = 0x7f08098d;

        public static final int dimen_933dp = 0x7f08098e;

        public static final int dimen_934dp = 0x7f08098f;

        public static final int dimen_935dp = 0x7f080990;

        public static final int dimen_936dp = 0x7f080991;

        public static final int dimen_937dp = 0x7f080992;

        public static final int dimen_938dp = 0x7f080993;

        public static final int dimen_939dp = 0x7f080994;

        public static final int dimen_93dp = 0x7f080995;

        public static final int dimen_93sp = 0x7f080996;

        public static final int dimen_940dp = 0x7f080997;

        public static final int dimen_941dp = 0x7f080998;

        public static final int dimen_942dp = 0x7f080999;

        public static final int dimen_943dp = 0x7f08099a;

        public static final int dimen_944dp = 0x7f08099b;

        public static final int dimen_945dp = 0x7f08099c;

        public static final int dimen_946dp = 0x7f08099d;

        public static final int dimen_947dp = 0x7f08099e;

        public static final int dimen_948dp = 0x7f08099f;

        public static final int dimen_949dp = 0x7f0809a0;

        public static final int dimen_94dp = 0x7f0809a1;

        public static final int dimen_94sp = 0x7f0809a2;

        public static final int dimen_950dp = 0x7f0809a3;

        public static final int dimen_951dp = 0x7f0809a4;

        public static final int dimen_952dp = 0x7f0809a5;

        public static final int dimen_953dp = 0x7f0809a6;

        public static final int dimen_954dp = 0x7f0809a7;

        public static final int dimen_955dp = 0x7f0809a8;

        public static final int dimen_956dp = 0x7f0809a9;

        public static final int dimen_957dp = 0x7f0809aa;

        public static final int dimen_958dp = 0x7f0809ab;

        public static final int dimen_959dp = 0x7f0809ac;

        public static final int dimen_95dp = 0x7f0809ad;

        public static final int dimen_95sp = 0x7f0809ae;

        public static final int dimen_960dp = 0x7f0809af;

        public static final int dimen_961dp = 0x7f0809b0;

        public static final int dimen_962dp = 0x7f0809b1;

        public static final int dimen_963dp = 0x7f0809b2;

        public static final int dimen_964dp = 0x7f0809b3;

        public static final int dimen_965dp = 0x7f0809b4;

        public static final int dimen_966dp = 0x7f0809b5;

        public static final int dimen_967dp = 0x7f0809b6;

        public static final int dimen_968dp = 0x7f0809b7;

        public static final int dimen_969dp = 0x7f0809b8;

        public static final int dimen_96dp = 0x7f0809b9;

        public static final int dimen_96sp = 0x7f0809ba;

        public static final int dimen_970dp = 0x7f0809bb;

        public static final int dimen_971dp = 0x7f0809bc;

        public static final int dimen_972dp = 0x7f0809bd;

        public static final int dimen_973dp = 0x7f0809be;

        public static final int dimen_974dp = 0x7f0809bf;

        public static final int dimen_975dp = 0x7f0809c0;

        public static final int dimen_976dp = 0x7f0809c1;

        public static final int dimen_977dp = 0x7f0809c2;

        public static final int dimen_978dp = 0x7f0809c3;

        public static final int dimen_979dp = 0x7f0809c4;

        public static final int dimen_97dp = 0x7f0809c5;

        public static final int dimen_97sp = 0x7f0809c6;

        public static final int dimen_980dp = 0x7f0809c7;

        public static final int dimen_981dp = 0x7f0809c8;

        public static final int dimen_982dp = 0x7f0809c9;

        public static final int dimen_983dp = 0x7f0809ca;

        public static final int dimen_984dp = 0x7f0809cb;

        public static final int dimen_985dp = 0x7f0809cc;

        public static final int dimen_986dp = 0x7f0809cd;

        public static final int dimen_987dp = 0x7f0809ce;

        public static final int dimen_988dp = 0x7f0809cf;

        public static final int dimen_989dp = 0x7f0809d0;

        public static final int dimen_98dp = 0x7f0809d1;

        public static final int dimen_98sp = 0x7f0809d2;

        public static final int dimen_990dp = 0x7f0809d3;

        public static final int dimen_991dp = 0x7f0809d4;

        public static final int dimen_992dp = 0x7f0809d5;

        public static final int dimen_993dp = 0x7f0809d6;

        public static final int dimen_994dp = 0x7f0809d7;

        public static final int dimen_995dp = 0x7f0809d8;

        public static final int dimen_996dp = 0x7f0809d9;

        public static final int dimen_997dp = 0x7f0809da;

        public static final int dimen_998dp = 0x7f0809db;

        public static final int dimen_999dp = 0x7f0809dc;

        public static final int dimen_99dp = 0x7f0809dd;

        public static final int dimen_99sp = 0x7f0809de;

        public static final int dimen_9dp = 0x7f0809df;

        public static final int dimen_9sp = 0x7f0809e0;

        public static final int dimen_h018dp = 0x7f0809e1;

        public static final int dimen_h030dp = 0x7f0809e2;

        public static final int dimen_h045dp = 0x7f0809e3;

        public static final int dimen_h062dp = 0x7f0809e4;

        public static final int dimen_h240dp = 0x7f0809e5;

        public static final int dimen_h300dp = 0x7f0809e6;

        public static final int dimen_h30dp = 0x7f0809e7;

        public static final int dimen_h70dp = 0x7f0809e8;

        public static final int notification_action_icon_size = 0x7f0809f1;

        public static final int notification_action_text_size = 0x7f0809f2;

        public static final int notification_big_circle_margin = 0x7f0809f3;

        public static final int notification_content_margin_start = 0x7f080004;

        public static final int notification_large_icon_height = 0x7f0809f4;

        public static final int notification_large_icon_width = 0x7f0809f5;

        public static final int notification_main_column_padding_top = 0x7f080005;

        public static final int notification_media_narrow_margin = 0x7f080006;

        public static final int notification_right_icon_size = 0x7f0809f6;

        public static final int notification_right_side_padding_top = 0x7f080003;

        public static final int notification_small_icon_background_padding = 0x7f0809f7;

        public static final int notification_small_icon_size_as_large = 0x7f0809f8;

        public static final int notification_subtext_size = 0x7f0809f9;

        public static final int notification_top_pad = 0x7f0809fa;

        public static final int notification_top_pad_large_text = 0x7f0809fb;

    }
    public static final class color {
        public static final int Gray = 0x7f090001;
        public static final int a43_video_text_foucs = 0x7f090002;

        public static final int a43_video_text_normal = 0x7f090003;

        public static final int account_foucs_color = 0x7f090004;

        public static final int action_bar_text_focus = 0x7f090005;

        public static final int action_bar_text_normal = 0x7f090006;

        public static final int action_bar_tip_text = 0x7f090007;

        public static final int action_bar_vip_text_focus = 0x7f090008;

        public static final int action_bar_vip_text_normal = 0x7f090009;

        public static final int ad_corner_tag_bg = 0x7f09000a;

        public static final int ad_description = 0x7f09000b;

        public static final int ad_multi_text_desc = 0x7f09000c;

        public static final int ad_playing_desc = 0x7f09000d;

        public static final int ad_playing_title = 0x7f09000e;

        public static final int ad_title = 0x7f09000f;

        public static final int ai_recognize_result_activity_fail_bg_color = 0x7f090010;

        public static final int ai_recognize_result_activity_normal_bg_color = 0x7f090011;

        public static final int ai_recognize_result_activity_num_activity_color = 0x7f090012;

        public static final int ai_recognize_result_activity_num_common_color = 0x7f090013;

        public static final int ai_recognize_result_activity_selected_bg_color = 0x7f090014;

        public static final int ai_recognize_result_role = 0x7f090015;

        public static final int album_date_text_color = 0x7f090016;

        public static final int album_des_text_color = 0x7f090017;

        public static final int album_detail_video_mark_color = 0x7f090018;

        public static final int album_info_text_color = 0x7f090019;

        public static final int album_left_background = 0x7f09001a;

        public static final int album_list_default_text_color = 0x7f09001b;

        public static final int album_list_default_text_color_h = 0x7f09001c;

        public static final int album_list_highlight_text_color = 0x7f09001d;

        public static final int album_list_text_color = 0x7f09001e;

        public static final int album_tag_des_color = 0x7f09001f;

        public static final int album_text_focus = 0x7f090020;

        public static final int album_text_normal = 0x7f090021;

        public static final int album_title_focus_text_color = 0x7f090022;

        public static final int album_title_focus_text_color_vip = 0x7f090023;

        public static final int album_title_text_color = 0x7f090024;

        public static final int album_yellow = 0x7f090025;

        public static final int albumview_focus_color = 0x7f090026;

        public static final int albumview_focus_color_for_exit_dialog = 0x7f090027;

        public static final int albumview_menu_color = 0x7f090028;

        public static final int albumview_normal_color = 0x7f090029;

        public static final int albumview_normal_color_for_exit_dialog = 0x7f09002a;

        public static final int albumview_recommend_focus_color = 0x7f09002b;

        public static final int albumview_recommend_normal_color = 0x7f09002c;

        public static final int albumview_yellow_color = 0x7f09002d;

        public static final int all_channel_background = 0x7f09002e;

        public static final int app_all_itemn_color_foucs = 0x7f09002f;

        public static final int app_background = 0x7f090030;

        public static final int app_item_bg = 0x7f090031;

        public static final int bg_album_horizontal_item_image = 0x7f090032;

        public static final int bg_color_playing_ad = 0x7f090033;

        public static final int bg_color_start_ad = 0x7f090034;

        public static final int bitstream_bg_color = 0x7f090035;

        public static final int bitstream_color = 0x7f090036;

        public static final int black = 0x7f090037;

        public static final int black_opacity_12 = 0x7f090038;

        public static final int black_opacity_50 = 0x7f090039;

        public static final int button_text_color_focus = 0x7f09003a;

        public static final int button_text_color_normal = 0x7f09003b;

        public static final int card_day_color = 0x7f09003c;

        public static final int card_grey_color = 0x7f09003d;

        public static final int card_popup_color = 0x7f09003e;

        public static final int card_title_color = 0x7f09003f;

        public static final int card_write_color = 0x7f090040;

        public static final int carnaby_tan = 0x7f090041;

        public static final int carousel_help_tip_color = 0x7f090042;

        public static final int carousel_item_channelid_spread = 0x7f090043;

        public static final int carousel_item_channelname_spread = 0x7f090044;

        public static final int carousel_item_programme_tag = 0x7f090045;

        public static final int carousel_item_tvname_spread = 0x7f090046;

        public static final int carousel_time_color = 0x7f090047;

        public static final int carousel_tip_color = 0x7f090048;

        public static final int carousel_txt_help = 0x7f090049;

        public static final int carousel_txt_highlight = 0x7f09004a;

        public static final int carousel_txt_normal = 0x7f09004b;

        public static final int change_tab_color_normal = 0x7f09004c;

        public static final int channel_all_background = 0x7f09004d;

        public static final int channel_prop_focus_color = 0x7f09004e;

        public static final int channel_prop_nomal_color = 0x7f09004f;

        public static final int channel_res_foucs_color = 0x7f090050;

        public static final int channel_res_normal_color = 0x7f090051;

        public static final int colorAccent = 0x7f090052;

        public static final int colorPrimary = 0x7f090053;

        public static final int colorPrimaryDark = 0x7f090054;

        public static final int color_303030 = 0x7f090055;

        public static final int color_373c3d = 0x7f090056;

        public static final int color_37b133 = 0x7f090057;

        public static final int color_383838 = 0x7f090058;

        public static final int color_4d00ffdc = 0x7f090059;

        public static final int color_5d5d5d = 0x7f09005a;

        public static final int color_6f6f6f = 0x7f09005b;

        public static final int color_acitvate_input_bg = 0x7f09005c;

        public static final int color_aiwatch_btn_action = 0x7f09005d;

        public static final int color_aiwatch_feature_preview = 0x7f09005e;

        public static final int color_aiwatch_menu_textcolor = 0x7f09005f;

        public static final int color_aiwatch_program_name_normal = 0x7f090060;

        public static final int color_aiwatch_program_name_normal_transparent = 0x7f090061;

        public static final int color_aiwatch_program_name_select = 0x7f090062;

        public static final int color_aiwatch_program_name_select_transparent = 0x7f090063;

        public static final int color_aiwatch_station_name_high = 0x7f090064;

        public static final int color_aiwatch_station_name_high_transparent = 0x7f090065;

        public static final int color_aiwatch_station_name_normal = 0x7f090066;

        public static final int color_aiwatch_station_name_normal_transparent = 0x7f090067;

        public static final int color_aiwatch_station_name_select = 0x7f090068;

        public static final int color_aiwatch_station_name_select_transparent = 0x7f090069;

        public static final int color_aiwatch_station_overlay_bg = 0x7f09006a;

        public static final int color_aiwatch_station_overlay_divider_transparent = 0x7f09006b;

        public static final int color_aiwatch_station_overlay_divider_window = 0x7f09006c;

        public static final int color_aiwatch_tag_bg = 0x7f09006d;

        public static final int color_aiwatch_tag_common = 0x7f09006e;

        public static final int color_aiwatch_tag_tips1_1 = 0x7f09006f;

        public static final int color_aiwatch_tag_tips1_2 = 0x7f090070;

        public static final int color_aiwatch_video_name = 0x7f090071;

        public static final int color_aiwatch_video_switch_tips = 0x7f090072;

        public static final int color_aiwatch_video_time = 0x7f090073;

        public static final int color_b2b2b2 = 0x7f090074;

        public static final int color_btn_common = 0x7f090075;

        public static final int color_btn_focused = 0x7f090076;

        public static final int color_btn_selected = 0x7f090077;

        public static final int color_btn_to_videodetail_bg = 0x7f090078;

        public static final int color_compound_item_focus = 0x7f090079;

        public static final int color_compound_left_content_background = 0x7f09007a;

        public static final int color_compound_left_content_divider = 0x7f09007b;

        public static final int color_compound_left_first_background = 0x7f09007c;

        public static final int color_compound_left_first_focus = 0x7f09007d;

        public static final int color_compound_left_first_label_item_background_color = 0x7f09007e;

        public static final int color_compound_left_second_background = 0x7f09007f;

        public static final int color_compound_left_second_focus = 0x7f090080;

        public static final int color_compound_left_second_focus_expand = 0x7f090081;

        public static final int color_compound_left_title_divider_color = 0x7f090082;

        public static final int color_compound_left_title_text_color = 0x7f090083;

        public static final int color_compound_text_focus = 0x7f090084;

        public static final int color_compound_text_unfocus = 0x7f090085;

        public static final int color_compound_text_unfocus_dark = 0x7f090086;

        public static final int color_detail_grey = 0x7f090087;

        public static final int color_epg_bi_tab_feedback_btn_bg = 0x7f090088;

        public static final int color_epg_bi_tab_feedback_cover_bg = 0x7f090089;

        public static final int color_epg_bi_tab_feedback_shader_end = 0x7f09008a;

        public static final int color_epg_bi_tab_feedback_shader_start = 0x7f09008b;

        public static final int color_epg_bi_tab_feedback_txt_focused = 0x7f09008c;

        public static final int color_epg_bi_tab_feedback_txt_normal = 0x7f09008d;

        public static final int color_epg_bi_tab_feedback_txt_selected = 0x7f09008e;

        public static final int color_f0f0f0 = 0x7f09008f;

        public static final int color_f8f8f8 = 0x7f090090;

        public static final int color_ffb400 = 0x7f090091;

        public static final int color_ip_recommend_default_background = 0x7f090092;

        public static final int color_ip_recommend_focus_background = 0x7f090093;

        public static final int color_ip_recommend_item_desc_text_default = 0x7f090094;

        public static final int color_ip_recommend_item_price_text_default = 0x7f090095;

        public static final int color_ip_recommend_item_text_focus = 0x7f090096;

        public static final int color_ip_recommend_item_title_text_default = 0x7f090097;

        public static final int color_knowledge_time_text_focus = 0x7f090098;

        public static final int color_knowledge_time_text_normal = 0x7f090099;

        public static final int color_knowledge_time_text_selected = 0x7f09009a;

        public static final int color_knowledge_title_text_focus = 0x7f09009b;

        public static final int color_knowledge_title_text_normal = 0x7f09009c;

        public static final int color_knowledge_title_text_selected = 0x7f09009d;

        public static final int color_light_grey = 0x7f09009e;

        public static final int color_light_white = 0x7f09009f;

        public static final int color_policy_bg = 0x7f0900a0;

        public static final int color_policy_button_focus = 0x7f0900a1;

        public static final int color_policy_button_normal = 0x7f0900a2;

        public static final int color_policy_scroll_bar_bg_focus = 0x7f0900a3;

        public static final int color_policy_scroll_bar_bg_normal = 0x7f0900a4;

        public static final int color_policy_text_bg = 0x7f0900a5;

        public static final int color_policy_text_body = 0x7f0900a6;

        public static final int color_policy_text_focus = 0x7f0900a7;

        public static final int color_policy_text_title = 0x7f0900a8;

        public static final int color_pure_white = 0x7f0900a9;

        public static final int color_recommend_video_bottom = 0x7f0900aa;

        public static final int color_search_result_desc_focus = 0x7f0900ab;

        public static final int color_search_result_desc_normal = 0x7f0900ac;

        public static final int color_search_result_intent_card_bg = 0x7f0900ad;

        public static final int color_search_result_intent_card_title_color = 0x7f0900ae;

        public static final int color_search_result_intent_divide_line = 0x7f0900af;

        public static final int color_search_result_score = 0x7f0900b0;

        public static final int color_search_result_title_focus = 0x7f0900b1;

        public static final int color_search_result_title_focus_vip = 0x7f0900b2;

        public static final int color_search_result_title_normal = 0x7f0900b3;


        public static final int color_share_global_button_focus = 0x7f0900b4;

        public static final int color_share_global_button_normal = 0x7f0900b5;

        public static final int color_small_window_focus_vip = 0x7f0900b6;

        public static final int color_small_window_source_background = 0x7f0900b7;

        public static final int color_small_window_source_background_vip = 0x7f0900b8;

        public static final int color_small_window_source_text_checked = 0x7f0900b9;

        public static final int color_small_window_source_text_checked_vip = 0x7f0900ba;

        public static final int color_small_window_source_text_normal = 0x7f0900bb;

        public static final int color_small_window_source_text_normal_vip = 0x7f0900bc;

        public static final int color_small_window_source_text_selected = 0x7f0900bd;

        public static final int color_small_window_source_text_selected_vip = 0x7f0900be;

        public static final int color_tab_group_cut_line = 0x7f0900bf;

        public static final int color_transparent = 0x7f0900c0;

        public static final int color_vip_gold = 0x7f0900c1;

        public static final int common_foucs_color = 0x7f0900c2;

        public static final int cvte_bg_color = 0x7f0900c3;

        public static final int dark = 0x7f0900c4;

        public static final int default_text_color_normal = 0x7f0900c5;

        public static final int defination_button_color = 0x7f0900c6;

        public static final int detail_album_info_divider_color = 0x7f0900c7;

        public static final int detail_album_info_divider_color_new = 0x7f0900c8;

        public static final int detail_album_info_first_color = 0x7f0900c9;

        public static final int detail_count_point_text_color = 0x7f0900ca;

        public static final int detail_desc_bg = 0x7f0900cb;

        public static final int detail_episode_loading_text_color = 0x7f0900cc;

        public static final int detail_full_desc_bg = 0x7f0900cd;

        public static final int detail_text_color_default = 0x7f0900ce;

        public static final int detail_text_color_disable_focused = 0x7f0900cf;

        public static final int detail_text_color_disable_normal = 0x7f0900d0;

        public static final int detail_text_color_focused = 0x7f0900d1;

        public static final int detail_text_color_selected = 0x7f0900d2;

        public static final int detail_title_text_color = 0x7f0900d3;

        public static final int detail_title_text_color_new = 0x7f0900d4;

        public static final int detail_top_title_background_color = 0x7f0900d5;

        public static final int detail_top_title_coupon_and_price = 0x7f0900d6;

        public static final int detail_top_title_origin_price = 0x7f0900d7;

        public static final int detail_top_title_text_color = 0x7f0900d8;

        public static final int detailactivity_text_bg_unfocus_color = 0x7f0900d9;

        public static final int detailactivity_text_focus_color = 0x7f0900da;

        public static final int dialog_text_color_sel = 0x7f0900db;

        public static final int dialog_text_color_unsel = 0x7f0900dc;

        public static final int domyvod_radio_group_txt_color_default = 0x7f0900dd;

        public static final int domyvod_radio_group_txt_color_disabled = 0x7f0900de;

        public static final int domyvod_radio_group_txt_color_focused = 0x7f0900df;

        public static final int domyvod_radio_group_txt_color_selected = 0x7f0900e0;

        public static final int epg_albumview_score_color = 0x7f0900e1;

        public static final int epg_bg_setting_item = 0x7f0900e2;

        public static final int epg_bg_usual_func_item = 0x7f0900e3;

        public static final int epg_colorAccent = 0x7f0900e4;

        public static final int epg_colorPrimary = 0x7f0900e5;

        public static final int epg_colorPrimaryDark = 0x7f0900e6;

        public static final int epg_gender_sel_subtitle = 0x7f0900e7;

        public static final int epg_home_tab_name_text_normal = 0x7f0900e8;

        public static final int epg_login_fragment_item_background_unfocus = 0x7f0900e9;

        public static final int epg_login_mode_view_subtitle_color = 0x7f0900ea;

        public static final int epg_login_mode_view_title_color = 0x7f0900eb;

        public static final int epg_nick_edit_tip = 0x7f0900ec;

        public static final int epg_search_suggest_text_color = 0x7f090326;

        public static final int exit_app_dialog_background = 0x7f0900ed;

        public static final int exit_app_dialog_background_color = 0x7f0900ee;

        public static final int foot_left_label_background = 0x7f0900ef;

        public static final int gala_gray = 0x7f0900f0;

        public static final int gala_green = 0x7f0900f1;

        public static final int gala_warning = 0x7f0900f2;

        public static final int gala_write = 0x7f0900f3;

        public static final int gala_yellow_dot = 0x7f0900f4;

        public static final int global_green = 0x7f0900f5;

        public static final int global_panel_error = 0x7f0900f6;

        public static final int global_panel_error_focus = 0x7f0900f7;

        public static final int gray = 0x7f0900f8;

        public static final int green = 0x7f0900f9;

        public static final int grey_refuse_click_color = 0x7f0900fa;

        public static final int haier_cinema_album_name = 0x7f0900fb;

        public static final int haier_cinema_detail = 0x7f0900fc;

        public static final int haier_cinema_detail_des = 0x7f0900fd;

        public static final int haier_cinema_tip = 0x7f0900fe;

        public static final int highlight_time = 0x7f0900ff;

        public static final int home_colorAccent = 0x7f090100;

        public static final int home_colorPrimary = 0x7f090101;

        public static final int home_colorPrimaryDark = 0x7f090102;

        public static final int home_page_text_color = 0x7f090103;

        public static final int home_state_bar_divider = 0x7f090104;

        public static final int home_state_bar_time = 0x7f090105;

        public static final int home_tab_bar_focus_bg = 0x7f090106;

        public static final int home_tab_name_text_focus = 0x7f090107;

        public static final int home_tab_name_text_focus_green = 0x7f090108;

        public static final int home_tab_name_text_focus_red = 0x7f090109;

        public static final int home_tab_name_text_focus_shader_end = 0x7f09010a;

        public static final int home_tab_name_text_focus_shader_start = 0x7f09010b;

        public static final int home_tab_name_text_select_shader_end = 0x7f09010c;

        public static final int home_tab_name_text_select_shader_start = 0x7f09010d;

        public static final int home_tab_name_text_tail_shader_end = 0x7f09010e;

        public static final int home_tab_name_text_tail_shader_start = 0x7f09010f;

        public static final int home_tab_vip_gradient_end_color = 0x7f090110;

        public static final int home_tab_vip_gradient_start_color = 0x7f090111;

        public static final int home_topbar_bg = 0x7f090112;

        public static final int home_topbar_name_text_focus_shader_end = 0x7f090113;

        public static final int home_topbar_name_text_focus_shader_start = 0x7f090114;

        public static final int home_topbar_name_text_normal_shader_end = 0x7f090115;

        public static final int home_topbar_name_text_normal_shader_start = 0x7f090116;

        public static final int home_topbar_name_vip_shader_end = 0x7f090117;

        public static final int home_topbar_name_vip_shader_start = 0x7f090118;

        public static final int home_topbar_text_color = 0x7f090119;

        public static final int home_vip_tab_bar_focus_bg = 0x7f09011a;

        public static final int home_vip_tab_name_text_focus = 0x7f09011b;

        public static final int home_vip_tab_name_text_focus_shader_end = 0x7f09011c;

        public static final int home_vip_tab_name_text_focus_shader_start = 0x7f09011d;

        public static final int home_vip_tab_name_text_select_shader_end = 0x7f09011e;

        public static final int home_vip_tab_name_text_select_shader_start = 0x7f09011f;

        public static final int hot_search = 0x7f090120;

        public static final int huawei_blue = 0x7f090121;

        public static final int imail_guide_yellow = 0x7f090122;

        public static final int imail_item_image_bg = 0x7f090123;

        public static final int imail_layer_bg = 0x7f090124;

        public static final int imail_layer_text_descript = 0x7f090125;

        public static final int imail_layer_text_time = 0x7f090126;

        public static final int imail_layer_translucent_bg = 0x7f090127;

        public static final int imail_overdue = 0x7f090128;

        public static final int imail_qr_default_bg = 0x7f090129;

        public static final int imail_suggest_pressed_bg = 0x7f09012a;

        public static final int imail_text_gray = 0x7f09012b;

        public static final int imail_text_item = 0x7f09012c;

        public static final int imail_text_item_black = 0x7f09012d;

        public static final int imail_text_item_time = 0x7f09012e;

        public static final int imail_text_white = 0x7f09012f;

        public static final int inputbox_tab_text = 0x7f090130;

        public static final int item_channel_all_id_unfocus_color = 0x7f090131;

        public static final int item_channel_id_unfocus_color = 0x7f090132;

        public static final int item_desc = 0x7f090133;

        public static final int item_desc_focus = 0x7f090134;

        public static final int item_name = 0x7f090135;

        public static final int item_name_focus = 0x7f090136;

        public static final int item_normal_focus_color = 0x7f090137;

        public static final int item_option = 0x7f090138;

        public static final int item_option_8_11 = 0x7f090139;

        public static final int item_title = 0x7f09013a;

        public static final int item_vip_focus_color = 0x7f09013b;

        public static final int item_vip_title_gradient_end_color = 0x7f09013c;

        public static final int item_vip_title_gradient_start_color = 0x7f09013d;

        public static final int jumptip_txt_color = 0x7f09013e;

        public static final int jumptip_txt_color_light = 0x7f09013f;

        public static final int keyboard_bg = 0x7f090140;

        public static final int keyboard_clear_remove_btn = 0x7f090141;

        public static final int keyboard_clear_remove_btn_focus = 0x7f090142;

        public static final int keyboard_input_tip = 0x7f090143;

        public static final int keyboard_item_text_focus_color = 0x7f090144;

        public static final int keyboard_item_text_normal_color = 0x7f090145;

        public static final int keyboard_letter = 0x7f090146;

        public static final int keyboard_line = 0x7f090147;

        public static final int keyboard_num = 0x7f090148;

        public static final int keyboard_text = 0x7f090149;

        public static final int keyboard_text_hl = 0x7f09014a;

        public static final int live_tip_color = 0x7f09014b;

        public static final int loading_help_tip_color = 0x7f09014c;

        public static final int loading_speed_color = 0x7f09014d;

        public static final int loading_video_description_color = 0x7f09014e;

        public static final int login_keyboard_loading_bg_color = 0x7f09014f;

        public static final int login_keyboard_text_focus_color = 0x7f090150;

        public static final int login_keyboard_text_normal_color = 0x7f090151;

        public static final int login_left_background = 0x7f090152;

        public static final int login_qrtip_color = 0x7f090153;

        public static final int login_right_background = 0x7f090154;

        public static final int login_splite_line1 = 0x7f090155;

        public static final int login_splite_line2 = 0x7f090156;

        public static final int login_splite_line3 = 0x7f090157;

        public static final int login_t1 = 0x7f090158;

        public static final int login_t2 = 0x7f090159;

        public static final int login_t3 = 0x7f09015a;

        public static final int login_t4 = 0x7f09015b;

        public static final int login_t5 = 0x7f09015c;

        public static final int login_t6 = 0x7f09015d;

        public static final int login_text_color = 0x7f09015e;

        public static final int login_view_edit_bg_color = 0x7f09015f;

        public static final int login_view_hint_color = 0x7f090160;

        public static final int login_view_hint_color_highlight = 0x7f090161;

        public static final int login_view_main_info = 0x7f090162;

        public static final int login_view_text_color = 0x7f090163;

        public static final int login_view_warnning_color = 0x7f090164;

        public static final int long_history_desc_color = 0x7f090165;

        public static final int long_history_title_color = 0x7f090166;

        public static final int long_history_title_focus_color = 0x7f090167;

        public static final int menu_content_text_select = 0x7f090168;

        public static final int menu_content_text_unselect = 0x7f090169;

        public static final int menu_panel_black_bg = 0x7f09016a;

        public static final int menu_panel_error_txt = 0x7f09016b;

        public static final int menu_panel_green = 0x7f09016c;

        public static final int menu_panel_green_f = 0x7f09016d;

        public static final int menu_panel_grey = 0x7f09016e;

        public static final int menu_panel_horizonal_line = 0x7f09016f;

        public static final int menu_panel_horizonal_line2 = 0x7f090170;

        public static final int menu_panel_parent_item_normal = 0x7f090171;

        public static final int menu_panel_red = 0x7f090172;

        public static final int menu_panel_tab_desc = 0x7f090173;

        public static final int menu_panel_text_color = 0x7f090174;

        public static final int menupanel_time = 0x7f090175;

        public static final int message_center_focus_color = 0x7f090176;

        public static final int message_center_readed_color = 0x7f090177;

        public static final int message_center_unreaded_color = 0x7f090178;

        public static final int message_color = 0x7f090179;

        public static final int mine_shaft = 0x7f09017a;

        public static final int msg_center_detail_normal_color = 0x7f09017b;

        public static final int msg_center_detail_title_color = 0x7f09017c;

        public static final int msg_dialog_text = 0x7f09017d;

        public static final int multisubject_day_bgcolor = 0x7f09017e;

        public static final int myaccount_icon_color_in_day_model = 0x7f09017f;

        public static final int mycenter_text_color = 0x7f090180;

        public static final int mycenter_user_tip = 0x7f090181;

        public static final int net_chat_Label_text = 0x7f090182;

        public static final int net_chat_bottom_description_hight_light = 0x7f090183;

        public static final int net_chat_bottom_description_normal = 0x7f090184;

        public static final int net_chat_divider_line = 0x7f090185;

        public static final int net_chat_label_overlay = 0x7f090186;

        public static final int net_chat_overlay = 0x7f090187;

        public static final int net_chat_speed_end_line = 0x7f090188;

        public static final int net_chat_speed_text = 0x7f090189;

        public static final int net_chat_start_speed_line = 0x7f09018a;

        public static final int network_shadow_color = 0x7f09018b;

        public static final int network_text_foucs_color = 0x7f09018c;

        public static final int new_gift_title_title = 0x7f09018d;

        public static final int news_detail_list_text_color_default = 0x7f09018e;

        public static final int news_detail_list_text_color_focused = 0x7f09018f;

        public static final int news_detail_list_text_color_selected = 0x7f090190;

        public static final int news_detail_tab_indicator_default = 0x7f090191;

        public static final int news_detail_tab_indicator_focused = 0x7f090192;

        public static final int news_detail_tab_indicator_selected = 0x7f090193;

        public static final int news_detail_time_text_color_default = 0x7f090194;

        public static final int news_detail_title_text_color = 0x7f090195;

        public static final int normal_time = 0x7f090196;

        public static final int notification_action_color_filter = 0x7f090000;

        public static final int notification_icon_bg_color = 0x7f090197;

        public static final int notification_material_background_media_default_color = 0x7f090198;

        public static final int offline_btn_text_grey = 0x7f090199;

        public static final int offline_button_text_not_support = 0x7f09019a;

        public static final int offline_dialog_title_color = 0x7f09019b;

        public static final int orange = 0x7f09019c;

        public static final int person_tab_text_normal = 0x7f09019d;

        public static final int play_button_text_focus_color = 0x7f09019e;

        public static final int play_button_text_focus_color2 = 0x7f09019f;

        public static final int play_button_text_normal_color = 0x7f0901a0;

        public static final int play_seek_bar_bg = 0x7f0901a1;

        public static final int player_ui_carousel_item_channel_selected = 0x7f0901a2;

        public static final int player_ui_carousel_item_programme_live_gray = 0x7f0901a3;

        public static final int player_ui_carousel_item_programme_name = 0x7f0901a4;

        public static final int player_ui_carousel_item_programme_time = 0x7f0901a5;

        public static final int player_ui_carousel_item_tvname_normal = 0x7f0901a6;

        public static final int player_ui_common_error_tip_corner = 0x7f0901a7;

        public static final int player_ui_common_error_tip_main = 0x7f0901a8;

        public static final int player_ui_rg_text_color_disabled = 0x7f0901a9;

        public static final int player_ui_text_color_default = 0x7f0901aa;

        public static final int player_ui_text_color_disable_focused = 0x7f0901ab;

        public static final int player_ui_text_color_disable_normal = 0x7f0901ac;

        public static final int player_ui_text_color_focused = 0x7f0901ad;

        public static final int player_ui_text_color_selected = 0x7f0901ae;

        public static final int player_ui_title_color = 0x7f0901af;

        public static final int player_ui_vip_error_tip_main_end = 0x7f0901b0;

        public static final int player_ui_vip_error_tip_main_start = 0x7f0901b1;

        public static final int plugin_loading_background = 0x7f0901b2;

        public static final int praise_text_color = 0x7f0901b3;

        public static final int primary_text_default_material_dark = 0x7f0901b4;

        public static final int progress_bg = 0x7f0901b5;

        public static final int qr_backgroud = 0x7f0901b6;

        public static final int qr_tip_color = 0x7f0901b7;

        public static final int radio_group_txt_color_default = 0x7f0901b8;

        public static final int radio_group_txt_color_disabled = 0x7f0901b9;

        public static final int radio_group_txt_color_focused = 0x7f0901ba;

        public static final int radio_group_txt_color_selected = 0x7f0901bb;

        public static final int rec_dailynews = 0x7f0901bc;

        public static final int rec_history_pop = 0x7f0901bd;

        public static final int rec_imail_pop = 0x7f0901be;

        public static final int rec_metro_focus = 0x7f0901bf;

        public static final int red = 0x7f0901c0;

        public static final int right_childview_playcoin = 0x7f0901c1;

        public static final int ripple_material_light = 0x7f0901c2;

        public static final int score_color = 0x7f0901c3;

        public static final int searchHistorydes_normal_color = 0x7f0901c4;

        public static final int searchHistoryfocus_color = 0x7f0901c5;

        public static final int searchHistorytitle_normal_color = 0x7f0901c6;

        public static final int search_focus_text = 0x7f0901c7;

        public static final int search_hint = 0x7f0901c8;

        public static final int search_hotword_text = 0x7f0901c9;

        public static final int search_hotword_text_focus = 0x7f0901ca;

        public static final int search_hotword_title = 0x7f0901cb;

        public static final int search_keyboard_tab_focus = 0x7f0901cc;

        public static final int search_keytab_selected_textcolor = 0x7f0901cd;

        public static final int search_message_text_color = 0x7f0901ce;

        public static final int search_nothing_text = 0x7f0901cf;

        public static final int search_nothing_text_error = 0x7f0901d0;

        public static final int search_nothing_text_orange = 0x7f0901d1;

        public static final int search_right_text__bg = 0x7f0901d2;

        public static final int search_right_text_color = 0x7f0901d3;

        public static final int search_t9_line = 0x7f0901d4;

        public static final int search_t9_line_focus = 0x7f0901d5;

        public static final int search_tab_center_line = 0x7f0901d6;

        public static final int search_text_selected = 0x7f0901d7;

        public static final int search_title_text_color = 0x7f0901d8;

        public static final int secondary_text_default_material_dark = 0x7f0901d9;

        public static final int secondary_text_default_material_light = 0x7f0901da;

        public static final int seekbar_bg_color = 0x7f0901db;

        public static final int seekbar_videoheader_mask_color = 0x7f0901dc;

        public static final int setting_day_night_mode = 0x7f0901dd;

        public static final int setting_feedback_divide_line = 0x7f0901de;

        public static final int setting_item_bubble_color = 0x7f0901df;

        public static final int setting_night_bg = 0x7f0901e0;

        public static final int setting_white = 0x7f0901e1;

        public static final int share_ad_click_tips_bg_color = 0x7f0901e2;

        public static final int share_bg_force_upgrade_progress = 0x7f0901e3;

        public static final int share_bg_ip_recommend_item_description_text_color = 0x7f090327;

        public static final int share_bg_ip_recommend_item_title_text_color = 0x7f090328;

        public static final int share_color_tab_manage_item_text_normal = 0x7f0901e4;

        public static final int share_color_tab_manage_subtitle_text_light = 0x7f0901e5;

        public static final int share_color_tab_manage_subtitle_text_normal = 0x7f0901e6;

        public static final int share_color_tab_manage_tip_text = 0x7f0901e7;

        public static final int share_default_app_background_end_color = 0x7f0901e8;

        public static final int share_default_app_background_start_color = 0x7f0901e9;

        public static final int share_dialog_gray = 0x7f0901ea;

        public static final int share_exit_dialog_auto_start_normal = 0x7f0901eb;

        public static final int share_exit_dialog_has_auto_start_normal = 0x7f0901ec;

        public static final int share_exit_dialog_tips_gray = 0x7f0901ed;

        public static final int share_fg_force_upgrade_progress = 0x7f0901ee;

        public static final int share_global_dialog_btn_text_color_selector = 0x7f090329;

        public static final int share_global_dialog_line_color = 0x7f0901ef;

        public static final int share_knowledge_course_item_time_color_selector = 0x7f09032a;

        public static final int share_knowledge_course_item_title_color_selector = 0x7f09032b;

        public static final int share_knowledge_item_bg_focus_color = 0x7f0901f0;

        public static final int share_knowledge_item_bg_normal_color = 0x7f0901f1;

        public static final int share_new_user_dialog_background = 0x7f0901f2;

        public static final int share_new_user_dialog_text_color_sel = 0x7f0901f3;

        public static final int share_new_user_dialog_text_color_unsel = 0x7f0901f4;

        public static final int share_new_user_dialog_transparent_background = 0x7f0901f5;

        public static final int share_new_user_dialog_vip_btn_unsel = 0x7f0901f6;

        public static final int share_new_user_dialog_welcome_background = 0x7f0901f7;

        public static final int share_normal_item_text_color = 0x7f09032c;

        public static final int share_normal_item_text_color_vip = 0x7f09032d;

        public static final int share_privacy_protocol_sel = 0x7f0901f8;

        public static final int share_privacy_protocol_unsel = 0x7f0901f9;

        public static final int share_qtoast_colortext = 0x7f0901fa;

        public static final int share_qtoast_text_color = 0x7f0901fb;

        public static final int share_sensitive_word = 0x7f0901fc;

        public static final int share_transshape_des_focus_cor = 0x7f0901fd;

        public static final int share_transshape_des_unfocus_cor = 0x7f0901fe;

        public static final int share_transshape_focus_bg = 0x7f0901ff;

        public static final int share_transshape_titleview_focus_cor = 0x7f090200;

        public static final int share_transshape_titleview_unfocus_cor = 0x7f090201;

        public static final int share_transshape_unfocus_bg = 0x7f090202;

        public static final int share_uikit_drawable_color_filter = 0x7f090203;

        public static final int share_uikit_item_text_default_color = 0x7f090204;

        public static final int share_uikit_vip_drawable_focus_color_filter = 0x7f090205;

        public static final int share_voice_search_live_item_bg_default_color = 0x7f090206;

        public static final int share_voice_search_live_item_bg_focus_color = 0x7f090207;

        public static final int share_voice_search_live_item_chn_id_bg_default_color = 0x7f090208;

        public static final int share_voice_search_live_item_date_color = 0x7f090209;

        public static final int share_voice_search_live_item_default_color = 0x7f09020a;

        public static final int share_voice_search_live_item_focus_color = 0x7f09020b;

        public static final int share_voice_search_live_item_focused_tab = 0x7f09020c;

        public static final int share_voice_search_live_item_split_line = 0x7f09020d;

        public static final int share_yellow_text_selector = 0x7f09032e;

        public static final int skin_net_yellow_tip_txt = 0x7f09020e;

        public static final int skin_netdiagnose_default = 0x7f09020f;

        public static final int skin_netspeed_status = 0x7f090210;

        public static final int smallscreen_container_bg_color = 0x7f090211;

        public static final int smit_recommendchannel_current_five = 0x7f090212;

        public static final int smit_recommendchannel_current_four = 0x7f090213;

        public static final int smit_recommendchannel_current_one = 0x7f090214;

        public static final int smit_recommendchannel_current_six = 2131296789;
        public static final int smit_recommendchannel_current_three = 2131296790;
        public static final int smit_recommendchannel_current_two = 2131296791;
        public static final int smit_recommendchannel_next_five = 2131296792;
        public static final int smit_recommendchannel_next_four = 2131296793;
        public static final int smit_recommendchannel_next_one = 2131296794;
        public static final int smit_recommendchannel_next_six = 2131296795;
        public static final int smit_recommendchannel_next_three = 2131296796;
        public static final int smit_recommendchannel_next_two = 2131296797;
        public static final int smit_recommendchannel_progress_five = 2131296798;
        public static final int smit_recommendchannel_progress_four = 2131296799;
        public static final int smit_recommendchannel_progress_one = 2131296800;
        public static final int smit_recommendchannel_progress_six = 2131296801;
        public static final int smit_recommendchannel_progress_three = 2131296802;
        public static final int smit_recommendchannel_progress_two = 2131296803;
        public static final int subject_default_text_color = 2131296804;
        public static final int subject_select_text_color = 2131296805;
        public static final int tab_bar_manager_text_lock = 2131296806;
        public static final int tab_bar_manager_text_normal = 2131296807;
        public static final int tab_group_item_text_color = 2131297071;
        public static final int tab_group_item_text_color_vip = 2131297072;
        public static final int tab_manage_loading_background = 2131296808;
        public static final int test_a = 2131296809;
        public static final int test_b = 2131296810;
        public static final int text_foucs_color = 2131296811;
        public static final int text_shadow_color = 2131296812;
        public static final int thumbcolor = 2131296813;
        public static final int title_focus_color = 2131296814;
        public static final int title_shadow_color = 2131296815;
        public static final int topbar_sum = 2131296816;
        public static final int translucent_background = 2131296817;
        public static final int transparent = 2131296818;
        public static final int uk_app_title_fs_ft_cor = 2131296819;
        public static final int uk_app_title_fs_ft_cor_vip = 2131296820;
        public static final int uk_app_title_ft_cor = 2131296821;
        public static final int uk_app_title_ft_cor_vip = 2131296822;
        public static final int uk_carochnl_chnlid_fs_ft_cor = 2131296823;
        public static final int uk_carochnl_chnlid_fs_ft_cor_vip = 2131296824;
        public static final int uk_carochnl_chnlid_ft_cor = 2131296825;
        public static final int uk_carochnl_title_fs_ft_cor = 2131296826;
        public static final int uk_carochnl_title_fs_ft_cor_vip = 2131296827;
        public static final int uk_carochnl_title_ft_cor = 2131296828;
        public static final int uk_chnllist_title_fs_ft_cor = 2131296829;
        public static final int uk_chnllist_title_ft_cor = 2131296830;
        public static final int uk_cirtitle_title_fs_ft_cor = 2131296831;
        public static final int uk_cirtitle_title_fs_ft_cor_vip = 2131296832;
        public static final int uk_cirtitle_title_ft_cor = 2131296833;
        public static final int uk_dailnewscont_title_fs_ft_cor = 2131296834;
        public static final int uk_dailnewscont_title_fs_ft_cor_vip = 2131296835;
        public static final int uk_dailnewscont_title_ft_cor = 2131296836;
        public static final int uk_dailnewscont_title_ft_cor_vip = 2131296837;
        public static final int uk_hisallentr_title_fs_ft_cor = 2131296838;
        public static final int uk_hisallentr_title_fs_ft_cor_vip = 2131296839;
        public static final int uk_hisallentr_title_ft_cor = 2131296840;
        public static final int uk_hisallentr_title_ft_cor_vip = 2131296841;
        public static final int uk_hiscont_des_fs_ft_cor = 2131296842;
        public static final int uk_hiscont_des_fs_ft_cor_vip = 2131296843;
        public static final int uk_hiscont_des_ft_cor = 2131296844;
        public static final int uk_hiscont_des_ft_cor_vip = 2131296845;
        public static final int uk_hiscont_title_fs_ft_cor = 2131296846;
        public static final int uk_hiscont_title_fs_ft_cor_vip = 2131296847;
        public static final int uk_hiscont_title_ft_cor = 2131296848;
        public static final int uk_hiscont_title_ft_cor_vip = 2131296849;
        public static final int uk_hori_img_text_des_fs_ft_cor = 2131296850;
        public static final int uk_hori_img_text_des_ft_cor = 2131296851;
        public static final int uk_hori_img_text_text_fs_ft_cor = 2131296852;
        public static final int uk_hori_img_text_text_ft_cor = 2131296853;
        public static final int uk_hori_img_text_title_fs_ft_cor = 2131296854;
        public static final int uk_hori_img_text_title_ft_cor = 2131296855;
        public static final int uk_login_btn_ft_cor = 2131296856;
        public static final int uk_login_desc_ft_cor = 2131296857;
        public static final int uk_login_uid_ft_cor = 2131296858;
        public static final int uk_magicb_desc_fs_ft_cor = 2131296859;
        public static final int uk_magicb_desc_fs_ft_cor_vip = 2131296860;
        public static final int uk_magicb_desc_ft_cor = 2131296861;
        public static final int uk_magicb_desc_ft_cor_vip = 2131296862;
        public static final int uk_magicb_title_fs_ft_cor = 2131296863;
        public static final int uk_magicb_title_fs_ft_cor_vip = 2131296864;
        public static final int uk_magicb_title_ft_cor = 2131296865;
        public static final int uk_magicb_title_ft_cor_vip = 2131296866;
        public static final int uk_magicchag_title_fs_ft_cor = 2131296867;
        public static final int uk_magicchag_title_fs_ft_cor_vip = 2131296868;
        public static final int uk_magicchag_title_ft_cor = 2131296869;
        public static final int uk_magicchag_title_ft_cor_vip = 2131296870;
        public static final int uk_magicg_desc_fs_ft_cor = 2131296871;
        public static final int uk_magicg_desc_fs_ft_cor_vip = 2131296872;
        public static final int uk_magicg_desc_ft_cor = 2131296873;
        public static final int uk_magicg_desc_ft_cor_vip = 2131296874;
        public static final int uk_magicg_title_fs_ft_cor = 2131296875;
        public static final int uk_magicg_title_fs_ft_cor_vip = 2131296876;
        public static final int uk_magicg_title_ft_cor = 2131296877;
        public static final int uk_magicg_title_ft_cor_vip = 2131296878;
        public static final int uk_magicy_desc_fs_ft_cor = 2131296879;
        public static final int uk_magicy_desc_fs_ft_cor_vip = 2131296880;
        public static final int uk_magicy_desc_ft_cor = 2131296881;
        public static final int uk_magicy_desc_ft_cor_vip = 2131296882;
        public static final int uk_magicy_title_fs_ft_cor = 2131296883;
        public static final int uk_magicy_title_fs_ft_cor_vip = 2131296884;
        public static final int uk_magicy_title_ft_cor = 2131296885;
        public static final int uk_magicy_title_ft_cor_vip = 2131296886;
        public static final int uk_md_next_title_fs = 2131296887;
        public static final int uk_md_next_title_fs_vip = 2131296888;
        public static final int uk_md_tab_title_bg_cor = 2131296889;
        public static final int uk_md_tab_title_bg_cor_vip = 2131296890;
        public static final int uk_md_tab_title_select_text_cor = 2131296891;
        public static final int uk_md_tab_title_select_text_cor_vip = 2131296892;
        public static final int uk_md_tab_title_text_cor = 2131296893;
        public static final int uk_md_tab_title_text_cor_vip = 2131296894;
        public static final int uk_ms_buddesc_ft_cor = 2131296895;
        public static final int uk_ms_title_ft_cor = 2131296896;
        public static final int uk_notitle_desclb_fs_ft_cor = 2131296897;
        public static final int uk_notitle_desclb_fs_ft_cor_vip = 2131296898;
        public static final int uk_notitle_desclb_ft_cor = 2131296899;
        public static final int uk_notitle_desclb_ft_cor_vip = 2131296900;
        public static final int uk_notitle_live_fs_ft_cor = 2131296901;
        public static final int uk_notitle_live_fs_ft_cor_vip = 2131296902;
        public static final int uk_notitle_live_ft_cor = 2131296903;
        public static final int uk_notitle_live_ft_cor_vip = 2131296904;
        public static final int uk_pr_cout_ft_cor = 2131296905;
        public static final int uk_pr_desc_fs_ft_cor = 2131296906;
        public static final int uk_pr_desc_ft_cor = 2131296907;
        public static final int uk_pr_title_fs_ft_cor = 2131296908;
        public static final int uk_pr_title_ft_cor = 2131296909;
        public static final int uk_ripple_cor = 2131296910;
        public static final int uk_ripple_cor_vip = 2131296911;
        public static final int uk_seting_ltbudle_fs_ft_cor = 2131296912;
        public static final int uk_seting_ltbudle_fs_ft_cor_vip = 2131296913;
        public static final int uk_seting_ltbudle_ft_cor = 2131296914;
        public static final int uk_seting_ltbudle_ft_cor_vip = 2131296915;
        public static final int uk_seting_title_fs_ft_cor = 2131296916;
        public static final int uk_seting_title_fs_ft_cor_vip = 2131296917;
        public static final int uk_seting_title_ft_cor = 2131296918;
        public static final int uk_seting_title_ft_cor_vip = 2131296919;
        public static final int uk_smallwindow_title_ft_cor = 2131296920;
        public static final int uk_smallwindow_title_ft_cor_vip = 2131296921;
        public static final int uk_subs_title_fs_ft_cor = 2131296922;
        public static final int uk_subs_title_fs_ft_cor_vip = 2131296923;
        public static final int uk_subs_title_ft_cor = 2131296924;
        public static final int uk_subs_title_ft_cor_vip = 2131296925;
        public static final int uk_subsbtn_title_fs_ft_cor = 2131296926;
        public static final int uk_subsbtn_title_fs_ft_cor_vip = 2131296927;
        public static final int uk_teinf_ldec_fs_ft_cor = 2131296928;
        public static final int uk_teinf_ldec_ft_cor = 2131296929;
        public static final int uk_teinf_subtl_fs_ft_cor = 2131296930;
        public static final int uk_teinf_subtl_ft_cor = 2131296931;
        public static final int uk_teinf_ttl_fs_ft_cor = 2131296932;
        public static final int uk_teinf_ttl_ft_cor = 2131296933;
        public static final int uk_titlecengt_title_ft_cor = 2131296934;
        public static final int uk_titlecent_title_fs_ft_cor = 2131296935;
        public static final int uk_titlecent_title_fs_ft_cor_vip = 2131296936;
        public static final int uk_titlecent_title_ft_cor = 2131296937;
        public static final int uk_titlecent_title_ft_cor_vip = 2131296938;
        public static final int uk_titlecentg_title_fs_ft_cor = 2131296939;
        public static final int uk_titlein_deslb_fs_ft_cor = 2131296940;
        public static final int uk_titlein_deslb_fs_ft_cor_vip = 2131296941;
        public static final int uk_titlein_deslb_ft_cor = 2131296942;
        public static final int uk_titlein_deslb_ft_cor_vip = 2131296943;
        public static final int uk_titlein_title_fs_ft_cor = 2131296944;
        public static final int uk_titlein_title_fs_ft_cor_vip = 2131296945;
        public static final int uk_titlein_title_ft_cor = 2131296946;
        public static final int uk_titlein_title_ft_cor_vip = 2131296947;
        public static final int uk_titlein_titlefs_fs_ft_cor = 2131296948;
        public static final int uk_titlein_titlefs_fs_ft_cor_vip = 2131296949;
        public static final int uk_titlein_titlefs_ft_cor = 2131296950;
        public static final int uk_titlein_titlefs_ft_cor_vip = 2131296951;
        public static final int uk_titleout_deslb_fs_ft_cor = 2131296952;
        public static final int uk_titleout_deslb_fs_ft_cor_vip = 2131296953;
        public static final int uk_titleout_deslb_ft_cor = 2131296954;
        public static final int uk_titleout_deslb_ft_cor_vip = 2131296955;
        public static final int uk_titleout_liv_fs_ft_cor = 2131296956;
        public static final int uk_titleout_liv_fs_ft_cor_vip = 2131296957;
        public static final int uk_titleout_liv_ft_cor = 2131296958;
        public static final int uk_titleout_liv_ft_cor_vip = 2131296959;
        public static final int uk_titleout_scor_fs_ft_cor = 2131296960;
        public static final int uk_titleout_scor_fs_ft_cor_vip = 2131296961;
        public static final int uk_titleout_scor_ft_cor = 2131296962;
        public static final int uk_titleout_scor_ft_cor_vip = 2131296963;
        public static final int uk_titleout_title_fs_ft_cor = 2131296964;
        public static final int uk_titleout_title_fs_ft_cor_vip = 2131296965;
        public static final int uk_titleout_title_ft_cor = 2131296966;
        public static final int uk_titleout_title_ft_cor_vip = 2131296967;
        public static final int uk_titleout_titlefs_fs_ft_cor = 2131296968;
        public static final int uk_titleout_titlefs_fs_ft_cor_vip = 2131296969;
        public static final int uk_titleout_titlefs_ft_cor = 2131296970;
        public static final int uk_titleout_titlefs_ft_cor_vip = 2131296971;
        public static final int uk_titlesub_deslb_fs_ft_cor = 2131296972;
        public static final int uk_titlesub_deslb_fs_ft_cor_vip = 2131296973;
        public static final int uk_titlesub_deslb_ft_cor = 2131296974;
        public static final int uk_titlesub_deslb_ft_cor_vip = 2131296975;
        public static final int uk_titlesub_liv_fs_ft_cor = 2131296976;
        public static final int uk_titlesub_liv_fs_ft_cor_vip = 2131296977;
        public static final int uk_titlesub_liv_ft_cor = 2131296978;
        public static final int uk_titlesub_liv_ft_cor_vip = 2131296979;
        public static final int uk_titlesub_scor_fs_ft_cor = 2131296980;
        public static final int uk_titlesub_scor_fs_ft_cor_vip = 2131296981;
        public static final int uk_titlesub_scor_ft_cor = 2131296982;
        public static final int uk_titlesub_scor_ft_cor_vip = 2131296983;
        public static final int uk_titlesub_subtitle_fs_ft_cor = 2131296984;
        public static final int uk_titlesub_subtitle_fs_ft_cor_vip = 2131296985;
        public static final int uk_titlesub_subtitle_ft_cor = 2131296986;
        public static final int uk_titlesub_subtitle_ft_cor_vip = 2131296987;
        public static final int uk_titlesub_title_fs_ft_cor = 2131296988;
        public static final int uk_titlesub_title_fs_ft_cor_vip = 2131296989;
        public static final int uk_titlesub_title_ft_cor = 2131296990;
        public static final int uk_titlesub_title_ft_cor_vip = 2131296991;
        public static final int uk_uif_destxt_fs_ft_cor = 2131296992;
        public static final int uk_uif_destxt_fs_ft_cor_vip = 2131296993;
        public static final int uk_uif_destxt_ft_cor = 2131296994;
        public static final int uk_uif_destxt_ft_cor_vip = 2131296995;
        public static final int uk_uif_tiptxt_fs_ft_cor = 2131296996;
        public static final int uk_uif_tiptxt_fs_ft_cor_vip = 2131296997;
        public static final int uk_uif_tiptxt_ft_cor = 2131296998;
        public static final int uk_uif_tiptxt_ft_cor_vip = 2131296999;
        public static final int uk_uii_botmtxt_fs_ft_cor = 2131297000;
        public static final int uk_uii_botmtxt_fs_ft_cor_vip = 2131297001;
        public static final int uk_uii_botmtxt_ft_cor = 2131297002;
        public static final int uk_uii_botmtxt_ft_cor_vip = 2131297003;
        public static final int uk_uii_botmtxtgren_fs_ft_cor = 2131297004;
        public static final int uk_uii_botmtxtgren_fs_ft_cor_vip = 2131297005;
        public static final int uk_uii_botmtxtgren_ft_cor = 2131297006;
        public static final int uk_uii_botmtxtgren_ft_cor_vip = 2131297007;
        public static final int uk_uii_botmtxtgry_fs_ft_cor = 2131297008;
        public static final int uk_uii_botmtxtgry_fs_ft_cor_vip = 2131297009;
        public static final int uk_uii_botmtxtgry_ft_cor = 2131297010;
        public static final int uk_uii_botmtxtgry_ft_cor_vip = 2131297011;
        public static final int uk_uii_toptxt_fs_ft_cor = 2131297012;
        public static final int uk_uii_toptxt_fs_ft_cor_vip = 2131297013;
        public static final int uk_uii_toptxt_ft_cor = 2131297014;
        public static final int uk_uii_toptxt_ft_cor_vip = 2131297015;
        public static final int uk_vip2_dl_ft_cor = 2131297016;
        public static final int uk_vip2_title_ft_cor = 2131297017;
        public static final int uk_vip3_title_fs_ft_cor = 2131297018;
        public static final int uk_vip3_title_ft_cor = 2131297019;
        public static final int uk_vip4_title_fs_ft_cor = 2131297020;
        public static final int uk_vip4_title_ft_cor = 2131297021;
        public static final int uk_vip5_dl_ft_cor = 2131297022;
        public static final int uk_vip5_title_fs_ft_cor = 2131297023;
        public static final int uk_vip5_title_fs_ft_cor_vip = 2131297024;
        public static final int uk_vip5_title_ft_cor = 2131297025;
        public static final int uk_vip_buddesc_ft_cor = 2131297026;
        public static final int uk_vip_buddesc_ft_cor_vip = 2131297027;
        public static final int uk_vip_title_ft_cor = 2131297028;
        public static final int uk_vip_title_ft_cor_vip = 2131297029;
        public static final int update_dialog_complete = 2131297030;
        public static final int update_dialog_progress = 2131297031;
        public static final int version_update_dialog_bg_transparent = 2131297032;
        public static final int vidaa_play_time_color = 2131297033;
        public static final int vidaa_video_name_color = 2131297034;
        public static final int video_duration_color = 2131297035;
        public static final int video_name_color = 2131297036;
        public static final int video_play_text_color = 2131297037;
        public static final int vip_child_tag_text = 2131297038;
        public static final int vip_foo_tag_text = 2131297039;
        public static final int vip_guide_text_color = 2131297040;
        public static final int vip_progress_color1 = 2131297041;
        public static final int vip_progress_color2 = 2131297042;
        public static final int vip_progress_color3 = 2131297043;
        public static final int waiting_dialog_window_bg = 2131297044;
        public static final int weather_line = 2131297045;
        public static final int weather_text = 2131297046;
        public static final int weather_text_20 = 2131297047;
        public static final int white = 2131297048;
        public static final int white_alpha_6 = 2131297049;
        public static final int white_bg = 2131297050;
        public static final int white_opacity_0 = 2131297051;
        public static final int white_opacity_12 = 2131297052;
        public static final int white_opacity_20 = 2131297053;
        public static final int white_opacity_30 = 2131297054;
        public static final int white_opacity_40 = 2131297055;
        public static final int white_opacity_65 = 2131297056;
        public static final int white_opacity_77 = 2131297057;
        public static final int white_opacity_80 = 2131297058;
        public static final int white_opacity_90 = 2131297059;
        public static final int white_optical_10 = 2131297060;
        public static final int yellow = 2131297061;
    }
    public static final class anim {
        public static final int _0_share_page_exit = 2130968576;
        public static final int shake_rotate = 2130968577;
        public static final int share_anim_bottom_in = 2130968578;
        public static final int share_anim_top_out = 2130968579;
        public static final int share_cycle = 2130968580;
        public static final int share_progress_rotate_anim = 2130968581;
        public static final int share_shake = 2130968582;
        public static final int share_shake_y = 2130968583;
        public static final int share_toast_enter_anim = 2130968584;
        public static final int share_toast_exit_anim = 2130968585;
        public static final int video_loading = 2130968586;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131165184;
    }
    public static final class attr {
        public static final int bgFocus = 2130771986;
        public static final int bgNormal = 2130771985;
        public static final int borderRadius = 2130771983;
        public static final int font = 2130771976;
        public static final int fontProviderAuthority = 2130771969;
        public static final int fontProviderCerts = 2130771972;
        public static final int fontProviderFetchStrategy = 2130771973;
        public static final int fontProviderFetchTimeout = 2130771974;
        public static final int fontProviderPackage = 2130771970;
        public static final int fontProviderQuery = 2130771971;
        public static final int fontStyle = 2130771975;
        public static final int fontWeight = 2130771977;
        public static final int funcIcon = 2130771981;
        public static final int funcText = 2130771982;
        public static final int leftText = 2130771979;
        public static final int max = 2130771968;
        public static final int rightText = 2130771980;
        public static final int roundCornerEnabled = 2130771978;
        public static final int srcFocus = 2130771988;
        public static final int srcNormal = 2130771987;
        public static final int strokeWidth = 2130771984;
    }
}
