/*
 * Builds the overlay of the small playback window by inflating a layout into a given container. It
 * switches between loading, buy and error panels and loads a preview picture for an EPGData.
 * setMode alone decides which panels show. The blocked flag makes the picture calls keep the
 * picture hidden or unchanged. The overlay stays in the container until removeFromParent is
 * called.
 */
package com.bralazo.wonderland.lib.share.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.norlelor.imageprovider.view.GalaLifecycleImageView;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public class SmallWindowPanel {
    private final static String TAG = "SmallWindowPanel";
    private Context context;
    private View rootView;
    private ViewGroup loadingPanel;
    private ViewGroup buyPanel;
    private ViewGroup errorPanel;
    private ViewGroup bgImage;
    private ImageView loadIcon;
    private GalaLifecycleImageView videoImage;

    public enum Mode {
        NORMAL_MODE,
        LOADING_MODE,
        BUY_MODE,
        ERROR_MODE
    }

    private Mode mode = Mode.NORMAL_MODE;
    private boolean blocked = false;

    public SmallWindowPanel(Context context, ViewGroup container) {
        this.context = context;
        // Inflates against the container so its layout params apply, then attaches the view
        // explicitly on the next line. Inflation uses the application context, while the loading
        // animation uses the given context.
        rootView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.player_small_window_panel, container, false);
        container.addView(rootView);
        initViews();
        // Starts with every panel hidden.
        setMode(Mode.NORMAL_MODE);
    }

    private void initViews() {
        loadingPanel = (ViewGroup) rootView.findViewById(R.id.small_window_loading_panel);
        buyPanel = (ViewGroup) rootView.findViewById(R.id.small_window_buy_panel);
        errorPanel = (ViewGroup) rootView.findViewById(R.id.small_window_error_panel);
        bgImage = (ViewGroup) rootView.findViewById(R.id.small_window_bg_image);
        loadIcon = (ImageView) rootView.findViewById(R.id.small_window_load_icon);
        videoImage = (GalaLifecycleImageView) rootView.findViewById(R.id.small_window_video_image);
        // Lets the image view resize to keep the picture's aspect ratio.
        videoImage.setAdjustViewBounds(true);
    }

    public void removeFromParent() {
        // Does nothing when already detached, so repeated calls are harmless.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    private Animation createLoadingAnimation() {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.video_loading);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        anim.setInterpolator(linearInterpolator);
        return anim;
    }

    /**
     * Changing the flag alters nothing on screen by itself. It takes effect at the next
     * setVideoImageVisible or updateImage call.
     */
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setVideoImageVisible(boolean visible) {
        if (blocked || !visible) {
            videoImage.setVisibility(View.GONE);
        } else {
            videoImage.setVisibility(View.VISIBLE);
        }
    }

    public void updateImage(EPGData epgData) {
        if (blocked) {
            return;
        }
        LogUtil.debug(TAG, String.format("updateSmallWindowImage epgData=%s", epgData));
        // Starts empty, so a null epgData, or one with no picture, loads nothing and leaves the
        // current picture in place.
        String url = "";
        if (epgData != null) {
            LogUtil.debug(TAG, String.format("updateSmallWindowImage epgData qipuId=%d, parentId=%d", epgData.qipuId, epgData.parentId));
            url = BuildUtil.getResImage(epgData, BuildUtil.getMediaType(epgData), "detail_small_window_pic",
                    BuildConstants.PageType.DETAIL, BuildConstants.DataInterfaceType.DETAIL_SMALL_WINDOW);
            // Fallback order is the built small-window image, then coverPic, resPic and posterPic,
            // and the first non-null, non-empty one wins. For example, an empty built URL and a
            // null coverPic with resPic set loads resPic.
            if (url == null || url.isEmpty()) {
                url = epgData.coverPic;
            }
            if (url == null || url.isEmpty()) {
                url = epgData.resPic;
            }
            if (url == null || url.isEmpty()) {
                url = epgData.posterPic;
            }
        }
        LogUtil.debug(TAG, "updateSmallWindowImage: url: " + url);
        if (url != null && !url.isEmpty()) {
            SimpleImageLoader.getInstance().load(videoImage, url, R.drawable.bg_blur, 0);
        }
    }

    public void setMode(Mode mode) {
        LogUtil.debug(TAG, "changeMode: " + mode);
        // Raises the overlay above its sibling views in the container on every mode change.
        rootView.bringToFront();
        this.mode = mode;
        // Everything is reset first, so only the new mode's panels show and NORMAL_MODE shows
        // none. INVISIBLE keeps their layout space.
        loadingPanel.setVisibility(View.INVISIBLE);
        buyPanel.setVisibility(View.INVISIBLE);
        errorPanel.setVisibility(View.INVISIBLE);
        bgImage.setVisibility(View.INVISIBLE);
        if (mode == Mode.LOADING_MODE) {
            loadingPanel.setVisibility(View.VISIBLE);
            // Cleared and restarted with a new animation, so repeated LOADING_MODE calls restart
            // the loading motion.
            loadIcon.clearAnimation();
            loadIcon.startAnimation(createLoadingAnimation());
        } else if (mode == Mode.BUY_MODE) {
            buyPanel.setVisibility(View.VISIBLE);
            // The background view shows behind the buy and error panels, but not while loading.
            bgImage.setVisibility(View.VISIBLE);
        } else if (mode == Mode.ERROR_MODE) {
            errorPanel.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.VISIBLE);
        }
    }
}
