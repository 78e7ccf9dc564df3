package com.norlelor.playercore;

import java.util.HashMap;
import java.util.Map;

public final class R
{
  private static Map<String, Class<?>> classesByName = new HashMap();
  
  // Maps each nested resource class of the player's R (e.g. "string", "dimen") by its simple name
  static
  {
    try
    {
      Class[] nestedClasses = Class.forName("com.norlelor.video.app.player.R").getClasses();
      int i = nestedClasses.length;
      int j = 0;
      while (j < i)
      {
        Class nestedClass = nestedClasses[j];
        classesByName.put(nestedClass.getName().split("\\$")[1], nestedClass);
        j++;
      }
    }
    catch (ClassNotFoundException exception)
    {
      exception.printStackTrace();
    }
  }
  
  // Reads the static int field with the given name, or 0 if it cannot be read
  private static int findResourceId(Class<?> resourceClass, String fieldName)
  {
    int i = 0;
    try
    {
      int j = resourceClass.getField(fieldName).getInt(resourceClass);
      i = j;
    }
    catch (NullPointerException exception)
    {
      exception.printStackTrace();
    }
    catch (IllegalAccessException exception)
    {
      exception.printStackTrace();
    }
    catch (IllegalArgumentException exception)
    {
      exception.printStackTrace();
    }
    catch (NoSuchFieldException exception)
    {
      exception.printStackTrace();
    }
    return i;
  }
  
  public static final class StringRes2
  {
    public static final int adOk = R.findResourceId(R.classesByName.get("string"), "ad_ok");
    public static final int adTagText = R.findResourceId(R.classesByName.get("string"), "ad_tag_text");
    public static final int an = R.findResourceId(R.classesByName.get("string"), "an");
    public static final int appName = R.findResourceId(R.classesByName.get("string"), "app_name");
    public static final int carouselFakeAllchannelTag = R.findResourceId(R.classesByName.get("string"), "carousel_fake_allchannel_tag");
    public static final int clickThrough = R.findResourceId(R.classesByName.get("string"), "click_through");
    public static final int countdownTipText = R.findResourceId(R.classesByName.get("string"), "countdown_tip_text");
    public static final int downKeyHighlightTip = R.findResourceId(R.classesByName.get("string"), "down_key_highlight_tip");
    public static final int hideAd = R.findResourceId(R.classesByName.get("string"), "hide_ad");
    public static final int jian = R.findResourceId(R.classesByName.get("string"), "jian");
    public static final int jie = R.findResourceId(R.classesByName.get("string"), "jie");
    public static final int jumpAd = R.findResourceId(R.classesByName.get("string"), "jump_ad");
    public static final int jumpAdUp = R.findResourceId(R.classesByName.get("string"), "jump_ad_up");
    public static final int leftBracket = R.findResourceId(R.classesByName.get("string"), "left_bracket");
    public static final int liao = R.findResourceId(R.classesByName.get("string"), "liao");
    public static final int loadingError = R.findResourceId(R.classesByName.get("string"), "loading_error");
    public static final int loadingQuestionnaireError = R.findResourceId(R.classesByName.get("string"), "loading_questionnaire_error");
    public static final int loadingTxt = R.findResourceId(R.classesByName.get("string"), "loading_txt");
    public static final int menuKey = R.findResourceId(R.classesByName.get("string"), "menu_key");
    public static final int multiAdTextDesc = R.findResourceId(R.classesByName.get("string"), "multi_ad_text_desc");
    public static final int qing = R.findResourceId(R.classesByName.get("string"), "qing");
    public static final int resDimen = R.findResourceId(R.classesByName.get("string"), "res_dimen");
    public static final int rightBracket = R.findResourceId(R.classesByName.get("string"), "right_bracket");
    public static final int rightLeftKey = R.findResourceId(R.classesByName.get("string"), "right_left_key");
    public static final int surprise = R.findResourceId(R.classesByName.get("string"), "surprise");
    public static final int tennisPurchaseGuide = R.findResourceId(R.classesByName.get("string"), "tennis_purchase_guide");
    public static final int xia = R.findResourceId(R.classesByName.get("string"), "xia");
    public static final int xiang = R.findResourceId(R.classesByName.get("string"), "xiang");
    public static final int you = R.findResourceId(R.classesByName.get("string"), "you");
  }
  
