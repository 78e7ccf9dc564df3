/*
 * Drives one SDK video player inside a view panel that can sit as a small window or fill the whole
 * display. Calls such as seekTo, pause, setBitStream, setPlayParams and stop do not change the
 * player directly. They queue typed actions in actionQueue, and addAction drops or replaces
 * pending actions that conflict. tryRunNextAction runs the head action only once the SDK has
 * initialized and that action's preconditions hold; it is called when RELEASE_PLAYER or PAUSE is
 * queued and on a 200 ms timer that createPlayer starts, and that same tick also saves play
 * history about every 30 seconds. SDK callbacks registered through the dispatcher update shared
 * state (playerState, originRatio, bit streams, preview info), resize the surface and forward
 * events to the PlayerViewCallback, while EPG data decides the current media and the next media
 * handed to the player.
 */
package com.bralazo.wonderland.lib.share.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.norlelor.sdk.player.Account;
import com.norlelor.sdk.player.AccountManager;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.sdk.player.PlayerSdk;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.sdk.player.SdkMedia;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataRequest;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Process-wide singleton. The static fields (surfaceReady, sdkInitState, authCookie,
 * accountManager, windowPlayEnabled) keep their values across initialize calls, and apart from
 * instance creation nothing here takes a lock.
 */
public class PlayerController implements PlayerController2 {
    private static final String TAG = "PlayerController";

    /**
     * volatile is what lets the double-checked locking in getInstance hand out a fully constructed
     * instance to other threads.
     */
    private static volatile PlayerController instance;

    private Context context;
    private ViewGroup videoPanel;
    private MovieVideoView surfaceView;

    private PlayerViewCallback playerListener; // listener on player events
    private IMediaPlayer player;

    /**
     * Timer ticks and data-loader callbacks are posted through this main-looper handler, so the
     * queue, the player calls and the view changes they trigger run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created by createPlayer and cancelled and nulled by the RELEASE_PLAYER action. While it is
     * null, queued actions other than RELEASE_PLAYER and PAUSE only run if one of those two
     * triggers tryRunNextAction.
     */
    private Timer progressTimer;

    // video
    private ScreenMode screenMode;

    //small window
    private SmallWindowPanel smallWindowPanel;
    /**
     * These four values hold the small-window geometry. They are read from videoPanel's first
     * measured layout in updateSmallWindowSize and restored by setSurfaceSize whenever the panel
     * leaves full screen.
     */
    private long smallWindowWidth;
    private long smallWindowHeight;
    private long windowMarginLeft;
    private long windowMarginTop;
    /**
     * When false, windowed mode shows no live video: setScreenMode stops the player on entering
     * WINDOWED, and tryRunNextAction holds back CREATE_PLAYER while the mode is WINDOWED. The
     * constructor overwrites this default from configuration.
     */
    public static boolean windowPlayEnabled = true;

    /**
     * The current item and its media. setNextEpg sets both, and releasePlayer nulls currentMedia,
     * which blocks START until media is set again.
     */
    private EPGData currentEpgData;
    private IMedia currentMedia;
    /**
     * The item queued to follow the current one. updateNextEpgData passes nextMedia to the player
     * as its next data source, and onPlayNext later promotes nextEpgData to current.
     */
    private EPGData nextEpgData;
    private IMedia nextMedia;
    private EPGDataModel epgDataModel;
    /**
     * Counts 200 ms ticks while the player is playing. When it reaches MAX_PROGRESS_TIMES (1000 /
     * 200 * 30 = 150) a play record is saved and the count restarts at 0; release also resets it.
     */
    private long progressCounter = 0;

    /**
     * Width over height of the video, which computeSurfaceBounds fits into the frame. It comes
     * from onVideoSizeChanged or from the small-window ratio and defaults to 16 / 9, about 1.778.
     */
    private double originRatio = 16.0 / 9.0;
    /**
     * Cookie from the last setPlayParams that found no active login. Any different cookie passed
     * while logged in causes a logout before the new login.
     */
    private static String authCookie = "";

    // auth
    private static AccountManager accountManager;

    /**
     * Requested start position in milliseconds, with -1 meaning none. setDataSource or startPlayer
     * consume it and reset it to -1, and until then getCurrentPosition reports it.
     */
    private long targetPosition = -1;

    /**
     * When true, updateNextEpgData queues the current item again instead of searching the list.
     */
    private boolean episodeRepeat = false;
    /**
     * Set by onCompleted when previewType is 2 and by onError for the listed server codes, and
     * exposed through isBossAuthError. setNextEpg and player creation clear it.
     */
    private boolean bossAuthError = false;

    /**
     * Set on any player error or on a completion with previewType 2, and exposed through
     * isPlayError. It is cleared the same way as bossAuthError.
     */
    private boolean playEnded = false;
    /**
     * Filled by onPreviewInfoReady and returned by getPlayState and getBufferLength. previewTime
     * is in seconds when previewType is 2 and left as received otherwise; both reset to 0 in
     * setNextEpg.
     */
    private int previewType = 0;
    private int previewTime = 0;
    /**
     * Becomes true in onStarted and false on release. tryAddPlayRecord saves nothing while it is
     * false, so no history is written before the SDK reports a start.
     */
    private boolean hasStarted = false;
    /**
     * Definition used when creating a player and the one a queued SWITCH_BITSTREAM waits for. The
     * default 4 is the value getBitStreamName labels 720P.
     */
    private int bitStreamDefinition = 4;
    /**
     * True once a surface has been handed to the player with setDisplay. START cannot run while it
     * is false, and surfaceDestroyed and release set it back to false.
     */
    public static boolean surfaceReady = false;

    /**
     * Tracked locally from the actions and SDK callbacks, not read from the SDK. startPlayer picks
     * its branch from this value.
     */
    private PlayerState playerState = PlayerState.IS_STOPPED;

    /**
     * Listeners are attached once in the constructor, and each new player is registered with the
     * dispatcher inside the CREATE_PLAYER action.
     */
    private PlayerEventDispatcher dispatcher;

    // timer ticks every 200 ms, so a play record is saved about every 30 s
    private static final long MAX_PROGRESS_TIMES = 1000 / 200 * 30;

    /**
     * initSdk moves the state from IS_NOT_INITED to IS_INITING; sdkInitListener then moves it to
     * IS_INITED or back to IS_NOT_INITED. tryRunNextAction does nothing until it is IS_INITED.
     */
    private enum PlayerSDKInitState {
        IS_NOT_INITED,
        IS_INITING,
        IS_INITED;
    }

    /**
     * Static, so SDK initialization starts at most once per process unless it fails, in which case
     * the next initialize call retries.
     */
    private static PlayerSDKInitState sdkInitState = PlayerSDKInitState.IS_NOT_INITED;

    /**
     * Bit streams the current player offers. They are replaced by onBitStreamListUpdated and reset
     * to empty on release, so a queued SWITCH_BITSTREAM waits for the new player's list.
     */
    private List<BitStream> bitStreamList = new ArrayList<>();
    private BitStream currentBitStream;

