/*
 * Turns one AdItem into up to three BaseAdContent slots and hands their views to an
 * IAdDataProvider. setAdData accepts only items of type 8: template 23 fills the bitstream slot
 * (type 1) and the menu-panel slot (type 2) from the same image, and template 25 fills the episode
 * slot (type 3). Slots are created once through AdFactory and reused, and each new item starts
 * with clear() and fresh params. requestAd either serves the episode ad or asks the IAdFetcher for
 * a selection banner; when that image arrives, mAdCallback pushes it to the provider. Content
 * events are relayed to the outer listener with the item's type in place of -1.
 */
package com.norlelor.video.player.ui.trunkad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.norlelor.playercore.R;
import com.norlelor.sdk.ext.player.BaseAdData;
import com.norlelor.sdk.ext.player.IAdDataProvider;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.AdRequestType;
import com.norlelor.video.player.ui.IAdFetcher;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

/**
 * 
 * 负责所有的外面业务层对AD 的操作
 */
public class BaseAdController {

    private Context mContext;
    private BaseAdContent mBitstreamContent; // 码流界面
    private BaseAdContent mEpisodeContent; // 选集界面
    /**
     * Filled together with the bitstream slot from template 23; it gets no state listener or ready
     * callback, so it is only read through getAdData(2).
     */
    private BaseAdContent mMenuPanelContent;

    /**
     * Last provider passed to requestAd; mAdCallback uses it later to deliver the episode ad once
     * its image is ready.
     */
    private IAdDataProvider mProvider;

    private IAdFetcher mAdFetcher;
    /**
     * Last item received, including one of a rejected type; the relayed events report its type.
     */
    private AdItem mAdItem;
    private OnAdStateChangeListener mOnAdStateChangeListener;

    private static final String TAG = "Player/BaseAdController";

