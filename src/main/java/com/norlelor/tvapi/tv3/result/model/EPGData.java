/*
 * Holds one serializable content item, such as a video, album or live program, whose mostly public
 * fields are filled directly, plus nested value types for its default episode, key-value extras,
 * VIP flags and search terms. getType classifies the item from isIntent and qipuId, and most other
 * methods branch on that result. For albums that carry a default episode, that episode's id,
 * content type and publish time replace the item's own. chooseLiveTime turns the live start and
 * end strings in kvPairs into epoch milliseconds through a per-thread date parser. toAlbum copies
 * the item into the tv2 Album model and along the way may overwrite this item's albumPic with pic.
 */
package com.norlelor.tvapi.tv3.result.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.norlelor.tvapi.crypto.HashUtil;
import com.norlelor.tvapi.tools.TVApiTool;
import com.norlelor.tvapi.tv2.model.Album;
import com.norlelor.tvapi.vrs.model.TVTags;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EPGData
  implements Serializable
{
  private static final String datePattern = "yyyy-MM-dd HH:mm:ss";
  private static final long serialVersionUID = 1L;
  /**
   * Gives each thread its own SimpleDateFormat, because a SimpleDateFormat keeps mutable parse
   * state and must not be shared across threads.
   */
  private static ThreadLocal<SimpleDateFormat> dateFormatHolder;
  public String businessTypes = "";
  public int chnId;
  public long liveChnId;
  public int liveChnType;
  /**
   * Defaults to 1, and getContentType reports the default episode's value instead for albums that
   * carry one.
   */
  public int contentType = 1;
  public String desc;
  public List<EPGData> epg;
  public List<EPGData> epgs;
  public int hotSwitch;
  public int is3D;
  public int is1080;
  public int isDolby;
  public int isExclusive;
  public String logo = "";
  public int liveType;
  public long len;
  public Object obj1;
  public Object obj2;
  public String pic;
  public String plsDesc;
  public int plsOrder;
  public int pos;
  public String score = "";
  public long sourceCode;
  public long superId;
  /**
   * Zero means unset, and getAlbumId and toAlbum then fall back to qipuId.
   */
  public long albumId;
  public String albumName;
  /**
   * May be null, which both chooseLiveTime and getTVTag check before reading the live episode
   * times or tvtag from it.
   */
  public KvPairs kvPairs;
  public String resName = "";
  public String resDesc = "";
  public String resFocus = "";
  public String resPic = "";
  public String resPageUrl = "";
  public List<TermQuery> termQuery;
  public String docId;
  public String focus = "";
  public String strategy;
  public String drm = "";
  public int category1;
  public String tag;
  public String hdr = "";
  public String site;
  public String livePic = "";
  public String coverPic = "";
  public String initIssueTime = "";
  public String publishTime = "";
  public int style;
  public int order;
  public int resOrder;
  /**
   * toAlbum copies this into Album.tvsets rather than the tvsets field.
   */
  public int total;
  /**
   * For non-album items, toAlbum overwrites this with pic when pic is non-empty, and then copies
   * it to Album.pic.
   */
  public String albumPic = "";
  public String hot;
  public String mode;
  public String fstFrmCov;
  public int tvsets;
  public int isSeries;
  public int isFinished;
  public String intentResultNum;
  public int count;
  public String shortName = "";
  public Cast cast;
  public String name = "";
  public long pCount;
  public String himg;
  public String vimg;
  public int programType;
  public String posterPic = "";
  public int tableNo;
  public String subTitle;
  public EPGData video;
  public EPGData album;
  /**
   * Drives getType: negative values mean DIY, and otherwise the value modulo 100 picks the kind.
   */
  public long qipuId;
  public Map<String, Integer> types;
  /**
   * Zero means unset, and toAlbum then derives 0 for videos and 1 for every other kind.
   */
  public int type;
  /**
   * For ALBUM items, supplies the episode id, content type, publish time, length and name used by
   * the getters and toAlbum.
   */
  public DefaultEpi defaultEpi;
  /**
   * Only the exact string "true" matters here: it makes getType return INTENT regardless of
   * qipuId.
   */
  public String isIntent;
  public List<GraphCategories> graphCategories;
  public List<Recom> recoms;
  public KvPairs kv;
  public String title;
  public RecAttrs recAttrs;
  public VipInfo vipInfo;
  public String vipType = "";
  public String chnName = "";
  /**
   * Stays empty until chooseLiveTime stores epoch milliseconds here as decimal text, and endTime
   * is handled the same way.
   */
  public String startTime = "";
  public String endTime = "";
  
  /**
   * Each thread's formatter is created lazily on its first get, with the default locale.
   */
  static
  {
    dateFormatHolder = new ThreadLocal()
    {
      private synchronized SimpleDateFormat createFormat()
      {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      }
      
      protected final Object initialValue()
      {
        return createFormat();
      }
    };
  }
  
  /**
   * Parses with this thread's formatter and lets ParseException reach the caller.
   */
  private static Date parseDate(String paramString)
    throws ParseException
  {
    return dateFormatHolder.get().parse(paramString);
  }
  
  /**
   * Parses the "yyyy-MM-dd HH:mm:ss" text in the default time zone. Any exception is printed and
   * turned into 0 instead of being thrown.
   */
  private static long parseTimeMillis(String paramString)
  {
    long l;
    try
    {
      l = dateFormatHolder.get().parse(paramString).getTime();
    }
    catch (Exception localException)
    {
      System.out.print("Channellabelplease check itemKvs.LiveEpisode_StartTime&&itemKvs.LiveEpisode_EndTime, e = " + localException);
      l = 0L;
    }
    return l;
  }
  
  /**
   * Acts only when getType is LIVE and both kvPairs times are non-empty; otherwise startTime and
   * endTime keep their values. Each time is parsed separately, so a malformed start string gives
   * startTime "0" while endTime still gets its parsed value.
   */
  public void chooseLiveTime()
  {
    if ((getType().equals(ResourceType.LIVE)) && (this.kvPairs != null) && (!HashUtil.isEmpty(new String[] { this.kvPairs.LiveEpisode_StartTime })) && (!HashUtil.isEmpty(new String[] { this.kvPairs.LiveEpisode_EndTime })))
    {
      long l1 = parseTimeMillis(this.kvPairs.LiveEpisode_StartTime);
      long l2 = parseTimeMillis(this.kvPairs.LiveEpisode_EndTime);
      this.startTime = String.valueOf(l1);
      this.endTime = String.valueOf(l2);
    }
  }
  
  /**
   * ALBUM items are their own album, so qipuId is returned. Other items return albumId, falling
   * back to qipuId when it is 0. Example: qipuId 300 ends in 00, so it is a VIDEO, and with
   * albumId 401 the result is 401.
   */
  public long getAlbumId()
  {
    if (getType() == ResourceType.ALBUM) {
      return this.qipuId;
    }
    if (this.albumId == 0L) {
      return this.qipuId;
    }
    return this.albumId;
  }
  
  /**
   * Albums without a default episode, like every other kind, report their own contentType.
   */
  public int getContentType()
  {
    if ((getType() == ResourceType.ALBUM) && (this.defaultEpi != null)) {
      return this.defaultEpi.contentType;
    }
    return this.contentType;
  }
  
  /**
   * An album without defaultEpi, like any other kind, returns its own publishTime.
   */
  public String getPublishTime()
  {
    if ((getType() == ResourceType.ALBUM) && (this.defaultEpi != null)) {
      return this.defaultEpi.publishTime;
    }
    return this.publishTime;
  }
  
  /**
   * Returns null when kvPairs is null, when HashUtil.isEmpty reports the tag empty, or when
   * fastjson fails to parse it into TVTags. A parse failure is only printed. The serialize=false
   * flag keeps this getter out of fastjson output.
   */
  @JSONField(serialize=false)
  public TVTags getTVTag()
  {
    TVTags localTVTags = null;
    if ((this.kvPairs != null) && (!HashUtil.isEmpty(new String[] { this.kvPairs.tvtag }))) {
      try
      {
        localTVTags = JSONObject.parseObject(this.kvPairs.tvtag, TVTags.class);
        return localTVTags;
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
    return localTVTags;
  }
  
  /**
   * For an album with defaultEpi, returns the id of its default episode. Otherwise it returns this
   * item's own qipuId, which for an album is the album id.
   */
  public long getTvQid()
  {
    if ((getType() == ResourceType.ALBUM) && (this.defaultEpi != null)) {
      return this.defaultEpi.qipuId;
    }
    return this.qipuId;
  }
  
  /**
   * isIntent is checked first, then a negative qipuId, so the modulo below only ever sees
   * non-negative values. Example: 1208 % 100 = 8 gives ALBUM, and 1234 % 100 = 34 gives DEFAULT.
   */
  @JSONField(serialize=false)
  public ResourceType getType()
  {
    ResourceType localResourceType;
    if ((this.isIntent != null) && ("true".equals(this.isIntent))) {
      localResourceType = ResourceType.INTENT;
    } else if (this.qipuId < 0L) {
      localResourceType = ResourceType.DIY;
    } else {
      // the last two digits of the qipu id encode the resource kind
      switch ((int)(this.qipuId % 100L))
      {
      case 0: 
      case 7: 
        localResourceType = ResourceType.VIDEO;
        break;
      case 1: 
      case 8: 
        localResourceType = ResourceType.ALBUM;
        break;
      case 2: 
        localResourceType = ResourceType.COLLECTION;
        break;
      case 5: 
        localResourceType = ResourceType.PERSON;
        break;
      case 12: 
        localResourceType = ResourceType.RESOURCE_GROUP;
        break;
      case 22: 
        localResourceType = ResourceType.LIVE_CHANNEL;
        break;
      case 23: 
        localResourceType = ResourceType.LIVE;
        break;
      default: 
        localResourceType = ResourceType.DEFAULT;
        break;
      }
    }
    return localResourceType;
  }
  
  public Album toAlbum()
  {
    Album localAlbum = new Album();
    localAlbum.businessTypes = this.businessTypes;
    localAlbum.order = this.order;
    // Album items name the album with their own name and take the episode fields from defaultEpi.
    // When defaultEpi is null, those Album fields keep their defaults.
    if (getType() == ResourceType.ALBUM)
    {
      localAlbum.name = this.name;
      localAlbum.qpId = String.valueOf(this.qipuId);
      if (this.defaultEpi != null)
      {
        localAlbum.tvQid = String.valueOf(this.defaultEpi.qipuId);
        localAlbum.len = String.valueOf(this.defaultEpi.len);
        localAlbum.time = this.defaultEpi.publishTime;
        localAlbum.tvName = this.defaultEpi.name;
      }
    }
    else
    {
      // Non-album items are themselves the episode. qpId uses albumId unless it is 0, and the
      // album name falls back to name when albumName is empty.
      localAlbum.tvQid = String.valueOf(this.qipuId);
      localAlbum.qpId = (this.albumId == 0L ? String.valueOf(this.qipuId) : String.valueOf(this.albumId));
      localAlbum.len = String.valueOf(this.len);
      localAlbum.time = this.publishTime;
      localAlbum.name = (HashUtil.isEmpty(new String[] { this.albumName }) ? this.name : this.albumName);
      localAlbum.tvName = this.name;
      // This writes to this item, not the Album, and the value then reaches Album.pic further
      // down.
      if (!HashUtil.isEmpty(new String[] { this.pic })) {
        this.albumPic = this.pic;
      }
    }
    localAlbum.exclusive = this.isExclusive;
    localAlbum.strategy = this.strategy;
    // Stream flags are appended comma-separated with no leading comma. Starting from an empty
    // stream with both flags set, the result is "1080P,720p_dolby".
    if (this.is1080 == 1) {
      if (localAlbum.stream.length() == 0) {
        localAlbum.stream = (localAlbum.stream + "1080P");
      } else {
        localAlbum.stream = (localAlbum.stream + ",1080P");
      }
    }
    if (this.isDolby == 1) {
      if (localAlbum.stream.length() == 0) {
        localAlbum.stream = (localAlbum.stream + "720p_dolby");
      } else {
        localAlbum.stream = (localAlbum.stream + ",720p_dolby");
      }
    }
    localAlbum.chnId = this.chnId;
    localAlbum.tvPic = this.posterPic;
    localAlbum.pic = this.albumPic;
    localAlbum.sourceCode = String.valueOf(this.sourceCode);
    // An explicit nonzero type is kept as is. Example: type 0 with qipuId ending in 07 (VIDEO)
    // gives 0, and type 0 with qipuId ending in 02 gives 1.
    localAlbum.type = (this.type == 0 ? (getType() == ResourceType.VIDEO ? 0 : 1) : this.type);
    localAlbum.isSeries = this.isSeries;
    localAlbum.score = this.score;
    localAlbum.tvsets = this.total;
    localAlbum.is3D = this.is3D;
    localAlbum.tvCount = this.count;
    localAlbum.initIssueTime = this.initIssueTime;
    localAlbum.chnName = this.chnName;
    localAlbum.shortName = this.shortName;
    // When the resolved Album type is 1, the album-level VIP fields and isPurchase are filled. For
    // any other type, the episode-level ep* fields and tvIsPurchase are filled instead.
    if (this.vipInfo != null)
    {
      com.norlelor.tvapi.tv2.model.VipInfo localVipInfo = new com.norlelor.tvapi.tv2.model.VipInfo();
      if (localAlbum.type == 1)
      {
        localVipInfo.isVip = this.vipInfo.isVip;
        localVipInfo.isTvod = this.vipInfo.isTvod;
        localVipInfo.isCoupon = this.vipInfo.isCoupon;
        localVipInfo.payMarkUrl = this.vipInfo.payMarkUrl;
        localVipInfo.payMark = this.vipInfo.payMark;
        // Set to 1 when any of the three flags equals 1, else 0; for example, isVip 0 with isTvod
        // 1 gives 1.
        localAlbum.isPurchase = ((localVipInfo.isVip != 1) && (localVipInfo.isTvod != 1) && (localVipInfo.isCoupon != 1) ? 0 : 1);
      }
      else
      {
        localVipInfo.epIsVip = this.vipInfo.isVip;
        localVipInfo.epIsTvod = this.vipInfo.isTvod;
        localVipInfo.epIsCoupon = this.vipInfo.isCoupon;
        localVipInfo.epPayMarkUrl = this.vipInfo.payMarkUrl;
        localVipInfo.epPayMark = this.vipInfo.payMark;
        localAlbum.tvIsPurchase = ((localVipInfo.isVip != 1) && (localVipInfo.isTvod != 1) && (localVipInfo.isCoupon != 1) ? 0 : 1);
      }
      localAlbum.vipInfo = localVipInfo;
    }
    localAlbum.epVipType = this.vipType;
    localAlbum.vipType = this.vipType;
    localAlbum.dynamicRanges = this.hdr;
    localAlbum.drm = this.drm;
    // TVApiTool resolves the content type from getContentType, so albums use their default
    // episode's value, together with chnId. isFlower is 1 only when that resolves to 4.
    localAlbum.contentType = TVApiTool.getContentType(getContentType(), this.chnId).getValue();
    localAlbum.isFlower = (localAlbum.contentType != 4 ? 0 : 1);
    localAlbum.superId = this.superId;
    localAlbum.isFinish = this.isFinished;
    localAlbum.subTitle = this.subTitle;
    localAlbum.focus = this.focus;
    localAlbum.tag = this.tag;
    return localAlbum;
  }
  
  public static class CategoryValue
    implements Serializable
  {
    public String id;
    public String name;
  }
  
  /**
   * Default episode of an album, read by getContentType, getPublishTime, getTvQid and toAlbum.
   */
  public static class DefaultEpi
    implements Serializable
  {
    public long albumId;
    public long superId;
    public String albumPic;
    public int chnId;
    public String chnName;
    public int contentType = 1;
    public String desc;
    public String dolby;
    public String drm;
    public String focus;
    public String hdr;
    public String initIssueTime;
    public int is1080;
    public int isDolby;
    public int isSeries;
    public int is3D;
    public String name = "";
    public int isExclusive;
    public String plsDesc;
    public String plsOrder;
    public String posterPic;
    public String publishTime = "";
    public long qipuId;
    public String score;
    public String shortName;
    public long sourceCode;
    public String type4k;
    public VipInfo vipInfo;
    public int order;
    public long len;
    public String vipType;
  }
  
  /**
   * Kinds that getType returns, where DEFAULT covers any qipuId suffix that getType does not list.
   */
  public static enum ResourceType
  {
    INTENT,  VIDEO,  ALBUM,  COLLECTION,  LIVE,  DIY,  PERSON,  LIVE_CHANNEL,  RESOURCE_GROUP,  DEFAULT;
  }
  
  /**
   * Describes one field together with its list of CategoryValue id and name pairs.
   */
  public static class GraphCategories
    implements Serializable
  {
    public List<EPGData.CategoryValue> categoryValue;
    public String desc;
    public String fieldName;
    public String field;
    public String hit;
  }
  
  /**
   * LiveEpisode_StartTime and LiveEpisode_EndTime default to null and are read by chooseLiveTime,
   * while tvtag holds the JSON that getTVTag parses.
   */
  public static class KvPairs
    implements Serializable
  {
    public String LiveEpisode_EndTime = null;
    public String LiveEpisode_StartTime = null;
    public String androidTVRec = "";
    public String androidTVRec_size = "";
    public String androidTV_bg = "";
    public String appkey;
    public String available;
    public String compound_background;
    public String cover;
    public String dataid;
    public String defImg_size;
    public String defaultpic;
    public String defimg_pure;
    public String extraImage;
    public String extraImage_size;
    public String finfo;
    public String funcs;
    public int goto_resource = 0;
    public String homepageTitle = "";
    public String id_Channel;
    public String imageGif;
    public String imageGif_size;
    public String is_Channel = "0";
    public int isFirst;
    public String isDisableInNoLogin = "1";
    public String item_icon;
    public String item_name;
    public String item_visible;
    public int jump;
    public String minversion;
    public String pageUrl;
    public String platform = "";
    public String rCornerImg = "";
    public String relation_qpid;
    public String resTitle;
    public String showTime;
    public String tvIcon;
    public String tvPic;
    public String tvPic_size;
    public String tvShowName;
    public String tv_livebackground = "";
    public String tv_livecollection = "";
    public String tv_livedesc = "";
    public String tv_livefollower;
    public String tv_img_1140_1140_4K = "";
    public String tv_img_495_495 = "";
    public String tv_img_570_570 = "";
    public String tv_img_950_470 = "";
    public String tv_still_tags = "";
    public String tv_suggest_pid = "";
    public String tv_topic_pic_pid = "";
    public String tv_ver_type = "";
    public String tvfunction;
    public String tvtag;
    public int useCover;
    public String vip_chnId = "";
    public String vip_dataId = "";
    public String vip_dataType = "";
    public String vip_listStyle = "";
    public String vip_tagClass = "";
    public String vip_tagIcon = "";
    public String vip_tagIconFocus = "";
  }
  
  /**
   * String-only record of a search term with its field, weight and occur settings.
   */
  public static class TermQuery
    implements Serializable
  {
    public String disappear;
    public String field;
    public String fieldName;
    public String isFilter;
    public String occur;
    public String term;
    public String weight;
  }
  
  /**
   * toAlbum compares isVip, isTvod and isCoupon with 1. payMark defaults to "NONE_MARK", and the
   * other strings default to empty.
   */
  public static class VipInfo
    implements Serializable
  {
    public int isCoupon;
    public int isPkg;
    public int isTvod;
    public int isVip;
    public int orgPrc;
    public String payMark = "NONE_MARK";
    public String payMarkUrl = "";
    public int sttlPrc;
    public String validTime = "";
    public String vipType = "";
  }
}
