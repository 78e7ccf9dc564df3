/*
 * Drives a TV detail screen: a vertical grid with an embedded video panel that can expand to
 * fullscreen, plus a seek-bar panel for playback controls. onCreate builds the views, wires the
 * player, grid adapter and listeners, then hands the intent's EPGData to the presenter, which
 * fills the grid through showData, addData, removeData, showModel and the two list methods.
 * Playback is (re)started through registerFuncListener when the activity resumes, when scrolling
 * stops with the player row visible, or when that row is re-attached, unless errorType is
 * NEED_BUY; onPause and detaching the player row release it. errorType is set by handleError from
 * player callbacks and decides whether a click on the current video opens the purchase page,
 * retries playback or goes fullscreen.
 */
package com.bralazo.wonderland.app.epg.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.ParamsType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.RouteUtils;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.LayoutManager;
import com.norlelor.video.albumlist.widget.VerticalGridView;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.uikit2.utils.RoundCornerViewConfig;
import com.norlelor.video.lib.share.uikit2.view.FocusView;
import com.bralazo.wonderland.app.epg.DetailGridAdapter;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.adapter.StandardItemViewHolder;
import com.bralazo.wonderland.app.epg.detail.contract.DetailContract;
import com.bralazo.wonderland.app.epg.detail.presenter.DetailPresenterImpl;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.model.http.BIRecEpgData;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.lib.share.player.PlayerController2;
import com.bralazo.wonderland.lib.share.player.PlayerViewCallback;
import com.bralazo.wonderland.lib.share.uicomponent.widget.RoundCornerView;

import java.util.HashMap;
import java.util.List;

@Route(path = "/detail/main")
public class DetailActivity extends QBaseActivity implements DetailContract.View2 {
    private static final String TAG = "DetailActivity";

    /**
     * Records why playback last stopped: NEED_BUY blocks automatic restarts and sends clicks to
     * the purchase page, OTHER makes the next click on the current video retry playback, and
     * NO_ERROR lets that click enter fullscreen.
     */
    public enum ErrorType {
        NO_ERROR,
        NEED_BUY,
        OTHER
    }

    /**
     * Written only through setErrorType and compared only through checkErrorType, apart from the
     * scroll-stop log.
     */
    private ErrorType errorType = ErrorType.NO_ERROR;

    /**
     * Holds the single "from" entry built in initExtraParams and is passed to every
     * openWebPageWithParams call in this class.
     */
    private HashMap<String, Object> extraParams;

    /**
     * The programme currently shown and played; chooseNewEpgData sets it to null through
     * showData(null) while the presenter reloads, and registerFuncListener does nothing until it
     * is set again.
     */
    private EPGData epgData;
    private FrameLayout fullScreenBg;
    private RoundCornerView videoPanel;
    private VerticalGridView resultGrid;

    private PlayerController2 player;
    private DetailGridAdapter adapter;
    private DetailContract.Presenter presenter;
    /**
     * A bit stream the user chose but could not play because login or VIP was missing; it survives
     * the trip to the web page and is retried once in registerFuncListener, then cleared whether
     * or not it was applied.
     */
    private BitStream pendingStream;
    private SeekBarPanel seekBarPanel;

    // 仅在BI数据模式下会有值，否则为null
    private EPGDataModel pendingModel = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // initViews must run before the presenter is created, because presenter callbacks
        // dereference adapter, seekBarPanel and player.
        setContentView(R.layout.epg_detail_frame_activity);
        initViews();

        setErrorType(ErrorType.NO_ERROR);
        // Built before any path that can open the purchase page, since those calls pass
        // extraParams.
        initExtraParams();

