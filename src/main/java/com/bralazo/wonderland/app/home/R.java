package com.bralazo.wonderland.app.home;

public final class R {











    public static final class styleable {
        public static final int FontFamilyFont_font = 1;

        public static final int FontFamilyFont_fontStyle = 0;

        public static final int FontFamilyFont_fontWeight = 2;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 3;

        public static final int FontFamily_fontProviderFetchStrategy = 4;

        public static final int FontFamily_fontProviderFetchTimeout = 5;

        public static final int FontFamily_fontProviderPackage = 1;

        public static final int FontFamily_fontProviderQuery = 2;

        public static final int RoundCornerView_roundCornerEnabled = 0;

        public static final int global_parent_set_item_style_leftText = 0;

        public static final int global_parent_set_item_style_rightText = 1;

        public static final int global_usual_func_item_style_funcIcon = 0;

        public static final int global_usual_func_item_style_funcText = 1;

        public static final int share_global_button_style_bgFocus = 3;

        public static final int share_global_button_style_bgNormal = 2;

        public static final int share_global_button_style_borderRadius = 0;

        public static final int share_global_button_style_srcFocus = 5;

        public static final int share_global_button_style_srcNormal = 4;

        public static final int share_global_button_style_strokeWidth = 1;

        public static final int[] FontFamily = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006
        };
        public static final int[] FontFamilyFont = {
            0x7f010007, 0x7f010008, 0x7f010009
        };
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

        public static final int Theme_Dialog_Exit_App_Translucent_NoTitle = 0x7f0a0016;

        public static final int Theme_Dialog_Loading_Notitle = 0x7f0a0017;

        public static final int Theme_Transparent = 0x7f0a0015;

        public static final int TranslucentNoTitle = 0x7f0a0018;

        public static final int Widget_Compat_NotificationActionContainer = 0x7f0a0008;

        public static final int Widget_Compat_NotificationActionText = 0x7f0a0009;

        public static final int _0_AppTheme = 0x7f0a0019;

        public static final int alert_dialog = 0x7f0a001a;

        public static final int alert_full_screen_dialog = 0x7f0a001b;

        public static final int app_exit_dialog;

        public static final int custom_toast_anim = 0x7f0a001d;

        public static final int download_processing_dialog = 0x7f0a001e;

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

        static {
            app_exit_dialog = 0x7f0a001c;
        }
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

        public static final int cn_mode;

        public static final int common_api_error_msg = 0x7f060015;

        public static final int common_data_error_msg = 0x7f060016;

        public static final int current_play_text = 0x7f060017;

        public static final int devcheck_http_exception = 0x7f060019;

        public static final int devcheck_json_exception = 0x7f06001a;

        public static final int device_cannot_use = 0x7f06001b;

        public static final int en_mode;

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

        public static final int res_dimen = 0x7f060001;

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

        public static final int switch_cn;

        public static final int switch_en;

        public static final int tip_data_error = 0x7f060092;

