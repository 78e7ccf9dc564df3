/*
 * Declares the types for a giant-screen ad item that can show an image or a video. Presenter
 * extends ItemContract.Presenter with lifecycle, playback-progress, focus and key callbacks and
 * with getters for the ad content. View exposes the play container, cover image, countdown, play
 * icon and ad-icon setters. IGiantAdPresenter is a separate interface that adds click, visibility,
 * preview and activity lifecycle callbacks.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class GiantScreenAdContract {

    /**
     * Ad kinds; View.setView takes one of these and Presenter.getAdType returns one.
     */
    public enum GiantScreenAdType {
        IMAGE, VIDEO
    }

    public enum JumpType {
        NONE, DEFAULT, IMAGE, H5, VIDEO_PLAY, PLAY_LIST, CAROUSEL
    }

    public interface Presenter extends ItemContract.Presenter {
        void onDetachedFromWindow();
        void onPlayAdProgress(int duration);
        void onPlayAdEnd();
        void onGiantAdFocus(android.view.View focusView, boolean hasFocus);
        /**
         * View here is the nested GiantScreenAdContract.View, while the focus callbacks spell out
         * android.view.View in full because the nested View shadows the Android one.
         */
        boolean init(Context context, View itemView);
        boolean dispatchKeyEvent(KeyEvent keyEvent);
        boolean canJump();
        boolean showAdBadge();
        boolean isMute();
        String getVideoUrl();
        Bitmap getShowBitmap();
        String getTitle();
        JumpType getJumpType();
        GiantScreenAdType getAdType();
        long getShowDuration();
        void onShow();
        void onBind();
        void onUnBind();
    }

    public interface View {
        boolean isAttached();
        FrameLayout getPlayView();
        void onShowDone();
        void setPlayIcon(boolean show);
        String getBgColor();
        void setCoverImage(Drawable cover);
        void setCountDownSeconds(boolean isShow, boolean isVideoPlay);
        void setView(GiantScreenAdType adType);
        void removeAllView();
        void shakeAlternateTips();
        void changeToImageMode();
        void showOrHideAdIcon(boolean show);
    }

    public interface IGiantAdPresenter {
        void onClick(android.view.View view);
        void onPlayHugeAdInVisible();
        void onPlayHugeAdVisible();
        void onAddPreview(boolean isAdd);
        void onKeyEvent(KeyEvent event);
        /**
         * Same signature as Presenter.onGiantAdFocus, so a class implementing both interfaces
         * satisfies them with one method.
         */
        void onGiantAdFocus(android.view.View v, boolean hasFocus);
        void onActivityResume();
        void onActivityPause();
        void onActivityStart();
        void onActivityStop();
        void onActivityDestroy();
        void shakeAlternateTips();
    }
}
