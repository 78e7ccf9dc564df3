/*
 * Carries one item's listing data: channel, IDs, names, pictures, score, episode counts, format
 * markers and publish details, plus nested pay info and default-episode data. Some fields are
 * private and reached only through accessors. The fields from nTotal down, and the default-episode
 * reference, are public, so code may set them either way. Every accessor reads or writes its field
 * directly with no validation, so unset numbers stay zero, flags stay false, and text and
 * references stay null.
 */
package com.norlelor.sdk.player;

public class ItvStarVideosEpgData {

	/**
	 * 频道id
	 */
	private long    nChnId;
	
	/**
	 * 频道名称
	 */
	private String  sChnName; 
	
    /**
     *  专辑qipuid
     */
	private long    nQipuId;
	
	/**
	 * 超id,作用未知
	 */
	private long    nSuperId;
	
	/**
	 * 影视名  
	 */
	private String  sName;
	
	/** 
	 *  焦点图URL
     */
	private String sFocus; 
	
    /**
     * 宽版图
     */
	private String sAlbumPic;
	
    /**
     * 影视图片
     */
	private String sPosterPic;
	
    /**
     * 共分集数量
     */
	private int nCount;
	
    /**
     * 影视分数
     */
	private String sScore; 
	
    /**
     * 是否是电视剧
     */
	private boolean bSeries; 
	
    /**
     * 短影视名称  
     */
	private String  sShortName; 
	
    /**
     * 是否为独播
     */
	private boolean bExclusive; 
	
    /**
     * 审查码，说明影视是由什么审查系统审核的
     */
	private long    nSourceCode;
	
    /**
     * sVipType and sInitIssueTime are private and reached only through their accessors below,
     * unlike the public fields that follow.
     */
    private String sVipType;
    
    private String sInitIssueTime;
    
    /**
     * nTotal and nCount are separate ints; nothing here links them or checks one against the
     * other.
     */
    public int nTotal;
    
    public long nAlbumId;
    
    public String sAlbumName;
    
    /**
     * Format markers such as sDrm, sHdr, sType4K and sDolby are kept as text rather than flags, so
     * their meaning rests on the strings the caller sets.
     */
    public String sDrm;	
	public String sHdr;	
	public boolean b3D;	
	public int nOrder;	
	public long nLen;	
	public String sPublishTime;
	public int nContentType;	
	public String sType4K;	
	public String sDolby;

    
    /**
     * VIP and pay info
     */
    private ItvStarVideoEpgVipInfoData itvStarVideoEpgVipInfoData;  
    
    /**
     *Default epg
     */
    public ItvStarVidesEpgDefaultEpiData itvStarVidesEpgDefaultEpiData;
    
    public long getnChnId(){
    	return nChnId;
    }
    
    public String getsChnName(){
    	return sChnName;
    }
    
    public long getnQipuId(){
    	return nQipuId;
    }
    
    public long getnSuperId(){
    	return nSuperId;
    }
    
    public String getsName(){
    	return sName;
    }
    
    public String getsFocus(){
    	return sFocus;
    }
  
    public String getsAlbumPic(){
    	return sAlbumPic;
    }
    
    public String getsPosterPic(){
    	return sPosterPic;
    }

    /**
     * The score is returned as the stored text, not parsed to a number.
     */
    public String getsScore(){
    	return sScore;
    }
    
    public boolean getbSeries(){
    	return bSeries;
    }
    
    public String getsShortName(){
    	return sShortName;
    }
    
    public boolean getbExclusive(){
    	return bExclusive;
    }
    
    public long getnSourceCode(){
    	return nSourceCode;
    }
    
    /**
     * Returns the stored count, which is zero if setnCount was never called.
     */
    public int getnCount(){
    	return nCount;
    }
    
    /**
     * Returns the held pay-info object itself, not a copy, so changes made through it show in this
     * object too.
     */
    public ItvStarVideoEpgVipInfoData getitvStarVideoEpgVipInfoData(){
    	return itvStarVideoEpgVipInfoData;
    }
    
    public String getsVipType(){
    	return sVipType;
    }
    
    public String getsInitIssueTime(){
    	return sInitIssueTime;
    }
    
