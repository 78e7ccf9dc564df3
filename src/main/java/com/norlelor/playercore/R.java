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
  

  // The nested classes look their type up under one of these names; all of them read classesByName
  private static Class<?> getResourceClass(String name)
  {
    return classesByName.get(name);
  }

  private static Class<?> findResourceClass(String name)
  {
    return getResourceClass(name);
  }

  private static Class<?> resourceClass(String name)
  {
    return getResourceClass(name);
  }

  private static Class<?> findClassByName(String name)
  {
    return getResourceClass(name);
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
    // Dimension resource ids, looked up by name when the class is loaded.
    public static final int dimen0136dp = findResourceId(getResourceClass("dimen"), "dimen_0136dp");
    public static final int dimen0137dp = findResourceId(getResourceClass("dimen"), "dimen_0137dp");
    public static final int dimen0138dp = findResourceId(getResourceClass("dimen"), "dimen_0138dp");
    public static final int dimen0139dp = findResourceId(getResourceClass("dimen"), "dimen_0139dp");
    public static final int dimen013dp = findResourceId(getResourceClass("dimen"), "dimen_013dp");
    public static final int dimen0140dp = findResourceId(getResourceClass("dimen"), "dimen_0140dp");
    public static final int dimen0141dp = findResourceId(getResourceClass("dimen"), "dimen_0141dp");
    public static final int dimen0142dp = findResourceId(getResourceClass("dimen"), "dimen_0142dp");
    public static final int dimen0143dp = findResourceId(getResourceClass("dimen"), "dimen_0143dp");
    public static final int dimen0144dp = findResourceId(getResourceClass("dimen"), "dimen_0144dp");
    public static final int dimen0145dp = findResourceId(getResourceClass("dimen"), "dimen_0145dp");
    public static final int dimen0146dp = findResourceId(getResourceClass("dimen"), "dimen_0146dp");
    public static final int dimen0147dp = findResourceId(getResourceClass("dimen"), "dimen_0147dp");
    public static final int dimen0148dp = findResourceId(getResourceClass("dimen"), "dimen_0148dp");
    public static final int dimen0149dp = findResourceId(getResourceClass("dimen"), "dimen_0149dp");
    public static final int dimen014dp = findResourceId(getResourceClass("dimen"), "dimen_014dp");
    public static final int dimen0150dp = findResourceId(getResourceClass("dimen"), "dimen_0150dp");
    public static final int dimen0151dp = findResourceId(getResourceClass("dimen"), "dimen_0151dp");
    public static final int dimen0152dp = findResourceId(getResourceClass("dimen"), "dimen_0152dp");
    public static final int dimen0153dp = findResourceId(getResourceClass("dimen"), "dimen_0153dp");
    public static final int dimen0154dp = findResourceId(getResourceClass("dimen"), "dimen_0154dp");
    public static final int dimen0155dp = findResourceId(getResourceClass("dimen"), "dimen_0155dp");
    public static final int dimen0156dp = findResourceId(getResourceClass("dimen"), "dimen_0156dp");
    public static final int dimen0157dp = findResourceId(getResourceClass("dimen"), "dimen_0157dp");
    public static final int dimen0158dp = findResourceId(getResourceClass("dimen"), "dimen_0158dp");
    public static final int dimen0159dp = findResourceId(getResourceClass("dimen"), "dimen_0159dp");
    public static final int dimen015dp = findResourceId(getResourceClass("dimen"), "dimen_015dp");
    public static final int dimen0160dp = findResourceId(getResourceClass("dimen"), "dimen_0160dp");
    public static final int dimen0161dp = findResourceId(getResourceClass("dimen"), "dimen_0161dp");
    public static final int dimen0162dp = findResourceId(getResourceClass("dimen"), "dimen_0162dp");
    public static final int dimen0163dp = findResourceId(getResourceClass("dimen"), "dimen_0163dp");
    public static final int dimen0164dp = findResourceId(getResourceClass("dimen"), "dimen_0164dp");
    public static final int dimen0165dp = findResourceId(getResourceClass("dimen"), "dimen_0165dp");
    public static final int dimen0166dp = findResourceId(getResourceClass("dimen"), "dimen_0166dp");
    public static final int dimen0167dp = findResourceId(getResourceClass("dimen"), "dimen_0167dp");
    public static final int dimen0168dp = findResourceId(getResourceClass("dimen"), "dimen_0168dp");
    public static final int dimen0169dp = findResourceId(getResourceClass("dimen"), "dimen_0169dp");
    public static final int dimen016dp = findResourceId(getResourceClass("dimen"), "dimen_016dp");
    public static final int dimen0170dp = findResourceId(getResourceClass("dimen"), "dimen_0170dp");
    public static final int dimen0171dp = findResourceId(getResourceClass("dimen"), "dimen_0171dp");
    public static final int dimen0172dp = findResourceId(getResourceClass("dimen"), "dimen_0172dp");
    public static final int dimen0173dp = findResourceId(getResourceClass("dimen"), "dimen_0173dp");
    public static final int dimen0174dp = findResourceId(getResourceClass("dimen"), "dimen_0174dp");
    public static final int dimen0175dp = findResourceId(getResourceClass("dimen"), "dimen_0175dp");
    public static final int dimen0176dp = findResourceId(getResourceClass("dimen"), "dimen_0176dp");
    public static final int dimen0177dp = findResourceId(getResourceClass("dimen"), "dimen_0177dp");
    public static final int dimen0178dp = findResourceId(getResourceClass("dimen"), "dimen_0178dp");
    public static final int dimen0179dp = findResourceId(getResourceClass("dimen"), "dimen_0179dp");
    public static final int dimen017dp = findResourceId(getResourceClass("dimen"), "dimen_017dp");
    public static final int dimen0180dp = findResourceId(getResourceClass("dimen"), "dimen_0180dp");
    public static final int dimen0181dp = findResourceId(getResourceClass("dimen"), "dimen_0181dp");
    public static final int dimen0182dp = findResourceId(getResourceClass("dimen"), "dimen_0182dp");
    public static final int dimen0183dp = findResourceId(getResourceClass("dimen"), "dimen_0183dp");
    public static final int dimen0184dp = findResourceId(getResourceClass("dimen"), "dimen_0184dp");
    public static final int dimen0185dp = findResourceId(getResourceClass("dimen"), "dimen_0185dp");
    public static final int dimen0186dp = findResourceId(getResourceClass("dimen"), "dimen_0186dp");
    public static final int dimen0187dp = findResourceId(getResourceClass("dimen"), "dimen_0187dp");
    public static final int dimen0188dp = findResourceId(getResourceClass("dimen"), "dimen_0188dp");
    public static final int dimen0189dp = findResourceId(getResourceClass("dimen"), "dimen_0189dp");
    public static final int dimen018dp = findResourceId(getResourceClass("dimen"), "dimen_018dp");
    public static final int dimen0190dp = findResourceId(getResourceClass("dimen"), "dimen_0190dp");
    public static final int dimen0191dp = findResourceId(getResourceClass("dimen"), "dimen_0191dp");
    public static final int dimen0192dp = findResourceId(getResourceClass("dimen"), "dimen_0192dp");
    public static final int dimen0193dp = findResourceId(getResourceClass("dimen"), "dimen_0193dp");
    public static final int dimen0194dp = findResourceId(getResourceClass("dimen"), "dimen_0194dp");
    public static final int dimen0195dp = findResourceId(getResourceClass("dimen"), "dimen_0195dp");
    public static final int dimen0196dp = findResourceId(getResourceClass("dimen"), "dimen_0196dp");
    public static final int dimen0197dp = findResourceId(getResourceClass("dimen"), "dimen_0197dp");
    public static final int dimen0198dp = findResourceId(getResourceClass("dimen"), "dimen_0198dp");
    public static final int dimen0199dp = findResourceId(getResourceClass("dimen"), "dimen_0199dp");
    public static final int dimen019dp = findResourceId(getResourceClass("dimen"), "dimen_019dp");
    public static final int dimen01dp = findResourceId(getResourceClass("dimen"), "dimen_01dp");
    public static final int dimen0200dp = findResourceId(getResourceClass("dimen"), "dimen_0200dp");
    public static final int dimen0201dp = findResourceId(getResourceClass("dimen"), "dimen_0201dp");
    public static final int dimen0202dp = findResourceId(getResourceClass("dimen"), "dimen_0202dp");
    public static final int dimen0203dp = findResourceId(getResourceClass("dimen"), "dimen_0203dp");
    public static final int dimen0204dp = findResourceId(getResourceClass("dimen"), "dimen_0204dp");
    public static final int dimen0205dp = findResourceId(getResourceClass("dimen"), "dimen_0205dp");
    public static final int dimen0206dp = findResourceId(getResourceClass("dimen"), "dimen_0206dp");
    public static final int dimen0207dp = findResourceId(getResourceClass("dimen"), "dimen_0207dp");
    public static final int dimen0208dp = findResourceId(getResourceClass("dimen"), "dimen_0208dp");
    public static final int dimen0209dp = findResourceId(getResourceClass("dimen"), "dimen_0209dp");
    public static final int dimen020dp = findResourceId(getResourceClass("dimen"), "dimen_020dp");
    public static final int dimen0210dp = findResourceId(getResourceClass("dimen"), "dimen_0210dp");
    public static final int dimen0211dp = findResourceId(getResourceClass("dimen"), "dimen_0211dp");
    public static final int dimen0212dp = findResourceId(getResourceClass("dimen"), "dimen_0212dp");
    public static final int dimen0213dp = findResourceId(getResourceClass("dimen"), "dimen_0213dp");
    public static final int dimen0214dp = findResourceId(getResourceClass("dimen"), "dimen_0214dp");
    public static final int dimen0215dp = findResourceId(getResourceClass("dimen"), "dimen_0215dp");
    public static final int dimen0216dp = findResourceId(getResourceClass("dimen"), "dimen_0216dp");
    public static final int dimen0217dp = findResourceId(getResourceClass("dimen"), "dimen_0217dp");
    public static final int dimen0218dp = findResourceId(getResourceClass("dimen"), "dimen_0218dp");
    public static final int dimen0219dp = findResourceId(getResourceClass("dimen"), "dimen_0219dp");
    public static final int dimen021dp = findResourceId(getResourceClass("dimen"), "dimen_021dp");
    public static final int dimen0220dp = findResourceId(getResourceClass("dimen"), "dimen_0220dp");
    public static final int dimen0221dp = findResourceId(getResourceClass("dimen"), "dimen_0221dp");
    public static final int dimen0222dp = findResourceId(getResourceClass("dimen"), "dimen_0222dp");
    public static final int dimen0223dp = findResourceId(getResourceClass("dimen"), "dimen_0223dp");
    public static final int dimen0224dp = findResourceId(getResourceClass("dimen"), "dimen_0224dp");
    public static final int dimen0225dp = findResourceId(getResourceClass("dimen"), "dimen_0225dp");
    public static final int dimen0226dp = findResourceId(getResourceClass("dimen"), "dimen_0226dp");
    public static final int dimen0227dp = findResourceId(getResourceClass("dimen"), "dimen_0227dp");
    public static final int dimen0228dp = findResourceId(getResourceClass("dimen"), "dimen_0228dp");
    public static final int dimen0229dp = findResourceId(getResourceClass("dimen"), "dimen_0229dp");
    public static final int dimen022dp = findResourceId(getResourceClass("dimen"), "dimen_022dp");
    public static final int dimen0230dp = findResourceId(getResourceClass("dimen"), "dimen_0230dp");
    public static final int dimen0231dp = findResourceId(getResourceClass("dimen"), "dimen_0231dp");
    public static final int dimen0232dp = findResourceId(getResourceClass("dimen"), "dimen_0232dp");
    public static final int dimen0233dp = findResourceId(getResourceClass("dimen"), "dimen_0233dp");
    public static final int dimen0234dp = findResourceId(getResourceClass("dimen"), "dimen_0234dp");
    public static final int dimen0235dp = findResourceId(getResourceClass("dimen"), "dimen_0235dp");
    public static final int dimen0236dp = findResourceId(getResourceClass("dimen"), "dimen_0236dp");
    public static final int dimen0237dp = findResourceId(getResourceClass("dimen"), "dimen_0237dp");
    public static final int dimen0238dp = findResourceId(getResourceClass("dimen"), "dimen_0238dp");
    public static final int dimen0239dp = findResourceId(getResourceClass("dimen"), "dimen_0239dp");
    public static final int dimen023dp = findResourceId(getResourceClass("dimen"), "dimen_023dp");
    public static final int dimen0240dp = findResourceId(getResourceClass("dimen"), "dimen_0240dp");
    public static final int dimen0241dp = findResourceId(getResourceClass("dimen"), "dimen_0241dp");
    public static final int dimen0242dp = findResourceId(getResourceClass("dimen"), "dimen_0242dp");
    public static final int dimen0243dp = findResourceId(getResourceClass("dimen"), "dimen_0243dp");
    public static final int dimen0244dp = findResourceId(getResourceClass("dimen"), "dimen_0244dp");
    public static final int dimen0245dp = findResourceId(getResourceClass("dimen"), "dimen_0245dp");
    public static final int dimen0246dp = findResourceId(getResourceClass("dimen"), "dimen_0246dp");
    public static final int dimen0247dp = findResourceId(getResourceClass("dimen"), "dimen_0247dp");
    public static final int dimen0248dp = findResourceId(getResourceClass("dimen"), "dimen_0248dp");
    public static final int dimen0249dp = findResourceId(getResourceClass("dimen"), "dimen_0249dp");
    public static final int dimen024dp = findResourceId(getResourceClass("dimen"), "dimen_024dp");
    public static final int dimen0250dp = findResourceId(getResourceClass("dimen"), "dimen_0250dp");
    public static final int dimen0251dp = findResourceId(getResourceClass("dimen"), "dimen_0251dp");
    public static final int dimen0252dp = findResourceId(getResourceClass("dimen"), "dimen_0252dp");
    public static final int dimen0253dp = findResourceId(getResourceClass("dimen"), "dimen_0253dp");
    public static final int dimen0254dp = findResourceId(getResourceClass("dimen"), "dimen_0254dp");
    public static final int dimen0255dp = findResourceId(getResourceClass("dimen"), "dimen_0255dp");
    public static final int dimen0256dp = findResourceId(getResourceClass("dimen"), "dimen_0256dp");
    public static final int dimen0257dp = findResourceId(getResourceClass("dimen"), "dimen_0257dp");
    public static final int dimen0258dp = findResourceId(getResourceClass("dimen"), "dimen_0258dp");
    public static final int dimen0259dp = findResourceId(getResourceClass("dimen"), "dimen_0259dp");
    public static final int dimen025dp = findResourceId(getResourceClass("dimen"), "dimen_025dp");
    public static final int dimen0260dp = findResourceId(getResourceClass("dimen"), "dimen_0260dp");
    public static final int dimen0261dp = findResourceId(getResourceClass("dimen"), "dimen_0261dp");
    public static final int dimen0262dp = findResourceId(getResourceClass("dimen"), "dimen_0262dp");
    public static final int dimen0263dp = findResourceId(getResourceClass("dimen"), "dimen_0263dp");
    public static final int dimen0264dp = findResourceId(getResourceClass("dimen"), "dimen_0264dp");
    public static final int dimen0265dp = findResourceId(getResourceClass("dimen"), "dimen_0265dp");
    public static final int dimen0266dp = findResourceId(getResourceClass("dimen"), "dimen_0266dp");
    public static final int dimen0267dp = findResourceId(getResourceClass("dimen"), "dimen_0267dp");
    public static final int dimen0268dp = findResourceId(getResourceClass("dimen"), "dimen_0268dp");
    public static final int dimen0269dp = findResourceId(getResourceClass("dimen"), "dimen_0269dp");
    public static final int dimen026dp = findResourceId(getResourceClass("dimen"), "dimen_026dp");
    public static final int dimen0270dp = findResourceId(getResourceClass("dimen"), "dimen_0270dp");
    public static final int dimen0271dp = findResourceId(getResourceClass("dimen"), "dimen_0271dp");
    public static final int dimen0272dp = findResourceId(getResourceClass("dimen"), "dimen_0272dp");
    public static final int dimen0273dp = findResourceId(getResourceClass("dimen"), "dimen_0273dp");
    public static final int dimen0274dp = findResourceId(getResourceClass("dimen"), "dimen_0274dp");
    public static final int dimen0275dp = findResourceId(getResourceClass("dimen"), "dimen_0275dp");
    public static final int dimen0276dp = findResourceId(getResourceClass("dimen"), "dimen_0276dp");
    public static final int dimen0277dp = findResourceId(getResourceClass("dimen"), "dimen_0277dp");
    public static final int dimen0278dp = findResourceId(getResourceClass("dimen"), "dimen_0278dp");
    public static final int dimen0279dp = findResourceId(getResourceClass("dimen"), "dimen_0279dp");
    public static final int dimen027dp = findResourceId(getResourceClass("dimen"), "dimen_027dp");
    public static final int dimen0280dp = findResourceId(getResourceClass("dimen"), "dimen_0280dp");
    public static final int dimen0281dp = findResourceId(getResourceClass("dimen"), "dimen_0281dp");
    public static final int dimen0282dp = findResourceId(getResourceClass("dimen"), "dimen_0282dp");
    public static final int dimen0283dp = findResourceId(getResourceClass("dimen"), "dimen_0283dp");
    public static final int dimen0284dp = findResourceId(getResourceClass("dimen"), "dimen_0284dp");
    public static final int dimen0285dp = findResourceId(getResourceClass("dimen"), "dimen_0285dp");
    public static final int dimen0286dp = findResourceId(getResourceClass("dimen"), "dimen_0286dp");
    public static final int dimen0287dp = findResourceId(getResourceClass("dimen"), "dimen_0287dp");
    public static final int dimen0288dp = findResourceId(getResourceClass("dimen"), "dimen_0288dp");
    public static final int dimen0289dp = findResourceId(getResourceClass("dimen"), "dimen_0289dp");
    public static final int dimen028dp = findResourceId(getResourceClass("dimen"), "dimen_028dp");
    public static final int dimen0290dp = findResourceId(getResourceClass("dimen"), "dimen_0290dp");
    public static final int dimen0291dp = findResourceId(getResourceClass("dimen"), "dimen_0291dp");
    public static final int dimen0292dp = findResourceId(getResourceClass("dimen"), "dimen_0292dp");
    public static final int dimen0293dp = findResourceId(getResourceClass("dimen"), "dimen_0293dp");
    public static final int dimen0294dp = findResourceId(getResourceClass("dimen"), "dimen_0294dp");
    public static final int dimen0295dp = findResourceId(getResourceClass("dimen"), "dimen_0295dp");
    public static final int dimen0296dp = findResourceId(getResourceClass("dimen"), "dimen_0296dp");
    public static final int dimen0297dp = findResourceId(getResourceClass("dimen"), "dimen_0297dp");
    public static final int dimen0298dp = findResourceId(getResourceClass("dimen"), "dimen_0298dp");
    public static final int dimen0299dp = findResourceId(getResourceClass("dimen"), "dimen_0299dp");
    public static final int dimen029dp = findResourceId(getResourceClass("dimen"), "dimen_029dp");
    public static final int dimen02dp = findResourceId(getResourceClass("dimen"), "dimen_02dp");
    public static final int dimen0300dp = findResourceId(getResourceClass("dimen"), "dimen_0300dp");
    public static final int dimen0301dp = findResourceId(getResourceClass("dimen"), "dimen_0301dp");
    public static final int dimen0302dp = findResourceId(getResourceClass("dimen"), "dimen_0302dp");
    public static final int dimen0303dp = findResourceId(getResourceClass("dimen"), "dimen_0303dp");
    public static final int dimen0304dp = findResourceId(getResourceClass("dimen"), "dimen_0304dp");
    public static final int dimen0305dp = findResourceId(getResourceClass("dimen"), "dimen_0305dp");
    public static final int dimen0306dp = findResourceId(getResourceClass("dimen"), "dimen_0306dp");
    public static final int dimen0307dp = findResourceId(getResourceClass("dimen"), "dimen_0307dp");
    public static final int dimen0308dp = findResourceId(getResourceClass("dimen"), "dimen_0308dp");
    public static final int dimen0309dp = findResourceId(getResourceClass("dimen"), "dimen_0309dp");
    public static final int dimen030dp = findResourceId(getResourceClass("dimen"), "dimen_030dp");
    public static final int dimen0310dp = findResourceId(getResourceClass("dimen"), "dimen_0310dp");
    public static final int dimen0311dp = findResourceId(getResourceClass("dimen"), "dimen_0311dp");
    public static final int dimen0312dp = findResourceId(getResourceClass("dimen"), "dimen_0312dp");
    public static final int dimen0313dp = findResourceId(getResourceClass("dimen"), "dimen_0313dp");
    public static final int dimen0314dp = findResourceId(getResourceClass("dimen"), "dimen_0314dp");
    public static final int dimen0315dp = findResourceId(getResourceClass("dimen"), "dimen_0315dp");
    public static final int dimen0316dp = findResourceId(getResourceClass("dimen"), "dimen_0316dp");
    public static final int dimen0317dp = findResourceId(getResourceClass("dimen"), "dimen_0317dp");
    public static final int dimen0318dp = findResourceId(getResourceClass("dimen"), "dimen_0318dp");
    public static final int dimen0319dp = findResourceId(getResourceClass("dimen"), "dimen_0319dp");
    public static final int dimen031dp = findResourceId(getResourceClass("dimen"), "dimen_031dp");
    public static final int dimen0320dp = findResourceId(getResourceClass("dimen"), "dimen_0320dp");
    public static final int dimen0321dp = findResourceId(getResourceClass("dimen"), "dimen_0321dp");
    public static final int dimen0322dp = findResourceId(getResourceClass("dimen"), "dimen_0322dp");
    public static final int dimen0323dp = findResourceId(getResourceClass("dimen"), "dimen_0323dp");
    public static final int dimen0324dp = findResourceId(getResourceClass("dimen"), "dimen_0324dp");
    public static final int dimen0325dp = findResourceId(getResourceClass("dimen"), "dimen_0325dp");
    public static final int dimen0326dp = findResourceId(getResourceClass("dimen"), "dimen_0326dp");
    public static final int dimen0327dp = findResourceId(getResourceClass("dimen"), "dimen_0327dp");
    public static final int dimen0328dp = findResourceId(getResourceClass("dimen"), "dimen_0328dp");
    public static final int dimen0329dp = findResourceId(getResourceClass("dimen"), "dimen_0329dp");
    public static final int dimen032dp = findResourceId(getResourceClass("dimen"), "dimen_032dp");
    public static final int dimen0330dp = findResourceId(getResourceClass("dimen"), "dimen_0330dp");
    public static final int dimen0331dp = findResourceId(getResourceClass("dimen"), "dimen_0331dp");
    public static final int dimen0332dp = findResourceId(getResourceClass("dimen"), "dimen_0332dp");
    public static final int dimen0333dp = findResourceId(getResourceClass("dimen"), "dimen_0333dp");
    public static final int dimen0334dp = findResourceId(getResourceClass("dimen"), "dimen_0334dp");
    public static final int dimen0335dp = findResourceId(getResourceClass("dimen"), "dimen_0335dp");
    public static final int dimen0336dp = findResourceId(getResourceClass("dimen"), "dimen_0336dp");
    public static final int dimen0337dp = findResourceId(getResourceClass("dimen"), "dimen_0337dp");
    public static final int dimen0338dp = findResourceId(getResourceClass("dimen"), "dimen_0338dp");
    public static final int dimen0339dp = findResourceId(getResourceClass("dimen"), "dimen_0339dp");
    public static final int dimen033dp = findResourceId(getResourceClass("dimen"), "dimen_033dp");
    public static final int dimen0340dp = findResourceId(getResourceClass("dimen"), "dimen_0340dp");
    public static final int dimen0341dp = findResourceId(getResourceClass("dimen"), "dimen_0341dp");
    public static final int dimen0342dp = findResourceId(getResourceClass("dimen"), "dimen_0342dp");
    public static final int dimen0343dp = findResourceId(getResourceClass("dimen"), "dimen_0343dp");
    public static final int dimen0344dp = findResourceId(getResourceClass("dimen"), "dimen_0344dp");
    public static final int dimen0345dp = findResourceId(getResourceClass("dimen"), "dimen_0345dp");
    public static final int dimen0346dp = findResourceId(getResourceClass("dimen"), "dimen_0346dp");
    public static final int dimen0347dp = findResourceId(getResourceClass("dimen"), "dimen_0347dp");
    public static final int dimen0348dp = findResourceId(getResourceClass("dimen"), "dimen_0348dp");
    public static final int dimen0349dp = findResourceId(getResourceClass("dimen"), "dimen_0349dp");
    public static final int dimen034dp = findResourceId(getResourceClass("dimen"), "dimen_034dp");
    public static final int dimen0350dp = findResourceId(getResourceClass("dimen"), "dimen_0350dp");
    public static final int dimen0351dp = findResourceId(getResourceClass("dimen"), "dimen_0351dp");
    public static final int dimen0352dp = findResourceId(getResourceClass("dimen"), "dimen_0352dp");
    public static final int dimen0353dp = findResourceId(getResourceClass("dimen"), "dimen_0353dp");
    public static final int dimen0354dp = findResourceId(getResourceClass("dimen"), "dimen_0354dp");
    public static final int dimen0355dp = findResourceId(getResourceClass("dimen"), "dimen_0355dp");
    public static final int dimen0356dp = findResourceId(getResourceClass("dimen"), "dimen_0356dp");
    public static final int dimen0357dp = findResourceId(getResourceClass("dimen"), "dimen_0357dp");
    public static final int dimen0358dp = findResourceId(getResourceClass("dimen"), "dimen_0358dp");
    public static final int dimen0359dp = findResourceId(getResourceClass("dimen"), "dimen_0359dp");
    public static final int dimen035dp = findResourceId(getResourceClass("dimen"), "dimen_035dp");
    public static final int dimen0360dp = findResourceId(getResourceClass("dimen"), "dimen_0360dp");
    public static final int dimen0361dp = findResourceId(getResourceClass("dimen"), "dimen_0361dp");
    public static final int dimen0362dp = findResourceId(getResourceClass("dimen"), "dimen_0362dp");
    public static final int dimen0363dp = findResourceId(getResourceClass("dimen"), "dimen_0363dp");
    public static final int dimen0364dp = findResourceId(getResourceClass("dimen"), "dimen_0364dp");
    public static final int dimen0365dp = findResourceId(getResourceClass("dimen"), "dimen_0365dp");
    public static final int dimen0366dp = findResourceId(getResourceClass("dimen"), "dimen_0366dp");
    public static final int dimen0367dp = findResourceId(getResourceClass("dimen"), "dimen_0367dp");
    public static final int dimen0368dp = findResourceId(getResourceClass("dimen"), "dimen_0368dp");
    public static final int dimen0369dp = findResourceId(getResourceClass("dimen"), "dimen_0369dp");
    public static final int dimen036dp = findResourceId(getResourceClass("dimen"), "dimen_036dp");
    public static final int dimen0370dp = findResourceId(getResourceClass("dimen"), "dimen_0370dp");
    /**
     * Dimension resource ids, resolved by name when the class is loaded.
     */
    public static final int album_bottom_marginright = findResourceId(findResourceClass("dimen"), "album_bottom_marginright");
    public static final int dimen_0371dp = findResourceId(findResourceClass("dimen"), "dimen_0371dp");
    public static final int dimen_0372dp = findResourceId(findResourceClass("dimen"), "dimen_0372dp");
    public static final int dimen_0373dp = findResourceId(findResourceClass("dimen"), "dimen_0373dp");
    public static final int dimen_0374dp = findResourceId(findResourceClass("dimen"), "dimen_0374dp");
    public static final int dimen_0375dp = findResourceId(findResourceClass("dimen"), "dimen_0375dp");
    public static final int dimen_0376dp = findResourceId(findResourceClass("dimen"), "dimen_0376dp");
    public static final int dimen_0377dp = findResourceId(findResourceClass("dimen"), "dimen_0377dp");
    public static final int dimen_0378dp = findResourceId(findResourceClass("dimen"), "dimen_0378dp");
    public static final int dimen_0379dp = findResourceId(findResourceClass("dimen"), "dimen_0379dp");
    public static final int dimen_037dp = findResourceId(findResourceClass("dimen"), "dimen_037dp");
    public static final int dimen_0380dp = findResourceId(findResourceClass("dimen"), "dimen_0380dp");
    public static final int dimen_0381dp = findResourceId(findResourceClass("dimen"), "dimen_0381dp");
    public static final int dimen_0382dp = findResourceId(findResourceClass("dimen"), "dimen_0382dp");
    public static final int dimen_0383dp = findResourceId(findResourceClass("dimen"), "dimen_0383dp");
    public static final int dimen_0384dp = findResourceId(findResourceClass("dimen"), "dimen_0384dp");
    public static final int dimen_0385dp = findResourceId(findResourceClass("dimen"), "dimen_0385dp");
    public static final int dimen_0386dp = findResourceId(findResourceClass("dimen"), "dimen_0386dp");
    public static final int dimen_0387dp = findResourceId(findResourceClass("dimen"), "dimen_0387dp");
    public static final int dimen_0388dp = findResourceId(findResourceClass("dimen"), "dimen_0388dp");
    public static final int dimen_0389dp = findResourceId(findResourceClass("dimen"), "dimen_0389dp");
    public static final int dimen_038dp = findResourceId(findResourceClass("dimen"), "dimen_038dp");
    public static final int dimen_0390dp = findResourceId(findResourceClass("dimen"), "dimen_0390dp");
    public static final int dimen_0391dp = findResourceId(findResourceClass("dimen"), "dimen_0391dp");
    public static final int dimen_0392dp = findResourceId(findResourceClass("dimen"), "dimen_0392dp");
    public static final int dimen_0393dp = findResourceId(findResourceClass("dimen"), "dimen_0393dp");
    public static final int dimen_0394dp = findResourceId(findResourceClass("dimen"), "dimen_0394dp");
    public static final int dimen_0395dp = findResourceId(findResourceClass("dimen"), "dimen_0395dp");
    public static final int dimen_0396dp = findResourceId(findResourceClass("dimen"), "dimen_0396dp");
    public static final int dimen_0397dp = findResourceId(findResourceClass("dimen"), "dimen_0397dp");
    public static final int dimen_0398dp = findResourceId(findResourceClass("dimen"), "dimen_0398dp");
    public static final int dimen_0399dp = findResourceId(findResourceClass("dimen"), "dimen_0399dp");
    public static final int dimen_039dp = findResourceId(findResourceClass("dimen"), "dimen_039dp");
    public static final int dimen_03dp = findResourceId(findResourceClass("dimen"), "dimen_03dp");
    public static final int dimen_0400dp = findResourceId(findResourceClass("dimen"), "dimen_0400dp");
    public static final int dimen_0401dp = findResourceId(findResourceClass("dimen"), "dimen_0401dp");
    public static final int dimen_0402dp = findResourceId(findResourceClass("dimen"), "dimen_0402dp");
    public static final int dimen_0403dp = findResourceId(findResourceClass("dimen"), "dimen_0403dp");
    public static final int dimen_0404dp = findResourceId(findResourceClass("dimen"), "dimen_0404dp");
    public static final int dimen_0405dp = findResourceId(findResourceClass("dimen"), "dimen_0405dp");
    public static final int dimen_0406dp = findResourceId(findResourceClass("dimen"), "dimen_0406dp");
    public static final int dimen_0407dp = findResourceId(findResourceClass("dimen"), "dimen_0407dp");
    public static final int dimen_0408dp = findResourceId(findResourceClass("dimen"), "dimen_0408dp");
    public static final int dimen_0409dp = findResourceId(findResourceClass("dimen"), "dimen_0409dp");
    public static final int dimen_040dp = findResourceId(findResourceClass("dimen"), "dimen_040dp");
    public static final int dimen_0410dp = findResourceId(findResourceClass("dimen"), "dimen_0410dp");
    public static final int dimen_0411dp = findResourceId(findResourceClass("dimen"), "dimen_0411dp");
    public static final int dimen_0412dp = findResourceId(findResourceClass("dimen"), "dimen_0412dp");
    public static final int dimen_0413dp = findResourceId(findResourceClass("dimen"), "dimen_0413dp");
    public static final int dimen_0414dp = findResourceId(findResourceClass("dimen"), "dimen_0414dp");
    public static final int dimen_0415dp = findResourceId(findResourceClass("dimen"), "dimen_0415dp");
    public static final int dimen_0416dp = findResourceId(findResourceClass("dimen"), "dimen_0416dp");
    public static final int dimen_0417dp = findResourceId(findResourceClass("dimen"), "dimen_0417dp");
    public static final int dimen_0418dp = findResourceId(findResourceClass("dimen"), "dimen_0418dp");
    public static final int dimen_0419dp = findResourceId(findResourceClass("dimen"), "dimen_0419dp");
    public static final int dimen_041dp = findResourceId(findResourceClass("dimen"), "dimen_041dp");
    public static final int dimen_0420dp = findResourceId(findResourceClass("dimen"), "dimen_0420dp");
    public static final int dimen_0421dp = findResourceId(findResourceClass("dimen"), "dimen_0421dp");
    public static final int dimen_0422dp = findResourceId(findResourceClass("dimen"), "dimen_0422dp");
    public static final int dimen_0423dp = findResourceId(findResourceClass("dimen"), "dimen_0423dp");
    public static final int dimen_0424dp = findResourceId(findResourceClass("dimen"), "dimen_0424dp");
    public static final int dimen_0425dp = findResourceId(findResourceClass("dimen"), "dimen_0425dp");
    public static final int dimen_0426dp = findResourceId(findResourceClass("dimen"), "dimen_0426dp");
    public static final int dimen_0427dp = findResourceId(findResourceClass("dimen"), "dimen_0427dp");
    public static final int dimen_0428dp = findResourceId(findResourceClass("dimen"), "dimen_0428dp");
    public static final int dimen_0429dp = findResourceId(findResourceClass("dimen"), "dimen_0429dp");
    public static final int dimen_042dp = findResourceId(findResourceClass("dimen"), "dimen_042dp");
    public static final int dimen_0430dp = findResourceId(findResourceClass("dimen"), "dimen_0430dp");
    public static final int dimen_0431dp = findResourceId(findResourceClass("dimen"), "dimen_0431dp");
    public static final int dimen_0432dp = findResourceId(findResourceClass("dimen"), "dimen_0432dp");
    public static final int dimen_0433dp = findResourceId(findResourceClass("dimen"), "dimen_0433dp");
    public static final int dimen_0434dp = findResourceId(findResourceClass("dimen"), "dimen_0434dp");
    public static final int dimen_0435dp = findResourceId(findResourceClass("dimen"), "dimen_0435dp");
    public static final int dimen_0436dp = findResourceId(findResourceClass("dimen"), "dimen_0436dp");
    public static final int dimen_0437dp = findResourceId(findResourceClass("dimen"), "dimen_0437dp");
    public static final int dimen_0438dp = findResourceId(findResourceClass("dimen"), "dimen_0438dp");
    public static final int dimen_0439dp = findResourceId(findResourceClass("dimen"), "dimen_0439dp");
    public static final int dimen_043dp = findResourceId(findResourceClass("dimen"), "dimen_043dp");
    public static final int dimen_0440dp = findResourceId(findResourceClass("dimen"), "dimen_0440dp");
    public static final int dimen_0441dp = findResourceId(findResourceClass("dimen"), "dimen_0441dp");
    public static final int dimen_0442dp = findResourceId(findResourceClass("dimen"), "dimen_0442dp");
    public static final int dimen_0443dp = findResourceId(findResourceClass("dimen"), "dimen_0443dp");
    public static final int dimen_0444dp = findResourceId(findResourceClass("dimen"), "dimen_0444dp");
    public static final int dimen_0445dp = findResourceId(findResourceClass("dimen"), "dimen_0445dp");
    public static final int dimen_0446dp = findResourceId(findResourceClass("dimen"), "dimen_0446dp");
    public static final int dimen_0447dp = findResourceId(findResourceClass("dimen"), "dimen_0447dp");
    public static final int dimen_0448dp = findResourceId(findResourceClass("dimen"), "dimen_0448dp");
    public static final int dimen_0449dp = findResourceId(findResourceClass("dimen"), "dimen_0449dp");
    public static final int dimen_044dp = findResourceId(findResourceClass("dimen"), "dimen_044dp");
    public static final int dimen_0450dp = findResourceId(findResourceClass("dimen"), "dimen_0450dp");
    public static final int dimen_0451dp = findResourceId(findResourceClass("dimen"), "dimen_0451dp");
    public static final int dimen_0452dp = findResourceId(findResourceClass("dimen"), "dimen_0452dp");
    public static final int dimen_0453dp = findResourceId(findResourceClass("dimen"), "dimen_0453dp");
    public static final int dimen_0454dp = findResourceId(findResourceClass("dimen"), "dimen_0454dp");
    public static final int dimen_0455dp = findResourceId(findResourceClass("dimen"), "dimen_0455dp");
    public static final int dimen_0456dp = findResourceId(findResourceClass("dimen"), "dimen_0456dp");
    public static final int dimen_0457dp = findResourceId(findResourceClass("dimen"), "dimen_0457dp");
    public static final int dimen_0458dp = findResourceId(findResourceClass("dimen"), "dimen_0458dp");
    public static final int dimen_0459dp = findResourceId(findResourceClass("dimen"), "dimen_0459dp");
    public static final int dimen_045dp = findResourceId(findResourceClass("dimen"), "dimen_045dp");
    public static final int dimen_0460dp = findResourceId(findResourceClass("dimen"), "dimen_0460dp");
    public static final int dimen_0461dp = findResourceId(findResourceClass("dimen"), "dimen_0461dp");
    public static final int dimen_0462dp = findResourceId(findResourceClass("dimen"), "dimen_0462dp");
    public static final int dimen_0463dp = findResourceId(findResourceClass("dimen"), "dimen_0463dp");
    public static final int dimen_0464dp = findResourceId(findResourceClass("dimen"), "dimen_0464dp");
    public static final int dimen_0465dp = findResourceId(findResourceClass("dimen"), "dimen_0465dp");
    public static final int dimen_0466dp = findResourceId(findResourceClass("dimen"), "dimen_0466dp");
    public static final int dimen_0467dp = findResourceId(findResourceClass("dimen"), "dimen_0467dp");
    public static final int dimen_0468dp = findResourceId(findResourceClass("dimen"), "dimen_0468dp");
    public static final int dimen_0469dp = findResourceId(findResourceClass("dimen"), "dimen_0469dp");
    public static final int dimen_046dp = findResourceId(findResourceClass("dimen"), "dimen_046dp");
    public static final int dimen_0470dp = findResourceId(findResourceClass("dimen"), "dimen_0470dp");
    public static final int dimen_0471dp = findResourceId(findResourceClass("dimen"), "dimen_0471dp");
    public static final int dimen_0472dp = findResourceId(findResourceClass("dimen"), "dimen_0472dp");
    public static final int dimen_0473dp = findResourceId(findResourceClass("dimen"), "dimen_0473dp");
    public static final int dimen_0474dp = findResourceId(findResourceClass("dimen"), "dimen_0474dp");
    public static final int dimen_0475dp = findResourceId(findResourceClass("dimen"), "dimen_0475dp");
    public static final int dimen_0476dp = findResourceId(findResourceClass("dimen"), "dimen_0476dp");
    public static final int dimen_0477dp = findResourceId(findResourceClass("dimen"), "dimen_0477dp");
    public static final int dimen_0478dp = findResourceId(findResourceClass("dimen"), "dimen_0478dp");
    public static final int dimen_0479dp = findResourceId(findResourceClass("dimen"), "dimen_0479dp");
    public static final int dimen_047dp = findResourceId(findResourceClass("dimen"), "dimen_047dp");
    public static final int dimen_0480dp = findResourceId(findResourceClass("dimen"), "dimen_0480dp");
    public static final int dimen_0481dp = findResourceId(findResourceClass("dimen"), "dimen_0481dp");
    public static final int dimen_0482dp = findResourceId(findResourceClass("dimen"), "dimen_0482dp");
    public static final int dimen_0483dp = findResourceId(findResourceClass("dimen"), "dimen_0483dp");
    public static final int dimen_0484dp = findResourceId(findResourceClass("dimen"), "dimen_0484dp");
    public static final int dimen_0485dp = findResourceId(findResourceClass("dimen"), "dimen_0485dp");
    public static final int dimen_0486dp = findResourceId(findResourceClass("dimen"), "dimen_0486dp");
    public static final int dimen_0487dp = findResourceId(findResourceClass("dimen"), "dimen_0487dp");
    public static final int dimen_0488dp = findResourceId(findResourceClass("dimen"), "dimen_0488dp");
    public static final int dimen_0489dp = findResourceId(findResourceClass("dimen"), "dimen_0489dp");
    public static final int dimen_048dp = findResourceId(findResourceClass("dimen"), "dimen_048dp");
    public static final int dimen_0490dp = findResourceId(findResourceClass("dimen"), "dimen_0490dp");
    public static final int dimen_0491dp = findResourceId(findResourceClass("dimen"), "dimen_0491dp");
    public static final int dimen_0492dp = findResourceId(findResourceClass("dimen"), "dimen_0492dp");
    public static final int dimen_0493dp = findResourceId(findResourceClass("dimen"), "dimen_0493dp");
    public static final int dimen_0494dp = findResourceId(findResourceClass("dimen"), "dimen_0494dp");
    public static final int dimen_0495dp = findResourceId(findResourceClass("dimen"), "dimen_0495dp");
    public static final int dimen_0496dp = findResourceId(findResourceClass("dimen"), "dimen_0496dp");
    public static final int dimen_0497dp = findResourceId(findResourceClass("dimen"), "dimen_0497dp");
    public static final int dimen_0498dp = findResourceId(findResourceClass("dimen"), "dimen_0498dp");
    public static final int dimen_0499dp = findResourceId(findResourceClass("dimen"), "dimen_0499dp");
    public static final int dimen_049dp = findResourceId(findResourceClass("dimen"), "dimen_049dp");
    public static final int dimen_04dp = findResourceId(findResourceClass("dimen"), "dimen_04dp");
    public static final int dimen_0500dp = findResourceId(findResourceClass("dimen"), "dimen_0500dp");
    public static final int dimen_050dp = findResourceId(findResourceClass("dimen"), "dimen_050dp");
    public static final int dimen_051dp = findResourceId(findResourceClass("dimen"), "dimen_051dp");
    public static final int dimen_052dp = findResourceId(findResourceClass("dimen"), "dimen_052dp");
    public static final int dimen_053dp = findResourceId(findResourceClass("dimen"), "dimen_053dp");
    public static final int dimen_054dp = findResourceId(findResourceClass("dimen"), "dimen_054dp");
    public static final int dimen_055dp = findResourceId(findResourceClass("dimen"), "dimen_055dp");
    public static final int dimen_056dp = findResourceId(findResourceClass("dimen"), "dimen_056dp");
    public static final int dimen_057dp = findResourceId(findResourceClass("dimen"), "dimen_057dp");
    public static final int dimen_058dp = findResourceId(findResourceClass("dimen"), "dimen_058dp");
    public static final int dimen_059dp = findResourceId(findResourceClass("dimen"), "dimen_059dp");
    public static final int dimen_05dp = findResourceId(findResourceClass("dimen"), "dimen_05dp");
    public static final int dimen_060dp = findResourceId(findResourceClass("dimen"), "dimen_060dp");
    public static final int dimen_061dp = findResourceId(findResourceClass("dimen"), "dimen_061dp");
    public static final int dimen_062dp = findResourceId(findResourceClass("dimen"), "dimen_062dp");
    public static final int dimen_063dp = findResourceId(findResourceClass("dimen"), "dimen_063dp");
    public static final int dimen_064dp = findResourceId(findResourceClass("dimen"), "dimen_064dp");
    public static final int dimen_065dp = findResourceId(findResourceClass("dimen"), "dimen_065dp");
    public static final int dimen_066dp = findResourceId(findResourceClass("dimen"), "dimen_066dp");
    public static final int dimen_067dp = findResourceId(findResourceClass("dimen"), "dimen_067dp");
    public static final int dimen_068dp = findResourceId(findResourceClass("dimen"), "dimen_068dp");
    public static final int dimen_069dp = findResourceId(findResourceClass("dimen"), "dimen_069dp");
    public static final int dimen_06dp = findResourceId(findResourceClass("dimen"), "dimen_06dp");
    public static final int dimen_070dp = findResourceId(findResourceClass("dimen"), "dimen_070dp");
    public static final int dimen_071dp = findResourceId(findResourceClass("dimen"), "dimen_071dp");
    public static final int dimen_072dp = findResourceId(findResourceClass("dimen"), "dimen_072dp");
    public static final int dimen_073dp = findResourceId(findResourceClass("dimen"), "dimen_073dp");
    public static final int dimen_074dp = findResourceId(findResourceClass("dimen"), "dimen_074dp");
    public static final int dimen_075dp = findResourceId(findResourceClass("dimen"), "dimen_075dp");
    public static final int dimen_076dp = findResourceId(findResourceClass("dimen"), "dimen_076dp");
    public static final int dimen_077dp = findResourceId(findResourceClass("dimen"), "dimen_077dp");
    public static final int dimen_078dp = findResourceId(findResourceClass("dimen"), "dimen_078dp");
    public static final int dimen_079dp = findResourceId(findResourceClass("dimen"), "dimen_079dp");
    public static final int dimen_07dp = findResourceId(findResourceClass("dimen"), "dimen_07dp");
    public static final int dimen_080dp = findResourceId(findResourceClass("dimen"), "dimen_080dp");
    public static final int dimen_081dp = findResourceId(findResourceClass("dimen"), "dimen_081dp");
    public static final int dimen_082dp = findResourceId(findResourceClass("dimen"), "dimen_082dp");
    public static final int dimen_083dp = findResourceId(findResourceClass("dimen"), "dimen_083dp");
    public static final int dimen_084dp = findResourceId(findResourceClass("dimen"), "dimen_084dp");
    public static final int dimen_085dp = findResourceId(findResourceClass("dimen"), "dimen_085dp");
    public static final int dimen_086dp = findResourceId(findResourceClass("dimen"), "dimen_086dp");
    public static final int dimen_087dp = findResourceId(findResourceClass("dimen"), "dimen_087dp");
    public static final int dimen_088dp = findResourceId(findResourceClass("dimen"), "dimen_088dp");
    public static final int dimen_089dp = findResourceId(findResourceClass("dimen"), "dimen_089dp");
    public static final int dimen_08dp = findResourceId(findResourceClass("dimen"), "dimen_08dp");
    public static final int dimen_090dp = findResourceId(findResourceClass("dimen"), "dimen_090dp");
    public static final int dimen_091dp = findResourceId(findResourceClass("dimen"), "dimen_091dp");
    public static final int dimen_092dp = findResourceId(findResourceClass("dimen"), "dimen_092dp");
    public static final int dimen_093dp = findResourceId(findResourceClass("dimen"), "dimen_093dp");
    public static final int dimen_094dp = findResourceId(findResourceClass("dimen"), "dimen_094dp");
    public static final int dimen_095dp = findResourceId(findResourceClass("dimen"), "dimen_095dp");
    public static final int dimen_096dp = findResourceId(findResourceClass("dimen"), "dimen_096dp");
    public static final int dimen_097dp = findResourceId(findResourceClass("dimen"), "dimen_097dp");
    public static final int dimen_098dp = findResourceId(findResourceClass("dimen"), "dimen_098dp");
    public static final int dimen_099dp = findResourceId(findResourceClass("dimen"), "dimen_099dp");
    public static final int dimen_09dp = findResourceId(findResourceClass("dimen"), "dimen_09dp");
    public static final int dimen_0dp = findResourceId(findResourceClass("dimen"), "dimen_0dp");
    public static final int dimen_1000dp = findResourceId(findResourceClass("dimen"), "dimen_1000dp");
    public static final int dimen_1001dp = findResourceId(findResourceClass("dimen"), "dimen_1001dp");
    public static final int dimen_1002dp = findResourceId(findResourceClass("dimen"), "dimen_1002dp");
    public static final int dimen_1003dp = findResourceId(findResourceClass("dimen"), "dimen_1003dp");
    public static final int dimen_1004dp = findResourceId(findResourceClass("dimen"), "dimen_1004dp");
    public static final int dimen_1005dp = findResourceId(findResourceClass("dimen"), "dimen_1005dp");
    public static final int dimen_1006dp = findResourceId(findResourceClass("dimen"), "dimen_1006dp");
    public static final int dimen_1007dp = findResourceId(findResourceClass("dimen"), "dimen_1007dp");
    public static final int dimen_1008dp = findResourceId(findResourceClass("dimen"), "dimen_1008dp");
    public static final int dimen_1009dp = findResourceId(findResourceClass("dimen"), "dimen_1009dp");
    public static final int dimen_100dp = findResourceId(findResourceClass("dimen"), "dimen_100dp");
    public static final int dimen_100sp = findResourceId(findResourceClass("dimen"), "dimen_100sp");
    public static final int dimen_1010dp = findResourceId(findResourceClass("dimen"), "dimen_1010dp");
    public static final int dimen_1011dp = findResourceId(findResourceClass("dimen"), "dimen_1011dp");
    public static final int dimen_1012dp = findResourceId(findResourceClass("dimen"), "dimen_1012dp");
    public static final int dimen_1013dp = findResourceId(findResourceClass("dimen"), "dimen_1013dp");
    public static final int dimen_1014dp = findResourceId(findResourceClass("dimen"), "dimen_1014dp");
    public static final int dimen_1015dp = findResourceId(findResourceClass("dimen"), "dimen_1015dp");
    public static final int dimen_1016dp = findResourceId(findResourceClass("dimen"), "dimen_1016dp");
    public static final int dimen_1017dp = findResourceId(findResourceClass("dimen"), "dimen_1017dp");
    public static final int dimen_1018dp = findResourceId(findResourceClass("dimen"), "dimen_1018dp");
    public static final int dimen_1019dp = findResourceId(findResourceClass("dimen"), "dimen_1019dp");
    public static final int dimen_101dp = findResourceId(findResourceClass("dimen"), "dimen_101dp");
    public static final int dimen_1020dp = findResourceId(findResourceClass("dimen"), "dimen_1020dp");
    public static final int dimen_1021dp = findResourceId(findResourceClass("dimen"), "dimen_1021dp");
    public static final int dimen_1022dp = findResourceId(findResourceClass("dimen"), "dimen_1022dp");
    public static final int dimen_1023dp = findResourceId(findResourceClass("dimen"), "dimen_1023dp");
    public static final int dimen_1024dp = findResourceId(findResourceClass("dimen"), "dimen_1024dp");
    public static final int dimen_1025dp = findResourceId(findResourceClass("dimen"), "dimen_1025dp");
    public static final int dimen_1026dp = findResourceId(findResourceClass("dimen"), "dimen_1026dp");
    public static final int dimen_1027dp = findResourceId(findResourceClass("dimen"), "dimen_1027dp");
    public static final int dimen_1028dp = findResourceId(findResourceClass("dimen"), "dimen_1028dp");
    public static final int dimen_1029dp = findResourceId(findResourceClass("dimen"), "dimen_1029dp");
    public static final int dimen_102dp = findResourceId(findResourceClass("dimen"), "dimen_102dp");
    public static final int dimen_1030dp = findResourceId(findResourceClass("dimen"), "dimen_1030dp");
    public static final int dimen_1031dp = findResourceId(findResourceClass("dimen"), "dimen_1031dp");
    public static final int dimen_1032dp = findResourceId(findResourceClass("dimen"), "dimen_1032dp");
    public static final int dimen_1033dp = findResourceId(findResourceClass("dimen"), "dimen_1033dp");
    public static final int dimen_1034dp = findResourceId(findResourceClass("dimen"), "dimen_1034dp");
    public static final int dimen_1035dp = findResourceId(findResourceClass("dimen"), "dimen_1035dp");
    public static final int dimen_1036dp = findResourceId(findResourceClass("dimen"), "dimen_1036dp");
    public static final int dimen_1037dp = findResourceId(findResourceClass("dimen"), "dimen_1037dp");
    public static final int dimen_1038dp = findResourceId(findResourceClass("dimen"), "dimen_1038dp");
    public static final int dimen_1039dp = findResourceId(findResourceClass("dimen"), "dimen_1039dp");
    public static final int dimen_103dp = findResourceId(findResourceClass("dimen"), "dimen_103dp");
    public static final int dimen_1040dp = findResourceId(findResourceClass("dimen"), "dimen_1040dp");
    public static final int dimen_1041dp = findResourceId(findResourceClass("dimen"), "dimen_1041dp");
    public static final int dimen_1042dp = findResourceId(findResourceClass("dimen"), "dimen_1042dp");
    public static final int dimen_1043dp = findResourceId(findResourceClass("dimen"), "dimen_1043dp");
    public static final int dimen_1044dp = findResourceId(findResourceClass("dimen"), "dimen_1044dp");
    public static final int dimen_1045dp = findResourceId(findResourceClass("dimen"), "dimen_1045dp");
    public static final int dimen_1046dp = findResourceId(findResourceClass("dimen"), "dimen_1046dp");
    public static final int dimen_1047dp = findResourceId(findResourceClass("dimen"), "dimen_1047dp");
    public static final int dimen_1048dp = findResourceId(findResourceClass("dimen"), "dimen_1048dp");
    public static final int dimen_1049dp = findResourceId(findResourceClass("dimen"), "dimen_1049dp");
    public static final int dimen_104dp = findResourceId(findResourceClass("dimen"), "dimen_104dp");
    public static final int dimen_1050dp = findResourceId(findResourceClass("dimen"), "dimen_1050dp");
    public static final int dimen_1051dp = findResourceId(findResourceClass("dimen"), "dimen_1051dp");
    public static final int dimen_1052dp = findResourceId(findResourceClass("dimen"), "dimen_1052dp");
    public static final int dimen_1053dp = findResourceId(findResourceClass("dimen"), "dimen_1053dp");
    public static final int dimen_1054dp = findResourceId(findResourceClass("dimen"), "dimen_1054dp");
    public static final int dimen_1055dp = findResourceId(getResourceClass("dimen"), "dimen_1055dp");
    public static final int dimen_1056dp = findResourceId(getResourceClass("dimen"), "dimen_1056dp");
    public static final int dimen_1057dp = findResourceId(getResourceClass("dimen"), "dimen_1057dp");
    public static final int dimen_1058dp = findResourceId(getResourceClass("dimen"), "dimen_1058dp");
    public static final int dimen_1059dp = findResourceId(getResourceClass("dimen"), "dimen_1059dp");
    public static final int dimen_105dp = findResourceId(getResourceClass("dimen"), "dimen_105dp");
    public static final int dimen_1060dp = findResourceId(getResourceClass("dimen"), "dimen_1060dp");
    public static final int dimen_1061dp = findResourceId(getResourceClass("dimen"), "dimen_1061dp");
    public static final int dimen_1062dp = findResourceId(getResourceClass("dimen"), "dimen_1062dp");
    public static final int dimen_1063dp = findResourceId(getResourceClass("dimen"), "dimen_1063dp");
    public static final int dimen_1064dp = findResourceId(getResourceClass("dimen"), "dimen_1064dp");
    public static final int dimen_1065dp = findResourceId(getResourceClass("dimen"), "dimen_1065dp");
    public static final int dimen_1066dp = findResourceId(getResourceClass("dimen"), "dimen_1066dp");
    public static final int dimen_1067dp = findResourceId(getResourceClass("dimen"), "dimen_1067dp");
    public static final int dimen_1068dp = findResourceId(getResourceClass("dimen"), "dimen_1068dp");
    public static final int dimen_1069dp = findResourceId(getResourceClass("dimen"), "dimen_1069dp");
    public static final int dimen_106dp = findResourceId(getResourceClass("dimen"), "dimen_106dp");
    public static final int dimen_1070dp = findResourceId(getResourceClass("dimen"), "dimen_1070dp");
    public static final int dimen_1071dp = findResourceId(getResourceClass("dimen"), "dimen_1071dp");
    public static final int dimen_1072dp = findResourceId(getResourceClass("dimen"), "dimen_1072dp");
    public static final int dimen_1073dp = findResourceId(getResourceClass("dimen"), "dimen_1073dp");
    public static final int dimen_1074dp = findResourceId(getResourceClass("dimen"), "dimen_1074dp");
    public static final int dimen_1075dp = findResourceId(getResourceClass("dimen"), "dimen_1075dp");
    public static final int dimen_1076dp = findResourceId(getResourceClass("dimen"), "dimen_1076dp");
    public static final int dimen_1077dp = findResourceId(getResourceClass("dimen"), "dimen_1077dp");
    public static final int dimen_1078dp = findResourceId(getResourceClass("dimen"), "dimen_1078dp");
    public static final int dimen_1079dp = findResourceId(getResourceClass("dimen"), "dimen_1079dp");
    public static final int dimen_107dp = findResourceId(getResourceClass("dimen"), "dimen_107dp");
    public static final int dimen_1080dp = findResourceId(getResourceClass("dimen"), "dimen_1080dp");
    public static final int dimen_1081dp = findResourceId(getResourceClass("dimen"), "dimen_1081dp");
    public static final int dimen_1082dp = findResourceId(getResourceClass("dimen"), "dimen_1082dp");
    public static final int dimen_1083dp = findResourceId(getResourceClass("dimen"), "dimen_1083dp");
    public static final int dimen_1084dp = findResourceId(getResourceClass("dimen"), "dimen_1084dp");
    public static final int dimen_1085dp = findResourceId(getResourceClass("dimen"), "dimen_1085dp");
    public static final int dimen_1086dp = findResourceId(getResourceClass("dimen"), "dimen_1086dp");
    public static final int dimen_1087dp = findResourceId(getResourceClass("dimen"), "dimen_1087dp");
    public static final int dimen_1088dp = findResourceId(getResourceClass("dimen"), "dimen_1088dp");
    public static final int dimen_1089dp = findResourceId(getResourceClass("dimen"), "dimen_1089dp");
    public static final int dimen_108dp = findResourceId(getResourceClass("dimen"), "dimen_108dp");
    public static final int dimen_1090dp = findResourceId(getResourceClass("dimen"), "dimen_1090dp");
    public static final int dimen_1091dp = findResourceId(getResourceClass("dimen"), "dimen_1091dp");
    public static final int dimen_1092dp = findResourceId(getResourceClass("dimen"), "dimen_1092dp");
    public static final int dimen_1093dp = findResourceId(getResourceClass("dimen"), "dimen_1093dp");
    public static final int dimen_1094dp = findResourceId(getResourceClass("dimen"), "dimen_1094dp");
    public static final int dimen_1095dp = findResourceId(getResourceClass("dimen"), "dimen_1095dp");
    public static final int dimen_1096dp = findResourceId(getResourceClass("dimen"), "dimen_1096dp");
    public static final int dimen_1097dp = findResourceId(getResourceClass("dimen"), "dimen_1097dp");
    public static final int dimen_1098dp = findResourceId(getResourceClass("dimen"), "dimen_1098dp");
    public static final int dimen_1099dp = findResourceId(getResourceClass("dimen"), "dimen_1099dp");
    public static final int dimen_109dp = findResourceId(getResourceClass("dimen"), "dimen_109dp");
    public static final int dimen_10dp = findResourceId(getResourceClass("dimen"), "dimen_10dp");
    public static final int dimen_10sp = findResourceId(getResourceClass("dimen"), "dimen_10sp");
    public static final int dimen_1100dp = findResourceId(getResourceClass("dimen"), "dimen_1100dp");
    public static final int dimen_1101dp = findResourceId(getResourceClass("dimen"), "dimen_1101dp");
    public static final int dimen_1102dp = findResourceId(getResourceClass("dimen"), "dimen_1102dp");
    public static final int dimen_1103dp = findResourceId(getResourceClass("dimen"), "dimen_1103dp");
    public static final int dimen_1104dp = findResourceId(getResourceClass("dimen"), "dimen_1104dp");
    public static final int dimen_1105dp = findResourceId(getResourceClass("dimen"), "dimen_1105dp");
    public static final int dimen_1106dp = findResourceId(getResourceClass("dimen"), "dimen_1106dp");
    public static final int dimen_1107dp = findResourceId(getResourceClass("dimen"), "dimen_1107dp");
    public static final int dimen_1108dp = findResourceId(getResourceClass("dimen"), "dimen_1108dp");
    public static final int dimen_1109dp = findResourceId(getResourceClass("dimen"), "dimen_1109dp");
    public static final int dimen_110dp = findResourceId(getResourceClass("dimen"), "dimen_110dp");
    public static final int dimen_1110dp = findResourceId(getResourceClass("dimen"), "dimen_1110dp");
    public static final int dimen_1111dp = findResourceId(getResourceClass("dimen"), "dimen_1111dp");
    public static final int dimen_1112dp = findResourceId(getResourceClass("dimen"), "dimen_1112dp");
    public static final int dimen_1113dp = findResourceId(getResourceClass("dimen"), "dimen_1113dp");
    public static final int dimen_1114dp = findResourceId(getResourceClass("dimen"), "dimen_1114dp");
    public static final int dimen_1115dp = findResourceId(getResourceClass("dimen"), "dimen_1115dp");
    public static final int dimen_1116dp = findResourceId(getResourceClass("dimen"), "dimen_1116dp");
    public static final int dimen_1117dp = findResourceId(getResourceClass("dimen"), "dimen_1117dp");
    public static final int dimen_1118dp = findResourceId(getResourceClass("dimen"), "dimen_1118dp");
    public static final int dimen_1119dp = findResourceId(getResourceClass("dimen"), "dimen_1119dp");
    public static final int dimen_111dp = findResourceId(getResourceClass("dimen"), "dimen_111dp");
    public static final int dimen_1120dp = findResourceId(getResourceClass("dimen"), "dimen_1120dp");
    public static final int dimen_1121dp = findResourceId(getResourceClass("dimen"), "dimen_1121dp");
    public static final int dimen_1122dp = findResourceId(getResourceClass("dimen"), "dimen_1122dp");
    public static final int dimen_1123dp = findResourceId(getResourceClass("dimen"), "dimen_1123dp");
    public static final int dimen_1124dp = findResourceId(getResourceClass("dimen"), "dimen_1124dp");
    public static final int dimen_1125dp = findResourceId(getResourceClass("dimen"), "dimen_1125dp");
    public static final int dimen_1126dp = findResourceId(getResourceClass("dimen"), "dimen_1126dp");
    public static final int dimen_1127dp = findResourceId(getResourceClass("dimen"), "dimen_1127dp");
    public static final int dimen_1128dp = findResourceId(getResourceClass("dimen"), "dimen_1128dp");
    public static final int dimen_1129dp = findResourceId(getResourceClass("dimen"), "dimen_1129dp");
    public static final int dimen_112dp = findResourceId(getResourceClass("dimen"), "dimen_112dp");
    public static final int dimen_1130dp = findResourceId(getResourceClass("dimen"), "dimen_1130dp");
    public static final int dimen_1131dp = findResourceId(getResourceClass("dimen"), "dimen_1131dp");
    public static final int dimen_1132dp = findResourceId(getResourceClass("dimen"), "dimen_1132dp");
    public static final int dimen_1133dp = findResourceId(getResourceClass("dimen"), "dimen_1133dp");
    public static final int dimen_1134dp = findResourceId(getResourceClass("dimen"), "dimen_1134dp");
    public static final int dimen_1135dp = findResourceId(getResourceClass("dimen"), "dimen_1135dp");
    public static final int dimen_1136dp = findResourceId(getResourceClass("dimen"), "dimen_1136dp");
    public static final int dimen_1137dp = findResourceId(getResourceClass("dimen"), "dimen_1137dp");
    public static final int dimen_1138dp = findResourceId(getResourceClass("dimen"), "dimen_1138dp");
    public static final int dimen_1139dp = findResourceId(getResourceClass("dimen"), "dimen_1139dp");
    public static final int dimen_113dp = findResourceId(getResourceClass("dimen"), "dimen_113dp");
    public static final int dimen_1140dp = findResourceId(getResourceClass("dimen"), "dimen_1140dp");
    public static final int dimen_1141dp = findResourceId(getResourceClass("dimen"), "dimen_1141dp");
    public static final int dimen_1142dp = findResourceId(getResourceClass("dimen"), "dimen_1142dp");
    public static final int dimen_1143dp = findResourceId(getResourceClass("dimen"), "dimen_1143dp");
    public static final int dimen_1144dp = findResourceId(getResourceClass("dimen"), "dimen_1144dp");
    public static final int dimen_1145dp = findResourceId(getResourceClass("dimen"), "dimen_1145dp");
    public static final int dimen_1146dp = findResourceId(getResourceClass("dimen"), "dimen_1146dp");
    public static final int dimen_1147dp = findResourceId(getResourceClass("dimen"), "dimen_1147dp");
    public static final int dimen_1148dp = findResourceId(getResourceClass("dimen"), "dimen_1148dp");
    public static final int dimen_1149dp = findResourceId(getResourceClass("dimen"), "dimen_1149dp");
    public static final int dimen_114dp = findResourceId(getResourceClass("dimen"), "dimen_114dp");
    public static final int dimen_1150dp = findResourceId(getResourceClass("dimen"), "dimen_1150dp");
    public static final int dimen_1151dp = findResourceId(getResourceClass("dimen"), "dimen_1151dp");
    public static final int dimen_1152dp = findResourceId(getResourceClass("dimen"), "dimen_1152dp");
    public static final int dimen_1153dp = findResourceId(getResourceClass("dimen"), "dimen_1153dp");
    public static final int dimen_1154dp = findResourceId(getResourceClass("dimen"), "dimen_1154dp");
    public static final int dimen_1155dp = findResourceId(getResourceClass("dimen"), "dimen_1155dp");
    public static final int dimen_1156dp = findResourceId(getResourceClass("dimen"), "dimen_1156dp");
    public static final int dimen_1157dp = findResourceId(getResourceClass("dimen"), "dimen_1157dp");
    public static final int dimen_1158dp = findResourceId(getResourceClass("dimen"), "dimen_1158dp");
    public static final int dimen_1159dp = findResourceId(getResourceClass("dimen"), "dimen_1159dp");
    public static final int dimen_115dp = findResourceId(getResourceClass("dimen"), "dimen_115dp");
    public static final int dimen_1160dp = findResourceId(getResourceClass("dimen"), "dimen_1160dp");
    public static final int dimen_1161dp = findResourceId(getResourceClass("dimen"), "dimen_1161dp");
    public static final int dimen_1162dp = findResourceId(getResourceClass("dimen"), "dimen_1162dp");
    public static final int dimen_1163dp = findResourceId(getResourceClass("dimen"), "dimen_1163dp");
    public static final int dimen_1164dp = findResourceId(getResourceClass("dimen"), "dimen_1164dp");
    public static final int dimen_1165dp = findResourceId(getResourceClass("dimen"), "dimen_1165dp");
    public static final int dimen_1166dp = findResourceId(getResourceClass("dimen"), "dimen_1166dp");
    public static final int dimen_1167dp = findResourceId(getResourceClass("dimen"), "dimen_1167dp");
    public static final int dimen_1168dp = findResourceId(getResourceClass("dimen"), "dimen_1168dp");
    public static final int dimen_1169dp = findResourceId(getResourceClass("dimen"), "dimen_1169dp");
    public static final int dimen_116dp = findResourceId(getResourceClass("dimen"), "dimen_116dp");
    public static final int dimen_1170dp = findResourceId(getResourceClass("dimen"), "dimen_1170dp");
    public static final int dimen_1171dp = findResourceId(getResourceClass("dimen"), "dimen_1171dp");
    public static final int dimen_1172dp = findResourceId(getResourceClass("dimen"), "dimen_1172dp");
    public static final int dimen_1173dp = findResourceId(getResourceClass("dimen"), "dimen_1173dp");
    public static final int dimen_1174dp = findResourceId(getResourceClass("dimen"), "dimen_1174dp");
    public static final int dimen_1175dp = findResourceId(getResourceClass("dimen"), "dimen_1175dp");
    public static final int dimen_1176dp = findResourceId(getResourceClass("dimen"), "dimen_1176dp");
    public static final int dimen_1177dp = findResourceId(getResourceClass("dimen"), "dimen_1177dp");
    public static final int dimen_1178dp = findResourceId(getResourceClass("dimen"), "dimen_1178dp");
    public static final int dimen_1179dp = findResourceId(getResourceClass("dimen"), "dimen_1179dp");
    public static final int dimen_117dp = findResourceId(getResourceClass("dimen"), "dimen_117dp");
    public static final int dimen_1180dp = findResourceId(getResourceClass("dimen"), "dimen_1180dp");
    public static final int dimen_1181dp = findResourceId(getResourceClass("dimen"), "dimen_1181dp");
    public static final int dimen_1182dp = findResourceId(getResourceClass("dimen"), "dimen_1182dp");
    public static final int dimen_1183dp = findResourceId(getResourceClass("dimen"), "dimen_1183dp");
    public static final int dimen_1184dp = findResourceId(getResourceClass("dimen"), "dimen_1184dp");
    public static final int dimen_1185dp = findResourceId(getResourceClass("dimen"), "dimen_1185dp");
    public static final int dimen_1186dp = findResourceId(getResourceClass("dimen"), "dimen_1186dp");
    public static final int dimen_1187dp = findResourceId(getResourceClass("dimen"), "dimen_1187dp");
    public static final int dimen_1188dp = findResourceId(getResourceClass("dimen"), "dimen_1188dp");
    public static final int dimen_1189dp = findResourceId(getResourceClass("dimen"), "dimen_1189dp");
    public static final int dimen_118dp = findResourceId(getResourceClass("dimen"), "dimen_118dp");
    public static final int dimen_1190dp = findResourceId(getResourceClass("dimen"), "dimen_1190dp");
    public static final int dimen_1191dp = findResourceId(getResourceClass("dimen"), "dimen_1191dp");
    public static final int dimen_1192dp = findResourceId(getResourceClass("dimen"), "dimen_1192dp");
    public static final int dimen_1193dp = findResourceId(getResourceClass("dimen"), "dimen_1193dp");
    public static final int dimen_1194dp = findResourceId(getResourceClass("dimen"), "dimen_1194dp");
    public static final int dimen_1195dp = findResourceId(getResourceClass("dimen"), "dimen_1195dp");
    public static final int dimen_1196dp = findResourceId(getResourceClass("dimen"), "dimen_1196dp");
    public static final int dimen_1197dp = findResourceId(getResourceClass("dimen"), "dimen_1197dp");
    public static final int dimen_1198dp = findResourceId(getResourceClass("dimen"), "dimen_1198dp");
    public static final int dimen_1199dp = findResourceId(getResourceClass("dimen"), "dimen_1199dp");
    public static final int dimen_119dp = findResourceId(getResourceClass("dimen"), "dimen_119dp");
    public static final int dimen_11dp = findResourceId(getResourceClass("dimen"), "dimen_11dp");
    public static final int dimen_11sp = findResourceId(getResourceClass("dimen"), "dimen_11sp");
    public static final int dimen_1200dp = findResourceId(getResourceClass("dimen"), "dimen_1200dp");
    public static final int dimen_1201dp = findResourceId(getResourceClass("dimen"), "dimen_1201dp");
    public static final int dimen_1202dp = findResourceId(getResourceClass("dimen"), "dimen_1202dp");
    public static final int dimen_1203dp = findResourceId(getResourceClass("dimen"), "dimen_1203dp");
    public static final int dimen_1204dp = findResourceId(getResourceClass("dimen"), "dimen_1204dp");
    public static final int dimen_1205dp = findResourceId(getResourceClass("dimen"), "dimen_1205dp");
    public static final int dimen_1206dp = findResourceId(getResourceClass("dimen"), "dimen_1206dp");
    public static final int dimen_1207dp = findResourceId(getResourceClass("dimen"), "dimen_1207dp");
    public static final int dimen_1208dp = findResourceId(getResourceClass("dimen"), "dimen_1208dp");
    public static final int dimen_1209dp = findResourceId(getResourceClass("dimen"), "dimen_1209dp");
    public static final int dimen_120dp = findResourceId(getResourceClass("dimen"), "dimen_120dp");
    public static final int dimen_1210dp = findResourceId(getResourceClass("dimen"), "dimen_1210dp");
    public static final int dimen_1211dp = findResourceId(getResourceClass("dimen"), "dimen_1211dp");
    public static final int dimen_1212dp = findResourceId(getResourceClass("dimen"), "dimen_1212dp");
    public static final int dimen_1213dp = findResourceId(getResourceClass("dimen"), "dimen_1213dp");
    public static final int dimen_1214dp = findResourceId(getResourceClass("dimen"), "dimen_1214dp");
    public static final int dimen_1215dp = findResourceId(getResourceClass("dimen"), "dimen_1215dp");
    public static final int dimen_1216dp = findResourceId(getResourceClass("dimen"), "dimen_1216dp");
    public static final int dimen_1217dp = findResourceId(getResourceClass("dimen"), "dimen_1217dp");
    public static final int dimen_1218dp = findResourceId(getResourceClass("dimen"), "dimen_1218dp");
    public static final int dimen_1219dp = findResourceId(getResourceClass("dimen"), "dimen_1219dp");
    public static final int dimen_121dp = findResourceId(getResourceClass("dimen"), "dimen_121dp");
    public static final int dimen_1220dp = findResourceId(getResourceClass("dimen"), "dimen_1220dp");
    public static final int dimen_1221dp = findResourceId(getResourceClass("dimen"), "dimen_1221dp");
    public static final int dimen_1222dp = findResourceId(getResourceClass("dimen"), "dimen_1222dp");
    public static final int dimen_1223dp = findResourceId(getResourceClass("dimen"), "dimen_1223dp");
    public static final int dimen_1224dp = findResourceId(getResourceClass("dimen"), "dimen_1224dp");
    public static final int dimen_1225dp = findResourceId(getResourceClass("dimen"), "dimen_1225dp");
    public static final int dimen_1226dp = findResourceId(getResourceClass("dimen"), "dimen_1226dp");
    public static final int dimen_1227dp = findResourceId(getResourceClass("dimen"), "dimen_1227dp");
    public static final int dimen_1228dp = findResourceId(getResourceClass("dimen"), "dimen_1228dp");
    public static final int dimen_1229dp = findResourceId(getResourceClass("dimen"), "dimen_1229dp");
    public static final int dimen_122dp = findResourceId(getResourceClass("dimen"), "dimen_122dp");
    public static final int dimen_1230dp = findResourceId(getResourceClass("dimen"), "dimen_1230dp");
    public static final int dimen_1231dp = findResourceId(getResourceClass("dimen"), "dimen_1231dp");
    public static final int dimen_1232dp = findResourceId(getResourceClass("dimen"), "dimen_1232dp");
    public static final int dimen_1233dp = findResourceId(getResourceClass("dimen"), "dimen_1233dp");
    public static final int dimen_1234dp = findResourceId(getResourceClass("dimen"), "dimen_1234dp");
    public static final int dimen_1235dp = findResourceId(getResourceClass("dimen"), "dimen_1235dp");
    public static final int dimen_1236dp = findResourceId(getResourceClass("dimen"), "dimen_1236dp");
    public static final int dimen_1237dp = findResourceId(getResourceClass("dimen"), "dimen_1237dp");
    public static final int dimen_1238dp = findResourceId(getResourceClass("dimen"), "dimen_1238dp");
    public static final int dimen_1239dp = findResourceId(getResourceClass("dimen"), "dimen_1239dp");
    public static final int dimen_123dp = findResourceId(getResourceClass("dimen"), "dimen_123dp");
    public static final int dimen_1240dp = findResourceId(getResourceClass("dimen"), "dimen_1240dp");
    public static final int dimen_1241dp = findResourceId(getResourceClass("dimen"), "dimen_1241dp");
    public static final int dimen_1242dp = findResourceId(getResourceClass("dimen"), "dimen_1242dp");
    public static final int dimen_1243dp = findResourceId(getResourceClass("dimen"), "dimen_1243dp");
    public static final int dimen_1244dp = findResourceId(getResourceClass("dimen"), "dimen_1244dp");
    public static final int dimen_1245dp = findResourceId(getResourceClass("dimen"), "dimen_1245dp");
    public static final int dimen_1246dp = findResourceId(getResourceClass("dimen"), "dimen_1246dp");
    public static final int dimen_1247dp = findResourceId(getResourceClass("dimen"), "dimen_1247dp");
    public static final int dimen_1248dp = findResourceId(getResourceClass("dimen"), "dimen_1248dp");
    public static final int dimen_1249dp = findResourceId(getResourceClass("dimen"), "dimen_1249dp");
    public static final int dimen_124dp = findResourceId(getResourceClass("dimen"), "dimen_124dp");
    public static final int dimen_1250dp = findResourceId(getResourceClass("dimen"), "dimen_1250dp");
    public static final int dimen_1251dp = findResourceId(getResourceClass("dimen"), "dimen_1251dp");
    public static final int dimen_1252dp = findResourceId(getResourceClass("dimen"), "dimen_1252dp");
    public static final int dimen_1253dp = findResourceId(getResourceClass("dimen"), "dimen_1253dp");
    public static final int dimen_1254dp = findResourceId(getResourceClass("dimen"), "dimen_1254dp");
    public static final int dimen_1255dp = findResourceId(getResourceClass("dimen"), "dimen_1255dp");
    public static final int dimen_1256dp = findResourceId(getResourceClass("dimen"), "dimen_1256dp");
    public static final int dimen_1257dp = findResourceId(getResourceClass("dimen"), "dimen_1257dp");
    public static final int dimen_1258dp = findResourceId(getResourceClass("dimen"), "dimen_1258dp");
    public static final int dimen_1259dp = findResourceId(getResourceClass("dimen"), "dimen_1259dp");
    public static final int dimen_125dp = findResourceId(getResourceClass("dimen"), "dimen_125dp");
    public static final int dimen_1260dp = findResourceId(getResourceClass("dimen"), "dimen_1260dp");
    public static final int dimen_1261dp = findResourceId(getResourceClass("dimen"), "dimen_1261dp");
    public static final int dimen_1262dp = findResourceId(getResourceClass("dimen"), "dimen_1262dp");
    public static final int dimen_1263dp = findResourceId(getResourceClass("dimen"), "dimen_1263dp");
    public static final int dimen_1264dp = findResourceId(getResourceClass("dimen"), "dimen_1264dp");
    public static final int dimen_1265dp = findResourceId(getResourceClass("dimen"), "dimen_1265dp");
    public static final int dimen_1266dp = findResourceId(getResourceClass("dimen"), "dimen_1266dp");
    public static final int dimen_1267dp = findResourceId(getResourceClass("dimen"), "dimen_1267dp");
    public static final int dimen_1268dp = findResourceId(getResourceClass("dimen"), "dimen_1268dp");
    public static final int dimen_1269dp = findResourceId(getResourceClass("dimen"), "dimen_1269dp");
    public static final int dimen_126dp = findResourceId(getResourceClass("dimen"), "dimen_126dp");
    public static final int dimen_1270dp = findResourceId(getResourceClass("dimen"), "dimen_1270dp");
    public static final int dimen_1271dp = findResourceId(getResourceClass("dimen"), "dimen_1271dp");
    public static final int dimen_1272dp = findResourceId(getResourceClass("dimen"), "dimen_1272dp");
    public static final int dimen_1273dp = findResourceId(getResourceClass("dimen"), "dimen_1273dp");
    public static final int dimen_1274dp = findResourceId(getResourceClass("dimen"), "dimen_1274dp");
    public static final int dimen_1275dp = findResourceId(getResourceClass("dimen"), "dimen_1275dp");
    public static final int dimen_1276dp = findResourceId(getResourceClass("dimen"), "dimen_1276dp");
    public static final int dimen_1277dp = findResourceId(getResourceClass("dimen"), "dimen_1277dp");
    public static final int dimen_1278dp = findResourceId(getResourceClass("dimen"), "dimen_1278dp");
    public static final int dimen_1279dp = findResourceId(getResourceClass("dimen"), "dimen_1279dp");
    public static final int dimen_127dp = findResourceId(getResourceClass("dimen"), "dimen_127dp");
    public static final int dimen_1280dp = findResourceId(getResourceClass("dimen"), "dimen_1280dp");
    public static final int dimen_1281dp = findResourceId(getResourceClass("dimen"), "dimen_1281dp");
    public static final int dimen_1282dp = findResourceId(getResourceClass("dimen"), "dimen_1282dp");
    public static final int dimen_1283dp = findResourceId(getResourceClass("dimen"), "dimen_1283dp");
    public static final int dimen_1284dp = findResourceId(getResourceClass("dimen"), "dimen_1284dp");
    public static final int dimen_1285dp = findResourceId(getResourceClass("dimen"), "dimen_1285dp");
    public static final int dimen_1286dp = findResourceId(getResourceClass("dimen"), "dimen_1286dp");
    public static final int dimen_1287dp = findResourceId(getResourceClass("dimen"), "dimen_1287dp");
    public static final int dimen_1288dp = findResourceId(getResourceClass("dimen"), "dimen_1288dp");
    /** 尺寸 */


    public static final int dimen1289dp = findResourceId(resourceClass("dimen"), "dimen_1289dp");

    public static final int dimen128dp = findResourceId(resourceClass("dimen"), "dimen_128dp");

    public static final int dimen1290dp = findResourceId(resourceClass("dimen"), "dimen_1290dp");

    public static final int dimen1291dp = findResourceId(resourceClass("dimen"), "dimen_1291dp");

    public static final int dimen1292dp = findResourceId(resourceClass("dimen"), "dimen_1292dp");

    public static final int dimen1293dp = findResourceId(resourceClass("dimen"), "dimen_1293dp");

    public static final int dimen1294dp = findResourceId(resourceClass("dimen"), "dimen_1294dp");

    public static final int dimen1295dp = findResourceId(resourceClass("dimen"), "dimen_1295dp");

    public static final int dimen1296dp = findResourceId(resourceClass("dimen"), "dimen_1296dp");

    public static final int dimen1297dp = findResourceId(resourceClass("dimen"), "dimen_1297dp");

    public static final int dimen1298dp = findResourceId(resourceClass("dimen"), "dimen_1298dp");

    public static final int dimen1299dp = findResourceId(resourceClass("dimen"), "dimen_1299dp");

    public static final int dimen129dp = findResourceId(resourceClass("dimen"), "dimen_129dp");

    public static final int dimen12dp = findResourceId(resourceClass("dimen"), "dimen_12dp");

    public static final int dimen12sp = findResourceId(resourceClass("dimen"), "dimen_12sp");

    public static final int dimen1300dp = findResourceId(resourceClass("dimen"), "dimen_1300dp");

    public static final int dimen1301dp = findResourceId(resourceClass("dimen"), "dimen_1301dp");

    public static final int dimen1302dp = findResourceId(resourceClass("dimen"), "dimen_1302dp");

    public static final int dimen1303dp = findResourceId(resourceClass("dimen"), "dimen_1303dp");

    public static final int dimen1304dp = findResourceId(resourceClass("dimen"), "dimen_1304dp");

    public static final int dimen1305dp = findResourceId(resourceClass("dimen"), "dimen_1305dp");

    public static final int dimen1306dp = findResourceId(resourceClass("dimen"), "dimen_1306dp");

    public static final int dimen1307dp = findResourceId(resourceClass("dimen"), "dimen_1307dp");

    public static final int dimen1308dp = findResourceId(resourceClass("dimen"), "dimen_1308dp");

    public static final int dimen1309dp = findResourceId(resourceClass("dimen"), "dimen_1309dp");

    public static final int dimen130dp = findResourceId(resourceClass("dimen"), "dimen_130dp");

    public static final int dimen1310dp = findResourceId(resourceClass("dimen"), "dimen_1310dp");

    public static final int dimen1311dp = findResourceId(resourceClass("dimen"), "dimen_1311dp");

    public static final int dimen1312dp = findResourceId(resourceClass("dimen"), "dimen_1312dp");

    public static final int dimen1313dp = findResourceId(resourceClass("dimen"), "dimen_1313dp");

    public static final int dimen1314dp = findResourceId(resourceClass("dimen"), "dimen_1314dp");

    public static final int dimen1315dp = findResourceId(resourceClass("dimen"), "dimen_1315dp");

    public static final int dimen1316dp = findResourceId(resourceClass("dimen"), "dimen_1316dp");

    public static final int dimen1317dp = findResourceId(resourceClass("dimen"), "dimen_1317dp");

    public static final int dimen1318dp = findResourceId(resourceClass("dimen"), "dimen_1318dp");

    public static final int dimen1319dp = findResourceId(resourceClass("dimen"), "dimen_1319dp");

    public static final int dimen131dp = findResourceId(resourceClass("dimen"), "dimen_131dp");

    public static final int dimen1320dp = findResourceId(resourceClass("dimen"), "dimen_1320dp");

    public static final int dimen1321dp = findResourceId(resourceClass("dimen"), "dimen_1321dp");

    public static final int dimen1322dp = findResourceId(resourceClass("dimen"), "dimen_1322dp");

    public static final int dimen1323dp = findResourceId(resourceClass("dimen"), "dimen_1323dp");

    public static final int dimen1324dp = findResourceId(resourceClass("dimen"), "dimen_1324dp");

    public static final int dimen1325dp = findResourceId(resourceClass("dimen"), "dimen_1325dp");

    public static final int dimen1326dp = findResourceId(resourceClass("dimen"), "dimen_1326dp");

    public static final int dimen1327dp = findResourceId(resourceClass("dimen"), "dimen_1327dp");

    public static final int dimen1328dp = findResourceId(resourceClass("dimen"), "dimen_1328dp");

    public static final int dimen1329dp = findResourceId(resourceClass("dimen"), "dimen_1329dp");

    public static final int dimen132dp = findResourceId(resourceClass("dimen"), "dimen_132dp");

    public static final int dimen1330dp = findResourceId(resourceClass("dimen"), "dimen_1330dp");

    public static final int dimen1331dp = findResourceId(resourceClass("dimen"), "dimen_1331dp");

    public static final int dimen1332dp = findResourceId(resourceClass("dimen"), "dimen_1332dp");

    public static final int dimen1333dp = findResourceId(resourceClass("dimen"), "dimen_1333dp");

    public static final int dimen1334dp = findResourceId(resourceClass("dimen"), "dimen_1334dp");

    public static final int dimen1335dp = findResourceId(resourceClass("dimen"), "dimen_1335dp");

    public static final int dimen1336dp = findResourceId(resourceClass("dimen"), "dimen_1336dp");

    public static final int dimen1337dp = findResourceId(resourceClass("dimen"), "dimen_1337dp");

    public static final int dimen1338dp = findResourceId(resourceClass("dimen"), "dimen_1338dp");

    public static final int dimen1339dp = findResourceId(resourceClass("dimen"), "dimen_1339dp");

    public static final int dimen133dp = findResourceId(resourceClass("dimen"), "dimen_133dp");

    public static final int dimen1340dp = findResourceId(resourceClass("dimen"), "dimen_1340dp");

    public static final int dimen1341dp = findResourceId(resourceClass("dimen"), "dimen_1341dp");

    public static final int dimen1342dp = findResourceId(resourceClass("dimen"), "dimen_1342dp");

    public static final int dimen1343dp = findResourceId(resourceClass("dimen"), "dimen_1343dp");

    public static final int dimen1344dp = findResourceId(resourceClass("dimen"), "dimen_1344dp");

    public static final int dimen1345dp = findResourceId(resourceClass("dimen"), "dimen_1345dp");

    public static final int dimen1346dp = findResourceId(resourceClass("dimen"), "dimen_1346dp");

    public static final int dimen1347dp = findResourceId(resourceClass("dimen"), "dimen_1347dp");

    public static final int dimen1348dp = findResourceId(resourceClass("dimen"), "dimen_1348dp");

    public static final int dimen1349dp = findResourceId(resourceClass("dimen"), "dimen_1349dp");

    public static final int dimen134dp = findResourceId(resourceClass("dimen"), "dimen_134dp");

    public static final int dimen1350dp = findResourceId(resourceClass("dimen"), "dimen_1350dp");

    public static final int dimen1351dp = findResourceId(resourceClass("dimen"), "dimen_1351dp");

    public static final int dimen1352dp = findResourceId(resourceClass("dimen"), "dimen_1352dp");

    public static final int dimen1353dp = findResourceId(resourceClass("dimen"), "dimen_1353dp");

    public static final int dimen1354dp = findResourceId(resourceClass("dimen"), "dimen_1354dp");

    public static final int dimen1355dp = findResourceId(resourceClass("dimen"), "dimen_1355dp");

    public static final int dimen1356dp = findResourceId(resourceClass("dimen"), "dimen_1356dp");

    public static final int dimen1357dp = findResourceId(resourceClass("dimen"), "dimen_1357dp");

    public static final int dimen1358dp = findResourceId(resourceClass("dimen"), "dimen_1358dp");

    public static final int dimen1359dp = findResourceId(resourceClass("dimen"), "dimen_1359dp");

    public static final int dimen135dp = findResourceId(resourceClass("dimen"), "dimen_135dp");

    public static final int dimen1360dp = findResourceId(resourceClass("dimen"), "dimen_1360dp");

    public static final int dimen1361dp = findResourceId(resourceClass("dimen"), "dimen_1361dp");

    public static final int dimen1362dp = findResourceId(resourceClass("dimen"), "dimen_1362dp");

    public static final int dimen1363dp = findResourceId(resourceClass("dimen"), "dimen_1363dp");

    public static final int dimen1364dp = findResourceId(resourceClass("dimen"), "dimen_1364dp");

    public static final int dimen1365dp = findResourceId(resourceClass("dimen"), "dimen_1365dp");

    public static final int dimen1366dp = findResourceId(resourceClass("dimen"), "dimen_1366dp");

    public static final int dimen1367dp = findResourceId(resourceClass("dimen"), "dimen_1367dp");

    public static final int dimen1368dp = findResourceId(resourceClass("dimen"), "dimen_1368dp");

    public static final int dimen1369dp = findResourceId(resourceClass("dimen"), "dimen_1369dp");

    public static final int dimen136dp = findResourceId(resourceClass("dimen"), "dimen_136dp");

    public static final int dimen1370dp = findResourceId(resourceClass("dimen"), "dimen_1370dp");

    public static final int dimen1371dp = findResourceId(resourceClass("dimen"), "dimen_1371dp");

    public static final int dimen1372dp = findResourceId(resourceClass("dimen"), "dimen_1372dp");

    public static final int dimen1373dp = findResourceId(resourceClass("dimen"), "dimen_1373dp");

    public static final int dimen1374dp = findResourceId(resourceClass("dimen"), "dimen_1374dp");

    public static final int dimen1375dp = findResourceId(resourceClass("dimen"), "dimen_1375dp");

    public static final int dimen1376dp = findResourceId(resourceClass("dimen"), "dimen_1376dp");

    public static final int dimen1377dp = findResourceId(resourceClass("dimen"), "dimen_1377dp");

    public static final int dimen1378dp = findResourceId(resourceClass("dimen"), "dimen_1378dp");

    public static final int dimen1379dp = findResourceId(resourceClass("dimen"), "dimen_1379dp");

    public static final int dimen137dp = findResourceId(resourceClass("dimen"), "dimen_137dp");

    public static final int dimen1380dp = findResourceId(resourceClass("dimen"), "dimen_1380dp");

    public static final int dimen1381dp = findResourceId(resourceClass("dimen"), "dimen_1381dp");

    public static final int dimen1382dp = findResourceId(resourceClass("dimen"), "dimen_1382dp");

    public static final int dimen1383dp = findResourceId(resourceClass("dimen"), "dimen_1383dp");

    public static final int dimen1384dp = findResourceId(resourceClass("dimen"), "dimen_1384dp");

    public static final int dimen1385dp = findResourceId(resourceClass("dimen"), "dimen_1385dp");

    public static final int dimen1386dp = findResourceId(resourceClass("dimen"), "dimen_1386dp");

    public static final int dimen1387dp = findResourceId(resourceClass("dimen"), "dimen_1387dp");

    public static final int dimen1388dp = findResourceId(resourceClass("dimen"), "dimen_1388dp");

    public static final int dimen1389dp = findResourceId(resourceClass("dimen"), "dimen_1389dp");

    public static final int dimen138dp = findResourceId(resourceClass("dimen"), "dimen_138dp");

    public static final int dimen1390dp = findResourceId(resourceClass("dimen"), "dimen_1390dp");

    public static final int dimen1391dp = findResourceId(resourceClass("dimen"), "dimen_1391dp");

    public static final int dimen1392dp = findResourceId(resourceClass("dimen"), "dimen_1392dp");

    public static final int dimen1393dp = findResourceId(resourceClass("dimen"), "dimen_1393dp");

    public static final int dimen1394dp = findResourceId(resourceClass("dimen"), "dimen_1394dp");

    public static final int dimen1395dp = findResourceId(resourceClass("dimen"), "dimen_1395dp");

    public static final int dimen1396dp = findResourceId(resourceClass("dimen"), "dimen_1396dp");

    public static final int dimen1397dp = findResourceId(resourceClass("dimen"), "dimen_1397dp");

    public static final int dimen1398dp = findResourceId(resourceClass("dimen"), "dimen_1398dp");

    public static final int dimen1399dp = findResourceId(resourceClass("dimen"), "dimen_1399dp");

    public static final int dimen139dp = findResourceId(resourceClass("dimen"), "dimen_139dp");

    public static final int dimen13dp = findResourceId(resourceClass("dimen"), "dimen_13dp");

    public static final int dimen13sp = findResourceId(resourceClass("dimen"), "dimen_13sp");

    public static final int dimen1400dp = findResourceId(resourceClass("dimen"), "dimen_1400dp");

    public static final int dimen1401dp = findResourceId(resourceClass("dimen"), "dimen_1401dp");

    public static final int dimen1402dp = findResourceId(resourceClass("dimen"), "dimen_1402dp");

    public static final int dimen1403dp = findResourceId(resourceClass("dimen"), "dimen_1403dp");

    public static final int dimen1404dp = findResourceId(resourceClass("dimen"), "dimen_1404dp");

    public static final int dimen1405dp = findResourceId(resourceClass("dimen"), "dimen_1405dp");

    public static final int dimen1406dp = findResourceId(resourceClass("dimen"), "dimen_1406dp");

    public static final int dimen1407dp = findResourceId(resourceClass("dimen"), "dimen_1407dp");

    public static final int dimen1408dp = findResourceId(resourceClass("dimen"), "dimen_1408dp");

    public static final int dimen1409dp = findResourceId(resourceClass("dimen"), "dimen_1409dp");

    public static final int dimen140dp = findResourceId(resourceClass("dimen"), "dimen_140dp");

    public static final int dimen1410dp = findResourceId(resourceClass("dimen"), "dimen_1410dp");

    public static final int dimen1411dp = findResourceId(resourceClass("dimen"), "dimen_1411dp");

    public static final int dimen1412dp = findResourceId(resourceClass("dimen"), "dimen_1412dp");

    public static final int dimen1413dp = findResourceId(resourceClass("dimen"), "dimen_1413dp");

    public static final int dimen1414dp = findResourceId(resourceClass("dimen"), "dimen_1414dp");

    public static final int dimen1415dp = findResourceId(resourceClass("dimen"), "dimen_1415dp");

    public static final int dimen1416dp = findResourceId(resourceClass("dimen"), "dimen_1416dp");

    public static final int dimen1417dp = findResourceId(resourceClass("dimen"), "dimen_1417dp");

    public static final int dimen1418dp = findResourceId(resourceClass("dimen"), "dimen_1418dp");

    public static final int dimen1419dp = findResourceId(resourceClass("dimen"), "dimen_1419dp");

    public static final int dimen141dp = findResourceId(resourceClass("dimen"), "dimen_141dp");

    public static final int dimen1420dp = findResourceId(resourceClass("dimen"), "dimen_1420dp");

    public static final int dimen1421dp = findResourceId(resourceClass("dimen"), "dimen_1421dp");

    public static final int dimen1422dp = findResourceId(resourceClass("dimen"), "dimen_1422dp");

    public static final int dimen1423dp = findResourceId(resourceClass("dimen"), "dimen_1423dp");

    public static final int dimen1424dp = findResourceId(resourceClass("dimen"), "dimen_1424dp");

    public static final int dimen1425dp = findResourceId(resourceClass("dimen"), "dimen_1425dp");

    public static final int dimen1426dp = findResourceId(resourceClass("dimen"), "dimen_1426dp");

    public static final int dimen1427dp = findResourceId(resourceClass("dimen"), "dimen_1427dp");

    public static final int dimen1428dp = findResourceId(resourceClass("dimen"), "dimen_1428dp");

    public static final int dimen1429dp = findResourceId(resourceClass("dimen"), "dimen_1429dp");

    public static final int dimen142dp = findResourceId(resourceClass("dimen"), "dimen_142dp");

    public static final int dimen1430dp = findResourceId(resourceClass("dimen"), "dimen_1430dp");

    public static final int dimen1431dp = findResourceId(resourceClass("dimen"), "dimen_1431dp");

    public static final int dimen1432dp = findResourceId(resourceClass("dimen"), "dimen_1432dp");

    public static final int dimen1433dp = findResourceId(resourceClass("dimen"), "dimen_1433dp");

    public static final int dimen1434dp = findResourceId(resourceClass("dimen"), "dimen_1434dp");

    public static final int dimen1435dp = findResourceId(resourceClass("dimen"), "dimen_1435dp");

    public static final int dimen1436dp = findResourceId(resourceClass("dimen"), "dimen_1436dp");

    public static final int dimen1437dp = findResourceId(resourceClass("dimen"), "dimen_1437dp");

    public static final int dimen1438dp = findResourceId(resourceClass("dimen"), "dimen_1438dp");

    public static final int dimen1439dp = findResourceId(resourceClass("dimen"), "dimen_1439dp");

    public static final int dimen143dp = findResourceId(resourceClass("dimen"), "dimen_143dp");

    public static final int dimen1440dp = findResourceId(resourceClass("dimen"), "dimen_1440dp");

    public static final int dimen1441dp = findResourceId(resourceClass("dimen"), "dimen_1441dp");

    public static final int dimen1442dp = findResourceId(resourceClass("dimen"), "dimen_1442dp");

    public static final int dimen1443dp = findResourceId(resourceClass("dimen"), "dimen_1443dp");

    public static final int dimen1444dp = findResourceId(resourceClass("dimen"), "dimen_1444dp");

    public static final int dimen1445dp = findResourceId(resourceClass("dimen"), "dimen_1445dp");

    public static final int dimen1446dp = findResourceId(resourceClass("dimen"), "dimen_1446dp");

    public static final int dimen1447dp = findResourceId(resourceClass("dimen"), "dimen_1447dp");

    public static final int dimen1448dp = findResourceId(resourceClass("dimen"), "dimen_1448dp");

    public static final int dimen1449dp = findResourceId(resourceClass("dimen"), "dimen_1449dp");

    public static final int dimen144dp = findResourceId(resourceClass("dimen"), "dimen_144dp");

    public static final int dimen1450dp = findResourceId(resourceClass("dimen"), "dimen_1450dp");

    public static final int dimen1451dp = findResourceId(resourceClass("dimen"), "dimen_1451dp");

    public static final int dimen1452dp = findResourceId(resourceClass("dimen"), "dimen_1452dp");

    public static final int dimen1453dp = findResourceId(resourceClass("dimen"), "dimen_1453dp");

    public static final int dimen1454dp = findResourceId(resourceClass("dimen"), "dimen_1454dp");

    public static final int dimen1455dp = findResourceId(resourceClass("dimen"), "dimen_1455dp");

    public static final int dimen1456dp = findResourceId(resourceClass("dimen"), "dimen_1456dp");

    public static final int dimen1457dp = findResourceId(resourceClass("dimen"), "dimen_1457dp");

    public static final int dimen1458dp = findResourceId(resourceClass("dimen"), "dimen_1458dp");

    public static final int dimen1459dp = findResourceId(resourceClass("dimen"), "dimen_1459dp");

    public static final int dimen145dp = findResourceId(resourceClass("dimen"), "dimen_145dp");

    public static final int dimen1460dp = findResourceId(resourceClass("dimen"), "dimen_1460dp");

    public static final int dimen1461dp = findResourceId(resourceClass("dimen"), "dimen_1461dp");

    public static final int dimen1462dp = findResourceId(resourceClass("dimen"), "dimen_1462dp");

    public static final int dimen1463dp = findResourceId(resourceClass("dimen"), "dimen_1463dp");

    public static final int dimen1464dp = findResourceId(resourceClass("dimen"), "dimen_1464dp");

    public static final int dimen1465dp = findResourceId(resourceClass("dimen"), "dimen_1465dp");

    public static final int dimen1466dp = findResourceId(resourceClass("dimen"), "dimen_1466dp");

    public static final int dimen1467dp = findResourceId(resourceClass("dimen"), "dimen_1467dp");

    public static final int dimen1468dp = findResourceId(resourceClass("dimen"), "dimen_1468dp");

    public static final int dimen1469dp = findResourceId(resourceClass("dimen"), "dimen_1469dp");

    public static final int dimen146dp = findResourceId(resourceClass("dimen"), "dimen_146dp");

    public static final int dimen1470dp = findResourceId(resourceClass("dimen"), "dimen_1470dp");

    public static final int dimen1471dp = findResourceId(resourceClass("dimen"), "dimen_1471dp");

    public static final int dimen1472dp = findResourceId(resourceClass("dimen"), "dimen_1472dp");

    public static final int dimen1473dp = findResourceId(resourceClass("dimen"), "dimen_1473dp");

    public static final int dimen1474dp = findResourceId(resourceClass("dimen"), "dimen_1474dp");

    public static final int dimen1475dp = findResourceId(resourceClass("dimen"), "dimen_1475dp");

    public static final int dimen1476dp = findResourceId(resourceClass("dimen"), "dimen_1476dp");

    public static final int dimen1477dp = findResourceId(resourceClass("dimen"), "dimen_1477dp");

    public static final int dimen1478dp = findResourceId(resourceClass("dimen"), "dimen_1478dp");

    public static final int dimen1479dp = findResourceId(resourceClass("dimen"), "dimen_1479dp");

    public static final int dimen147dp = findResourceId(resourceClass("dimen"), "dimen_147dp");

    public static final int dimen1480dp = findResourceId(resourceClass("dimen"), "dimen_1480dp");

    public static final int dimen1481dp = findResourceId(resourceClass("dimen"), "dimen_1481dp");

    public static final int dimen1482dp = findResourceId(resourceClass("dimen"), "dimen_1482dp");

    public static final int dimen1483dp = findResourceId(resourceClass("dimen"), "dimen_1483dp");

    public static final int dimen1484dp = findResourceId(resourceClass("dimen"), "dimen_1484dp");

    public static final int dimen1485dp = findResourceId(resourceClass("dimen"), "dimen_1485dp");

    public static final int dimen1486dp = findResourceId(resourceClass("dimen"), "dimen_1486dp");

    public static final int dimen1487dp = findResourceId(resourceClass("dimen"), "dimen_1487dp");

    public static final int dimen1488dp = findResourceId(resourceClass("dimen"), "dimen_1488dp");

    public static final int dimen1489dp = findResourceId(resourceClass("dimen"), "dimen_1489dp");

    public static final int dimen148dp = findResourceId(resourceClass("dimen"), "dimen_148dp");

    public static final int dimen1490dp = findResourceId(resourceClass("dimen"), "dimen_1490dp");

    public static final int dimen1491dp = findResourceId(resourceClass("dimen"), "dimen_1491dp");

    public static final int dimen1492dp = findResourceId(resourceClass("dimen"), "dimen_1492dp");

    public static final int dimen1493dp = findResourceId(resourceClass("dimen"), "dimen_1493dp");

    public static final int dimen1494dp = findResourceId(resourceClass("dimen"), "dimen_1494dp");

    public static final int dimen1495dp = findResourceId(resourceClass("dimen"), "dimen_1495dp");

    public static final int dimen1496dp = findResourceId(resourceClass("dimen"), "dimen_1496dp");

    public static final int dimen1497dp = findResourceId(resourceClass("dimen"), "dimen_1497dp");

    public static final int dimen1498dp = findResourceId(resourceClass("dimen"), "dimen_1498dp");

    public static final int dimen1499dp = findResourceId(resourceClass("dimen"), "dimen_1499dp");

    public static final int dimen149dp = findResourceId(resourceClass("dimen"), "dimen_149dp");

    public static final int dimen14dp = findResourceId(resourceClass("dimen"), "dimen_14dp");

    public static final int dimen14sp = findResourceId(resourceClass("dimen"), "dimen_14sp");

    public static final int dimen1500dp = findResourceId(resourceClass("dimen"), "dimen_1500dp");

    public static final int dimen1501dp = findResourceId(resourceClass("dimen"), "dimen_1501dp");

    public static final int dimen1502dp = findResourceId(resourceClass("dimen"), "dimen_1502dp");

    public static final int dimen1503dp = findResourceId(resourceClass("dimen"), "dimen_1503dp");

    public static final int dimen1504dp = findResourceId(resourceClass("dimen"), "dimen_1504dp");

    public static final int dimen1505dp = findResourceId(resourceClass("dimen"), "dimen_1505dp");

    public static final int dimen1506dp = findResourceId(resourceClass("dimen"), "dimen_1506dp");

    public static final int dimen1507dp = findResourceId(resourceClass("dimen"), "dimen_1507dp");

    public static final int dimen1508dp = findResourceId(resourceClass("dimen"), "dimen_1508dp");

    public static final int dimen1509dp = findResourceId(resourceClass("dimen"), "dimen_1509dp");

    public static final int dimen150dp = findResourceId(resourceClass("dimen"), "dimen_150dp");

    public static final int dimen1510dp = findResourceId(resourceClass("dimen"), "dimen_1510dp");

    public static final int dimen1511dp = findResourceId(resourceClass("dimen"), "dimen_1511dp");

    public static final int dimen1512dp = findResourceId(resourceClass("dimen"), "dimen_1512dp");

    public static final int dimen1513dp = findResourceId(resourceClass("dimen"), "dimen_1513dp");

    public static final int dimen1514dp = findResourceId(resourceClass("dimen"), "dimen_1514dp");

    public static final int dimen1515dp = findResourceId(resourceClass("dimen"), "dimen_1515dp");

    public static final int dimen1516dp = findResourceId(resourceClass("dimen"), "dimen_1516dp");

    public static final int dimen1517dp = findResourceId(resourceClass("dimen"), "dimen_1517dp");

    public static final int dimen1518dp = findResourceId(resourceClass("dimen"), "dimen_1518dp");

    public static final int dimen1519dp = findResourceId(resourceClass("dimen"), "dimen_1519dp");

    public static final int dimen151dp = findResourceId(resourceClass("dimen"), "dimen_151dp");


    public static final int dimen1520dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1520dp");
    public static final int dimen1521dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1521dp");
    public static final int dimen1522dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1522dp");
    public static final int dimen1523dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1523dp");
    public static final int dimen1524dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1524dp");
    public static final int dimen1525dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1525dp");
    public static final int dimen1526dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1526dp");
    public static final int dimen1527dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1527dp");
    public static final int dimen1528dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1528dp");
    public static final int dimen1529dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1529dp");
    public static final int dimen152dp = R.findResourceId(R.resourceClass("dimen"), "dimen_152dp");
    public static final int dimen1530dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1530dp");
    public static final int dimen1531dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1531dp");
    public static final int dimen1532dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1532dp");
    public static final int dimen1533dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1533dp");
    public static final int dimen1534dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1534dp");
    public static final int dimen1535dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1535dp");
    public static final int dimen1536dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1536dp");
    public static final int dimen1537dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1537dp");
    public static final int dimen1538dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1538dp");
    public static final int dimen1539dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1539dp");
    public static final int dimen153dp = R.findResourceId(R.resourceClass("dimen"), "dimen_153dp");
    public static final int dimen1540dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1540dp");
    public static final int dimen1541dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1541dp");
    public static final int dimen1542dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1542dp");
    public static final int dimen1543dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1543dp");
    public static final int dimen1544dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1544dp");
    public static final int dimen1545dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1545dp");
    public static final int dimen1546dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1546dp");
    public static final int dimen1547dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1547dp");
    public static final int dimen1548dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1548dp");
    public static final int dimen1549dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1549dp");
    public static final int dimen154dp = R.findResourceId(R.resourceClass("dimen"), "dimen_154dp");
    public static final int dimen1550dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1550dp");
    public static final int dimen1551dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1551dp");
    public static final int dimen1552dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1552dp");
    public static final int dimen1553dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1553dp");
    public static final int dimen1554dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1554dp");
    public static final int dimen1555dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1555dp");
    public static final int dimen1556dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1556dp");
    public static final int dimen1557dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1557dp");
    public static final int dimen1558dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1558dp");
    public static final int dimen1559dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1559dp");
    public static final int dimen155dp = R.findResourceId(R.resourceClass("dimen"), "dimen_155dp");
    public static final int dimen1560dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1560dp");
    public static final int dimen1561dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1561dp");
    public static final int dimen1562dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1562dp");
    public static final int dimen1563dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1563dp");
    public static final int dimen1564dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1564dp");
    public static final int dimen1565dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1565dp");
    public static final int dimen1566dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1566dp");
    public static final int dimen1567dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1567dp");
    public static final int dimen1568dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1568dp");
    public static final int dimen1569dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1569dp");
    public static final int dimen156dp = R.findResourceId(R.resourceClass("dimen"), "dimen_156dp");
    public static final int dimen1570dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1570dp");
    public static final int dimen1571dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1571dp");
    public static final int dimen1572dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1572dp");
    public static final int dimen1573dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1573dp");
    public static final int dimen1574dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1574dp");
    public static final int dimen1575dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1575dp");
    public static final int dimen1576dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1576dp");
    public static final int dimen1577dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1577dp");
    public static final int dimen1578dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1578dp");
    public static final int dimen1579dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1579dp");
    public static final int dimen157dp = R.findResourceId(R.resourceClass("dimen"), "dimen_157dp");
    public static final int dimen1580dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1580dp");
    public static final int dimen1581dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1581dp");
    public static final int dimen1582dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1582dp");
    public static final int dimen1583dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1583dp");
    public static final int dimen1584dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1584dp");
    public static final int dimen1585dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1585dp");
    public static final int dimen1586dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1586dp");
    public static final int dimen1587dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1587dp");
    public static final int dimen1588dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1588dp");
    public static final int dimen1589dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1589dp");
    public static final int dimen158dp = R.findResourceId(R.resourceClass("dimen"), "dimen_158dp");
    public static final int dimen1590dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1590dp");
    public static final int dimen1591dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1591dp");
    public static final int dimen1592dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1592dp");
    public static final int dimen1593dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1593dp");
    public static final int dimen1594dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1594dp");
    public static final int dimen1595dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1595dp");
    public static final int dimen1596dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1596dp");
    public static final int dimen1597dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1597dp");
    public static final int dimen1598dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1598dp");
    public static final int dimen1599dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1599dp");
    public static final int dimen159dp = R.findResourceId(R.resourceClass("dimen"), "dimen_159dp");
    public static final int dimen15dp = R.findResourceId(R.resourceClass("dimen"), "dimen_15dp");
    public static final int dimen15sp = R.findResourceId(R.resourceClass("dimen"), "dimen_15sp");
    public static final int dimen1600dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1600dp");
    public static final int dimen1601dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1601dp");
    public static final int dimen1602dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1602dp");
    public static final int dimen1603dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1603dp");
    public static final int dimen1604dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1604dp");
    public static final int dimen1605dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1605dp");
    public static final int dimen1606dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1606dp");
    public static final int dimen1607dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1607dp");
    public static final int dimen1608dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1608dp");
    public static final int dimen1609dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1609dp");
    public static final int dimen160dp = R.findResourceId(R.resourceClass("dimen"), "dimen_160dp");
    public static final int dimen1610dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1610dp");
    public static final int dimen1611dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1611dp");
    public static final int dimen1612dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1612dp");
    public static final int dimen1613dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1613dp");
    public static final int dimen1614dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1614dp");
    public static final int dimen1615dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1615dp");
    public static final int dimen1616dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1616dp");
    public static final int dimen1617dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1617dp");
    public static final int dimen1618dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1618dp");
    public static final int dimen1619dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1619dp");
    public static final int dimen161dp = R.findResourceId(R.resourceClass("dimen"), "dimen_161dp");
    public static final int dimen1620dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1620dp");
    public static final int dimen1621dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1621dp");
    public static final int dimen1622dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1622dp");
    public static final int dimen1623dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1623dp");
    public static final int dimen1624dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1624dp");
    public static final int dimen1625dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1625dp");
    public static final int dimen1626dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1626dp");
    public static final int dimen1627dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1627dp");
    public static final int dimen1628dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1628dp");
    public static final int dimen1629dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1629dp");
    public static final int dimen162dp = R.findResourceId(R.resourceClass("dimen"), "dimen_162dp");
    public static final int dimen1630dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1630dp");
    public static final int dimen1631dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1631dp");
    public static final int dimen1632dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1632dp");
    public static final int dimen1633dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1633dp");
    public static final int dimen1634dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1634dp");
    public static final int dimen1635dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1635dp");
    public static final int dimen1636dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1636dp");
    public static final int dimen1637dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1637dp");
    public static final int dimen1638dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1638dp");
    public static final int dimen1639dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1639dp");
    public static final int dimen163dp = R.findResourceId(R.resourceClass("dimen"), "dimen_163dp");
    public static final int dimen1640dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1640dp");
    public static final int dimen1641dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1641dp");
    public static final int dimen1642dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1642dp");
    public static final int dimen1643dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1643dp");
    public static final int dimen1644dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1644dp");
    public static final int dimen1645dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1645dp");
    public static final int dimen1646dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1646dp");
    public static final int dimen1647dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1647dp");
    public static final int dimen1648dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1648dp");
    public static final int dimen1649dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1649dp");
    public static final int dimen164dp = R.findResourceId(R.resourceClass("dimen"), "dimen_164dp");
    public static final int dimen1650dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1650dp");
    public static final int dimen1651dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1651dp");
    public static final int dimen1652dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1652dp");
    public static final int dimen1653dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1653dp");
    public static final int dimen1654dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1654dp");
    public static final int dimen1655dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1655dp");
    public static final int dimen1656dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1656dp");
    public static final int dimen1657dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1657dp");
    public static final int dimen1658dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1658dp");
    public static final int dimen1659dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1659dp");
    public static final int dimen165dp = R.findResourceId(R.resourceClass("dimen"), "dimen_165dp");
    public static final int dimen1660dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1660dp");
    public static final int dimen1661dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1661dp");
    public static final int dimen1662dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1662dp");
    public static final int dimen1663dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1663dp");
    public static final int dimen1664dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1664dp");
    public static final int dimen1665dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1665dp");
    public static final int dimen1666dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1666dp");
    public static final int dimen1667dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1667dp");
    public static final int dimen1668dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1668dp");
    public static final int dimen1669dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1669dp");
    public static final int dimen166dp = R.findResourceId(R.resourceClass("dimen"), "dimen_166dp");
    public static final int dimen1670dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1670dp");
    public static final int dimen1671dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1671dp");
    public static final int dimen1672dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1672dp");
    public static final int dimen1673dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1673dp");
    public static final int dimen1674dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1674dp");
    public static final int dimen1675dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1675dp");
    public static final int dimen1676dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1676dp");
    public static final int dimen1677dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1677dp");
    public static final int dimen1678dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1678dp");
    public static final int dimen1679dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1679dp");
    public static final int dimen167dp = R.findResourceId(R.resourceClass("dimen"), "dimen_167dp");
    public static final int dimen1680dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1680dp");
    public static final int dimen1681dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1681dp");
    public static final int dimen1682dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1682dp");
    public static final int dimen1683dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1683dp");
    public static final int dimen1684dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1684dp");
    public static final int dimen1685dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1685dp");
    public static final int dimen1686dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1686dp");
    public static final int dimen1687dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1687dp");
    public static final int dimen1688dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1688dp");
    public static final int dimen1689dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1689dp");
    public static final int dimen168dp = R.findResourceId(R.resourceClass("dimen"), "dimen_168dp");
    public static final int dimen1690dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1690dp");
    public static final int dimen1691dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1691dp");
    public static final int dimen1692dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1692dp");
    public static final int dimen1693dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1693dp");
    public static final int dimen1694dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1694dp");
    public static final int dimen1695dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1695dp");
    public static final int dimen1696dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1696dp");
    public static final int dimen1697dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1697dp");
    public static final int dimen1698dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1698dp");
    public static final int dimen1699dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1699dp");
    public static final int dimen169dp = R.findResourceId(R.resourceClass("dimen"), "dimen_169dp");
    public static final int dimen16dp = R.findResourceId(R.resourceClass("dimen"), "dimen_16dp");
    public static final int dimen16sp = R.findResourceId(R.resourceClass("dimen"), "dimen_16sp");
    public static final int dimen1700dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1700dp");
    public static final int dimen1701dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1701dp");
    public static final int dimen1702dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1702dp");
    public static final int dimen1703dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1703dp");
    public static final int dimen1704dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1704dp");
    public static final int dimen1705dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1705dp");
    public static final int dimen1706dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1706dp");
    public static final int dimen1707dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1707dp");
    public static final int dimen1708dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1708dp");
    public static final int dimen1709dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1709dp");
    public static final int dimen170dp = R.findResourceId(R.resourceClass("dimen"), "dimen_170dp");
    public static final int dimen1710dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1710dp");
    public static final int dimen1711dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1711dp");
    public static final int dimen1712dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1712dp");
    public static final int dimen1713dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1713dp");
    public static final int dimen1714dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1714dp");
    public static final int dimen1715dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1715dp");
    public static final int dimen1716dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1716dp");
    public static final int dimen1717dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1717dp");
    public static final int dimen1718dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1718dp");
    public static final int dimen1719dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1719dp");
    public static final int dimen171dp = R.findResourceId(R.resourceClass("dimen"), "dimen_171dp");
    public static final int dimen1720dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1720dp");
    public static final int dimen1721dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1721dp");
    public static final int dimen1722dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1722dp");
    public static final int dimen1723dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1723dp");
    public static final int dimen1724dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1724dp");
    public static final int dimen1725dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1725dp");
    public static final int dimen1726dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1726dp");
    public static final int dimen1727dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1727dp");
    public static final int dimen1728dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1728dp");
    public static final int dimen1729dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1729dp");
    public static final int dimen172dp = R.findResourceId(R.resourceClass("dimen"), "dimen_172dp");
    public static final int dimen1730dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1730dp");
    public static final int dimen1731dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1731dp");
    public static final int dimen1732dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1732dp");
    public static final int dimen1733dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1733dp");
    public static final int dimen1734dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1734dp");
    public static final int dimen1735dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1735dp");
    public static final int dimen1736dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1736dp");
    public static final int dimen1737dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1737dp");
    public static final int dimen1738dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1738dp");
    public static final int dimen1739dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1739dp");
    public static final int dimen173dp = R.findResourceId(R.resourceClass("dimen"), "dimen_173dp");
    public static final int dimen1740dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1740dp");
    public static final int dimen1741dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1741dp");
    public static final int dimen1742dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1742dp");
    public static final int dimen1743dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1743dp");
    public static final int dimen1744dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1744dp");
    public static final int dimen1745dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1745dp");
    public static final int dimen1746dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1746dp");
    public static final int dimen1747dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1747dp");
    public static final int dimen1748dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1748dp");
    public static final int dimen1749dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1749dp");
    public static final int dimen174dp = R.findResourceId(R.resourceClass("dimen"), "dimen_174dp");
    public static final int dimen1750dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1750dp");
    public static final int dimen1751dp = R.findResourceId(R.resourceClass("dimen"), "dimen_1751dp");
    // Dimension resource ids, resolved at runtime by resource type and name.

    public static final int dimen1dp = findResourceId(resourceClass("dimen"), "dimen_1dp");
    public static final int dimen17dp = findResourceId(resourceClass("dimen"), "dimen_17dp");
    public static final int dimen18dp = findResourceId(resourceClass("dimen"), "dimen_18dp");
    public static final int dimen19dp = findResourceId(resourceClass("dimen"), "dimen_19dp");
    public static final int dimen20dp = findResourceId(resourceClass("dimen"), "dimen_20dp");
    public static final int dimen21dp = findResourceId(resourceClass("dimen"), "dimen_21dp");
    public static final int dimen22dp = findResourceId(resourceClass("dimen"), "dimen_22dp");
    public static final int dimen23dp = findResourceId(resourceClass("dimen"), "dimen_23dp");
    public static final int dimen175dp = findResourceId(resourceClass("dimen"), "dimen_175dp");
    public static final int dimen176dp = findResourceId(resourceClass("dimen"), "dimen_176dp");
    public static final int dimen177dp = findResourceId(resourceClass("dimen"), "dimen_177dp");
    public static final int dimen178dp = findResourceId(resourceClass("dimen"), "dimen_178dp");
    public static final int dimen179dp = findResourceId(resourceClass("dimen"), "dimen_179dp");
    public static final int dimen180dp = findResourceId(resourceClass("dimen"), "dimen_180dp");
    public static final int dimen181dp = findResourceId(resourceClass("dimen"), "dimen_181dp");
    public static final int dimen182dp = findResourceId(resourceClass("dimen"), "dimen_182dp");
    public static final int dimen183dp = findResourceId(resourceClass("dimen"), "dimen_183dp");
    public static final int dimen184dp = findResourceId(resourceClass("dimen"), "dimen_184dp");
    public static final int dimen185dp = findResourceId(resourceClass("dimen"), "dimen_185dp");
    public static final int dimen186dp = findResourceId(resourceClass("dimen"), "dimen_186dp");
    public static final int dimen187dp = findResourceId(resourceClass("dimen"), "dimen_187dp");
    public static final int dimen188dp = findResourceId(resourceClass("dimen"), "dimen_188dp");
    public static final int dimen189dp = findResourceId(resourceClass("dimen"), "dimen_189dp");
    public static final int dimen190dp = findResourceId(resourceClass("dimen"), "dimen_190dp");
    public static final int dimen191dp = findResourceId(resourceClass("dimen"), "dimen_191dp");
    public static final int dimen192dp = findResourceId(resourceClass("dimen"), "dimen_192dp");
    public static final int dimen193dp = findResourceId(resourceClass("dimen"), "dimen_193dp");
    public static final int dimen194dp = findResourceId(resourceClass("dimen"), "dimen_194dp");
    public static final int dimen195dp = findResourceId(resourceClass("dimen"), "dimen_195dp");
    public static final int dimen196dp = findResourceId(resourceClass("dimen"), "dimen_196dp");
    public static final int dimen197dp = findResourceId(resourceClass("dimen"), "dimen_197dp");
    public static final int dimen198dp = findResourceId(resourceClass("dimen"), "dimen_198dp");
    public static final int dimen199dp = findResourceId(resourceClass("dimen"), "dimen_199dp");
    public static final int dimen200dp = findResourceId(resourceClass("dimen"), "dimen_200dp");
    public static final int dimen201dp = findResourceId(resourceClass("dimen"), "dimen_201dp");
    public static final int dimen202dp = findResourceId(resourceClass("dimen"), "dimen_202dp");
    public static final int dimen203dp = findResourceId(resourceClass("dimen"), "dimen_203dp");
    public static final int dimen204dp = findResourceId(resourceClass("dimen"), "dimen_204dp");
    public static final int dimen205dp = findResourceId(resourceClass("dimen"), "dimen_205dp");
    public static final int dimen206dp = findResourceId(resourceClass("dimen"), "dimen_206dp");
    public static final int dimen207dp = findResourceId(resourceClass("dimen"), "dimen_207dp");
    public static final int dimen208dp = findResourceId(resourceClass("dimen"), "dimen_208dp");
    public static final int dimen209dp = findResourceId(resourceClass("dimen"), "dimen_209dp");
    public static final int dimen210dp = findResourceId(resourceClass("dimen"), "dimen_210dp");
    public static final int dimen211dp = findResourceId(resourceClass("dimen"), "dimen_211dp");
    public static final int dimen212dp = findResourceId(resourceClass("dimen"), "dimen_212dp");
    public static final int dimen213dp = findResourceId(resourceClass("dimen"), "dimen_213dp");
    public static final int dimen214dp = findResourceId(resourceClass("dimen"), "dimen_214dp");
    public static final int dimen215dp = findResourceId(resourceClass("dimen"), "dimen_215dp");
    public static final int dimen216dp = findResourceId(resourceClass("dimen"), "dimen_216dp");
    public static final int dimen217dp = findResourceId(resourceClass("dimen"), "dimen_217dp");
    public static final int dimen218dp = findResourceId(resourceClass("dimen"), "dimen_218dp");
    public static final int dimen219dp = findResourceId(resourceClass("dimen"), "dimen_219dp");
    public static final int dimen220dp = findResourceId(resourceClass("dimen"), "dimen_220dp");
    public static final int dimen221dp = findResourceId(resourceClass("dimen"), "dimen_221dp");
    public static final int dimen222dp = findResourceId(resourceClass("dimen"), "dimen_222dp");
    public static final int dimen223dp = findResourceId(resourceClass("dimen"), "dimen_223dp");
    public static final int dimen224dp = findResourceId(resourceClass("dimen"), "dimen_224dp");
    public static final int dimen225dp = findResourceId(resourceClass("dimen"), "dimen_225dp");
    public static final int dimen226dp = findResourceId(resourceClass("dimen"), "dimen_226dp");
    public static final int dimen227dp = findResourceId(resourceClass("dimen"), "dimen_227dp");
    public static final int dimen228dp = findResourceId(resourceClass("dimen"), "dimen_228dp");
    public static final int dimen229dp = findResourceId(resourceClass("dimen"), "dimen_229dp");
    public static final int dimen230dp = findResourceId(resourceClass("dimen"), "dimen_230dp");
    public static final int dimen231dp = findResourceId(resourceClass("dimen"), "dimen_231dp");
    public static final int dimen232dp = findResourceId(resourceClass("dimen"), "dimen_232dp");
    public static final int dimen233dp = findResourceId(resourceClass("dimen"), "dimen_233dp");
    public static final int dimen234dp = findResourceId(resourceClass("dimen"), "dimen_234dp");
    public static final int dimen235dp = findResourceId(resourceClass("dimen"), "dimen_235dp");
    public static final int dimen236dp = findResourceId(resourceClass("dimen"), "dimen_236dp");
    public static final int dimen237dp = findResourceId(resourceClass("dimen"), "dimen_237dp");
    public static final int dimen238dp = findResourceId(resourceClass("dimen"), "dimen_238dp");
    public static final int dimen239dp = findResourceId(resourceClass("dimen"), "dimen_239dp");
    public static final int dimen240dp = findResourceId(resourceClass("dimen"), "dimen_240dp");
    public static final int dimen241dp = findResourceId(resourceClass("dimen"), "dimen_241dp");
    public static final int dimen242dp = findResourceId(resourceClass("dimen"), "dimen_242dp");
    public static final int dimen243dp = findResourceId(resourceClass("dimen"), "dimen_243dp");
    public static final int dimen244dp = findResourceId(resourceClass("dimen"), "dimen_244dp");
    public static final int dimen245dp = findResourceId(resourceClass("dimen"), "dimen_245dp");
    public static final int dimen246dp = findResourceId(resourceClass("dimen"), "dimen_246dp");
    public static final int dimen247dp = findResourceId(resourceClass("dimen"), "dimen_247dp");
    public static final int dimen248dp = findResourceId(resourceClass("dimen"), "dimen_248dp");
    public static final int dimen249dp = findResourceId(resourceClass("dimen"), "dimen_249dp");

    public static final int dimen1sp = findResourceId(resourceClass("dimen"), "dimen_1sp");
    public static final int dimen17sp = findResourceId(resourceClass("dimen"), "dimen_17sp");
    public static final int dimen18sp = findResourceId(resourceClass("dimen"), "dimen_18sp");
    public static final int dimen19sp = findResourceId(resourceClass("dimen"), "dimen_19sp");
    public static final int dimen20sp = findResourceId(resourceClass("dimen"), "dimen_20sp");
    public static final int dimen21sp = findResourceId(resourceClass("dimen"), "dimen_21sp");
    public static final int dimen22sp = findResourceId(resourceClass("dimen"), "dimen_22sp");
    public static final int dimen23sp = findResourceId(resourceClass("dimen"), "dimen_23sp");

    public static final int dimen1752dp = findResourceId(resourceClass("dimen"), "dimen_1752dp");
    public static final int dimen1753dp = findResourceId(resourceClass("dimen"), "dimen_1753dp");
    public static final int dimen1754dp = findResourceId(resourceClass("dimen"), "dimen_1754dp");
    public static final int dimen1755dp = findResourceId(resourceClass("dimen"), "dimen_1755dp");
    public static final int dimen1756dp = findResourceId(resourceClass("dimen"), "dimen_1756dp");
    public static final int dimen1757dp = findResourceId(resourceClass("dimen"), "dimen_1757dp");
    public static final int dimen1758dp = findResourceId(resourceClass("dimen"), "dimen_1758dp");
    public static final int dimen1759dp = findResourceId(resourceClass("dimen"), "dimen_1759dp");
    public static final int dimen1760dp = findResourceId(resourceClass("dimen"), "dimen_1760dp");
    public static final int dimen1761dp = findResourceId(resourceClass("dimen"), "dimen_1761dp");
    public static final int dimen1762dp = findResourceId(resourceClass("dimen"), "dimen_1762dp");
    public static final int dimen1763dp = findResourceId(resourceClass("dimen"), "dimen_1763dp");
    public static final int dimen1764dp = findResourceId(resourceClass("dimen"), "dimen_1764dp");
    public static final int dimen1765dp = findResourceId(resourceClass("dimen"), "dimen_1765dp");
    public static final int dimen1766dp = findResourceId(resourceClass("dimen"), "dimen_1766dp");
    public static final int dimen1767dp = findResourceId(resourceClass("dimen"), "dimen_1767dp");
    public static final int dimen1768dp = findResourceId(resourceClass("dimen"), "dimen_1768dp");
    public static final int dimen1769dp = findResourceId(resourceClass("dimen"), "dimen_1769dp");
    public static final int dimen1770dp = findResourceId(resourceClass("dimen"), "dimen_1770dp");
    public static final int dimen1771dp = findResourceId(resourceClass("dimen"), "dimen_1771dp");
    public static final int dimen1772dp = findResourceId(resourceClass("dimen"), "dimen_1772dp");
    public static final int dimen1773dp = findResourceId(resourceClass("dimen"), "dimen_1773dp");
    public static final int dimen1774dp = findResourceId(resourceClass("dimen"), "dimen_1774dp");
    public static final int dimen1775dp = findResourceId(resourceClass("dimen"), "dimen_1775dp");
    public static final int dimen1776dp = findResourceId(resourceClass("dimen"), "dimen_1776dp");
    public static final int dimen1777dp = findResourceId(resourceClass("dimen"), "dimen_1777dp");
    public static final int dimen1778dp = findResourceId(resourceClass("dimen"), "dimen_1778dp");
    public static final int dimen1779dp = findResourceId(resourceClass("dimen"), "dimen_1779dp");
    public static final int dimen1780dp = findResourceId(resourceClass("dimen"), "dimen_1780dp");
    public static final int dimen1781dp = findResourceId(resourceClass("dimen"), "dimen_1781dp");
    public static final int dimen1782dp = findResourceId(resourceClass("dimen"), "dimen_1782dp");
    public static final int dimen1783dp = findResourceId(resourceClass("dimen"), "dimen_1783dp");
    public static final int dimen1784dp = findResourceId(resourceClass("dimen"), "dimen_1784dp");
    public static final int dimen1785dp = findResourceId(resourceClass("dimen"), "dimen_1785dp");
    public static final int dimen1786dp = findResourceId(resourceClass("dimen"), "dimen_1786dp");
    public static final int dimen1787dp = findResourceId(resourceClass("dimen"), "dimen_1787dp");
    public static final int dimen1788dp = findResourceId(resourceClass("dimen"), "dimen_1788dp");
    public static final int dimen1789dp = findResourceId(resourceClass("dimen"), "dimen_1789dp");
    public static final int dimen1790dp = findResourceId(resourceClass("dimen"), "dimen_1790dp");
    public static final int dimen1792dp = findResourceId(resourceClass("dimen"), "dimen_1792dp");
    public static final int dimen1793dp = findResourceId(resourceClass("dimen"), "dimen_1793dp");
    public static final int dimen1794dp = findResourceId(resourceClass("dimen"), "dimen_1794dp");
    public static final int dimen1795dp = findResourceId(resourceClass("dimen"), "dimen_1795dp");
    public static final int dimen1796dp = findResourceId(resourceClass("dimen"), "dimen_1796dp");
    public static final int dimen1797dp = findResourceId(resourceClass("dimen"), "dimen_1797dp");
    public static final int dimen1798dp = findResourceId(resourceClass("dimen"), "dimen_1798dp");
    public static final int dimen1799dp = findResourceId(resourceClass("dimen"), "dimen_1799dp");
    public static final int dimen1800dp = findResourceId(resourceClass("dimen"), "dimen_1800dp");
    public static final int dimen1801dp = findResourceId(resourceClass("dimen"), "dimen_1801dp");
    public static final int dimen1802dp = findResourceId(resourceClass("dimen"), "dimen_1802dp");
    public static final int dimen1803dp = findResourceId(resourceClass("dimen"), "dimen_1803dp");
    public static final int dimen1804dp = findResourceId(resourceClass("dimen"), "dimen_1804dp");
    public static final int dimen1805dp = findResourceId(resourceClass("dimen"), "dimen_1805dp");
    public static final int dimen1806dp = findResourceId(resourceClass("dimen"), "dimen_1806dp");
    public static final int dimen1807dp = findResourceId(resourceClass("dimen"), "dimen_1807dp");
    public static final int dimen1808dp = findResourceId(resourceClass("dimen"), "dimen_1808dp");
    public static final int dimen1809dp = findResourceId(resourceClass("dimen"), "dimen_1809dp");
    public static final int dimen1810dp = findResourceId(resourceClass("dimen"), "dimen_1810dp");
    public static final int dimen1811dp = findResourceId(resourceClass("dimen"), "dimen_1811dp");
    public static final int dimen1812dp = findResourceId(resourceClass("dimen"), "dimen_1812dp");
    public static final int dimen1813dp = findResourceId(resourceClass("dimen"), "dimen_1813dp");
    public static final int dimen1814dp = findResourceId(resourceClass("dimen"), "dimen_1814dp");
    public static final int dimen1815dp = findResourceId(resourceClass("dimen"), "dimen_1815dp");
    public static final int dimen1816dp = findResourceId(resourceClass("dimen"), "dimen_1816dp");
    public static final int dimen1817dp = findResourceId(resourceClass("dimen"), "dimen_1817dp");
    public static final int dimen1818dp = findResourceId(resourceClass("dimen"), "dimen_1818dp");
    public static final int dimen1819dp = findResourceId(resourceClass("dimen"), "dimen_1819dp");
    public static final int dimen1820dp = findResourceId(resourceClass("dimen"), "dimen_1820dp");
    public static final int dimen1821dp = findResourceId(resourceClass("dimen"), "dimen_1821dp");
    public static final int dimen1822dp = findResourceId(resourceClass("dimen"), "dimen_1822dp");
    public static final int dimen1823dp = findResourceId(resourceClass("dimen"), "dimen_1823dp");
    public static final int dimen1824dp = findResourceId(resourceClass("dimen"), "dimen_1824dp");
    public static final int dimen1825dp = findResourceId(resourceClass("dimen"), "dimen_1825dp");
    public static final int dimen1826dp = findResourceId(resourceClass("dimen"), "dimen_1826dp");
    public static final int dimen1827dp = findResourceId(resourceClass("dimen"), "dimen_1827dp");
    public static final int dimen1828dp = findResourceId(resourceClass("dimen"), "dimen_1828dp");
    public static final int dimen1829dp = findResourceId(resourceClass("dimen"), "dimen_1829dp");
    public static final int dimen1830dp = findResourceId(resourceClass("dimen"), "dimen_1830dp");
    public static final int dimen1831dp = findResourceId(resourceClass("dimen"), "dimen_1831dp");
    public static final int dimen1832dp = findResourceId(resourceClass("dimen"), "dimen_1832dp");
    public static final int dimen1833dp = findResourceId(resourceClass("dimen"), "dimen_1833dp");
    public static final int dimen1834dp = findResourceId(resourceClass("dimen"), "dimen_1834dp");
    public static final int dimen1835dp = findResourceId(resourceClass("dimen"), "dimen_1835dp");
    public static final int dimen1836dp = findResourceId(resourceClass("dimen"), "dimen_1836dp");
    public static final int dimen1837dp = findResourceId(resourceClass("dimen"), "dimen_1837dp");
    public static final int dimen1838dp = findResourceId(resourceClass("dimen"), "dimen_1838dp");
    public static final int dimen1839dp = findResourceId(resourceClass("dimen"), "dimen_1839dp");
    public static final int dimen1840dp = findResourceId(resourceClass("dimen"), "dimen_1840dp");
    public static final int dimen1841dp = findResourceId(resourceClass("dimen"), "dimen_1841dp");
    public static final int dimen1842dp = findResourceId(resourceClass("dimen"), "dimen_1842dp");
    public static final int dimen1843dp = findResourceId(resourceClass("dimen"), "dimen_1843dp");
    public static final int dimen1844dp = findResourceId(resourceClass("dimen"), "dimen_1844dp");
    public static final int dimen1845dp = findResourceId(resourceClass("dimen"), "dimen_1845dp");
    public static final int dimen1846dp = findResourceId(resourceClass("dimen"), "dimen_1846dp");
    public static final int dimen1847dp = findResourceId(resourceClass("dimen"), "dimen_1847dp");
    public static final int dimen1848dp = findResourceId(resourceClass("dimen"), "dimen_1848dp");
    public static final int dimen1849dp = findResourceId(resourceClass("dimen"), "dimen_1849dp");
    public static final int dimen1850dp = findResourceId(resourceClass("dimen"), "dimen_1850dp");
    public static final int dimen1851dp = findResourceId(resourceClass("dimen"), "dimen_1851dp");
    public static final int dimen1852dp = findResourceId(resourceClass("dimen"), "dimen_1852dp");
    public static final int dimen1853dp = findResourceId(resourceClass("dimen"), "dimen_1853dp");
    public static final int dimen1854dp = findResourceId(resourceClass("dimen"), "dimen_1854dp");
    public static final int dimen1855dp = findResourceId(resourceClass("dimen"), "dimen_1855dp");
    public static final int dimen1856dp = findResourceId(resourceClass("dimen"), "dimen_1856dp");
    public static final int dimen1857dp = findResourceId(resourceClass("dimen"), "dimen_1857dp");
    public static final int dimen1858dp = findResourceId(resourceClass("dimen"), "dimen_1858dp");
    public static final int dimen1859dp = findResourceId(resourceClass("dimen"), "dimen_1859dp");
    public static final int dimen1860dp = findResourceId(resourceClass("dimen"), "dimen_1860dp");
    public static final int dimen1861dp = findResourceId(resourceClass("dimen"), "dimen_1861dp");
    public static final int dimen1862dp = findResourceId(resourceClass("dimen"), "dimen_1862dp");
    public static final int dimen1863dp = findResourceId(resourceClass("dimen"), "dimen_1863dp");
    public static final int dimen1864dp = findResourceId(resourceClass("dimen"), "dimen_1864dp");
    public static final int dimen1865dp = findResourceId(resourceClass("dimen"), "dimen_1865dp");
    public static final int dimen1866dp = findResourceId(resourceClass("dimen"), "dimen_1866dp");
    public static final int dimen1867dp = findResourceId(resourceClass("dimen"), "dimen_1867dp");
    public static final int dimen1868dp = findResourceId(resourceClass("dimen"), "dimen_1868dp");
    public static final int dimen1869dp = findResourceId(resourceClass("dimen"), "dimen_1869dp");
    public static final int dimen1870dp = findResourceId(resourceClass("dimen"), "dimen_1870dp");
    public static final int dimen1871dp = findResourceId(resourceClass("dimen"), "dimen_1871dp");
    public static final int dimen1872dp = findResourceId(resourceClass("dimen"), "dimen_1872dp");
    public static final int dimen1873dp = findResourceId(resourceClass("dimen"), "dimen_1873dp");
    public static final int dimen1874dp = findResourceId(resourceClass("dimen"), "dimen_1874dp");
    public static final int dimen1875dp = findResourceId(resourceClass("dimen"), "dimen_1875dp");
    public static final int dimen1876dp = findResourceId(resourceClass("dimen"), "dimen_1876dp");
    public static final int dimen1877dp = findResourceId(resourceClass("dimen"), "dimen_1877dp");
    public static final int dimen1878dp = findResourceId(resourceClass("dimen"), "dimen_1878dp");
    public static final int dimen1879dp = findResourceId(resourceClass("dimen"), "dimen_1879dp");
    public static final int dimen1880dp = findResourceId(resourceClass("dimen"), "dimen_1880dp");
    public static final int dimen1881dp = findResourceId(resourceClass("dimen"), "dimen_1881dp");
    public static final int dimen1882dp = findResourceId(resourceClass("dimen"), "dimen_1882dp");
    public static final int dimen1883dp = findResourceId(resourceClass("dimen"), "dimen_1883dp");
    public static final int dimen1884dp = findResourceId(resourceClass("dimen"), "dimen_1884dp");
    public static final int dimen1885dp = findResourceId(resourceClass("dimen"), "dimen_1885dp");
    public static final int dimen1886dp = findResourceId(resourceClass("dimen"), "dimen_1886dp");
    public static final int dimen1887dp = findResourceId(resourceClass("dimen"), "dimen_1887dp");
    public static final int dimen1888dp = findResourceId(resourceClass("dimen"), "dimen_1888dp");
    public static final int dimen1889dp = findResourceId(resourceClass("dimen"), "dimen_1889dp");
    public static final int dimen1890dp = findResourceId(resourceClass("dimen"), "dimen_1890dp");
    public static final int dimen1891dp = findResourceId(resourceClass("dimen"), "dimen_1891dp");
    public static final int dimen1892dp = findResourceId(resourceClass("dimen"), "dimen_1892dp");
    public static final int dimen1893dp = findResourceId(resourceClass("dimen"), "dimen_1893dp");
    public static final int dimen1894dp = findResourceId(resourceClass("dimen"), "dimen_1894dp");
    public static final int dimen1895dp = findResourceId(resourceClass("dimen"), "dimen_1895dp");
    public static final int dimen1896dp = findResourceId(resourceClass("dimen"), "dimen_1896dp");
    public static final int dimen1897dp = findResourceId(resourceClass("dimen"), "dimen_1897dp");
    public static final int dimen1898dp = findResourceId(resourceClass("dimen"), "dimen_1898dp");
    public static final int dimen1899dp = findResourceId(resourceClass("dimen"), "dimen_1899dp");
    public static final int dimen1900dp = findResourceId(resourceClass("dimen"), "dimen_1900dp");
    public static final int dimen1901dp = findResourceId(resourceClass("dimen"), "dimen_1901dp");
    public static final int dimen1902dp = findResourceId(resourceClass("dimen"), "dimen_1902dp");
    public static final int dimen1903dp = findResourceId(resourceClass("dimen"), "dimen_1903dp");
    public static final int dimen1904dp = findResourceId(resourceClass("dimen"), "dimen_1904dp");
    public static final int dimen1905dp = findResourceId(resourceClass("dimen"), "dimen_1905dp");
    public static final int dimen1906dp = findResourceId(resourceClass("dimen"), "dimen_1906dp");
    public static final int dimen1907dp = findResourceId(resourceClass("dimen"), "dimen_1907dp");
    public static final int dimen1908dp = findResourceId(resourceClass("dimen"), "dimen_1908dp");
    public static final int dimen1909dp = findResourceId(resourceClass("dimen"), "dimen_1909dp");
    public static final int dimen1910dp = findResourceId(resourceClass("dimen"), "dimen_1910dp");
    public static final int dimen1911dp = findResourceId(resourceClass("dimen"), "dimen_1911dp");
    public static final int dimen1912dp = findResourceId(resourceClass("dimen"), "dimen_1912dp");
    public static final int dimen1913dp = findResourceId(resourceClass("dimen"), "dimen_1913dp");
    public static final int dimen1914dp = findResourceId(resourceClass("dimen"), "dimen_1914dp");
    public static final int dimen1915dp = findResourceId(resourceClass("dimen"), "dimen_1915dp");
    public static final int dimen1916dp = findResourceId(resourceClass("dimen"), "dimen_1916dp");
    public static final int dimen1917dp = findResourceId(resourceClass("dimen"), "dimen_1917dp");
    public static final int dimen1918dp = findResourceId(resourceClass("dimen"), "dimen_1918dp");
    public static final int dimen1919dp = findResourceId(resourceClass("dimen"), "dimen_1919dp");
    public static final int dimen1920dp = findResourceId(resourceClass("dimen"), "dimen_1920dp");
    public static final int dimen24 = R.findResourceId(R.findClassByName("dimen"), "dimen_24dp");
    public static final int dimen24s = R.findResourceId(R.findClassByName("dimen"), "dimen_24sp");
    public static final int dimen250 = R.findResourceId(R.findClassByName("dimen"), "dimen_250dp");
    public static final int dimen251 = R.findResourceId(R.findClassByName("dimen"), "dimen_251dp");
    public static final int dimen252 = R.findResourceId(R.findClassByName("dimen"), "dimen_252dp");
    public static final int dimen253 = R.findResourceId(R.findClassByName("dimen"), "dimen_253dp");
    public static final int dimen254 = R.findResourceId(R.findClassByName("dimen"), "dimen_254dp");
    public static final int dimen255 = R.findResourceId(R.findClassByName("dimen"), "dimen_255dp");
    public static final int dimen2560 = R.findResourceId(R.findClassByName("dimen"), "dimen_2560dp");
    public static final int dimen256 = R.findResourceId(R.findClassByName("dimen"), "dimen_256dp");
    public static final int dimen257 = R.findResourceId(R.findClassByName("dimen"), "dimen_257dp");
    public static final int dimen258 = R.findResourceId(R.findClassByName("dimen"), "dimen_258dp");
    public static final int dimen259 = R.findResourceId(R.findClassByName("dimen"), "dimen_259dp");
    public static final int dimen25 = R.findResourceId(R.findClassByName("dimen"), "dimen_25dp");
    public static final int dimen25s = R.findResourceId(R.findClassByName("dimen"), "dimen_25sp");
    public static final int dimen260 = R.findResourceId(R.findClassByName("dimen"), "dimen_260dp");
    public static final int dimen261 = R.findResourceId(R.findClassByName("dimen"), "dimen_261dp");
    public static final int dimen262 = R.findResourceId(R.findClassByName("dimen"), "dimen_262dp");
    public static final int dimen263 = R.findResourceId(R.findClassByName("dimen"), "dimen_263dp");
    public static final int dimen264 = R.findResourceId(R.findClassByName("dimen"), "dimen_264dp");
    public static final int dimen265 = R.findResourceId(R.findClassByName("dimen"), "dimen_265dp");
    public static final int dimen266 = R.findResourceId(R.findClassByName("dimen"), "dimen_266dp");
    public static final int dimen267 = R.findResourceId(R.findClassByName("dimen"), "dimen_267dp");
    public static final int dimen268 = R.findResourceId(R.findClassByName("dimen"), "dimen_268dp");
    public static final int dimen269 = R.findResourceId(R.findClassByName("dimen"), "dimen_269dp");
    public static final int dimen26 = R.findResourceId(R.findClassByName("dimen"), "dimen_26dp");
    public static final int dimen26s = R.findResourceId(R.findClassByName("dimen"), "dimen_26sp");
    public static final int dimen270 = R.findResourceId(R.findClassByName("dimen"), "dimen_270dp");
    public static final int dimen271 = R.findResourceId(R.findClassByName("dimen"), "dimen_271dp");
    public static final int dimen272 = R.findResourceId(R.findClassByName("dimen"), "dimen_272dp");
    public static final int dimen273 = R.findResourceId(R.findClassByName("dimen"), "dimen_273dp");
    public static final int dimen274 = R.findResourceId(R.findClassByName("dimen"), "dimen_274dp");
    public static final int dimen275 = R.findResourceId(R.findClassByName("dimen"), "dimen_275dp");
    public static final int dimen276 = R.findResourceId(R.findClassByName("dimen"), "dimen_276dp");
    public static final int dimen277 = R.findResourceId(R.findClassByName("dimen"), "dimen_277dp");
    public static final int dimen278 = R.findResourceId(R.findClassByName("dimen"), "dimen_278dp");
    public static final int dimen279 = R.findResourceId(R.findClassByName("dimen"), "dimen_279dp");
    public static final int dimen27 = R.findResourceId(R.findClassByName("dimen"), "dimen_27dp");
    public static final int dimen27s = R.findResourceId(R.findClassByName("dimen"), "dimen_27sp");
    public static final int dimen280 = R.findResourceId(R.findClassByName("dimen"), "dimen_280dp");
    public static final int dimen281 = R.findResourceId(R.findClassByName("dimen"), "dimen_281dp");
    public static final int dimen282 = R.findResourceId(R.findClassByName("dimen"), "dimen_282dp");
    public static final int dimen283 = R.findResourceId(R.findClassByName("dimen"), "dimen_283dp");
    public static final int dimen284 = R.findResourceId(R.findClassByName("dimen"), "dimen_284dp");
    public static final int dimen285 = R.findResourceId(R.findClassByName("dimen"), "dimen_285dp");
    public static final int dimen286 = R.findResourceId(R.findClassByName("dimen"), "dimen_286dp");
    public static final int dimen287 = R.findResourceId(R.findClassByName("dimen"), "dimen_287dp");
    public static final int dimen288 = R.findResourceId(R.findClassByName("dimen"), "dimen_288dp");
    public static final int dimen289 = R.findResourceId(R.findClassByName("dimen"), "dimen_289dp");
    public static final int dimen28 = R.findResourceId(R.findClassByName("dimen"), "dimen_28dp");
    public static final int dimen28s = R.findResourceId(R.findClassByName("dimen"), "dimen_28sp");
    public static final int dimen290 = R.findResourceId(R.findClassByName("dimen"), "dimen_290dp");
    public static final int dimen291 = R.findResourceId(R.findClassByName("dimen"), "dimen_291dp");
    public static final int dimen292 = R.findResourceId(R.findClassByName("dimen"), "dimen_292dp");
    public static final int dimen293 = R.findResourceId(R.findClassByName("dimen"), "dimen_293dp");
    public static final int dimen294 = R.findResourceId(R.findClassByName("dimen"), "dimen_294dp");
    public static final int dimen295 = R.findResourceId(R.findClassByName("dimen"), "dimen_295dp");
    public static final int dimen296 = R.findResourceId(R.findClassByName("dimen"), "dimen_296dp");
    public static final int dimen297 = R.findResourceId(R.findClassByName("dimen"), "dimen_297dp");
    public static final int dimen298 = R.findResourceId(R.findClassByName("dimen"), "dimen_298dp");
    public static final int dimen299 = R.findResourceId(R.findClassByName("dimen"), "dimen_299dp");
    public static final int dimen29 = R.findResourceId(R.findClassByName("dimen"), "dimen_29dp");
    public static final int dimen29s = R.findResourceId(R.findClassByName("dimen"), "dimen_29sp");
    public static final int dimen2 = R.findResourceId(R.findClassByName("dimen"), "dimen_2dp");
    public static final int dimen2s = R.findResourceId(R.findClassByName("dimen"), "dimen_2sp");
    public static final int dimen300 = R.findResourceId(R.findClassByName("dimen"), "dimen_300dp");
    public static final int dimen301 = R.findResourceId(R.findClassByName("dimen"), "dimen_301dp");
    public static final int dimen302 = R.findResourceId(R.findClassByName("dimen"), "dimen_302dp");
    public static final int dimen303 = R.findResourceId(R.findClassByName("dimen"), "dimen_303dp");
    public static final int dimen304 = R.findResourceId(R.findClassByName("dimen"), "dimen_304dp");
    public static final int dimen305 = R.findResourceId(R.findClassByName("dimen"), "dimen_305dp");
    public static final int dimen306 = R.findResourceId(R.findClassByName("dimen"), "dimen_306dp");
    public static final int dimen307 = R.findResourceId(R.findClassByName("dimen"), "dimen_307dp");
    public static final int dimen308 = R.findResourceId(R.findClassByName("dimen"), "dimen_308dp");
    public static final int dimen309 = R.findResourceId(R.findClassByName("dimen"), "dimen_309dp");
    public static final int dimen30 = R.findResourceId(R.findClassByName("dimen"), "dimen_30dp");
    public static final int dimen30s = R.findResourceId(R.findClassByName("dimen"), "dimen_30sp");
    public static final int dimen310 = R.findResourceId(R.findClassByName("dimen"), "dimen_310dp");
    public static final int dimen311 = R.findResourceId(R.findClassByName("dimen"), "dimen_311dp");
    public static final int dimen312 = R.findResourceId(R.findClassByName("dimen"), "dimen_312dp");
    public static final int dimen313 = R.findResourceId(R.findClassByName("dimen"), "dimen_313dp");
    public static final int dimen314 = R.findResourceId(R.findClassByName("dimen"), "dimen_314dp");
    public static final int dimen315 = R.findResourceId(R.findClassByName("dimen"), "dimen_315dp");
    public static final int dimen316 = R.findResourceId(R.findClassByName("dimen"), "dimen_316dp");
    public static final int dimen317 = R.findResourceId(R.findClassByName("dimen"), "dimen_317dp");
    public static final int dimen318 = R.findResourceId(R.findClassByName("dimen"), "dimen_318dp");
    public static final int dimen319 = R.findResourceId(R.findClassByName("dimen"), "dimen_319dp");
    public static final int dimen31 = R.findResourceId(R.findClassByName("dimen"), "dimen_31dp");
    public static final int dimen31s = R.findResourceId(R.findClassByName("dimen"), "dimen_31sp");
    public static final int dimen320 = R.findResourceId(R.findClassByName("dimen"), "dimen_320dp");
    public static final int dimen321 = R.findResourceId(R.findClassByName("dimen"), "dimen_321dp");
    public static final int dimen322 = R.findResourceId(R.findClassByName("dimen"), "dimen_322dp");
    public static final int dimen323 = R.findResourceId(R.findClassByName("dimen"), "dimen_323dp");
    public static final int dimen324 = R.findResourceId(R.findClassByName("dimen"), "dimen_324dp");
    public static final int dimen325 = R.findResourceId(R.findClassByName("dimen"), "dimen_325dp");
    public static final int dimen326 = R.findResourceId(R.findClassByName("dimen"), "dimen_326dp");
    public static final int dimen327 = R.findResourceId(R.findClassByName("dimen"), "dimen_327dp");
    public static final int dimen328 = R.findResourceId(R.findClassByName("dimen"), "dimen_328dp");
    public static final int dimen329 = R.findResourceId(R.findClassByName("dimen"), "dimen_329dp");
    public static final int dimen32 = R.findResourceId(R.findClassByName("dimen"), "dimen_32dp");
    public static final int dimen32s = R.findResourceId(R.findClassByName("dimen"), "dimen_32sp");
    public static final int dimen330 = R.findResourceId(R.findClassByName("dimen"), "dimen_330dp");
    public static final int dimen331 = R.findResourceId(R.findClassByName("dimen"), "dimen_331dp");
    public static final int dimen332 = R.findResourceId(R.findClassByName("dimen"), "dimen_332dp");
    public static final int dimen333 = R.findResourceId(R.findClassByName("dimen"), "dimen_333dp");
    public static final int dimen334 = R.findResourceId(R.findClassByName("dimen"), "dimen_334dp");
    public static final int dimen335 = R.findResourceId(R.findClassByName("dimen"), "dimen_335dp");
    public static final int dimen336 = R.findResourceId(R.findClassByName("dimen"), "dimen_336dp");
    public static final int dimen337 = R.findResourceId(R.findClassByName("dimen"), "dimen_337dp");
    public static final int dimen338 = R.findResourceId(R.findClassByName("dimen"), "dimen_338dp");
    public static final int dimen339 = R.findResourceId(R.findClassByName("dimen"), "dimen_339dp");
    public static final int dimen33 = R.findResourceId(R.findClassByName("dimen"), "dimen_33dp");
    public static final int dimen33s = R.findResourceId(R.findClassByName("dimen"), "dimen_33sp");
    public static final int dimen340 = R.findResourceId(R.findClassByName("dimen"), "dimen_340dp");
    public static final int dimen341 = R.findResourceId(R.findClassByName("dimen"), "dimen_341dp");
    public static final int dimen342 = R.findResourceId(R.findClassByName("dimen"), "dimen_342dp");
    public static final int dimen343 = R.findResourceId(R.findClassByName("dimen"), "dimen_343dp");
    public static final int dimen344 = R.findResourceId(R.findClassByName("dimen"), "dimen_344dp");
    public static final int dimen345 = R.findResourceId(R.findClassByName("dimen"), "dimen_345dp");
    public static final int dimen346 = R.findResourceId(R.findClassByName("dimen"), "dimen_346dp");
    public static final int dimen347 = R.findResourceId(R.findClassByName("dimen"), "dimen_347dp");
    public static final int dimen348 = R.findResourceId(R.findClassByName("dimen"), "dimen_348dp");
    public static final int dimen349 = R.findResourceId(R.findClassByName("dimen"), "dimen_349dp");
    public static final int dimen34 = R.findResourceId(R.findClassByName("dimen"), "dimen_34dp");
    public static final int dimen34s = R.findResourceId(R.findClassByName("dimen"), "dimen_34sp");
    public static final int dimen350 = R.findResourceId(R.findClassByName("dimen"), "dimen_350dp");
    public static final int dimen351 = R.findResourceId(R.findClassByName("dimen"), "dimen_351dp");
    public static final int dimen352 = R.findResourceId(R.findClassByName("dimen"), "dimen_352dp");
    public static final int dimen353 = R.findResourceId(R.findClassByName("dimen"), "dimen_353dp");
    public static final int dimen354 = R.findResourceId(R.findClassByName("dimen"), "dimen_354dp");
    public static final int dimen355 = R.findResourceId(R.findClassByName("dimen"), "dimen_355dp");
    public static final int dimen356 = R.findResourceId(R.findClassByName("dimen"), "dimen_356dp");
    public static final int dimen357 = R.findResourceId(R.findClassByName("dimen"), "dimen_357dp");
    public static final int dimen358 = R.findResourceId(R.findClassByName("dimen"), "dimen_358dp");
    public static final int dimen359 = R.findResourceId(R.findClassByName("dimen"), "dimen_359dp");
    public static final int dimen35 = R.findResourceId(R.findClassByName("dimen"), "dimen_35dp");
    public static final int dimen35s = R.findResourceId(R.findClassByName("dimen"), "dimen_35sp");
    public static final int dimen360 = R.findResourceId(R.findClassByName("dimen"), "dimen_360dp");
    public static final int dimen361 = R.findResourceId(R.findClassByName("dimen"), "dimen_361dp");
    public static final int dimen362 = R.findResourceId(R.findClassByName("dimen"), "dimen_362dp");
    public static final int dimen363 = R.findResourceId(R.findClassByName("dimen"), "dimen_363dp");
    public static final int dimen364 = R.findResourceId(R.findClassByName("dimen"), "dimen_364dp");
    public static final int dimen365 = R.findResourceId(R.findClassByName("dimen"), "dimen_365dp");
    public static final int dimen366 = R.findResourceId(R.findClassByName("dimen"), "dimen_366dp");
    public static final int dimen367 = R.findResourceId(R.findClassByName("dimen"), "dimen_367dp");
    public static final int dimen368 = R.findResourceId(R.findClassByName("dimen"), "dimen_368dp");
    public static final int dimen369 = R.findResourceId(R.findClassByName("dimen"), "dimen_369dp");
    public static final int dimen36 = R.findResourceId(R.findClassByName("dimen"), "dimen_36dp");
    public static final int dimen36s = R.findResourceId(R.findClassByName("dimen"), "dimen_36sp");
    public static final int dimen370 = R.findResourceId(R.findClassByName("dimen"), "dimen_370dp");
    public static final int dimen371 = R.findResourceId(R.findClassByName("dimen"), "dimen_371dp");
    public static final int dimen372 = R.findResourceId(R.findClassByName("dimen"), "dimen_372dp");
    public static final int dimen373 = R.findResourceId(R.findClassByName("dimen"), "dimen_373dp");
    public static final int dimen374 = R.findResourceId(R.findClassByName("dimen"), "dimen_374dp");
    public static final int dimen375 = R.findResourceId(R.findClassByName("dimen"), "dimen_375dp");
    public static final int dimen376 = R.findResourceId(R.findClassByName("dimen"), "dimen_376dp");
    public static final int dimen377 = R.findResourceId(R.findClassByName("dimen"), "dimen_377dp");
    public static final int dimen378 = R.findResourceId(R.findClassByName("dimen"), "dimen_378dp");
    public static final int dimen379 = R.findResourceId(R.findClassByName("dimen"), "dimen_379dp");
    public static final int dimen37 = R.findResourceId(R.findClassByName("dimen"), "dimen_37dp");
    public static final int dimen37s = R.findResourceId(R.findClassByName("dimen"), "dimen_37sp");
    public static final int dimen380 = R.findResourceId(R.findClassByName("dimen"), "dimen_380dp");
    public static final int dimen381 = R.findResourceId(R.findClassByName("dimen"), "dimen_381dp");
    public static final int dimen382 = R.findResourceId(R.findClassByName("dimen"), "dimen_382dp");
    public static final int dimen383 = R.findResourceId(R.findClassByName("dimen"), "dimen_383dp");
    public static final int dimen384 = R.findResourceId(R.findClassByName("dimen"), "dimen_384dp");
    public static final int dimen385 = R.findResourceId(R.findClassByName("dimen"), "dimen_385dp");
    public static final int dimen386 = R.findResourceId(R.findClassByName("dimen"), "dimen_386dp");
    public static final int dimen387 = R.findResourceId(R.findClassByName("dimen"), "dimen_387dp");
    public static final int dimen388 = R.findResourceId(R.findClassByName("dimen"), "dimen_388dp");
    public static final int dimen389 = R.findResourceId(R.findClassByName("dimen"), "dimen_389dp");
    public static final int dimen38 = R.findResourceId(R.findClassByName("dimen"), "dimen_38dp");
    public static final int dimen38s = R.findResourceId(R.findClassByName("dimen"), "dimen_38sp");
    public static final int dimen390 = R.findResourceId(R.findClassByName("dimen"), "dimen_390dp");
    public static final int dimen391 = R.findResourceId(R.findClassByName("dimen"), "dimen_391dp");
    public static final int dimen392 = R.findResourceId(R.findClassByName("dimen"), "dimen_392dp");
    public static final int dimen393 = R.findResourceId(R.findClassByName("dimen"), "dimen_393dp");
    public static final int dimen394 = R.findResourceId(R.findClassByName("dimen"), "dimen_394dp");
    public static final int dimen395 = R.findResourceId(R.findClassByName("dimen"), "dimen_395dp");
    public static final int dimen396 = R.findResourceId(R.findClassByName("dimen"), "dimen_396dp");
    public static final int dimen397 = R.findResourceId(R.findClassByName("dimen"), "dimen_397dp");
    public static final int dimen398 = R.findResourceId(R.findClassByName("dimen"), "dimen_398dp");
    public static final int dimen399 = R.findResourceId(R.findClassByName("dimen"), "dimen_399dp");
    public static final int dimen39 = R.findResourceId(R.findClassByName("dimen"), "dimen_39dp");
    public static final int dimen39s = R.findResourceId(R.findClassByName("dimen"), "dimen_39sp");
    public static final int dimen3 = R.findResourceId(R.findClassByName("dimen"), "dimen_3dp");
    public static final int dimen3s = R.findResourceId(R.findClassByName("dimen"), "dimen_3sp");
    public static final int dimen400 = R.findResourceId(R.findClassByName("dimen"), "dimen_400dp");
    public static final int dimen401 = R.findResourceId(R.findClassByName("dimen"), "dimen_401dp");
    public static final int dimen402 = R.findResourceId(R.findClassByName("dimen"), "dimen_402dp");
    public static final int dimen403 = R.findResourceId(R.findClassByName("dimen"), "dimen_403dp");
    public static final int dimen404 = R.findResourceId(R.findClassByName("dimen"), "dimen_404dp");
    public static final int dimen405 = R.findResourceId(R.findClassByName("dimen"), "dimen_405dp");
    public static final int dimen406 = R.findResourceId(R.findClassByName("dimen"), "dimen_406dp");
    public static final int dimen407 = R.findResourceId(R.findClassByName("dimen"), "dimen_407dp");
    public static final int dimen408 = R.findResourceId(R.findClassByName("dimen"), "dimen_408dp");
    public static final int dimen409 = R.findResourceId(R.findClassByName("dimen"), "dimen_409dp");
    public static final int dimen40 = R.findResourceId(R.findClassByName("dimen"), "dimen_40dp");
    public static final int dimen40s = R.findResourceId(R.findClassByName("dimen"), "dimen_40sp");
    public static final int dimen410 = R.findResourceId(R.findClassByName("dimen"), "dimen_410dp");
    public static final int dimen411 = R.findResourceId(R.findClassByName("dimen"), "dimen_411dp");
    public static final int dimen412 = R.findResourceId(R.findClassByName("dimen"), "dimen_412dp");
    public static final int dimen413 = R.findResourceId(R.findClassByName("dimen"), "dimen_413dp");
    public static final int dimen414 = R.findResourceId(R.findClassByName("dimen"), "dimen_414dp");
    public static final int dimen415 = R.findResourceId(R.findClassByName("dimen"), "dimen_415dp");
    public static final int dimen416 = R.findResourceId(R.findClassByName("dimen"), "dimen_416dp");
    public static final int dimen417 = R.findResourceId(R.findClassByName("dimen"), "dimen_417dp");
    public static final int dimen418 = R.findResourceId(R.findClassByName("dimen"), "dimen_418dp");
    public static final int dimen419 = R.findResourceId(R.findClassByName("dimen"), "dimen_419dp");
    public static final int dimen41 = R.findResourceId(R.findClassByName("dimen"), "dimen_41dp");
    public static final int dimen41s = R.findResourceId(R.findClassByName("dimen"), "dimen_41sp");
    public static final int dimen420 = R.findResourceId(R.findClassByName("dimen"), "dimen_420dp");
    public static final int dimen421 = R.findResourceId(R.findClassByName("dimen"), "dimen_421dp");
    public static final int dimen422 = R.findResourceId(R.findClassByName("dimen"), "dimen_422dp");
    public static final int dimen423 = R.findResourceId(R.findClassByName("dimen"), "dimen_423dp");
    public static final int dimen424 = R.findResourceId(R.findClassByName("dimen"), "dimen_424dp");
    public static final int dimen425 = R.findResourceId(R.findClassByName("dimen"), "dimen_425dp");
    public static final int dimen426 = R.findResourceId(R.findClassByName("dimen"), "dimen_426dp");
    public static final int dimen427 = R.findResourceId(R.findClassByName("dimen"), "dimen_427dp");
    public static final int dimen428 = R.findResourceId(R.findClassByName("dimen"), "dimen_428dp");
    public static final int dimen429 = R.findResourceId(R.findClassByName("dimen"), "dimen_429dp");
    public static final int dimen42 = R.findResourceId(R.findClassByName("dimen"), "dimen_42dp");
    public static final int dimen42s = R.findResourceId(R.findClassByName("dimen"), "dimen_42sp");
    public static final int dimen430 = R.findResourceId(R.findClassByName("dimen"), "dimen_430dp");
    public static final int dimen431 = R.findResourceId(R.findClassByName("dimen"), "dimen_431dp");
    public static final int dimen432 = R.findResourceId(R.findClassByName("dimen"), "dimen_432dp");
    public static final int dimen433 = R.findResourceId(R.findClassByName("dimen"), "dimen_433dp");
    public static final int dimen434 = R.findResourceId(R.findClassByName("dimen"), "dimen_434dp");
    public static final int dimen435 = R.findResourceId(R.findClassByName("dimen"), "dimen_435dp");
    public static final int dimen436 = R.findResourceId(R.findClassByName("dimen"), "dimen_436dp");
    public static final int dimen437 = R.findResourceId(R.findClassByName("dimen"), "dimen_437dp");
    public static final int dimen438 = R.findResourceId(R.findClassByName("dimen"), "dimen_438dp");
    public static final int dimen439 = R.findResourceId(R.findClassByName("dimen"), "dimen_439dp");
    public static final int dimen43 = R.findResourceId(R.findClassByName("dimen"), "dimen_43dp");
    public static final int dimen43s = R.findResourceId(R.findClassByName("dimen"), "dimen_43sp");
    public static final int dimen440 = R.findResourceId(R.findClassByName("dimen"), "dimen_440dp");
    public static final int dimen441 = R.findResourceId(R.findClassByName("dimen"), "dimen_441dp");
    public static final int dimen442 = R.findResourceId(R.findClassByName("dimen"), "dimen_442dp");
    public static final int dimen443 = R.findResourceId(R.findClassByName("dimen"), "dimen_443dp");
    public static final int dimen444 = R.findResourceId(R.findClassByName("dimen"), "dimen_444dp");
    public static final int dimen445 = R.findResourceId(R.findClassByName("dimen"), "dimen_445dp");
    public static final int dimen446 = R.findResourceId(R.findClassByName("dimen"), "dimen_446dp");
    public static final int dimen447 = R.findResourceId(R.findClassByName("dimen"), "dimen_447dp");
    public static final int dimen448 = R.findResourceId(R.findClassByName("dimen"), "dimen_448dp");
    public static final int dimen449 = R.findResourceId(R.findClassByName("dimen"), "dimen_449dp");
    public static final int dimen44 = R.findResourceId(R.findClassByName("dimen"), "dimen_44dp");
    public static final int dimen44s = R.findResourceId(R.findClassByName("dimen"), "dimen_44sp");
    public static final int dimen450 = R.findResourceId(R.findClassByName("dimen"), "dimen_450dp");
    public static final int dimen451 = R.findResourceId(R.findClassByName("dimen"), "dimen_451dp");
    public static final int dimen452 = R.findResourceId(R.findClassByName("dimen"), "dimen_452dp");
    public static final int dimen453 = R.findResourceId(R.findClassByName("dimen"), "dimen_453dp");
    public static final int dimen454 = R.findResourceId(R.findClassByName("dimen"), "dimen_454dp");
    public static final int dimen455 = R.findResourceId(R.findClassByName("dimen"), "dimen_455dp");
    public static final int dimen456 = R.findResourceId(R.findClassByName("dimen"), "dimen_456dp");
    public static final int dimen457 = R.findResourceId(R.findClassByName("dimen"), "dimen_457dp");
    public static final int dimen458 = R.findResourceId(R.findClassByName("dimen"), "dimen_458dp");
    public static final int dimen459 = R.findResourceId(R.findClassByName("dimen"), "dimen_459dp");
    public static final int dimen45 = R.findResourceId(R.findClassByName("dimen"), "dimen_45dp");
    public static final int dimen45s = R.findResourceId(R.findClassByName("dimen"), "dimen_45sp");
    public static final int dimen460 = R.findResourceId(R.findClassByName("dimen"), "dimen_460dp");
    public static final int dimen461 = R.findResourceId(R.findClassByName("dimen"), "dimen_461dp");
    public static final int dimen462 = R.findResourceId(R.findClassByName("dimen"), "dimen_462dp");
    public static final int dimen463 = R.findResourceId(R.findClassByName("dimen"), "dimen_463dp");
    public static final int dimen464 = R.findResourceId(R.findClassByName("dimen"), "dimen_464dp");
    public static final int dimen_67sp;
    public static final int dimen_680dp;
    public static final int dimen_681dp;
    public static final int dimen_682dp;
    public static final int dimen_683dp;
    public static final int dimen_684dp;
    public static final int dimen_685dp;
    public static final int dimen_686dp;
    public static final int dimen_687dp;
    public static final int dimen_688dp;
    public static final int dimen_689dp;
    public static final int dimen_68dp;
    public static final int dimen_68sp;
    public static final int dimen_690dp;
    public static final int dimen_691dp;
    public static final int dimen_692dp;
    public static final int dimen_693dp;
    public static final int dimen_694dp;
    public static final int dimen_695dp;
    public static final int dimen_696dp;
    public static final int dimen_697dp;
    public static final int dimen_698dp;
    public static final int dimen_699dp;
    public static final int dimen_69dp;
    public static final int dimen_69sp;
    public static final int dimen_6_7dp;
    public static final int dimen_6dp;
    public static final int dimen_6sp;
    public static final int dimen_700dp;
    public static final int dimen_701dp;
    public static final int dimen_702dp;
    public static final int dimen_703dp;
    public static final int dimen_704dp;
    public static final int dimen_705dp;
    public static final int dimen_706dp;
    public static final int dimen_707dp;
    public static final int dimen_708dp;
    public static final int dimen_709dp;
    public static final int dimen_70dp;
    public static final int dimen_70sp;
    public static final int dimen_710dp;
    public static final int dimen_711dp;
    public static final int dimen_712dp;
    public static final int dimen_713dp;
    public static final int dimen_714dp;
    public static final int dimen_715dp;
    public static final int dimen_716dp;
    public static final int dimen_717dp;
    public static final int dimen_718dp;
    public static final int dimen_719dp;
    public static final int dimen_71dp;
    public static final int dimen_71sp;
    public static final int dimen_720dp;
    public static final int dimen_721dp;
    public static final int dimen_722dp;
    public static final int dimen_723dp;
    public static final int dimen_724dp;
    public static final int dimen_725dp;
    public static final int dimen_726dp;
    public static final int dimen_727dp;
    public static final int dimen_728dp;
    public static final int dimen_729dp;
    public static final int dimen_72dp;
    public static final int dimen_72sp;
    public static final int dimen_730dp;
    public static final int dimen_731dp;
    public static final int dimen_732dp;
    public static final int dimen_733dp;
    public static final int dimen_734dp;
    public static final int dimen_735dp;
    public static final int dimen_736dp;
    public static final int dimen_737dp;
    public static final int dimen_738dp;
    public static final int dimen_739dp;
    public static final int dimen_73dp;
    public static final int dimen_73sp;
    public static final int dimen_740dp;
    public static final int dimen_741dp;
    public static final int dimen_742dp;
    public static final int dimen_743dp;
    public static final int dimen_744dp;
    public static final int dimen_745dp;
    public static final int dimen_746dp;
    public static final int dimen_747dp;
    public static final int dimen_748dp;
    public static final int dimen_749dp;
    public static final int dimen_74dp;
    public static final int dimen_74sp;
    public static final int dimen_750dp;
    public static final int dimen_751dp;
    public static final int dimen_752dp;
    public static final int dimen_753dp;
    public static final int dimen_754dp;
    public static final int dimen_755dp;
    public static final int dimen_756dp;
    public static final int dimen_757dp;
    public static final int dimen_758dp;
    public static final int dimen_759dp;
    public static final int dimen_75dp;
    public static final int dimen_75sp;
    public static final int dimen_760dp;
    public static final int dimen_761dp;
    public static final int dimen_762dp;
    public static final int dimen_763dp;
    public static final int dimen_764dp;
    public static final int dimen_765dp;
    public static final int dimen_766dp;
    public static final int dimen_767dp;
    public static final int dimen_768dp;
    public static final int dimen_769dp;
    public static final int dimen_76dp;
    public static final int dimen_76sp;
    public static final int dimen_770dp;
    public static final int dimen_771dp;
    public static final int dimen_772dp;
    public static final int dimen_773dp;
    public static final int dimen_774dp;
    public static final int dimen_775dp;
    public static final int dimen_776dp;
    public static final int dimen_777dp;
    public static final int dimen_778dp;
    public static final int dimen_779dp;
    public static final int dimen_77dp;
    public static final int dimen_77sp;
    public static final int dimen_780dp;
    public static final int dimen_781dp;
    public static final int dimen_782dp;
    public static final int dimen_783dp;
    public static final int dimen_784dp;
    public static final int dimen_785dp;
    public static final int dimen_786dp;
    public static final int dimen_787dp;
    public static final int dimen_788dp;
    public static final int dimen_789dp;
    public static final int dimen_78dp;
    public static final int dimen_78sp;
    public static final int dimen_790dp;
    public static final int dimen_791dp;
    public static final int dimen_792dp;
    public static final int dimen_793dp;
    public static final int dimen_794dp;
    public static final int dimen_795dp;
    public static final int dimen_796dp;
    public static final int dimen_797dp;
    public static final int dimen_798dp;
    public static final int dimen_799dp;
    public static final int dimen_79dp;
    public static final int dimen_79sp;
    public static final int dimen_7dp;
    public static final int dimen_7sp;
    public static final int dimen_800dp;
    public static final int dimen_801dp;
    public static final int dimen_802dp;
    public static final int dimen_803dp;
    public static final int dimen_804dp;
    public static final int dimen_805dp;
    public static final int dimen_806dp;
    public static final int dimen_807dp;
    public static final int dimen_808dp;
    public static final int dimen_809dp;
    public static final int dimen_80dp;
    public static final int dimen_80sp;
    public static final int dimen_810dp;
    public static final int dimen_811dp;
    public static final int dimen_812dp;
    public static final int dimen_813dp;
    public static final int dimen_814dp;
    public static final int dimen_815dp;
    public static final int dimen_816dp;
    public static final int dimen_817dp;
    public static final int dimen_818dp;
    public static final int dimen_819dp;
    public static final int dimen_81dp;
    public static final int dimen_81sp;
    public static final int dimen_820dp;
    public static final int dimen_821dp;
    public static final int dimen_822dp;
    public static final int dimen_823dp;
    public static final int dimen_824dp;
    public static final int dimen_825dp;
    public static final int dimen_826dp;
    public static final int dimen_827dp;
    public static final int dimen_828dp;
    public static final int dimen_829dp;
    public static final int dimen_82dp;
    public static final int dimen_82sp;
    public static final int dimen_830dp;
    public static final int dimen_831dp;
    public static final int dimen_832dp;
    public static final int dimen_833dp;
    public static final int dimen_834dp;
    public static final int dimen_835dp;
    public static final int dimen_836dp;
    public static final int dimen_837dp;
    public static final int dimen_838dp;
    public static final int dimen_839dp;
    public static final int dimen_83dp;
    public static final int dimen_83sp;
    public static final int dimen_840dp;
    public static final int dimen_841dp;
    public static final int dimen_842dp;
    public static final int dimen_843dp;
    public static final int dimen_844dp;
    public static final int dimen_845dp;
    public static final int dimen_846dp;
    public static final int dimen_847dp;
    public static final int dimen_848dp;
    public static final int dimen_849dp;
    public static final int dimen_84dp;
    public static final int dimen_84sp;
    public static final int dimen_850dp;
    public static final int dimen_851dp;
    public static final int dimen_852dp;
    public static final int dimen_853dp;
    public static final int dimen_854dp;
    public static final int dimen_855dp;
    public static final int dimen_856dp;
    public static final int dimen_857dp;
    public static final int dimen_858dp;
    public static final int dimen_859dp;
    public static final int dimen_85dp;
    public static final int dimen_85sp;
    public static final int dimen_860dp;
    public static final int dimen_861dp;
    public static final int dimen_862dp;
    public static final int dimen_863dp;
    public static final int dimen_864dp;
    public static final int dimen_865dp;
    public static final int dimen_866dp;
    public static final int dimen_867dp;
    public static final int dimen_868dp;
    public static final int dimen_869dp;
    public static final int dimen_86dp;
    public static final int dimen_86sp;
    public static final int dimen_870dp;
    public static final int dimen_871dp;
    public static final int dimen_872dp;
    public static final int dimen_873dp;
    public static final int dimen_874dp;
    public static final int dimen_875dp;
    public static final int dimen_876dp;
    public static final int dimen_877dp;
    public static final int dimen_878dp;
    public static final int dimen_879dp;
    public static final int dimen_87dp;
    public static final int dimen_87sp;
    public static final int dimen_880dp;
    public static final int dimen_881dp;
    public static final int dimen_882dp;
    public static final int dimen_883dp;
    public static final int dimen_884dp;
    public static final int dimen_885dp;
    public static final int dimen_886dp;
    public static final int dimen_887dp;
    public static final int dimen_888dp;
    public static final int dimen_889dp;
    public static final int dimen_88dp;
    public static final int dimen_88sp;
    public static final int dimen_890dp;
    public static final int dimen_891dp;
    public static final int dimen_892dp;
    public static final int dimen_893dp;
    public static final int dimen_894dp;
    public static final int dimen_895dp;

    static 
    {
        dimen_67sp = findResourceId(getResourceClass("dimen"), "dimen_67sp");
        dimen_680dp = findResourceId(getResourceClass("dimen"), "dimen_680dp");
        dimen_681dp = findResourceId(getResourceClass("dimen"), "dimen_681dp");
        dimen_682dp = findResourceId(getResourceClass("dimen"), "dimen_682dp");
        dimen_683dp = findResourceId(getResourceClass("dimen"), "dimen_683dp");
        dimen_684dp = findResourceId(getResourceClass("dimen"), "dimen_684dp");
        dimen_685dp = findResourceId(getResourceClass("dimen"), "dimen_685dp");
        dimen_686dp = findResourceId(getResourceClass("dimen"), "dimen_686dp");
        dimen_687dp = findResourceId(getResourceClass("dimen"), "dimen_687dp");
        dimen_688dp = findResourceId(getResourceClass("dimen"), "dimen_688dp");
        dimen_689dp = findResourceId(getResourceClass("dimen"), "dimen_689dp");
        dimen_68dp = findResourceId(getResourceClass("dimen"), "dimen_68dp");
        dimen_68sp = findResourceId(getResourceClass("dimen"), "dimen_68sp");
        dimen_690dp = findResourceId(getResourceClass("dimen"), "dimen_690dp");
        dimen_691dp = findResourceId(getResourceClass("dimen"), "dimen_691dp");
        dimen_692dp = findResourceId(getResourceClass("dimen"), "dimen_692dp");
        dimen_693dp = findResourceId(getResourceClass("dimen"), "dimen_693dp");
        dimen_694dp = findResourceId(getResourceClass("dimen"), "dimen_694dp");
        dimen_695dp = findResourceId(getResourceClass("dimen"), "dimen_695dp");
        dimen_696dp = findResourceId(getResourceClass("dimen"), "dimen_696dp");
        dimen_697dp = findResourceId(getResourceClass("dimen"), "dimen_697dp");
        dimen_698dp = findResourceId(getResourceClass("dimen"), "dimen_698dp");
        dimen_699dp = findResourceId(getResourceClass("dimen"), "dimen_699dp");
        dimen_69dp = findResourceId(getResourceClass("dimen"), "dimen_69dp");
        dimen_69sp = findResourceId(getResourceClass("dimen"), "dimen_69sp");
        dimen_6_7dp = findResourceId(getResourceClass("dimen"), "dimen_6_7dp");
        dimen_6dp = findResourceId(getResourceClass("dimen"), "dimen_6dp");
        dimen_6sp = findResourceId(getResourceClass("dimen"), "dimen_6sp");
        dimen_700dp = findResourceId(getResourceClass("dimen"), "dimen_700dp");
        dimen_701dp = findResourceId(getResourceClass("dimen"), "dimen_701dp");
        dimen_702dp = findResourceId(getResourceClass("dimen"), "dimen_702dp");
        dimen_703dp = findResourceId(getResourceClass("dimen"), "dimen_703dp");
        dimen_704dp = findResourceId(getResourceClass("dimen"), "dimen_704dp");
        dimen_705dp = findResourceId(getResourceClass("dimen"), "dimen_705dp");
        dimen_706dp = findResourceId(getResourceClass("dimen"), "dimen_706dp");
        dimen_707dp = findResourceId(getResourceClass("dimen"), "dimen_707dp");
        dimen_708dp = findResourceId(getResourceClass("dimen"), "dimen_708dp");
        dimen_709dp = findResourceId(getResourceClass("dimen"), "dimen_709dp");
        dimen_70dp = findResourceId(getResourceClass("dimen"), "dimen_70dp");
        dimen_70sp = findResourceId(getResourceClass("dimen"), "dimen_70sp");
        dimen_710dp = findResourceId(getResourceClass("dimen"), "dimen_710dp");
        dimen_711dp = findResourceId(getResourceClass("dimen"), "dimen_711dp");
        dimen_712dp = findResourceId(getResourceClass("dimen"), "dimen_712dp");
        dimen_713dp = findResourceId(getResourceClass("dimen"), "dimen_713dp");
        dimen_714dp = findResourceId(getResourceClass("dimen"), "dimen_714dp");
        dimen_715dp = findResourceId(getResourceClass("dimen"), "dimen_715dp");
        dimen_716dp = findResourceId(getResourceClass("dimen"), "dimen_716dp");
        dimen_717dp = findResourceId(getResourceClass("dimen"), "dimen_717dp");
        dimen_718dp = findResourceId(getResourceClass("dimen"), "dimen_718dp");
        dimen_719dp = findResourceId(getResourceClass("dimen"), "dimen_719dp");
        dimen_71dp = findResourceId(getResourceClass("dimen"), "dimen_71dp");
        dimen_71sp = findResourceId(getResourceClass("dimen"), "dimen_71sp");
        dimen_720dp = findResourceId(getResourceClass("dimen"), "dimen_720dp");
        dimen_721dp = findResourceId(getResourceClass("dimen"), "dimen_721dp");
        dimen_722dp = findResourceId(getResourceClass("dimen"), "dimen_722dp");
        dimen_723dp = findResourceId(getResourceClass("dimen"), "dimen_723dp");
        dimen_724dp = findResourceId(getResourceClass("dimen"), "dimen_724dp");
        dimen_725dp = findResourceId(getResourceClass("dimen"), "dimen_725dp");
        dimen_726dp = findResourceId(getResourceClass("dimen"), "dimen_726dp");
        dimen_727dp = findResourceId(getResourceClass("dimen"), "dimen_727dp");
        dimen_728dp = findResourceId(getResourceClass("dimen"), "dimen_728dp");
        dimen_729dp = findResourceId(getResourceClass("dimen"), "dimen_729dp");
        dimen_72dp = findResourceId(getResourceClass("dimen"), "dimen_72dp");
        dimen_72sp = findResourceId(getResourceClass("dimen"), "dimen_72sp");
        dimen_730dp = findResourceId(getResourceClass("dimen"), "dimen_730dp");
        dimen_731dp = findResourceId(getResourceClass("dimen"), "dimen_731dp");
        dimen_732dp = findResourceId(getResourceClass("dimen"), "dimen_732dp");
        dimen_733dp = findResourceId(getResourceClass("dimen"), "dimen_733dp");
        dimen_734dp = findResourceId(getResourceClass("dimen"), "dimen_734dp");
        dimen_735dp = findResourceId(getResourceClass("dimen"), "dimen_735dp");
        dimen_736dp = findResourceId(getResourceClass("dimen"), "dimen_736dp");
        dimen_737dp = findResourceId(getResourceClass("dimen"), "dimen_737dp");
        dimen_738dp = findResourceId(getResourceClass("dimen"), "dimen_738dp");
        dimen_739dp = findResourceId(getResourceClass("dimen"), "dimen_739dp");
        dimen_73dp = findResourceId(getResourceClass("dimen"), "dimen_73dp");
        dimen_73sp = findResourceId(getResourceClass("dimen"), "dimen_73sp");
        dimen_740dp = findResourceId(getResourceClass("dimen"), "dimen_740dp");
        dimen_741dp = findResourceId(getResourceClass("dimen"), "dimen_741dp");
        dimen_742dp = findResourceId(getResourceClass("dimen"), "dimen_742dp");
        dimen_743dp = findResourceId(getResourceClass("dimen"), "dimen_743dp");
        dimen_744dp = findResourceId(getResourceClass("dimen"), "dimen_744dp");
        dimen_745dp = findResourceId(getResourceClass("dimen"), "dimen_745dp");
        dimen_746dp = findResourceId(getResourceClass("dimen"), "dimen_746dp");
        dimen_747dp = findResourceId(getResourceClass("dimen"), "dimen_747dp");
        dimen_748dp = findResourceId(getResourceClass("dimen"), "dimen_748dp");
        dimen_749dp = findResourceId(getResourceClass("dimen"), "dimen_749dp");
        dimen_74dp = findResourceId(getResourceClass("dimen"), "dimen_74dp");
        dimen_74sp = findResourceId(getResourceClass("dimen"), "dimen_74sp");
        dimen_750dp = findResourceId(getResourceClass("dimen"), "dimen_750dp");
        dimen_751dp = findResourceId(getResourceClass("dimen"), "dimen_751dp");
        dimen_752dp = findResourceId(getResourceClass("dimen"), "dimen_752dp");
        dimen_753dp = findResourceId(getResourceClass("dimen"), "dimen_753dp");
        dimen_754dp = findResourceId(getResourceClass("dimen"), "dimen_754dp");
        dimen_755dp = findResourceId(getResourceClass("dimen"), "dimen_755dp");
        dimen_756dp = findResourceId(getResourceClass("dimen"), "dimen_756dp");
        dimen_757dp = findResourceId(getResourceClass("dimen"), "dimen_757dp");
        dimen_758dp = findResourceId(getResourceClass("dimen"), "dimen_758dp");
        dimen_759dp = findResourceId(getResourceClass("dimen"), "dimen_759dp");
        dimen_75dp = findResourceId(getResourceClass("dimen"), "dimen_75dp");
        dimen_75sp = findResourceId(getResourceClass("dimen"), "dimen_75sp");
        dimen_760dp = findResourceId(getResourceClass("dimen"), "dimen_760dp");
        dimen_761dp = findResourceId(getResourceClass("dimen"), "dimen_761dp");
        dimen_762dp = findResourceId(getResourceClass("dimen"), "dimen_762dp");
        dimen_763dp = findResourceId(getResourceClass("dimen"), "dimen_763dp");
        dimen_764dp = findResourceId(getResourceClass("dimen"), "dimen_764dp");
        dimen_765dp = findResourceId(getResourceClass("dimen"), "dimen_765dp");
        dimen_766dp = findResourceId(getResourceClass("dimen"), "dimen_766dp");
        dimen_767dp = findResourceId(getResourceClass("dimen"), "dimen_767dp");
        dimen_768dp = findResourceId(getResourceClass("dimen"), "dimen_768dp");
        dimen_769dp = findResourceId(getResourceClass("dimen"), "dimen_769dp");
        dimen_76dp = findResourceId(getResourceClass("dimen"), "dimen_76dp");
        dimen_76sp = findResourceId(getResourceClass("dimen"), "dimen_76sp");
        dimen_770dp = findResourceId(getResourceClass("dimen"), "dimen_770dp");
        dimen_771dp = findResourceId(getResourceClass("dimen"), "dimen_771dp");
        dimen_772dp = findResourceId(getResourceClass("dimen"), "dimen_772dp");
        dimen_773dp = findResourceId(getResourceClass("dimen"), "dimen_773dp");
        dimen_774dp = findResourceId(getResourceClass("dimen"), "dimen_774dp");
        dimen_775dp = findResourceId(getResourceClass("dimen"), "dimen_775dp");
        dimen_776dp = findResourceId(getResourceClass("dimen"), "dimen_776dp");
        dimen_777dp = findResourceId(getResourceClass("dimen"), "dimen_777dp");
        dimen_778dp = findResourceId(getResourceClass("dimen"), "dimen_778dp");
        dimen_779dp = findResourceId(getResourceClass("dimen"), "dimen_779dp");
        dimen_77dp = findResourceId(getResourceClass("dimen"), "dimen_77dp");
        dimen_77sp = findResourceId(getResourceClass("dimen"), "dimen_77sp");
        dimen_780dp = findResourceId(getResourceClass("dimen"), "dimen_780dp");
        dimen_781dp = findResourceId(getResourceClass("dimen"), "dimen_781dp");
        dimen_782dp = findResourceId(getResourceClass("dimen"), "dimen_782dp");
        dimen_783dp = findResourceId(getResourceClass("dimen"), "dimen_783dp");
        dimen_784dp = findResourceId(getResourceClass("dimen"), "dimen_784dp");
        dimen_785dp = findResourceId(getResourceClass("dimen"), "dimen_785dp");
        dimen_786dp = findResourceId(getResourceClass("dimen"), "dimen_786dp");
        dimen_787dp = findResourceId(getResourceClass("dimen"), "dimen_787dp");
        dimen_788dp = findResourceId(getResourceClass("dimen"), "dimen_788dp");
        dimen_789dp = findResourceId(getResourceClass("dimen"), "dimen_789dp");
        dimen_78dp = findResourceId(getResourceClass("dimen"), "dimen_78dp");
        dimen_78sp = findResourceId(getResourceClass("dimen"), "dimen_78sp");
        dimen_790dp = findResourceId(getResourceClass("dimen"), "dimen_790dp");
        dimen_791dp = findResourceId(getResourceClass("dimen"), "dimen_791dp");
        dimen_792dp = findResourceId(getResourceClass("dimen"), "dimen_792dp");
        dimen_793dp = findResourceId(getResourceClass("dimen"), "dimen_793dp");
        dimen_794dp = findResourceId(getResourceClass("dimen"), "dimen_794dp");
        dimen_795dp = findResourceId(getResourceClass("dimen"), "dimen_795dp");
        dimen_796dp = findResourceId(getResourceClass("dimen"), "dimen_796dp");
        dimen_797dp = findResourceId(getResourceClass("dimen"), "dimen_797dp");
        dimen_798dp = findResourceId(getResourceClass("dimen"), "dimen_798dp");
        dimen_799dp = findResourceId(getResourceClass("dimen"), "dimen_799dp");
        dimen_79dp = findResourceId(getResourceClass("dimen"), "dimen_79dp");
        dimen_79sp = findResourceId(getResourceClass("dimen"), "dimen_79sp");
        dimen_7dp = findResourceId(getResourceClass("dimen"), "dimen_7dp");
        dimen_7sp = findResourceId(getResourceClass("dimen"), "dimen_7sp");
        dimen_800dp = findResourceId(getResourceClass("dimen"), "dimen_800dp");
        dimen_801dp = findResourceId(getResourceClass("dimen"), "dimen_801dp");
        dimen_802dp = findResourceId(getResourceClass("dimen"), "dimen_802dp");
        dimen_803dp = findResourceId(getResourceClass("dimen"), "dimen_803dp");
        dimen_804dp = findResourceId(getResourceClass("dimen"), "dimen_804dp");
        dimen_805dp = findResourceId(getResourceClass("dimen"), "dimen_805dp");
        dimen_806dp = findResourceId(getResourceClass("dimen"), "dimen_806dp");
        dimen_807dp = findResourceId(getResourceClass("dimen"), "dimen_807dp");
        dimen_808dp = findResourceId(getResourceClass("dimen"), "dimen_808dp");
        dimen_809dp = findResourceId(getResourceClass("dimen"), "dimen_809dp");
        dimen_80dp = findResourceId(getResourceClass("dimen"), "dimen_80dp");
        dimen_80sp = findResourceId(getResourceClass("dimen"), "dimen_80sp");
        dimen_810dp = findResourceId(getResourceClass("dimen"), "dimen_810dp");
        dimen_811dp = findResourceId(getResourceClass("dimen"), "dimen_811dp");
        dimen_812dp = findResourceId(getResourceClass("dimen"), "dimen_812dp");
        dimen_813dp = findResourceId(getResourceClass("dimen"), "dimen_813dp");
        dimen_814dp = findResourceId(getResourceClass("dimen"), "dimen_814dp");
        dimen_815dp = findResourceId(getResourceClass("dimen"), "dimen_815dp");
        dimen_816dp = findResourceId(getResourceClass("dimen"), "dimen_816dp");
        dimen_817dp = findResourceId(getResourceClass("dimen"), "dimen_817dp");
        dimen_818dp = findResourceId(getResourceClass("dimen"), "dimen_818dp");
        dimen_819dp = findResourceId(getResourceClass("dimen"), "dimen_819dp");
        dimen_81dp = findResourceId(getResourceClass("dimen"), "dimen_81dp");
        dimen_81sp = findResourceId(getResourceClass("dimen"), "dimen_81sp");
        dimen_820dp = findResourceId(getResourceClass("dimen"), "dimen_820dp");
        dimen_821dp = findResourceId(getResourceClass("dimen"), "dimen_821dp");
        dimen_822dp = findResourceId(getResourceClass("dimen"), "dimen_822dp");
        dimen_823dp = findResourceId(getResourceClass("dimen"), "dimen_823dp");
        dimen_824dp = findResourceId(getResourceClass("dimen"), "dimen_824dp");
        dimen_825dp = findResourceId(getResourceClass("dimen"), "dimen_825dp");
        dimen_826dp = findResourceId(getResourceClass("dimen"), "dimen_826dp");
        dimen_827dp = findResourceId(getResourceClass("dimen"), "dimen_827dp");
        dimen_828dp = findResourceId(getResourceClass("dimen"), "dimen_828dp");
        dimen_829dp = findResourceId(getResourceClass("dimen"), "dimen_829dp");
        dimen_82dp = findResourceId(getResourceClass("dimen"), "dimen_82dp");
        dimen_82sp = findResourceId(getResourceClass("dimen"), "dimen_82sp");
        dimen_830dp = findResourceId(getResourceClass("dimen"), "dimen_830dp");
        dimen_831dp = findResourceId(getResourceClass("dimen"), "dimen_831dp");
        dimen_832dp = findResourceId(getResourceClass("dimen"), "dimen_832dp");
        dimen_833dp = findResourceId(getResourceClass("dimen"), "dimen_833dp");
        dimen_834dp = findResourceId(getResourceClass("dimen"), "dimen_834dp");
        dimen_835dp = findResourceId(getResourceClass("dimen"), "dimen_835dp");
        dimen_836dp = findResourceId(getResourceClass("dimen"), "dimen_836dp");
        dimen_837dp = findResourceId(getResourceClass("dimen"), "dimen_837dp");
        dimen_838dp = findResourceId(getResourceClass("dimen"), "dimen_838dp");
        dimen_839dp = findResourceId(getResourceClass("dimen"), "dimen_839dp");
        dimen_83dp = findResourceId(getResourceClass("dimen"), "dimen_83dp");
        dimen_83sp = findResourceId(getResourceClass("dimen"), "dimen_83sp");
        dimen_840dp = findResourceId(getResourceClass("dimen"), "dimen_840dp");
        dimen_841dp = findResourceId(getResourceClass("dimen"), "dimen_841dp");
        dimen_842dp = findResourceId(getResourceClass("dimen"), "dimen_842dp");
        dimen_843dp = findResourceId(getResourceClass("dimen"), "dimen_843dp");
        dimen_844dp = findResourceId(getResourceClass("dimen"), "dimen_844dp");
        dimen_845dp = findResourceId(getResourceClass("dimen"), "dimen_845dp");
        dimen_846dp = findResourceId(getResourceClass("dimen"), "dimen_846dp");
        dimen_847dp = findResourceId(getResourceClass("dimen"), "dimen_847dp");
        dimen_848dp = findResourceId(getResourceClass("dimen"), "dimen_848dp");
        dimen_849dp = findResourceId(getResourceClass("dimen"), "dimen_849dp");
        dimen_84dp = findResourceId(getResourceClass("dimen"), "dimen_84dp");
        dimen_84sp = findResourceId(getResourceClass("dimen"), "dimen_84sp");
        dimen_850dp = findResourceId(getResourceClass("dimen"), "dimen_850dp");
        dimen_851dp = findResourceId(getResourceClass("dimen"), "dimen_851dp");
        dimen_852dp = findResourceId(getResourceClass("dimen"), "dimen_852dp");
        dimen_853dp = findResourceId(getResourceClass("dimen"), "dimen_853dp");
        dimen_854dp = findResourceId(getResourceClass("dimen"), "dimen_854dp");
        dimen_855dp = findResourceId(getResourceClass("dimen"), "dimen_855dp");
        dimen_856dp = findResourceId(getResourceClass("dimen"), "dimen_856dp");
        dimen_857dp = findResourceId(getResourceClass("dimen"), "dimen_857dp");
        dimen_858dp = findResourceId(getResourceClass("dimen"), "dimen_858dp");
        dimen_859dp = findResourceId(getResourceClass("dimen"), "dimen_859dp");
        dimen_85dp = findResourceId(getResourceClass("dimen"), "dimen_85dp");
        dimen_85sp = findResourceId(getResourceClass("dimen"), "dimen_85sp");
        dimen_860dp = findResourceId(getResourceClass("dimen"), "dimen_860dp");
        dimen_861dp = findResourceId(getResourceClass("dimen"), "dimen_861dp");
        dimen_862dp = findResourceId(getResourceClass("dimen"), "dimen_862dp");
        dimen_863dp = findResourceId(getResourceClass("dimen"), "dimen_863dp");
        dimen_864dp = findResourceId(getResourceClass("dimen"), "dimen_864dp");
        dimen_865dp = findResourceId(getResourceClass("dimen"), "dimen_865dp");
        dimen_866dp = findResourceId(getResourceClass("dimen"), "dimen_866dp");
        dimen_867dp = findResourceId(getResourceClass("dimen"), "dimen_867dp");
        dimen_868dp = findResourceId(getResourceClass("dimen"), "dimen_868dp");
        dimen_869dp = findResourceId(getResourceClass("dimen"), "dimen_869dp");
        dimen_86dp = findResourceId(getResourceClass("dimen"), "dimen_86dp");
        dimen_86sp = findResourceId(getResourceClass("dimen"), "dimen_86sp");
        dimen_870dp = findResourceId(getResourceClass("dimen"), "dimen_870dp");
        dimen_871dp = findResourceId(getResourceClass("dimen"), "dimen_871dp");
        dimen_872dp = findResourceId(getResourceClass("dimen"), "dimen_872dp");
        dimen_873dp = findResourceId(getResourceClass("dimen"), "dimen_873dp");
        dimen_874dp = findResourceId(getResourceClass("dimen"), "dimen_874dp");
        dimen_875dp = findResourceId(getResourceClass("dimen"), "dimen_875dp");
        dimen_876dp = findResourceId(getResourceClass("dimen"), "dimen_876dp");
        dimen_877dp = findResourceId(getResourceClass("dimen"), "dimen_877dp");
        dimen_878dp = findResourceId(getResourceClass("dimen"), "dimen_878dp");
        dimen_879dp = findResourceId(getResourceClass("dimen"), "dimen_879dp");
        dimen_87dp = findResourceId(getResourceClass("dimen"), "dimen_87dp");
        dimen_87sp = findResourceId(getResourceClass("dimen"), "dimen_87sp");
        dimen_880dp = findResourceId(getResourceClass("dimen"), "dimen_880dp");
        dimen_881dp = findResourceId(getResourceClass("dimen"), "dimen_881dp");
        dimen_882dp = findResourceId(getResourceClass("dimen"), "dimen_882dp");
        dimen_883dp = findResourceId(getResourceClass("dimen"), "dimen_883dp");
        dimen_884dp = findResourceId(getResourceClass("dimen"), "dimen_884dp");
        dimen_885dp = findResourceId(getResourceClass("dimen"), "dimen_885dp");
        dimen_886dp = findResourceId(getResourceClass("dimen"), "dimen_886dp");
        dimen_887dp = findResourceId(getResourceClass("dimen"), "dimen_887dp");
        dimen_888dp = findResourceId(getResourceClass("dimen"), "dimen_888dp");
        dimen_889dp = findResourceId(getResourceClass("dimen"), "dimen_889dp");
        dimen_88dp = findResourceId(getResourceClass("dimen"), "dimen_88dp");
        dimen_88sp = findResourceId(getResourceClass("dimen"), "dimen_88sp");
        dimen_890dp = findResourceId(getResourceClass("dimen"), "dimen_890dp");
        dimen_891dp = findResourceId(getResourceClass("dimen"), "dimen_891dp");
        dimen_892dp = findResourceId(getResourceClass("dimen"), "dimen_892dp");
        dimen_893dp = findResourceId(getResourceClass("dimen"), "dimen_893dp");
        dimen_894dp = findResourceId(getResourceClass("dimen"), "dimen_894dp");
        dimen_895dp = findResourceId(getResourceClass("dimen"), "dimen_895dp");
    }
    // Resource ids are resolved by name at runtime through findResourceId.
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
    public static final int minitvSearchHintTxtSize = findResourceId(R.getResourceClass("dimen"), "minitv_search_hint_txt_size");
    public static final int minitvSuggestionResultHeight = findResourceId(R.getResourceClass("dimen"), "minitv_suggestion_result_height");
    public static final int mixVHAlbumTextFontSize = findResourceId(R.getResourceClass("dimen"), "mix_VH_album_text_font_size");
    public static final int netChatDividerLineHeight = findResourceId(R.getResourceClass("dimen"), "net_chat_divider_line_height");
    public static final int netChatDividerLineMarginLeft = findResourceId(R.getResourceClass("dimen"), "net_chat_divider_line_margin_left");
    public static final int netChatDividerLineMarginRight = findResourceId(R.getResourceClass("dimen"), "net_chat_divider_line_margin_right");
    public static final int netChatLabelMarginLeft = findResourceId(R.getResourceClass("dimen"), "net_chat_label_maginLeft");
    public static final int netChatLabelTxtSize = findResourceId(R.getResourceClass("dimen"), "net_chat_label_txt_size");
    public static final int netChatLabelWidth = findResourceId(R.getResourceClass("dimen"), "net_chat_label_width");
    public static final int netChatPanelHeight = findResourceId(R.getResourceClass("dimen"), "net_chat_panel_height");
    public static final int netChatPanelWidth = findResourceId(R.getResourceClass("dimen"), "net_chat_panel_width");
    public static final int netChatTxtSize = findResourceId(R.getResourceClass("dimen"), "net_chat_txt_size");
    public static final int noResultAboveMoveHeight = findResourceId(R.getResourceClass("dimen"), "noResult_aboveMove_height");
    public static final int noFavoriteAlbumAlterImageHeight = findResourceId(R.getResourceClass("dimen"), "no_favorite_album_alter_image_height");
    public static final int noFavoriteAlbumAlterImageMarginTop = findResourceId(R.getResourceClass("dimen"), "no_favorite_album_alter_image_margintop");
    public static final int noFavoriteAlbumAlterImageWidth = findResourceId(R.getResourceClass("dimen"), "no_favorite_album_alter_image_width");
    public static final int noGuessResultTextSize = findResourceId(R.getResourceClass("dimen"), "no_guess_result_text_size");
    public static final int noProgramAlertDialogHeight = findResourceId(R.getResourceClass("dimen"), "no_program_alert_dialog_height");
    public static final int noProgramAlertDialogWidth = findResourceId(R.getResourceClass("dimen"), "no_program_alert_dialog_width");
    public static final int pageIndexFontSize = findResourceId(R.getResourceClass("dimen"), "page_index_font_size");
    public static final int pageMenuAlertMsgFontSize = findResourceId(R.getResourceClass("dimen"), "page_menu_alert_msg_font_size");
    public static final int pageTotalCountFontSize = findResourceId(R.getResourceClass("dimen"), "page_total_count_font_size");
    public static final int pauseAddesLeftMargin = findResourceId(R.getResourceClass("dimen"), "pause_addes_leftmargin");
    public static final int pauseAddesRightMargin = findResourceId(R.getResourceClass("dimen"), "pause_addes_rightmargin");
    public static final int pauseAddesSize = findResourceId(R.getResourceClass("dimen"), "pause_addes_size");
    public static final int pauseAddesTopMargin = findResourceId(R.getResourceClass("dimen"), "pause_addes_topmargin");
    public static final int pauseAddivideLeftMargin = findResourceId(R.getResourceClass("dimen"), "pause_addivide_leftmargin");
    public static final int pauseAddivideRightMargin = findResourceId(R.getResourceClass("dimen"), "pause_addivide_rightmargin");
    public static final int pauseAddivideTopMargin = findResourceId(R.getResourceClass("dimen"), "pause_addivide_topmargin");
    public static final int pauseAddivideWidth = findResourceId(R.getResourceClass("dimen"), "pause_addivide_width");
    public static final int pauseAdtitleLeftMargin = findResourceId(R.getResourceClass("dimen"), "pause_adtitle_leftmargin");
    public static final int pauseAdtitleRightMargin = findResourceId(R.getResourceClass("dimen"), "pause_adtitle_rightmargin");
    public static final int pauseAdtitleSize = findResourceId(R.getResourceClass("dimen"), "pause_adtitle_size");
    public static final int pauseAdtitleTopMargin = findResourceId(R.getResourceClass("dimen"), "pause_adtitle_topmargin");
    public static final int pauseAdtitleTopMarginNew = findResourceId(R.getResourceClass("dimen"), "pause_adtitle_topmargin_new");
    public static final int pauseButtonLayoutWidth = findResourceId(R.getResourceClass("dimen"), "pause_button_layout_width");
    public static final int pauseQrHeight = findResourceId(R.getResourceClass("dimen"), "pause_qr_height");
    public static final int pauseQrLeftMargin = findResourceId(R.getResourceClass("dimen"), "pause_qr_leftmargin");
    public static final int pauseQrRightMargin = findResourceId(R.getResourceClass("dimen"), "pause_qr_rightmargin");
    public static final int pauseQrTopMargin = findResourceId(R.getResourceClass("dimen"), "pause_qr_topmargin");
    public static final int pauseQrTopMarginNew = findResourceId(R.getResourceClass("dimen"), "pause_qr_topmargin_new");
    public static final int pause_qr_width = findResourceId(R.getResourceClass("dimen"), "pause_qr_width");
    public static final int pauseRightTopMargin = findResourceId(R.getResourceClass("dimen"), "pause_right_topmargin");
    public static final int pauseTagTxtHeight = findResourceId(R.getResourceClass("dimen"), "pause_tag_txt_height");
    public static final int pauseTagTxtLeftMargin = findResourceId(R.getResourceClass("dimen"), "pause_tag_txt_leftmargin");
    public static final int pauseTagTxtSize = findResourceId(R.getResourceClass("dimen"), "pause_tag_txt_size");
    public static final int pauseTagTxtTopMargin = findResourceId(R.getResourceClass("dimen"), "pause_tag_txt_topmargin");
    public static final int pauseTagTxtWidth = findResourceId(R.getResourceClass("dimen"), "pause_tag_txt_width");
    public static final int phoneImageTipMarginBottom = findResourceId(R.getResourceClass("dimen"), "phone_image_tip_marginBottom");
    public static final int phoneImageTipMarginRight = findResourceId(R.getResourceClass("dimen"), "phone_image_tip_marginRight");
    public static final int playBottomPannelHeight = findResourceId(R.getResourceClass("dimen"), "play_bottom_pannel_height");
    public static final int playButtonHalfSize = findResourceId(R.getResourceClass("dimen"), "play_button_half_size");
    public static final int playButtonHeight = findResourceId(R.getResourceClass("dimen"), "play_button_height");
    public static final int playButtonMarginTop = findResourceId(R.getResourceClass("dimen"), "play_button_marginTop");
    public static final int playButtonSize = findResourceId(R.getResourceClass("dimen"), "play_button_size");
    public static final int playButtonWidth = findResourceId(R.getResourceClass("dimen"), "play_button_width");
    public static final int playTextVideoTimeHeight = findResourceId(R.getResourceClass("dimen"), "play_text_video_time_height");
    public static final int playTextVideoTimeMarginTop = findResourceId(R.getResourceClass("dimen"), "play_text_video_time_margintop");
    public static final int playerAdTipLayoutHeight = findResourceId(R.getResourceClass("dimen"), "player_ad_tip_layout_height");
    public static final int playerAdTipMarginTop = findResourceId(R.getResourceClass("dimen"), "player_ad_tip_margin_top");
    public static final int playerBtnReplayHeight = findResourceId(R.getResourceClass("dimen"), "player_btn_replay_height");
    public static final int playerBtnReplayMarginTop = findResourceId(R.getResourceClass("dimen"), "player_btn_replay_marginTop");
    public static final int playerBtnReplayWidth = findResourceId(R.getResourceClass("dimen"), "player_btn_replay_width");
    public static final int playerButtonWidth = findResourceId(R.getResourceClass("dimen"), "player_button_width");
    public static final int playerDefinitionWidgetDividerPadding = findResourceId(R.getResourceClass("dimen"), "player_definition_widget_divider_padding");
    public static final int playerSeekbarLeftMargin = findResourceId(R.getResourceClass("dimen"), "player_seekbar_left_margin");
    public static final int playerSeekbarTimeLeftMargin = findResourceId(R.getResourceClass("dimen"), "player_seekbar_time_left_margin");
    public static final int playerSeekbarWidth = findResourceId(R.getResourceClass("dimen"), "player_seekbar_width");
    public static final int playerSettingTxtSize = findResourceId(R.getResourceClass("dimen"), "player_setting_txt_size");
    public static final int playerTabContentHeight = findResourceId(R.getResourceClass("dimen"), "player_tab_content_height");
    public static final int playerTabWidgetHeight = findResourceId(R.getResourceClass("dimen"), "player_tab_widget_height");
    public static final int playerTipLayoutHeight = findResourceId(R.getResourceClass("dimen"), "player_tip_layout_height");
    public static final int playerTipMarginTop = findResourceId(R.getResourceClass("dimen"), "player_tip_margin_top");
    public static final int playerVideoNameSmallScreenMarginTop = findResourceId(R.getResourceClass("dimen"), "player_video_name_small_screen_marginTop");
    public static final int playingMarginTop = findResourceId(R.getResourceClass("dimen"), "playing_margin_top");
    public static final int progressHeight = findResourceId(R.getResourceClass("dimen"), "progress_height");
    public static final int progressMarginTop = findResourceId(R.getResourceClass("dimen"), "progress_margintop");
    public static final int progressWidth = findResourceId(R.getResourceClass("dimen"), "progress_width");
    public static final int radioGroupLeftMargin = findResourceId(R.getResourceClass("dimen"), "radio_group_left_margin");
    public static final int resultNothingTextSize = findResourceId(R.getResourceClass("dimen"), "result_nothing_text_size");
    public static final int searchActorListHeight = findResourceId(R.getResourceClass("dimen"), "search_actor_list_height");
    public static final int searchActorListItemMarginBottom = findResourceId(R.getResourceClass("dimen"), "search_actor_list_item_marginbottom");
    public static final int searchActorListItemMarginTop = findResourceId(R.getResourceClass("dimen"), "search_actor_list_item_margintop");
    public static final int searchActorListItemPaddingLeft = findResourceId(R.getResourceClass("dimen"), "search_actor_list_item_paddingleft");
    public static final int searchActorListItemTextFontSize = findResourceId(R.getResourceClass("dimen"), "search_actor_list_item_text_font_size");
    public static final int searchActorListItemWidth = findResourceId(R.getResourceClass("dimen"), "search_actor_list_item_width");
    public static final int searchButtonHeight = findResourceId(R.getResourceClass("dimen"), "search_button_height");
    public static final int searchButtonMarginTop = findResourceId(R.getResourceClass("dimen"), "search_button_marginTop");
    public static final int searchButtonMarginRight = findResourceId(R.getResourceClass("dimen"), "search_button_marginright");
    public static final int searchButtonWidth = findResourceId(R.getResourceClass("dimen"), "search_button_width");
    public static final int searchIconPaddingLeft = findResourceId(R.getResourceClass("dimen"), "search_icon_paddingleft");
    public static final int searchInputFrameHintTextFontSize = findResourceId(R.getResourceClass("dimen"), "search_input_frame_hint_text_font_size");
    public static final int searchInputFramePaddingBottom = findResourceId(R.getResourceClass("dimen"), "search_input_frame_paddingbottom");
    public static final int searchInputFramePaddingLeft = findResourceId(R.getResourceClass("dimen"), "search_input_frame_paddingleft");
    public static final int searchInputFramePaddingRight = findResourceId(R.getResourceClass("dimen"), "search_input_frame_paddingright");
    public static final int searchInputFramePaddingTop = findResourceId(R.getResourceClass("dimen"), "search_input_frame_paddingtop");
    public static final int searchInputFrameWidth = findResourceId(R.getResourceClass("dimen"), "search_input_frame_width");
    public static final int searchKeybardMarginTop = findResourceId(R.getResourceClass("dimen"), "search_keybard_margintop");
    public static final int searchResultKeywordTextviewMarginLeft = findResourceId(R.getResourceClass("dimen"), "search_result_keyword_textview_marginleft");
    public static final int searchTittleHeight = findResourceId(R.getResourceClass("dimen"), "search_tittle_height");
    public static final int searchViewWidth = findResourceId(R.getResourceClass("dimen"), "search_view_width");
    public static final int seekBarHeight = findResourceId(R.getResourceClass("dimen"), "seek_bar_height");
    public static final int seekBarLayoutHeight = findResourceId(R.getResourceClass("dimen"), "seek_bar_layout_height");
    public static final int seekBarLayoutMargin = findResourceId(R.getResourceClass("dimen"), "seek_bar_layout_margin");
    public static final int seekBarLayoutMarginBottom = findResourceId(R.getResourceClass("dimen"), "seek_bar_layout_marginbottom");
    public static final int seekBarVideoNameMargin = findResourceId(R.getResourceClass("dimen"), "seek_bar_video_name_margin");
    public static final int seekBarVideoNameTextSize = findResourceId(R.getResourceClass("dimen"), "seek_bar_video_name_text_size");
    public static final int selectedMaskHeight = findResourceId(R.getResourceClass("dimen"), "selected_mask_height");
    public static final int selectedMaskMarginTop = findResourceId(R.getResourceClass("dimen"), "selected_mask_marginTop");
    public static final int selectedMaskWidth = findResourceId(R.getResourceClass("dimen"), "selected_mask_width");
    public static final int smallVideoMarginTop = findResourceId(R.getResourceClass("dimen"), "small_video_margin_top");
    public static final int smallVideoViewHeight = findResourceId(R.getResourceClass("dimen"), "small_video_view_height");
    public static final int smallVideoViewWidth = findResourceId(R.getResourceClass("dimen"), "small_video_view_width");
    public static final int splashHeight = findResourceId(R.getResourceClass("dimen"), "splash_height");
    public static final int splashWidth = findResourceId(R.getResourceClass("dimen"), "splash_width");
    public static final int startadHeight = findResourceId(R.getResourceClass("dimen"), "startad_height");
    public static final int startadMargin = findResourceId(R.getResourceClass("dimen"), "startad_margin");
    public static final int startadMarginBottom = findResourceId(R.getResourceClass("dimen"), "startad_margin_bottom");
    public static final int startadWidth = findResourceId(R.getResourceClass("dimen"), "startad_width");
    public static final int startaddesLeftMargin = findResourceId(R.getResourceClass("dimen"), "startaddes_leftMargin");
    public static final int startaddesRightMargin = findResourceId(R.getResourceClass("dimen"), "startaddes_rightMargin");
    public static final int startaddesSize = findResourceId(R.getResourceClass("dimen"), "startaddes_size");
    public static final int startaddesTopMargin = findResourceId(R.getResourceClass("dimen"), "startaddes_topMargin");
    public static final int startadlineLeftMargin = findResourceId(R.getResourceClass("dimen"), "startadline_leftMargin");
    public static final int startadlineRightMargin = findResourceId(R.getResourceClass("dimen"), "startadline_rightMargin");
    public static final int startadlineTopMargin = findResourceId(R.getResourceClass("dimen"), "startadline_topMargin");
    public static final int startadqrHeight = findResourceId(R.getResourceClass("dimen"), "startadqr_height");
    public static final int startadqrTopMargin = findResourceId(R.getResourceClass("dimen"), "startadqr_topmargin");
    public static final int startadqrWidth = findResourceId(R.getResourceClass("dimen"), "startadqr_width");
    public static final int startadtitleLeftMargin = findResourceId(R.getResourceClass("dimen"), "startadtitle_leftMargin");
    public static final int startadtitleRightMargin = findResourceId(R.getResourceClass("dimen"), "startadtitle_rightMargin");
    public static final int startadtitleSize = findResourceId(R.getResourceClass("dimen"), "startadtitle_size");
    public static final int startadtitleTopMargin = findResourceId(R.getResourceClass("dimen"), "startadtitle_topMargin");
    public static final int startmultiadBotMargin = findResourceId(R.getResourceClass("dimen"), "startmultiad_botmargin");
    public static final int startmultiadGuideHeight = findResourceId(R.getResourceClass("dimen"), "startmultiad_guide_height");
    public static final int startmultiadGuideWidth = findResourceId(R.getResourceClass("dimen"), "startmultiad_guide_width");
    public static final int startmultiadHeight = findResourceId(R.getResourceClass("dimen"), "startmultiad_height");
    public static final int startmultiadTxtHeight = findResourceId(R.getResourceClass("dimen"), "startmultiad_txt_height");
    public static final int startmultiadTxtSize = findResourceId(R.getResourceClass("dimen"), "startmultiad_txt_size");
    public static final int startmultiadTxtTopMargin = findResourceId(R.getResourceClass("dimen"), "startmultiad_txt_topmargin");
    public static final int startmultiadTxtWidth = findResourceId(R.getResourceClass("dimen"), "startmultiad_txt_width");
    public static final int startmultiadWidth = findResourceId(R.getResourceClass("dimen"), "startmultiad_width");
    public static final int subjectCornorimageHeight = findResourceId(R.getResourceClass("dimen"), "subject_cornorimage_height");
    public static final int subjectCornorimageWidth = findResourceId(R.getResourceClass("dimen"), "subject_cornorimage_width");
    public static final int subjectVerticalImageHeight = findResourceId(R.getResourceClass("dimen"), "subject_vertical_image_height");
    public static final int subjectVerticalImageWidth = findResourceId(R.getResourceClass("dimen"), "subject_vertical_image_width");
    public static final int tabTextHeight = findResourceId(R.getResourceClass("dimen"), "tab_text_height");
    public static final int tabTextWidth = findResourceId(R.getResourceClass("dimen"), "tab_text_width");
    public static final int tagItemIndexMarginLeft = findResourceId(R.getResourceClass("dimen"), "tag_item_index_marginleft");
    public static final int tagListButtonBigWidth = findResourceId(R.getResourceClass("dimen"), "tag_list_button_big_width");
    public static final int tagListButtonHeight = findResourceId(R.getResourceClass("dimen"), "tag_list_button_height");
    public static final int tagListButtonWidth = findResourceId(R.getResourceClass("dimen"), "tag_list_button_width");
    public static final int tagListItemMargin = findResourceId(R.getResourceClass("dimen"), "tag_list_item_margin");
    public static final int tagListItemTextSize = findResourceId(R.getResourceClass("dimen"), "tag_list_item_text_size");
    public static final int tagListSearchMinHeight = findResourceId(R.getResourceClass("dimen"), "tag_list_search_min_height");
    public static final int tagListSearchWidth = findResourceId(R.getResourceClass("dimen"), "tag_list_search_width");
    public static final int tagNameFontSize = findResourceId(R.getResourceClass("dimen"), "tag_name_font_size");
    public static final int tcl4kTabMarginLeft = findResourceId(R.getResourceClass("dimen"), "tcl4k_tab_margin_left");
    public static final int tcl4kTabMarginTop = findResourceId(R.getResourceClass("dimen"), "tcl4k_tab_margin_top");
    public static final int tileGap = findResourceId(R.getResourceClass("dimen"), "tile_gap");
    public static final int timeTextLayoutMarginBottom = findResourceId(R.getResourceClass("dimen"), "time_text_layout_marginBottom");
    public static final int timeTextLayoutMarginRight = findResourceId(R.getResourceClass("dimen"), "time_text_layout_marginRight");
    public static final int timeTextLayoutMarginTop = findResourceId(R.getResourceClass("dimen"), "time_text_layout_marginTop");
    public static final int timeTextMarginLeft = findResourceId(R.getResourceClass("dimen"), "time_text_marginLeft");
    public static final int timeTextMarginRight = findResourceId(R.getResourceClass("dimen"), "time_text_margin_right");
    public static final int timeTextMarginTop = findResourceId(R.getResourceClass("dimen"), "time_text_margin_top");
    public static final int title_button_height = findResourceId(R.getResourceClass("dimen"), "title_button_height");
    public static final int title_button_width = findResourceId(R.getResourceClass("dimen"), "title_button_width");
    public static final int titleNameFontSize = findResourceId(R.getResourceClass("dimen"), "title_name_font_size");
    public static final int verticalAlbumTitleFontSize = findResourceId(R.getResourceClass("dimen"), "vertical_album_title_font_size");
    public static final int vidaaFavMarginTop = findResourceId(R.getResourceClass("dimen"), "vidaa_fav_margin_top");
    public static final int vidaaLoadingHeight = findResourceId(R.getResourceClass("dimen"), "vidaa_loading_height");
    public static final int vidaaLoadingProgressMarginLeft = findResourceId(R.getResourceClass("dimen"), "vidaa_loading_progress_margin_left");
    public static final int vidaaLoadingProgressWidth = findResourceId(R.getResourceClass("dimen"), "vidaa_loading_progress_width");
    public static final int vidaaLoadingTextMargin = findResourceId(R.getResourceClass("dimen"), "vidaa_loading_text_margin");
    public static final int vidaaLoadingTextSize = findResourceId(R.getResourceClass("dimen"), "vidaa_loading_text_size");
    public static final int vidaaLoadingWidth = findResourceId(R.getResourceClass("dimen"), "vidaa_loading_width");
    public static final int vidaaPlayButtonMarginTop = findResourceId(R.getResourceClass("dimen"), "vidaa_play_button_margin_top");
    public static final int vidaaPlayButtonSize = findResourceId(R.getResourceClass("dimen"), "vidaa_play_button_size");
    public static final int vidaaSeekTextSize = findResourceId(R.getResourceClass("dimen"), "vidaa_seek_text_size");
    public static final int vidaaSysTimeMarginRight = findResourceId(R.getResourceClass("dimen"), "vidaa_sys_time_margin_right");
    public static final int vidaaSysTimeMarginTop = findResourceId(R.getResourceClass("dimen"), "vidaa_sys_time_margin_top");
    public static final int vidaaSysTimeTextSize = findResourceId(R.getResourceClass("dimen"), "vidaa_sys_time_text_size");
    public static final int vidaaTimeTextSize = findResourceId(R.getResourceClass("dimen"), "vidaa_time_text_size");
    public static final int vidaaTipMarginTop = findResourceId(R.getResourceClass("dimen"), "vidaa_tip_margin_top");
    public static final int vidaaTopRightMargin = findResourceId(R.getResourceClass("dimen"), "vidaa_top_right_margin");
    public static final int vidaaTopRightMsg1MarginTop = findResourceId(R.getResourceClass("dimen"), "vidaa_top_right_msg1_margin_top");
    public static final int vidaaTopRightMsg2MarginTop = findResourceId(R.getResourceClass("dimen"), "vidaa_top_right_msg2_margin_top");
    public static final int vidaaTopRightWidth = findResourceId(R.getResourceClass("dimen"), "vidaa_top_right_width");
    public static final int vidaaVideoBottomPanelHeight = findResourceId(R.getResourceClass("dimen"), "vidaa_video_bottom_panel_height");
    public static final int vidaaVideoNameMarginTop = findResourceId(R.getResourceClass("dimen"), "vidaa_video_name_margin_top");
    public static final int vidaaVideoNameMarginLeft = findResourceId(R.getResourceClass("dimen"), "vidaa_video_name_marginleft");
    public static final int vidaaVideoNameMaxWidth = findResourceId(R.getResourceClass("dimen"), "vidaa_video_name_max_width");
    public static final int vidaaVideoNameTextSize = findResourceId(R.getResourceClass("dimen"), "vidaa_video_name_text_size");
    public static final int vidaaVideoTopPanelHeight = findResourceId(R.getResourceClass("dimen"), "vidaa_video_top_panel_height");
    public static final int viddaBadgeHeight = findResourceId(R.getResourceClass("dimen"), "vidda_badge_height");
    public static final int viddaBadgeMargin = findResourceId(R.getResourceClass("dimen"), "vidda_badge_margin");
    public static final int viddaFavMarginLeft = findResourceId(R.getResourceClass("dimen"), "vidda_fav_margin_left");
    public static final int viddaFavWidth = findResourceId(R.getResourceClass("dimen"), "vidda_fav_width");
    public static final int viddaProgressRoundWidth = findResourceId(R.getResourceClass("dimen"), "vidda_progress_round_width");
    public static final int viddaProgressTextSize = findResourceId(R.getResourceClass("dimen"), "vidda_progress_text_size");
    public static final int viddaProgressWidth = findResourceId(R.getResourceClass("dimen"), "vidda_progress_width");
    public static final int videoDescriptionMarginTop = findResourceId(R.getResourceClass("dimen"), "video_description_marginTop");
    public static final int videoDescriptionWidth = findResourceId(R.getResourceClass("dimen"), "video_description_width");
    public static final int videoLoadingHeight = findResourceId(R.getResourceClass("dimen"), "video_loading_height");
    public static final int videoLoadingWidth = findResourceId(R.getResourceClass("dimen"), "video_loading_width");
    public static final int videoNameMarginTop = findResourceId(R.getResourceClass("dimen"), "video_name_margin_top");
    public static final int videoNameMarginLeft = findResourceId(R.getResourceClass("dimen"), "video_name_marginleft");
    public static final int videoNameMaxWidth = findResourceId(R.getResourceClass("dimen"), "video_name_max_width");
    public static final int videoNameTextSize = findResourceId(R.getResourceClass("dimen"), "video_name_text_size");
    public static final int videoPlayTextSize = findResourceId(R.getResourceClass("dimen"), "video_play_text_size");
    public static final int videoPlayerBottomPannelContainerHeight = findResourceId(R.getResourceClass("dimen"), "video_player_bottom_pannel_container_height");
    public static final int videoPlayerBottomPannelFrameHeight = findResourceId(R.getResourceClass("dimen"), "video_player_bottom_pannel_frame_height");
    public static final int videoPlayerBottomPannelFrameMarginTop = findResourceId(R.getResourceClass("dimen"), "video_player_bottom_pannel_frame_margin_top");
    public static final int videoPlayerBottomPannelHeight = findResourceId(R.getResourceClass("dimen"), "video_player_bottom_pannel_height");
    public static final int videoPlayerBottomPannelMarginBottom = findResourceId(R.getResourceClass("dimen"), "video_player_bottom_pannel_marginBottom");
    public static final int videoPlayerBottomPannelTextSize = findResourceId(R.getResourceClass("dimen"), "video_player_bottom_pannel_text_size");
    public static final int videoStreamTextSize = findResourceId(R.getResourceClass("dimen"), "video_stream_text_size");
    public static final int videoToastMarginBottom = findResourceId(R.getResourceClass("dimen"), "video_toast_margin_bottom");
    public static final int volumeMargin = findResourceId(R.getResourceClass("dimen"), "volume_margin");
    public static final int volumeWidgetHalfWidth = findResourceId(R.getResourceClass("dimen"), "volume_widget_half_width");
    public static final int volumeWidgetHeight = findResourceId(R.getResourceClass("dimen"), "volume_widget_height");
    public static final int volumeWidgetWidth = findResourceId(R.getResourceClass("dimen"), "volume_widget_width");
    public static final int welcomAnimMarginTop = findResourceId(R.getResourceClass("dimen"), "welcom_anim_marginTop");
    public static final int welcomAnimMarginLeft = findResourceId(R.getResourceClass("dimen"), "welcom_anim_marginleft");
    public static final int dimen10dp = findResourceId(getResourceClass("dimen"), "dimen_10dp");
    public static final int dimen110dp = findResourceId(getResourceClass("dimen"), "dimen_110dp");
    public static final int dimen113dp = findResourceId(getResourceClass("dimen"), "dimen_113dp");
    public static final int dimen11dp = findResourceId(getResourceClass("dimen"), "dimen_11dp");
    public static final int dimen24dp = findResourceId(getResourceClass("dimen"), "dimen_24dp");
    public static final int dimen25dp = findResourceId(getResourceClass("dimen"), "dimen_25dp");
    public static final int dimen28dp = findResourceId(getResourceClass("dimen"), "dimen_28dp");
    public static final int dimen29dp = findResourceId(getResourceClass("dimen"), "dimen_29dp");
    public static final int dimen305dp = findResourceId(getResourceClass("dimen"), "dimen_305dp");
    public static final int dimen30dp = findResourceId(getResourceClass("dimen"), "dimen_30dp");
    public static final int dimen32dp = findResourceId(getResourceClass("dimen"), "dimen_32dp");
    public static final int dimen33dp = findResourceId(getResourceClass("dimen"), "dimen_33dp");
    public static final int dimen34dp = findResourceId(getResourceClass("dimen"), "dimen_34dp");
    public static final int dimen36dp = findResourceId(getResourceClass("dimen"), "dimen_36dp");
    public static final int dimen40dp = findResourceId(getResourceClass("dimen"), "dimen_40dp");
    public static final int dimen43dp = findResourceId(getResourceClass("dimen"), "dimen_43dp");
    public static final int dimen45dp = findResourceId(getResourceClass("dimen"), "dimen_45dp");
    public static final int dimen53dp = findResourceId(getResourceClass("dimen"), "dimen_53dp");
    public static final int dimen57dp = findResourceId(getResourceClass("dimen"), "dimen_57dp");
    public static final int dimen69dp = findResourceId(getResourceClass("dimen"), "dimen_69dp");
    public static final int dimen70dp = findResourceId(getResourceClass("dimen"), "dimen_70dp");
    public static final int dimen73dp = findResourceId(getResourceClass("dimen"), "dimen_73dp");
    public static final int dimen7dp = findResourceId(getResourceClass("dimen"), "dimen_7dp");
  }

  public static final class dimen
  {
    // Dimension resource ids, resolved by name at class load time.
    public static final int albumBottomMarginright = R.findResourceId(R.resourceClass("dimen"), "album_bottom_marginright");
    public static final int dimen_465dp = R.findResourceId(R.resourceClass("dimen"), "dimen_465dp");
    public static final int dimen_466dp = R.findResourceId(R.resourceClass("dimen"), "dimen_466dp");
    public static final int dimen_467dp = R.findResourceId(R.resourceClass("dimen"), "dimen_467dp");
    public static final int dimen_468dp = R.findResourceId(R.resourceClass("dimen"), "dimen_468dp");
    public static final int dimen_469dp = R.findResourceId(R.resourceClass("dimen"), "dimen_469dp");
    public static final int dimen_46dp = R.findResourceId(R.resourceClass("dimen"), "dimen_46dp");
    public static final int dimen_46sp = R.findResourceId(R.resourceClass("dimen"), "dimen_46sp");
    public static final int dimen_470dp = R.findResourceId(R.resourceClass("dimen"), "dimen_470dp");
    public static final int dimen_471dp = R.findResourceId(R.resourceClass("dimen"), "dimen_471dp");
    public static final int dimen_472dp = R.findResourceId(R.resourceClass("dimen"), "dimen_472dp");
    public static final int dimen_473dp = R.findResourceId(R.resourceClass("dimen"), "dimen_473dp");
    public static final int dimen_474dp = R.findResourceId(R.resourceClass("dimen"), "dimen_474dp");
    public static final int dimen_475dp = R.findResourceId(R.resourceClass("dimen"), "dimen_475dp");
    public static final int dimen_476dp = R.findResourceId(R.resourceClass("dimen"), "dimen_476dp");
    public static final int dimen_477dp = R.findResourceId(R.resourceClass("dimen"), "dimen_477dp");
    public static final int dimen_478dp = R.findResourceId(R.resourceClass("dimen"), "dimen_478dp");
    public static final int dimen_479dp = R.findResourceId(R.resourceClass("dimen"), "dimen_479dp");
    public static final int dimen_47dp = R.findResourceId(R.resourceClass("dimen"), "dimen_47dp");
    public static final int dimen_47sp = R.findResourceId(R.resourceClass("dimen"), "dimen_47sp");
    public static final int dimen_480dp = R.findResourceId(R.resourceClass("dimen"), "dimen_480dp");
    public static final int dimen_481dp = R.findResourceId(R.resourceClass("dimen"), "dimen_481dp");
    public static final int dimen_482dp = R.findResourceId(R.resourceClass("dimen"), "dimen_482dp");
    public static final int dimen_483dp = R.findResourceId(R.resourceClass("dimen"), "dimen_483dp");
    public static final int dimen_484dp = R.findResourceId(R.resourceClass("dimen"), "dimen_484dp");
    public static final int dimen_485dp = R.findResourceId(R.resourceClass("dimen"), "dimen_485dp");
    public static final int dimen_486dp = R.findResourceId(R.resourceClass("dimen"), "dimen_486dp");
    public static final int dimen_487dp = R.findResourceId(R.resourceClass("dimen"), "dimen_487dp");
    public static final int dimen_488dp = R.findResourceId(R.resourceClass("dimen"), "dimen_488dp");
    public static final int dimen_489dp = R.findResourceId(R.resourceClass("dimen"), "dimen_489dp");
    public static final int dimen_48dp = R.findResourceId(R.resourceClass("dimen"), "dimen_48dp");
    public static final int dimen_48sp = R.findResourceId(R.resourceClass("dimen"), "dimen_48sp");
    public static final int dimen_490dp = R.findResourceId(R.resourceClass("dimen"), "dimen_490dp");
    public static final int dimen_491dp = R.findResourceId(R.resourceClass("dimen"), "dimen_491dp");
    public static final int dimen_492dp = R.findResourceId(R.resourceClass("dimen"), "dimen_492dp");
    public static final int dimen_493dp = R.findResourceId(R.resourceClass("dimen"), "dimen_493dp");
    public static final int dimen_494dp = R.findResourceId(R.resourceClass("dimen"), "dimen_494dp");
    public static final int dimen_495dp = R.findResourceId(R.resourceClass("dimen"), "dimen_495dp");
    public static final int dimen_496dp = R.findResourceId(R.resourceClass("dimen"), "dimen_496dp");
    public static final int dimen_497dp = R.findResourceId(R.resourceClass("dimen"), "dimen_497dp");
    public static final int dimen_498dp = R.findResourceId(R.resourceClass("dimen"), "dimen_498dp");
    public static final int dimen_499dp = R.findResourceId(R.resourceClass("dimen"), "dimen_499dp");
    public static final int dimen_49dp = R.findResourceId(R.resourceClass("dimen"), "dimen_49dp");
    public static final int dimen_49sp = R.findResourceId(R.resourceClass("dimen"), "dimen_49sp");
    public static final int dimen_4dp = R.findResourceId(R.resourceClass("dimen"), "dimen_4dp");
    public static final int dimen_4sp = R.findResourceId(R.resourceClass("dimen"), "dimen_4sp");
    public static final int dimen_500dp = R.findResourceId(R.resourceClass("dimen"), "dimen_500dp");
    public static final int dimen_501dp = R.findResourceId(R.resourceClass("dimen"), "dimen_501dp");
    public static final int dimen_502dp = R.findResourceId(R.resourceClass("dimen"), "dimen_502dp");
    public static final int dimen_503dp = R.findResourceId(R.resourceClass("dimen"), "dimen_503dp");
    public static final int dimen_504dp = R.findResourceId(R.resourceClass("dimen"), "dimen_504dp");
    public static final int dimen_505dp = R.findResourceId(R.resourceClass("dimen"), "dimen_505dp");
    public static final int dimen_506dp = R.findResourceId(R.resourceClass("dimen"), "dimen_506dp");
    public static final int dimen_507dp = R.findResourceId(R.resourceClass("dimen"), "dimen_507dp");
    public static final int dimen_508dp = R.findResourceId(R.resourceClass("dimen"), "dimen_508dp");
    public static final int dimen_509dp = R.findResourceId(R.resourceClass("dimen"), "dimen_509dp");
    public static final int dimen_50_5dp = R.findResourceId(R.resourceClass("dimen"), "dimen_50_5dp");
    public static final int dimen_50dp = R.findResourceId(R.resourceClass("dimen"), "dimen_50dp");
    public static final int dimen_50sp = R.findResourceId(R.resourceClass("dimen"), "dimen_50sp");
    public static final int dimen_510dp = R.findResourceId(R.resourceClass("dimen"), "dimen_510dp");
    public static final int dimen_511dp = R.findResourceId(R.resourceClass("dimen"), "dimen_511dp");
    public static final int dimen_512dp = R.findResourceId(R.resourceClass("dimen"), "dimen_512dp");
    public static final int dimen_513dp = R.findResourceId(R.resourceClass("dimen"), "dimen_513dp");
    public static final int dimen_514dp = R.findResourceId(R.resourceClass("dimen"), "dimen_514dp");
    public static final int dimen_515dp = R.findResourceId(R.resourceClass("dimen"), "dimen_515dp");
    public static final int dimen_516dp = R.findResourceId(R.resourceClass("dimen"), "dimen_516dp");
    public static final int dimen_517dp = R.findResourceId(R.resourceClass("dimen"), "dimen_517dp");
    public static final int dimen_518dp = R.findResourceId(R.resourceClass("dimen"), "dimen_518dp");
    public static final int dimen_519dp = R.findResourceId(R.resourceClass("dimen"), "dimen_519dp");
    public static final int dimen_51dp = R.findResourceId(R.resourceClass("dimen"), "dimen_51dp");
    public static final int dimen_51sp = R.findResourceId(R.resourceClass("dimen"), "dimen_51sp");
    public static final int dimen_520dp = R.findResourceId(R.resourceClass("dimen"), "dimen_520dp");
    public static final int dimen_521dp = R.findResourceId(R.resourceClass("dimen"), "dimen_521dp");
    public static final int dimen_522dp = R.findResourceId(R.resourceClass("dimen"), "dimen_522dp");
    public static final int dimen_523dp = R.findResourceId(R.resourceClass("dimen"), "dimen_523dp");
    public static final int dimen_524dp = R.findResourceId(R.resourceClass("dimen"), "dimen_524dp");
    public static final int dimen_525dp = R.findResourceId(R.resourceClass("dimen"), "dimen_525dp");
    public static final int dimen_526dp = R.findResourceId(R.resourceClass("dimen"), "dimen_526dp");
    public static final int dimen_527dp = R.findResourceId(R.resourceClass("dimen"), "dimen_527dp");
    public static final int dimen_528dp = R.findResourceId(R.resourceClass("dimen"), "dimen_528dp");
    public static final int dimen_529dp = R.findResourceId(R.resourceClass("dimen"), "dimen_529dp");
    public static final int dimen_52_5dp = R.findResourceId(R.resourceClass("dimen"), "dimen_52_5dp");
    public static final int dimen_52dp = R.findResourceId(R.resourceClass("dimen"), "dimen_52dp");
    public static final int dimen_52sp = R.findResourceId(R.resourceClass("dimen"), "dimen_52sp");
    public static final int dimen_530dp = R.findResourceId(R.resourceClass("dimen"), "dimen_530dp");
    public static final int dimen_531dp = R.findResourceId(R.resourceClass("dimen"), "dimen_531dp");
    public static final int dimen_532dp = R.findResourceId(R.resourceClass("dimen"), "dimen_532dp");
    public static final int dimen_533dp = R.findResourceId(R.resourceClass("dimen"), "dimen_533dp");
    public static final int dimen_534dp = R.findResourceId(R.resourceClass("dimen"), "dimen_534dp");
    public static final int dimen_535dp = R.findResourceId(R.resourceClass("dimen"), "dimen_535dp");
    public static final int dimen_536dp = R.findResourceId(R.resourceClass("dimen"), "dimen_536dp");
    public static final int dimen_537dp = R.findResourceId(R.resourceClass("dimen"), "dimen_537dp");
    public static final int dimen_538dp = R.findResourceId(R.resourceClass("dimen"), "dimen_538dp");
    public static final int dimen_539dp = R.findResourceId(R.resourceClass("dimen"), "dimen_539dp");
    public static final int dimen_53dp = R.findResourceId(R.resourceClass("dimen"), "dimen_53dp");
    public static final int dimen_53sp = R.findResourceId(R.resourceClass("dimen"), "dimen_53sp");
    public static final int dimen_540dp = R.findResourceId(R.resourceClass("dimen"), "dimen_540dp");
    public static final int dimen_541dp = R.findResourceId(R.resourceClass("dimen"), "dimen_541dp");
    public static final int dimen_542dp = R.findResourceId(R.resourceClass("dimen"), "dimen_542dp");
    public static final int dimen_543dp = R.findResourceId(R.resourceClass("dimen"), "dimen_543dp");
    public static final int dimen_544dp = R.findResourceId(R.resourceClass("dimen"), "dimen_544dp");
    public static final int dimen_545dp = R.findResourceId(R.resourceClass("dimen"), "dimen_545dp");
    public static final int dimen_546dp = R.findResourceId(R.resourceClass("dimen"), "dimen_546dp");
    public static final int dimen_547dp = R.findResourceId(R.resourceClass("dimen"), "dimen_547dp");
    public static final int dimen_548dp = R.findResourceId(R.resourceClass("dimen"), "dimen_548dp");
    public static final int dimen_549dp = R.findResourceId(R.resourceClass("dimen"), "dimen_549dp");
    public static final int dimen_54dp = R.findResourceId(R.resourceClass("dimen"), "dimen_54dp");
    public static final int dimen_54sp = R.findResourceId(R.resourceClass("dimen"), "dimen_54sp");
    public static final int dimen_550dp = R.findResourceId(R.resourceClass("dimen"), "dimen_550dp");
    public static final int dimen_551dp = R.findResourceId(R.resourceClass("dimen"), "dimen_551dp");
    public static final int dimen_552dp = R.findResourceId(R.resourceClass("dimen"), "dimen_552dp");
    public static final int dimen_553dp = R.findResourceId(R.resourceClass("dimen"), "dimen_553dp");
    public static final int dimen_554dp = R.findResourceId(R.resourceClass("dimen"), "dimen_554dp");
    public static final int dimen_555dp = R.findResourceId(R.resourceClass("dimen"), "dimen_555dp");
    public static final int dimen_556dp = R.findResourceId(R.resourceClass("dimen"), "dimen_556dp");
    public static final int dimen_557dp = R.findResourceId(R.resourceClass("dimen"), "dimen_557dp");
    public static final int dimen_558dp = R.findResourceId(R.resourceClass("dimen"), "dimen_558dp");
    public static final int dimen_559dp = R.findResourceId(R.resourceClass("dimen"), "dimen_559dp");
    public static final int dimen_55dp = R.findResourceId(R.resourceClass("dimen"), "dimen_55dp");
    public static final int dimen_55sp = R.findResourceId(R.resourceClass("dimen"), "dimen_55sp");
    public static final int dimen_560dp = R.findResourceId(R.resourceClass("dimen"), "dimen_560dp");
    public static final int dimen_561dp = R.findResourceId(R.resourceClass("dimen"), "dimen_561dp");
    public static final int dimen_562dp = R.findResourceId(R.resourceClass("dimen"), "dimen_562dp");
    public static final int dimen_563dp = R.findResourceId(R.resourceClass("dimen"), "dimen_563dp");
    public static final int dimen_564dp = R.findResourceId(R.resourceClass("dimen"), "dimen_564dp");
    public static final int dimen_565dp = R.findResourceId(R.resourceClass("dimen"), "dimen_565dp");
    public static final int dimen_566dp = R.findResourceId(R.resourceClass("dimen"), "dimen_566dp");
    public static final int dimen_567dp = R.findResourceId(R.resourceClass("dimen"), "dimen_567dp");
    public static final int dimen_568dp = R.findResourceId(R.resourceClass("dimen"), "dimen_568dp");
    public static final int dimen_569dp = R.findResourceId(R.resourceClass("dimen"), "dimen_569dp");
    public static final int dimen_56dp = R.findResourceId(R.resourceClass("dimen"), "dimen_56dp");
    public static final int dimen_56sp = R.findResourceId(R.resourceClass("dimen"), "dimen_56sp");
    public static final int dimen_570dp = R.findResourceId(R.resourceClass("dimen"), "dimen_570dp");
    public static final int dimen_571dp = R.findResourceId(R.resourceClass("dimen"), "dimen_571dp");
    public static final int dimen_572dp = R.findResourceId(R.resourceClass("dimen"), "dimen_572dp");
    public static final int dimen_573dp = R.findResourceId(R.resourceClass("dimen"), "dimen_573dp");
    public static final int dimen_574dp = R.findResourceId(R.resourceClass("dimen"), "dimen_574dp");
    public static final int dimen_575dp = R.findResourceId(R.resourceClass("dimen"), "dimen_575dp");
    public static final int dimen_576dp = R.findResourceId(R.resourceClass("dimen"), "dimen_576dp");
    public static final int dimen_577dp = R.findResourceId(R.resourceClass("dimen"), "dimen_577dp");
    public static final int dimen_578dp = R.findResourceId(R.resourceClass("dimen"), "dimen_578dp");
    public static final int dimen_579dp = R.findResourceId(R.resourceClass("dimen"), "dimen_579dp");
    public static final int dimen_57dp = R.findResourceId(R.resourceClass("dimen"), "dimen_57dp");
    public static final int dimen_57sp = R.findResourceId(R.resourceClass("dimen"), "dimen_57sp");
    public static final int dimen_580dp = R.findResourceId(R.resourceClass("dimen"), "dimen_580dp");
    public static final int dimen_581dp = R.findResourceId(R.resourceClass("dimen"), "dimen_581dp");
    public static final int dimen_582dp = R.findResourceId(R.resourceClass("dimen"), "dimen_582dp");
    public static final int dimen_583dp = R.findResourceId(R.resourceClass("dimen"), "dimen_583dp");
    public static final int dimen_584dp = R.findResourceId(R.resourceClass("dimen"), "dimen_584dp");
    public static final int dimen_585dp = R.findResourceId(R.resourceClass("dimen"), "dimen_585dp");
    public static final int dimen_586dp = R.findResourceId(R.resourceClass("dimen"), "dimen_586dp");
    public static final int dimen_587dp = R.findResourceId(R.resourceClass("dimen"), "dimen_587dp");
    public static final int dimen_588dp = R.findResourceId(R.resourceClass("dimen"), "dimen_588dp");
    public static final int dimen_589dp = R.findResourceId(R.resourceClass("dimen"), "dimen_589dp");
    public static final int dimen_58dp = R.findResourceId(R.resourceClass("dimen"), "dimen_58dp");
    public static final int dimen_58sp = R.findResourceId(R.resourceClass("dimen"), "dimen_58sp");
    public static final int dimen_590dp = R.findResourceId(R.resourceClass("dimen"), "dimen_590dp");
    public static final int dimen_591dp = R.findResourceId(R.resourceClass("dimen"), "dimen_591dp");
    public static final int dimen_592dp = R.findResourceId(R.resourceClass("dimen"), "dimen_592dp");
    public static final int dimen_593dp = R.findResourceId(R.resourceClass("dimen"), "dimen_593dp");
    public static final int dimen_594dp = R.findResourceId(R.resourceClass("dimen"), "dimen_594dp");
    public static final int dimen_595dp = R.findResourceId(R.resourceClass("dimen"), "dimen_595dp");
    public static final int dimen_596dp = R.findResourceId(R.resourceClass("dimen"), "dimen_596dp");
    public static final int dimen_597dp = R.findResourceId(R.resourceClass("dimen"), "dimen_597dp");
    public static final int dimen_598dp = R.findResourceId(R.resourceClass("dimen"), "dimen_598dp");
    public static final int dimen_599dp = R.findResourceId(R.resourceClass("dimen"), "dimen_599dp");
    public static final int dimen_59dp = R.findResourceId(R.resourceClass("dimen"), "dimen_59dp");
    public static final int dimen_59sp = R.findResourceId(R.resourceClass("dimen"), "dimen_59sp");
    public static final int dimen_5dp = R.findResourceId(R.resourceClass("dimen"), "dimen_5dp");
    public static final int dimen_5sp = R.findResourceId(R.resourceClass("dimen"), "dimen_5sp");
    public static final int dimen_600dp = R.findResourceId(R.resourceClass("dimen"), "dimen_600dp");
    public static final int dimen_601dp = R.findResourceId(R.resourceClass("dimen"), "dimen_601dp");
    public static final int dimen_602dp = R.findResourceId(R.resourceClass("dimen"), "dimen_602dp");
    public static final int dimen_603dp = R.findResourceId(R.resourceClass("dimen"), "dimen_603dp");
    public static final int dimen_604dp = R.findResourceId(R.resourceClass("dimen"), "dimen_604dp");
    public static final int dimen_605dp = R.findResourceId(R.resourceClass("dimen"), "dimen_605dp");
    public static final int dimen_606dp = R.findResourceId(R.resourceClass("dimen"), "dimen_606dp");
    public static final int dimen_607dp = R.findResourceId(R.resourceClass("dimen"), "dimen_607dp");
    public static final int dimen_608dp = R.findResourceId(R.resourceClass("dimen"), "dimen_608dp");
    public static final int dimen_609dp = R.findResourceId(R.resourceClass("dimen"), "dimen_609dp");
    public static final int dimen_60dp = R.findResourceId(R.resourceClass("dimen"), "dimen_60dp");
    public static final int dimen_60sp = R.findResourceId(R.resourceClass("dimen"), "dimen_60sp");
    public static final int dimen_610dp = R.findResourceId(R.resourceClass("dimen"), "dimen_610dp");
    public static final int dimen_611dp = R.findResourceId(R.resourceClass("dimen"), "dimen_611dp");
    public static final int dimen_612dp = R.findResourceId(R.resourceClass("dimen"), "dimen_612dp");
    public static final int dimen_613dp = R.findResourceId(R.resourceClass("dimen"), "dimen_613dp");
    public static final int dimen_614dp = R.findResourceId(R.resourceClass("dimen"), "dimen_614dp");
    public static final int dimen_615dp = R.findResourceId(R.resourceClass("dimen"), "dimen_615dp");
    public static final int dimen_616dp = R.findResourceId(R.resourceClass("dimen"), "dimen_616dp");
    public static final int dimen_617dp = R.findResourceId(R.resourceClass("dimen"), "dimen_617dp");
    public static final int dimen_618dp = R.findResourceId(R.resourceClass("dimen"), "dimen_618dp");
    public static final int dimen_619dp = R.findResourceId(R.resourceClass("dimen"), "dimen_619dp");
    public static final int dimen_61dp = R.findResourceId(R.resourceClass("dimen"), "dimen_61dp");
    public static final int dimen_61sp = R.findResourceId(R.resourceClass("dimen"), "dimen_61sp");
    public static final int dimen_620dp = R.findResourceId(R.resourceClass("dimen"), "dimen_620dp");
    public static final int dimen_621dp = R.findResourceId(R.resourceClass("dimen"), "dimen_621dp");
    public static final int dimen_622dp = R.findResourceId(R.resourceClass("dimen"), "dimen_622dp");
    public static final int dimen_623dp = R.findResourceId(R.resourceClass("dimen"), "dimen_623dp");
    public static final int dimen_624dp = R.findResourceId(R.resourceClass("dimen"), "dimen_624dp");
    public static final int dimen_625dp = R.findResourceId(R.resourceClass("dimen"), "dimen_625dp");
    public static final int dimen_626dp = R.findResourceId(R.resourceClass("dimen"), "dimen_626dp");
    public static final int dimen_627dp = R.findResourceId(R.resourceClass("dimen"), "dimen_627dp");
    public static final int dimen_628dp = R.findResourceId(R.resourceClass("dimen"), "dimen_628dp");
    public static final int dimen_629dp = R.findResourceId(R.resourceClass("dimen"), "dimen_629dp");
    public static final int dimen_62dp = R.findResourceId(R.resourceClass("dimen"), "dimen_62dp");
    public static final int dimen_62sp = R.findResourceId(R.resourceClass("dimen"), "dimen_62sp");
    public static final int dimen_630dp = R.findResourceId(R.resourceClass("dimen"), "dimen_630dp");
    public static final int dimen_631dp = R.findResourceId(R.resourceClass("dimen"), "dimen_631dp");
    public static final int dimen_632dp = R.findResourceId(R.resourceClass("dimen"), "dimen_632dp");
    public static final int dimen_633dp = R.findResourceId(R.resourceClass("dimen"), "dimen_633dp");
    public static final int dimen_634dp = R.findResourceId(R.resourceClass("dimen"), "dimen_634dp");
    public static final int dimen_635dp = R.findResourceId(R.resourceClass("dimen"), "dimen_635dp");
    public static final int dimen_636dp = R.findResourceId(R.resourceClass("dimen"), "dimen_636dp");
    public static final int dimen_637dp = R.findResourceId(R.resourceClass("dimen"), "dimen_637dp");
    public static final int dimen_638dp = R.findResourceId(R.resourceClass("dimen"), "dimen_638dp");
    public static final int dimen_639dp = R.findResourceId(R.resourceClass("dimen"), "dimen_639dp");
    public static final int dimen_63dp = R.findResourceId(R.resourceClass("dimen"), "dimen_63dp");
    public static final int dimen_63sp = R.findResourceId(R.resourceClass("dimen"), "dimen_63sp");
    public static final int dimen_640dp = R.findResourceId(R.resourceClass("dimen"), "dimen_640dp");
    public static final int dimen_641dp = R.findResourceId(R.resourceClass("dimen"), "dimen_641dp");
    public static final int dimen_642dp = R.findResourceId(R.resourceClass("dimen"), "dimen_642dp");
    public static final int dimen_643dp = R.findResourceId(R.resourceClass("dimen"), "dimen_643dp");
    public static final int dimen_644dp = R.findResourceId(R.resourceClass("dimen"), "dimen_644dp");
    public static final int dimen_645dp = R.findResourceId(R.resourceClass("dimen"), "dimen_645dp");
    public static final int dimen_646dp = R.findResourceId(R.resourceClass("dimen"), "dimen_646dp");
    public static final int dimen_647dp = R.findResourceId(R.resourceClass("dimen"), "dimen_647dp");
    public static final int dimen_648dp = R.findResourceId(R.resourceClass("dimen"), "dimen_648dp");
    public static final int dimen_649dp = R.findResourceId(R.resourceClass("dimen"), "dimen_649dp");
    public static final int dimen_64dp = R.findResourceId(R.resourceClass("dimen"), "dimen_64dp");
    public static final int dimen_64sp = R.findResourceId(R.resourceClass("dimen"), "dimen_64sp");
    public static final int dimen_650dp = R.findResourceId(R.resourceClass("dimen"), "dimen_650dp");
    public static final int dimen_651dp = R.findResourceId(R.resourceClass("dimen"), "dimen_651dp");
    public static final int dimen_652dp = R.findResourceId(R.resourceClass("dimen"), "dimen_652dp");
    public static final int dimen_653dp = R.findResourceId(R.resourceClass("dimen"), "dimen_653dp");
    public static final int dimen_654dp = R.findResourceId(R.resourceClass("dimen"), "dimen_654dp");
    public static final int dimen_655dp = R.findResourceId(R.resourceClass("dimen"), "dimen_655dp");
    public static final int dimen_656dp = R.findResourceId(R.resourceClass("dimen"), "dimen_656dp");
    public static final int dimen_657dp = R.findResourceId(R.resourceClass("dimen"), "dimen_657dp");
    public static final int dimen_658dp = R.findResourceId(R.resourceClass("dimen"), "dimen_658dp");
    public static final int dimen_659dp = R.findResourceId(R.resourceClass("dimen"), "dimen_659dp");
    public static final int dimen_65dp = R.findResourceId(R.resourceClass("dimen"), "dimen_65dp");
    public static final int dimen_65sp = R.findResourceId(R.resourceClass("dimen"), "dimen_65sp");
    public static final int dimen_660dp = R.findResourceId(R.resourceClass("dimen"), "dimen_660dp");
    public static final int dimen_661dp = R.findResourceId(R.resourceClass("dimen"), "dimen_661dp");
    public static final int dimen_662dp = R.findResourceId(R.resourceClass("dimen"), "dimen_662dp");
    public static final int dimen_663dp = R.findResourceId(R.resourceClass("dimen"), "dimen_663dp");
    public static final int dimen_664dp = R.findResourceId(R.resourceClass("dimen"), "dimen_664dp");
    public static final int dimen_665dp = R.findResourceId(R.resourceClass("dimen"), "dimen_665dp");
    public static final int dimen_666dp = R.findResourceId(R.resourceClass("dimen"), "dimen_666dp");
    public static final int dimen_667dp = R.findResourceId(R.resourceClass("dimen"), "dimen_667dp");
    public static final int dimen_668dp = R.findResourceId(R.resourceClass("dimen"), "dimen_668dp");
    public static final int dimen_669dp = R.findResourceId(R.resourceClass("dimen"), "dimen_669dp");
    public static final int dimen_66dp = R.findResourceId(R.resourceClass("dimen"), "dimen_66dp");
    public static final int dimen_66sp = R.findResourceId(R.resourceClass("dimen"), "dimen_66sp");
    public static final int dimen_670dp = R.findResourceId(R.resourceClass("dimen"), "dimen_670dp");
    public static final int dimen_671dp = R.findResourceId(R.resourceClass("dimen"), "dimen_671dp");
    public static final int dimen_672dp = R.findResourceId(R.resourceClass("dimen"), "dimen_672dp");
    public static final int dimen_673dp = R.findResourceId(R.resourceClass("dimen"), "dimen_673dp");
    public static final int dimen_674dp = R.findResourceId(R.resourceClass("dimen"), "dimen_674dp");
    public static final int dimen_675dp = R.findResourceId(R.resourceClass("dimen"), "dimen_675dp");
    public static final int dimen_676dp = R.findResourceId(R.resourceClass("dimen"), "dimen_676dp");
    public static final int dimen_677dp = R.findResourceId(R.resourceClass("dimen"), "dimen_677dp");
    public static final int dimen_678dp = R.findResourceId(R.resourceClass("dimen"), "dimen_678dp");
    public static final int dimen_679dp = R.findResourceId(R.resourceClass("dimen"), "dimen_679dp");
    public static final int dimen_67dp = R.findResourceId(R.resourceClass("dimen"), "dimen_67dp");
    public static final int dimen10dp = findResourceId(getResourceClass("dimen"), "dimen_10dp");
    public static final int dimen110dp = findResourceId(getResourceClass("dimen"), "dimen_110dp");
    public static final int dimen12dp = findResourceId(getResourceClass("dimen"), "dimen_12dp");
    public static final int dimen140dp = findResourceId(getResourceClass("dimen"), "dimen_140dp");
    public static final int dimen154dp = findResourceId(getResourceClass("dimen"), "dimen_154dp");
    public static final int dimen16dp = findResourceId(getResourceClass("dimen"), "dimen_16dp");
    public static final int dimen18dp = findResourceId(getResourceClass("dimen"), "dimen_18dp");
    public static final int dimen193dp = findResourceId(getResourceClass("dimen"), "dimen_193dp");
    public static final int dimen19dp = findResourceId(getResourceClass("dimen"), "dimen_19dp");
    public static final int dimen1dp = findResourceId(getResourceClass("dimen"), "dimen_1dp");
    public static final int dimen204dp = findResourceId(getResourceClass("dimen"), "dimen_204dp");
    public static final int dimen20dp = findResourceId(getResourceClass("dimen"), "dimen_20dp");
    public static final int dimen232dp = findResourceId(getResourceClass("dimen"), "dimen_232dp");
    public static final int dimen25dp = findResourceId(getResourceClass("dimen"), "dimen_25dp");
    public static final int dimen29dp = findResourceId(getResourceClass("dimen"), "dimen_29dp");
    public static final int dimen34dp = findResourceId(getResourceClass("dimen"), "dimen_34dp");
    public static final int dimen36dp = findResourceId(getResourceClass("dimen"), "dimen_36dp");
    public static final int dimen45dp = findResourceId(getResourceClass("dimen"), "dimen_45dp");
    public static final int dimen53dp = findResourceId(getResourceClass("dimen"), "dimen_53dp");
    public static final int dimen7dp = findResourceId(getResourceClass("dimen"), "dimen_7dp");
    public static final int dimen8dp = findResourceId(getResourceClass("dimen"), "dimen_8dp");
    public static final int dimen_10dp = findResourceId(getResourceClass("dimen"), "dimen_10dp");
    public static final int dimen_1280dp = findResourceId(getResourceClass("dimen"), "dimen_1280dp");
    public static final int dimen_12dp = findResourceId(getResourceClass("dimen"), "dimen_12dp");
    public static final int dimen_13dp = findResourceId(getResourceClass("dimen"), "dimen_13dp");
    public static final int dimen_156dp = findResourceId(getResourceClass("dimen"), "dimen_156dp");
    public static final int dimen_16dp = findResourceId(getResourceClass("dimen"), "dimen_16dp");
    public static final int dimen_186dp = findResourceId(getResourceClass("dimen"), "dimen_186dp");
    public static final int dimen_19dp = findResourceId(getResourceClass("dimen"), "dimen_19dp");
    public static final int dimen_213dp = findResourceId(getResourceClass("dimen"), "dimen_213dp");
    public static final int dimen_224dp = findResourceId(getResourceClass("dimen"), "dimen_224dp");
    public static final int dimen_27dp = findResourceId(getResourceClass("dimen"), "dimen_27dp");
    public static final int dimen_303dp = findResourceId(getResourceClass("dimen"), "dimen_303dp");
    public static final int dimen_30dp = findResourceId(getResourceClass("dimen"), "dimen_30dp");
    public static final int dimen_33dp = findResourceId(getResourceClass("dimen"), "dimen_33dp");
    public static final int dimen_350dp = findResourceId(getResourceClass("dimen"), "dimen_350dp");
    public static final int dimen_6dp = findResourceId(getResourceClass("dimen"), "dimen_6dp");
    public static final int dimen_720dp = findResourceId(getResourceClass("dimen"), "dimen_720dp");
    public static final int dimen_80dp = findResourceId(getResourceClass("dimen"), "dimen_80dp");
    public static final int dimen_83dp = findResourceId(getResourceClass("dimen"), "dimen_83dp");
    public static final int dimen_interaction_hint_height = findResourceId(getResourceClass("dimen"), "dimen_interaction_hint_height");
    public static final int pauseAddesLeftMargin = findResourceId(getResourceClass("dimen"), "pause_addes_leftmargin");
    public static final int pauseAddesRightMargin = findResourceId(getResourceClass("dimen"), "pause_addes_rightmargin");
    public static final int pauseAddesSize = findResourceId(getResourceClass("dimen"), "pause_addes_size");
    public static final int pauseAddesTopMargin = findResourceId(getResourceClass("dimen"), "pause_addes_topmargin");
    public static final int pauseAddivideLeftMargin = findResourceId(getResourceClass("dimen"), "pause_addivide_leftmargin");
    public static final int pauseAddivideRightMargin = findResourceId(getResourceClass("dimen"), "pause_addivide_rightmargin");
    public static final int pauseAddivideTopMargin = findResourceId(getResourceClass("dimen"), "pause_addivide_topmargin");
    public static final int pauseAddivideWidth = findResourceId(getResourceClass("dimen"), "pause_addivide_width");
    public static final int pauseAdtitleLeftMargin = findResourceId(getResourceClass("dimen"), "pause_adtitle_leftmargin");
    public static final int pauseAdtitleRightMargin = findResourceId(getResourceClass("dimen"), "pause_adtitle_rightmargin");
    public static final int pauseAdtitleSize = findResourceId(getResourceClass("dimen"), "pause_adtitle_size");
    public static final int pauseAdtitleTopMargin = findResourceId(getResourceClass("dimen"), "pause_adtitle_topmargin");
    public static final int pauseQrHeight = findResourceId(getResourceClass("dimen"), "pause_qr_height");
    public static final int pauseQrLeftMargin = findResourceId(getResourceClass("dimen"), "pause_qr_leftmargin");
    public static final int pauseQrRightMargin = findResourceId(getResourceClass("dimen"), "pause_qr_rightmargin");
    public static final int pauseQrTopMargin = findResourceId(getResourceClass("dimen"), "pause_qr_topmargin");
    public static final int pauseQrWidth = findResourceId(getResourceClass("dimen"), "pause_qr_width");
    public static final int pauseRightTopMargin = findResourceId(getResourceClass("dimen"), "pause_right_topmargin");
    public static final int pauseTagTxtHeight = findResourceId(getResourceClass("dimen"), "pause_tag_txt_height");
    public static final int pauseTagTxtSize = findResourceId(getResourceClass("dimen"), "pause_tag_txt_size");
    public static final int pauseTagTxtWidth = findResourceId(getResourceClass("dimen"), "pause_tag_txt_width");
    public static final int startadMargin = findResourceId(getResourceClass("dimen"), "startad_margin");
    public static final int startadMarginBottom = findResourceId(getResourceClass("dimen"), "startad_margin_bottom");
    public static final int startmultiadBotMargin = findResourceId(getResourceClass("dimen"), "startmultiad_botmargin");
    public static final int startmultiadGuideHeight = findResourceId(getResourceClass("dimen"), "startmultiad_guide_height");
    public static final int startmultiadGuideWidth = findResourceId(getResourceClass("dimen"), "startmultiad_guide_width");
    public static final int startmultiadHeight = findResourceId(getResourceClass("dimen"), "startmultiad_height");
    public static final int startmultiadTxtHeight = findResourceId(getResourceClass("dimen"), "startmultiad_txt_height");
    public static final int startmultiadTxtSize = findResourceId(getResourceClass("dimen"), "startmultiad_txt_size");
    public static final int startmultiadTxtTopMargin = findResourceId(getResourceClass("dimen"), "startmultiad_txt_topmargin");
    public static final int startmultiadTxtWidth = findResourceId(getResourceClass("dimen"), "startmultiad_txt_width");
    public static final int startmultiadWidth = findResourceId(getResourceClass("dimen"), "startmultiad_width");
  }

  public static final class Color2
  {
    public static final int gray = findResourceId(R.getResourceClass("color"), "Gray");
    public static final int a43VideoTextFocus = findResourceId(R.getResourceClass("color"), "a43_video_text_foucs");
    public static final int a43VideoTextNormal = findResourceId(R.getResourceClass("color"), "a43_video_text_normal");
    public static final int accountFocusColor = findResourceId(R.getResourceClass("color"), "account_foucs_color");
    public static final int actorListBackground = findResourceId(R.getResourceClass("color"), "actor_list_background");
    public static final int actorListItemBackground = findResourceId(R.getResourceClass("color"), "actor_list_item_background");
    public static final int actorListItemHightBackground = findResourceId(R.getResourceClass("color"), "actor_list_item_hight_background");
    public static final int adCornerTagBg = findResourceId(R.getResourceClass("color"), "ad_corner_tag_bg");
    public static final int adDescription = findResourceId(R.getResourceClass("color"), "ad_description");
    public static final int adMultiTextDesc = findResourceId(R.getResourceClass("color"), "ad_multi_text_desc");
    public static final int adPlayingDesc = findResourceId(R.getResourceClass("color"), "ad_playing_desc");
    public static final int adPlayingTitle = findResourceId(R.getResourceClass("color"), "ad_playing_title");
    public static final int adTitle = findResourceId(R.getResourceClass("color"), "ad_title");
    public static final int albumDateTextColor = findResourceId(R.getResourceClass("color"), "album_date_text_color");
    public static final int albumDesTextColor = findResourceId(R.getResourceClass("color"), "album_des_text_color");
    public static final int albumDetailVideoMarkColor = findResourceId(R.getResourceClass("color"), "album_detail_video_mark_color");
    public static final int albumInfoTextColor = findResourceId(R.getResourceClass("color"), "album_info_text_color");
    public static final int albumListDefaultTextColor = findResourceId(R.getResourceClass("color"), "album_list_default_text_color");
    public static final int albumListDefaultTextColorH = findResourceId(R.getResourceClass("color"), "album_list_default_text_color_h");
    public static final int albumListHighlightTextColor = findResourceId(R.getResourceClass("color"), "album_list_highlight_text_color");
    public static final int albumListTextColor = findResourceId(R.getResourceClass("color"), "album_list_text_color");
    /** Color resource ids, resolved by name at class initialization. */
    public static final int albumTextFocus;
    public static final int albumTextNormal;
    public static final int albumTitleTextColor;
    public static final int albumYellow;
    public static final int albumviewFocusColor;
    public static final int albumviewNormalColor;
    public static final int albumviewScoreColor;
    public static final int allChannelBackground;
    public static final int appAllItemnColorFoucs;
    public static final int appItemBg;
    public static final int bgAlbumHorizontalItemImage;
    public static final int bgColorPlayingAd;
    public static final int bgColorStartAd;
    public static final int bitstreamColor;
    public static final int black;
    public static final int blackOpacity50;
    public static final int buttonTextColorFocus;
    public static final int buttonTextColorNormal;
    public static final int cardDayColor;
    public static final int cardGreyColor;
    public static final int cardPopupColor;
    public static final int cardWriteColor;
    public static final int carouselItemChannelFocus;
    public static final int carouselItemChannelSelected;
    public static final int carouselItemChannelidSpread;
    public static final int carouselItemChannelnameNormal;
    public static final int carouselItemChannelnameSpread;
    public static final int carouselItemProgrammeLiveGray;
    public static final int carouselItemProgrammeName;
    public static final int carouselItemProgrammeTag;
    public static final int carouselItemProgrammeTime;
    public static final int carouselItemTvnameNormal;
    public static final int carouselItemTvnameSpread;
    public static final int carouselTimeColor;
    public static final int carouselTipColor;
    public static final int carouselTxtHighlight;
    public static final int carouselTxtNormal;
    public static final int channelAllBackground;
    public static final int channelPropFocusColor;
    public static final int channelPropNomalColor;
    public static final int channelResFoucsColor;
    public static final int channelResNormalColor;
    public static final int commonFoucsColor;
    public static final int cvteBgColor;
    public static final int dark;
    public static final int definationButtonColor;
    public static final int detailDescBg;
    public static final int detailFullDescBg;
    public static final int dialogTextColorSel;
    public static final int dialogTextColorUnsel;
    public static final int domyvodRadioGroupTxtColorDefault;
    public static final int domyvodRadioGroupTxtColorDisabled;
    public static final int domyvodRadioGroupTxtColorFocused;
    public static final int domyvodRadioGroupTxtColorSelected;
    public static final int fullscreenVideoMainContainerBgColor;
    public static final int globalGreen;
    public static final int gray2;
    public static final int green;
    public static final int haierCinemaAlbumName;
    public static final int haierCinemaDetail;
    public static final int haierCinemaDetailDes;
    public static final int haierCinemaTip;
    public static final int highlightTime;
    public static final int homePageTextColor;
    public static final int homeTabNameTextFocus;
    public static final int homeTabNameTextFocusGreen;
    public static final int homeTabNameTextFocusRed;
    public static final int homeTabNameTextFocusShaderEnd;
    public static final int homeTabNameTextFocusShaderStart;
    public static final int homeTabNameTextNormal;
    public static final int homeTabNameTextTailShaderEnd;
    public static final int homeTabNameTextTailShaderStart;
    public static final int homeTopbarNameTextFocusShaderEnd;
    public static final int homeTopbarNameTextFocusShaderStart;
    public static final int homeTopbarNameVipShaderEnd;
    public static final int homeTopbarNameVipShaderStart;
    public static final int hotSearch;
    public static final int huaweiBlue;
    public static final int imailGuideYellow;
    public static final int imailItemImageBg;
    public static final int imailLayerBg;
    public static final int imailLayerTextDescript;
    public static final int imailLayerTextTime;
    public static final int imailLayerTranslucentBg;
    public static final int imailOverdue;
    public static final int imailQrDefaultBg;
    public static final int imailSuggestPressedBg;
    public static final int imailTextGray;
    public static final int imailTextItem;
    public static final int imailTextItemBlack;
    public static final int imailTextItemTime;
    public static final int imailTextOrange;
    public static final int imailTextWhite;
    public static final int inputboxTabText;
    public static final int itemDesc;
    public static final int itemDescFocus;
    public static final int itemName;
    public static final int itemNameFocus;
    public static final int itemOption;
    public static final int itemTitle;
    public static final int jumptipTxtColor;
    public static final int jumptipTxtColorLight;
    public static final int keyboardBg;
    public static final int keyboardItemTextFocusColor;
    public static final int keyboardItemTextNormalColor;
    public static final int keyboardLetter;
    public static final int keyboardNum;
    public static final int keyboardText;
    public static final int keyboardTextHl;
    public static final int litchiKeybordColor;
    public static final int litchiRed;
    public static final int liveTipColor;
    public static final int loginLeftBackground;
    public static final int loginQrtipColor;
    public static final int loginRightBackground;
    public static final int loginSpliteLine1;
    public static final int loginSpliteLine2;
    public static final int loginT1;
    public static final int loginT2;
    public static final int loginT3;
    public static final int loginT4;
    public static final int loginT5;
    public static final int loginT6;
    public static final int loginTextColor;
    public static final int loginViewEditBgColor;
    public static final int loginViewHintColor;
    public static final int loginViewHintColorHighlight;
    public static final int loginViewMainInfo;
    public static final int loginViewTextColor;
    public static final int loginViewWarnningColor;
    public static final int mannerTipTxt;
    public static final int menuPanelBlackBg;
    public static final int menuPanelErrorTxt;
    public static final int menuPanelGreen;
    public static final int menuPanelGreenF;
    public static final int menuPanelGrey;
    public static final int menuPanelHorizonalLine;
    public static final int menuPanelHorizonalLine2;
    public static final int menuPanelParentItemNormal;
    public static final int menuPanelRed;
    public static final int menuPanelTabDesc;
    public static final int menuPanelTabTitleDefault;
    public static final int menuPanelTextColor;
    public static final int menupanelTime;
    public static final int minitvActionPanelBg;
    public static final int minitvBtnColor;
    public static final int minitvImailUnreadAlbum;
    public static final int minitvImailUnreadPicture;
    public static final int minitvImailUnreadVideo;
    public static final int minitvProgressBar;
    public static final int minitvProgressBarBg;
    public static final int minitvProgressBarSecondry;
    public static final int minitvSearchHintTxtColor;
    public static final int minitvSearchSuggestClearTxtColor;
    public static final int minitvSuggestSearchBackgroundPanelColor;
    public static final int minitvSuggestSearchBackgroundStrokeColor;
    public static final int mycenterTextColor;
    public static final int mycenterUserTip;
    public static final int netChatBottomDescriptionHightLight;
    public static final int netChatBottomDescriptionNormal;
    public static final int netChatDividerLine;
    public static final int netChatLabelOverlay;
    public static final int netChatLabelText;
    public static final int netChatOverlay;
    public static final int netChatSpeedEndLine;
    public static final int netChatSpeedText;
    public static final int netChatStartSpeedLine;
    public static final int networkShadowColor;
    public static final int networkTextFoucsColor;
    public static final int noTextWarn;
    public static final int normalTime;
    public static final int offlineBtnTextGrey;
    public static final int offlineButtonTextNotSupport;
    public static final int offlineDialogTitleColor;
    public static final int orange;
    public static final int personTabTextNormal;
    public static final int playButtonTextFocusColor;
    public static final int playButtonTextFocusColor2;
    public static final int playButtonTextNormalColor;
    public static final int playSeekBarBg;
    public static final int playerMenuPanelBgColor;
    public static final int progressBg;
    public static final int qrBackgroud;
    public static final int radioGroupTxtColorDefault;
    public static final int radioGroupTxtColorDisabled;
    public static final int radioGroupTxtColorFocused;
    public static final int radioGroupTxtColorSelected;
    public static final int recDailynews;
    public static final int recHistoryPop;
    public static final int recImailPop;
    public static final int recMetroFocus;
    public static final int red;
    public static final int rightChildviewPlaycoin;
    public static final int scoreColor;
    public static final int searchHint;
    public static final int searchHotTitleColor;
    public static final int searchHotwordText;
    public static final int searchHotwordTextFocus;
    public static final int searchHotwordTitle;
    public static final int searchIndicatorLineColor;
    public static final int searchIndicatorTxtColor;
    public static final int searchKeyboardTabFocus;
    public static final int searchKeytabSelectedTextcolor;
    public static final int searchNothingText;
    public static final int searchNothingTextError;
    public static final int searchNothingTextOrange;
    public static final int searchRightTextBg;
    public static final int searchRightTextColor;
    public static final int searchT9Line;
    public static final int searchT9LineFocus;
    public static final int searchTabCenterLine;
    public static final int seekbarBgColor;
    public static final int seekbarVideoheaderMaskColor;
    public static final int smallscreenContainerBgColor;
    public static final int smitRecommendchannelCurrentFive;
    public static final int smitRecommendchannelCurrentFour;
    public static final int smitRecommendchannelCurrentOne;
    public static final int smitRecommendchannelCurrentSix;
    public static final int smitRecommendchannelCurrentThree;
    public static final int smitRecommendchannelCurrentTwo;
    public static final int smitRecommendchannelNextFive;
    public static final int smitRecommendchannelNextFour;
    public static final int smitRecommendchannelNextOne;
    public static final int smitRecommendchannelNextSix;
    public static final int smitRecommendchannelNextThree;
    public static final int smitRecommendchannelNextTwo;
    public static final int smitRecommendchannelProgressFive;
    public static final int smitRecommendchannelProgressFour;
    public static final int smitRecommendchannelProgressOne;
    public static final int smitRecommendchannelProgressSix;
    public static final int smitRecommendchannelProgressThree;
    public static final int smitRecommendchannelProgressTwo;
    public static final int subjectDefaultTextColor;
    public static final int subjectSelectTextColor;
    public static final int testA;
    public static final int testB;
    public static final int textFoucsColor;
    public static final int textShadowColor;
    public static final int thumbcolor;
    public static final int titleFocusColor;
    public static final int titleShadowColor;
    public static final int tittleColor;
    public static final int translucentBackground;
    public static final int transparent;
    public static final int versionUpdateDialogBgTransparent;
    public static final int vidaaPlayTimeColor;
    public static final int vidaaVideoNameColor;
    public static final int videoDurationColor;
    public static final int videoNameColor;
    public static final int videoPlayTextColor;
    public static final int vipChildTagText;
    public static final int vipFooTagText;
    public static final int vipGuideTextColor;
    public static final int vipProgressColor1;
    public static final int vipProgressColor2;
    public static final int vipProgressColor3;
    public static final int waitingDialogWindowBg;
    public static final int weatherLine;
    public static final int weatherText;
    public static final int weatherText20;
    public static final int white;
    public static final int whiteOpacity20;
    public static final int whiteOpacity30;
    public static final int whiteOpacity40;
    public static final int whiteOpacity65;
    public static final int whiteOpacity90;
    public static final int yellow;

    static {
        albumTextFocus = findResourceId(findResourceClass("color"), "album_text_focus");
        albumTextNormal = findResourceId(findResourceClass("color"), "album_text_normal");
        albumTitleTextColor = findResourceId(findResourceClass("color"), "album_title_text_color");
        albumviewFocusColor = findResourceId(findResourceClass("color"), "albumview_focus_color");
        albumviewNormalColor = findResourceId(findResourceClass("color"), "albumview_normal_color");
        albumviewScoreColor = findResourceId(findResourceClass("color"), "albumview_score_color");
        albumYellow = findResourceId(findResourceClass("color"), "album_yellow");
        allChannelBackground = findResourceId(findResourceClass("color"), "all_channel_background");
        appAllItemnColorFoucs = findResourceId(findResourceClass("color"), "app_all_itemn_color_foucs");
        appItemBg = findResourceId(findResourceClass("color"), "app_item_bg");
        bgAlbumHorizontalItemImage = findResourceId(findResourceClass("color"), "bg_album_horizontal_item_image");
        bgColorPlayingAd = findResourceId(findResourceClass("color"), "bg_color_playing_ad");
        bgColorStartAd = findResourceId(findResourceClass("color"), "bg_color_start_ad");
        bitstreamColor = findResourceId(findResourceClass("color"), "bitstream_color");
        black = findResourceId(findResourceClass("color"), "black");
        blackOpacity50 = findResourceId(findResourceClass("color"), "black_opacity_50");
        buttonTextColorFocus = findResourceId(findResourceClass("color"), "button_text_color_focus");
        buttonTextColorNormal = findResourceId(findResourceClass("color"), "button_text_color_normal");
        cardDayColor = findResourceId(findResourceClass("color"), "card_day_color");
        cardGreyColor = findResourceId(findResourceClass("color"), "card_grey_color");
        cardPopupColor = findResourceId(findResourceClass("color"), "card_popup_color");
        cardWriteColor = findResourceId(findResourceClass("color"), "card_write_color");
        carouselItemChannelFocus = findResourceId(findResourceClass("color"), "carousel_item_channel_focus");
        carouselItemChannelSelected = findResourceId(findResourceClass("color"), "carousel_item_channel_selected");
        carouselItemChannelidSpread = findResourceId(findResourceClass("color"), "carousel_item_channelid_spread");
        carouselItemChannelnameNormal = findResourceId(findResourceClass("color"), "carousel_item_channelname_normal");
        carouselItemChannelnameSpread = findResourceId(findResourceClass("color"), "carousel_item_channelname_spread");
        carouselItemProgrammeLiveGray = findResourceId(findResourceClass("color"), "carousel_item_programme_live_gray");
        carouselItemProgrammeName = findResourceId(findResourceClass("color"), "carousel_item_programme_name");
        carouselItemProgrammeTag = findResourceId(findResourceClass("color"), "carousel_item_programme_tag");
        carouselItemProgrammeTime = findResourceId(findResourceClass("color"), "carousel_item_programme_time");
        carouselItemTvnameNormal = findResourceId(findResourceClass("color"), "carousel_item_tvname_normal");
        carouselItemTvnameSpread = findResourceId(findResourceClass("color"), "carousel_item_tvname_spread");
        carouselTimeColor = findResourceId(findResourceClass("color"), "carousel_time_color");
        carouselTipColor = findResourceId(findResourceClass("color"), "carousel_tip_color");
        carouselTxtHighlight = findResourceId(findResourceClass("color"), "carousel_txt_highlight");
        carouselTxtNormal = findResourceId(findResourceClass("color"), "carousel_txt_normal");
        channelAllBackground = findResourceId(findResourceClass("color"), "channel_all_background");
        channelPropFocusColor = findResourceId(findResourceClass("color"), "channel_prop_focus_color");
        channelPropNomalColor = findResourceId(findResourceClass("color"), "channel_prop_nomal_color");
        channelResFoucsColor = findResourceId(findResourceClass("color"), "channel_res_foucs_color");
        channelResNormalColor = findResourceId(findResourceClass("color"), "channel_res_normal_color");
        commonFoucsColor = findResourceId(findResourceClass("color"), "common_foucs_color");
        cvteBgColor = findResourceId(findResourceClass("color"), "cvte_bg_color");
        dark = findResourceId(findResourceClass("color"), "dark");
        definationButtonColor = findResourceId(findResourceClass("color"), "defination_button_color");
        detailDescBg = findResourceId(findResourceClass("color"), "detail_desc_bg");
        detailFullDescBg = findResourceId(findResourceClass("color"), "detail_full_desc_bg");
        dialogTextColorSel = findResourceId(findResourceClass("color"), "dialog_text_color_sel");
        dialogTextColorUnsel = findResourceId(findResourceClass("color"), "dialog_text_color_unsel");
        domyvodRadioGroupTxtColorDefault = findResourceId(findResourceClass("color"), "domyvod_radio_group_txt_color_default");
        domyvodRadioGroupTxtColorDisabled = findResourceId(findResourceClass("color"), "domyvod_radio_group_txt_color_disabled");
        domyvodRadioGroupTxtColorFocused = findResourceId(findResourceClass("color"), "domyvod_radio_group_txt_color_focused");
        domyvodRadioGroupTxtColorSelected = findResourceId(findResourceClass("color"), "domyvod_radio_group_txt_color_selected");
        fullscreenVideoMainContainerBgColor = findResourceId(findResourceClass("color"), "fullscreen_video_main_container_bg_color");
        globalGreen = findResourceId(findResourceClass("color"), "global_green");
        gray2 = findResourceId(findResourceClass("color"), "gray");
        green = findResourceId(findResourceClass("color"), "green");
        haierCinemaAlbumName = findResourceId(findResourceClass("color"), "haier_cinema_album_name");
        haierCinemaDetail = findResourceId(findResourceClass("color"), "haier_cinema_detail");
        haierCinemaDetailDes = findResourceId(findResourceClass("color"), "haier_cinema_detail_des");
        haierCinemaTip = findResourceId(findResourceClass("color"), "haier_cinema_tip");
        highlightTime = findResourceId(findResourceClass("color"), "highlight_time");
        homePageTextColor = findResourceId(findResourceClass("color"), "home_page_text_color");
        homeTabNameTextFocus = findResourceId(findResourceClass("color"), "home_tab_name_text_focus");
        homeTabNameTextFocusGreen = findResourceId(findResourceClass("color"), "home_tab_name_text_focus_green");
        homeTabNameTextFocusRed = findResourceId(findResourceClass("color"), "home_tab_name_text_focus_red");
        homeTabNameTextFocusShaderEnd = findResourceId(findResourceClass("color"), "home_tab_name_text_focus_shader_end");
        homeTabNameTextFocusShaderStart = findResourceId(findResourceClass("color"), "home_tab_name_text_focus_shader_start");
        homeTabNameTextNormal = findResourceId(findResourceClass("color"), "home_tab_name_text_normal");
        homeTabNameTextTailShaderEnd = findResourceId(findResourceClass("color"), "home_tab_name_text_tail_shader_end");
        homeTabNameTextTailShaderStart = findResourceId(findResourceClass("color"), "home_tab_name_text_tail_shader_start");
        homeTopbarNameTextFocusShaderEnd = findResourceId(findResourceClass("color"), "home_topbar_name_text_focus_shader_end");
        homeTopbarNameTextFocusShaderStart = findResourceId(findResourceClass("color"), "home_topbar_name_text_focus_shader_start");
        homeTopbarNameVipShaderEnd = findResourceId(findResourceClass("color"), "home_topbar_name_vip_shader_end");
        homeTopbarNameVipShaderStart = findResourceId(findResourceClass("color"), "home_topbar_name_vip_shader_start");
        hotSearch = findResourceId(findResourceClass("color"), "hot_search");
        huaweiBlue = findResourceId(findResourceClass("color"), "huawei_blue");
        imailGuideYellow = findResourceId(findResourceClass("color"), "imail_guide_yellow");
        imailItemImageBg = findResourceId(findResourceClass("color"), "imail_item_image_bg");
        imailLayerBg = findResourceId(findResourceClass("color"), "imail_layer_bg");
        imailLayerTextDescript = findResourceId(findResourceClass("color"), "imail_layer_text_descript");
        imailLayerTextTime = findResourceId(findResourceClass("color"), "imail_layer_text_time");
        imailLayerTranslucentBg = findResourceId(findResourceClass("color"), "imail_layer_translucent_bg");
        imailOverdue = findResourceId(findResourceClass("color"), "imail_overdue");
        imailQrDefaultBg = findResourceId(findResourceClass("color"), "imail_qr_default_bg");
        imailSuggestPressedBg = findResourceId(findResourceClass("color"), "imail_suggest_pressed_bg");
        imailTextGray = findResourceId(findResourceClass("color"), "imail_text_gray");
        imailTextItem = findResourceId(findResourceClass("color"), "imail_text_item");
        imailTextItemBlack = findResourceId(findResourceClass("color"), "imail_text_item_black");
        imailTextItemTime = findResourceId(findResourceClass("color"), "imail_text_item_time");
        imailTextOrange = findResourceId(findResourceClass("color"), "imail_text_orange");
        imailTextWhite = findResourceId(findResourceClass("color"), "imail_text_white");
        inputboxTabText = findResourceId(findResourceClass("color"), "inputbox_tab_text");
        itemDesc = findResourceId(findResourceClass("color"), "item_desc");
        itemDescFocus = findResourceId(findResourceClass("color"), "item_desc_focus");
        itemName = findResourceId(findResourceClass("color"), "item_name");
        itemNameFocus = findResourceId(findResourceClass("color"), "item_name_focus");
        itemOption = findResourceId(findResourceClass("color"), "item_option");
        itemTitle = findResourceId(findResourceClass("color"), "item_title");
        jumptipTxtColor = findResourceId(findResourceClass("color"), "jumptip_txt_color");
        jumptipTxtColorLight = findResourceId(findResourceClass("color"), "jumptip_txt_color_light");
        keyboardBg = findResourceId(findResourceClass("color"), "keyboard_bg");
        keyboardItemTextFocusColor = findResourceId(findResourceClass("color"), "keyboard_item_text_focus_color");
        keyboardItemTextNormalColor = findResourceId(findResourceClass("color"), "keyboard_item_text_normal_color");
        keyboardLetter = findResourceId(findResourceClass("color"), "keyboard_letter");
        keyboardNum = findResourceId(findResourceClass("color"), "keyboard_num");
        keyboardText = findResourceId(findResourceClass("color"), "keyboard_text");
        keyboardTextHl = findResourceId(findResourceClass("color"), "keyboard_text_hl");
        litchiKeybordColor = findResourceId(findResourceClass("color"), "litchi_keybord_color");
        litchiRed = findResourceId(findResourceClass("color"), "litchi_red");
        liveTipColor = findResourceId(findResourceClass("color"), "live_tip_color");
        loginLeftBackground = findResourceId(findResourceClass("color"), "login_left_background");
        loginQrtipColor = findResourceId(findResourceClass("color"), "login_qrtip_color");
        loginRightBackground = findResourceId(findResourceClass("color"), "login_right_background");
        loginSpliteLine1 = findResourceId(findResourceClass("color"), "login_splite_line1");
        loginSpliteLine2 = findResourceId(findResourceClass("color"), "login_splite_line2");
        loginT1 = findResourceId(findResourceClass("color"), "login_t1");
        loginT2 = findResourceId(findResourceClass("color"), "login_t2");
        loginT3 = findResourceId(findResourceClass("color"), "login_t3");
        loginT4 = findResourceId(findResourceClass("color"), "login_t4");
        loginT5 = findResourceId(findResourceClass("color"), "login_t5");
        loginT6 = findResourceId(findResourceClass("color"), "login_t6");
        loginTextColor = findResourceId(findResourceClass("color"), "login_text_color");
        loginViewEditBgColor = findResourceId(findResourceClass("color"), "login_view_edit_bg_color");
        loginViewHintColor = findResourceId(findResourceClass("color"), "login_view_hint_color");
        loginViewHintColorHighlight = findResourceId(findResourceClass("color"), "login_view_hint_color_highlight");
        loginViewMainInfo = findResourceId(findResourceClass("color"), "login_view_main_info");
        loginViewTextColor = findResourceId(findResourceClass("color"), "login_view_text_color");
        loginViewWarnningColor = findResourceId(findResourceClass("color"), "login_view_warnning_color");
        mannerTipTxt = findResourceId(findResourceClass("color"), "manner_tip_txt");
        menuPanelBlackBg = findResourceId(findResourceClass("color"), "menu_panel_black_bg");
        menuPanelErrorTxt = findResourceId(findResourceClass("color"), "menu_panel_error_txt");
        menuPanelGreen = findResourceId(findResourceClass("color"), "menu_panel_green");
        menuPanelGreenF = findResourceId(findResourceClass("color"), "menu_panel_green_f");
        menuPanelGrey = findResourceId(findResourceClass("color"), "menu_panel_grey");
        menuPanelHorizonalLine = findResourceId(findResourceClass("color"), "menu_panel_horizonal_line");
        menuPanelHorizonalLine2 = findResourceId(findResourceClass("color"), "menu_panel_horizonal_line2");
        menuPanelParentItemNormal = findResourceId(findResourceClass("color"), "menu_panel_parent_item_normal");
        menuPanelRed = findResourceId(findResourceClass("color"), "menu_panel_red");
        menuPanelTabDesc = findResourceId(findResourceClass("color"), "menu_panel_tab_desc");
        menuPanelTabTitleDefault = findResourceId(findResourceClass("color"), "menu_panel_tab_title_default");
        menuPanelTextColor = findResourceId(findResourceClass("color"), "menu_panel_text_color");
        menupanelTime = findResourceId(findResourceClass("color"), "menupanel_time");
        minitvActionPanelBg = findResourceId(findResourceClass("color"), "minitv_action_panel_bg");
        minitvBtnColor = findResourceId(findResourceClass("color"), "minitv_btn_color");
        minitvImailUnreadAlbum = findResourceId(findResourceClass("color"), "minitv_imail_unread_album");
        minitvImailUnreadPicture = findResourceId(findResourceClass("color"), "minitv_imail_unread_picture");
        minitvImailUnreadVideo = findResourceId(findResourceClass("color"), "minitv_imail_unread_video");
        minitvProgressBar = findResourceId(findResourceClass("color"), "minitv_progress_bar");
        minitvProgressBarBg = findResourceId(findResourceClass("color"), "minitv_progress_bar_bg");
        minitvProgressBarSecondry = findResourceId(findResourceClass("color"), "minitv_progress_bar_secondry");
        minitvSearchHintTxtColor = findResourceId(findResourceClass("color"), "minitv_search_hint_txt_color");
        minitvSearchSuggestClearTxtColor = findResourceId(findResourceClass("color"), "minitv_search_suggest_clear_txt_color");
        minitvSuggestSearchBackgroundPanelColor = findResourceId(findResourceClass("color"), "minitv_suggest_search_background_panel_color");
        minitvSuggestSearchBackgroundStrokeColor = findResourceId(findResourceClass("color"), "minitv_suggest_search_background_stroke_color");
        mycenterTextColor = findResourceId(findResourceClass("color"), "mycenter_text_color");
        mycenterUserTip = findResourceId(findResourceClass("color"), "mycenter_user_tip");
        netChatBottomDescriptionHightLight = findResourceId(findResourceClass("color"), "net_chat_bottom_description_hight_light");
        netChatBottomDescriptionNormal = findResourceId(findResourceClass("color"), "net_chat_bottom_description_normal");
        netChatDividerLine = findResourceId(findResourceClass("color"), "net_chat_divider_line");
        netChatLabelOverlay = findResourceId(findResourceClass("color"), "net_chat_label_overlay");
        netChatLabelText = findResourceId(findResourceClass("color"), "net_chat_Label_text");
        netChatOverlay = findResourceId(findResourceClass("color"), "net_chat_overlay");
        netChatSpeedEndLine = findResourceId(findResourceClass("color"), "net_chat_speed_end_line");
        netChatSpeedText = findResourceId(findResourceClass("color"), "net_chat_speed_text");
        netChatStartSpeedLine = findResourceId(findResourceClass("color"), "net_chat_start_speed_line");
        networkShadowColor = findResourceId(findResourceClass("color"), "network_shadow_color");
        networkTextFoucsColor = findResourceId(findResourceClass("color"), "network_text_foucs_color");
        noTextWarn = findResourceId(findResourceClass("color"), "no_text_warn");
        normalTime = findResourceId(findResourceClass("color"), "normal_time");
        offlineBtnTextGrey = findResourceId(findResourceClass("color"), "offline_btn_text_grey");
        offlineButtonTextNotSupport = findResourceId(findResourceClass("color"), "offline_button_text_not_support");
        offlineDialogTitleColor = findResourceId(findResourceClass("color"), "offline_dialog_title_color");
        orange = findResourceId(findResourceClass("color"), "orange");
        personTabTextNormal = findResourceId(findResourceClass("color"), "person_tab_text_normal");
        playButtonTextFocusColor = findResourceId(findResourceClass("color"), "play_button_text_focus_color");
        playButtonTextFocusColor2 = findResourceId(findResourceClass("color"), "play_button_text_focus_color2");
        playButtonTextNormalColor = findResourceId(findResourceClass("color"), "play_button_text_normal_color");
        playSeekBarBg = findResourceId(findResourceClass("color"), "play_seek_bar_bg");
        playerMenuPanelBgColor = findResourceId(findResourceClass("color"), "player_menu_panel_bg_color");
        progressBg = findResourceId(findResourceClass("color"), "progress_bg");
        qrBackgroud = findResourceId(findResourceClass("color"), "qr_backgroud");
        radioGroupTxtColorDefault = findResourceId(findResourceClass("color"), "radio_group_txt_color_default");
        radioGroupTxtColorDisabled = findResourceId(findResourceClass("color"), "radio_group_txt_color_disabled");
        radioGroupTxtColorFocused = findResourceId(findResourceClass("color"), "radio_group_txt_color_focused");
        radioGroupTxtColorSelected = findResourceId(findResourceClass("color"), "radio_group_txt_color_selected");
        recDailynews = findResourceId(findResourceClass("color"), "rec_dailynews");
        recHistoryPop = findResourceId(findResourceClass("color"), "rec_history_pop");
        recImailPop = findResourceId(findResourceClass("color"), "rec_imail_pop");
        recMetroFocus = findResourceId(findResourceClass("color"), "rec_metro_focus");
        red = findResourceId(findResourceClass("color"), "red");
        rightChildviewPlaycoin = findResourceId(findResourceClass("color"), "right_childview_playcoin");
        scoreColor = findResourceId(findResourceClass("color"), "score_color");
        searchHint = findResourceId(findResourceClass("color"), "search_hint");
        searchHotTitleColor = findResourceId(findResourceClass("color"), "search_hot_title_color");
        searchHotwordText = findResourceId(findResourceClass("color"), "search_hotword_text");
        searchHotwordTextFocus = findResourceId(findResourceClass("color"), "search_hotword_text_focus");
        searchHotwordTitle = findResourceId(findResourceClass("color"), "search_hotword_title");
        searchIndicatorLineColor = findResourceId(findResourceClass("color"), "search_indicator_line_color");
        searchIndicatorTxtColor = findResourceId(findResourceClass("color"), "search_indicator_txt_color");
        searchKeyboardTabFocus = findResourceId(findResourceClass("color"), "search_keyboard_tab_focus");
        searchKeytabSelectedTextcolor = findResourceId(findResourceClass("color"), "search_keytab_selected_textcolor");
        searchNothingText = findResourceId(findResourceClass("color"), "search_nothing_text");
        searchNothingTextError = findResourceId(findResourceClass("color"), "search_nothing_text_error");
        searchNothingTextOrange = findResourceId(findResourceClass("color"), "search_nothing_text_orange");
        searchRightTextBg = findResourceId(findResourceClass("color"), "search_right_text__bg");
        searchRightTextColor = findResourceId(findResourceClass("color"), "search_right_text_color");
        searchT9Line = findResourceId(findResourceClass("color"), "search_t9_line");
        searchT9LineFocus = findResourceId(findResourceClass("color"), "search_t9_line_focus");
        searchTabCenterLine = findResourceId(findResourceClass("color"), "search_tab_center_line");
        seekbarBgColor = findResourceId(findResourceClass("color"), "seekbar_bg_color");
        seekbarVideoheaderMaskColor = findResourceId(findResourceClass("color"), "seekbar_videoheader_mask_color");
        smallscreenContainerBgColor = findResourceId(findResourceClass("color"), "smallscreen_container_bg_color");
        smitRecommendchannelCurrentFive = findResourceId(findResourceClass("color"), "smit_recommendchannel_current_five");
        smitRecommendchannelCurrentFour = findResourceId(findResourceClass("color"), "smit_recommendchannel_current_four");
        smitRecommendchannelCurrentOne = findResourceId(findResourceClass("color"), "smit_recommendchannel_current_one");
        smitRecommendchannelCurrentSix = findResourceId(findResourceClass("color"), "smit_recommendchannel_current_six");
        smitRecommendchannelCurrentThree = findResourceId(findResourceClass("color"), "smit_recommendchannel_current_three");
        smitRecommendchannelCurrentTwo = findResourceId(findResourceClass("color"), "smit_recommendchannel_current_two");
        smitRecommendchannelNextFive = findResourceId(findResourceClass("color"), "smit_recommendchannel_next_five");
        smitRecommendchannelNextFour = findResourceId(findResourceClass("color"), "smit_recommendchannel_next_four");
        smitRecommendchannelNextOne = findResourceId(findResourceClass("color"), "smit_recommendchannel_next_one");
        smitRecommendchannelNextSix = findResourceId(findResourceClass("color"), "smit_recommendchannel_next_six");
        smitRecommendchannelNextThree = findResourceId(findResourceClass("color"), "smit_recommendchannel_next_three");
        smitRecommendchannelNextTwo = findResourceId(findResourceClass("color"), "smit_recommendchannel_next_two");
        smitRecommendchannelProgressFive = findResourceId(findResourceClass("color"), "smit_recommendchannel_progress_five");
        smitRecommendchannelProgressFour = findResourceId(findResourceClass("color"), "smit_recommendchannel_progress_four");
        smitRecommendchannelProgressOne = findResourceId(findResourceClass("color"), "smit_recommendchannel_progress_one");
        smitRecommendchannelProgressSix = findResourceId(findResourceClass("color"), "smit_recommendchannel_progress_six");
        smitRecommendchannelProgressThree = findResourceId(findResourceClass("color"), "smit_recommendchannel_progress_three");
        smitRecommendchannelProgressTwo = findResourceId(findResourceClass("color"), "smit_recommendchannel_progress_two");
        subjectDefaultTextColor = findResourceId(findResourceClass("color"), "subject_default_text_color");
        subjectSelectTextColor = findResourceId(findResourceClass("color"), "subject_select_text_color");
        testA = findResourceId(findResourceClass("color"), "test_a");
        testB = findResourceId(findResourceClass("color"), "test_b");
        textFoucsColor = findResourceId(findResourceClass("color"), "text_foucs_color");
        textShadowColor = findResourceId(findResourceClass("color"), "text_shadow_color");
        thumbcolor = findResourceId(findResourceClass("color"), "thumbcolor");
        titleFocusColor = findResourceId(findResourceClass("color"), "title_focus_color");
        titleShadowColor = findResourceId(findResourceClass("color"), "title_shadow_color");
        tittleColor = findResourceId(findResourceClass("color"), "tittle_color");
        translucentBackground = findResourceId(findResourceClass("color"), "translucent_background");
        transparent = findResourceId(findResourceClass("color"), "transparent");
        versionUpdateDialogBgTransparent = findResourceId(findResourceClass("color"), "version_update_dialog_bg_transparent");
        vidaaPlayTimeColor = findResourceId(findResourceClass("color"), "vidaa_play_time_color");
        vidaaVideoNameColor = findResourceId(findResourceClass("color"), "vidaa_video_name_color");
        videoDurationColor = findResourceId(findResourceClass("color"), "video_duration_color");
        videoNameColor = findResourceId(findResourceClass("color"), "video_name_color");
        videoPlayTextColor = findResourceId(findResourceClass("color"), "video_play_text_color");
        vipChildTagText = findResourceId(findResourceClass("color"), "vip_child_tag_text");
        vipFooTagText = findResourceId(findResourceClass("color"), "vip_foo_tag_text");
        vipGuideTextColor = findResourceId(findResourceClass("color"), "vip_guide_text_color");
        vipProgressColor1 = findResourceId(findResourceClass("color"), "vip_progress_color1");
        vipProgressColor2 = findResourceId(findResourceClass("color"), "vip_progress_color2");
        vipProgressColor3 = findResourceId(findResourceClass("color"), "vip_progress_color3");
        waitingDialogWindowBg = findResourceId(findResourceClass("color"), "waiting_dialog_window_bg");
        weatherLine = findResourceId(findResourceClass("color"), "weather_line");
        weatherText = findResourceId(findResourceClass("color"), "weather_text");
        weatherText20 = findResourceId(findResourceClass("color"), "weather_text_20");
        white = findResourceId(findResourceClass("color"), "white");
        whiteOpacity20 = findResourceId(findResourceClass("color"), "white_opacity_20");
        whiteOpacity30 = findResourceId(findResourceClass("color"), "white_opacity_30");
        whiteOpacity40 = findResourceId(findResourceClass("color"), "white_opacity_40");
        whiteOpacity65 = findResourceId(findResourceClass("color"), "white_opacity_65");
        whiteOpacity90 = findResourceId(findResourceClass("color"), "white_opacity_90");
        yellow = findResourceId(findResourceClass("color"), "yellow");
    }
  }

  public static final class Drawable
  {
    public static final int loadingIcon = findResourceId(getResourceClass("drawable"), "loading_icon");
  }

  public static final class color
  {
    public static final int adMultiTextDesc = findResourceId(getResourceClass("color"), "ad_multi_text_desc");
  }

  public static final class drawable
  {
    public static final int ad_qr_line = findResourceId(getResourceClass("drawable"), "ad_qr_line");
    public static final int bgPauseAd = findResourceId(getResourceClass("drawable"), "bg_pause_ad");
    public static final int bgPauseadLeft = findResourceId(getResourceClass("drawable"), "bg_pausead_left");
    public static final int bgPauseadRight = findResourceId(getResourceClass("drawable"), "bg_pausead_right");
    public static final int multiAdGuide = findResourceId(getResourceClass("drawable"), "multi_ad_guide");
    public static final int multiAdTextBg = findResourceId(getResourceClass("drawable"), "multi_ad_text_bg");
    public static final int pauseAdTipBg = findResourceId(getResourceClass("drawable"), "pause_ad_tip_bg");
    public static final int qrDivideLine = findResourceId(getResourceClass("drawable"), "qr_divide_line");
  }

  public static final class string
  {
    public static final int adOk = findResourceId(getResourceClass("string"), "ad_ok");
    public static final int adTagText = findResourceId(getResourceClass("string"), "ad_tag_text");
    public static final int an = findResourceId(getResourceClass("string"), "an");
    public static final int hideAd = findResourceId(getResourceClass("string"), "hide_ad");
    public static final int jian = findResourceId(getResourceClass("string"), "jian");
    public static final int leftBracket = findResourceId(getResourceClass("string"), "left_bracket");
    public static final int multiAdTextDesc = findResourceId(getResourceClass("string"), "multi_ad_text_desc");
    public static final int rightBracket = findResourceId(getResourceClass("string"), "right_bracket");
    public static final int surprise = findResourceId(getResourceClass("string"), "surprise");
    public static final int xia = findResourceId(getResourceClass("string"), "xia");
    public static final int you = findResourceId(getResourceClass("string"), "you");
  }
}
