package com.bralazo.wonderland.lib.share;

/** Resource identifiers of the share library. */
public final class R {






	
	






    public static final class styleable {
        /** Attribute index 0 in {@link #RoundCornerView}. */
        public static final int RoundCornerView_roundCornerEnabled;

        /** Attribute index 0 in {@link #global_parent_set_item_style}. */
        public static final int global_parent_set_item_style_leftText;
        /** Attribute index 1 in {@link #global_parent_set_item_style}. */
        public static final int global_parent_set_item_style_rightText = 1;

        /** Attribute index 0 in {@link #global_usual_func_item_style}. */
        public static final int global_usual_func_item_style_funcIcon;
        /** Attribute index 1 in {@link #global_usual_func_item_style}. */
        public static final int global_usual_func_item_style_funcText;

        /** Attribute index 0 in {@link #share_global_button_style}. */
        public static final int share_global_button_style_borderRadius;
        /** Attribute index 1 in {@link #share_global_button_style}. */
        public static final int share_global_button_style_strokeWidth;
        /** Attribute index 2 in {@link #share_global_button_style}. */
        public static final int share_global_button_style_bgNormal;
        /** Attribute index 3 in {@link #share_global_button_style}. */
        public static final int share_global_button_style_bgFocus;
        /** Attribute index 4 in {@link #share_global_button_style}. */
        public static final int share_global_button_style_srcNormal;
        /** Attribute index 5 in {@link #share_global_button_style}. */
        public static final int share_global_button_style_srcFocus;

        /** Attribute index 0 in {@link #FontFamily}. */
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        /** Attribute index 1 in {@link #FontFamily}. */
        public static final int FontFamily_fontProviderPackage = 0x00000001;
        /** Attribute index 2 in {@link #FontFamily}. */
        public static final int FontFamily_fontProviderQuery = 0x00000002;
        /** Attribute index 3 in {@link #FontFamily}. */
        public static final int FontFamily_fontProviderCerts = 0x00000003;
        /** Attribute index 4 in {@link #FontFamily}. */
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000004;
        /** Attribute index 5 in {@link #FontFamily}. */
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000005;
        /** Attribute index 0 in {@link #FontFamilyFont}. */
        public static final int FontFamilyFont_fontStyle = 0;
        /** Attribute index 1 in {@link #FontFamilyFont}. */
        public static final int FontFamilyFont_font = 1;
        /** Attribute index 2 in {@link #FontFamilyFont}. */
        public static final int FontFamilyFont_fontWeight = 2;

        /** Attribute ids passed to {@code Context.obtainStyledAttributes}. */
        public static final int[] FontFamily;

        /** Attribute ids passed to {@code Context.obtainStyledAttributes}. */
        public static final int[] FontFamilyFont;

        /** Attribute ids passed to {@code Context.obtainStyledAttributes}. */
        public static final int[] RoundCornerView;

        /** Attribute ids passed to {@code Context.obtainStyledAttributes}. */
        public static final int[] global_parent_set_item_style;

        /** Attribute ids passed to {@code Context.obtainStyledAttributes}. */
        public static final int[] global_usual_func_item_style;

        /** Attribute ids passed to {@code Context.obtainStyledAttributes}. */
        public static final int[] share_global_button_style;

        static {
            RoundCornerView_roundCornerEnabled = 0;
            global_parent_set_item_style_leftText = 0;
            global_usual_func_item_style_funcIcon = 0;
            global_usual_func_item_style_funcText = 1;
            share_global_button_style_bgFocus = 3;
            share_global_button_style_bgNormal = 2;
            share_global_button_style_borderRadius = 0;
            share_global_button_style_srcFocus = 5;
            share_global_button_style_srcNormal = 4;
            share_global_button_style_strokeWidth = 1;
            FontFamily = new int[]{2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974};
            FontFamilyFont = new int[]{2130771975, 2130771976, 2130771977};
            RoundCornerView = new int[]{2130771978};
            global_parent_set_item_style = new int[]{2130771979, 2130771980};
            global_usual_func_item_style = new int[]{2130771981, 2130771982};
            share_global_button_style = new int[]{2130771983, 2130771984, 2130771985, 2130771986, 2130771987,
                    2130771988};
        }
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131361792;

        public static final int TextAppearance_Compat_Notification_Info = 2131361793;

        public static final int TextAppearance_Compat_Notification_Info_Media = 2131361794;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131361810;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131361811;

        public static final int TextAppearance_Compat_Notification_Media = 2131361795;

        public static final int TextAppearance_Compat_Notification_Time = 2131361796;

        public static final int TextAppearance_Compat_Notification_Time_Media = 2131361797;

        public static final int TextAppearance_Compat_Notification_Title = 2131361798;

        public static final int TextAppearance_Compat_Notification_Title_Media = 2131361799;

        public static final int alert_dialog;
        public static final int alert_full_screen_dialog = 2131361819;
        public static final int custom_toast_anim;
        public static final int force_update_dialog;
        public static final int full_screen_dialog;
        public static final int open_apk_alert_dialog = 2131361834;
        public static final int privacy_dialog;

        public static final int share_style_item_calendar_border = 2131361836;
        public static final int share_style_item_calendar_center = 2131361837;
        public static final int share_style_item_calendar_title = 2131361838;

        public static final int TranslucentNoTitle = 2131361816;

        public static final int Widget_Compat_NotificationActionContainer = 2131361800;

        public static final int Widget_Compat_NotificationActionText = 2131361801;

        public static final int _0_AppTheme = 2131361817;

        public static final int app_exit_dialog = 2131361820;

        static {
            alert_dialog = 2131361818;
            custom_toast_anim = 2131361821;
            force_update_dialog = 2131361828;
            full_screen_dialog = 2131361829;
            privacy_dialog = 2131361835;
        }
    }
    public static final class string {
        public static final int button_full_screen_text = 2131099651;
        public static final int button_login_text = 2131099652;
        public static final int button_logout_text = 2131099653;
        public static final int button_pause_text = 2131099654;
        public static final int button_play_text1 = 2131099655;
        public static final int button_play_text2 = 2131099656;
        public static final int button_play_text3 = 2131099657;
        public static final int button_release_text = 2131099658;
        public static final int button_resume_text = 2131099659;
        public static final int button_seek_minus_30_text = 2131099660;
        public static final int button_seek_plus_30_text = 2131099661;
        public static final int button_sleep_text = 2131099662;
        public static final int button_small_window_text = 2131099663;
        public static final int button_start_text = 2131099664;
        public static final int button_stop_text = 2131099665;
        public static final int button_wake_up_text = 2131099666;
        public static final int cannot_conn_internet = 2131099667;

        public static final int common_api_error_msg = 2131099669;
        public static final int common_data_error_msg = 2131099670;
        public static final int current_play_text = 2131099671;
        public static final int devcheck_http_exception = 2131099673;
        public static final int devcheck_json_exception = 2131099674;
        public static final int device_cannot_use = 2131099675;
        public static final int exit_plugin_dialog_left_btn_txt = 2131099759;
        public static final int exit_plugin_dialog_right_btn_txt = 2131099760;
        public static final int no_network = 2131099769;
        public static final int play_item_name1 = 2131099770;
        public static final int play_item_name2 = 2131099771;
        public static final int play_item_name3 = 2131099772;

        public static final int player_error_code_too_many_users_tip;

        public static final int process_text = 2131099774;
        public static final int res_dimen = 2131099649;
        public static final int server_error = 2131099779;
        public static final int share_ensure_logout = 2131099780;
        public static final int share_keep_login = 2131099783;
        public static final int share_login_tip = 2131099784;

        public static final int share_privacy_content = 2131099787;
        public static final int share_privacy_disagree = 2131099788;
        public static final int share_privacy_protocol = 2131099789;
        public static final int share_privacy_protocol_left = 2131099790;
        public static final int share_privacy_title = 2131099791;

        public static final int tip_data_error = 2131099794;

        public static final int app_name = 2131099650;

        public static final int record_play_progress_album_text;
        public static final int record_play_progress_collection_text;
        public static final int record_play_progress_episode_text;
        public static final int record_play_progress_episode_text_zero;

        public static final int share_gender_boy;
        public static final int share_gender_girl;
        public static final int share_no_net_tip;
        public static final int share_privacy_agree = 2131099786;
        public static final int log_feedback_fail;
        public static final int log_feedback_wait;
        public static final int log_feedbacking;
        public static final int logrecordSuccess_with_qr_left_bottom;
        public static final int logrecordSuccess_with_qr_right_bottom;
        public static final int logrecordSuccess_with_qr_right_top = 2131099768;
        public static final int status_bar_notification_info_overflow = 2131099648;

