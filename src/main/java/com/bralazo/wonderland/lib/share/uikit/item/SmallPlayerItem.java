/*
 * Drives a small in-page video preview: it picks an EPGData to show, from watch history first and
 * from the item's recommended data otherwise, skipping VIP-only media for non-VIP users. A shared
 * player from PlayerController is controlled through a main-looper Handler. Lifecycle, visibility,
 * scroll and event-bus callbacks post message codes (0 init, 1 start, 2 pause, 3 release, 4
 * replay), and the handler runs the matching private method; onActivityPause is the one callback
 * that releases directly. The view stored by bindView and the active flag are shared by all these
 * paths, so bindView must run before onAttach, because every handler action calls back into the
 * view.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.utils.CollectionUtils;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.datamanager.dynamic.DynamicDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.privacy.PrivacyCache;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryQuery;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.player.ConfigLoader;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.lib.share.player.PlayerController2;
import com.bralazo.wonderland.lib.share.uikit.EmptyPlayerListener;
import com.bralazo.wonderland.lib.share.uikit.card.ScrollListener;

import java.util.List;

public class SmallPlayerItem extends Item implements ScrollListener, SmallPlayerContract.SmallPlayerPresenter
{
    /**
     * Set by bindView and read by every player step and both subscribers; the subscribers skip
     * their work while it is still null.
     */
    private SmallPlayerContract.SmallPlayerCallback view;
    /**
     * Null until initPlayer runs and again after releasePlayer; startPlay initializes lazily when
     * it finds it null.
     */
    private PlayerController2 player;
    private UserStatusSubscriber userStatusSubscriber;
    private AgreeProtocolSubscriber agreeProtocolSubscriber;
    /**
     * Read from ConfigLoader in initView; when false, no player is created and the view only
     * receives the flag and the chosen data through its callbacks.
     */
    private boolean playerEnabled;
    /**
     * Set by onAttach and onActivityResume and cleared by onDetach and onActivityPause; onShow and
     * the two subscribers start playback only while it is true.
     */
    private boolean active;
    /**
     * Bound to the main looper, so every posted player action runs on the UI thread, one at a time
     * and in posting order.
     */
    private Handler handler;

    public SmallPlayerItem()
    {
        userStatusSubscriber = new UserStatusSubscriber();
        agreeProtocolSubscriber = new AgreeProtocolSubscriber();

        // Stays true only until initView reads the configuration.
        playerEnabled = true;
        active = false;

        // Code 4 goes through rePlayData, which re-enters startPlay so that fresh account
        // parameters and a freshly chosen EPGData are applied after a user status change.
        handler = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                LogUtils2.debugLog("SmallPlayerItem", "handleMessage: " + msg.what);
                super.handleMessage(msg);
                switch (msg.what)
                {
                    case 0:// init player
                        initPlayer();
                        break;
                    case 1:// start player
                        startPlay();
                        break;
                    case 2:// pause player
                        pausePlay();
                        break;
                    case 3:// release player
                        releasePlayer();
                        break;
                    case 4:
                        rePlayData();// re-playdata
                        break;
                }
            }
        };

    }

    @Override
    public void bindView(SmallPlayerContract.SmallPlayerCallback view)
    {
        this.view = view;
        initView(view);
    }

    /**
     * Reads the small-window flag before any player callback, so the view knows whether a player
     * will exist, and gives it the currently chosen data for its initial state.
     */
    private void initView(SmallPlayerContract.SmallPlayerCallback view)
    {
        playerEnabled = ConfigLoader.getInstance().isSmallWindowSupported();

        view.onInitView(playerEnabled, getEpgData());

    }

    /**
     * Opens the same EPGData the preview would play; when no history entry and no recommendation
     * qualifies, it shows a hint toast instead of navigating.
     */
    @Override
    public void onItemClick(View v)
    {
        EPGData epgData = getEpgData();
        if(epgData == null)
        {
            Toast.makeText(v.getContext(), "下翻可发现更多内容~", Toast.LENGTH_SHORT).show();
        }
        else
        {
            LogUtils2.debugLog("SmallPlayerItem", "onItemClick, epg = " + epgData);
            JumpAction.jumpToEpg(epgData, v.getContext());
        }
    }


    /**
     * Chooses the data to preview. In ROM mode 1 the history comes from
     * HistoryQuery.filterLoadedByLanguage, otherwise all history is loaded. A VIP user gets the
     * first entry; other users get the first entry whose vipInfo is not VIP media. Only if no
     * history entry qualifies is the model's source list scanned with the same rule. Example: a
     * non-VIP user with history [VIP, free] gets the free entry; with history [VIP, VIP] and
     * recommendations [free] gets the recommendation; if every entry is VIP media the result is
     * null.
     */
    private EPGData getEpgData()
    {
        List<HistoryData> allHistories = null;
        // When the Home module is missing, romMode stays 0 and the full history is used.
        HomeModuleApi mHomeService = ModuleManager.getModule("Home", HomeModuleApi.class);
        int romMode = 0;
        if (mHomeService != null) {
            romMode = mHomeService.getMode();
        }
        if (romMode == 1) {
            allHistories = HistoryQuery.filterLoadedByLanguage(romMode);
        } else {
            allHistories = HistoryQuery.loadAllHistory();
        }
        if (!CollectionUtils.isListEmpty(allHistories))
        {
            for (HistoryData ld : allHistories)
            {
                LogUtils2.debugLog("SmallPlayerItem", "vip status: " + UserManager.getInstance().isVipUser());
                // For a VIP user the loop returns on its first pass, so only the head of the
                // history is ever considered.
                if (UserManager.getInstance().isVipUser())
                {
                    LogUtils2.debugLog("SmallPlayerItem", "vip user, get history epgdata, epgdata = " + ld.mAlbumData);
                    return ld.mAlbumData;
                }
                if (!BuildUtil.isVipMedia(ld.mAlbumData.vipInfo))
                {
                    LogUtils2.debugLog("SmallPlayerItem", "not vip user, get history epgdata, epgdata = " + ld.mAlbumData);
                    return ld.mAlbumData;
                }
            }
        }

        // no playable history, fall back to the recommended data
        ItemInfoModel model = getModel();
        // With no model there is no fallback list, so a user without a qualifying history entry
        // gets null.
        if (model == null)
        {
            return null;
        }
        List<EPGData> epgDatas = model.getSourceItemData();
        if (epgDatas != null && epgDatas.size() > 0)
        {
            for (EPGData epgData2 : epgDatas)
            {
                if (UserManager.getInstance().isVipUser())
                {
                    LogUtils2.debugLog("SmallPlayerItem", "vip user, get recommended epgdata, epgdata = " + epgData2);
                    return epgData2;
                }
                if (!BuildUtil.isVipMedia(epgData2.vipInfo))
                {
                    LogUtils2.debugLog("SmallPlayerItem", "not vip user, get recommended epgdata, epgdata = " + epgData2);
                    return epgData2;
                }
            }
            // Reached only for a non-VIP user when every recommendation is VIP media.
            LogUtils2.debugLog("SmallPlayerItem", "there is no legal epgData");
            return null;
        }

        return null;
    }


    @Override
    public int getType()
    {
        return 5002;
    }

    @Override
    public void onAttach()
    {
        LogUtils2.debugLog("SmallPlayerItem", "onBind");
        active = true;

        // Both a VIP purchase and a failed login change which data and account parameters apply,
        // so each of them triggers a replay.
        EventBus2.getInstance().subscribe("vip_success_event", userStatusSubscriber);
        EventBus2.getInstance().subscribe("login_failed_event", userStatusSubscriber);

        EventBus2.getInstance().subscribe("agree_protocol_event", agreeProtocolSubscriber);

        handler.sendEmptyMessage(0);//init
    }

    @Override
    public void onDetach()
    {
        LogUtils2.debugLog("SmallPlayerItem", "onUnbind");
        active = false;

        // Drops any queued init, start or pause so none of them runs after detach, then queues the
        // release as the only remaining message.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(3);//release

        EventBus2.getInstance().unsubscribe("vip_success_event", userStatusSubscriber);
        EventBus2.getInstance().unsubscribe("login_failed_event", userStatusSubscriber);
        EventBus2.getInstance().unsubscribe("agree_protocol_event", agreeProtocolSubscriber);

    }

    @Override
    public void onShow()
    {
        LogUtils2.debugLog("SmallPlayerItem", "onShow");
        // Starts only when the item is visible and active; in every other case it pauses, which
        // also hides the player view.
        if (isVisible(true) && active)
        {//on foreground
            LogUtils2.debugLog("SmallPlayerItem", "onShow, visiable, send player start msg");
            handler.sendEmptyMessage(1);//start
        }
        else
        {
            LogUtils2.debugLog("SmallPlayerItem", "onShow, invisiable, send player pause msg");
            handler.sendEmptyMessage(2);//pause
        }
    }

    @Override
    public void onHide()
    {
        LogUtils2.debugLog("SmallPlayerItem", "onHide");
        // A hide while the item still counts as visible leaves playback running.
        if (!isVisible(true))
        {
            LogUtils2.debugLog("SmallPlayerItem", "onHide, send player pause msg");
            handler.sendEmptyMessage(2);//pause
        }
    }

    @Override
    public void onActivityPause()
    {// application pause, activity pause
        LogUtils2.debugLog("SmallPlayerItem", "onActivityPause");
        active = false;
        LogUtils2.debugLog("SmallPlayerItem", "onActivityPause, send player release msg");
        // Clears queued messages and then releases synchronously instead of posting, so the player
        // is freed before this callback returns.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    @Override
    public void onActivityResume()
    {// application resume, activity resume
        LogUtils2.debugLog("SmallPlayerItem", "onActivityResume");
        active = true;

        // Checks visibility only, because active has just been set.
        if (isVisible(true))
        {
            LogUtils2.debugLog("SmallPlayerItem", "onActivityResume, visiable,  send player start msg");
            handler.sendEmptyMessage(1);//start
        }
        else
        {
            LogUtils2.debugLog("SmallPlayerItem", "onShow, invisiable, send player pause msg");
            handler.sendEmptyMessage(2);//pause
        }
    }

    @Override
    public void onScrollStart(ViewGroup parent)
    {
        LogUtils2.debugLog("SmallPlayerItem", "onScrollStart");
        // Pauses while the list scrolls; onScrollStop sends start again if the item is still
        // visible when scrolling ends.
        if (isVisible(true))
        {
            LogUtils2.debugLog("SmallPlayerItem", "onScrollStart, visiable,  send player pause msg");
            handler.sendEmptyMessage(2);//pause
        }
    }

    @Override
    public void onScrollStop(ViewGroup parent)
    {
        LogUtils2.debugLog("SmallPlayerItem", "onScrollStop");
        if (isVisible(true))
        {
            LogUtils2.debugLog("SmallPlayerItem", "onScrollStop, visiable, send player start msg");
            handler.sendEmptyMessage(1);//start
        }
    }

    private void rePlayData()
    {
        LogUtils2.debugLog("SmallPlayerItem", "rePlayData");
        startPlay();
    }

    /**
     * Initializes the player singleton with the view's context, its player container and a
     * listener that forwards errors and video start to the view. If a player already exists this
     * is only logged, and initialize is still called. The view is told the outcome either way,
     * with the flag and the currently chosen data.
     */
    private void initPlayer()
    {
        LogUtils2.debugLog("SmallPlayerItem", "initPlayer");
        if (playerEnabled)
        {
            if (player != null)
            {
                LogUtils2.debugLog("SmallPlayerItem", "initPlayer --> payer is aready inited, no need init again!");
            }
            player = PlayerController.getInstance();
            player.initialize(view.getContext(), new EmptyPlayerListener()
            {
                @Override
                public boolean onError()
                {
                    view.onPlayError();
                    // Keeps the base listener's return value after notifying the view.
                    return super.onError();
                }

                @Override
                public void onVideoStart(EPGData epgData)
                {
                    // Passes the view the EPGData that the player reports when the video begins.
                    view.onPlayDataFetched(playerEnabled, epgData);
                }
            }, view.getPlayerContainer());

            LogUtils2.debugLog("SmallPlayerItem", "initPlayer --> payer is inited!");
        }

        view.onPlayerInited(playerEnabled, getEpgData());
    }

    /**
     * Plays the chosen data: it initializes the player lazily, refreshes account parameters, and
     * holds back playback while the user policy is on and privacy is not agreed. A request that
     * matches the playing item is skipped so the video does not restart; it matches when its
     * qipuId equals the playing item's qipuId or its parentId, for example an album whose qipuId
     * is the parentId of the episode now playing. Otherwise the data is handed to the player and
     * started. When the player is enabled but no data was chosen, only showPlayer is called.
     */
    private void startPlay()
    {
        LogUtils2.debugLog("SmallPlayerItem", "startPlay");
        EPGData epgData = getEpgData();
        if (playerEnabled)
        {
            if (epgData != null)
            {
                if (player == null)
                {// not init, init first
                    LogUtils2.debugLog("SmallPlayerItem", "startPlay --> player is not init, init palyer first");
                    initPlayer();
                }

                // Set on every start, so a login or VIP change that arrives through message 4
                // reaches the player.
                String authority = UserManager.getInstance().getAuthCookie();
                String uid = UserManager.getInstance().getUid();
                String vipDataJson = UserManager.getInstance().getVipDataJson();
                player.setPlayParams(uid, authority, vipDataJson);

                if (DynamicDataManager.getInstance().isUserPolicyOpen()
                        && !PrivacyCache.isPrivacyAgreed())
                {// privacy not agree, can't play
                    //started again by the agree_protocol_event subscriber
                    view.showPlayer();
                    return;
                }

                if (player.isPlaying()
                        && player.getEpgData() != null
                        && (epgData.qipuId == player.getEpgData().qipuId
                        || epgData.qipuId == player.getEpgData().parentId))
                {// current epgdata is aready playing, no need play again!
                    LogUtils2.debugLog("SmallPlayerItem", "startPlay --> current epg data is aready playing, no need play again, name = " + epgData.shortName + ", qipuId = " + epgData.qipuId);
                }
                else
                {
                    EPGData temp = epgData.copy();
                    // Falls back to the original entry when copy() returns null, so playback still
                    // starts.
                    if (temp == null)
                    {
                        LogUtils2.errorLog("SmallPlayerItem", "clone epgData error");
                        temp = epgData;
                    }
                    LogUtils2.debugLog("SmallPlayerItem", "shortName = " + temp.shortName + ", qipuId = " + epgData.qipuId);
                    player.setEpgData(temp);
                    player.start();
                    view.onStartPlay(playerEnabled, epgData);
                    LogUtils2.debugLog("SmallPlayerItem", "start play --> payer is started!");
                }
            }
        }
        else
        {
            view.onStartPlay(playerEnabled, epgData);
        }

        view.showPlayer();
    }

    /**
     * Tears down the player and clears the reference so the next start initializes it again; the
     * view is notified and hidden even when no player existed.
     */
    private void releasePlayer()
    {
        LogUtils2.debugLog("SmallPlayerItem", "releasePlayer");
        if (playerEnabled && player != null)
        {
            LogUtils2.debugLog("SmallPlayerItem", "releasePlayer --> player is release");
            player.destroy();
            player.stop();
            player = null;
        }
        view.onPlayRelease(playerEnabled, getEpgData());
        view.hidePlayer();

    }

    /**
     * Pauses only a player that is playing, but always notifies and hides the view, so a pause
     * also hides the preview when nothing was playing.
     */
    private void pausePlay()
    {
        LogUtils2.debugLog("SmallPlayerItem", "pausePlay");
        if (playerEnabled && player != null && player.isPlaying())
        {
            LogUtils2.debugLog("SmallPlayerItem", "pausePlay --> player is pause");
            player.pause();
        }
        view.onPlayPause(playerEnabled, getEpgData());

        view.hidePlayer();
    }

    /**
     * Runs on the main thread for VIP-success and login-failed events; while the view is bound,
     * visible and active it posts a replay, so startPlay reads account state again and chooses the
     * data again.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true, executeInOneThread = true)
    private class UserStatusSubscriber implements EventSource.Subscriber<String>
    {
        @Override
        public void onEvent(String t)
        {
            if (view != null && isVisible(true))
            {
                if (SmallPlayerItem.this.active)
                {
                    LogUtils2.debugLog("SmallPlayerItem", "user status update, send player restart msg");
                    handler.sendEmptyMessage(4);
                }
            }
        }
    }

    /**
     * Restarts playback after the privacy agreement that startPlay was waiting for; it posts a
     * plain start (code 1), not a replay.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true, executeInOneThread = true)
    private class AgreeProtocolSubscriber implements EventSource.Subscriber<String>
    {
        @Override
        public void onEvent(String t)
        {
            if (view != null && isVisible(true))
            {
                if (SmallPlayerItem.this.active)
                {
                    LogUtils2.debugLog("SmallPlayerItem", "receive agree protocol, send player start msg");
                    handler.sendEmptyMessage(1);// start
                }
            }
        }
    }

}
