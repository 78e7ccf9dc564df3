package com.norlelor.playercore;

public final class R {

    // Resource ids are resolved by name at runtime through findResourceId.
    public static final class Dimen {
        public static final int dimen9sp = findResourceId(getResourceClass("dimen"), "dimen_9sp");
        public static final int dimen8sp = findResourceId(getResourceClass("dimen"), "dimen_8sp");
        public static final int dimen90sp = findResourceId(getResourceClass("dimen"), "dimen_90sp");
        public static final int dimen91sp = findResourceId(getResourceClass("dimen"), "dimen_91sp");
        public static final int dimen92sp = findResourceId(getResourceClass("dimen"), "dimen_92sp");
        public static final int dimen93sp = findResourceId(getResourceClass("dimen"), "dimen_93sp");
        public static final int dimen94sp = findResourceId(getResourceClass("dimen"), "dimen_94sp");
        public static final int dimen95sp = findResourceId(getResourceClass("dimen"), "dimen_95sp");
        public static final int dimen96sp = findResourceId(getResourceClass("dimen"), "dimen_96sp");
        public static final int dimen97sp = findResourceId(getResourceClass("dimen"), "dimen_97sp");
        public static final int dimen98sp = findResourceId(getResourceClass("dimen"), "dimen_98sp");

        public static final int dimen99sp = findResourceId(getResourceClass("dimen"), "dimen_99sp");

        public static final int episodeItemLine1Width = findResourceId(getResourceClass("dimen"),
                "episode_item_line1_width");

        public static final int episodeItemLine1Width2 = findResourceId(getResourceClass("dimen"),
                "episode_item_line1_width2");

        public static final int episodeItemLine2Width = findResourceId(getResourceClass("dimen"),
                "episode_item_line2_width");

        public static final int episodeItemMarginleft = findResourceId(getResourceClass("dimen"),
                "episode_item_marginleft");
        public static final int episodeItemHeight = findResourceId(getResourceClass("dimen"),
                "episode_item_height");
        public static final int episodeSecondLineMargintop = findResourceId(getResourceClass("dimen"),
                "episode_second_line_margintop");
        public static final int albumBottomMarginright = findResourceId(getResourceClass("dimen"),
                "album_bottom_marginright");
        public static final int dimen9dp = findResourceId(getResourceClass("dimen"), "dimen_9dp");
        public static final int dimen8dp = findResourceId(getResourceClass("dimen"), "dimen_8dp");
        public static final int dimenH018dp = findResourceId(getResourceClass("dimen"), "dimen_h018dp");
        public static final int dimenH030dp = findResourceId(getResourceClass("dimen"), "dimen_h030dp");
        public static final int dimenH062dp = findResourceId(getResourceClass("dimen"), "dimen_h062dp");
        public static final int dimenH045dp = findResourceId(getResourceClass("dimen"), "dimen_h045dp");
        public static final int dimen92dp = findResourceId(getResourceClass("dimen"), "dimen_92dp");
        public static final int dimen93dp = findResourceId(getResourceClass("dimen"), "dimen_93dp");
        public static final int dimen95dp = findResourceId(getResourceClass("dimen"), "dimen_95dp");
        public static final int dimen98dp = findResourceId(getResourceClass("dimen"), "dimen_98dp");
        public static final int dimenH240dp = findResourceId(getResourceClass("dimen"), "dimen_h240dp");
        public static final int dimen97dp = findResourceId(getResourceClass("dimen"), "dimen_97dp");
        public static final int dimen99dp = findResourceId(getResourceClass("dimen"), "dimen_99dp");
        public static final int dimen91dp = findResourceId(getResourceClass("dimen"), "dimen_91dp");
        public static final int domySeekbarMarginTop = findResourceId(getResourceClass("dimen"),
                "domy_seekbar_margin_top");
        public static final int dimen94dp = findResourceId(getResourceClass("dimen"), "dimen_94dp");
        public static final int dimen90dp = findResourceId(getResourceClass("dimen"), "dimen_90dp");
        public static final int dimen96dp = findResourceId(getResourceClass("dimen"), "dimen_96dp");
        public static final int dimenH300dp = findResourceId(getResourceClass("dimen"), "dimen_h300dp");
        public static final int dimenH30dp = findResourceId(getResourceClass("dimen"), "dimen_h30dp");
        public static final int dimenH70dp = findResourceId(getResourceClass("dimen"), "dimen_h70dp");
        public static final int homepageViewpagerLayoutMarginTop = findResourceId(getResourceClass("dimen"),
                "homepage_viewpager_layout_marginTop");