        static {
            log_feedback_fail = 2131099763;
            log_feedback_wait = 2131099764;
            log_feedbacking = 2131099765;
            logrecordSuccess_with_qr_left_bottom = 2131099766;
            logrecordSuccess_with_qr_right_bottom = 2131099767;
            player_error_code_too_many_users_tip = 2131099773;
            record_play_progress_album_text = 2131099775;
            record_play_progress_collection_text = 2131099776;
            record_play_progress_episode_text = 2131099777;
            record_play_progress_episode_text_zero = 2131099778;
            share_gender_boy = 2131099781;
            share_gender_girl = 2131099782;
            share_no_net_tip = 2131099785;
        }
    }
    public static final class raw {
        public static final int itemstyle_v1 = 2131034112;
    }
    public static final class layout {
        public static final int activity_main = 2130903042;
        public static final int item_favorite_view;
        public static final int item_record_view;
        public static final int item_small_player_view;
        public static final int item_small_window_resource_view;
        public static final int item_standard_resource_view;
        public static final int item_standard_ver_resource_view;
        public static final int item_vip_view;
        public static final int no_glitch_layout;
        public static final int player_small_window_panel;

        public static final int share_setting_item;
        public static final int share_usual_func_item;

        public static final int notification_action = 2130903095;
        public static final int notification_action_tombstone = 2130903096;
        public static final int notification_media_action = 2130903097;
        public static final int notification_media_cancel_action = 2130903098;
        public static final int notification_template_big_media = 2130903099;
        public static final int notification_template_big_media_custom = 2130903100;
        public static final int notification_template_big_media_narrow = 2130903101;
        public static final int notification_template_big_media_narrow_custom = 2130903102;
        public static final int notification_template_custom_big = 2130903103;
        public static final int notification_template_icon_group = 2130903104;
        public static final int notification_template_lines_media = 2130903105;
        public static final int notification_template_media = 2130903106;
        public static final int notification_template_media_custom = 2130903107;
        public static final int notification_template_part_chronometer = 2130903108;
        public static final int notification_template_part_time = 2130903109;

        public static final int share_calendar_item_view;
        public static final int share_calendar_view;

        public static final int share_feedback_dialog;
        public static final int share_force_update_dialog;
        public static final int share_global_dialog_gala_login;
        public static final int share_global_dialog_layout;
        public static final int share_global_dialog_logout_view;

        public static final int share_global_dialog_privacy_view;

        public static final int share_unlock_dialog;

        public static final int share_global_dialog_text_view;
        public static final int share_global_dialog_update_text_view;

        public static final int share_item_calendar_item;
        public static final int share_layout_webview;
        public static final int view_pager;
        public static final int share_toastview;

        public static final int share_activity_webview;
        public static final int share_albumlist5_loading;

        public static final int share_stars_loading = 2130903127;
        public static final int share_toast_icon_view = 2130903128;
        public static final int share_video_panel = 2130903132;

        static {
            item_favorite_view = 2130903087;
            item_record_view = 2130903088;
            item_small_player_view = 2130903089;
            item_small_window_resource_view = 2130903090;
            item_standard_resource_view = 2130903091;
            item_standard_ver_resource_view = 2130903092;
            item_vip_view = 2130903093;
            no_glitch_layout = 2130903094;
            player_small_window_panel = 2130903111;
            share_activity_webview = 2130903112;
            share_albumlist5_loading = 2130903113;
            share_calendar_item_view = 2130903114;
            share_calendar_view = 2130903115;
            share_feedback_dialog = 2130903116;
            share_force_update_dialog = 2130903117;
            share_global_dialog_gala_login = 2130903118;
            share_global_dialog_layout = 2130903119;
            share_global_dialog_logout_view = 2130903120;
            share_global_dialog_privacy_view = 2130903121;
            share_global_dialog_text_view = 2130903122;
            share_global_dialog_update_text_view = 2130903123;
            share_item_calendar_item = 2130903124;
            share_layout_webview = 2130903125;
            share_setting_item = 2130903126;
            share_toastview = 2130903129;
            share_unlock_dialog = 2130903130;
            share_usual_func_item = 2130903131;
            view_pager = 2130903134;
        }
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131492864;
        public static final int status_bar_notification_info_maxnum = 2131492865;
    }
    public static final class id {

        public static final int action0 = 2131427530;
        public static final int action_container = 2131427527;
        public static final int action_divider = 2131427534;
        public static final int action_image = 2131427528;
        public static final int action_text = 2131427529;
        public static final int actions = 2131427544;

        public static final int airecognize_result_role_fl_id = 2131427328;
        public static final int airecognize_result_role_name_id = 2131427329;

        public static final int animation_time;
        public static final int animation_x;

        public static final int animation_y;
        public static final int animator_text_size;
        public static final int async = 2131427362;
        public static final int blocking = 2131427363;

        public static final int epg_gdutv_dialog_text_downloading_state;
        public static final int epg_gdutv_dialog_text_message;
        public static final int epg_gdutv_dialog_text_title;
        public static final int epg_main = 2131427600;
        public static final int epg_page;
        public static final int epg_webview;
        public static final int epg_webview_lading_layout_viewstub;
        public static final int epg_webview_loading;
        public static final int epg_webview_root = 2131427569;

        public static final int fl_player_container;
        public static final int focus_end_scale;
        public static final int focus_rect;
        public static final int focus_res;
        public static final int focus_res_ends_with;
        public static final int focus_start_scale;
        public static final int forever = 2131427364;
        public static final int id_tag;
        public static final int italic = 2131427365;
        public static final int item_delta_high;
        public static final int iv_bg_view;
        public static final int iv_vip_bg = 2131427523;
        public static final int layout_position;
        public static final int lb_focus_animator = 2131427343;
        public static final int ll_no_content;
        public static final int marquee;

        public static final int media_actions = 2131427533;
        public static final int normal = 2131427366;

        public static final int not_anim;
        public static final int not_scale;
        public static final int off_light_key;
        public static final int off_light_layer;
        public static final int play_info = 2131427634;
        public static final int play_item_name = 2131427635;
        public static final int progress_bar;
        public static final int resource_padding;
        public static final int shake_x;
        public static final int shake_y;

        public static final int share_item_calendar_item;

        public static final int iv_title_icon = 2131427515;
        public static final int title_bg = 2131427514;
        public static final int btn_eight;
        public static final int btn_five;
        public static final int btn_four;
        public static final int btn_night;
        public static final int btn_one;
        public static final int btn_seven;
        public static final int btn_six;
        public static final int btn_three;
        public static final int btn_two;
        public static final int btn_zero;
        public static final int button_full_screen = 2131427630;
        public static final int button_login = 2131427633;
        public static final int button_panel = 2131427415;
        public static final int button_pause = 2131427627;
        public static final int button_release = 2131427628;
        public static final int button_seek_minus_30 = 2131427632;
        public static final int button_seek_plus_30 = 2131427631;
        public static final int button_sleep = 2131427629;

        public static final int cancel_action = 2131427531;
        public static final int card_focus = 2131427334;
        public static final int chronometer = 2131427539;

        public static final int end_padder = 2131427546;
        public static final int icon = 2131427541;
        public static final int icon_group = 2131427545;
        public static final int info = 2131427540;
        public static final int line1 = 2131427344;
        public static final int line3 = 2131427345;

        public static final int notification_background = 2131427543;
        public static final int notification_main_column = 2131427536;
        public static final int notification_main_column_container = 2131427535;
        public static final int right_icon = 2131427542;
        public static final int right_side = 2131427537;

        public static final int share_color_toast = 2131427609;

        public static final int share_dialog_text;
        public static final int share_feedback_information_text;
        public static final int share_feedback_qr_code_image;
        public static final int share_global_logout_title;
        public static final int share_item_calendar_day;
        public static final int share_item_calendar_month;

        public static final int share_item_calendar_title;
        public static final int share_item_calendar_year;

        public static final int share_privacy_agree;
        public static final int share_privacy_content_container = 2131427591;
        public static final int share_privacy_disagree;
        public static final int share_privacy_protocol;

        public static final int share_progress_force_upgrade;
        public static final int share_progress_force_upgrade_container;
        public static final int share_progress_image;

        public static final int share_setting_item_left_tv;
        public static final int share_setting_item_right_tv;

        public static final int small_window_bg_image;

        public static final int status_bar_latest_event_content = 2131427532;
        public static final int time = 2131427538;
        public static final int tv_join_vip;
        public static final int tv_jump_vip_area;
        public static final int tv_question;
        public static final int tv_recommended_resource;
        public static final int tv_result;
        public static final int tv_tips;
        public static final int tv_title;
        public static final int tv_video_title;
        public static final int tv_vip_pic;
        public static final int video_panel = 2131427404;

        public static final int vip_container;
        public static final int wave_anim_view;

        public static final int share_txt_btn1;
        public static final int share_txt_btn2;
        public static final int share_quick_login;
        public static final int share_dialog_btn_layout;
        public static final int share_dialog_content_layout;
        public static final int share_dialog_root_layout;

