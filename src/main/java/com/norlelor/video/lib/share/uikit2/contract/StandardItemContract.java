package com.norlelor.video.lib.share.uikit2.contract;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;

/**
 * Standard poster item: the presenter is an item that knows its view and its live-corner observer;
 * the view shows the poster image that its loader fetches.
 */
public class StandardItemContract {
    /**
     * Also an ItemContract presenter, so one item object serves both contracts.
     */
    public interface Presenter extends ItemContract.Presenter {
        void setView(View view);

        void addLiveCornerObserver();

        void removeLiveCornerObserver();
    }

    /**
     * Not android.view.View; getView() gives the Android view that this contract stands for.
     */
    public interface View {
        android.view.View getView();

        ItemInfoModel getItemInfoModel();

        /**
         * The image may arrive as a Bitmap or as a Drawable, so both are handled.
         */
        void onLoadImageSuccess(Bitmap bitmap);

        void onLoadImageSuccess(Drawable drawable);

        void onLoadImageFail();

        void setDefaultImage();

        int getImageViewWidth();

        int getImageViewHeight();

        void updatePlayingGifUI();

        boolean isTitlesubType();

        boolean isTitleDescType();

        boolean isLongDescType();

        boolean isTitleoutType();

        boolean isCircleTitleType();

        boolean isCircleNoTitleType();

        /**
         * All three values are strings, passed through as given.
         */
        void showLiveCorner(String livePlayingPlayCount, String livePlayingPlayCountColor, String livePlayingPlayCountFcColor);
    }
}