        static {
            cn_mode = 0x7f060014;
            en_mode = 0x7f06001c;
            switch_cn = 0x7f060090;
            switch_en = 0x7f060091;
        }
    }
    public static final class raw {
        public static final int itemstyle_v1 = 0x7f050000;
    }
    public static final class layout {
        public static final int activity_main;

        public static final int home_dialog_exit;

        public static final int home_main;

        public static final int home_plugin_exit;

        public static final int home_topbar_item;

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

        public static final int view_mode_switch_tips;

        public static final int view_pager = 0x7f03005e;

        static {
            activity_main = 0x7f030002;
            home_dialog_exit = 0x7f03002b;
            home_main = 0x7f03002c;
            home_plugin_exit = 0x7f03002d;
            home_topbar_item = 0x7f03002e;
            view_mode_switch_tips = 0x7f03005d;
        }
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f0c0000;

        public static final int status_bar_notification_info_maxnum = 0x7f0c0001;
    }
    public static final class id {
        public static final int action0 = 0x7f0b00ca;

        public static final int action_container = 0x7f0b00c7;

        public static final int action_divider = 0x7f0b00ce;

        public static final int action_image = 0x7f0b00c8;

        public static final int action_text = 0x7f0b00c9;

        public static final int actions = 0x7f0b00d8;

        public static final int airecognize_result_role_fl_id = 0x7f0b0000;

        public static final int airecognize_result_role_name_id = 0x7f0b0001;

        public static final int animation_time = 0x7f0b0002;

        public static final int animation_x = 0x7f0b0003;

        public static final int animation_y = 0x7f0b0004;

        public static final int animator_text_size = 0x7f0b0005;

        public static final int app_exit_button;

        public static final int async = 0x7f0b0022;

        public static final int blocking = 0x7f0b0023;

        public static final int btn_eight = 0x7f0b0126;

        public static final int btn_five = 0x7f0b0123;

        public static final int btn_four = 0x7f0b0122;

        public static final int btn_night = 0x7f0b0127;

        public static final int btn_one = 0x7f0b011f;

        public static final int btn_seven = 0x7f0b0125;

        public static final int btn_six = 0x7f0b0124;

        public static final int btn_three = 0x7f0b0121;

        public static final int btn_two = 0x7f0b0120;

        public static final int btn_zero = 0x7f0b0128;

        public static final int button_full_screen = 0x7f0b012e;

        public static final int button_login = 0x7f0b0131;

        public static final int button_panel = 0x7f0b0057;

        public static final int button_pause = 0x7f0b012b;

        public static final int button_release = 0x7f0b012c;

        public static final int button_seek_minus_30 = 0x7f0b0130;

        public static final int button_seek_plus_30 = 0x7f0b012f;

        public static final int button_sleep = 0x7f0b012d;

        public static final int cancel_action = 0x7f0b00cb;

        public static final int card_focus = 0x7f0b0006;

        public static final int chronometer = 0x7f0b00d3;

        public static final int end_padder = 0x7f0b00da;

        public static final int epg_card_focus;

        public static final int epg_gdutv_dialog_text_downloading_state = 0x7f0b010e;

        public static final int epg_gdutv_dialog_text_message = 0x7f0b010d;

        public static final int epg_gdutv_dialog_text_title = 0x7f0b010c;

        public static final int epg_main = 0x7f0b0110;

        public static final int epg_page = 0x7f0b0136;

        public static final int epg_placeholder = 0x7f0b008a;

        public static final int epg_webview = 0x7f0b00f2;

        public static final int epg_webview_lading_layout_viewstub = 0x7f0b0112;

        public static final int epg_webview_loading = 0x7f0b0111;

        public static final int epg_webview_root = 0x7f0b00f1;

        public static final int fl_player_container = 0x7f0b00bd;

        public static final int focus_end_scale = 0x7f0b0007;

        public static final int focus_rect = 0x7f0b0008;

        public static final int focus_res = 0x7f0b0009;

        public static final int focus_res_ends_with = 0x7f0b000a;

        public static final int focus_start_scale = 0x7f0b000b;

        public static final int forever = 0x7f0b0024;

        public static final int home_exit_app_btn = 0x7f0b00b1;

        public static final int home_exit_plugin_cancel;

        public static final int home_exit_plugin_exit;

        public static final int home_right_logo;

        public static final int home_top;

        public static final int home_topbar;

        public static final int home_topbar_english_mode_hint;

        public static final int home_topbar_item_english_mode;

        public static final int home_topbar_item_image;

        public static final int home_topbar_item_me;

        public static final int home_topbar_item_search;

        public static final int home_topbar_item_text;

        public static final int home_topbar_item_tips;

        public static final int home_viewpager;

        public static final int icon = 0x7f0b00d5;

        public static final int icon_group = 0x7f0b00d9;

        public static final int id_tag = 0x7f0b000c;

        public static final int info = 0x7f0b00d4;

        public static final int italic = 0x7f0b0025;

        public static final int item_delta_high = 0x7f0b000d;

        public static final int iv_bg_view = 0x7f0b00b8;

        public static final int iv_content_pic;

        public static final int iv_switch_normal_mode;

        public static final int iv_title_icon = 0x7f0b00bb;

        public static final int iv_vip_bg = 0x7f0b00c3;

        public static final int layout_position = 0x7f0b000e;

        public static final int lb_focus_animator = 0x7f0b000f;

        public static final int line1 = 0x7f0b0010;

        public static final int line3 = 0x7f0b0011;

        public static final int ll_no_content = 0x7f0b00c1;

        public static final int marquee = 0x7f0b00c6;

        public static final int media_actions = 0x7f0b00cd;

        public static final int normal = 0x7f0b0026;

        public static final int not_anim = 0x7f0b0012;

        public static final int not_scale = 0x7f0b0013;

        public static final int notification_background = 0x7f0b00d7;

        public static final int notification_main_column = 0x7f0b00d0;

        public static final int notification_main_column_container = 0x7f0b00cf;

        public static final int off_light_key = 0x7f0b0014;

        public static final int off_light_layer = 0x7f0b0015;

        public static final int play_info = 0x7f0b0132;

        public static final int play_item_name = 0x7f0b0133;

        public static final int progress_bar = 0x7f0b00f3;

        public static final int resource_padding = 0x7f0b0016;

        public static final int right_icon = 0x7f0b00d6;

        public static final int right_side = 0x7f0b00d1;

        public static final int shake_x = 0x7f0b0017;

        public static final int shake_y = 0x7f0b0018;

        public static final int share_color_toast = 0x7f0b0119;

        public static final int share_dialog_btn_layout = 0x7f0b0103;

        public static final int share_dialog_content_layout = 0x7f0b0102;

        public static final int share_dialog_root_layout = 0x7f0b0101;

        public static final int share_dialog_text = 0x7f0b010b;

        public static final int share_feedback_hint_text = 0x7f0b00fb;

        public static final int share_feedback_id_text = 0x7f0b00fc;

        public static final int share_feedback_information_text = 0x7f0b00fa;

        public static final int share_feedback_qr_code_image = 0x7f0b00f9;

        public static final int share_force_update_tip = 0x7f0b00ff;

        public static final int share_global_logout_title = 0x7f0b0106;

        public static final int share_item_calendar_day = 0x7f0b00f8;

        public static final int share_item_calendar_item = 0x7f0b010f;

        public static final int share_item_calendar_month = 0x7f0b00f7;

        public static final int share_item_calendar_recycler = 0x7f0b00f5;

        public static final int share_item_calendar_title = 0x7f0b00f4;

        public static final int share_item_calendar_year = 0x7f0b00f6;

        public static final int share_ll_toast = 0x7f0b011b;

        public static final int share_privacy_agree = 0x7f0b0109;

        public static final int share_privacy_content_container = 0x7f0b0107;

        public static final int share_privacy_disagree = 0x7f0b010a;

        public static final int share_privacy_protocol = 0x7f0b0108;

        public static final int share_progress_force_upgrade = 0x7f0b00fe;

        public static final int share_progress_force_upgrade_container = 0x7f0b00fd;

        public static final int share_progress_image = 0x7f0b0116;

        public static final int share_quick_login = 0x7f0b0100;

        public static final int share_setting_item_left_tv = 0x7f0b0115;

        public static final int share_setting_item_right_tv = 0x7f0b0114;

        public static final int share_text = 0x7f0b011a;

        public static final int share_toast_icon = 0x7f0b0118;

        public static final int share_toast_icon_layout = 0x7f0b0117;

        public static final int share_txt_btn1 = 0x7f0b0104;

        public static final int share_txt_btn2 = 0x7f0b0105;

        public static final int share_txt_toastmsg = 0x7f0b011c;

        public static final int share_usual_func_item_ic = 0x7f0b0113;

        public static final int share_usual_func_item_red_dot = 0x7f0b012a;

        public static final int share_usual_func_item_tv = 0x7f0b0129;

        public static final int size_diff = 0x7f0b0019;

        public static final int small_window_bg_image = 0x7f0b00eb;

        public static final int small_window_buy_panel = 0x7f0b00ef;

        public static final int small_window_error_panel = 0x7f0b00f0;

        public static final int small_window_load_icon = 0x7f0b00ee;

        public static final int small_window_loading_panel = 0x7f0b00ed;

        public static final int small_window_video_image = 0x7f0b00ec;

        public static final int status_bar_latest_event_content = 0x7f0b00cc;

        public static final int text = 0x7f0b001a;

        public static final int text2 = 0x7f0b001b;

        public static final int time = 0x7f0b00d2;

        public static final int title = 0x7f0b001c;

        public static final int title_bg = 0x7f0b00ba;

        public static final int tv_content_tips;

        public static final int tv_join_vip = 0x7f0b00c5;

        public static final int tv_jump_vip_area = 0x7f0b00c4;

        public static final int tv_question = 0x7f0b011d;

        public static final int tv_recommended_resource = 0x7f0b00be;

        public static final int tv_result = 0x7f0b011e;

        public static final int tv_tips = 0x7f0b00bf;

        public static final int tv_title = 0x7f0b00bc;

        public static final int tv_video_title = 0x7f0b00c0;

        public static final int tv_vip_pic = 0x7f0b00b9;

        public static final int video_panel = 0x7f0b004c;

        public static final int view_empty = 0x7f0b001d;

        public static final int view_error = 0x7f0b001e;

        public static final int view_loading = 0x7f0b001f;

        public static final int view_message = 0x7f0b0020;

        public static final int vip_container = 0x7f0b00c2;

        public static final int wave_anim_view = 0x7f0b0021;

        static {
            app_exit_button = 0x7f0b00a7;
            epg_card_focus = 0x7f0b00b0;
            home_exit_plugin_cancel = 0x7f0b00b3;
            home_exit_plugin_exit = 0x7f0b00b4;
            home_right_logo = 0x7f0b00aa;
            home_top = 0x7f0b00a9;
            home_topbar = 0x7f0b00ab;
            home_topbar_english_mode_hint = 0x7f0b00af;
            home_topbar_item_english_mode = 0x7f0b00ae;
            home_topbar_item_image = 0x7f0b00b6;
            home_topbar_item_me = 0x7f0b00ad;
            home_topbar_item_search = 0x7f0b00ac;
            home_topbar_item_text = 0x7f0b00b5;
            home_topbar_item_tips = 0x7f0b00b7;
            home_viewpager = 0x7f0b00a8;
            iv_content_pic = 0x7f0b0134;
            iv_switch_normal_mode = 0x7f0b00b2;
            tv_content_tips = 0x7f0b0135;
        }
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
        public static final int dimen_0316dp=0x7f0800f6;
        public static final int dimen_0317dp=0x7f0800f7;
        public static final int dimen_0318dp=0x7f0800f8;
        public static final int dimen_0319dp=0x7f0800f9;
        public static final int dimen_031dp=0x7f0800fa;
        public static final int dimen_0320dp=0x7f0800fb;
        public static final int dimen_0321dp=0x7f0800fc;
        public static final int dimen_0322dp=0x7f0800fd;
        public static final int dimen_0323dp=0x7f0800fe;
        public static final int dimen_0324dp=0x7f0800ff;
        public static final int dimen_0325dp=0x7f080100;
        public static final int dimen_0326dp=0x7f080101;
        public static final int dimen_0327dp=0x7f080102;
        public static final int dimen_0328dp=0x7f080103;
        public static final int dimen_0329dp=0x7f080104;
        public static final int dimen_032dp=0x7f080105;
        public static final int dimen_0330dp=0x7f080106;
        public static final int dimen_0331dp=0x7f080107;
        public static final int dimen_0332dp=0x7f080108;
        public static final int dimen_0333dp=0x7f080109;
        public static final int dimen_0334dp=0x7f08010a;
        public static final int dimen_0335dp=0x7f08010b;
        public static final int dimen_0336dp=0x7f08010c;
        public static final int dimen_0337dp=0x7f08010d;
        public static final int dimen_0338dp=0x7f08010e;
        public static final int dimen_0339dp=0x7f08010f;
        public static final int dimen_033dp=0x7f080110;
        public static final int dimen_0340dp=0x7f080111;
        public static final int dimen_0341dp=0x7f080112;
        public static final int dimen_0342dp=0x7f080113;
        public static final int dimen_0343dp=0x7f080114;
        public static final int dimen_0344dp=0x7f080115;
        public static final int dimen_0345dp=0x7f080116;
        public static final int dimen_0346dp=0x7f080117;
        public static final int dimen_0347dp=0x7f080118;
        public static final int dimen_0348dp=0x7f080119;
        public static final int dimen_0349dp=0x7f08011a;
        public static final int dimen_034dp=0x7f08011b;
        public static final int dimen_0350dp=0x7f08011c;
        public static final int dimen_0351dp=0x7f08011d;
        public static final int dimen_0352dp=0x7f08011e;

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

		public static final int dimen_11dp = 0x7f080000;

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

		public static final int dimen_12dp = 0x7f080349;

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

		public static final int dimen_13_3dp = 0x7f0803b9;

		public static final int dimen_13dp = 0x7f0803ba;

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

		public static final int dimen_14dp = 0x7f08042a;

		public static final int dimen_14sp = 0x7f08042b;

		public static final int dimen_1500dp = 0x7f08042c;

		public static final int dimen_1501dp = 0x7f08042d;

		public static final int dimen_1502dp = 0x7f08042e;

		public static final int dimen_1503dp = 0x7f08042f;

		public static final int dimen_1504dp = 0x7f080430;

		public static final int dimen_1505dp = 0x7f080431;

		public static final int dimen_1506dp = 0x7f080432;

		public static final int dimen_1507dp = 0x7f080433;

		public static final int dimen_1508dp = 0x7f080434;

		public static final int dimen_1509dp = 0x7f080435;

		public static final int dimen_150dp = 0x7f080436;

		public static final int dimen_1510dp = 0x7f080437;

		public static final int dimen_1511dp = 0x7f080438;

		public static final int dimen_1512dp = 0x7f080439;

		public static final int dimen_1513dp = 0x7f08043a;

		public static final int dimen_1514dp = 0x7f08043b;

		public static final int dimen_1515dp = 0x7f08043c;

		public static final int dimen_1516dp = 0x7f08043d;

		public static final int dimen_1517dp = 0x7f08043e;

		public static final int dimen_1518dp = 0x7f08043f;

		public static final int dimen_1519dp = 0x7f080440;

		public static final int dimen_151dp = 0x7f080441;

		public static final int dimen_1520dp = 0x7f080442;

		public static final int dimen_1521dp = 0x7f080443;

		public static final int dimen_1522dp = 0x7f080444;

		public static final int dimen_1523dp = 0x7f080445;

		public static final int dimen_1524dp = 0x7f080446;

		public static final int dimen_1525dp = 0x7f080447;

		public static final int dimen_1526dp = 0x7f080448;

		public static final int dimen_1527dp = 0x7f080449;

		public static final int dimen_1528dp = 0x7f08044a;

        public static final int notification_action_icon_size = 2131233265;
        public static final int notification_action_text_size = 2131233266;
        public static final int notification_big_circle_margin = 2131233267;
        public static final int notification_content_margin_start = 2131230724;
        public static final int notification_large_icon_height = 2131233268;
        public static final int notification_large_icon_width = 2131233269;
        public static final int notification_main_column_padding_top = 2131230725;
        public static final int notification_media_narrow_margin = 2131230726;
        public static final int notification_right_icon_size = 2131233270;
        public static final int notification_right_side_padding_top = 2131230723;
        public static final int notification_small_icon_background_padding = 2131233271;
        public static final int notification_small_icon_size_as_large = 2131233272;
        public static final int notification_subtext_size = 2131233273;
        public static final int notification_top_pad = 2131233274;
        public static final int notification_top_pad_large_text = 2131233275;
        public static final int dimen_85dp;
        public static final int dimen_85sp = 2131233076;
        public static final int dimen_86dp = 2131233087;
        public static final int dimen_86sp = 2131233088;
        public static final int dimen_87dp = 2131233099;
        public static final int dimen_87sp = 2131233100;
        public static final int dimen_88dp = 2131233111;
        public static final int dimen_88sp = 2131233112;
        public static final int dimen_89dp = 2131233123;
        public static final int dimen_89sp = 2131233124;
        public static final int dimen_8dp = 2131233125;
        public static final int dimen_8sp = 2131233126;
        public static final int dimen_90dp = 2131233137;
        public static final int dimen_90sp = 2131233138;
        public static final int dimen_91dp = 2131233149;
        public static final int dimen_91sp = 2131233150;
        public static final int dimen_92dp = 2131233161;
        public static final int dimen_92sp = 2131233162;
        public static final int dimen_93dp = 2131233173;
        public static final int dimen_93sp = 2131233174;
        public static final int dimen_94dp = 2131233185;
        public static final int dimen_94sp = 2131233186;
        public static final int dimen_95dp = 2131233197;
        public static final int dimen_95sp = 2131233198;
        public static final int dimen_96dp = 2131233209;
        public static final int dimen_96sp = 2131233210;
        public static final int dimen_97dp = 2131233221;
        public static final int dimen_97sp = 2131233222;
        public static final int dimen_98dp = 2131233233;
        public static final int dimen_98sp = 2131233234;
        public static final int dimen_99dp = 2131233245;
        public static final int dimen_99sp = 2131233246;
        public static final int dimen_9dp = 2131233247;
        public static final int dimen_9sp = 2131233248;
        public static final int dimen_h018dp = 2131233249;
        public static final int dimen_h030dp = 2131233250;
        public static final int dimen_h045dp = 2131233251;
        public static final int dimen_h062dp = 2131233252;
        public static final int dimen_h240dp = 2131233253;
        public static final int dimen_h300dp = 2131233254;
        public static final int dimen_h30dp = 2131233255;
        public static final int dimen_h70dp = 2131233256;
        public static final int dimen_855dp = 2131233070;
        public static final int dimen_856dp = 2131233071;
        public static final int dimen_857dp = 2131233072;
        public static final int dimen_858dp = 2131233073;
        public static final int dimen_859dp = 2131233074;
        public static final int dimen_860dp = 2131233077;
        public static final int dimen_861dp = 2131233078;
        public static final int dimen_862dp = 2131233079;
        public static final int dimen_863dp = 2131233080;
        public static final int dimen_864dp = 2131233081;
        public static final int dimen_865dp = 2131233082;
        public static final int dimen_866dp = 2131233083;
        public static final int dimen_867dp = 2131233084;
        public static final int dimen_868dp = 2131233085;
        public static final int dimen_869dp = 2131233086;
        public static final int dimen_870dp = 2131233089;
        public static final int dimen_871dp = 2131233090;
        public static final int dimen_872dp = 2131233091;
        public static final int dimen_873dp = 2131233092;
        public static final int dimen_874dp = 2131233093;
        public static final int dimen_875dp = 2131233094;
        public static final int dimen_876dp = 2131233095;
        public static final int dimen_877dp = 2131233096;
        public static final int dimen_878dp = 2131233097;
        public static final int dimen_879dp = 2131233098;
        public static final int dimen_880dp = 2131233101;
        public static final int dimen_881dp = 2131233102;
        public static final int dimen_882dp = 2131233103;
        public static final int dimen_883dp = 2131233104;
        public static final int dimen_884dp = 2131233105;
        public static final int dimen_885dp = 2131233106;
        public static final int dimen_886dp = 2131233107;
        public static final int dimen_887dp = 2131233108;
        public static final int dimen_888dp = 2131233109;
        public static final int dimen_889dp = 2131233110;
        public static final int dimen_890dp = 2131233113;
        public static final int dimen_891dp = 2131233114;
        public static final int dimen_892dp = 2131233115;
        public static final int dimen_893dp = 2131233116;
        public static final int dimen_894dp = 2131233117;
        public static final int dimen_895dp = 2131233118;
        public static final int dimen_896dp = 2131233119;
        public static final int dimen_897dp = 2131233120;
        public static final int dimen_898dp = 2131233121;
        public static final int dimen_899dp = 2131233122;
        public static final int dimen_900dp = 2131233127;
        public static final int dimen_901dp = 2131233128;
        public static final int dimen_902dp = 2131233129;
        public static final int dimen_903dp = 2131233130;
        public static final int dimen_904dp = 2131233131;
        public static final int dimen_905dp = 2131233132;
        public static final int dimen_906dp = 2131233133;
        public static final int dimen_907dp = 2131233134;
        public static final int dimen_908dp = 2131233135;
        public static final int dimen_909dp = 2131233136;
        public static final int dimen_910dp = 2131233139;
        public static final int dimen_911dp = 2131233140;
        public static final int dimen_912dp = 2131233141;
        public static final int dimen_913dp = 2131233142;
        public static final int dimen_914dp = 2131233143;
        public static final int dimen_915dp = 2131233144;
        public static final int dimen_916dp = 2131233145;
        public static final int dimen_917dp = 2131233146;
        public static final int dimen_918dp = 2131233147;
        public static final int dimen_919dp = 2131233148;
        public static final int dimen_920dp = 2131233151;
        public static final int dimen_921dp = 2131233152;
        public static final int dimen_922dp = 2131233153;
        public static final int dimen_923dp = 2131233154;
        public static final int dimen_924dp = 2131233155;
        public static final int dimen_925dp = 2131233156;
        public static final int dimen_926dp = 2131233157;
        public static final int dimen_927dp = 2131233158;
        public static final int dimen_928dp = 2131233159;
        public static final int dimen_929dp = 2131233160;
        public static final int dimen_930dp = 2131233163;
        public static final int dimen_931dp = 2131233164;
        public static final int dimen_932dp = 2131233165;
        public static final int dimen_933dp = 2131233166;
        public static final int dimen_934dp = 2131233167;
        public static final int dimen_935dp = 2131233168;
        public static final int dimen_936dp = 2131233169;
        public static final int dimen_937dp = 2131233170;
        public static final int dimen_938dp = 2131233171;
        public static final int dimen_939dp = 2131233172;
        public static final int dimen_940dp = 2131233175;
        public static final int dimen_941dp = 2131233176;
        public static final int dimen_942dp = 2131233177;
        public static final int dimen_943dp = 2131233178;
        public static final int dimen_944dp = 2131233179;
        public static final int dimen_945dp = 2131233180;
        public static final int dimen_946dp = 2131233181;
        public static final int dimen_947dp = 2131233182;
        public static final int dimen_948dp = 2131233183;
        public static final int dimen_949dp = 2131233184;
        public static final int dimen_950dp = 2131233187;
        public static final int dimen_951dp = 2131233188;
        public static final int dimen_952dp = 2131233189;
        public static final int dimen_953dp = 2131233190;
        public static final int dimen_954dp = 2131233191;
        public static final int dimen_955dp = 2131233192;
        public static final int dimen_956dp = 2131233193;
        public static final int dimen_957dp = 2131233194;
        public static final int dimen_958dp = 2131233195;
        public static final int dimen_959dp = 2131233196;
        public static final int dimen_960dp = 2131233199;
        public static final int dimen_961dp = 2131233200;
        public static final int dimen_962dp = 2131233201;
        public static final int dimen_963dp = 2131233202;
        public static final int dimen_964dp = 2131233203;
        public static final int dimen_965dp = 2131233204;
        public static final int dimen_966dp = 2131233205;
        public static final int dimen_967dp = 2131233206;
        public static final int dimen_968dp = 2131233207;
        public static final int dimen_969dp = 2131233208;
        public static final int dimen_970dp = 2131233211;
        public static final int dimen_971dp = 2131233212;
        public static final int dimen_972dp = 2131233213;
        public static final int dimen_973dp = 2131233214;
        public static final int dimen_974dp = 2131233215;
        public static final int dimen_975dp = 2131233216;
        public static final int dimen_976dp = 2131233217;
        public static final int dimen_977dp = 2131233218;
        public static final int dimen_978dp = 2131233219;
        public static final int dimen_979dp = 2131233220;
        public static final int dimen_980dp = 2131233223;
        public static final int dimen_981dp = 2131233224;
        public static final int dimen_982dp = 2131233225;
        public static final int dimen_983dp = 2131233226;
        public static final int dimen_984dp = 2131233227;
        public static final int dimen_985dp = 2131233228;
        public static final int dimen_986dp = 2131233229;
        public static final int dimen_987dp = 2131233230;
        public static final int dimen_988dp = 2131233231;
        public static final int dimen_989dp = 2131233232;
        public static final int dimen_990dp = 2131233235;
        public static final int dimen_991dp = 2131233236;
        public static final int dimen_992dp = 2131233237;
        public static final int dimen_993dp = 2131233238;
        public static final int dimen_994dp = 2131233239;
        public static final int dimen_995dp = 2131233240;
        public static final int dimen_996dp = 2131233241;
        public static final int dimen_997dp = 2131233242;
        public static final int dimen_998dp = 2131233243;
        public static final int dimen_999dp = 2131233244;
        public static final int dimen_48dp;

        static {
            dimen_48dp = 2131232621;
            dimen_85dp = 2131233075;
        }
    }
    public static final class drawable {
        public static final int bg_blur=0x7f020001;
        public static final int child_bg_default=0x7f020005;
        public static final int child_logo=0x7f020006;
        public static final int child_vip=0x7f020007;
        public static final int home_cn_mode;
        public static final int home_dialog_exit=0x7f02002b;
        public static final int home_en_mode;
        public static final int home_exit_dialog_bg=0x7f02002d;
        public static final int home_plugin_exit_selector=0x7f02002e;
        public static final int home_topbar_en_tip_bg;
        public static final int home_topbar_en_tip_bg_s;
        public static final int home_topbar_focus;
        public static final int home_topbar_focus_s;
        public static final int home_topbar_icon_boy;
        public static final int home_topbar_icon_girl;
        public static final int home_topbar_language;
        public static final int home_topbar_normal;
        public static final int home_topbar_normal_s;
        public static final int home_topbar_search;
        public static final int home_topbar_tips_baby;
        public static final int home_topbar_tips_login;
        public static final int ic_launcher_background=0x7f02003c;
        public static final int icon_buy=0x7f02003d;
        public static final int icon_error=0x7f02003e;
        public static final int launcher=0x7f02003f;
        public static final int loading_global=0x7f020040;
        public static final int loading_stream=0x7f020041;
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

        static {
            home_cn_mode=2130837546;
            home_en_mode=2130837548;
            home_topbar_en_tip_bg=2130837551;
            home_topbar_en_tip_bg_s=2130837552;
            home_topbar_focus=2130837553;
            home_topbar_focus_s=2130837554;
            home_topbar_icon_boy=2130837555;
            home_topbar_icon_girl=2130837556;
            home_topbar_language=2130837557;
            home_topbar_normal=2130837558;
            home_topbar_normal_s=2130837559;
            home_topbar_search=2130837560;
            home_topbar_tips_baby=2130837561;
            home_topbar_tips_login=2130837562;
        }
    }
    public static final class color {
        public static final int transparent = 0x7f090232;
        public static final int Gray = 2131296257;
        public static final int a43_video_text_foucs = 2131296258;
        public static final int a43_video_text_normal = 2131296259;
        public static final int account_foucs_color = 2131296260;
        public static final int action_bar_text_focus = 2131296261;
        public static final int action_bar_text_normal = 2131296262;
        public static final int action_bar_tip_text = 2131296263;
        public static final int action_bar_vip_text_focus = 2131296264;
        public static final int action_bar_vip_text_normal = 2131296265;
        public static final int ad_corner_tag_bg = 2131296266;
        public static final int ad_description = 2131296267;
        public static final int ad_multi_text_desc = 2131296268;
        public static final int ad_playing_desc = 2131296269;
        public static final int ad_playing_title = 2131296270;
        public static final int ad_title = 2131296271;
        public static final int ai_recognize_result_activity_fail_bg_color = 2131296272;
        public static final int ai_recognize_result_activity_normal_bg_color = 2131296273;
        public static final int ai_recognize_result_activity_num_activity_color = 2131296274;
        public static final int ai_recognize_result_activity_num_common_color = 2131296275;
        public static final int ai_recognize_result_activity_selected_bg_color = 2131296276;
        public static final int ai_recognize_result_role = 2131296277;
        public static final int album_date_text_color = 2131296278;
        public static final int album_des_text_color = 2131296279;
        public static final int album_detail_video_mark_color = 2131296280;
        public static final int album_info_text_color = 2131296281;
        public static final int album_left_background = 2131296282;
        public static final int album_list_default_text_color = 2131296283;
        public static final int album_list_default_text_color_h = 2131296284;
        public static final int album_list_highlight_text_color = 2131296285;
        public static final int album_list_text_color = 2131296286;
        public static final int album_tag_des_color = 2131296287;
        public static final int album_text_focus = 2131296288;
        public static final int album_text_normal = 2131296289;
        public static final int album_title_focus_text_color = 2131296290;
        public static final int album_title_focus_text_color_vip = 2131296291;
        public static final int album_title_text_color = 2131296292;
        public static final int album_yellow = 2131296293;
        public static final int albumview_focus_color = 2131296294;
        public static final int albumview_focus_color_for_exit_dialog = 2131296295;
        public static final int albumview_menu_color = 2131296296;
        public static final int albumview_normal_color = 2131296297;
        public static final int albumview_normal_color_for_exit_dialog = 2131296298;
        public static final int albumview_recommend_focus_color = 2131296299;
        public static final int albumview_recommend_normal_color = 2131296300;
        public static final int albumview_yellow_color = 2131296301;
        public static final int all_channel_background = 2131296302;
        public static final int app_all_itemn_color_foucs = 2131296303;
        public static final int app_background = 2131296304;
        public static final int app_item_bg = 2131296305;
        public static final int bg_album_horizontal_item_image = 2131296306;
        public static final int bg_color_playing_ad = 2131296307;
        public static final int bg_color_start_ad = 2131296308;
        public static final int bitstream_bg_color = 2131296309;
        public static final int bitstream_color = 2131296310;
        public static final int black = 2131296311;
        public static final int black_opacity_12 = 2131296312;
        public static final int black_opacity_50 = 2131296313;
        public static final int button_text_color_focus = 2131296314;
        public static final int button_text_color_normal = 2131296315;
        public static final int card_day_color = 2131296316;
        public static final int card_grey_color = 2131296317;
        public static final int card_popup_color = 2131296318;
        public static final int card_title_color = 2131296319;
        public static final int card_write_color = 2131296320;
        public static final int carnaby_tan = 2131296321;
        public static final int carousel_help_tip_color = 2131296322;
        public static final int carousel_item_channelid_spread = 2131296323;
        public static final int carousel_item_channelname_spread = 2131296324;
        public static final int carousel_item_programme_tag = 2131296325;
        public static final int carousel_item_tvname_spread = 2131296326;
        public static final int carousel_time_color = 2131296327;
        public static final int carousel_tip_color = 2131296328;
        public static final int carousel_txt_help = 2131296329;
        public static final int carousel_txt_highlight = 2131296330;
        public static final int carousel_txt_normal = 2131296331;
        public static final int change_tab_color_normal = 2131296332;
        public static final int channel_all_background = 2131296333;
        public static final int channel_prop_focus_color = 2131296334;
        public static final int channel_prop_nomal_color = 2131296335;
        public static final int channel_res_foucs_color = 2131296336;
        public static final int channel_res_normal_color = 2131296337;
        public static final int colorAccent = 2131296338;
        public static final int colorPrimary = 2131296339;
        public static final int colorPrimaryDark = 2131296340;
        public static final int color_303030 = 2131296341;
        public static final int color_373c3d = 2131296342;
        public static final int color_37b133 = 2131296343;
        public static final int color_383838 = 2131296344;
        public static final int color_4d00ffdc = 2131296345;
        public static final int color_5d5d5d = 2131296346;
        public static final int color_6f6f6f = 2131296347;
        public static final int color_acitvate_input_bg = 2131296348;
        public static final int color_aiwatch_btn_action = 2131296349;
        public static final int color_aiwatch_feature_preview = 2131296350;
        public static final int color_aiwatch_menu_textcolor = 2131296351;
        public static final int color_aiwatch_program_name_normal = 2131296352;
        public static final int color_aiwatch_program_name_normal_transparent = 2131296353;
        public static final int color_aiwatch_program_name_select = 2131296354;
        public static final int color_aiwatch_program_name_select_transparent = 2131296355;
        public static final int color_aiwatch_station_name_high = 2131296356;
        public static final int color_aiwatch_station_name_high_transparent = 2131296357;
        public static final int color_aiwatch_station_name_normal = 2131296358;
        public static final int color_aiwatch_station_name_normal_transparent = 2131296359;
        public static final int color_aiwatch_station_name_select = 2131296360;
        public static final int color_aiwatch_station_name_select_transparent = 2131296361;
        public static final int color_aiwatch_station_overlay_bg = 2131296362;
        public static final int color_aiwatch_station_overlay_divider_transparent = 2131296363;
        public static final int color_aiwatch_station_overlay_divider_window = 2131296364;
        public static final int color_aiwatch_tag_bg = 2131296365;
        public static final int color_aiwatch_tag_common = 2131296366;
        public static final int color_aiwatch_tag_tips1_1 = 2131296367;
        public static final int color_aiwatch_tag_tips1_2 = 2131296368;
        public static final int color_aiwatch_video_name = 2131296369;
        public static final int color_aiwatch_video_switch_tips = 2131296370;
        public static final int color_aiwatch_video_time = 2131296371;
        public static final int color_b2b2b2 = 2131296372;
        public static final int color_btn_common = 2131296373;
        public static final int color_btn_focused = 2131296374;
        public static final int color_btn_selected = 2131296375;
        public static final int color_btn_to_videodetail_bg = 2131296376;
        public static final int color_compound_item_focus = 2131296377;
        public static final int color_compound_left_content_background = 2131296378;
        public static final int color_compound_left_content_divider = 2131296379;
        public static final int color_compound_left_first_background = 2131296380;
        public static final int color_compound_left_first_focus = 2131296381;
        public static final int color_compound_left_first_label_item_background_color = 2131296382;
        public static final int color_compound_left_second_background = 2131296383;
        public static final int color_compound_left_second_focus = 2131296384;
        public static final int color_compound_left_second_focus_expand = 2131296385;
        public static final int color_compound_left_title_divider_color = 2131296386;
        public static final int color_compound_left_title_text_color = 2131296387;
        public static final int color_compound_text_focus = 2131296388;
        public static final int color_compound_text_unfocus = 2131296389;
        public static final int color_compound_text_unfocus_dark = 2131296390;
        public static final int color_detail_grey = 2131296391;
        public static final int color_epg_bi_tab_feedback_btn_bg = 2131296392;
        public static final int color_epg_bi_tab_feedback_cover_bg = 2131296393;
        public static final int color_epg_bi_tab_feedback_shader_end = 2131296394;
        public static final int color_epg_bi_tab_feedback_shader_start = 2131296395;
        public static final int color_epg_bi_tab_feedback_txt_focused = 2131296396;
        public static final int color_epg_bi_tab_feedback_txt_normal = 2131296397;
        public static final int color_epg_bi_tab_feedback_txt_selected = 2131296398;
        public static final int color_f0f0f0 = 2131296399;
        public static final int color_f8f8f8 = 2131296400;
        public static final int color_ffb400 = 2131296401;
        public static final int color_ip_recommend_default_background = 2131296402;
        public static final int color_ip_recommend_focus_background = 2131296403;
        public static final int color_ip_recommend_item_desc_text_default = 2131296404;
        public static final int color_ip_recommend_item_price_text_default = 2131296405;
        public static final int color_ip_recommend_item_text_focus = 2131296406;
        public static final int color_ip_recommend_item_title_text_default = 2131296407;
        public static final int color_knowledge_time_text_focus = 2131296408;
        public static final int color_knowledge_time_text_normal = 2131296409;
        public static final int color_knowledge_time_text_selected = 2131296410;
        public static final int color_knowledge_title_text_focus = 2131296411;
        public static final int color_knowledge_title_text_normal = 2131296412;
        public static final int color_knowledge_title_text_selected = 2131296413;
        public static final int color_light_grey = 2131296414;
        public static final int color_light_white = 2131296415;
        public static final int color_policy_bg = 2131296416;
        public static final int color_policy_button_focus = 2131296417;
        public static final int color_policy_button_normal = 2131296418;
        public static final int color_policy_scroll_bar_bg_focus = 2131296419;
        public static final int color_policy_scroll_bar_bg_normal = 2131296420;
        public static final int color_policy_text_bg = 2131296421;
        public static final int color_policy_text_body = 2131296422;
        public static final int color_policy_text_focus = 2131296423;
        public static final int color_policy_text_title = 2131296424;
        public static final int color_pure_white = 2131296425;
        public static final int color_recommend_video_bottom = 2131296426;
        public static final int color_search_result_desc_focus = 2131296427;
        public static final int color_search_result_desc_normal = 2131296428;
        public static final int color_search_result_intent_card_bg = 2131296429;
        public static final int color_search_result_intent_card_title_color = 2131296430;
        public static final int color_search_result_intent_divide_line = 2131296431;
        public static final int color_search_result_score = 2131296432;
        public static final int color_search_result_title_focus = 2131296433;
        public static final int color_search_result_title_focus_vip = 2131296434;
        public static final int color_search_result_title_normal = 2131296435;
        public static final int color_share_global_button_focus = 2131296436;
        public static final int color_share_global_button_normal = 2131296437;
        public static final int color_small_window_focus_vip = 2131296438;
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
        public static final int epg_home_tab_name_text_normal = 0x7f0900e8;
        public static final int epg_login_fragment_item_background_unfocus = 0x7f0900e9;
        public static final int epg_login_mode_view_subtitle_color = 0x7f0900ea;
        public static final int epg_login_mode_view_title_color = 0x7f0900eb;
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
        public static final int smit_recommendchannel_current_six = 0x7f090215;
        public static final int smit_recommendchannel_current_three = 0x7f090216;
        public static final int smit_recommendchannel_current_two = 0x7f090217;
        public static final int smit_recommendchannel_next_five = 0x7f090218;
        public static final int smit_recommendchannel_next_four = 0x7f090219;
        public static final int smit_recommendchannel_next_one = 0x7f09021a;
    }
}