        public static final int share_usual_func_item_ic;
        public static final int share_usual_func_item_tv;
        public static final int share_usual_func_item_red_dot;

        public static final int share_txt_toastmsg;

        public static final int small_window_load_icon;

        public static final int share_item_calendar_recycler;

        public static final int size_diff;

        public static final int text = 2131427354;
        public static final int text2 = 2131427355;
        public static final int title = 2131427356;

        public static final int share_feedback_hint_text = 2131427579;
        public static final int share_force_update_tip = 2131427583;

        public static final int share_feedback_id_text;

        public static final int share_toast_icon = 2131427608;
        public static final int share_toast_icon_layout = 2131427607;
        public static final int share_ll_toast = 2131427611;
        public static final int share_text = 2131427610;

        public static final int view_empty = 2131427357;
        public static final int view_error = 2131427358;
        public static final int view_loading = 2131427359;
        public static final int view_message = 2131427360;

        public static final int small_window_video_image;
        public static final int small_window_loading_panel;
        public static final int small_window_buy_panel;
        public static final int small_window_error_panel;

        static {
            animation_time = 2131427330;
            animation_x = 2131427331;
            animation_y = 2131427332;
            animator_text_size = 2131427333;
            btn_eight = 2131427622;
            btn_five = 2131427619;
            btn_four = 2131427618;
            btn_night = 2131427623;
            btn_one = 2131427615;
            btn_seven = 2131427621;
            btn_six = 2131427620;
            btn_three = 2131427617;
            btn_two = 2131427616;
            btn_zero = 2131427624;
            epg_gdutv_dialog_text_downloading_state = 2131427598;
            epg_gdutv_dialog_text_message = 2131427597;
            epg_gdutv_dialog_text_title = 2131427596;
            epg_page = 2131427638;
            epg_webview = 2131427570;
            epg_webview_lading_layout_viewstub = 2131427602;
            epg_webview_loading = 2131427601;
            fl_player_container = 2131427517;
            focus_end_scale = 2131427335;
            focus_rect = 2131427336;
            focus_res = 2131427337;
            focus_res_ends_with = 2131427338;
            focus_start_scale = 2131427339;
            id_tag = 2131427340;
            item_delta_high = 2131427341;
            iv_bg_view = 2131427512;
            layout_position = 2131427342;
            ll_no_content = 2131427521;
            marquee = 2131427526;
            not_anim = 2131427346;
            not_scale = 2131427347;
            off_light_key = 2131427348;
            off_light_layer = 2131427349;
            progress_bar = 2131427571;
            resource_padding = 2131427350;
            shake_x = 2131427351;
            shake_y = 2131427352;
            share_dialog_btn_layout = 2131427587;
            share_dialog_content_layout = 2131427586;
            share_dialog_root_layout = 2131427585;
            share_dialog_text = 2131427595;
            share_feedback_id_text = 2131427580;
            share_feedback_information_text = 2131427578;
            share_feedback_qr_code_image = 2131427577;
            share_global_logout_title = 2131427590;
            share_item_calendar_day = 2131427576;
            share_item_calendar_item = 2131427599;
            share_item_calendar_month = 2131427575;
            share_item_calendar_recycler = 2131427573;
            share_item_calendar_title = 2131427572;
            share_item_calendar_year = 2131427574;
            share_privacy_agree = 2131427593;
            share_privacy_disagree = 2131427594;
            share_privacy_protocol = 2131427592;
            share_progress_force_upgrade = 2131427582;
            share_progress_force_upgrade_container = 2131427581;
            share_progress_image = 2131427606;
            share_quick_login = 2131427584;
            share_setting_item_left_tv = 2131427605;
            share_setting_item_right_tv = 2131427604;
            share_txt_btn1 = 2131427588;
            share_txt_btn2 = 2131427589;
            share_txt_toastmsg = 2131427612;
            share_usual_func_item_ic = 2131427603;
            share_usual_func_item_red_dot = 2131427626;
            share_usual_func_item_tv = 2131427625;
            size_diff = 2131427353;
            small_window_bg_image = 2131427563;
            small_window_buy_panel = 2131427567;
            small_window_error_panel = 2131427568;
            small_window_load_icon = 2131427566;
            small_window_loading_panel = 2131427565;
            small_window_video_image = 2131427564;
            tv_join_vip = 2131427525;
            tv_jump_vip_area = 2131427524;
            tv_question = 2131427613;
            tv_recommended_resource = 2131427518;
            tv_result = 2131427614;
            tv_tips = 2131427519;
            tv_title = 2131427516;
            tv_video_title = 2131427520;
            tv_vip_pic = 2131427513;
            vip_container = 2131427522;
            wave_anim_view = 2131427361;
        }
    }
	public static final class dimen {
	    public static final int dimen_20dp = 0x7f080618;
	    public static final int dimen_27dp = 0x7f08066d;
	    public static final int dimen_29dp = 0x7f080685;
	    public static final int dimen_47dp = 0x7f080761;
		public static final int dimen_0dp = 0x7f0801fa;
		public static final int dimen_1000dp = 0x7f0801fb;
		public static final int dimen_1001dp = 0x7f0801fc;
		public static final int dimen_1002dp = 0x7f0801fd;
		public static final int dimen_1003dp = 0x7f0801fe;
		public static final int dimen_1004dp = 0x7f0801ff;
		public static final int dimen_1005dp = 0x7f080200;
		public static final int dimen_1006dp = 0x7f080201;
		public static final int dimen_1007dp = 0x7f080202;
		public static final int dimen_1008dp = 0x7f080203;
		public static final int dimen_1009dp = 0x7f080204;
		public static final int dimen_100dp = 0x7f080205;
		public static final int dimen_100sp = 0x7f080206;
		public static final int dimen_1010dp = 0x7f080207;
		public static final int dimen_1011dp = 0x7f080208;
		public static final int dimen_1012dp = 0x7f080209;
		public static final int dimen_1013dp = 0x7f08020a;
		public static final int dimen_1014dp = 0x7f08020b;
		public static final int dimen_1015dp = 0x7f08020c;
		public static final int dimen_1016dp = 0x7f08020d;
		public static final int dimen_1017dp = 0x7f08020e;
		public static final int dimen_1018dp = 0x7f08020f;
		public static final int dimen_1019dp = 0x7f080210;
		public static final int dimen_101dp = 0x7f080211;
		public static final int dimen_1020dp = 0x7f080212;
		public static final int dimen_1021dp = 0x7f080213;
		public static final int dimen_1022dp = 0x7f080214;
		public static final int dimen_1023dp = 0x7f080215;
		public static final int dimen_1024dp = 0x7f080216;
		public static final int dimen_1025dp = 0x7f080217;
		public static final int dimen_1026dp = 0x7f080218;
		public static final int dimen_1027dp = 0x7f080219;
		public static final int dimen_1028dp = 0x7f08021a;
		public static final int dimen_1029dp = 0x7f08021b;
		public static final int dimen_102dp = 0x7f08021c;
		public static final int dimen_1030dp = 0x7f08021d;
		public static final int dimen_1031dp = 0x7f08021e;
		public static final int dimen_1032dp = 0x7f08021f;
		public static final int dimen_1033dp = 0x7f080220;
		public static final int dimen_1034dp = 0x7f080221;
		public static final int dimen_1035dp = 0x7f080222;
		public static final int dimen_1036dp = 0x7f080223;
		public static final int dimen_1037dp = 0x7f080224;
		public static final int dimen_1038dp = 0x7f080225;
		public static final int dimen_1039dp = 0x7f080226;
		public static final int dimen_103dp = 0x7f080227;
		public static final int dimen_1040dp = 0x7f080228;
		public static final int dimen_1041dp = 0x7f080229;
		public static final int dimen_1042dp = 0x7f08022a;
		public static final int dimen_1043dp = 0x7f08022b;
		public static final int dimen_1044dp = 0x7f08022c;
		public static final int dimen_1045dp = 0x7f08022d;
		public static final int dimen_1046dp = 0x7f08022e;
		public static final int dimen_1047dp = 0x7f08022f;
		public static final int dimen_1048dp = 0x7f080230;
		public static final int dimen_1049dp = 0x7f080231;
		public static final int dimen_104dp = 0x7f080232;
		public static final int dimen_1050dp = 0x7f080233;
		public static final int dimen_1051dp = 0x7f080234;
		public static final int dimen_1052dp = 0x7f080235;
		public static final int dimen_1053dp = 0x7f080236;
		public static final int dimen_1054dp = 0x7f080237;
		public static final int dimen_1055dp = 0x7f080238;
		public static final int dimen_1056dp = 0x7f080239;
		public static final int dimen_1057dp = 0x7f08023a;
		public static final int dimen_1058dp = 0x7f08023b;
		public static final int dimen_1059dp = 0x7f08023c;
		public static final int dimen_105dp = 0x7f08023d;
		public static final int dimen_1060dp = 0x7f08023e;
		public static final int dimen_1061dp = 0x7f08023f;
		public static final int dimen_1062dp = 0x7f080240;
		public static final int dimen_1063dp = 0x7f080241;
		public static final int dimen_1064dp = 0x7f080242;
		public static final int dimen_1065dp = 0x7f080243;
		public static final int dimen_1066dp = 0x7f080244;
		public static final int dimen_1067dp = 0x7f080245;
		public static final int dimen_1068dp = 0x7f080246;
		public static final int dimen_1069dp = 0x7f080247;
		public static final int dimen_106dp = 0x7f080248;
		public static final int dimen_1070dp = 0x7f080249;
		public static final int dimen_1071dp = 0x7f08024a;
		public static final int dimen_1072dp = 0x7f08024b;
		public static final int dimen_1073dp = 0x7f08024c;
		public static final int dimen_1074dp = 0x7f08024d;
		public static final int dimen_1075dp = 0x7f08024e;
		public static final int dimen_1076dp = 0x7f08024f;
		public static final int dimen_1077dp = 0x7f080250;
		public static final int dimen_1078dp = 0x7f080251;
		public static final int dimen_1079dp = 0x7f080252;
		public static final int dimen_107dp = 0x7f080253;
		public static final int dimen_1080dp = 0x7f080254;
		public static final int dimen_1081dp = 0x7f080255;
		public static final int dimen_1082dp = 0x7f080256;
		public static final int dimen_1083dp = 0x7f080257;
		public static final int dimen_1084dp = 0x7f080258;
		public static final int dimen_1085dp = 0x7f080259;
		public static final int dimen_1086dp = 0x7f08025a;
		public static final int dimen_1087dp = 0x7f08025b;
		public static final int dimen_1088dp = 0x7f08025c;
		public static final int dimen_1089dp = 0x7f08025d;
		public static final int dimen_108dp = 0x7f08025e;
		public static final int dimen_1090dp = 0x7f08025f;
		public static final int dimen_1091dp = 0x7f080260;
		public static final int dimen_1092dp = 0x7f080261;
		public static final int dimen_1093dp = 0x7f080262;
		public static final int dimen_1094dp = 0x7f080263;
		public static final int dimen_1095dp = 0x7f080264;
		public static final int dimen_1096dp = 0x7f080265;
		public static final int dimen_1097dp = 0x7f080266;
		public static final int dimen_1098dp = 0x7f080267;
		public static final int dimen_1099dp = 0x7f080268;
		public static final int dimen_109dp = 0x7f080269;
		public static final int dimen_10dp = 0x7f08026a;
		public static final int dimen_10sp = 0x7f08026b;
		public static final int dimen_1100dp = 0x7f08026c;
		public static final int dimen_1101dp = 0x7f08026d;
		public static final int dimen_1102dp = 0x7f08026e;
		public static final int dimen_1103dp = 0x7f08026f;
		public static final int dimen_1104dp = 0x7f080270;
		public static final int dimen_1105dp = 0x7f080271;
		public static final int dimen_1106dp = 0x7f080272;
		public static final int dimen_1107dp = 0x7f080273;
		public static final int dimen_1108dp = 0x7f080274;
		public static final int dimen_1109dp = 0x7f080275;
		public static final int dimen_110dp = 0x7f080276;
		public static final int dimen_1110dp = 0x7f080277;
		public static final int dimen_1111dp = 0x7f080278;
		public static final int dimen_1112dp = 0x7f080279;
		public static final int dimen_1113dp = 0x7f08027a;
		public static final int dimen_1114dp = 0x7f08027b;
		public static final int dimen_1115dp = 0x7f08027c;
		public static final int dimen_1116dp = 0x7f08027d;
		public static final int dimen_1117dp = 0x7f08027e;
		public static final int dimen_1118dp = 0x7f08027f;
		public static final int dimen_1119dp = 0x7f080280;
		public static final int dimen_111dp = 0x7f080281;
		public static final int dimen_1120dp = 0x7f080282;
		public static final int dimen_1121dp = 0x7f080283;
		public static final int dimen_1122dp = 0x7f080284;
		public static final int dimen_1123dp = 0x7f080285;
		public static final int dimen_1124dp = 0x7f080286;
		public static final int dimen_1125dp = 0x7f080287;
		public static final int dimen_1126dp = 0x7f080288;
		public static final int dimen_1127dp = 0x7f080289;
		public static final int dimen_1128dp = 0x7f08028a;
		public static final int dimen_1129dp = 0x7f08028b;
		public static final int dimen_112dp = 0x7f08028c;
		public static final int dimen_1130dp = 0x7f08028d;
		public static final int dimen_1131dp = 0x7f08028e;
		public static final int dimen_1132dp = 0x7f08028f;
		public static final int dimen_1133dp = 0x7f080290;
		public static final int dimen_1134dp = 0x7f080291;
		public static final int dimen_1135dp = 0x7f080292;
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
		public static final int dimen_0373dp = 0x7f080135;
		public static final int dimen_0374dp = 0x7f080136;
		public static final int dimen_0375dp = 0x7f080137;
		public static final int dimen_0376dp = 0x7f080138;
		public static final int dimen_0377dp = 0x7f080139;
		public static final int dimen_0378dp = 0x7f08013a;
		public static final int dimen_0379dp = 0x7f08013b;
		public static final int dimen_037dp = 0x7f08013c;
		public static final int dimen_0380dp = 0x7f08013d;
		public static final int dimen_0381dp = 0x7f08013e;
		public static final int dimen_0382dp = 0x7f08013f;
		public static final int dimen_0383dp = 0x7f080140;
		public static final int dimen_0384dp = 0x7f080141;
		public static final int dimen_0385dp = 0x7f080142;
		public static final int dimen_0386dp = 0x7f080143;
		public static final int dimen_0387dp = 0x7f080144;
		public static final int dimen_0388dp = 0x7f080145;
		public static final int dimen_0389dp = 0x7f080146;
		public static final int dimen_038dp = 0x7f080147;
		public static final int dimen_0390dp = 0x7f080148;
		public static final int dimen_0391dp = 0x7f080149;
		public static final int dimen_0392dp = 0x7f08014a;
		public static final int dimen_0393dp = 0x7f08014b;
		public static final int dimen_0394dp = 0x7f08014c;
		public static final int dimen_0395dp = 0x7f08014d;
		public static final int dimen_0396dp = 0x7f08014e;
		public static final int dimen_0397dp = 0x7f08014f;
		public static final int dimen_0398dp = 0x7f080150;
		public static final int dimen_0399dp = 0x7f080151;
		public static final int dimen_039dp = 0x7f080152;
		public static final int dimen_03dp = 0x7f080153;
		public static final int dimen_0400dp = 0x7f080154;
		public static final int dimen_0401dp = 0x7f080155;
		public static final int dimen_0402dp = 0x7f080156;
		public static final int dimen_0403dp = 0x7f080157;
		public static final int dimen_0404dp = 0x7f080158;
		public static final int dimen_0405dp = 0x7f080159;
		public static final int dimen_0406dp = 0x7f08015a;
		public static final int dimen_0407dp = 0x7f08015b;
		public static final int dimen_0408dp = 0x7f08015c;
		public static final int dimen_0409dp = 0x7f08015d;
		public static final int dimen_040dp = 0x7f08015e;
		public static final int dimen_0410dp = 0x7f08015f;
		public static final int dimen_0411dp = 0x7f080160;
		public static final int dimen_0412dp = 0x7f080161;
		public static final int dimen_0413dp = 0x7f080162;
		public static final int dimen_0414dp = 0x7f080163;
		public static final int dimen_0415dp = 0x7f080164;
		public static final int dimen_0416dp = 0x7f080165;
		public static final int dimen_0417dp = 0x7f080166;
		public static final int dimen_0418dp = 0x7f080167;
		public static final int dimen_0419dp = 0x7f080168;
		public static final int dimen_041dp = 0x7f080169;
		public static final int dimen_0420dp = 0x7f08016a;
		public static final int dimen_0421dp = 0x7f08016b;
		public static final int dimen_0422dp = 0x7f08016c;
		public static final int dimen_0423dp = 0x7f08016d;
		public static final int dimen_0424dp = 0x7f08016e;
		public static final int dimen_0425dp = 0x7f08016f;
		public static final int dimen_0426dp = 0x7f080170;
		public static final int dimen_0427dp = 0x7f080171;
		public static final int dimen_0428dp = 0x7f080172;
		public static final int dimen_0429dp = 0x7f080173;
		public static final int dimen_042dp = 0x7f080174;
		public static final int dimen_0430dp = 0x7f080175;
		public static final int dimen_0431dp = 0x7f080176;
		public static final int dimen_0432dp = 0x7f080177;
		public static final int dimen_0433dp = 0x7f080178;
		public static final int dimen_0434dp = 0x7f080179;
		public static final int dimen_0435dp = 0x7f08017a;
		public static final int dimen_0436dp = 0x7f08017b;
		public static final int dimen_0437dp = 0x7f08017c;
		public static final int dimen_0438dp = 0x7f08017d;
		public static final int dimen_0439dp = 0x7f08017e;
		public static final int dimen_043dp = 0x7f08017f;
		public static final int dimen_0440dp = 0x7f080180;
		public static final int dimen_0441dp = 0x7f080181;
		public static final int dimen_0442dp = 0x7f080182;
		public static final int dimen_0443dp = 0x7f080183;
		public static final int dimen_0444dp = 0x7f080184;
		public static final int dimen_0445dp = 0x7f080185;
		public static final int dimen_0446dp = 0x7f080186;
		public static final int dimen_0447dp = 0x7f080187;
		public static final int dimen_0448dp = 0x7f080188;
		public static final int dimen_0449dp = 0x7f080189;
		public static final int dimen_044dp = 0x7f08018a;
		public static final int dimen_0450dp = 0x7f08018b;
		public static final int dimen_0451dp = 0x7f08018c;
		public static final int dimen_0452dp = 0x7f08018d;
		public static final int dimen_0453dp = 0x7f08018e;
		public static final int dimen_0454dp = 0x7f08018f;
		public static final int dimen_0455dp = 0x7f080190;
		public static final int dimen_0456dp = 0x7f080191;
		public static final int dimen_0457dp = 0x7f080192;
		public static final int dimen_0458dp = 0x7f080193;
		public static final int dimen_0459dp = 0x7f080194;
		public static final int dimen_045dp = 0x7f080195;
		public static final int dimen_0460dp = 0x7f080196;
		public static final int dimen_0461dp = 0x7f080197;
		public static final int dimen_0462dp = 0x7f080198;
		public static final int dimen_0463dp = 0x7f080199;
		public static final int dimen_0464dp = 0x7f08019a;
		public static final int dimen_0465dp = 0x7f08019b;
		public static final int dimen_0466dp = 0x7f08019c;
		public static final int dimen_0467dp = 0x7f08019d;
		public static final int dimen_0468dp = 0x7f08019e;
		public static final int dimen_0469dp = 0x7f08019f;
		public static final int dimen_046dp = 0x7f0801a0;
		public static final int dimen_0470dp = 0x7f0801a1;
		public static final int dimen_0471dp = 0x7f0801a2;
		public static final int dimen_0472dp = 0x7f0801a3;
		public static final int dimen_0473dp = 0x7f0801a4;
		public static final int dimen_0474dp = 0x7f0801a5;
		public static final int dimen_0475dp = 0x7f0801a6;
		public static final int dimen_0476dp = 0x7f0801a7;
		public static final int dimen_0477dp = 0x7f0801a8;
		public static final int dimen_0478dp = 0x7f0801a9;
		public static final int dimen_0479dp = 0x7f0801aa;
		public static final int dimen_047dp = 0x7f0801ab;
		public static final int dimen_0480dp = 0x7f0801ac;
		public static final int dimen_0481dp = 0x7f0801ad;
		public static final int dimen_0482dp = 0x7f0801ae;
		public static final int dimen_0483dp = 0x7f0801af;
		public static final int dimen_0484dp = 0x7f0801b0;
		public static final int dimen_0485dp = 0x7f0801b1;
		public static final int dimen_0486dp = 0x7f0801b2;
		public static final int dimen_0487dp = 0x7f0801b3;
		public static final int dimen_0488dp = 0x7f0801b4;
		public static final int dimen_0489dp = 0x7f0801b5;
		public static final int dimen_048dp = 0x7f0801b6;
		public static final int dimen_0490dp = 0x7f0801b7;
		public static final int dimen_0491dp = 0x7f0801b8;
		public static final int dimen_0492dp = 0x7f0801b9;
		public static final int dimen_0493dp = 0x7f0801ba;
		public static final int dimen_0494dp = 0x7f0801bb;
		public static final int dimen_0495dp = 0x7f0801bc;
		public static final int dimen_0496dp = 0x7f0801bd;
		public static final int dimen_0497dp = 0x7f0801be;
		public static final int dimen_0498dp = 0x7f0801bf;
		public static final int dimen_0499dp = 0x7f0801c0;
		public static final int dimen_049dp = 0x7f0801c1;
		public static final int dimen_04dp = 0x7f0801c2;
		public static final int dimen_0500dp = 0x7f0801c3;
		public static final int dimen_050dp = 0x7f0801c4;
		public static final int dimen_051dp = 0x7f0801c5;
		public static final int dimen_052dp = 0x7f0801c6;
		public static final int dimen_053dp = 0x7f0801c7;
		public static final int dimen_054dp = 0x7f0801c8;
		public static final int dimen_055dp = 0x7f0801c9;
		public static final int dimen_056dp = 0x7f0801ca;
		public static final int dimen_057dp = 0x7f0801cb;
		public static final int dimen_058dp = 0x7f0801cc;
		public static final int dimen_059dp = 0x7f0801cd;
		public static final int dimen_05dp = 0x7f080002;
		public static final int dimen_060dp = 0x7f0801ce;
		public static final int dimen_061dp = 0x7f0801cf;
		public static final int dimen_062dp = 0x7f0801d0;
		public static final int dimen_063dp = 0x7f0801d1;
		public static final int dimen_064dp = 0x7f0801d2;
		public static final int dimen_065dp = 0x7f0801d3;
		public static final int dimen_066dp = 0x7f0801d4;
		public static final int dimen_067dp = 0x7f0801d5;
		public static final int dimen_068dp = 0x7f0801d6;
		public static final int dimen_069dp = 0x7f0801d7;
		public static final int dimen_06dp = 0x7f0801d8;
		public static final int dimen_070dp = 0x7f0801d9;
		public static final int dimen_071dp = 0x7f0801da;
		public static final int dimen_072dp = 0x7f0801db;
		public static final int dimen_073dp = 0x7f0801dc;
		public static final int dimen_074dp = 0x7f0801dd;
		public static final int dimen_075dp = 0x7f0801de;
		public static final int dimen_076dp = 0x7f0801df;
		public static final int dimen_077dp = 0x7f0801e0;
		public static final int dimen_078dp = 0x7f0801e1;
		public static final int dimen_079dp = 0x7f0801e2;
		public static final int dimen_07dp = 0x7f0801e3;
		public static final int dimen_080dp = 0x7f0801e4;
		public static final int dimen_081dp = 0x7f0801e5;
		public static final int dimen_082dp = 0x7f0801e6;
		public static final int dimen_083dp = 0x7f0801e7;
		public static final int dimen_084dp = 0x7f0801e8;
		public static final int dimen_085dp = 0x7f0801e9;
		public static final int dimen_086dp = 0x7f0801ea;
		public static final int dimen_087dp = 0x7f0801eb;
		public static final int dimen_088dp = 0x7f0801ec;
		public static final int dimen_089dp = 0x7f0801ed;
		public static final int dimen_08dp = 0x7f0801ee;
		public static final int dimen_090dp = 0x7f0801ef;
		public static final int dimen_091dp = 0x7f0801f0;
		public static final int dimen_092dp = 0x7f0801f1;
		public static final int dimen_093dp = 0x7f0801f2;
		public static final int dimen_094dp = 0x7f0801f3;
		public static final int dimen_095dp = 0x7f0801f4;
		public static final int dimen_096dp = 0x7f0801f5;
		public static final int dimen_097dp = 0x7f0801f6;
		public static final int dimen_098dp = 0x7f0801f7;
		public static final int dimen_099dp = 0x7f0801f8;
		public static final int dimen_09dp = 0x7f0801f9;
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