    /**
     * Returns the same reference as the public field, which is null if it was never set.
     */
    public ItvStarVidesEpgDefaultEpiData getitvStarVidesEpgDefaultEpiData(){
    	return itvStarVidesEpgDefaultEpiData;
    }
    
    public int getnTotal(){
    	return nTotal;
    }
    
    public long getnAlbumId(){
    	return nAlbumId;
    }
    
    public String getsAlbumName(){
    	return sAlbumName;
    }
    
    public String getsDrm(){
    	return sDrm;
    }
    
    public String getsHdr(){
    	return sHdr;
    }
    
    public boolean getb3D(){
    	return b3D;
    }
    
    public int getnOrder(){
    	return nOrder;
    }
    
    /**
     * Returns the length as stored; the code here sets no unit.
     */
    public long getnLen(){
    	return nLen;
    }
    
    public String getsPublishTime(){
    	return sPublishTime;
    }
    
    public int getnContentType(){
    	return nContentType;
    }
    
    public String getsType4K(){
    	return sType4K;
    }
    
    public String getsDolby(){
    	return sDolby;
    }
    
    /**
     * Setters overwrite without checks, so calling one twice keeps only the last value.
     */
    public void setnChnId(long chnId){
    	nChnId =chnId;
    } 
    
    public void setsChnName(String chnName){
    	sChnName = chnName;
    }
    
    public void setnQipuId(long qipuId){
    	nQipuId = qipuId;
    }
    
    public void setnSuperId(long superId){
    	nSuperId = superId;
    }
    
    public void setsName(String name){
    	sName = name;
    }
    
    public void setsFocus(String focus){
    	sFocus = focus;
    }  
    
    public void setsAlbumPic(String albumPic){
    	sAlbumPic = albumPic;
    }
    
    public void setsPosterPic(String posterPic){
    	sPosterPic = posterPic;
    }
    
    public void setsScore(String score){
    	sScore = score;
    }
    
    public void setbSeries(boolean series){
    	bSeries = series;
    }
    
    public void setsShortName(String shortName){
    	sShortName = shortName;
    }
    
    public void setbExclusive(boolean exclusive){
    	bExclusive = exclusive;
    }
    
    public void setnSourceCode(long sourceCode){
    	nSourceCode= sourceCode;
    }
    
    public void setnCount(int count){
    	nCount = count;
    }
    
    /**
     * Keeps the caller's object by reference, so later changes the caller makes to it are seen
     * here.
     */
    public void setitvStarVideoEpgVipInfoData(ItvStarVideoEpgVipInfoData starVideoEpgVipInfoData){
    	itvStarVideoEpgVipInfoData = starVideoEpgVipInfoData;
    }
    
    public void setsVipType(String vipType){
    	sVipType = vipType;
    }
    
    public void setsInitIssueTime(String initIssueTime){
    	sInitIssueTime = initIssueTime;
    }
    
    /**
     * Has the same effect as assigning the public field directly.
     */
    public void setitvStarVidesEpgDefaultEpiData( ItvStarVidesEpgDefaultEpiData starVidesEpgDefaultEpiData ){
    	itvStarVidesEpgDefaultEpiData = starVidesEpgDefaultEpiData;
    }
    
    public void setnTotal(int total){
    	nTotal = total;
    }
    
    public void setnAlbumId(long albumId){
    	nAlbumId = albumId;
    }
    
    public void setsAlbumName(String albumName){
    	sAlbumName = albumName;
    }
    
    public void setsDrm(String drm){
    	sDrm = drm;
    }
    
    public void setsHdr(String hdr){
    	sHdr = hdr;
    }
    
    public void setb3D(boolean d3D){
    	b3D = d3D;
    }
    
    public void setnOrder(int order){
    	nOrder = order;
    }
    
    public void setnLen(long len){
    	nLen = len;
    }
    
    public void setsPublishTime(String publishTime){
    	sPublishTime = publishTime;
    }
    
    /**
     * Stores the content type number as given; no range is enforced here.
     */
    public void setnContentType(int contentType){
    	nContentType = contentType;
    }
    
    public void setsType4K(String type4K){
    	sType4K = type4K;
    }
    
    public void setsDolby(String dolby){
    	sDolby = dolby;
    }
}
