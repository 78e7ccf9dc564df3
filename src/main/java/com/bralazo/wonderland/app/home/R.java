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
}
