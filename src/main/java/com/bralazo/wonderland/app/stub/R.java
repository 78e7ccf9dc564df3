package com.bralazo.wonderland.app.stub;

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
        public static final int[] FontFamily =
                {0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006};
        public static final int[] FontFamilyFont =
                {0x7f010007, 0x7f010008, 0x7f010009};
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
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0a0008;
        public static final int Widget_Compat_NotificationActionText = 0x7f0a0009;
        public static final int _0_AppTheme = 0x7f0a0019;
    }

    public static final class string {
        public static final int app_name = 0x7f060002;
        public static final int status_bar_notification_info_overflow = 0x7f060000;
    }

    public static final class layout {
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
        public static final int async = 0x7f0b0022;
        public static final int blocking = 0x7f0b0023;
        public static final int cancel_action = 0x7f0b00cb;
        public static final int chronometer = 0x7f0b00d3;
        public static final int end_padder = 0x7f0b00da;
        public static final int forever = 0x7f0b0024;
        public static final int icon = 0x7f0b00d5;
        public static final int icon_group = 0x7f0b00d9;
        public static final int info = 0x7f0b00d4;
        public static final int italic = 0x7f0b0025;
        public static final int line1 = 0x7f0b0010;
        public static final int line3 = 0x7f0b0011;
        public static final int media_actions = 0x7f0b00cd;
        public static final int normal = 0x7f0b0026;
        public static final int notification_background = 0x7f0b00d7;
        public static final int notification_main_column = 0x7f0b00d0;
        public static final int notification_main_column_container = 0x7f0b00cf;
        public static final int right_icon = 0x7f0b00d6;
        public static final int right_side = 0x7f0b00d1;
        public static final int status_bar_latest_event_content = 0x7f0b00cc;
        public static final int text = 0x7f0b001a;
        public static final int text2 = 0x7f0b001b;
        public static final int time = 0x7f0b00d2;
        public static final int title = 0x7f0b001c;
    }

    public static final class drawable {
        public static final int launcher = 0x7f02003f;
        public static final int notification_action_background = 0x7f020046;
        public static final int notification_bg = 0x7f020047;
        public static final int notification_bg_low = 0x7f020048;
        public static final int notification_bg_low_normal = 0x7f020049;
        public static final int notification_bg_low_pressed = 0x7f02004a;
        public static final int notification_bg_normal = 0x7f02004b;
        public static final int notification_bg_normal_pressed = 0x7f02004c;
        public static final int notification_icon_background = 0x7f02004d;
        public static final int notification_template_icon_bg = 0x7f020093;
        public static final int notification_template_icon_low_bg = 0x7f020094;
        public static final int notification_tile_bg = 0x7f02004e;
        public static final int notify_panel_notification_icon_bg = 0x7f02004f;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f0809e9;
        public static final int compat_button_inset_vertical_material = 0x7f0809ea;
        public static final int compat_button_padding_horizontal_material = 0x7f0809eb;
        public static final int compat_button_padding_vertical_material = 0x7f0809ec;
        public static final int compat_control_corner_material = 0x7f0809ed;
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
        public static final int notification_action_color_filter = 0x7f090000;
        public static final int notification_icon_bg_color = 0x7f090197;
        public static final int notification_material_background_media_default_color = 0x7f090198;
        public static final int primary_text_default_material_dark = 0x7f0901b4;
        public static final int ripple_material_light = 0x7f0901c2;
        public static final int secondary_text_default_material_dark = 0x7f0901d9;
        public static final int secondary_text_default_material_light = 0x7f0901da;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f070000;
    }

    public static final class attr {
        public static final int font = 0x7f010008;
        public static final int fontProviderAuthority = 0x7f010001;
        public static final int fontProviderCerts = 0x7f010004;
        public static final int fontProviderFetchStrategy = 0x7f010005;
        public static final int fontProviderFetchTimeout = 0x7f010006;
        public static final int fontProviderPackage = 0x7f010002;
        public static final int fontProviderQuery = 0x7f010003;
        public static final int fontStyle = 0x7f010007;
        public static final int fontWeight = 0x7f010009;
    }

    public static final class anim {
        public static final int _0_share_page_exit = 0x7f040000;
    }
}