        public static final int exceptionDialogWidth = findResourceId(getResourceClass("dimen"),
                "exception_dialog_width");

        public static final int exceptionDialogHeight = findResourceId(getResourceClass("dimen"),
                "exception_dialog_height");

        public static final int exceptionDialogLine2Height = findResourceId(getResourceClass("dimen"),
                "exception_dialog_line2_height");
        public static final int exceptionDialogMsg1TextFontSize = findResourceId(getResourceClass("dimen"),
                "exception_dialog_msg1_text_font_size");
        public static final int exceptionDialogMsg2TextFontSize = findResourceId(getResourceClass("dimen"),
                "exception_dialog_msg2_text_font_size");
        public static final int exceptionDialogLinespace = findResourceId(getResourceClass("dimen"),
                "exception_dialog_linespace");

        public static final int dimen900dp = findResourceId(getResourceClass("dimen"), "dimen_900dp");
        public static final int dimen89dp = findResourceId(getResourceClass("dimen"), "dimen_89dp");

        public static final int dimen89sp = findResourceId(getResourceClass("dimen"), "dimen_89sp");
        public static final int dimen901dp = findResourceId(getResourceClass("dimen"), "dimen_901dp");

        public static final int dimen902dp = findResourceId(getResourceClass("dimen"), "dimen_902dp");
        public static final int dimen906dp = findResourceId(getResourceClass("dimen"), "dimen_906dp");

        public static final int dimen907dp = findResourceId(getResourceClass("dimen"), "dimen_907dp");
        public static final int dimen905dp = findResourceId(getResourceClass("dimen"), "dimen_905dp");

        public static final int dimen908dp = findResourceId(getResourceClass("dimen"), "dimen_908dp");
        public static final int dimen903dp = findResourceId(getResourceClass("dimen"), "dimen_903dp");
        public static final int dimen904dp = findResourceId(getResourceClass("dimen"), "dimen_904dp");
        public static final int dimen911dp = findResourceId(getResourceClass("dimen"), "dimen_911dp");
        public static final int dimen912dp = findResourceId(getResourceClass("dimen"), "dimen_912dp");
        public static final int dimen913dp = findResourceId(getResourceClass("dimen"), "dimen_913dp");
        public static final int dimen914dp = findResourceId(getResourceClass("dimen"), "dimen_914dp");
        public static final int dimen915dp = findResourceId(getResourceClass("dimen"), "dimen_915dp");
        public static final int dimen916dp = findResourceId(getResourceClass("dimen"), "dimen_916dp");
        public static final int dimen917dp = findResourceId(getResourceClass("dimen"), "dimen_917dp");
        public static final int dimen918dp = findResourceId(getResourceClass("dimen"), "dimen_918dp");
        public static final int dimen919dp = findResourceId(getResourceClass("dimen"), "dimen_919dp");
        public static final int dimen909dp = findResourceId(getResourceClass("dimen"), "dimen_909dp");
        public static final int dimen910dp = findResourceId(getResourceClass("dimen"), "dimen_910dp");
        public static final int dimen920dp = findResourceId(getResourceClass("dimen"), "dimen_920dp");
        public static final int dimen921dp = findResourceId(getResourceClass("dimen"), "dimen_921dp");
        public static final int dimen922dp = findResourceId(getResourceClass("dimen"), "dimen_922dp");
        public static final int dimen923dp = findResourceId(getResourceClass("dimen"), "dimen_923dp");
        public static final int dimen924dp = findResourceId(getResourceClass("dimen"), "dimen_924dp");
        public static final int dimen925dp = findResourceId(getResourceClass("dimen"), "dimen_925dp");

        public static final int dimen949dp = findResourceId(getResourceClass("dimen"), "dimen_949dp");