        public static final int dimen_1529dp = 0x7f08044b;

        public static final int dimen_152dp = 0x7f08044c;

        public static final int dimen_1530dp = 0x7f08044d;

        public static final int dimen_1531dp = 0x7f08044e;

        public static final int dimen_1532dp = 0x7f08044f;

        public static final int dimen_1533dp = 0x7f080450;

        public static final int dimen_1534dp = 0x7f080451;

        public static final int dimen_1535dp = 0x7f080452;

        public static final int dimen_1536dp = 0x7f080453;

        public static final int dimen_1537dp = 0x7f080454;

        public static final int dimen_1538dp = 0x7f080455;

        public static final int dimen_1539dp = 0x7f080456;

        public static final int dimen_153dp = 0x7f080457;

        public static final int dimen_1540dp = 0x7f080458;

        public static final int dimen_1541dp = 0x7f080459;

        public static final int dimen_1542dp = 0x7f08045a;

        public static final int dimen_1543dp = 0x7f08045b;

        public static final int dimen_1544dp = 0x7f08045c;

        public static final int dimen_1545dp = 0x7f08045d;

        public static final int dimen_1546dp = 0x7f08045e;

        public static final int dimen_1547dp = 0x7f08045f;

        public static final int dimen_1548dp = 0x7f080460;

