/*
 * Item view that hosts a small inline player and mirrors its state with a player container, a
 * title, a hidden VIP icon, history and recommendation labels, and an empty-state panel. The view
 * forwards bind, unbind, show, hide and the activity's resume and pause to the stored presenter,
 * which calls back through SmallPlayerCallback with play events. Most play events go to
 * refreshState, which also switches between the history and recommendation labels;
 * onPlayDataFetched uses refreshContent, which sets only image, title and empty panel. Clicks
 * anywhere on the view go to the presenter's onItemClick.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.uikit2.utils.RoundCornerViewConfig;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.homepage.ActivityLifecycle;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.uikit.item.SmallPlayerContract.SmallPlayerCallback;
import com.bralazo.wonderland.lib.share.uikit.item.SmallPlayerContract.SmallPlayerPresenter;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

public class SmallPlayerView extends BaseUikitView<SmallPlayerPresenter> implements ActivityLifecycle, SmallPlayerCallback {
    /**
     * Set in setView on every bind; all forwarding methods use this field, not their argument, so
     * they need a bind to have happened first.
     */
    SmallPlayerPresenter presenter;
    private TextView titleView;
    private TextView titleText;
    private TextView recommendText;
    private ImageView vipIcon;
    private View rootView;
    private View playerContainerView;
    private View emptyView;


    public SmallPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public SmallPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRoundCornerRadius(RoundCornerViewConfig.CORNER_RADIUS);
        initView();
    }

    private void initView() {
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_small_player_view, this, true);
        playerContainerView = rootView.findViewById(R.id.fl_player_container);
        titleText = (TextView) rootView.findViewById(R.id.tv_video_title);
        vipIcon = (ImageView) rootView.findViewById(R.id.tv_vip_pic);
        // Hidden here and never shown again by this class; showEmptyState hides it once more.
        vipIcon.setVisibility(GONE);
        recommendText = (TextView) rootView.findViewById(R.id.tv_recommended_resource);
        titleView = (TextView) rootView.findViewById(R.id.tv_tips);
        emptyView = rootView.findViewById(R.id.ll_no_content);
    }

    @Override
    protected void setView(SmallPlayerPresenter presenter) {
        this.presenter = presenter;
        this.presenter.bindView(this);
        // The listener reads the presenter field when clicked, so after a rebind clicks reach the
        // newest presenter.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SmallPlayerView.this.presenter.onItemClick(v);
            }
        });
    }

    @Override
    public void onBind(SmallPlayerPresenter presenter) {
        // super.onBind runs setView first, which fills the presenter field; with the order
        // swapped, onAttach would reach the previous or null field.
        super.onBind(presenter);
        this.presenter.onAttach();
    }

    @Override
    public void onUnbind(SmallPlayerPresenter presenter) {
        super.onUnbind(presenter);
        // Detaches the presenter kept from the last bind; the field is not cleared, so a later
        // click or activity event still reaches it.
        this.presenter.onDetach();
    }

    @Override
    public void onShow(SmallPlayerPresenter presenter) {
        super.onShow(presenter);
        this.presenter.onShow();
    }

    @Override
    public void onHide(SmallPlayerPresenter presenter) {
        super.onHide(presenter);
        this.presenter.onHide();
    }

    @Override
    public ViewGroup getPlayerContainer() {
        // Finds the same fl_player_container as playerContainerView, by a fresh lookup on each
        // call.
        return (ViewGroup) rootView.findViewById(R.id.fl_player_container);
    }

    @Override
    public void showPlayer() {
        LogUtils2.debugLog("SmallPlayerView", "showPlayer");
        playerContainerView.setVisibility(VISIBLE);
    }

    @Override
    public void hidePlayer() {
        LogUtils2.debugLog("SmallPlayerView", "hidePlayer");
        playerContainerView.setVisibility(GONE);
    }

    @Override
    public void updateUI(EPGData epgData) {

    }

    @Override
    public void onPlayError() {
        // Only the title is cleared; image, labels and player visibility stay as they were.
        titleText.setText("");
    }

    @Override
    public void onPlayDataFetched(boolean isEmpty, EPGData epgData) {
        refreshContent(isEmpty, epgData);
    }

    /**
     * A null entry switches to the empty state; otherwise the empty panel is hidden, the title is
     * picked by interface type, and isEmpty chooses between the remote image and a default
     * background. Unlike refreshState it does not touch the history and recommendation labels.
     */
    private void refreshContent(boolean isEmpty, EPGData epgData) {
        if (epgData == null) {
            showEmptyState();
        } else {
            emptyView.setVisibility(GONE);
            String title;
            // History entries take their title from the play-record interface, others from the
            // resource interface.
            if (epgData.isHistory){
                title = BuildUtil.getResTitle(epgData, BuildUtil.getMediaType(epgData), BuildConstants.DataInterfaceType.PLAYRECORD);
            }else {
                title = BuildUtil.getResTitle(epgData, BuildUtil.getMediaType(epgData), BuildConstants.DataInterfaceType.RESOURCE);
            }
            if (!isEmpty) {
                String resImage = BuildUtil.getResImage(epgData, BuildUtil.getMediaType(epgData), "detail_small_window_pic", BuildConstants.PageType.DETAIL, BuildConstants.DataInterfaceType.DETAIL_SMALL_WINDOW);
                SimpleImageLoader.getInstance().load(rootView, resImage, ImageOptionsProvider.getTitleOptions());
            } else {
                rootView.setBackgroundResource(R.drawable.uk_titlein_img_dft_val);
            }
            titleText.setText(title);
        }
    }

    @Override
    public void onActivityStart() {
    }

    @Override
    public void onActivityResume() {
        // Relies on a presenter already stored by setView.
        presenter.onActivityResume();
    }

    @Override
    public void onActivityPause() {
        presenter.onActivityPause();
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onActivityDestroy() {
    }

    @Override
    public void onInitView(boolean isEmpty, EPGData epgData) {
        refreshState(isEmpty, epgData);
    }

    @Override
    public void onPlayerInited(boolean isEmpty, EPGData epgData) {
        refreshState(isEmpty, epgData);
    }

    /**
     * Clears the title and hides every label and the VIP icon before showing the empty panel, so
     * no stale text shows over it.
     */
    private void showEmptyState() {
        titleView.setVisibility(GONE);
        recommendText.setVisibility(GONE);
        vipIcon.setVisibility(GONE);
        titleText.setText("");
        emptyView.setVisibility(VISIBLE);
    }

    @Override
    public void onStartPlay(boolean isEmpty, EPGData epgData) {
        refreshState(isEmpty,epgData);
    }

    /**
     * Shared by init, player-ready, start, pause and release events. A history entry shows the
     * tips label and hides the recommendation label, and any other entry does the reverse; the
     * title then comes from the play-record or resource interface to match.
     */
    private void refreshState(boolean isEmpty, EPGData epgData) {
        if (epgData == null) {
            showEmptyState();
        } else {
            emptyView.setVisibility(GONE);
            String title;
            if (epgData.isHistory){
                titleView.setVisibility(VISIBLE);
                recommendText.setVisibility(GONE);
                title = BuildUtil.getResTitle(epgData, BuildUtil.getMediaType(epgData), BuildConstants.DataInterfaceType.PLAYRECORD);
            }else {
                titleView.setVisibility(GONE);
                recommendText.setVisibility(VISIBLE);
                title = BuildUtil.getResTitle(epgData, BuildUtil.getMediaType(epgData), BuildConstants.DataInterfaceType.RESOURCE);
            }
            // isEmpty false loads the small-window detail image onto the whole view; true sets a
            // fixed default drawable as the background instead.
            if (!isEmpty) {
                String resImage = BuildUtil.getResImage(epgData, BuildUtil.getMediaType(epgData), "detail_small_window_pic", BuildConstants.PageType.DETAIL, BuildConstants.DataInterfaceType.DETAIL_SMALL_WINDOW);
                SimpleImageLoader.getInstance().load(rootView, resImage, ImageOptionsProvider.getTitleOptions());
            } else {
                rootView.setBackgroundResource(R.drawable.uk_titlein_img_dft_val);
            }
            titleText.setText(title);
        }
    }

    @Override
    public void onPlayRelease(boolean isEmpty, EPGData epgData) {
        refreshState(isEmpty,epgData);
    }

    @Override
    public void onPlayPause(boolean isEmpty, EPGData epgData) {
        refreshState(isEmpty, epgData);
    }
}