        public static final int dimen926dp = findResourceId(getResourceClass("dimen"), "dimen_926dp");
        public static final int dimen930dp = findResourceId(getResourceClass("dimen"), "dimen_930dp");

        public static final int dimen947dp = findResourceId(getResourceClass("dimen"), "dimen_947dp");
        public static final int dimen927dp = findResourceId(getResourceClass("dimen"), "dimen_927dp");
        public static final int dimen931dp = findResourceId(getResourceClass("dimen"), "dimen_931dp");
        public static final int dimen928dp = findResourceId(getResourceClass("dimen"), "dimen_928dp");
        public static final int dimen929dp = findResourceId(getResourceClass("dimen"), "dimen_929dp");
        public static final int dimen933dp = findResourceId(getResourceClass("dimen"), "dimen_933dp");
        public static final int dimen935dp = findResourceId(getResourceClass("dimen"), "dimen_935dp");

        public static final int dimen936dp = findResourceId(getResourceClass("dimen"), "dimen_936dp");
        public static final int dimen932dp = findResourceId(getResourceClass("dimen"), "dimen_932dp");
        public static final int dimen934dp = findResourceId(getResourceClass("dimen"), "dimen_934dp");
        public static final int dimen937dp = findResourceId(getResourceClass("dimen"), "dimen_937dp");
        public static final int dimen941dp = findResourceId(getResourceClass("dimen"), "dimen_941dp");

        public static final int dimen948dp = findResourceId(getResourceClass("dimen"), "dimen_948dp");
        public static final int dimen943dp = findResourceId(getResourceClass("dimen"), "dimen_943dp");
        public static final int dimen946dp = findResourceId(getResourceClass("dimen"), "dimen_946dp");
        public static final int dimen938dp = findResourceId(getResourceClass("dimen"), "dimen_938dp");
        public static final int dimen939dp = findResourceId(getResourceClass("dimen"), "dimen_939dp");
        public static final int dimen945dp = findResourceId(getResourceClass("dimen"), "dimen_945dp");
        public static final int dimen942dp = findResourceId(getResourceClass("dimen"), "dimen_942dp");
        public static final int dimen944dp = findResourceId(getResourceClass("dimen"), "dimen_944dp");
        public static final int dimen940dp = findResourceId(getResourceClass("dimen"), "dimen_940dp");
        public static final int dimen896dp = findResourceId(getResourceClass("dimen"), "dimen_896dp");
        public static final int dimen897dp = findResourceId(getResourceClass("dimen"), "dimen_897dp");
        public static final int dimen898dp = findResourceId(getResourceClass("dimen"), "dimen_898dp");
        public static final int dimen899dp = findResourceId(getResourceClass("dimen"), "dimen_899dp");
        public static final int jumptipTopmargin = findResourceId(getResourceClass("dimen"), "jumptip_topmargin");
        public static final int jumptipRightmargin = findResourceId(getResourceClass("dimen"),
                "jumptip_rightmargin");
        public static final int jumptipWidth = findResourceId(getResourceClass("dimen"), "jumptip_width");
        public static final int jumptipHeight = findResourceId(getResourceClass("dimen"), "jumptip_height");
        public static final int jumptipTxtTopmargin = findResourceId(getResourceClass("dimen"),
                "jumptip_txt_topmargin");
        public static final int jumptipTxtsize = findResourceId(getResourceClass("dimen"), "jumptip_txtsize");

