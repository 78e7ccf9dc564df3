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
}
