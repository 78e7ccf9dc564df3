/*
 * Holds payment and VIP details for one item as plain private fields, each read and written
 * through a matching get/set pair with no checks or conversion.
 */
package com.norlelor.sdk.player;

public class ItvStarVideoEpgVipInfoData {
	/**
	 * pay mark value
	 */
	private String sPayMark;
	/**
	 * Pay mark picture URL link
	 */
	private String sPayMarkUrl;
    /**
     * yes or no
     */
	private boolean bVip; 
	/**
	 * Like bVip, these flags start false until a setter runs.
	 */
	private boolean bTvod;  
	private boolean bCoupon;  
	private boolean bPkg; 
	/**
	 * 结算价格
	 */
	private long nSttlPrc;     
	/**
	 * Both prices are long and start at zero; the setters accept any value, including negatives.
	 */
	private long nOrgPrc;    
	/**
	 * 内容付费过期时间
	 */
	private String sValidTime;
    /**
     * Accessor names keep the field's type-prefix letter, so sPayMark is read by getsPayMark.
     */
    public String getsPayMark(){
    	return sPayMark;
    }
    public String getsPayMarkUrl(){
    	return sPayMarkUrl;
    }
    public boolean getbVip(){
    	return bVip;
    }
    
    public boolean getbTvod(){
    	return bTvod;
    }
    
    public boolean getbCoupon(){
    	return bCoupon;
    }
    
    public boolean getbPkg(){
    	return bPkg;
    }
    
    public long getnSttlPrc(){
    	return nSttlPrc;
    }
    
    public long getnOrgPrc(){
    	return nOrgPrc;
    }
    
    public String getsValidTime(){
    	return sValidTime;
    }
    
    public void setsPayMark(String pmark){
    	sPayMark = pmark;
    }
    
    public void setsPayMarkUrl(String markurl){
    	sPayMarkUrl = markurl;
    }
    
    public void setbVip(boolean vip){
    	bVip = vip;
    }
    
    public void setbTvod(boolean tvod){
    	bTvod = tvod;
    }
    
    public void setbCoupon(boolean coupon){
    	bCoupon = coupon;
    }
    
    public void setbPkg(boolean pkg){
    	bPkg =pkg;
    }
    public void setnSttlPrc(long tlprc){
    	nSttlPrc = tlprc;
    }
    public void setnOrgPrc(long orgPrc){
    	nOrgPrc = orgPrc;
    }
        


	/**
	 * Stores the time text unparsed, so any format passed in is kept as is.
	 */
	public void setsValidTime(String validTime){
		sValidTime = validTime;
	}
}
