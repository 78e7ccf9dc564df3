package com.bralazo.wonderland;

public final class R {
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

    }

    public static final class dimen {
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
}
