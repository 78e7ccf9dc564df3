/*
 * Drives a full-screen player control overlay operated by remote keys. It inflates its layout into
 * a given frame, switches among three modes that show different panels, and reports actions to a
 * PanelListener. A key listener on the root view turns enter into play/pause (a web page in
 * trial), left/right into delayed, merged seeks computed by calcProgress, and down/menu into the
 * panel of stream and repeat buttons. The host feeds in duration, position and streams, and a 400
 * ms timer returns to OTHER_MODE after idle ticks. setListener must come first, as the listener is
 * called without a null check.
 */
package com.bralazo.wonderland.app.epg.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlelor.sdk.player.BitStream;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalButtonView;
import com.bralazo.wonderland.lib.share.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SeekBarPanel {
    private static final String TAG = "SeekBarPanel";
    /**
     * Scale of the seek bar. Primary and secondary progress are both expressed in thousandths of
     * the whole.
     */
    private static final int MAX_PROGRESS_VALUE = 1000;
    /**
     * Delay in milliseconds before a pending seek is delivered. Each further left/right press
     * restarts it.
     */
    private static final int SEEK_MESSAGE_DELAY = 1000;
    /**
     * Lower bound of one seek step, used when duration / 200 is smaller.
     */
    private static final int MIN_SEEK_DELTA = 5;
    /**
     * Margin kept before the end: a seek never goes past duration (or preview duration) minus 3.
     */
    private static final int ONE_THIRD_SECS = 3;
    private Context context;
    private ImageView bannerImage;
    private TextView titleView;
    private ImageView playButtonImage;
    private SeekBar seekBar;
    private TextView timeLabel;
    private ViewGroup titlePanel;
    private ViewGroup seekPanel;
    private ViewGroup functionPanel;
    private ViewGroup otherPanel;
    private View rootView;
    private GlobalButtonView bitStreamLabel;
    private GlobalButtonView buyVipLabel;
    private GlobalButtonView episodeRepeatLabel;
    private GlobalButtonView bitStream1080pLabel;
    private GlobalButtonView bitStreamHighLabel;
    private GlobalButtonView bitStream4kLabel;
    private GlobalButtonView bitStream720pLabel;
    /**
     * Target of a seek in progress, or -1 when none is pending. A first left/right press starts
     * from playPosition, and later presses build on this value.
     */
    private long seekPosition = -1;
    private long playPosition;
    private long duration;
    private boolean playing = true;
    private List<BitStream> bitStreams = new ArrayList<>();
    private List<GlobalButtonView> bitStreamLabels = new ArrayList<>();
    private Timer idleTimer;
    private Handler handler = new Handler();
    /**
     * Number of 400 ms timer ticks without user input. Every key, click and mode change resets it.
     */
    private long idleCount;
    private boolean repeatSelected = false;
    /**
     * In trial, seeking is capped at previewDuration, enter opens a web page instead of pausing,
     * and the other panel is shown.
     */
    private boolean trial = false;
    private long previewDuration = 0;


    public void setTitle(com.bralazo.wonderland.lib.share.basic.model.http.EPGData epgData) {
        if (epgData != null) {
            titleView.setText(epgData.name);
        } else {
            titleView.setText("");
        }
    }

    /**
     * Clears trial state. The constructor calls it so a new panel starts outside trial.
     */
    public void resetSeekState() {
        trial = false;
        previewDuration = 0;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        updatePlayIcon();
    }

    public boolean isPlaying() {
        return playing;
    }


    /**
     * Lets the host postpone auto-hide for input the panel itself does not see.
     */
    public void onUserInteraction() {
        resetIdleCounter();
    }


    /**
     * Chooses between two fixed button texts depending on membership.
     */
    public void setVipButtonText(boolean isMember) {
        if (isMember) {
            buyVipLabel.setText("续费VIP");
        } else {
            buyVipLabel.setText("开通VIP");
        }
    }

    private void updatePlayIcon() {
        if (playing) {
            playButtonImage.setImageDrawable(rootView.getResources().getDrawable(R.drawable.pause));
        } else {
            playButtonImage.setImageDrawable(rootView.getResources().getDrawable(R.drawable.play));
        }
    }

    public void setTrial(boolean isTrial) {
        this.trial = isTrial;
    }

    public void setPreviewDuration(long previewDuration) {
        this.previewDuration = previewDuration;
    }

    private boolean isTrial() {
        return trial;
    }

    private long getPreviewDuration() {
        return previewDuration;
    }

    /**
     * SEEK_MODE shows the title and seek bar. FUNCTION_MODE shows the title and the stream/repeat
     * buttons. OTHER_MODE hides them all and shows only the other panel during trial.
     */
    public enum Mode {
        SEEK_MODE,
        FUNCTION_MODE,
        OTHER_MODE
    }

    private Mode mode = Mode.OTHER_MODE;

    public interface PanelListener {
        void onPlay();

        void onSeek(long position);

        void onBitStreamSelected(BitStream bitStream);

        void onModeChanged(Mode mode);

        void onRepeatChanged(boolean isSelected);

        void onPause();

        void onBack();

        void onIdle();

        void onBuyVip();
    }

    private PanelListener listener;

    /**
     * Stretches the given frame to the full display size and inflates the layout into it. With
     * attachToRoot set to true, inflate returns the parent itself, so rootView is the given
     * FrameLayout.
     */
    public SeekBarPanel(Context context, FrameLayout layout) {
        this.context = context;

        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) layout.getLayoutParams();
        layout.getLayoutParams();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels;
        layout.setLayoutParams(layoutParams);
        rootView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.player_seek_bar, layout, true);
        initViews();
        resetSeekState();
    }

    private View.OnClickListener bitStreamClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps the clicked label back to a definition code. Anything unrecognized falls back
            // to 2, the code tied to the high label.
            int definiton = 2;
            if (v == bitStreamHighLabel) {
                definiton = 2;
            } else if (v == bitStream720pLabel) {
                definiton = 4;
            } else if (v == bitStream1080pLabel) {
                definiton = 5;
            } else if (v == bitStream4kLabel) {
                definiton = 10;
            } else {
                definiton = 2;
            }
            // The first stream with that definition is reported. If none matches, nothing is
            // reported, but the panel still leaves function mode.
            for (BitStream bitStream : bitStreams) {
                if (definiton == bitStream.getDefinition()) {
                    listener.onBitStreamSelected(bitStream);
                    break;
                }
            }
            enterOtherMode();
        }
    };

    private View.OnClickListener repeatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == episodeRepeatLabel) {
                // Flips the repeat state and reports the new value.
                setRepeatSelected(!repeatSelected);
                listener.onRepeatChanged(repeatSelected);
            }
            resetIdleCounter();
        }
    };

    private void initViews() {
        bannerImage = rootView.findViewById(R.id.full_screen_video_banner);
        bannerImage.setImageDrawable(rootView.getResources().getDrawable(R.drawable.logo_02));
        titlePanel = rootView.findViewById(R.id.title_panel);
        seekPanel = rootView.findViewById(R.id.seek_panel);
        functionPanel = rootView.findViewById(R.id.function_panel);
        functionPanel.setVisibility(View.GONE);
        titleView = rootView.findViewById(R.id.full_screen_video_title);
        playButtonImage = rootView.findViewById(R.id.play_button_image);
        seekBar = rootView.findViewById(R.id.seek_bar);
        // Matches MAX_PROGRESS_VALUE, which updateProgress and setCachePosition scale to.
        seekBar.setMax(1000);
        timeLabel = rootView.findViewById(R.id.time_label);
        episodeRepeatLabel = rootView.findViewById(R.id.episode_repeat_label);
        episodeRepeatLabel.setOnClickListener(repeatClickListener);
        bitStreamLabel = rootView.findViewById(R.id.bit_stream_label);
        buyVipLabel = rootView.findViewById(R.id.buy_vip_label);

        buyVipLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBuyVip();
                resetIdleCounter();
            }
        });

        bitStreamHighLabel = rootView.findViewById(R.id.bit_stream_high_label);
        bitStream720pLabel = rootView.findViewById(R.id.bit_stream_720p_label);
        bitStream1080pLabel = rootView.findViewById(R.id.bit_stream_1080p_label);
        bitStream4kLabel = rootView.findViewById(R.id.bit_stream_4k_label);

        // Initial visibility before setBitStreams runs. INVISIBLE keeps the hidden labels' space
        // in the layout, unlike GONE.
        bitStreamHighLabel.setVisibility(View.VISIBLE);
        bitStream720pLabel.setVisibility(View.VISIBLE);
        bitStream1080pLabel.setVisibility(View.INVISIBLE);
        bitStream4kLabel.setVisibility(View.INVISIBLE);
        bitStreamLabels.add(bitStreamHighLabel);
        bitStreamLabels.add(bitStream720pLabel);
        bitStreamLabels.add(bitStream1080pLabel);
        bitStreamLabels.add(bitStream4kLabel);

        for (GlobalButtonView bitStreamLabel: bitStreamLabels) {
            bitStreamLabel.setOnClickListener(bitStreamClickListener);
        }
        otherPanel = rootView.findViewById(R.id.other_panel);

        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtil.debug(TAG, "mSeekBarLayout onKey keyCode: " + keyCode + ", keyEvent: " + event);

                boolean handle = false;

                // Only key-down events act. Key-up returns false so it is not consumed here.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }

                // Any key press, handled or not, restarts the idle count.
                resetIdleCounter();

                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        // In trial, enter opens the web page with from=trysee instead of toggling
                        // playback.
                        if (isTrial()) {
                            HashMap<String, String> params = new HashMap<>(1);
                            params.put("from", "trysee");
                            JumpAction.openWebPageWithParams(context, 1, params);
                            handle = true;
                        } else {
                            // Enter always brings up the seek bar. It flips the local playing flag
                            // before notifying, so the icon and the callback agree.
                            enterSeekMode();
                            playing = !playing;
                            updatePlayIcon();
                            if (playing) {
                                listener.onPlay();
                            } else {
                                listener.onPause();
                            }
                            handle = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // A right press from OTHER_MODE first shows the seek bar and then seeks in
                        // the same press. In function mode this branch does nothing, and the event
                        // is left for default handling.
                        if (isMode(Mode.OTHER_MODE)) {
                            enterSeekMode();
                        }
                        if (isMode(Mode.SEEK_MODE)) {
                            // Example: duration 3600, playPosition 100. The first press takes a
                            // step of max(5, 18) = 18, giving a target of 118. A second press
                            // within a second takes a step of 36, giving 154. onSeek fires one
                            // second after the last press.
                            boolean isFirstPress = seekPosition < 0;
                            seekPosition = isFirstPress ? playPosition : seekPosition;
                            seekPosition =
                                    calcProgress(seekPosition, duration,
                                            true, isFirstPress,
                                            isTrial(), getPreviewDuration());
                            sendSeekMessage(seekPosition);
                            updateProgress(seekPosition);
                            handle = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (isMode(Mode.OTHER_MODE)) {
                            enterSeekMode();
                        }
                        if (isMode(Mode.SEEK_MODE)) {
                            boolean isFirstPress = seekPosition < 0;
                            seekPosition = isFirstPress ? playPosition : seekPosition;
                            seekPosition =
                                    calcProgress(seekPosition, duration,
                                            false, isFirstPress,
                                            isTrial(), getPreviewDuration());
                            sendSeekMessage(seekPosition);
                            updateProgress(seekPosition);
                            handle = true;
                        }
                        break;
                    // Up is always consumed so it does not move focus.
                    case KeyEvent.KEYCODE_DPAD_UP:
                        handle = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_MENU:
                        // Down or menu opens the function panel only from seek or OTHER_MODE. In
                        // function mode the key is left to normal focus handling.
                        if (isMode(Mode.SEEK_MODE) || isMode(Mode.OTHER_MODE)) {
                            enterFunctionMode();
                            handle = true;
                        }
                        break;
                }
                return handle;
            }
        });

        // Sets the initial pause icon. No listener call happens here, so none is needed yet.
        setPlaying(true);
    }


    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * Back first closes any visible panel by returning to OTHER_MODE. Only a back press already in
     * OTHER_MODE reaches the listener.
     */
    public void onBackPressed() {
        LogUtil.debug(TAG, "handleBackButton, checkIsMode: " + isMode(Mode.OTHER_MODE));
        if (!isMode(Mode.OTHER_MODE)) {
            enterOtherMode();
        } else {
            listener.onBack();
        }
    }

    public boolean isMode(Mode check) {
        return mode == check;
    }

    /**
     * In trial the seek bar is not offered, and OTHER_MODE with its other panel is shown instead.
     */
    public void toggleMode() {
        if (isTrial()) {
            enterOtherMode();
        } else {
            enterSeekMode();
        }
    }

    /**
     * Each enter*Mode method sets all four panels explicitly, moves focus, notifies the listener
     * and restarts the idle count.
     */
    public void enterSeekMode() {
        mode = Mode.SEEK_MODE;
        titlePanel.setVisibility(View.VISIBLE);
        seekPanel.setVisibility(View.VISIBLE);
        functionPanel.setVisibility(View.GONE);
        otherPanel.setVisibility(View.GONE);
        rootView.requestFocus();
        listener.onModeChanged(mode);
        resetIdleCounter();
    }

    public void enterFunctionMode() {
        mode = Mode.FUNCTION_MODE;
        titlePanel.setVisibility(View.VISIBLE);
        seekPanel.setVisibility(View.GONE);
        functionPanel.setVisibility(View.VISIBLE);
        otherPanel.setVisibility(View.GONE);
        // Focus goes into the function panel so its buttons can be navigated.
        functionPanel.requestFocus();
        listener.onModeChanged(mode);
        resetIdleCounter();
    }

    public void enterOtherMode() {
        mode = Mode.OTHER_MODE;

        titlePanel.setVisibility(View.GONE);
        seekPanel.setVisibility(View.GONE);
        functionPanel.setVisibility(View.GONE);
        updateOtherPanel();

        rootView.requestFocus();
        listener.onModeChanged(mode);
        resetIdleCounter();
    }

    /**
     * The other panel appears only during trial.
     */
    private void updateOtherPanel() {
        if (isTrial()) {
            otherPanel.setVisibility(View.VISIBLE);
        } else {
            otherPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The timer is created once and ticks every 400 ms from the start on a background thread. Each
     * tick hops to the UI thread, which requires the context to be an Activity. onIdle is reported
     * on every tick without a pending seek, and 12 counted ticks (about 4.8 s) return to
     * OTHER_MODE. Calling this again only restarts the idle count.
     */
    public void startAutoHide() {
        if (idleTimer == null) {
            idleTimer = new Timer();
            idleTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (context != null) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seekPosition < 0) {
                                    listener.onIdle();
                                }
                                if (checkIdleTimeout()) {
                                    enterOtherMode();
                                }
                            }
                        });
                    }
                }
            }, 0, 400);
        }
        resetIdleCounter();
    }

    /**
     * Stops the ticks and drops any pending seek, so no onSeek arrives after this.
     */
    public void stopAutoHide() {
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
        cancelSeekMessage();
        resetSeekPosition();
        resetIdleCounter();
    }

    private void resetIdleCounter() {
        idleCount = 0;
    }

    /**
     * Ticks count only in function mode, or in seek mode while playing, so a paused seek bar stays
     * up indefinitely. OTHER_MODE never times out.
     */
    private boolean checkIdleTimeout() {
        if (mode == Mode.SEEK_MODE && isPlaying()) {
            idleCount++;
        } else if (mode == Mode.FUNCTION_MODE) {
            idleCount++;
        }
        return mode != Mode.OTHER_MODE && idleCount >= 12;
    }

    public void setListener(PanelListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the stream list, hides all four labels and shows one per known definition. Unknown
     * definitions get no label, and a crown is drawn when ctrlType is 0. If the focused label is
     * now hidden, focus moves to the repeat button so it is not lost.
     */
    public void setBitStreams(List<BitStream> bitStreams) {
        this.bitStreams = bitStreams;
        GlobalButtonView selectedBitStreamLabel = null;
        for (GlobalButtonView bitStreamLabel: bitStreamLabels) {
            if (bitStreamLabel.isFocused()) {
                selectedBitStreamLabel = bitStreamLabel;
            }
            bitStreamLabel.setVisibility(View.INVISIBLE);
        }

        for (BitStream bitStream : this.bitStreams) {
            GlobalButtonView view = null;
            switch (bitStream.getDefinition()) {
                case 2:
                    view = bitStreamHighLabel;
                    break;
                case 4:
                    view = bitStream720pLabel;
                    break;
                case 5:
                    view = bitStream1080pLabel;
                    break;
                case 10:
                    view = bitStream4kLabel;
                    break;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                LogUtil.debug(TAG, String.format("setCrownIconVisible: bitStream=%s, showCrown=%b", bitStream, bitStream.getCtrlType() == 0));
                setCrownIcon(view, bitStream.getCtrlType() == 0);
            }
        }
        if (selectedBitStreamLabel != null) {
            if (selectedBitStreamLabel.getVisibility() == View.VISIBLE) {
                selectedBitStreamLabel.requestFocus();
            } else {
                episodeRepeatLabel.requestFocus();
            }
        }
    }

    /**
     * Unknown definitions fall back to the high label, so a view is always returned.
     */
    private GlobalButtonView getBitStreamLabel(int definition) {
        GlobalButtonView view = bitStreamHighLabel;
        switch (definition) {
            case 2:
                view = bitStreamHighLabel;
                break;
            case 4:
                view = bitStream720pLabel;
                break;
            case 5:
                view = bitStream1080pLabel;
                break;
            case 10:
                view = bitStream4kLabel;
                break;
        }
        LogUtil.debug(TAG, "getBitStreamLabel definition: " + definition + ", view: " + view);
        return view;
    }

    public void setCurrentBitStream(BitStream bitStream) {
        LogUtil.debug(TAG, "setChooseBitStream: " + bitStream);
        bitStreamLabel.setText(PlayerController.getBitStreamName(bitStream.getDefinition()));
        GlobalButtonView view = getBitStreamLabel(bitStream.getDefinition());
        if (view != null) {
            updateBitStreamSelection(view);
        }
    }

    /**
     * Shows a toast only when the stream has a non-empty name, then updates the label and
     * selection.
     */
    public void switchBitStream(BitStream bitStream) {
        String tip = PlayerController.getBitStreamName(bitStream.getDefinition());
        if (!tip.isEmpty()) {
            ToastUtils.showToast("已切换至" + tip);
        }
        setCurrentBitStream(bitStream);
    }

    /**
     * The step is duration / 200 with a floor of 5, doubled for repeated presses. Example:
     * duration 600 gives max(5, 3) = 5 on the first press and 10 afterwards.
     */
    public static long getSeekDelta(boolean isFirstPressed, long duration) {
        long seekDelta = Math.max(MIN_SEEK_DELTA, duration / 200);
        if (!isFirstPressed) {
            seekDelta = seekDelta * 2;
        }

        LogUtil.debug(TAG, String.format("getSeekDelta: isFirst=%b, duration=%d, delta=%d", isFirstPressed, duration, seekDelta));
        return seekDelta;
    }

    /**
     * Moves position by one step in the given direction and clamps it to [0, limit - 3]. The limit
     * is previewDuration in trial and duration otherwise, and the step is based on it too.
     * Example: in trial with previewDuration 120, position 118 and a later press, 118 + 10 = 128
     * is capped at 117.
     */
    public static long calcProgress(long position, long duration, boolean isPlus, boolean isFirst, boolean isTrial, long previewDuration) {
        LogUtil.debug(TAG, String.format("culcProgress: isPlus=%b, isFirstPressed=%b", isPlus, isFirst));
        int dir = isPlus ? 1 : -1;
        if (!isTrial) {
            previewDuration = duration;
        }
        position = Math.max(position + dir * getSeekDelta(isFirst, previewDuration), 0);
        position = Math.min(position, previewDuration - ONE_THIRD_SECS);
        // Re-clamps to 0 for limits below 3, where the upper bound is negative.
        position =  Math.max(position, 0);
        LogUtil.debug(TAG, String.format("culcProgress: position=%d", position));
        return position;
    }

    private Runnable seekRunnable;

    /**
     * Each new seek cancels the pending one, so a run of presses yields one onSeek with the final
     * position.
     */
    private void sendSeekMessage(long position) {
        LogUtil.debug(TAG, String.format("makeSeekMessage: position=%d", position));
        cancelSeekMessage();
        seekRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(TAG, String.format("makeSeekMessage run position=%d", position));
                listener.onSeek(position);
                // After delivery the seek state is cleared, so the next press starts again from
                // the current playPosition.
                seekRunnable = null;
                resetSeekPosition();
            }
        };
        handler.postDelayed(seekRunnable, SEEK_MESSAGE_DELAY);
    }

    private void cancelSeekMessage() {
        if (seekRunnable != null) {
            handler.removeCallbacks(seekRunnable);
            seekRunnable = null;
        }
    }

    /**
     * A crown scaled to 40 px goes left of the text, with extra padding. Without it, the drawable
     * and padding are cleared.
     */
    private void setCrownIcon(TextView textView, boolean showCrown) {
        if (showCrown) {
            Drawable crownIcon =  ResourceUtils.getDrawable2(R.drawable.share_ic_vip_crown);
            crownIcon.setBounds(new Rect(0, 0, ResourceUtils.scaleToPx(40), ResourceUtils.scaleToPx(40)));
            textView.setCompoundDrawables(crownIcon, null, null, null);
            textView.setPadding(ResourceUtils.scaleToPx(55), 0, ResourceUtils.scaleToPx(45), 0);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
            textView.setPadding(0, 0, 0, 0);
        }
    }

    private void resetSeekPosition() {
        seekPosition = -1;
    }

    public void setControlEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The bar follows playback even while a seek is pending, until the next press redraws
     * seekPosition.
     */
    public void setCurrentPosition(long currentPosition) {
        playPosition = currentPosition;
        updateProgress(playPosition);
    }

    public void setCachePosition(long cachePosition) {
        LogUtil.debug(TAG, "setCachePosition: " + cachePosition);
        // Treats cachePosition as a percentage: 50 gives 50 / 100 * 1000 = 500.
        seekBar.setSecondaryProgress((int) (cachePosition / 100.0 * MAX_PROGRESS_VALUE));
    }

    private void updateProgress(long currentPosition) {
        // Skipped while duration is 0 or less, which also avoids dividing by zero. Example:
        // position 900 of 3600 sets progress 250.
        if (duration > 0) {
            // Positions are multiplied by 1000 before formatting.
            String currentTime = StringUtils2.formatTime((int) (currentPosition) * 1000);
            String totalTime = StringUtils2.formatTime((int) (duration) * 1000);
            timeLabel.setText(currentTime + "/" + totalTime);
            int value = (int) (currentPosition / (double) duration * MAX_PROGRESS_VALUE);
            seekBar.setProgress(value);
        }
    }

    /**
     * Only updates the flag and the button look. The click handler notifies the listener, not this
     * method.
     */
    public void setRepeatSelected(boolean isRepeat) {
        repeatSelected = isRepeat;
        if (isRepeat) {
            episodeRepeatLabel.setSelected();
        } else {
            episodeRepeatLabel.setUnSelected();
        }
    }

    /**
     * Clears all four labels first so at most one stays selected. A view that is none of them
     * leaves all four unselected.
     */
    private void updateBitStreamSelection(View selectedView) {
        LogUtil.debug(TAG, String.format("setBitStreamLabelSelected: view=%s", selectedView));

        bitStreamHighLabel.setUnSelected();
        bitStream720pLabel.setUnSelected();
        bitStream1080pLabel.setUnSelected();
        bitStream4kLabel.setUnSelected();

        if (selectedView == bitStreamHighLabel) {
            bitStreamHighLabel.setSelected();
        } else if (selectedView == bitStream720pLabel){
            bitStream720pLabel.setSelected();
        } else if (selectedView == bitStream1080pLabel) {
            bitStream1080pLabel.setSelected();
        } else if (selectedView == bitStream4kLabel) {
            bitStream4kLabel.setSelected();
        }
    }
}