  public static final class DrawableRes2
  {
    public static final int adClickRight = R.findResourceId(R.classesByName.get("drawable"), "ad_click_right");
    public static final int adCloseButton = R.findResourceId(R.classesByName.get("drawable"), "ad_close_button");
    public static final int adQrLine = R.findResourceId(R.classesByName.get("drawable"), "ad_qr_line");
    public static final int adTimmingBg = R.findResourceId(R.classesByName.get("drawable"), "ad_timming_bg");
    public static final int bgPauseAd = R.findResourceId(R.classesByName.get("drawable"), "bg_pause_ad");
    public static final int bgPauseButton = R.findResourceId(R.classesByName.get("drawable"), "bg_pause_button");
    public static final int bgPauseadLeft = R.findResourceId(R.classesByName.get("drawable"), "bg_pausead_left");
    public static final int bgPauseadRight = R.findResourceId(R.classesByName.get("drawable"), "bg_pausead_right");
    public static final int bgPauseadRightNew = R.findResourceId(R.classesByName.get("drawable"), "bg_pausead_right_new");
    public static final int countdownBg = R.findResourceId(R.classesByName.get("drawable"), "countdown_bg");
    public static final int icLauncher = R.findResourceId(R.classesByName.get("drawable"), "ic_launcher");
    public static final int jumpbg = R.findResourceId(R.classesByName.get("drawable"), "jumpbg");
    public static final int loadingGlobal = R.findResourceId(R.classesByName.get("drawable"), "loading_global");
    public static final int multiAdGuide = R.findResourceId(R.classesByName.get("drawable"), "multi_ad_guide");
    public static final int multiAdTextBg = R.findResourceId(R.classesByName.get("drawable"), "multi_ad_text_bg");
    public static final int pageItemDefaultIcon = R.findResourceId(R.classesByName.get("drawable"), "page_item_default_icon");
    public static final int pauseAdTipBg = R.findResourceId(R.classesByName.get("drawable"), "pause_ad_tip_bg");
    public static final int purchaseIconTennis = R.findResourceId(R.classesByName.get("drawable"), "purchase_icon_tennis");
    public static final int purchaseIconVip = R.findResourceId(R.classesByName.get("drawable"), "purchase_icon_vip");
    public static final int qrDivideLine = R.findResourceId(R.classesByName.get("drawable"), "qr_divide_line");
    public static final int rightArrow = R.findResourceId(R.classesByName.get("drawable"), "right_arrow");
    public static final int shareAdClickTipsCircle = R.findResourceId(R.classesByName.get("drawable"), "share_ad_click_tips_circle");
    public static final int transparentDrawable = R.findResourceId(R.classesByName.get("drawable"), "transparent_drawable");
  }
  