        public static final int guessMargin = findResourceId(getResourceClass("dimen"), "guess_margin");
        public static final int guessTextMargin = findResourceId(getResourceClass("dimen"), "guess_text_margin");
        public static final int dimen952dp = findResourceId(getResourceClass("dimen"), "dimen_952dp");
        public static final int dimen951dp = findResourceId(getResourceClass("dimen"), "dimen_951dp");
        public static final int dimen953dp = findResourceId(getResourceClass("dimen"), "dimen_953dp");
        public static final int dimen954dp = findResourceId(getResourceClass("dimen"), "dimen_954dp");
        public static final int dimen957dp = findResourceId(getResourceClass("dimen"), "dimen_957dp");
        public static final int dimen958dp = findResourceId(getResourceClass("dimen"), "dimen_958dp");
        public static final int dimen955dp = findResourceId(getResourceClass("dimen"), "dimen_955dp");
        public static final int dimen956dp = findResourceId(getResourceClass("dimen"), "dimen_956dp");
        public static final int dimen950dp = findResourceId(getResourceClass("dimen"), "dimen_950dp");
        public static final int dimen959dp = findResourceId(getResourceClass("dimen"), "dimen_959dp");
        public static final int dimen960dp = findResourceId(getResourceClass("dimen"), "dimen_960dp");
        public static final int dimen961dp = findResourceId(getResourceClass("dimen"), "dimen_961dp");
        public static final int dimen962dp = findResourceId(getResourceClass("dimen"), "dimen_962dp");
        public static final int dimen963dp = findResourceId(getResourceClass("dimen"), "dimen_963dp");
        public static final int dimen964dp = findResourceId(getResourceClass("dimen"), "dimen_964dp");
        public static final int dimen965dp = findResourceId(getResourceClass("dimen"), "dimen_965dp");
        public static final int dimen966dp = findResourceId(getResourceClass("dimen"), "dimen_966dp");
        public static final int dimen967dp = findResourceId(getResourceClass("dimen"), "dimen_967dp");
        public static final int dimen968dp = findResourceId(getResourceClass("dimen"), "dimen_968dp");
        public static final int dimen969dp = findResourceId(getResourceClass("dimen"), "dimen_969dp");
        public static final int dimen970dp = findResourceId(getResourceClass("dimen"), "dimen_970dp");
        public static final int dimen971dp = findResourceId(getResourceClass("dimen"), "dimen_971dp");
        public static final int dimen972dp = findResourceId(getResourceClass("dimen"), "dimen_972dp");
        public static final int dimen973dp = findResourceId(getResourceClass("dimen"), "dimen_973dp");
        public static final int dimen974dp = findResourceId(getResourceClass("dimen"), "dimen_974dp");
        public static final int dimen975dp = findResourceId(getResourceClass("dimen"), "dimen_975dp");
        public static final int dimen976dp = findResourceId(getResourceClass("dimen"), "dimen_976dp");
        public static final int dimen977dp = findResourceId(getResourceClass("dimen"), "dimen_977dp");
        public static final int dimen978dp = findResourceId(getResourceClass("dimen"), "dimen_978dp");
        public static final int dimen979dp = findResourceId(getResourceClass("dimen"), "dimen_979dp");
        public static final int dimen987dp = findResourceId(getResourceClass("dimen"), "dimen_987dp");

        public static final int downloadAppMsgTextFontSize = findResourceId(getResourceClass("dimen"),
                "download_app_msg_text_font_size");
        public static final int downloadRingWith = findResourceId(getResourceClass("dimen"),
                "download_ring_with");
        public static final int downloadWaitingWidth = findResourceId(getResourceClass("dimen"),
                "download_waiting_width");

        public static final int downloadWaitingHeight = findResourceId(getResourceClass("dimen"),
                "download_waiting_height");
        public static final int downloadPausedWidth = findResourceId(getResourceClass("dimen"),
                "download_paused_width");

        public static final int downloadPausedHeight = findResourceId(getResourceClass("dimen"),
                "download_paused_height");
        public static final int downloadExceptionWidth = findResourceId(getResourceClass("dimen"),
                "download_exception_width");
        public static final int downloadExceptionHeight = findResourceId(getResourceClass("dimen"),
                "download_exception_height");
        public static final int downloadPointerWidth = findResourceId(getResourceClass("dimen"),
                "download_pointer_width");
        public static final int downloadPointerHeight = findResourceId(getResourceClass("dimen"),
                "download_pointer_height");
        /*--------------------loading动画---------------------------------------*/
        public static final int loadingAnimWidth = findResourceId(getResourceClass("dimen"), "loading_anim_width");

        public static final int loadingAnimHeight = findResourceId(getResourceClass("dimen"),
                "loading_anim_height");

        public static final int loadingAnimMargintop = findResourceId(getResourceClass("dimen"),
                "loading_anim_margintop");

        public static final int loadingMarginTop = findResourceId(getResourceClass("dimen"), "loading_marginTop");