    /**
     * Double-checked locking: the unsynchronized null check avoids the lock after creation, and
     * the second check inside the lock stops two threads from each building an instance.
     */
    public static PlayerController getInstance() {
        if (instance == null) {
            synchronized (PlayerController.class) {
                if (instance == null) {
                    instance = new PlayerController();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造方法
     */
    private PlayerController() {
        // Listeners are attached to the dispatcher here, once for the process lifetime, rather
        // than per player.
        dispatcher = new PlayerEventDispatcher();
        initDispatcher();
        windowPlayEnabled = ConfigLoader.getInstance().isSmallWindowSupported();
    }


    /**
     * 初始化方法
     */
    @Override
    public void initialize(Context context, PlayerViewCallback listener, ViewGroup viewGroup) {
        LogUtil.debug(TAG, String.format("<init>: context=%s, videoPanel=%s", context, viewGroup));
        // Removes any panel from an earlier initialize so repeated calls do not stack small-window
        // panels. It also clears the listener and context, which the lines below set again.
        clearState();
        initSdk(context);

        this.context = context;
        this.playerListener = listener;
        this.videoPanel = viewGroup;

        screenMode = ScreenMode.WINDOWED;
        smallWindowPanel = new SmallWindowPanel(this.context, viewGroup);
        smallWindowPanel.setBlocked(windowPlayEnabled);
        smallWindowPanel.setVideoImageVisible(getScreenMode() == ScreenMode.WINDOWED);

        // Sizes are unknown until the panel is measured. The listener waits for the first global
        // layout, removes itself so it runs only once, and takes the measured size as the
        // small-window geometry.
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                updateSmallWindowSize(viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight());
            }
        });
    }

    /**
     * Detaches and drops the small-window panel and forgets the listener and context. The player,
     * surface view and action queue are left untouched.
     */
    public void clearState() {
        LogUtil.debug(TAG, "clear");
        if (smallWindowPanel != null) {
            smallWindowPanel.removeFromParent();
            smallWindowPanel = null;
        }
        playerListener = null;
        context = null;
    }

    /**
     * Only the IS_NOT_INITED state starts SDK init, so calls made while init is running are
     * ignored instead of starting a second init.
     */
    private void initSdk(Context context) {
        if (sdkInitState == PlayerSDKInitState.IS_NOT_INITED) {
            sdkInitState = PlayerSDKInitState.IS_INITING;
            PlayerManager.getManager().init(context, sdkInitListener);
        }
    }

    /**
     * Captures the small-window size and margins and derives originRatio from it. For example, a
     * 1280×720 panel gives a ratio of 1280 / 720 ≈ 1.778. Margins are read only from
     * MarginLayoutParams; otherwise the previous values, initially 0, are kept.
     */
    private void updateSmallWindowSize(int mainVideoPanelWidth, int mainVideoPanelHeight) {
        videoPanel.setBackgroundColor(Color.rgb(0, 0, 0));
        ViewGroup.LayoutParams layoutParams = videoPanel.getLayoutParams();
        smallWindowWidth = mainVideoPanelWidth;
        smallWindowHeight = mainVideoPanelHeight;
        originRatio = calcWindowRatio();

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams validParams = (ViewGroup.MarginLayoutParams) layoutParams;
            windowMarginLeft = validParams.leftMargin;
            windowMarginTop = validParams.topMargin;
        }

        LogUtil.debug(TAG, String.format("updateSmallWindowSize: mSmallWindowWidth=%d, mSmallWindowHeight=%d, mWindowMarginLeft=%d, mWindowMarginTop=%d, mOriginRatio=%f",
                smallWindowWidth,
                smallWindowHeight,
                windowMarginLeft,
                windowMarginTop,
                originRatio));
    }

    /**
     * Removes the view only while it is still a child of videoPanel, then drops the reference so
     * createSurfaceView builds a fresh one for the next player.
     */
    private void clearSurfaceView() {
        LogUtil.debug(TAG, "clearSurfaceView");
        if (surfaceView != null) {
            if (videoPanel != null && surfaceView.getParent() == videoPanel) {
                videoPanel.removeView(surfaceView);
            }
            surfaceView.getHolder().addCallback(null);
            surfaceView = null;
        }
    }

    /**
     * Builds a new video view for each player and attaches surfaceCallback before adding it to the
     * panel, so surfaceCreated can hand the surface to the player. It needs initialize to have set
     * context and videoPanel.
     */
    private void createSurfaceView() {
        LogUtil.debug(TAG, String.format("createSurfaceView: mSmallWindowWidth=%d, mSmallWindowHeight=%d, mWindowMarginLeft=%d, mWindowMarginTop=%d, mOriginRatio=%f, mVideoPanel.getWidth()=%d, mVideoPanel.getHeight()=%d",
                smallWindowWidth,
                smallWindowHeight,
                windowMarginLeft,
                windowMarginTop,
                originRatio,
                videoPanel.getWidth(),
                videoPanel.getHeight()));

        surfaceView = new MovieVideoView(context);
        surfaceView.getHolder().addCallback(surfaceCallback);
        videoPanel.addView(surfaceView);
    }

    @Override
    public void onListScrollStart() {
        LogUtil.debug(TAG, "hideVideoPanel");
        // INVISIBLE, not GONE, keeps the panel's layout space, so the small-window geometry is
        // unchanged while the list scrolls.
        videoPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onListScrollStop() {
        LogUtil.debug(TAG, "showVideoPanel");
        videoPanel.setVisibility(View.VISIBLE);
    }


    /**
     * Only puts the small-window panel back into NORMAL_MODE; the player keeps running. seekTo and
     * onBufferEnd call it to leave the loading, buy or error modes set elsewhere.
     */
    @Override
    public void destroy() {
        LogUtil.debug(TAG, "resetSmallWindowMode");
        smallWindowPanel.setMode(SmallWindowPanel.Mode.NORMAL_MODE);
    }


    @Override
    public void setPlayParams(final String uid, final String cookie, final String vipType) {
        // Queued as a LOGIN action, so it runs after any earlier queued actions, only once the SDK
        // is initialized, and only when the queue is drained by the timer or by a RELEASE_PLAYER
        // or PAUSE.
        createAction(PlayerActionType.LOGIN, new Runnable() {
            @Override
            public void run() {
                // The account manager is fetched lazily, because it comes from PlayerManager, and
                // the listener is attached only on the first fetch.
                if (accountManager == null) {
                    accountManager = PlayerManager.getManager().getAccountManager();
                    accountManager.addAccountListener(accountListener);
                }

                LogUtil.debug(TAG, String.format("login: isLogin=%b, uid=%s, userType=%s", accountManager.isLogin(), uid, vipType));

                // A login under a different cookie is ended first. For example, logged in with
                // cookie A and called with B: logout runs, isLogin becomes false, and the block
                // below stores B and logs in with it.
                if (accountManager.isLogin() && authCookie != null && !authCookie.equals(cookie)) {
                    accountManager.logout();
                }

                if (!accountManager.isLogin()) {
                    authCookie = cookie;
                    // An empty uid or cookie still records the cookie but performs no login.
                    if (!uid.isEmpty() && !cookie.isEmpty()) {
                        accountManager.login(Account.createSharedAccount(cookie, uid, vipType));
                    }
                }
            }
        });
    }

    @Override
    public void start() {
        // -1 leaves any pending targetPosition in place, so start resumes at a position requested
        // earlier.
        seekTo(-1L);
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void release() {
        releasePlayer();
    }

    /**
     * A negative msec keeps the existing target. CREATE_PLAYER is queued only while no player
     * exists; if this is called again before CREATE_PLAYER runs, addAction keeps just one. A START
     * is then queued that replaces earlier STARTs and PAUSEs.
     */
    @Override
    public void seekTo(long msec) {
        LogUtil.debug(TAG, "try start msec: " + msec);
        if (msec >= 0) {
            this.targetPosition = msec;
        }
        destroy();
        if (player == null) {
            createPlayer();
        }
        startPlayer();
    }

    private void startPlayer() {
        // tryRunNextAction runs this only when player, currentMedia, surfaceView and surfaceReady
        // are all set.
        createAction(PlayerActionType.START, new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(TAG, String.format("startPlayer: mPlayer=%s, start from %s state", player, playerState));
                // A STOPPED player has just been created or released, so it gets the full
                // sequence: set the data source, prepareAsync, then start.
                if (checkPlayerState(PlayerState.IS_STOPPED)) {
                    setPlayerState(PlayerState.IS_STARTING);

                    if (!surfaceReady) {
                        surfaceReady = true;
                        LogUtil.debug(TAG, "setDisplay in play start surface: " + surfaceView.getHolder().getSurface());
                        player.setDisplay(surfaceView.getHolder().getSurface());
                    }

                    setDataSource();
                    player.prepareAsync();
                    player.start();
                } else {
                    // The player already exists in another state, so what it currently holds
                    // decides whether to reload, restart or just seek.
                    IMedia mediaData = player.getDataSource();
                    if (mediaData == null) {
                        LogUtil.debug(TAG, "startPlayer getDataSource is null!");
                        // With no data source, only a paused player is reloaded from currentMedia;
                        // any other state is just logged.
                        if (checkPlayerState(PlayerState.IS_PAUSED)) {
                            setPlayerState(PlayerState.IS_STARTING);
                            setDataSource();
                            player.prepareAsync();
                            player.start();
                        } else {
                            LogUtil.warn(TAG, "startPlayer error, getDataSource is null!");
                        }
                    } else {
                        // If the player holds a different video than currentMedia, it is stopped
                        // and the whole create-and-start sequence is queued again through
                        // start().
                        if (!mediaData.getTvId().equals(currentMedia.getTvId())) {
                            // stop() queues RELEASE_PLAYER, which clears the queue and runs at
                            // once because the SDK is initialized; that run nulls currentMedia.
                            // The media is saved and restored so the player that start() recreates
                            // loads it.
                            IMedia pendingMedia = currentMedia;
                            stop();
                            currentMedia = pendingMedia;
                            start();
                        } else {
                            // Same video: any pending seek is applied to the live player, and a
                            // paused player is resumed.
                            if (targetPosition >= 0) {
                                LogUtil.debug(TAG, "seekTo: " + targetPosition);
                                player.seekTo(targetPosition);
                            }
                            if (checkPlayerState(PlayerState.IS_PAUSED)) {
                                player.start();
                            }
                        }
                    }
                }
                // Cleared whatever branch ran, so a later START does not seek again.
                targetPosition = -1;
            }
        });
    }

