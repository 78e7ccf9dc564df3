/*
 * Routes ad data from the player's ad-info callbacks into the overlay and reports the overlay's ad
 * events through AdManager pingbacks. Timed corner (type 3) and overlay (type 5) slots arrive as a
 * list with code 400 and become hint items. While playback runs, a main-looper message polls the
 * player position once a second and passes it to each hint item. The hint listeners then show the
 * stored AdItem whose start time matches. mPlayer is captured in onPreparing and is used for the
 * position and to pause, resume, stop or skip in response to overlay actions. Stopping,
 * completion, error and release cancel polling and empty the hint list.
 */
package com.norlelor.video.player.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norlelor.sdk.ext.player.AdManager;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.player.FutureAdSlotInfo;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ads.CommonOverlayAdHintItem;
import com.norlelor.video.player.ads.CornerAdHintItem;
import com.norlelor.video.player.ads.IAdHintItem;
import com.norlelor.video.player.ui.IAdFetcher;
import com.norlelor.video.player.ui.IGalaAdOverlay;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 附加类广告管理，管理角标、贴片等广告数据获取和上报
 */
public class OverlayAdManager implements IMediaPlayer.OnAdInfoListener, 
        IMediaPlayer.OnStateChangedListener, OnAdStateChangeListener {
    
    /**
     * Each hint item's window starts this many milliseconds before its slot; a slot at 60000 ms
     * gets a window start of 40000 ms.
     */
    private final static int REQ_OVERLAY_ADDATA_PERIOD_BEFORE_SHOW = 20000;
    private final static int REQ_CORNER_ADDATA_PERIOD_BEFORE_SHOW = 20000;
    
    /**
     * Every poll uses this code, so removeMessages cancels any pending poll.
     */
    private final static int MSG_CHECK = 99;
    private final static int CHECK_POS_INTERVAL = 1000;
    
    private final String TAG = "Player/Lib/App/OverlayAdManager@" + Integer.toHexString(hashCode());
    
    private final Handler mHandler = new MyWorker(Looper.getMainLooper());
    
    private IGalaAdOverlay mOverlay;
    private IMediaPlayer mPlayer;
    /**
     * False after preparing, stopping, completion or error, so setThreeDimensional(false) runs
     * only on the first onStarted after one of those.
     */
    private boolean mHasStarted;
    /**
     * Filled by setFutureSlotInfo, walked by each poll and emptied by stopCheckPos; polling stops
     * once it is empty.
     */
    private List<IAdHintItem> mAdHintItems = new ArrayList<IAdHintItem>();
    /**
     * Latest type 5 or type 7 item; the overlay hint listener shows it only when its start time
     * equals the hint's value.
     */
    private AdItem mCurrentOverlayAdItem;
    /**
     * Latest type 3 item, shown later by the corner hint listener if it was not shown at once.
     */
    private AdItem mCurrentCornerAdItem;
    
    /**
     * The overlay must be non-null, because init dereferences it straight away.
     */
    public OverlayAdManager(IGalaAdOverlay overlay) {
        mOverlay = overlay;
        init();
        LogUtils.d(TAG, "init OverlayAdManager(" + overlay + ")");
    }
    
    @SuppressWarnings("deprecation")
    private void init() {
        // Ad requests coming from the overlay go straight to AdManager.
        mOverlay.setAdFetcher(new IAdFetcher() {
            @Override
            public void requestAd(int adType) {
                doRequestAd(adType);
            }
        });
    }
    
    /**
     * Posts an immediate poll only when hint items exist; it is called only from onStarted with
     * startOfPlayer true, so hints that arrive later are not polled until such a start.
     */
    private void startCheckPos(){
        LogUtils.d(TAG, "startCheckPos(), adHintItem.size = " + mAdHintItems.size());
        if (!mAdHintItems.isEmpty()) {
            // Removing first keeps a single polling chain.
            mHandler.removeMessages(MSG_CHECK);
            mHandler.obtainMessage(MSG_CHECK).sendToTarget();
        }
    }
    
    /**
     * Clears the hints as well, so a new code 400 list is needed before polling can do anything
     * again.
     */
    private void stopCheckPos(){
        LogUtils.d(TAG, "stopCheckPos()");
        mHandler.removeMessages(MSG_CHECK);
        mAdHintItems.clear();
    }

    @Override
    public void onStarted(IMediaPlayer player, IMedia media, boolean startOfPlayer) {
        LogUtils.d(TAG, "onStarted(" + player + ",isFirstStart:" +startOfPlayer+")");
        // Only the player's own first start begins polling; other starts keep whatever chain is
        // already running.
        if (startOfPlayer) {
            startCheckPos();
        }
        if (!mHasStarted) {
            mOverlay.setThreeDimensional(false);
        }
        mOverlay.showPlaying(false);
        mHasStarted = true;
    }

    @Override
    public void onCompleted(IMediaPlayer player, IMedia media) {
        LogUtils.d(TAG, "onCompleted(" + player + ")");
        mHasStarted = false;
        stopCheckPos();
        // Only completion hides all overlay content; stopping and error leave it as it is.
        mOverlay.hideAll();
    }

    @Override
    public void onStopping(IMediaPlayer player, IMedia media) {
        LogUtils.d(TAG, "onStopping(" + player + ")");
        mHasStarted = false;
        stopCheckPos();
    }

    @Override
    public boolean onError(IMediaPlayer player, IMedia media, ISdkError error) {
        LogUtils.d(TAG, "onStopping(" + player + ")");
        mHasStarted = false;
        stopCheckPos();
        return false;
    }
    
    @Override
    public void onAdInfo(IMediaPlayer player, int what, Object extra) {
        LogUtils.d(TAG, "onAdInfo(what=" + what + ", extra=" + extra + ")");
        // Code 100 carries an AdItem; 200 and 300 carry an Integer ad type passed to
        // notifyAdChange with 1 or 2; 400 carries the slot list; 700 shows the questionnaire. An
        // extra of the wrong class makes the cast throw, and a null Integer throws when unboxed.
        switch (what) {
        case 100:
            setAdInfo((AdItem)extra);
            break;

        case 200:
            int adType = (Integer)extra;
            if (mOverlay != null) {
                mOverlay.notifyAdChange(adType, 1);
            }
            break;

        case 300:
            int adType2 = (Integer)extra;
            if (mOverlay != null) {
                mOverlay.notifyAdChange(adType2, 2);
            }
            break;

        case 400:
            setFutureSlotInfo((List<FutureAdSlotInfo>) extra);
            break;
            
        case 700:
            if (mOverlay != null) {
                mOverlay.showQuestionnaireAd();
            }
            break;

        default:
            break;
        }
    }

    @Override
    public String getAdInfo(IMediaPlayer player, int what, Object extra) {
        return null;
    }
    
    private void setFutureSlotInfo(List<FutureAdSlotInfo> extra) {
        LogUtils.d(TAG, "setFutureSlotInfo(" + extra + ")");
        // A null or empty list keeps the existing hints; otherwise they are replaced, and slot
        // types other than 3 and 5 are dropped.
        if (extra != null && !extra.isEmpty()) {
            mAdHintItems.clear();
            for (FutureAdSlotInfo future_ad_slot_info : extra) {
                if (future_ad_slot_info.getAdType() == 3) {
                    IAdHintItem adHintItem = new CornerAdHintItem(future_ad_slot_info.getStartTime() - REQ_CORNER_ADDATA_PERIOD_BEFORE_SHOW, future_ad_slot_info.getStartTime(), future_ad_slot_info.getSequenceId());
                    adHintItem.setOnAdHintListener(mCornerAdHintListener);
                    mAdHintItems.add(adHintItem);
                } else if (future_ad_slot_info.getAdType() == 5) {
                    IAdHintItem adHintItem = new CommonOverlayAdHintItem(future_ad_slot_info.getStartTime() - REQ_OVERLAY_ADDATA_PERIOD_BEFORE_SHOW,
                            future_ad_slot_info.getStartTime(), future_ad_slot_info.getSequenceId());
                    adHintItem.setOnAdHintListener(mCommonOverlayAdHintListener);
                    mAdHintItems.add(adHintItem);
                }
            }
        }
    }
    
    private void setAdInfo(AdItem adItem) {
        LogUtils.d(TAG, "setAdInfo(" + adItem + ")");
        if (adItem == null || mOverlay == null) {
            return;
        }
        
        // Types 1 and 2 go to the start-ad slot, 4 and 6 to the pause slot, 5 and 7 to the
        // in-video slot, 8 and 9 to page and whole-corner; any other type is ignored.
        switch (adItem.getType()) {
        case 1:
        case 2:
            mOverlay.setStartAdInfo(adItem);
            break;
        case 3:
            mCurrentCornerAdItem = adItem;
            // An item that need not show at once is only stored; the corner hint listener shows it
            // when its slot is reached.
            if (mCurrentCornerAdItem.needShowImmediately()) {
                mOverlay.setCornerAdInfo(mCurrentCornerAdItem);
            }
            break;

        case 4:
        case 6:
            mOverlay.setPauseAdInfo(adItem);
            break;

        case 5:
            mCurrentOverlayAdItem = adItem;
            if (mCurrentOverlayAdItem.needShowImmediately()) {
                mOverlay.setVideoInAdInfo(mCurrentOverlayAdItem);
            }
            break;
            
        // Type 7 shares mCurrentOverlayAdItem with type 5, so the later of the two replaces the
        // earlier.
        case 7:
            mCurrentOverlayAdItem = adItem;
            if (mCurrentOverlayAdItem.needShowImmediately()) {
                mOverlay.setVideoInAdInfo(mCurrentOverlayAdItem);
            }
            break;
            
        case 8:
            // Page ads are passed on only for template types 23 and 25.
            if (adItem.getTemplateType() == 23 || adItem.getTemplateType() == 25) {
                mOverlay.setPageAdInfo(adItem);
            }
            break;
        case 9:
            mOverlay.setWholeCornerAdInfo(adItem);
            break;

        default:
            break;
        }
    }
    
    /**
     * The callbacks below map actions as: 1 loading, 2 loaded, 3 shown, 4 hidden, 5 error.
     */
    private void sendAdPingback(int adType, int adId, String adVersion, int action) {
        AdManager.getInstance().sendAdPingback(adType, adId, adVersion, action);
    }
    
    private void doRequestAd(int adType){
        AdManager.getInstance().requestAd(adType);
    }

    @Override
    public void onAdShow(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onAdShow(" + adType + "," + adId + "," + adVersion + ")");
        sendAdPingback(adType, adId, adVersion, 3);
    }

    @Override
    public void onAdHide(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onAdHide(" + adType + "," + adId + "," + adVersion + ")");
        sendAdPingback(adType, adId, adVersion, 4);
    }

    @Override
    public void onAdError(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onAdError(" + adType + "," + adId + "," + adVersion + ")");
        sendAdPingback(adType, adId, adVersion, 5);
    }

    @Override
    public void onObjLoaded(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onObjLoaded(" + adType + "," + adId + "," + adVersion + ")");
        sendAdPingback(adType, adId, adVersion, 2);
    }

    @Override
    public void onObjLoading(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onObjLoading(" + adType + "," + adId + "," + adVersion + ")");
        sendAdPingback(adType, adId, adVersion, 1);
    }

    @Override
    public void onClickThroughAdHide(int adType, int adId, String adVersion, Bundle bundle) {
        LogUtils.d(TAG, "onClickThroughAdHide(" + adType + "," + adId + "," + adVersion + ")");
        if (mPlayer == null) {
            return;
        }
            
        // For an offline source, closing the click-through stops playback; otherwise playback
        // resumes unless the bundle reports a purchase.
        if (mPlayer.getDataSource().isOffline()) {
            mPlayer.stop();
        } else {
            if (bundle != null) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "onAdInfo, bundle=" + bundle);
                }
                String action = bundle.getString("action");
                // After a purchase the method returns without calling start, so the player stays
                // paused from onClickThroughAdShow.
                if ("purchase".equals(action)) {
                    LogUtils.d(TAG, "onClickThroughAdHide(), purchase success!");
                    return;
                }
            }
            mPlayer.start();
        }
    }

    @Override
    public void onAdTipClicked(int adType, int adId, String adVersion) {
    }

    @Override
    public void onClickThroughAdShow(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onClickThroughAdShow(" + adType + "," + adId + "," + adVersion + ")");
        // Reported with ad type 100 whatever adType is passed; the pause here is what
        // onClickThroughAdHide undoes.
        sendAdPingback(100, adId, adVersion, 3);
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onAdSkip(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onAdSkip(" + adType + "," + adId + "," + adVersion + ")");
        if (mPlayer == null) {
            return;
        }
        // An offline source is stopped. Otherwise the skip is forwarded only when the player is an
        // AbsMediaPlayer; other implementations ignore it.
        if (mPlayer.getDataSource() != null && mPlayer.getDataSource().isOffline()) {
            mPlayer.stop();
        } else {
            if (mPlayer instanceof AbsMediaPlayer) {
                ((AbsMediaPlayer) mPlayer).skipAd(adType, adId);
            }
        }
    }

    @Override
    public void onPreparing(IMediaPlayer player, IMedia media) {
        // The only place mPlayer is assigned; resetting mHasStarted makes the next onStarted count
        // as a first start.
        mHasStarted = false;
        mPlayer = player;
    }
    
    private IPositionProvider mPositionProvider = new IPositionProvider(){
        @Override
        public int getPosition() {
            // Gives -1 when no player has been captured; that value is still passed to every hint
            // item.
            return mPlayer != null ? mPlayer.getCurrentPosition() : -1;
        }};
    
    private IAdHintItem.AdHintListener mCornerAdHintListener = new IAdHintItem.AdHintListener() {
                
        @Override
        public void onShowData(long seq) {
            LogUtils.d(TAG, "onShowData(" + seq + "), currentCornerAdItem:" + mCurrentCornerAdItem);
            // Shows the stored item only if its start time equals the value from the hint; a
            // missing or older item is ignored.
            if(mCurrentCornerAdItem != null && mCurrentCornerAdItem.getStartTime() == seq){
                mOverlay.setCornerAdInfo(mCurrentCornerAdItem);
            }
        }
    };
    
    private IAdHintItem.AdHintListener mCommonOverlayAdHintListener = new IAdHintItem.AdHintListener() {
        
        @Override
        public void onShowData(long seq) {
            LogUtils.d(TAG, "onShowData(" + seq + "), currentOverlayAdItem:" + mCurrentOverlayAdItem);
            if (mCurrentOverlayAdItem != null && mCurrentOverlayAdItem.getStartTime() == seq) {
                mOverlay.setVideoInAdInfo(mCurrentOverlayAdItem);
            }
        }
    };
    
    private class MyWorker extends Handler{
        
        public MyWorker(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
            case MSG_CHECK:
                // One poll: read the position once and let every hint item decide whether to fire.
                int position = mPositionProvider.getPosition();
                LogUtils.d(TAG, "handleMessage(" + msg + "), position=" + position);
                for(Iterator<IAdHintItem> it = mAdHintItems.iterator(); it.hasNext(); ) {
                    IAdHintItem adHintItem = it.next();
                    adHintItem.checkIfNotifyShowData(position);
                }
                
                // Reposts every 1000 ms while hints remain, so an emptied list ends the chain.
                if(!mAdHintItems.isEmpty()){
                    sendMessageDelayed(obtainMessage(MSG_CHECK), CHECK_POS_INTERVAL);
                }
                break;

            default:
                break;
            }
        }
    }

    @Override
    public void onAdStarted(IMediaPlayer player, IMedia media, int adType, boolean useUserFreq) {
    }

    @Override
    public void onAdEnd(IMediaPlayer player, IMedia media, int adType) {
        LogUtils.d(TAG, "onAdEnd(adType="+adType+" mOverlay:"+mOverlay+")");
        // The instanceof test also fails when mOverlay is null, so it doubles as a null check.
        if (adType == 2 && mOverlay instanceof IGalaAdOverlay) {
            mOverlay.showMiddleAdEnd();
        }
    }

    @Override
    public void onPaused(IMediaPlayer player, IMedia media) {
        if (mOverlay != null) {
            mOverlay.showPaused();
        }
    }

    @Override
    public void onSleeped(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onWakeuped(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onPrepared(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onStopped(IMediaPlayer player, IMedia media) {
    }
    
    private interface IPositionProvider{
        public int getPosition();
    }
    
    /**
     * Cancels polling and clears the hints; the ad fetcher registered in init stays with the
     * overlay.
     */
    public void release() {
        LogUtils.d(TAG, "release()");
        stopCheckPos();
    }

    @Override
    public void onQuestionnaireAdShow(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onQuestionnaireAdShow(" + adType + "," + adId + "," + adVersion + ")");
        // The questionnaire pauses playback while it is shown, and hiding it calls start again.
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onQuestionnaireAdHide(int adType, int adId, String adVersion) {
        LogUtils.d(TAG, "onQuestionnaireAdHide(" + adType + "," + adId + "," + adVersion + ")");
        if (mPlayer != null) {
            mPlayer.start();
        }
    }
}