  public static final class Dimen
  {
    public static final int albumBottomMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_marginleft");
    public static final int albumBottomMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_marginright");
    public static final int albumBottomPanelMarginBottom = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_panel_marginBottom");
    public static final int albumBottomPanelMarginBottomEpisode = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_panel_marginBottom_episode");
    public static final int albumBottomPanelTitle2MarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_panel_title2_marginTop");
    public static final int albumBottomPanelTitleMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_panel_title_marginTop");
    public static final int albumBottomPanelTitlePaddingLeft = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_panel_title_paddingLeft");
    public static final int albumBottomPanelTitleTextSize = R.findResourceId(R.classesByName.get("dimen"), "album_bottom_panel_title_textSize");
    public static final int albumBottompanelMidtotop = R.findResourceId(R.classesByName.get("dimen"), "album_bottompanel_midtotop");
    public static final int albumBottompanelToptotop = R.findResourceId(R.classesByName.get("dimen"), "album_bottompanel_toptotop");
    public static final int albumChannelNameMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_channel_name_marginleft");
    public static final int albumChannelNameMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_channel_name_margintop");
    public static final int albumCountChannelMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_count_channel_marginleft");
    public static final int albumCountMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_count_marginleft");
    public static final int albumCrEndAlertHeight = R.findResourceId(R.classesByName.get("dimen"), "album_cr_end_alert_height");
    public static final int albumCrEndAlertPaddingleft = R.findResourceId(R.classesByName.get("dimen"), "album_cr_end_alert_paddingleft");
    public static final int albumCrEndAlertPaddingtop = R.findResourceId(R.classesByName.get("dimen"), "album_cr_end_alert_paddingtop");
    public static final int albumDetailButtonContainerMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_button_container_marginLeft");
    public static final int albumDetailButtonContainerMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_button_container_marginTop");
    public static final int albumDetailButtonContainerPaddingBottom = R.findResourceId(R.classesByName.get("dimen"), "album_detail_button_container_paddingBottom");
    public static final int albumDetailButtonHeight = R.findResourceId(R.classesByName.get("dimen"), "album_detail_button_height");
    public static final int albumDetailButtonWidth = R.findResourceId(R.classesByName.get("dimen"), "album_detail_button_width");
    public static final int albumDetailFavorButtonMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_favor_button_marginLeft");
    public static final int albumDetailFavorButtonPadding = R.findResourceId(R.classesByName.get("dimen"), "album_detail_favor_button_padding");
    public static final int albumDetailIconWidth = R.findResourceId(R.classesByName.get("dimen"), "album_detail_icon_width");
    public static final int albumDetailInfoContainerMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_info_container_marginTop");
    public static final int albumDetailInfoContainerTextSize = R.findResourceId(R.classesByName.get("dimen"), "album_detail_info_container_textSize");
    public static final int albumDetailPictureButtonMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_picture_button_marginLeft");
    public static final int albumDetailPictureButtonPadding = R.findResourceId(R.classesByName.get("dimen"), "album_detail_picture_button_padding");
    public static final int albumDetailPlayButtonMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_play_button_marginLeft");
    public static final int albumDetailPlayButtonPadding = R.findResourceId(R.classesByName.get("dimen"), "album_detail_play_button_padding");
    public static final int albumDetailPlayButtonPaddingRight = R.findResourceId(R.classesByName.get("dimen"), "album_detail_play_button_paddingRight");
    public static final int albumDetailPlayButtonTextSize = R.findResourceId(R.classesByName.get("dimen"), "album_detail_play_button_textSize");
    public static final int albumDetailProgressMarginbottom = R.findResourceId(R.classesByName.get("dimen"), "album_detail_progress_marginbottom");
    public static final int albumDetailVideoDesPaddingTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_des_paddingTop");
    public static final int albumDetailVideoDesTextSize = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_des_textSize");
    public static final int albumDetailVideoMarkMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_mark_marginTop");
    public static final int albumDetailVideoMarkPlayTagMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_mark_play_tag_marginLeft");
    public static final int albumDetailVideoMarkPlayTagMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_mark_play_tag_marginTop");
    public static final int albumDetailVideoMarkTagMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_mark_tag_marginLeft");
    public static final int albumDetailVideoMarkTagMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_mark_tag_marginTop");
    public static final int albumDetailVideoMarkTextSizeBig = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_mark_textSize_big");
    public static final int albumDetailVideoMarkTextSizeSmall = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_mark_textSize_small");
    public static final int albumDetailVideoNamePaddingTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_name_paddingTop");
    public static final int albumDetailVideoNameTextSize = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_name_textSize");
    public static final int albumDetailVideoOneWordMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_one_word_marginTop");
    public static final int albumDetailVideoOneWordTextSize = R.findResourceId(R.classesByName.get("dimen"), "album_detail_video_one_word_textSize");
    public static final int albumDetailViewalbumdetailImageContainerHeight = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_image_container_height");
    public static final int albumDetailViewalbumdetailImageContainerWidth = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_image_container_width");
    public static final int albumDetailViewalbumdetailMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_marginTop");
    public static final int albumDetailViewalbumdetailPaddingLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_padding_left");
    public static final int albumDetailViewalbumdetailPaddingRight = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_padding_right");
    public static final int albumDetailViewalbumdetailTxtContainerHeight = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_txt_container_height");
    public static final int albumDetailViewalbumdetailTxtContainerMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_txt_container_marginLeft");
    public static final int albumDetailViewalbumdetailWidth = R.findResourceId(R.classesByName.get("dimen"), "album_detail_viewalbumdetail_width");
    public static final int albumHistoryofflineTopbgHeight = R.findResourceId(R.classesByName.get("dimen"), "album_historyoffline_topbg_height");
    public static final int albumHorizontalItemDateMarginbottom = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_date_marginbottom");
    public static final int albumHorizontalItemDateMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_date_marginright");
    public static final int albumHorizontalItemDecMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_dec_margintop");
    public static final int albumHorizontalItemImageHeight = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_image_height");
    public static final int albumHorizontalItemImageWidth = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_image_width");
    public static final int albumHorizontalItemImgtxtMarginbottom = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_imgtxt_marginbottom");
    public static final int albumHorizontalItemImgtxtMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_imgtxt_marginright");
    public static final int albumHorizontalItemMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_marginleft");
    public static final int albumHorizontalItemMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_margintop");
    public static final int albumHorizontalItemTextMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_text_marginleft");
    public static final int albumHorizontalItemTextMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_text_marginright");
    public static final int albumHorizontalItemTextMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_item_text_margintop");
    public static final int albumHorizontalTextRearWidth = R.findResourceId(R.classesByName.get("dimen"), "album_horizontal_text_rear_width");
    public static final int albumImageItemHeight = R.findResourceId(R.classesByName.get("dimen"), "album_image_item_height");
    public static final int albumImageItemWidth = R.findResourceId(R.classesByName.get("dimen"), "album_image_item_width");
    public static final int albumItemHeight = R.findResourceId(R.classesByName.get("dimen"), "album_item_height");
    public static final int albumItemMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_item_marginleft");
    public static final int albumItemMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_item_margintop");
    public static final int albumItemWidth = R.findResourceId(R.classesByName.get("dimen"), "album_item_width");
    public static final int albumListTitleBarMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_list_title_bar_marginright");
    public static final int albumListViewpageMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_list_viewpage_margintop");
    public static final int albumMixWHImageHeight = R.findResourceId(R.classesByName.get("dimen"), "album_mixWH_image_height");
    public static final int albumMixWHImageMameTextMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_mixWH_image_mame_text_marginleft");
    public static final int albumMixWHImageMameTextMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_mixWH_image_mame_text_marginright");
    public static final int albumMoreFunctionMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_more_function_margintop");
    public static final int albumNameTextMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_name_text_marginleft");
    public static final int albumNameTextMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_name_text_marginright");
    public static final int albumNameTextMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_name_text_margintop");
    public static final int albumNoresultTextviewMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_noresult_textview_margintop");
    public static final int albumPageIndexMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_page_index_marginleft");
    public static final int albumPageIndexMarginright = R.findResourceId(R.classesByName.get("dimen"), "album_page_index_marginright");
    public static final int albumPageIndexMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_page_index_margintop");
    public static final int albumPagePadingleft = R.findResourceId(R.classesByName.get("dimen"), "album_page_padingleft");
    public static final int albumPagePadingright = R.findResourceId(R.classesByName.get("dimen"), "album_page_padingright");
    public static final int albumPagePadingtop = R.findResourceId(R.classesByName.get("dimen"), "album_page_padingtop");
    public static final int albumPhotoContainerMarginRight = R.findResourceId(R.classesByName.get("dimen"), "album_photo_container_margin_right");
    public static final int albumPhotoContainerMarginTop = R.findResourceId(R.classesByName.get("dimen"), "album_photo_container_margin_top");
    public static final int albumPhotoHeartHeight = R.findResourceId(R.classesByName.get("dimen"), "album_photo_heart_height");
    public static final int albumPhotoHeartWidth = R.findResourceId(R.classesByName.get("dimen"), "album_photo_heart_width");
    public static final int albumPhotoLikeMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "album_photo_like_margin_left");
    public static final int albumPhotoLikeTextSize = R.findResourceId(R.classesByName.get("dimen"), "album_photo_like_text_size");
    public static final int albumProgressBarHeight = R.findResourceId(R.classesByName.get("dimen"), "album_progressBar_height");
    public static final int albumProgressBarTagtextMarginbottom = R.findResourceId(R.classesByName.get("dimen"), "album_progressBar_tagtext_marginbottom");
    public static final int albumProgressBarTagtextMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_progressBar_tagtext_marginleft");
    public static final int albumProgressBarWidth = R.findResourceId(R.classesByName.get("dimen"), "album_progressBar_width");
    public static final int albumProgressbarMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_progressbar_margintop");
    public static final int albumRanklistHorizontalItemHeight = R.findResourceId(R.classesByName.get("dimen"), "album_ranklist_horizontal_item_height");
    public static final int albumRanklistHorizontalItemWidth = R.findResourceId(R.classesByName.get("dimen"), "album_ranklist_horizontal_item_width");
    public static final int albumReserveMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_reserve_marginleft");
    public static final int albumTagnameMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_tagname_marginleft");
    public static final int albumTitleButtonMarginleft = R.findResourceId(R.classesByName.get("dimen"), "album_title_button_marginleft");
    public static final int albumTitleButtonMargintop = R.findResourceId(R.classesByName.get("dimen"), "album_title_button_margintop");
    public static final int albumdetailEposodeGridWidgetHeight = R.findResourceId(R.classesByName.get("dimen"), "albumdetail_eposode_grid_widget_height");
    public static final int albumdetailEposodeGridWidgetMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "albumdetail_eposode_grid_widget_marginLeft");
    public static final int albumdetailEposodeGridWidgetWidth = R.findResourceId(R.classesByName.get("dimen"), "albumdetail_eposode_grid_widget_width");
    public static final int albumdetailGuessYouLikeWidgetMarginLeft = R.findResourceId(R.classesByName.get("dimen"), "albumdetail_guess_you_like_widget_marginLeft");
    public static final int albumdetailGuessYouLikeWidgetWidth = R.findResourceId(R.classesByName.get("dimen"), "albumdetail_guess_you_like_widget_width");
    public static final int albumdetailOfflineDialogMarginTop = R.findResourceId(R.classesByName.get("dimen"), "albumdetail_offline_dialog_margin_top");
    public static final int appPagerWidth = R.findResourceId(R.classesByName.get("dimen"), "app_pager_width");
    public static final int arcRadius = R.findResourceId(R.classesByName.get("dimen"), "arc_radius");
    public static final int bottomPannelMarginBottom = R.findResourceId(R.classesByName.get("dimen"), "bottom_pannel_marginBottom");
    public static final int bottomPannelPaddingLeft = R.findResourceId(R.classesByName.get("dimen"), "bottom_pannel_paddingLeft");
    public static final int bottomPannelPaddingRight = R.findResourceId(R.classesByName.get("dimen"), "bottom_pannel_paddingRight");
    public static final int buttonHeight = R.findResourceId(R.classesByName.get("dimen"), "button_height");
    public static final int buttonLayoutHeight = R.findResourceId(R.classesByName.get("dimen"), "button_layout_height");
    public static final int buttonLayoutWidth = R.findResourceId(R.classesByName.get("dimen"), "button_layout_width");
    public static final int buttonMargin = R.findResourceId(R.classesByName.get("dimen"), "button_margin");
    public static final int buttonWidth = R.findResourceId(R.classesByName.get("dimen"), "button_width");
    public static final int cancelButtonHeight = R.findResourceId(R.classesByName.get("dimen"), "cancel_button_height");
    public static final int cancelButtonLayoutHeight = R.findResourceId(R.classesByName.get("dimen"), "cancel_button_layout_height");
    public static final int cancelButtonLayoutMargintop = R.findResourceId(R.classesByName.get("dimen"), "cancel_button_layout_margintop");
    public static final int cancelButtonWidth = R.findResourceId(R.classesByName.get("dimen"), "cancel_button_width");
    public static final int cancleButtonLayoutWidth = R.findResourceId(R.classesByName.get("dimen"), "cancle_button_layout_width");
    public static final int circleRadius = R.findResourceId(R.classesByName.get("dimen"), "circle_radius");
    public static final int countdownHeight = R.findResourceId(R.classesByName.get("dimen"), "countdown_height");
    public static final int countdownPadding = R.findResourceId(R.classesByName.get("dimen"), "countdown_padding");
    public static final int countdownRightmargin = R.findResourceId(R.classesByName.get("dimen"), "countdown_rightmargin");
    public static final int countdownTextsize = R.findResourceId(R.classesByName.get("dimen"), "countdown_textsize");
    public static final int countdownTopmargin = R.findResourceId(R.classesByName.get("dimen"), "countdown_topmargin");
    public static final int countdowntipTextsize = R.findResourceId(R.classesByName.get("dimen"), "countdowntip_textsize");
    public static final int countdowntipTopmargin = R.findResourceId(R.classesByName.get("dimen"), "countdowntip_topmargin");
    public static final int crEndAlertMaxWidth = R.findResourceId(R.classesByName.get("dimen"), "cr_end_alert_max_width");
    public static final int crEndTextSize = R.findResourceId(R.classesByName.get("dimen"), "cr_end_text_size");
    public static final int customToastTextSize = R.findResourceId(R.classesByName.get("dimen"), "custom_toast_text_size");
    public static final int definationButtonPaddingtop = R.findResourceId(R.classesByName.get("dimen"), "defination_button_paddingtop");
    public static final int definationHeight = R.findResourceId(R.classesByName.get("dimen"), "defination_height");
    public static final int definationLayoutPaddingLeft = R.findResourceId(R.classesByName.get("dimen"), "defination_layout_padding_left");
    public static final int definationLayoutPaddingTop = R.findResourceId(R.classesByName.get("dimen"), "defination_layout_padding_top");
    public static final int definationWidgetHeight = R.findResourceId(R.classesByName.get("dimen"), "defination_widget_height");
    public static final int definationWidth = R.findResourceId(R.classesByName.get("dimen"), "defination_width");
    public static final int detailRightPanelPadingRight = R.findResourceId(R.classesByName.get("dimen"), "detail_right_panel_padingRight");
    public static final int detailRightPanelPadingleft = R.findResourceId(R.classesByName.get("dimen"), "detail_right_panel_padingleft");
    public static final int dialogHeight = R.findResourceId(R.classesByName.get("dimen"), "dialog_height");
    public static final int dialogWidth = R.findResourceId(R.classesByName.get("dimen"), "dialog_width");
    public static final int dimen0100dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0100dp");
    public static final int dimen0101dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0101dp");
    public static final int dimen0102dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0102dp");
    public static final int dimen0103dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0103dp");
    public static final int dimen0104dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0104dp");
    public static final int dimen0105dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0105dp");
    public static final int dimen0106dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0106dp");
    public static final int dimen0107dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0107dp");
    public static final int dimen0108dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0108dp");
    public static final int dimen0109dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0109dp");
    public static final int dimen010Dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_010dp");
    public static final int dimen0110dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0110dp");
    public static final int dimen0111dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0111dp");
    public static final int dimen0112dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0112dp");
    public static final int dimen0113dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0113dp");
    public static final int dimen0114dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0114dp");
    public static final int dimen0115dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0115dp");
    public static final int dimen0116dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0116dp");
    public static final int dimen0117dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0117dp");
    public static final int dimen0118dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0118dp");
    public static final int dimen0119dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0119dp");
    public static final int dimen011Dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_011dp");
    public static final int dimen0120dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0120dp");
    public static final int dimen0121dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0121dp");
    public static final int dimen0122dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0122dp");
    public static final int dimen0123dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0123dp");
    public static final int dimen0124dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0124dp");
    public static final int dimen0125dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0125dp");
    public static final int dimen0126dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0126dp");
    public static final int dimen0127dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0127dp");
    public static final int dimen0128dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0128dp");
    public static final int dimen0129dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0129dp");
    public static final int dimen012Dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_012dp");
    public static final int dimen0130dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0130dp");
    public static final int dimen0131dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0131dp");
    public static final int dimen0132dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0132dp");
    public static final int dimen0133dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0133dp");
    public static final int dimen0134dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0134dp");
    public static final int dimen0135dp = R.findResourceId(R.classesByName.get("dimen"), "dimen_0135dp");
  }
}