        public static final int loadingDeriveWidth = findResourceId(getResourceClass("dimen"),
                "loading_derive_width");

        public static final int loadingDeriveHeight = findResourceId(getResourceClass("dimen"),
                "loading_derive_height");

        public static final int loadingDeriveMarginTop = findResourceId(getResourceClass("dimen"),
                "loading_derive_margin_top");

        public static final int loadingLogoWidth = findResourceId(getResourceClass("dimen"), "loading_logo_width");

        public static final int loadingLogoHeight = findResourceId(getResourceClass("dimen"),
                "loading_logo_height");

        public static final int loadingLogoMarginleft = findResourceId(getResourceClass("dimen"),
                "loading_logo_marginleft");

        public static final int loadingTitleimageWidth = findResourceId(getResourceClass("dimen"),
                "loading_titleimage_width");
        public static final int loadingSpeedTxtSize = findResourceId(getResourceClass("dimen"),
                "loading_speed_txt_size");

        public static final int loadingSpeedTxtMargintop = findResourceId(getResourceClass("dimen"),
                "loading_speed_txt_margintop");

        public static final int loadingTxtNameMarginLeftAndRight = findResourceId(getResourceClass("dimen"),
                "loading_txt_name_margin_left_and_right");

        /******************************直播倒计时开始*********************************/
        public static final int liveCountdownViewItemHeight = findResourceId(getResourceClass("dimen"),
                "live_countdown_view_item_height");
        public static final int liveCountdownViewItemWidth = findResourceId(getResourceClass("dimen"),
                "live_countdown_view_item_width");
        public static final int liveCountdownViewWidth = findResourceId(getResourceClass("dimen"),
                "live_countdown_view_width");
        public static final int liveTimeUnitTextSize = findResourceId(getResourceClass("dimen"),
                "live_time_unit_text_size");
        public static final int liveTimeDecTextSize = findResourceId(getResourceClass("dimen"),
                "live_time_dec_text_size");
        public static final int liveTimeUnitMarginTop = findResourceId(getResourceClass("dimen"),
                "live_time_unit_margin_top");
        public static final int liveTimeSplitImgWidth = findResourceId(getResourceClass("dimen"),
                "live_time_split_img_width");

        /******************************直播倒计时结束*********************************/
        public static final int dimen998dp = findResourceId(getResourceClass("dimen"), "dimen_998dp");
        public static final int dimen988dp = findResourceId(getResourceClass("dimen"), "dimen_988dp");
        public static final int dimen989dp = findResourceId(getResourceClass("dimen"), "dimen_989dp");
        public static final int dimen980dp = findResourceId(getResourceClass("dimen"), "dimen_980dp");
        public static final int dimen981dp = findResourceId(getResourceClass("dimen"), "dimen_981dp");
        public static final int dimen982dp = findResourceId(getResourceClass("dimen"), "dimen_982dp");
        public static final int dimen983dp = findResourceId(getResourceClass("dimen"), "dimen_983dp");
        public static final int dimen984dp = findResourceId(getResourceClass("dimen"), "dimen_984dp");
        public static final int dimen985dp = findResourceId(getResourceClass("dimen"), "dimen_985dp");
        public static final int dimen986dp = findResourceId(getResourceClass("dimen"), "dimen_986dp");
        public static final int dimen997dp = findResourceId(getResourceClass("dimen"), "dimen_997dp");
        public static final int dimen990dp = findResourceId(getResourceClass("dimen"), "dimen_990dp");
        public static final int dimen991dp = findResourceId(getResourceClass("dimen"), "dimen_991dp");
        public static final int dimen992dp = findResourceId(getResourceClass("dimen"), "dimen_992dp");
        public static final int dimen993dp = findResourceId(getResourceClass("dimen"), "dimen_993dp");
        public static final int dimen994dp = findResourceId(getResourceClass("dimen"), "dimen_994dp");
        public static final int dimen995dp = findResourceId(getResourceClass("dimen"), "dimen_995dp");
        public static final int dimen996dp = findResourceId(getResourceClass("dimen"), "dimen_996dp");
        public static final int dimen999dp = findResourceId(getResourceClass("dimen"), "dimen_999dp");
        public static final int domyEpsoideBtnHeight = findResourceId(getResourceClass("dimen"),
                "domy_epsoide_btn_height");