    public BaseAdController(Context context) {
        mContext = context;
    }
    public void setAdData(AdItem ui){
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"setAd:"+ui);
        }

        // A null item is ignored and the previous mAdItem is kept; a non-null item of another type
        // replaces mAdItem but loads nothing.
        if (ui != null) {
            mAdItem = ui;
            if (ui.getType() != 8) { // invalid ad type
                return;
            }
            if (mAdItem.getTemplateType() == 23) { //码流界面
                if (mBitstreamContent == null) {
                    // The slot is created on first use; its type and listener are attached only at
                    // creation and survive later clear() calls.
                    mBitstreamContent = AdFactory.getInstance().createAd(mContext);
                    mBitstreamContent.setType(1);
                    mBitstreamContent.setAdListener(mListener);
                }
                BaseAdContent btc = mBitstreamContent;
                BaseAdParams createDefaultParams = new BaseAdParams();
                // Tag style: translucent black background with 10dp text in a 33 by 16dp box, all
                // converted to pixels.
                createDefaultParams.setTagBackground(Color.parseColor("#99000000"))
                .setTagSize(getDimension(R.Dimen.dimen10dp))
                .setTagWidth(getDimension(R.Dimen.dimen33dp))
                .setTagHeight(getDimension(R.Dimen.dimen16dp));
                // clear() must come before initContent, because clear drops the panel params; in
                // the other order getPreparedAd would return null.
                btc.clear();
                btc.initContent(createDefaultParams);
                btc.isNeedShowTag(ui.isNeedAdBadge());
                btc.setID(mAdItem.getId());
                btc.startLoad(mAdItem.getImageUrl());
                // The text is set after loading starts, which works because it is only read when
                // getPreparedAd builds the data.
                btc.setText(mAdItem.getEndTipContent());
                
                if (mMenuPanelContent == null) {
                    mMenuPanelContent = AdFactory.getInstance().createAd(mContext);
                    mMenuPanelContent.setType(2);
                }
                btc = mMenuPanelContent;
                BaseAdParams createDefaultParams2 = new BaseAdParams();
                createDefaultParams2.setTagBackground(Color.parseColor("#99000000"))
                .setTagSize(getDimension(R.Dimen.dimen10dp))
                .setTagWidth(getDimension(R.Dimen.dimen33dp))
                .setTagHeight(getDimension(R.Dimen.dimen16dp));
                btc.clear();
                btc.initContent(createDefaultParams2);
                btc.isNeedShowTag(ui.isNeedAdBadge());
                btc.setID(mAdItem.getId());
                btc.startLoad(mAdItem.getImageUrl());
                btc.setID(mAdItem.getId());
            } else if (mAdItem.getTemplateType() == 25) { //选集页
                if (mEpisodeContent == null) {
                    mEpisodeContent = AdFactory.getInstance().createAd(mContext);
                    mEpisodeContent.setAdListener(mListener);
                    mEpisodeContent.setType(3);
                    // Only the episode slot gets mAdCallback, so only its image pushes data to the
                    // provider without being asked.
                    mEpisodeContent.setAdCallback(mAdCallback);
                }
                BaseAdContent btc = mEpisodeContent;
                BaseAdParams createDefaultParams = new BaseAdParams();
                createDefaultParams.setTagBackground(Color.parseColor("#99000000"))
                .setTagSize(getDimension(R.Dimen.dimen10dp))
                .setTagWidth(getDimension(R.Dimen.dimen33dp))
                .setTagHeight(getDimension(R.Dimen.dimen16dp))
                .setEnableAdaptive(true);
                btc.clear();
                btc.initContent(createDefaultParams);
                btc.isNeedShowTag(ui.isNeedAdBadge());
                btc.setID(mAdItem.getId());
                btc.startLoad(mAdItem.getImageUrl());
            }
        }
    }
    /**
     * Resource dimension rounded to whole pixels for the current screen density.
     */
    public int getDimension(int resId){
        return mContext.getResources().getDimensionPixelSize(resId);
    }
   
    /**
     * Locations 1, 3 and 2 map to the bitstream, episode and menu-panel slots, matching the types
     * set at creation; any other value, a slot not yet created or one without a drawable gives
     * null.
     */
    public BaseAdData getAdData(int adLocation){
        switch (adLocation) {
        case 1:
            if(mBitstreamContent!=null){
                return mBitstreamContent.getPreparedAd();
            }
            break;
        case 3:
            if(mEpisodeContent!=null){
                return mEpisodeContent.getPreparedAd();
            }
            break;
        case 2:
            if(mMenuPanelContent!=null){
                return mMenuPanelContent.getPreparedAd();
            }
            break;
        }
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"getAdData() type:"+ adLocation + "is null");
        }
        return null;
    }
    
    public void clearAd(){
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"clearAd()");
        }
        if(mBitstreamContent!=null){
            mBitstreamContent.clear();
        }
        if(mMenuPanelContent!=null){
            mMenuPanelContent.clear();
        }
        if(mEpisodeContent!=null){
            mEpisodeContent.clear();
        }
    }
    public void setAdStateChangeListener(OnAdStateChangeListener listener){
        mOnAdStateChangeListener = listener;
    }

    /**
     * With no episode slot yet, asks the fetcher for a selection banner. If the slot exists but
     * getAdData(adLocation) is null, a failed load is retried through reLoad, and otherwise a new
     * banner is requested. If data exists it goes straight to the provider; for example,
     * requestAd(3, p) after the image has arrived calls p.setAdData(3, data).
     */
    public void requestAd(int adLocation,IAdDataProvider provider){
        if(LogUtils.mIsDebug){
          LogUtils.d(TAG,"requestAd() mEpisodeContent="+mEpisodeContent);
        }
        // Stored before any branch, so a later onReady can answer this provider.
        mProvider = provider;
        if(mEpisodeContent == null){
            if(mAdFetcher!=null){
                mAdFetcher.requestAd(AdRequestType.REQUESTTYPE_SELECTION_BANNER);
            }
        }else{
            //当前有AD--直接提供给view,如果没有 --先处理ad
            if(mEpisodeContent!=null&&getAdData(adLocation)==null){              
                if(mEpisodeContent.isNeedReload()){
                    mEpisodeContent.reLoad();
                }else{
                    if(mAdFetcher!=null){
                        mAdFetcher.requestAd(AdRequestType.REQUESTTYPE_SELECTION_BANNER);
                    }
                }
            }else{
                if(mProvider!=null&&mEpisodeContent!=null){
                    BaseAdData adData = getAdData(adLocation);
                    mProvider.setAdData(adLocation, adData);
                }
            }
        }        
    }

    public void setAdFetcher(IAdFetcher fetcher) {
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"setAdFetcher()");
        }
        mAdFetcher = fetcher;
    }

    /**
     * Relays only the error, loading and loaded events from the content slots, replacing the
     * content's adType of -1 with the current item's type; all other events are ignored.
     */
    OnAdStateChangeListener mListener = new OnAdStateChangeListener(){

        @Override
        public void onAdShow(int adType, int adSource, String curUrl) {
        }

        @Override
        public void onAdHide(int adType, int adSource, String curUrl) {
        }

        @Override
        public void onClickThroughAdShow(int adType, int bsSource, String cururl) {
        }

        @Override
        public void onClickThroughAdHide(int adType, int adSource, String curUrl,
                                         Bundle bundle) {
        }

        @Override
        public void onAdTipClicked(int adType, int bsSource, String cururl) {
        }

        @Override
        public void onAdError(int adType, int adSource, String curUrl) {
            if(LogUtils.mIsDebug){
                LogUtils.d(TAG,"onAdError()");
            }
            // The item supplies the reported type, so the event is dropped when there is no item
            // or no outer listener.
            if(mOnAdStateChangeListener!=null && mAdItem!=null){
                mOnAdStateChangeListener.onAdError(mAdItem.getType(), adSource, curUrl);
            }
        }

        @Override
        public void onObjLoading(int adType, int adSource, String curUrl) {
            if(mOnAdStateChangeListener!=null && mAdItem!=null){
                mOnAdStateChangeListener.onObjLoading(mAdItem.getType(), adSource, curUrl);
            }
        }

        @Override
        public void onObjLoaded(int adType, int adSource, String curUrl) {
            if(mOnAdStateChangeListener!=null && mAdItem!=null){
                mOnAdStateChangeListener.onObjLoaded(mAdItem.getType(), adSource, curUrl);
            }
        }

        @Override
        public void onAdSkip(int adType, int adSource, String curUrl) {
        }

        @Override
        public void onQuestionnaireAdShow(int adType, int adSource, String curUrl) {
        }

        @Override
        public void onQuestionnaireAdHide(int adType, int adSource, String curUrl) {
        }};
        
        /**
         * Runs on the episode content's handler after its drawable is stored; for type 3,
         * getAdData(3) now yields a view and the provider receives it unasked, while other types
         * are ignored.
         */
        private IAdCallback mAdCallback = new IAdCallback(){
            @Override
            public void onReady(int type) {
                if(LogUtils.mIsDebug){
                    LogUtils.d(TAG,"onReady() type="+type);
                }
                if(mProvider!=null){
                    switch(type){
                    case 3:
                        if(mEpisodeContent != null){
                            BaseAdData adData = getAdData(type);
                            mProvider.setAdData(type, adData);
                        }
                    break;
                    default:
                    break;
                    }
                }
            }
            
        };
}