    @Override
    public void pause() {
        // PAUSE removes queued STARTs and tries to run at once, but it still waits if another
        // action is at the head of the queue.
        createAction(PlayerActionType.PAUSE, new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    if (player.isPlaying()) {
                        // Progress is saved before pausing, and only while the player is actually
                        // playing.
                        tryAddPlayRecord(player, false);
                    }
                    setPlayerState(PlayerState.IS_PAUSED);
                    player.pause();
                }
            }
        });
    }

    @Override
    public void setBitStream(BitStream bitStream) {
        // Stored right away, so a player created later already uses this definition even if the
        // switch action never runs.
        bitStreamDefinition = bitStream.getDefinition();

        // Only the latest switch stays queued. It runs once bitStreamList contains
        // bitStreamDefinition.
        createAction(PlayerActionType.SWITCH_BITSTREAM, new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    LogUtil.debug(TAG, "switchBitStream: " + bitStream);
                    player.switchBitStream(bitStream);
                }
            }
        });
    }

    /**
     * Fits a box of expectedRatio inside the frame and centers it. For example, a 1920×1080 frame
     * with ratio 4/3: 1.778 > 1.333, so width becomes 1.333 × 1080 = 1440, height stays 1080, left
     * = (1920 − 1440) / 2 = 240 and top = 0.
     */
    private static SurfaceBounds computeSurfaceBounds(long displayFrameWidth, long displayFrameHeight, double expectedRatio) {
        LogUtil.debug(TAG, String.format("updateDisplaySize: displayFrameWidth=%d, displayFrameHeight=%d, expectedRatio=%f", displayFrameWidth, displayFrameHeight, expectedRatio));
        float resultFrameWidth = (float) displayFrameWidth;
        float resultFrameHeight = (float) displayFrameHeight;
        double resultRatio = 1.0f * displayFrameWidth / displayFrameHeight;
        float t;
        // A frame wider than the target keeps full height and narrows the width; otherwise it
        // keeps full width and shortens the height. For example, 1280×720 with ratio 2.0 gives
        // height 1280 / 2 = 640 and top = (720 − 640) / 2 = 40.
        if (resultRatio > expectedRatio) {
            resultFrameWidth = (float) expectedRatio * resultFrameHeight;
        } else {
            resultFrameHeight = resultFrameWidth / (float) expectedRatio;
        }
        t = (displayFrameHeight - resultFrameHeight) * 0.5f;
        int left = Math.round((displayFrameWidth - resultFrameWidth) * 0.5f);
        int top = Math.round(t);
        SurfaceBounds surfaceBounds = new SurfaceBounds(left, top, (int) resultFrameWidth, (int) resultFrameHeight);
        return surfaceBounds;
    }

    /**
     * Sizes the panel to the whole display in full screen, or back to the saved small-window size
     * and margins, then places the surface view at the given bounds inside it.
     */
    private void setSurfaceSize(SurfaceBounds surfaceBounds, boolean isFullScreen) {

        LogUtil.debug(TAG, String.format("setSurfaceSize: left=%d, top=%d, width=%d, height=%d", surfaceBounds.left, surfaceBounds.top, surfaceBounds.width, surfaceBounds.height));

        ViewGroup.LayoutParams layoutParams = videoPanel.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Other layout param types are wrapped in new MarginLayoutParams so margins can be set.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }

        if (isFullScreen) {
            marginLayoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            marginLayoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
            marginLayoutParams.setMargins(0, 0, 0, 0);
        } else {
            marginLayoutParams.width = (int) smallWindowWidth;
            marginLayoutParams.height = (int) smallWindowHeight;
            marginLayoutParams.setMargins((int) windowMarginLeft, (int) windowMarginTop, 0, 0);
        }
        videoPanel.setLayoutParams(marginLayoutParams);

        if (surfaceView != null) {
            ViewGroup.LayoutParams svParams = surfaceView.getLayoutParams();
            ViewGroup.MarginLayoutParams svMarginParams;
            if (svParams instanceof ViewGroup.MarginLayoutParams) {
                svMarginParams = (ViewGroup.MarginLayoutParams) svParams;
            } else {
                svMarginParams = new ViewGroup.MarginLayoutParams(svParams);
            }

            // In windowed mode the surface grows 2 px past each edge. For example, bounds (0, 40,
            // 1280, 640) become 1284×644 at margins (−2, 38).
            if (!isFullScreen) {
                svMarginParams.width = surfaceBounds.width + 4;
                svMarginParams.height = surfaceBounds.height + 4;
                svMarginParams.setMargins(surfaceBounds.left - 2, surfaceBounds.top - 2, 0, 0);
            } else {
                svMarginParams.width = surfaceBounds.width;
                svMarginParams.height = surfaceBounds.height;
                svMarginParams.setMargins(surfaceBounds.left, surfaceBounds.top, 0, 0);
            }

            LogUtil.debug(TAG, String.format("setSurfaceSize mSurfaceView: width=%d, height=%d", svMarginParams.width, svMarginParams.height));
            surfaceView.setLayoutParams(svMarginParams);
            surfaceView.invalidate();
            surfaceView.requestLayout();
        }

        videoPanel.invalidate();
        videoPanel.requestLayout();
    }


    @Override
    public void setScreenMode(ScreenMode screenMode) {
        LogUtil.debug(TAG, String.format("changeScreenMode current mode=%s, target mode=%s", this.screenMode, screenMode));
        this.screenMode = screenMode;

        long displayFrameWidth = context.getResources().getDisplayMetrics().widthPixels;
        long displayFrameHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Updates the is_window pingback field, which is 1 while windowed and 0 otherwise.
        PlayerManager.getManager().updatePingbackField("is_window", screenMode == ScreenMode.WINDOWED ? "1" : "0");

        if (screenMode == ScreenMode.WINDOWED) {
            displayFrameWidth = smallWindowWidth;
            displayFrameHeight = smallWindowHeight;
            smallWindowPanel.setVideoImageVisible(true);

            // Without window play, entering windowed mode resets the ratio to the window's own
            // ratio and stops the player.
            if (!windowPlayEnabled) {
                originRatio = calcWindowRatio();
                stop();
            }
        } else {
            smallWindowPanel.setVideoImageVisible(false);
            // Without window play, entering full screen rebuilds currentMedia from the stored
            // history playtime and queues player creation. It needs currentEpgData to be set.
            if (!windowPlayEnabled) {
                DetailDataLoader.attachHistoryPlaytime(currentEpgData);
                currentMedia = createMediaFromEpg(currentEpgData, currentEpgData.mPlaytime);
                createPlayer();
            }
        }


        // The frame is the display in full screen and the small window otherwise, and the video is
        // fitted into it at originRatio.
        SurfaceBounds displaySurfaceSize = computeSurfaceBounds((int) displayFrameWidth, (int) displayFrameHeight, originRatio);
        setSurfaceSize(displaySurfaceSize, screenMode != ScreenMode.WINDOWED);
    }

    @Override
    public ScreenMode getScreenMode() {
        return screenMode;
    }

    @Override
    public void setEpgData(EPGData epgData) {
        LogUtil.debug(TAG, String.format("setEPGData: %s", epgData));
        // Loader callbacks are posted to the main thread. Only those with an empty key are used:
        // onCurrentEpg makes the item current and onEpgModel installs the list model.
        DetailDataLoader.loadSmallWindowData(epgData, new DetailDataLoader.DetailDataListenerAdapter() {
            @Override
            public void onCurrentEpg(final String key, final EPGData epgData) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils2.isEmpty(key)) {
                            setNextEpg(epgData);
                        }
                    }
                });
            }

            @Override
            public void onEpgModel(final String key, final EPGDataModel epgDataModel) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils2.isEmpty(key)) {
                            LogUtil.debug(TAG, "onScrollListData epgData size=" + epgDataModel.getList().size());
                            setDataModel(epgDataModel);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void setNextEpg(EPGData epgData) {
        LogUtil.debug(TAG, "setPlayerEPGData: " + epgData);

        playEnded = false;
        bossAuthError = false;
        previewType = 0;
        previewTime = 0;
        this.currentEpgData = epgData;

        PlayerManager.getManager().updatePlayParams(epgData, epgData.isHistory);

        currentMedia = createMediaFromEpg(epgData, epgData.mPlaytime);
        checkEpgData(epgData);
    }

    /**
     * History items first fetch the full detail and copy its shortName onto the current item; the
     * image update, the c1 pingback and onVideoStart then run on the main thread. If the fetch
     * fails, onVideoStart is never called. Nothing happens when the listener is null.
     */
    private void checkEpgData(EPGData epgData) {
        LogUtil.debug(TAG, "checkIsFullEpgData: " + epgData);
        if (epgData != null && playerListener != null) {
            if (epgData.isHistory) {
                CommonDataRequest.loadSingleEpgDetail(epgData.qipuId, new CommonDataRequest.SingleEpgDetailCallback() {

                    @Override
                    public void onSuccess7(final EPGData epgData) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (currentEpgData != null) {
                                    currentEpgData.shortName = epgData.shortName;
                                }

                                smallWindowPanel.updateImage(epgData);
                                PlayerManager.getManager().updatePingbackField("c1", String.valueOf(epgData.chnId));
                                playerListener.onVideoStart(epgData);
                            }
                        });
                    }

                    @Override
                    public void onFail7(String msg) {
                    }
                });
            } else {
                smallWindowPanel.updateImage(epgData);
                playerListener.onVideoStart(epgData);
            }
        }
    }

    @Override
    public int getPlayState() {
        return previewType;
    }

    @Override
    public long getBufferLength() {
        return previewTime;
    }

    /**
     * Falls back to 16:9 until the panel has been measured, when either dimension is still 0.
     */
    private double calcWindowRatio() {
        if (smallWindowWidth > 0 && smallWindowHeight > 0) {
            return 1.0 * smallWindowWidth / smallWindowHeight;
        } else {
            return 16.0 / 9.0;
        }
    }

    /**
     * Runs on onStarted, on data-model changes and when repeat is toggled. The next item starts at
     * position 0; nextMedia is null when no next item is found, and it is handed to the player
     * when one exists.
     */
    private void updateNextEpgData() {
        LogUtil.debug(TAG, "updatePlayerNextEPGData");
        if (episodeRepeat) {
            nextEpgData = currentEpgData;
        } else {
            nextEpgData = findNextEpgData();
        }
        nextMedia = createMediaFromEpg(nextEpgData, 0);
        if (player != null) {
            player.setNextDataSource(nextMedia);
        }
    }

    @Override
    public void setDataModel(EPGDataModel epgDataModel) {
        LogUtil.debug(TAG, String.format("setEpgDataModel epgDataModel=%s", epgDataModel));
        this.epgDataModel = epgDataModel;
        // The model is told to call updateNextEpgData whenever its list changes, so the next
        // episode follows edits to the list.
        this.epgDataModel.setDataListChangedListener(new EPGDataModel.IDataListChangedListener() {
            @Override
            public void onChanged() {
                LogUtil.debug(TAG, "EPGDataModel.IDataListChangedListener onChanged");
                updateNextEpgData();
            }
        });
    }

    @Override
    public void setSingleEpisodeCycle(boolean playback) {
        LogUtil.debug(TAG, "setEpisodeRepeat:" + playback);
        episodeRepeat = playback;
        updateNextEpgData();
    }

    @Override
    public boolean isSingleEpisodeCycle() {
        return episodeRepeat;
    }

    @Override
    public IMedia getVideo() {
        return currentMedia;
    }

    @Override
    public BitStream getCurrentBitStream() {
        return currentBitStream;
    }


    @Override
    public EPGData getEpgData() {
        return currentEpgData;
    }

    /**
     * Returns true if the media is currently playing.
     */
    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }


    @Override
    public long getDuration() {
        // The SDK reports milliseconds, and this returns seconds.
        return (player != null) ? player.getDuration() / 1000 : 0;
    }

    @Override
    public void stop() {
        releasePlayer();
    }

    /**
     * playTime is in seconds and the media takes milliseconds; for example, 90 becomes 90000. A
     * null epgData yields null media, and the VIP flag is set only when vipInfo.isVip is 1.
     */
    private static IMedia createMediaFromEpg(EPGData epgData, long playTime) {
        IMedia media = null;
        if (epgData != null) {
            boolean isVip = epgData.vipInfo != null && epgData.vipInfo.isVip == 1;
            media = SdkMedia.createVodInstance(String.valueOf(epgData.parentId), String.valueOf(epgData.qipuId), isVip, (int) playTime * 1000);
            LogUtil.debug(TAG, "createMediaFromEpgData: " + media);
        }
        return media;
    }

    private void setDataSource() {
        if (player != null) {
            // A pending targetPosition overrides the media's own start position, then is consumed.
            if (currentMedia != null && targetPosition >= 0) {
                currentMedia.setStartPosition((int) targetPosition);
                targetPosition = -1;
            }
            LogUtil.debug(TAG, String.format("updateDataSource: setDataSource=%s, mTargetPosition=%d", currentMedia, targetPosition));
            player.setDataSource(currentMedia);
        }
    }

    /**
     * Episodes of an album, meaning an album id that is non-empty, not "0" and different from the
     * tv id, take the list entry after the one whose qipuId matches the tv id, wrapping to the
     * first. For example, with [A, B, C] and C current the result is A. With no match the result
     * is null; otherwise the current item is returned. The tv id must parse as a long.
     */
    private EPGData findNextEpgData() {

        LogUtil.debug(TAG, String.format("findNextEpgData: mEpgDataModel=%s, mCurrentMedia=%s", epgDataModel, currentMedia));

        EPGData result = null;
        if (currentMedia == null) {
            LogUtil.warn(TAG, "findNextMedia no result");
        } else {
            if (currentMedia.getAlbumId() != null && !currentMedia.getAlbumId().isEmpty()
                    && !currentMedia.getAlbumId().equals("0") && !currentMedia.getAlbumId().equals(currentMedia.getTvId())) {
                if (epgDataModel != null) {
                    List<EPGData> epgList = epgDataModel.getList();
                    if (epgList != null) {
                        Iterator<EPGData> iterator = epgList.iterator();
                        while (iterator.hasNext()) {
                            EPGData epgData = iterator.next();
                            if (epgData.qipuId == Long.parseLong(currentMedia.getTvId())) {
                                result = iterator.hasNext() ? iterator.next() : epgList.get(0);
                                break;
                            }
                        }
                    }
                }

                if (result != null) {
                    LogUtil.debug(TAG, "findNextMedia result: " + result);
                } else {
                    LogUtil.warn(TAG, "findNextMedia no result");
                }
            } else {
                result = currentEpgData;
            }
        }

        return result;
    }

    @Override
    public long getCurrentPosition() {
        long result = 0;
        if (targetPosition >= 0) {
            result = targetPosition;
        } else if (player != null) {
            result = player.getCurrentPosition();
        }

        return result / 1000;
    }

    @Override
    public long getBufferedPosition() {
        // Returns the SDK's cache percent, not a position.
        return (player != null) ? player.getCachePercent() : 0;
    }

    /**
     * Merge rules: RELEASE_PLAYER empties the queue and runs at once; PAUSE drops queued STARTs
     * and tries to run; CREATE_PLAYER is added only if none is queued; SWITCH_BITSTREAM and START
     * replace earlier ones of their kind, and START also drops queued PAUSEs; LOGIN is appended as
     * is.
     */
    private void addAction(PlayerAction action) {
        boolean shouldTryRunNextAction = false;
        if (action.isOfType(PlayerActionType.RELEASE_PLAYER)) {

            actionQueue.clear();
            actionQueue.add(action);
            shouldTryRunNextAction = true;
        } else if (action.isOfType(PlayerActionType.PAUSE)) {

            clearActionsByType(PlayerActionType.START);
            actionQueue.add(action);
            shouldTryRunNextAction = true;
        } else if (action.isOfType(PlayerActionType.CREATE_PLAYER)) {
            if (!hasActionOfType(PlayerActionType.CREATE_PLAYER)) {
                actionQueue.add(action);
            }
        } else if (action.isOfType(PlayerActionType.SWITCH_BITSTREAM)) {
            clearActionsByType(PlayerActionType.SWITCH_BITSTREAM);
            actionQueue.add(action);
        } else if (action.isOfType(PlayerActionType.START)) {
            clearActionsByType(PlayerActionType.PAUSE);
            clearActionsByType(PlayerActionType.START);
            actionQueue.add(action);
        } else {
            actionQueue.add(action);
        }

        LogUtil.debug(TAG, String.format("addToActionList list=%s", actionListToString()));

        if (shouldTryRunNextAction) {
            tryRunNextAction();
        }
    }

    private String actionListToString() {
        StringBuilder action = new StringBuilder();
        for ( PlayerAction action1 : actionQueue) {
            action.append(action1.type + ", ");
        }
        return action.toString();
    }

    /**
     * Removes every queued action of the given type through the iterator, so the list is not
     * modified during a for-each.
     */
    private void clearActionsByType(PlayerActionType actionType) {
        LogUtil.debug(TAG, "clearActionsByType actionType: " + actionType);
        Iterator<PlayerAction> iterator = actionQueue.iterator();
        while (iterator.hasNext()) {
            PlayerAction nextAction = iterator.next();
            if (nextAction.getType() == actionType) {
                iterator.remove();
            }
        }
    }

    private boolean hasActionOfType(PlayerActionType actionType) {
        boolean result = false;
        for ( PlayerAction nextAction : actionQueue) {
            if (nextAction.getType() == actionType) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Runs at most one action per call, only once the SDK is initialized. A head action whose
     * condition fails stays at the head and blocks the actions behind it; only SWITCH_BITSTREAM is
     * moved aside.
     */
    private void tryRunNextAction() {
        if (sdkInitState == PlayerSDKInitState.IS_INITED) {
            final PlayerAction nextAction = actionQueue.peek();
            if (nextAction != null) {
                boolean checkCondition = true;

                if (nextAction.isOfType(PlayerActionType.CREATE_PLAYER)) {
                    // CREATE_PLAYER waits while the mode is windowed and window play is disabled,
                    // and runs in every other case.
                    checkCondition = !(screenMode == ScreenMode.WINDOWED && !windowPlayEnabled);
                } else if (nextAction.isOfType(PlayerActionType.START)) {
                    LogUtil.debug(TAG, String.format("tryRunNextAction: checkCondition mPlayer=%s, mSurfaceView=%s, mHasSetSurface=%b, mCurrentMedia=%s", player, surfaceView, surfaceReady, currentMedia));
                    checkCondition = player != null && currentMedia != null && surfaceView != null && surfaceReady;
                } else if (nextAction.isOfType(PlayerActionType.SWITCH_BITSTREAM)) {
                    // A switch whose definition the player does not offer yet is moved to the
                    // tail, so later actions can run on the following ticks.
                    checkCondition = containsBitStream(bitStreamList, bitStreamDefinition);
                    if (!checkCondition) {
                        actionQueue.poll();
                        actionQueue.add(nextAction);
                    }
                }

                LogUtil.debug(TAG, String.format("tryRunNextAction: action=%s, checkCondition=%b, mPlayer=%s", nextAction.getType(), checkCondition, player));

                if (checkCondition) {
                    actionQueue.poll();
                    nextAction.callback.run();
                }
            }
        }
    }

    /**
     * Returns true only if some stream has exactly this definition, and false for a null list.
     */
    private static boolean containsBitStream(List<BitStream> bitStreamList, int definition) {
        if (bitStreamList != null) {
            Iterator<BitStream> iterator = bitStreamList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getDefinition() == definition) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setPlayerState(PlayerState newState) {
        LogUtil.debug(TAG, "setPlayerState currentState: " + playerState + ", set state: " + newState);
        playerState = newState;
    }

    private boolean checkPlayerState(PlayerState checkState) {
        LogUtil.debug(TAG, "checkPlayerState currentState: " + playerState + ", check state: " + checkState);
        return playerState == checkState;
    }

    private String getLogSuffix() {
        return "";
    }

    /**
     * Saves history only after the SDK reported a start, with a data model present and a surface
     * attached. With useStopTime the stopped position in milliseconds is used, for example 65000
     * becomes 65 s; a negative value falls back to the current position in seconds.
     */
    private void tryAddPlayRecord(IMediaPlayer iPlayer, boolean useStopTime) {
        LogUtil.debug(TAG, String.format("tryAddPlayRecord: mEpgDataModel=%b, mIsBossAuthError=%b, useStopTime=%b, mHasSetSurface=%b", (epgDataModel != null), (bossAuthError == true), useStopTime, surfaceReady));
        if (hasStarted && epgDataModel != null && surfaceReady) {
            if (useStopTime && iPlayer != null) {

                int stopTime = iPlayer.getStoppedPosition();
                // Holds getCurrentPosition() in seconds, used when the stopped position is
                // negative.
                int duration = (int) getCurrentPosition();

                LogUtil.debug(TAG, String.format("tryAddPlayRecord: getStoppedPosition=%dms, getCurrentPosition=%ds", stopTime, duration));

                if (stopTime >= 0) {
                    addPlayRecord(epgDataModel.getAlbumEpgData(), currentEpgData, stopTime / 1000);
                } else {
                    addPlayRecord(epgDataModel.getAlbumEpgData(), currentEpgData, duration);
                }
            } else {
                addPlayRecord(epgDataModel.getAlbumEpgData(), currentEpgData, getCurrentPosition());
            }
        }
    }

    /**
     * Saves the current item with playtime 0; onCompleted calls this when playback ends with
     * previewType other than 2.
     */
    private void tryResetPlayRecord() {
        LogUtil.debug(TAG, "tryResetPlayRecord");
        if (epgDataModel != null) {
            addPlayRecord(epgDataModel.getAlbumEpgData(), currentEpgData, 0);
        }
    }

    /**
     * Items without album data are saved as their own album, stamped with the current time.
     */
    private void addPlayRecord(EPGData albumData, EPGData epgData, long playTime) {
        if (epgData != null) {
            if (albumData == null) {
                albumData = epgData;
            }

            LogUtil.debug(TAG, String.format("addPlayRecord: mAlbumData=%s, mEPGData=%s, playTime=%d, mPreviewType=%d", albumData, epgData, playTime, previewType));

            HistoryData historyData = new HistoryData();
            historyData.mEPGData = epgData;
            historyData.mAlbumData = albumData;
            historyData.mAddTime = System.currentTimeMillis();
            historyData.mPlaytime = playTime;
            historyData.setLanguageType();

            HistoryManager.getInstance().saveHistory(historyData);
        }
    }

    @Override
    public boolean isPlayError() {
        return playEnded;
    }

    @Override
    public boolean isBossAuthError() {
        return bossAuthError;
    }


    /**
     * Starts the 200 ms timer once per player lifetime. Each tick posts to the main thread, counts
     * ticks while playing, saves progress every 150 ticks and then runs at most one queued action.
     * CREATE_PLAYER is queued only while no player exists.
     */
    private void createPlayer() {

        if (progressTimer == null) {
            progressTimer = new Timer();
            progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (player != null && player.isPlaying()) {
                                if (progressCounter >= MAX_PROGRESS_TIMES) {
                                    progressCounter = 0;
                                    tryAddPlayRecord(player, false);
                                }
                                progressCounter++;
                            }

                            tryRunNextAction();
                        }
                    });
                }
            }, 0, 200);
        }

        if (player != null) {
            LogUtil.warn(TAG, "createPlayer mPlayer != null return: " + player);
        } else {
            // The action builds the surface view and then a player at bitStreamDefinition,
            // registers it with the dispatcher, and clears the error flags from the previous
            // player.
            createAction(PlayerActionType.CREATE_PLAYER, new Runnable() {
                @Override
                public void run() {
                    setPlayerState(PlayerState.IS_STOPPED);

                    if (player == null) {
                        createSurfaceView();
                        player = PlayerManager.getManager().createPlayerForDefinition(bitStreamDefinition);
                        player.setSkipHeadAndTail(true);
                        dispatcher.registerPlayer2(player);
                        bossAuthError = false;
                        playEnded = false;
                    }
                }
            });
        }
    }

    /**
     * Cancels the timer, saves progress from the stopped position, detaches the surface and frees
     * the player, then removes the surface view. The record is saved before hasStarted and
     * surfaceReady are cleared because tryAddPlayRecord requires both.
     */
    private void releasePlayer() {
        createAction(PlayerActionType.RELEASE_PLAYER, new Runnable() {
            @Override
            public void run() {
                if (progressTimer != null) {
                    progressTimer.cancel();
                    progressTimer = null;
                }

                setPlayerState(PlayerState.IS_STOPPED);
                if (player != null) {
                    tryAddPlayRecord(player, true);
                    player.stop();
                    if (surfaceReady) {
                        surfaceReady = false;
                        player.setDisplay((Surface) null);
                    }
                    // An empty list means a queued SWITCH_BITSTREAM waits for the next player to
                    // report its streams.
                    bitStreamList = new ArrayList<>();
                    hasStarted = false;
                    currentMedia = null;
                    progressCounter = 0;
                    player.release();
                    PlayerManager.getManager().releasePlayer();
                    player = null;
                }

                clearSurfaceView();
            }
        });
    }

    /**
     * Binds every SDK callback this class handles to the dispatcher; each player registered later
     * reports through these listeners.
     */
    private void initDispatcher() {
        LogUtil.debug(TAG, "initDispatcher");
        dispatcher.addAdaptiveStreamListener(adaptiveStreamListener);
        dispatcher.addVideoStartRenderingListener(renderingListener);
        dispatcher.addPlayNextListener(playNextListener);
        dispatcher.addSeekChangedListener(seekChangedListener);
        dispatcher.addBitStreamChangedListener(bitStreamChangedListener);
        dispatcher.addInfoListener(infoListener);
        dispatcher.addPreviewInfoListener(previewInfoListener);
        dispatcher.addVideoSizeChangedListener(videoSizeListener);
        dispatcher.addBufferChangedListener(bufferChangedListener);
        dispatcher.addBitStreamInfoListener(bitStreamInfoListener);
        dispatcher.addStateChangedListener(stateChangedListener);
    }

    /**
     * Wraps the callback in a typed PlayerAction and hands it to addAction, which decides whether
     * it is kept and whether it runs now.
     */
    private void createAction(PlayerActionType actionType, Runnable callback) {
        LogUtil.debug(TAG, String.format("createAction actionType=%s", actionType));
        PlayerAction action = new PlayerAction(actionType);
        action.callback = callback;
        addAction(action);
    }

    private final IMediaPlayer.OnPreviewInfoListener previewInfoListener = new IMediaPlayer.OnPreviewInfoListener() {
        // When the type is 2 the time arrives in milliseconds and is stored in seconds, for
        // example 360000 becomes 360. The listener is told so it can refresh progress.
        public void onPreviewInfoReady(IMediaPlayer iMediaPlayer, IMedia iMedia, int type, int time) {
            LogUtil.debug(TAG, String.format("onPreviewInfoReady: previewType=%d, previewTime=%d", type, time));
            previewType = type;
            previewTime = time;
            if (previewType == 2) {
                previewTime = time / 1000;
            }

            if (playerListener != null) {
                playerListener.onProgress();
            }
        }
    };


    private final IMediaPlayer.OnStateChangedListener stateChangedListener = new IMediaPlayer.OnStateChangedListener() {
        public void onAdStarted(IMediaPlayer iMediaPlayer, IMedia iMedia, int i, boolean b) {
        }

        public void onAdEnd(IMediaPlayer iMediaPlayer, IMedia iMedia, int i) {
        }

        // hasStarted is set first because tryAddPlayRecord below saves nothing without it. The
        // next media is then refreshed, and the listener learns whether this was the first start.
        public void onStarted(IMediaPlayer iMediaPlayer, IMedia iMedia, boolean isFirstStart) {
            LogUtil.debug(TAG, ">>callback onStarted(" + iMediaPlayer + ", isFirstStart:" + isFirstStart + ")");
            hasStarted = true;
            setPlayerState(PlayerState.IS_PLAYING);

            if (iMedia == null) {
                LogUtil.warn(TAG, "onStarted video is null");
            } else {
                LogUtil.debug(TAG, "onStarted getVideo()=" + iMedia);

                updateNextEpgData();

                tryAddPlayRecord(player, false);

                LogUtil.debug(TAG, "mToOutPagePlayerStateListener onVideoStarted");

                if (playerListener != null) {
                    playerListener.onPrepared(isFirstStart);
                }
            }
        }

        public void onPaused(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onPaused(" + iMediaPlayer + ")");
        }

        public void onSleeped(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onSleeped()");
        }

        public void onWakeuped(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onWakeuped(), isPaused() = " + iMediaPlayer.isPaused());
        }

        // A completion with previewType 2 marks the play as ended with the auth flag and shows
        // BUY_MODE; any other completion resets the saved playtime to 0. onUserBuyInfo is called
        // in both cases.
        public void onCompleted(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, String.format(">>callback onCompleted player=%s, media=%s, getPreviewType()=%d", iMediaPlayer, iMedia, getPlayState()));

            if (getPlayState() == 2) {
                playEnded = true;
                bossAuthError = true;
                smallWindowPanel.setMode(SmallWindowPanel.Mode.BUY_MODE);
            } else {
                tryResetPlayRecord();
            }

            if (playerListener != null) {
                playerListener.onUserBuyInfo(currentEpgData);
            }
        }

        public void onStopping(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onStopping(" + iMediaPlayer + ")");

            // Saves progress from the stopping player's stopped position before the listener is
            // told the video ended.
            tryAddPlayRecord(iMediaPlayer, true);

            if (playerListener != null) {
                playerListener.onVideoEnd(currentEpgData);
            }
        }

        public void onStopped(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onStopped(" + iMediaPlayer + ")");
        }

        public boolean onError(IMediaPlayer iMediaPlayer, IMedia iMedia, ISdkError iSdkError) {
            LogUtil.debug(TAG, ">>callback onError: " + iSdkError);
            // stop() releases the player at once because RELEASE_PLAYER runs immediately. The
            // server code then decides the panel mode: the six listed codes set the auth flag and
            // BUY_MODE, A10001 shows a toast, and any other code shows ERROR_MODE.
            stop();
            playEnded = true;
            if (iSdkError.getServerCode().equals("Q00302")
                    || iSdkError.getServerCode().equals("Q00304")
                    || iSdkError.getServerCode().equals("Q00305")
                    || iSdkError.getServerCode().equals("Q00310")
                    || iSdkError.getServerCode().equals("Q00503")
                    || iSdkError.getServerCode().equals("Q00505")) {
                bossAuthError = true;
                smallWindowPanel.setMode(SmallWindowPanel.Mode.BUY_MODE);
            } else if (iSdkError.getServerCode().equals("A10001")) {
                ToastUtils.showToast(R.string.player_error_code_too_many_users_tip);
            } else {
                smallWindowPanel.setMode(SmallWindowPanel.Mode.ERROR_MODE);
            }

            if (playerListener != null) {
                playerListener.onError();
            }
            return false;
        }

        public void onPrepared(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onPrepared(" + iMediaPlayer + ")");
            // Marks the player as playing as soon as it is prepared, even before onStarted
            // arrives.
            setPlayerState(PlayerState.IS_PLAYING);
        }

        public void onPreparing(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onPreparing(" + iMediaPlayer + ")");
        }
    };

    private final IMediaPlayer.OnPlayNextListener playNextListener = new IMediaPlayer.OnPlayNextListener() {
        // The SDK has moved on to the next source, so nextEpgData becomes current, which needs it
        // to be non-null. The new item is then recorded and the listener notified.
        public void onPlayNext(IMediaPlayer iMediaPlayer, IMedia iMedia) {
            LogUtil.debug(TAG, ">>callback onPlayNext(" + iMediaPlayer + ", " + iMedia + ") " + getLogSuffix());

            setNextEpg(nextEpgData);

            tryAddPlayRecord(player, false);

            if (playerListener != null) {
                playerListener.onPlayNext(getEpgData());
            }
        }
    };

    private final IMediaPlayer.OnSeekChangedListener seekChangedListener = new IMediaPlayer.OnSeekChangedListener() {
        public void onSeekStarted(IMediaPlayer iMediaPlayer, IMedia iMedia, int i) {
            LogUtil.debug(TAG, ">>callback onSeekStarted(player)(" + iMediaPlayer + ", " + i + ")");
        }

        public void onSeekCompleted(IMediaPlayer iMediaPlayer, IMedia iMedia, int i) {
            LogUtil.debug(TAG, ">>callback onSeekEnd(player)(" + iMediaPlayer + ", " + i + ")");
        }
    };

    private final IMediaPlayer.OnBufferChangedListener bufferChangedListener = new IMediaPlayer.OnBufferChangedListener() {
        public void onBufferStarted(IMediaPlayer mp, IMedia media) {
            LogUtil.debug(TAG, ">>callback onBufferStart(" + mp + ")");
            // Shows the loading mode while buffering, and destroy() returns the panel to
            // NORMAL_MODE when buffering ends.
            smallWindowPanel.setMode(SmallWindowPanel.Mode.LOADING_MODE);
        }

        public void onBufferEnd(IMediaPlayer mp, IMedia media) {
            LogUtil.debug(TAG, ">>callback onBufferEnd(" + mp + ")");
            destroy();
        }
    };

    private final IMediaPlayer.OnVideoStartRenderingListener renderingListener =
            new IMediaPlayer.OnVideoStartRenderingListener() {
                public void onVideoStartRendering(IMediaPlayer mp, IMedia item) {
                    LogUtil.debug(TAG, ">>callback onVideoStartRendering: player=" + mp + ", media=" + item);
                }
            };

    private final IMediaPlayer.OnBitStreamChangedListener bitStreamChangedListener = new IMediaPlayer.OnBitStreamChangedListener() {
        public void OnBitStreamChanging(IMediaPlayer iMediaPlayer, IMedia iMedia, BitStream from, BitStream to, int reason) {
            LogUtil.debug(TAG, ">>callback OnBitStreamChangedListener OnBitStreamChanging ( from=" + from + ", to=" + to + ", type=" + reason + ")");
        }

        public void OnBitStreamChanged(IMediaPlayer iMediaPlayer, IMedia iMedia, BitStream bitStream) {
            LogUtil.debug(TAG, ">>callback OnBitStreamChangedListener OnBitStreamChanged (to=" + bitStream + ")");
            // Only events from the current player update currentBitStream, so late callbacks from
            // a released player are ignored.
            if (iMediaPlayer == player && bitStream != null) {
                currentBitStream = bitStream;

                playerListener.onBitStreamChanged(bitStream);
            }
        }
    };

    private IMediaPlayer.OnAdaptiveStreamListener adaptiveStreamListener = new IMediaPlayer.OnAdaptiveStreamListener() {
        public void onAdaptiveStreamSupported(IMediaPlayer iMediaPlayer, boolean b) {
        }

        public void onAdaptiveStreamSwitch(IMediaPlayer iMediaPlayer, BitStream bitStream) {
        }
    };


    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        public void onInfo(IMediaPlayer iMediaPlayer, IMedia iMedia, int what, Object extra) {
            LogUtil.debug(TAG, ">>callback onInfo = " + what);
            // For info code 10 the surface view is hidden and shown again within one call, putting
            // it through a visibility change.
            if (what == 10) {
                if (surfaceView != null) {
                    surfaceView.setVisibility(View.GONE);
                    surfaceView.setVisibility(View.VISIBLE);
                }
            }
        }
    };


    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        // A zero dimension falls back to the small-window ratio; otherwise the video's own ratio
        // is used, for example 1920×1080 gives 1.778. The current screen mode is then reapplied to
        // refit the surface.
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, IMedia iMedia, int width, int height) {
            LogUtil.debug(TAG, String.format(">>callback onVideoSizeChanged: width=%d, height=%d", width, height));
            if (width == 0 || height == 0) {
                originRatio = calcWindowRatio();
            } else {
                originRatio = 1.0 * width / height;
            }

            if (playerListener != null) {
                playerListener.onVideoSizeChanged(originRatio, calcWindowRatio());
            }

            setScreenMode(screenMode);
        }
    };

    private IMediaPlayer.OnBitStreamInfoListener bitStreamInfoListener = new IMediaPlayer.OnBitStreamInfoListener() {
        public void onBitStreamListUpdated(IMediaPlayer iMediaPlayer, IMedia iMedia, List<BitStream> bitStreams) {
            // The stored list is what tryRunNextAction checks before a queued SWITCH_BITSTREAM can
            // run.
            bitStreamList = bitStreams;

            StringBuilder streams = new StringBuilder();
            for (BitStream bitStream : bitStreamList) {
                streams.append(bitStream + ", ");
            }

            LogUtil.debug(TAG, ">>callback OnBitStreamInfoListener onBitStreamListUpdated: " + streams);

            if (playerListener != null) {
                playerListener.onBitStreamList(bitStreams);
            }
        }

        public void onBitStreamSelected(IMediaPlayer iMediaPlayer, IMedia iMedia, BitStream bitStream) {
            LogUtil.debug(TAG, ">>callback OnBitStreamInfoListener onBitStreamSelected: media=" + iMedia + " bitStream=" + bitStream);
            currentBitStream = bitStream;

            if (playerListener != null) {
                playerListener.onBitStreamSelected(bitStream);
            }
        }
    };

    /**
     * Maps definitions 2, 4, 5 and 10 to display labels, and any other value to a fallback label.
     */
    public static String getBitStreamName(int definition) {
        LogUtil.debug(TAG, "getBitStreamName: " + definition);
        String result = "未知";
        switch (definition) {
            case 2:
                result = "高清";
                break;
            case 4:
                result = "720P";
                break;
            case 5:
                result = "1080P";
                break;
            case 10:
                result = "4K";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Success lets tryRunNextAction start draining the queue. Failure returns to IS_NOT_INITED so
     * the next initialize call retries.
     */
    private PlayerSdk.OnInitializedListener sdkInitListener = new PlayerSdk.OnInitializedListener() {
        @Override
        public void onSuccess() {
            sdkInitState = PlayerSDKInitState.IS_INITED;
            LogUtil.debug(TAG, ">>callback OnInitializedListener onSuccess");
        }

        @Override
        public void onFailed(ISdkError error) {
            LogUtil.debug(TAG, ">>callback OnInitializedListener onFailed");
            sdkInitState = PlayerSDKInitState.IS_NOT_INITED;
        }
    };


    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        // If the player already exists, the new surface is handed to it; this sets surfaceReady,
        // which START requires. A surface created while no player exists leaves surfaceReady
        // unchanged.
        public void surfaceCreated(SurfaceHolder holder) {
            LogUtil.debug(TAG, ">>callback surfaceCreated surface: " + holder.getSurface().isValid());
            if (player != null) {
                surfaceReady = true;
                LogUtil.debug(TAG, "setDisplay in surfaceCreated surface: " + holder.getSurface());
                player.setDisplay(holder.getSurface());
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtil.debug(TAG, ">>callback surfaceChanged(" + holder + ", " + format + ", " + width + ", " + height + ")");
            // Locks the buffer to the size the surface reports.
            holder.setFixedSize(width, height);
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            // Detaches the player from the dying surface. START stays blocked until a new surface
            // is created.
            LogUtil.debug(TAG, ">>callback surfaceDestroyed surface: " + holder.getSurface().isValid());
            if (player != null && surfaceReady) {
                surfaceReady = false;
                player.setDisplay((Surface) null);
            }
        }
    };

    /**
     * Logs account benefit and state changes only; no playback state depends on them.
     */
    private AccountManager.AccountListener accountListener = new AccountManager.AccountListener() {
        public void OnBenefitChanged(final Account account, final int code) {
            LogUtil.debug(TAG, ">>callback AccountListener OnBenefitChanged: " + code);
        }

        public void OnStateChanged(final Account account, final int code, final boolean online) {
            LogUtil.debug(TAG, String
                    .format(
                            ">>callback AccountListener OnStateChanged: account=%s, code=%d, boolean=%b",
                            account, code, online));
        }
    };

    /**
     * 待执行的播放器操作
     */
    private class PlayerAction {
        /**
         * addAction uses the type to decide merging and dropping, and tryRunNextAction uses it to
         * pick the precondition; the callback runs once, when the action is polled.
         */
        public PlayerActionType type;
        public Runnable callback;

        public PlayerAction(PlayerActionType type) {
            this.type = type;
        }

        public PlayerActionType getType() {
            return type;
        }

        public boolean isOfType(PlayerActionType checkType) {
            return type == checkType;
        }
    }

    private static class SurfaceBounds {
        /**
         * Pixel rectangle of the surface view relative to videoPanel, as computed by
         * computeSurfaceBounds.
         */
        int left;
        int top;
        int width;
        int height;

        public SurfaceBounds(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Each value has its own merge rule in addAction and, for CREATE_PLAYER, START and
     * SWITCH_BITSTREAM, its own precondition in tryRunNextAction.
     */
    private enum PlayerActionType {
        CREATE_PLAYER,
        START,
        SWITCH_BITSTREAM,
        PAUSE,
        RELEASE_PLAYER,
        LOGIN
    }

    /**
     * FIFO queue of pending player actions: tryRunNextAction peeks and polls the head, and
     * addAction appends and prunes.
     */
    private LinkedList<PlayerAction> actionQueue = new LinkedList<>();

    /**
     * Local playback state written by the actions and SDK callbacks and read by startPlayer.
     */
    private enum PlayerState {
        IS_STARTING,
        IS_PLAYING,
        IS_PAUSED,
        IS_STOPPED
    }
}