        presenter = new DetailPresenterImpl();
        presenter.attach(this);
        // The presenter answers through the View2 methods below, which fill the adapter and set
        // epgData.
        presenter.loadData(getIntentEpgData());
    }

    /**
     * Reads the "epgdata" extra through RouteUtils; when it is absent, a new EPGData with only
     * qipuId set is used, so the presenter always receives a non-null object.
     */
    @ParamsType(Object = "epgdata")
    private EPGData getIntentEpgData() {
        EPGData epgData = RouteUtils.getObject(this.getIntent(), "epgdata",
                EPGData.class);
        if (epgData == null) {
            // 未传入数据时使用默认节目
            epgData = new EPGData();
            epgData.qipuId = 200010201;
        }
        return epgData;
    }

    private void initViews() {
        videoPanel = (RoundCornerView) findViewById(R.id.video_panel);
        fullScreenBg = (FrameLayout) findViewById(R.id.video_full_screen_bg);

        FocusView focusView = (FocusView) findViewById(R.id.epg_detail_focus_view);
        FocusViewController focusViewController = new FocusViewController(focusView);
        focusViewController.setFocusResStyle(2);

        // The panel starts hidden with auto-hide stopped because the player starts windowed;
        // enterFullScreen shows it and starts auto-hide.
        seekBarPanel = new SeekBarPanel(this, (FrameLayout) findViewById(R.id.video_control_panel));
        seekBarPanel.setListener(seekBarListener);
        seekBarPanel.hide();
        // 初始状态为小窗
        seekBarPanel.stopAutoHide();

        // The player is initialised before the grid listeners, because onFirstLayout and the
        // scroll callbacks query its screen mode.
        player = PlayerController.getInstance();
        player.initialize(this, playerListener, videoPanel);

        resultGrid = (VerticalGridView) findViewById(R.id.epg_detail_result_grid_view);
        resultGrid.setFocusMode(0);
        resultGrid.setFocusPlace(LayoutManager.FocusPlace.FOCUS_CENTER);
        resultGrid.setFocusLoop(243);
        resultGrid.setFocusLeaveForbidden(243);
        resultGrid.setOnItemFocusChangedListener(new DetailGridAdapter.ItemFocusScaleListener(null, 1.08F));
        resultGrid.setOnScrollListener(scrollListener);
        // Only StandardItemViewHolder children carry an epgData, so clicks on any other holder are
        // ignored; the focus view is hidden before switching programmes.
        resultGrid.setOnItemClickListener(new BlocksView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BlocksView.ViewHolder child) {
                if (child instanceof StandardItemViewHolder) {
                    FocusViewController.hideFocusView(DetailActivity.this);
                    chooseNewEpgData(((StandardItemViewHolder) child).epgData, false);
                }
            }
        });
        resultGrid.setOnItemStateChangeListener(itemStateListener);
        // After the grid's first layout in windowed mode, focus goes to the small video window;
        // adapter is assigned below, before setAdapter, so it is set by the time layout runs.
        resultGrid.setOnFirstLayoutListener(new BlocksView.OnFirstLayoutListener() {
            @Override
            public void onFirstLayout(ViewGroup parent) {
                LogUtil.debug(TAG, "onFirstLayout");
                if (player.getScreenMode() == ScreenMode.WINDOWED) {
                    adapter.requestSmallWindowFocus();
                }
            }
        });

        adapter = new DetailGridAdapter(this, resultGrid);
        adapter.setListener(gridActionListener);
        resultGrid.setAdapter(adapter);
        // The adapter is attached before refreshLayouts so the grid lays out the adapter's rows.
        adapter.refreshLayouts();
    }

    /**
     * Also called with null from chooseNewEpgData to clear the current programme; in that case
     * updateBiRecData sends nothing.
     */
    @Override
    public void showData(EPGData data) {
        LogUtil.debug(TAG, "setPlayerEpgData: " + data);
        epgData = data;
        // BI数据可能先于播放数据到达，因此需要在此再检查一次
        updateBiRecData();
        seekBarPanel.setTitle(data);
        seekBarPanel.resetSeekState();
    }

    /**
     * Also called from onPlayNext, so the grid follows the player when it advances to the next
     * episode.
     */
    @Override
    public void addData(EPGData data) {
        LogUtil.debug(TAG, "setFullPlayerEpgData: " + data);
        adapter.setFullPlayerData(data);
    }

    @Override
    public void removeData(EPGData data) {
        LogUtil.debug(TAG, "onDetailEpgData: " + data);
        adapter.setDetailData(data);
    }

    @Override
    public void showModel(EPGDataModel model) {
        // model.getList() must be non-null here. A BI model is kept in pendingModel so its show
        // pingback is sent now if epgData is already known, or later from showData.
        LogUtil.debug(TAG, "onScrollListData: " + model.getList().size());
        if (model.isBiData()) {
            pendingModel = model;
            updateBiRecData();
        }
        // The model goes to both the adapter and the player, so the grid's scroll list and the
        // player share the same data model.
        adapter.setScrollListData(model);
        player.setDataModel(model);
    }

    /**
     * Sends the BI show pingback only when both the BI model and the current programme are known,
     * so whichever arrives second triggers it; clearing pendingModel makes it happen at most once
     * per model.
     */
    private void updateBiRecData() {
        if (pendingModel != null && epgData != null) {
            // 发送BI推荐展示Pingback
            BIRecEpgData biRecEpgData = pendingModel.getBiRecEpgData();
            RecommendPingbackUtil.sendRecommendShow(biRecEpgData, epgData);
            LogUtil.debug(TAG, String.format("biRecEpgData show biz=%s, bucket=%s",
                    biRecEpgData.attribute.biz, biRecEpgData.attribute.bucket));
            pendingModel = null;
        }
    }

    @Override
    public void showDataList(List<EPGData> datas) {
        LogUtil.debug(TAG, "onSuperListData: " + datas.size());
        // Trims the list to a whole number of rows of four: 10 items give 10 / 4 * 4 = 8, 3 items
        // give an empty sublist, and an empty list stays empty.
        adapter.setSuperListData(datas.subList(0, datas.size() / 4 * 4));
    }

    @Override
    public void addDataList(List<EPGData> datas) {
        LogUtil.debug(TAG, "onVideoRecData: " + datas.size());
        // Same trimming to a multiple of four as showDataList, for the video recommendations.
        adapter.setVideoRecData(datas.subList(0, datas.size() / 4 * 4));
    }

    /**
     * Starts playback of epgData: clears the error state, attaches the saved play position, pushes
     * the programme and the adapter's loop setting to the player and starts it, then applies any
     * bit stream held back for login or VIP.
     */
    @Override
    public void registerFuncListener() {
        LogUtil.debug(TAG, "playCurrentVideo");
        setErrorType(ErrorType.NO_ERROR);
        if (epgData != null) {
            DetailDataLoader.attachHistoryPlaytime(epgData);
            player.setEpgData(epgData);
            player.setSingleEpisodeCycle(adapter.isSingleEpisodeCycle());
            player.start();
            if (pendingStream != null) {
                // The logged-in flag fills the gold slot and the VIP flag the VIP slot, matching
                // the checks made in onBitStreamSelected when the stream was first chosen.
                if (shouldPlayStream(pendingStream, UserManager.getInstance().isLoggedIn(), UserManager.getInstance().isVipUser())) {
                    setBitStream(pendingStream);
                }
                pendingStream = null;
            }
        }
    }

    /**
     * Maps a stream's control type to the account flag it needs: type 1 needs gold, type 0 needs
     * VIP, any other type plays without a check. This duplicates the branching in
     * onBitStreamSelected, so a change to one must be made in both.
     */
    private static boolean shouldPlayStream(BitStream stream, boolean isGold, boolean isVip) {
        boolean result;
        if (stream.getCtrlType() == 1) {
            result = isGold;
        } else if (stream.getCtrlType() == 0) {
            result = isVip;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    protected void onResume() {
        // Runs again after returning from the login or purchase page. Example: the user was
        // stopped with NEED_BUY and has just become VIP, so errorType is reset to NO_ERROR below,
        // the last check passes and registerFuncListener restarts playback and applies
        // pendingStream.
        LogUtil.debug(TAG, "onResume");
        super.onResume();

        // Auto-hide was stopped in onPause, so it is restarted only when returning to fullscreen.
        if (player.getScreenMode() == ScreenMode.FULLSCREEN) seekBarPanel.startAutoHide();
        boolean isVip = UserManager.getInstance().isVipUser();
        LogUtil.debug(TAG, "onResume isVip: " + isVip);
        // Account parameters are pushed before registerFuncListener below, so a restarted play
        // uses the current uid, cookie and VIP type.
        applyUserAccount();
        // 静默登录
        UserManager.getInstance().setLoginType("silence_login");
        if (isVip) {
            seekBarPanel.resetSeekState();
            if (player.getScreenMode() == ScreenMode.FULLSCREEN) {
                seekBarPanel.show();
            }
            setErrorType(DetailActivity.ErrorType.NO_ERROR);
        }
        seekBarPanel.setVipButtonText(isVip);

        // Playback restarts only if the player row is on screen and no purchase is pending;
        // otherwise the scroll and attach callbacks start it later.
        if (!checkErrorType(ErrorType.NEED_BUY) && adapter.isPlayerVisible()) {
            registerFuncListener();
        }
    }

    @Override
    public void finish() {
        LogUtil.debug(TAG, "finish");
        super.finish();
    }

    @Override
    protected void onPause() {
        LogUtil.debug(TAG, "onPause");
        super.onPause();
        seekBarPanel.stopAutoHide();
        // The player is released on every pause and started again from onResume, so it is not kept
        // running in the background.
        releasePlayer();
    }

    @Override
    protected void onStart() {
        LogUtil.debug(TAG, "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtil.debug(TAG, "onStop");
        super.onStop();
    }

    /**
     * Copies the signed-in account's cookie, uid and VIP type into the player's play parameters.
     */
    private void applyUserAccount() {
        String cookie = UserManager.getInstance().getAuthCookie();
        String uid = UserManager.getInstance().getUid();
        String vipType = UserManager.getInstance().getVipType();
        player.setPlayParams(uid, cookie, vipType);
    }

    private void releasePlayer() {
        LogUtil.debug(TAG, "releasePlayer");
        player.release();
    }

    private void exitFullScreen() {
        LogUtil.debug(TAG, "exitFullScreen");
        restoreWindowed();
    }

    /**
     * A zero corner radius fills the screen with the video; the grid is made INVISIBLE so it keeps
     * its layout for the return to windowed mode. restoreWindowed undoes each step, so the two
     * must be changed together.
     */
    private void enterFullScreen() {
        videoPanel.setRoundCornerRadius(0);
        fullScreenBg.setVisibility(View.VISIBLE);
        resultGrid.setVisibility(View.INVISIBLE);
        player.setScreenMode(ScreenMode.FULLSCREEN);
        seekBarPanel.startAutoHide();
        seekBarPanel.show();
        seekBarPanel.enterSeekMode();
    }

    private void restoreWindowed() {
        // Besides reversing enterFullScreen, re-enables the panel controls and returns focus to
        // the small window.
        videoPanel.setRoundCornerRadius(RoundCornerViewConfig.CORNER_RADIUS);
        fullScreenBg.setVisibility(View.INVISIBLE);
        resultGrid.setVisibility(View.VISIBLE);
        player.setScreenMode(ScreenMode.WINDOWED);
        seekBarPanel.stopAutoHide();
        seekBarPanel.hide();
        seekBarPanel.setControlEnabled(true);
        adapter.requestSmallWindowFocus();
    }

    /**
     * Picking the programme already playing only matters in windowed mode, where the error state
     * chooses purchase page, retry or fullscreen; in fullscreen it does nothing. A different
     * programme resets looping and errors, destroys the player, then either reloads details or
     * plays directly.
     */
    private void chooseNewEpgData(EPGData newData, boolean isFromAlbumPage) {
        LogUtil.debug(TAG, "chooseNewEpgData: " + newData);
        if (epgData != null && epgData.qipuId == newData.qipuId) {
            // 点击当前正在播放的Item时，若为小窗，则全屏化
            if (player.getScreenMode() == ScreenMode.WINDOWED) {
                // ---- 未购买
                if (checkErrorType(ErrorType.NEED_BUY)) {
                    JumpAction.openWebPageWithParams(this, 1, extraParams);
                } else if (checkErrorType(ErrorType.OTHER)) {
                    registerFuncListener();
                } else {
                    enterFullScreen();
                }
            }
        } else {
            // 关闭单片循环
            adapter.setSingleEpisodeCycle(false);
            seekBarPanel.setRepeatSelected(false);
            adapter.refreshScrollList();
            setErrorType(ErrorType.NO_ERROR);
            player.onListScrollStop();
            player.destroy();

            // 从相关列表选择非电影的剧集时直接播放，否则重新加载详情数据
            BuildConstants.MediaType nextEpgDataType = BuildUtil.getMediaType(newData);
            // Direct play needs all three: the pick came from the episode list, it is an episode,
            // and not a movie. A grid click passes isFromAlbumPage false, so it always reloads
            // through the presenter.
            if (!isFromAlbumPage || nextEpgDataType != BuildConstants.MediaType.EPISODE ||
                    BuildUtil.isMovie(newData)) {
                // Clearing epgData first means nothing plays until the presenter delivers the new
                // details.
                showData(null);
                adapter.resetData();
                presenter.loadData(newData);
            } else {
                // The old player is released before the new programme is set and started.
                releasePlayer();
                showData(newData);
                registerFuncListener();
            }

            // 关闭单片循环
            player.setSingleEpisodeCycle(false);
        }
    }

    private void setErrorType(ErrorType type) {
        LogUtil.debug(TAG, "setErrorType: " + type);
        errorType = type;
    }

    /**
     * A map of capacity one holding the single "from" entry that tags purchase pages opened from
     * this screen.
     */
    private void initExtraParams() {
        int size = 1;
        extraParams = new HashMap<String, Object>(size);
        extraParams.put("from", "trysee");
    }

    private boolean checkErrorType(DetailActivity.ErrorType type) {
        LogUtil.debug(TAG, String.format("checkErrorType mErrorType=%s, errorType=%s", errorType, type));
        return errorType == type;
    }

    /**
     * Updates both the player and the panel so the panel shows the stream actually in use.
     */
    private void setBitStream(BitStream stream) {
        LogUtil.debug(TAG, "setBitStream: " + stream);
        player.setBitStream(stream);
        seekBarPanel.setCurrentBitStream(stream);
    }

    /**
     * Leaves fullscreen first so the grid is usable again, then releases the player and classifies
     * the error: an auth error sets NEED_BUY and opens the purchase page, a play error sets OTHER,
     * and any other case leaves errorType as it was.
     */
    private void handleError() {
        LogUtil.debug(TAG, "handleError");
        if (player.getScreenMode() == ScreenMode.FULLSCREEN) {
            exitFullScreen();
        }
        releasePlayer();
        if (player.isBossAuthError()) {
            setErrorType(ErrorType.NEED_BUY);
            JumpAction.openWebPageWithParams(this, 1, extraParams);
        } else if (player.isPlayError()) {
            setErrorType(ErrorType.OTHER);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.debug(TAG, "onKey keyCode: " + keyCode + ", keyEvent: " + event);
        // In fullscreen every key press is reported to the panel as user interaction before being
        // handled.
        if (player.getScreenMode() == ScreenMode.FULLSCREEN) {
            seekBarPanel.onUserInteraction();
        }

        boolean handled = true;
        switch (keyCode) {
            // Back in fullscreen goes to the panel; with the player row scrolled away it scrolls
            // to the top and refocuses the small window; only otherwise does the default handling
            // run.
            case KeyEvent.KEYCODE_BACK:
                if (player.getScreenMode() == ScreenMode.FULLSCREEN) {
                    seekBarPanel.onBackPressed();
                    handled = true;
                } else if (!adapter.isPlayerVisible()) {
                    resultGrid.scrollToPosition(0);
                    adapter.requestSmallWindowFocus();
                    handled = true;
                } else {
                    handled = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    /* 事件监听部分 */
    private BlocksView.OnScrollListener scrollListener = new BlocksView.OnScrollListener() {
        // Focus positions in scaled pixels; recomputeScrollPlace uses the larger albumPlace only
        // for the scroll-list row.
        private int normalPlace = ResourceUtils.scalePx(540);
        private int albumPlace = ResourceUtils.scalePx(800);

        @Override
        public void onScrollStart(ViewGroup parent) {
            super.onScrollStart(parent);
            LogUtil.debug(TAG, "OnScrollListener onScrollStart");
            player.onListScrollStart();
            player.pause();
        }

        @Override
        public void onScrollStop(ViewGroup parent) {
            super.onScrollStop(parent);
            LogUtil.debug(TAG, String.format("OnScrollListener, onScrollStop mAdapter.isPlayerRowVisible()=%b, mErrorType=%s",
                    adapter.isPlayerVisible(), errorType));
            if (adapter.isPlayerVisible()) {
                player.onListScrollStop();
                if (!checkErrorType(ErrorType.NEED_BUY)) {
                    registerFuncListener();
                }
            }
        }

        @Override
        public void recomputeScrollPlace(ViewGroup parent, BlocksView.ViewHolder holder) {
            super.recomputeScrollPlace(parent, holder);
            LogUtil.debug(TAG, "OnScrollListener recomputeScrollPlace isAlbumRow: " +
                    (holder instanceof DetailGridAdapter.ScrollListHolder));
            if (holder instanceof DetailGridAdapter.ScrollListHolder) {
                resultGrid.setFocusPlace(normalPlace, albumPlace);
            } else {
                resultGrid.setFocusPlace(normalPlace, normalPlace);
            }
        }
    };

    private BlocksView.OnItemStateChangeListener itemStateListener =
            new BlocksView.OnItemStateChangeListener() {
                @Override
                public void onItemAttached(ViewGroup parent, BlocksView.ViewHolder holder) {
                    LogUtil.debug(TAG, "onItemAttached isPlayerItem: " +
                            adapter.isPlayerHolder(holder) + ", position: " +
                            holder.getLayoutPosition());
                    if (adapter.isPlayerHolder(holder) && adapter.isPlayerVisible()) {
                        player.onListScrollStop();
                        if (!checkErrorType(ErrorType.NEED_BUY)) {
                            registerFuncListener();
                        }
                    }
                }

                @Override
                public void onItemDetached(ViewGroup parent, BlocksView.ViewHolder holder) {
                    LogUtil.debug(TAG, "onItemDetached isPlayerItem: " +
                            adapter.isPlayerHolder(holder) + ", position: " +
                            holder.getLayoutPosition());
                    // 释放播放器，停掉播放
                    if (adapter.isPlayerHolder(holder)) {
                        releasePlayer();
                    }
                }
            };

    /* 播放Item事件回调 */
    private DetailGridAdapter.DetailActionListener gridActionListener =
            new DetailGridAdapter.DetailActionListener() {
                @Override
                public void onEpisodeClick(EPGData component, int innerPosition) {
                    EPGDataModel piecesModel = adapter.getScrollListData();
                    if (piecesModel != null && piecesModel.isBiData()) {
                        BIRecEpgData biRecEpgData = piecesModel.getBiRecEpgData();
                        RecommendPingbackUtil.sendRecommendItemClick(component, biRecEpgData,
                                innerPosition);
                        LogUtil.debug(TAG, String.format("biRecEpgData click biz=%s, bucket=%s, index=%d",
                                biRecEpgData.attribute.biz, biRecEpgData.attribute.bucket, innerPosition));
                    }
                    chooseNewEpgData(component, true);
                }

                @Override
                public void onVideoPanelClick() {
                    LogUtil.debug(TAG, "onFullScreenClick");
                    // ---- 未购买
                    if (checkErrorType(ErrorType.NEED_BUY)) {
                        JumpAction.openWebPageWithParams(DetailActivity.this, 1, extraParams);
                    } else if (checkErrorType(ErrorType.OTHER)) {
                        registerFuncListener();
                    } else {
                        if (player.getScreenMode() == ScreenMode.WINDOWED) {
                            enterFullScreen();
                        }
                    }
                }

                @Override
                public void onVipBannerClick() {
                    JumpAction.openWebPage(DetailActivity.this, 1);
                }

                @Override
                public void onCycleChanged(boolean enable) {
                    player.setSingleEpisodeCycle(enable);
                    seekBarPanel.setRepeatSelected(enable);
                }
            };

    private SeekBarPanel.PanelListener seekBarListener = new SeekBarPanel.PanelListener() {
        @Override
        public void onModeChanged(SeekBarPanel.Mode mode) {

        }

        @Override
        public void onPlay() {
            player.start();
        }

        @Override
        public void onPause() {
            player.pause();
        }

        @Override
        public void onSeek(long position) {
            LogUtil.debug(TAG, "onSeekChanged position: " + position);
            player.seekTo(position * 1000); // 毫秒
        }

        @Override
        public void onBitStreamSelected(BitStream stream) {
            LogUtil.debug(TAG, "onBitStreamChosen: " + stream);

            if (stream.getCtrlType() == 1) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    pendingStream = stream;
                    JumpAction.openWebPage(DetailActivity.this, 0);
                } else {
                    setBitStream(stream);
                }
            } else if (stream.getCtrlType() == 0) {
                // ---- 未购买
                if (!UserManager.getInstance().isVipUser()) {
                    pendingStream = stream;
                    JumpAction.openWebPageWithParams(DetailActivity.this, 1, extraParams);
                } else {
                    setBitStream(stream);
                }
            } else {
                setBitStream(stream);
            }
        }

        @Override
        public void onRepeatChanged(boolean enable) {
            player.setSingleEpisodeCycle(enable);
            adapter.setSingleEpisodeCycle(enable);
        }

        @Override
        public void onBack() {
            exitFullScreen();
        }

        @Override
        public void onIdle() {
            // Each idle tick copies play state, loop flag, duration and position from the player
            // into the panel.
            seekBarPanel.setPlaying(player.isPlaying());
            seekBarPanel.setRepeatSelected(player.isSingleEpisodeCycle());
            // the panel's tick (no seek pending) is what keeps its progress with the player's
            seekBarPanel.setDuration(player.getDuration());
            seekBarPanel.setCurrentPosition(player.getCurrentPosition());
        }

        @Override
        public void onBuyVip() {
            JumpAction.openWebPage(DetailActivity.this, 1);
        }
    };

    private PlayerViewCallback playerListener = new PlayerViewCallback() {
        // Controls are enabled only when the player has a video; on a retry the panel's stream is
        // re-synced to the player's current one.
        @Override
        public void onPrepared(boolean needRetry) {
            if (player.getVideo() != null) {
                if (needRetry) {
                    seekBarPanel.setCurrentBitStream(player.getCurrentBitStream());
                }
                seekBarPanel.setControlEnabled(true);
            }
        }

        @Override
        public void onProgress() {
            int state = player.getPlayState();
            // Only play state 2 (a preview) updates the panel: seeks stop short of the preview
            // time (in seconds) and the centre key opens the purchase page.
            if (state == 2) {
                seekBarPanel.setPlaying(true);
                seekBarPanel.setTrial(true);
                seekBarPanel.setPreviewDuration(player.getBufferLength());
            }
        }

        @Override
        public void onPlayNext(EPGData newEpgData) {
            LogUtil.debug(TAG, String.format("onPlayNext, epgData=%s", newEpgData));
            showData(newEpgData);
            addData(newEpgData);
            seekBarPanel.setCurrentBitStream(player.getCurrentBitStream());
        }

        @Override
        public boolean onError() {
            LogUtil.debug(TAG, String.format("onError, isBossAuthError=%b",
                    player.isBossAuthError()));
            handleError();
            return false;
        }

        @Override
        public void onVideoStart(EPGData data) {}

        @Override
        public void onVideoEnd(EPGData data) {}

        @Override
        public void onVideoSizeChanged(double realRatio, double designRatio) {
            LogUtil.debug(TAG, String.format("onVideoSizeChanged realRatio=%f, designRatio=%f", realRatio,
                    designRatio));
        }

        // The bit stream callbacks only forward the player's list, selection and changes to the
        // panel.
        @Override
        public void onBitStreamList(List<BitStream> streams) {
            seekBarPanel.setBitStreams(streams);
        }

        @Override
        public void onBitStreamSelected(BitStream stream) {
            seekBarPanel.setCurrentBitStream(stream);
        }

        @Override
        public void onBitStreamChanged(BitStream stream) {
            seekBarPanel.switchBitStream(stream);
        }

        @Override
        public void onUserBuyInfo(EPGData data) {
            if (player.isBossAuthError()) {
                handleError();
            }
        }
    };
}
