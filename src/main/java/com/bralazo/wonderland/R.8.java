package com.bralazo.wonderland;

public final class R {

    public static final class color {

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

    }
}