        public static final int mainPageLongEdgeLength = findResourceId(getResourceClass("dimen"),
                "main_page_long_edge_length");
        public static final int mainPageShortEdgeLength = findResourceId(getResourceClass("dimen"),
                "main_page_short_edge_length");
        public static final int mainPageRecommendItemTextSize = findResourceId(getResourceClass("dimen"),
                "main_page_recommend_item_text_size");
        public static final int mainPageShadingOffset = findResourceId(getResourceClass("dimen"),
                "main_page_shading_offset");

        /**************历史收藏界面排版*************/
        public static final int historyAndFavoriteAlbumMarginleft = findResourceId(getResourceClass("dimen"),
                "history_and_favorite_album_marginleft");
        public static final int historyAndFavoriteAlbumMargintop = findResourceId(getResourceClass("dimen"),
                "history_and_favorite_album_margintop");

        /*****************favorite开始*************/
        public static final int favorMenuButtonHeightWidth = findResourceId(getResourceClass("dimen"),
                "favor_menu_button_height_width");
        public static final int favoriteNoresultTextViewMargin = findResourceId(getResourceClass("dimen"),
                "favorite_noresult_textView_margin");

        /*****************favorite结束*************/

        /*****************history开始*************/
        public static final int historyHorizontalDescPadding = findResourceId(getResourceClass("dimen"),
                "history_horizontal_desc_padding");
        public static final int historyHorizontalDescPaddingBottom = findResourceId(getResourceClass("dimen"),
                "history_horizontal_desc_padding_bottom");
        /*****************history结束*************/

        /*********水平图片列表(横着滚动)*************/
        public static final int horizontalAlbumTitle1Fontsize = findResourceId(getResourceClass("dimen"),
                "horizontal_album_title1_fontsize");

        public static final int horizontalAlbumTitle2Fontsize = findResourceId(getResourceClass("dimen"),
                "horizontal_album_title2_fontsize");

        public static final int horizontalAlbumTitle3Fontsize = findResourceId(getResourceClass("dimen"),
                "horizontal_album_title3_fontsize");
        /*********水平图片列表结束*************/

        public static final int hompageTextSize = findResourceId(getResourceClass("dimen"), "hompage_text_size");

        public static final int guessYouLikeTextMarginLeft = findResourceId(getResourceClass("dimen"),
                "guess_you_like_text_margin_left");
        public static final int guessYouLikeText1MarginLeft = findResourceId(getResourceClass("dimen"),
                "guess_you_like_text1_margin_left");
        public static final int guessYouLikeTextMarginBottom = findResourceId(getResourceClass("dimen"),
                "guess_you_like_text_margin_bottom");
        public static final int guessYouLikeText1MarginBottom = findResourceId(getResourceClass("dimen"),
                "guess_you_like_text1_margin_bottom");
        public static final int guessYouLikeMarginLeft = findResourceId(getResourceClass("dimen"),
                "guess_you_like_margin_left");
        public static final int guessYouLikeMarginTop = findResourceId(getResourceClass("dimen"),
                "guess_you_like_margin_top");

        public static final int guessYouLikeMarginRight = findResourceId(getResourceClass("dimen"),
                "guess_you_like_margin_right");
        public static final int guessYouLikeMarginHorizontalRight = findResourceId(getResourceClass("dimen"),
                "guess_you_like_margin_horizontal_right");
        public static final int guessYouLikeMarginHorizontalLeft = findResourceId(getResourceClass("dimen"),
                "guess_you_like_margin_horizontal_left");
        public static final int guessYouLikeMarginHorizontalTop = findResourceId(getResourceClass("dimen"),
                "guess_you_like_margin_horizontal_top");
        public static final int guessYouLikeWidgetWidth = findResourceId(getResourceClass("dimen"),
                "guess_you_like_widget_width");
        public static final int guessYouLikeHorizontalHeight = findResourceId(getResourceClass("dimen"),
                "guess_you_like_horizontal_height");
        /***************猜你喜欢结束*****************/