        public static final int dimen_1549dp = 0x7f080461;

        public static final int dimen_154dp = 0x7f080462;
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
        public static final int dimen_163dp = 0x7f0804c7;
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
        public static final int dimen_1872dp=0x7f0805ca;
        public static final int dimen_1873dp=0x7f0805cb;
        public static final int dimen_1874dp=0x7f0805cc;
        public static final int dimen_1875dp=0x7f0805cd;
        public static final int dimen_1876dp=0x7f0805ce;
        public static final int dimen_1877dp=0x7f0805cf;
        public static final int dimen_1878dp=0x7f0805d0;
        public static final int dimen_1879dp=0x7f0805d1;
        public static final int dimen_187dp=0x7f0805d2;
        public static final int dimen_1880dp=0x7f0805d3;
        public static final int dimen_1881dp=0x7f0805d4;
        public static final int dimen_1882dp=0x7f0805d5;
        public static final int dimen_1883dp=0x7f0805d6;
        public static final int dimen_1884dp=0x7f0805d7;
        public static final int dimen_1885dp=0x7f0805d8;
        public static final int dimen_1886dp=0x7f0805d9;
        public static final int dimen_1887dp=0x7f0805da;
        public static final int dimen_1888dp=0x7f0805db;
        public static final int dimen_1889dp=0x7f0805dc;
        public static final int dimen_188dp=0x7f0805dd;
        public static final int dimen_1890dp=0x7f0805de;
        public static final int dimen_1891dp=0x7f0805df;
        public static final int dimen_1892dp=0x7f0805e0;
        public static final int dimen_1893dp=0x7f0805e1;
        public static final int dimen_1894dp=0x7f0805e2;
        public static final int dimen_1895dp=0x7f0805e3;
        public static final int dimen_1896dp=0x7f0805e4;
        public static final int dimen_1897dp=0x7f0805e5;
        public static final int dimen_1898dp=0x7f0805e6;
        public static final int dimen_1899dp=0x7f0805e7;
        public static final int dimen_189dp=0x7f0805e8;
        public static final int dimen_18_5dp=0x7f0809f0;
        public static final int dimen_18dp=0x7f0805e9;
        public static final int dimen_18sp=0x7f0805ea;
        public static final int dimen_1900dp=0x7f0805eb;
        public static final int dimen_1901dp=0x7f0805ec;
        public static final int dimen_1902dp=0x7f0805ed;
        public static final int dimen_1903dp=0x7f0805ee;
        public static final int dimen_1904dp=0x7f0805ef;
        public static final int dimen_1905dp=0x7f0805f0;
        public static final int dimen_1906dp=0x7f0805f1;
        public static final int dimen_1907dp=0x7f0805f2;
        public static final int dimen_1908dp=0x7f0805f3;
        public static final int dimen_1909dp=0x7f0805f4;
        public static final int dimen_190dp=0x7f0805f5;
        public static final int dimen_1910dp=0x7f0805f6;
        public static final int dimen_1911dp=0x7f0805f7;
        public static final int dimen_1912dp=0x7f0805f8;
        public static final int dimen_530dp = 0x7f0807a3;
        public static final int dimen_531dp = 0x7f0807a4;
        public static final int dimen_532dp = 0x7f0807a5;
        public static final int dimen_533dp = 0x7f0807a6;
        public static final int dimen_534dp = 0x7f0807a7;
        public static final int dimen_535dp = 0x7f0807a8;
        public static final int dimen_536dp = 0x7f0807a9;
        public static final int dimen_537dp = 0x7f0807aa;
        public static final int dimen_538dp = 0x7f0807ab;
        public static final int dimen_539dp = 0x7f0807ac;
        public static final int dimen_53dp = 0x7f0807ad;
        public static final int dimen_53sp = 0x7f0807ae;
        public static final int dimen_540dp = 0x7f0807af;
        public static final int dimen_541dp = 0x7f0807b0;
        public static final int dimen_542dp = 0x7f0807b1;
        public static final int dimen_543dp = 0x7f0807b2;
        public static final int dimen_544dp = 0x7f0807b3;
        public static final int dimen_545dp = 0x7f0807b4;
        public static final int dimen_546dp = 0x7f0807b5;
        public static final int dimen_547dp = 0x7f0807b6;
        public static final int dimen_548dp = 0x7f0807b7;
        public static final int dimen_549dp = 0x7f0807b8;
        public static final int dimen_54dp = 0x7f0807b9;
        public static final int dimen_54sp = 0x7f0807ba;
        public static final int dimen_550dp = 0x7f0807bb;
        public static final int dimen_551dp = 0x7f0807bc;
        public static final int dimen_552dp = 0x7f0807bd;
        public static final int dimen_553dp = 0x7f0807be;
        public static final int dimen_554dp = 0x7f0807bf;
        public static final int dimen_555dp = 0x7f0807c0;
        public static final int dimen_556dp = 0x7f0807c1;
        public static final int dimen_557dp = 0x7f0807c2;
        public static final int dimen_558dp = 0x7f0807c3;
        public static final int dimen_559dp = 0x7f0807c4;
        public static final int dimen_55dp = 0x7f0807c5;
        public static final int dimen_55sp = 0x7f0807c6;
        public static final int dimen_560dp = 0x7f0807c7;
        public static final int dimen_561dp = 0x7f0807c8;
        public static final int dimen_562dp = 0x7f0807c9;
        public static final int dimen_563dp = 0x7f0807ca;
        public static final int dimen_564dp = 0x7f0807cb;
        public static final int dimen_565dp = 0x7f0807cc;
        public static final int dimen_566dp = 0x7f0807cd;
        public static final int dimen_567dp = 0x7f0807ce;
        public static final int dimen_568dp = 0x7f0807cf;
        public static final int dimen_569dp = 0x7f0807d0;
        public static final int dimen_56dp = 0x7f0807d1;
        public static final int dimen_56sp = 0x7f0807d2;
        public static final int dimen_570dp = 0x7f0807d3;
        public static final int dimen_571dp = 0x7f0807d4;
        public static final int dimen_572dp = 0x7f0807d5;
        public static final int dimen_573dp = 0x7f0807d6;
        public static final int dimen_574dp = 0x7f0807d7;
        public static final int dimen_575dp = 0x7f0807d8;
        public static final int dimen_576dp = 0x7f0807d9;
        public static final int dimen_577dp = 0x7f0807da;
        public static final int dimen_578dp = 0x7f0807db;
        public static final int dimen_579dp = 0x7f0807dc;
        public static final int dimen_57dp = 0x7f0807dd;
        public static final int dimen_57sp = 0x7f0807de;
        public static final int dimen_580dp = 0x7f0807df;
        public static final int dimen_581dp = 0x7f0807e0;
        public static final int dimen_582dp = 0x7f0807e1;
        public static final int dimen_583dp = 0x7f0807e2;
        public static final int dimen_584dp = 0x7f0807e3;
        public static final int dimen_585dp = 0x7f0807e4;
        public static final int dimen_586dp = 0x7f0807e5;
        public static final int dimen_587dp = 0x7f0807e6;
        public static final int dimen_588dp = 0x7f0807e7;
        public static final int dimen_589dp = 0x7f0807e8;
        public static final int dimen_58dp = 0x7f080001;
        public static final int dimen_58sp = 0x7f0807e9;
        public static final int dimen_590dp = 0x7f0807ea;
        public static final int dimen_591dp = 0x7f0807eb;
        public static final int dimen_592dp = 0x7f0807ec;
        public static final int dimen_593dp = 0x7f0807ed;
        public static final int dimen_594dp = 0x7f0807ee;
        public static final int dimen_595dp = 0x7f0807ef;
        public static final int dimen_596dp = 0x7f0807f0;
        public static final int dimen_597dp = 0x7f0807f1;
        public static final int dimen_598dp = 0x7f0807f2;
        public static final int dimen_599dp = 0x7f0807f3;
        public static final int dimen_59dp = 0x7f0807f4;
        public static final int dimen_59sp = 0x7f0807f5;
        public static final int dimen_5dp = 0x7f0807f6;
        public static final int dimen_5sp = 0x7f0807f7;
        public static final int dimen_600dp = 0x7f0807f8;
        public static final int dimen_601dp = 0x7f0807f9;
        public static final int dimen_602dp = 0x7f0807fa;
        public static final int dimen_603dp = 0x7f0807fb;
        public static final int dimen_604dp = 0x7f0807fc;
        public static final int dimen_605dp = 0x7f0807fd;
        public static final int dimen_606dp = 0x7f0807fe;
        public static final int dimen_607dp = 0x7f0807ff;
        public static final int dimen_608dp = 0x7f080800;
        public static final int dimen_609dp = 0x7f080801;
        public static final int dimen_60dp = 0x7f080802;
        public static final int dimen_60sp = 0x7f080803;
        public static final int dimen_610dp = 0x7f080804;
        public static final int dimen_611dp = 0x7f080805;
        public static final int dimen_612dp = 0x7f080806;
        public static final int dimen_613dp = 0x7f080807;
        public static final int dimen_614dp = 0x7f080808;
        public static final int dimen_615dp = 0x7f080809;
        public static final int dimen_616dp = 0x7f08080a;
        public static final int dimen_617dp = 0x7f08080b;
        public static final int dimen_618dp = 0x7f08080c;
        public static final int dimen_619dp = 0x7f08080d;
        public static final int dimen_61dp = 0x7f08080e;
        public static final int dimen_61sp = 0x7f08080f;
        public static final int dimen_620dp = 0x7f080810;
        public static final int dimen_621dp = 0x7f080811;
        public static final int dimen_622dp = 0x7f080812;
        public static final int dimen_623dp = 0x7f080813;
        public static final int dimen_624dp = 0x7f080814;
        public static final int dimen_625dp = 0x7f080815;
        public static final int dimen_626dp = 0x7f080816;
        public static final int dimen_627dp = 0x7f080817;
        public static final int dimen_628dp = 0x7f080818;
        public static final int dimen_629dp = 0x7f080819;
        public static final int dimen_62dp = 0x7f08081a;
        public static final int dimen_62sp = 0x7f08081b;
        public static final int dimen_630dp = 0x7f08081c;
        public static final int dimen_631dp = 0x7f08081d;
        public static final int dimen_632dp = 0x7f08081e;
        public static final int dimen_633dp = 0x7f08081f;
        public static final int dimen_634dp = 0x7f080820;
        public static final int dimen_635dp = 0x7f080821;
        public static final int dimen_636dp = 0x7f080822;
        public static final int dimen_637dp = 0x7f080823;
        public static final int dimen_638dp = 0x7f080824;
        public static final int dimen_639dp = 0x7f080825;
        public static final int dimen_63dp = 0x7f080826;
        public static final int dimen_63sp = 0x7f080827;
        public static final int dimen_640dp = 0x7f080828;
        public static final int dimen_641dp = 0x7f080829;
        public static final int dimen_642dp = 0x7f08082a;
        public static final int dimen_643dp = 0x7f08082b;
        public static final int dimen_644dp = 0x7f08082c;
        public static final int dimen_645dp = 0x7f08082d;
        public static final int dimen_646dp = 0x7f08082e;
        public static final int dimen_647dp = 0x7f08082f;
        public static final int dimen_648dp = 0x7f080830;
        public static final int dimen_649dp = 0x7f080831;
        public static final int dimen_64dp = 0x7f080832;
        public static final int dimen_64sp = 0x7f080833;
        public static final int dimen_650dp = 0x7f080834;
        public static final int dimen_651dp = 0x7f080835;
        public static final int dimen_652dp = 0x7f080836;
        public static final int dimen_653dp = 0x7f080837;
        public static final int dimen_654dp = 0x7f080838;
        public static final int dimen_655dp = 0x7f080839;
        public static final int dimen_656dp = 0x7f08083a;
        public static final int dimen_657dp = 0x7f08083b;
        public static final int dimen_658dp = 0x7f08083c;
        public static final int dimen_659dp = 0x7f08083d;
        public static final int dimen_65dp = 0x7f08083e;
        public static final int dimen_65sp = 0x7f08083f;
        public static final int dimen_660dp = 0x7f080840;
        public static final int dimen_661dp = 0x7f080841;
        public static final int dimen_662dp = 0x7f080842;
        public static final int dimen_663dp = 0x7f080843;
        public static final int dimen_664dp = 0x7f080844;
        public static final int dimen_665dp = 0x7f080845;
        public static final int dimen_666dp = 0x7f080846;
        public static final int dimen_667dp = 0x7f080847;
        public static final int dimen_668dp = 0x7f080848;
        public static final int dimen_669dp = 0x7f080849;
        public static final int dimen_66dp = 0x7f08084a;
        public static final int dimen_66sp = 0x7f08084b;
        public static final int dimen_670dp = 0x7f08084c;
        public static final int dimen_671dp = 0x7f08084d;
        public static final int dimen_672dp = 0x7f08084e;
        public static final int dimen_673dp = 0x7f08084f;
        public static final int dimen_674dp = 0x7f080850;
        public static final int dimen_675dp = 0x7f080851;
        public static final int dimen_676dp = 0x7f080852;
        public static final int dimen_677dp = 0x7f080853;
        public static final int dimen_678dp = 0x7f080854;
        public static final int dimen_679dp = 0x7f080855;
        public static final int dimen_67dp = 0x7f080856;
        public static final int dimen_67sp = 0x7f080857;
        public static final int dimen_680dp = 0x7f080858;
        public static final int dimen_681dp = 0x7f080859;
        public static final int dimen_682dp = 0x7f08085a;
        public static final int dimen_683dp = 0x7f08085b;
        public static final int dimen_684dp = 0x7f08085c;
        public static final int dimen_685dp = 0x7f08085d;
        public static final int dimen_686dp = 0x7f08085e;
        public static final int dimen_687dp = 0x7f08085f;
        public static final int dimen_688dp = 0x7f080860;
        public static final int dimen_689dp = 0x7f080861;
        public static final int dimen_68dp = 0x7f080862;
        public static final int dimen_68sp = 0x7f080863;
        public static final int dimen_690dp = 0x7f080864;
        public static final int dimen_691dp = 0x7f080865;
        public static final int dimen_692dp = 0x7f080866;
        public static final int dimen_693dp = 0x7f080867;
        public static final int dimen_694dp = 0x7f080868;
        public static final int dimen_695dp = 0x7f080869;
        public static final int dimen_696dp = 0x7f08086a;
        public static final int dimen_697dp = 0x7f08086b;
        public static final int dimen_698dp = 0x7f08086c;
        public static final int dimen_699dp = 0x7f08086d;
        public static final int dimen_69dp = 0x7f08086e;
        public static final int dimen_69sp = 0x7f08086f;
        public static final int dimen_6_7dp = 0x7f080870;
        public static final int dimen_6dp = 0x7f080871;
        public static final int dimen_6sp = 0x7f080872;
        public static final int dimen_700dp = 0x7f080873;
        public static final int dimen_701dp = 0x7f080874;
        public static final int dimen_702dp = 0x7f080875;
        public static final int dimen_703dp = 0x7f080876;
        public static final int dimen_704dp = 0x7f080877;
        public static final int dimen_705dp = 0x7f080878;
        public static final int dimen_706dp = 0x7f080879;
        public static final int dimen_707dp = 0x7f08087a;
        public static final int dimen_708dp = 0x7f08087b;
        public static final int dimen_709dp = 0x7f08087c;
        public static final int dimen_70dp = 0x7f08087d;
        public static final int dimen_70sp = 0x7f08087e;
        public static final int dimen_710dp = 0x7f08087f;
        public static final int dimen_711dp = 0x7f080880;
        public static final int dimen_712dp = 0x7f080881;
        public static final int dimen_713dp = 0x7f080882;
        public static final int dimen_714dp = 0x7f080883;
        public static final int dimen_715dp = 0x7f080884;
        public static final int dimen_716dp = 0x7f080885;
        public static final int dimen_717dp = 0x7f080886;
        public static final int dimen_718dp = 0x7f080887;
        public static final int dimen_719dp = 0x7f080888;
        public static final int dimen_71dp = 0x7f080889;
        public static final int dimen_71sp = 0x7f08088a;
        public static final int dimen_720dp = 0x7f08088b;
        public static final int dimen_721dp = 0x7f08088c;
        public static final int dimen_722dp = 0x7f08088d;
        public static final int dimen_723dp = 0x7f08088e;
        public static final int dimen_724dp = 0x7f08088f;
        public static final int dimen_725dp = 0x7f080890;
        public static final int dimen_726dp = 0x7f080891;
        public static final int dimen_727dp = 0x7f080892;
        public static final int dimen_728dp = 0x7f080893;
        public static final int dimen_729dp = 0x7f080894;
        public static final int dimen_72dp = 0x7f080895;
        public static final int dimen_72sp = 0x7f080896;
        public static final int dimen_730dp = 0x7f080897;
        public static final int dimen_731dp = 0x7f080898;
        public static final int dimen_732dp = 0x7f080899;
        public static final int dimen_733dp = 0x7f08089a;
        public static final int dimen_734dp = 0x7f08089b;
        public static final int dimen_735dp = 0x7f08089c;
        public static final int dimen_736dp = 0x7f08089d;
        public static final int dimen_737dp = 0x7f08089e;
        public static final int dimen_738dp = 0x7f08089f;
        public static final int dimen_739dp = 0x7f0808a0;
        public static final int dimen_73dp = 0x7f0808a1;
        public static final int dimen_73sp = 0x7f0808a2;
        public static final int dimen_740dp = 0x7f0808a3;
        public static final int dimen_741dp = 0x7f0808a4;
        public static final int dimen_742dp = 0x7f0808a5;
        public static final int dimen_743dp = 0x7f0808a6;
        public static final int dimen_744dp = 0x7f0808a7;
        public static final int dimen_745dp = 0x7f0808a8;
        public static final int dimen_746dp = 0x7f0808a9;
        public static final int dimen_747dp = 0x7f0808aa;
        public static final int dimen_748dp = 0x7f0808ab;
        public static final int dimen_749dp = 0x7f0808ac;
        public static final int dimen_74dp = 0x7f0808ad;
        public static final int dimen_74sp = 0x7f0808ae;
        public static final int dimen_750dp = 0x7f0808af;
        public static final int dimen_751dp = 0x7f0808b0;
        public static final int dimen_752dp = 0x7f0808b1;
        public static final int dimen_753dp = 0x7f0808b2;
        public static final int dimen_754dp = 0x7f0808b3;
        public static final int dimen_755dp = 0x7f0808b4;
        public static final int dimen_756dp = 0x7f0808b5;
        public static final int dimen_757dp = 0x7f0808b6;
        public static final int dimen_758dp = 0x7f0808b7;
        public static final int dimen_759dp = 0x7f0808b8;
        public static final int dimen_75dp = 0x7f0808b9;
        public static final int dimen_75sp = 0x7f0808ba;
        public static final int dimen_760dp = 0x7f0808bb;
        public static final int dimen_761dp = 0x7f0808bc;
        public static final int dimen_762dp = 0x7f0808bd;
        public static final int dimen_763dp = 0x7f0808be;
        public static final int dimen_764dp = 0x7f0808bf;
        public static final int dimen_765dp = 0x7f0808c0;
        public static final int dimen_766dp = 0x7f0808c1;
        public static final int dimen_767dp = 0x7f0808c2;
        public static final int dimen_768dp = 0x7f0808c3;
        public static final int dimen_769dp = 0x7f0808c4;
        public static final int dimen_76dp = 0x7f0808c5;
        public static final int dimen_76sp = 0x7f0808c6;
        public static final int dimen_770dp = 0x7f0808c7;
        public static final int dimen_771dp = 0x7f0808c8;
        public static final int dimen_772dp = 0x7f0808c9;
        public static final int dimen_773dp = 0x7f0808ca;
        public static final int dimen_774dp = 0x7f0808cb;
        public static final int dimen_775dp = 0x7f0808cc;
        public static final int dimen_776dp = 0x7f0808cd;
        public static final int dimen_777dp = 0x7f0808ce;
        public static final int dimen_778dp = 0x7f0808cf;
        public static final int dimen_779dp = 0x7f0808d0;
        public static final int dimen_77dp = 0x7f0808d1;
        public static final int dimen_77sp = 0x7f0808d2;
        public static final int dimen_780dp = 0x7f0808d3;
        public static final int dimen_781dp = 0x7f0808d4;
        public static final int dimen_782dp = 0x7f0808d5;
        public static final int dimen_783dp = 0x7f0808d6;
        public static final int dimen_784dp = 0x7f0808d7;
        public static final int dimen_785dp = 0x7f0808d8;
        public static final int dimen_786dp = 0x7f0808d9;
        public static final int dimen_787dp = 0x7f0808da;
        public static final int dimen_788dp = 0x7f0808db;
        public static final int dimen_789dp = 0x7f0808dc;
        public static final int dimen_78dp = 0x7f0808dd;
        public static final int dimen_78sp = 0x7f0808de;
        public static final int dimen_790dp = 0x7f0808df;
        public static final int dimen_791dp = 0x7f0808e0;
        public static final int dimen_792dp = 0x7f0808e1;
        public static final int dimen_793dp = 0x7f0808e2;
        public static final int dimen_794dp = 0x7f0808e3;
        public static final int dimen_795dp = 0x7f0808e4;
        public static final int dimen_796dp = 0x7f0808e5;
        public static final int dimen_797dp = 0x7f0808e6;
        public static final int dimen_798dp = 0x7f0808e7;
        public static final int dimen_799dp = 0x7f0808e8;
        public static final int dimen_79dp = 0x7f0808e9;
        public static final int dimen_79sp = 0x7f0808ea;
        public static final int dimen_7dp = 0x7f0808eb;
        public static final int dimen_7sp = 0x7f0808ec;
        public static final int dimen_800dp = 0x7f0808ed;
        public static final int dimen_801dp = 0x7f0808ee;
        public static final int dimen_802dp = 0x7f0808ef;
        public static final int dimen_803dp = 0x7f0808f0;
        public static final int dimen_804dp = 0x7f0808f1;
        public static final int dimen_805dp = 0x7f0808f2;
        public static final int dimen_806dp = 0x7f0808f3;
        public static final int dimen_807dp = 0x7f0808f4;
        public static final int dimen_808dp = 0x7f0808f5;
        public static final int dimen_809dp = 0x7f0808f6;
        public static final int dimen_80dp = 0x7f0808f7;
        public static final int dimen_80sp = 0x7f0808f8;
        public static final int dimen_810dp = 0x7f0808f9;
        public static final int dimen_811dp = 0x7f0808fa;
        public static final int dimen_812dp = 0x7f0808fb;
        public static final int dimen_813dp = 0x7f0808fc;
        public static final int dimen_814dp = 0x7f0808fd;
        public static final int dimen_815dp = 0x7f0808fe;
        public static final int dimen_816dp = 0x7f0808ff;
        public static final int dimen_817dp = 0x7f080900;
        public static final int dimen_818dp = 0x7f080901;
        public static final int dimen_819dp = 0x7f080902;
        public static final int dimen_81dp = 0x7f080903;
        public static final int dimen_81sp = 0x7f080904;
        public static final int dimen_820dp = 0x7f080905;
        public static final int dimen_821dp = 0x7f080906;
        public static final int dimen_822dp = 0x7f080907;
        public static final int dimen_823dp = 0x7f080908;
        public static final int dimen_824dp = 0x7f080909;
        public static final int dimen_825dp = 0x7f08090a;
        public static final int dimen_826dp = 0x7f08090b;
        public static final int dimen_827dp = 0x7f08090c;
        public static final int dimen_828dp = 0x7f08090d;
        public static final int dimen_829dp = 0x7f08090e;
        public static final int dimen_82dp = 0x7f08090f;
        public static final int dimen_82sp = 0x7f080910;
        public static final int dimen_830dp = 0x7f080911;
        public static final int dimen_831dp = 0x7f080912;
        public static final int dimen_832dp = 0x7f080913;
        public static final int dimen_833dp = 0x7f080914;
        public static final int dimen_834dp = 0x7f080915;
        public static final int dimen_835dp = 0x7f080916;
        public static final int dimen_836dp = 0x7f080917;
        public static final int dimen_837dp = 0x7f080918;
        public static final int dimen_838dp = 0x7f080919;
        public static final int dimen_839dp = 0x7f08091a;
        public static final int dimen_83dp = 0x7f08091b;
        public static final int dimen_83sp = 0x7f08091c;
        public static final int dimen_840dp = 0x7f08091d;
        public static final int dimen_841dp = 0x7f08091e;
        public static final int dimen_842dp = 0x7f08091f;
        public static final int dimen_843dp = 0x7f080920;
        public static final int dimen_844dp = 0x7f080921;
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
	}
    public static final class color {
        public static final int color_share_global_button_focus = 2131296436;
        public static final int color_share_global_button_normal = 2131296437;
        public static final int detail_top_title_text_color = 2131296472;
        public static final int red = 2131296704;
        public static final int share_privacy_protocol_sel = 2131296760;
        public static final int share_privacy_protocol_unsel = 2131296761;
        public static final int share_uikit_drawable_color_filter = 2131296771;
        public static final int share_uikit_vip_drawable_focus_color_filter = 2131296773;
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
    public static final class drawable {
        public static final int bg_blur = 0x7f020001;
        public static final int loading_global = 0x7f020040;
        public static final int share_bg_focus_home = 0x7f020057;
        public static final int share_uikit_card_header_icon = 0x7f020083;
        public static final int uk_notitle_img_dft_val = 0x7f020088;
        public static final int uk_titlein_img_dft_val = 0x7f020089;
    }
}