        /*************专辑从信息显示widget的margin开始************************/
        public static final int episodeWidgetHeight = findResourceId(getResourceClass("dimen"),
                "episode_widget_height");
        public static final int episodeWidgetWidth = findResourceId(getResourceClass("dimen"),
                "episode_widget_width");
        public static final int episodeWidgetMarginleft = findResourceId(getResourceClass("dimen"),
                "episode_widget_marginleft");
        public static final int episodeWidgetTextMarginleft = findResourceId(getResourceClass("dimen"),
                "episode_widget_text_marginleft");
        public static final int episodeWidgetMargintop = findResourceId(getResourceClass("dimen"),
                "episode_widget_margintop");

        /*************专辑从信息显示widget的margin结束************************/

        public static final int hotwordMargintop = findResourceId(getResourceClass("dimen"), "hotword_margintop");
        public static final int hotwordMarginbottom = findResourceId(getResourceClass("dimen"),
                "hotword_marginbottom");
        public static final int hotwordFrameHeight = findResourceId(getResourceClass("dimen"),
                "hotword_frame_height");
        public static final int hotwordFrameWidth = findResourceId(getResourceClass("dimen"),
                "hotword_frame_width");
        public static final int hotwordItemWidth = findResourceId(getResourceClass("dimen"), "hotword_item_width");
        public static final int hotwordTextFontSize = findResourceId(getResourceClass("dimen"),
                "hotword_text_font_size");
        public static final int guessYouLikeWidgetMarginLeft = findResourceId(getResourceClass("dimen"),
                "guess_you_like_widget_margin_left");
        public static final int guessYouLikeWidgetMarginTop = findResourceId(getResourceClass("dimen"),
                "guess_you_like_widget_margin_top");

        public static final int keyboardKeyWidth = findResourceId(getResourceClass("dimen"), "keyboard_key_width");
        public static final int keyboardKeyHeight = findResourceId(getResourceClass("dimen"),
                "keyboard_key_height");
        public static final int keyboardLongKeyWidth = findResourceId(getResourceClass("dimen"),
                "keyboard_long_key_width");
        public static final int keyboardMidKeyWidth = findResourceId(getResourceClass("dimen"),
                "keyboard_mid_key_width");
        public static final int keybardCharTextFontSize = findResourceId(getResourceClass("dimen"),
                "keybard_char_text_font_size");
        public static final int halfScreenWidth = findResourceId(getResourceClass("dimen"), "half_screen_width");

        public static final int litchiLoadingTitleimageWidth = findResourceId(getResourceClass("dimen"),
                "litchi_loading_titleimage_width");
        public static final int litchiLoadingTitleimageHeight = findResourceId(getResourceClass("dimen"),
                "litchi_loading_titleimage_height");
        public static final int litchiLoadingAnimWidth = findResourceId(getResourceClass("dimen"),
                "litchi_loading_anim_width");
        public static final int litchiLoadingAnimHeight = findResourceId(getResourceClass("dimen"),
                "litchi_loading_anim_height");
        public static final int enjoyCountdownSize = findResourceId(getResourceClass("dimen"),
                "enjoy_countdown_size");
        public static final int enjoyRightmargin = findResourceId(getResourceClass("dimen"), "enjoy_rightmargin");
        public static final int enjoyTopmargin = findResourceId(getResourceClass("dimen"), "enjoy_topmargin");
        public static final int enjoyTextSize = findResourceId(getResourceClass("dimen"), "enjoy_text_size");

        public static final int liveTagMarginTop = findResourceId(getResourceClass("dimen"),
                "live_tag_margin_top");
        public static final int liveTagMarginRight = findResourceId(getResourceClass("dimen"),
                "live_tag_margin_right");

        public static final int liveTagWidth = findResourceId(getResourceClass("dimen"), "live_tag_width");
        public static final int liveTagHeight = findResourceId(getResourceClass("dimen"), "live_tag_height");

        public static final int liveTagTextSize = findResourceId(getResourceClass("dimen"), "live_tag_text_size");

        public static final int liveTitleTextSize = findResourceId(getResourceClass("dimen"),
                "live_title_text_size");

        public static final int liveTitleMarginBottom = findResourceId(getResourceClass("dimen"),
                "live_title_margin_bottom");
    }

}
