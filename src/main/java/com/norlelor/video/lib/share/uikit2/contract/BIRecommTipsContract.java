/*
 * Declares a tips item's Presenter, with like, unlike, show, focus, bind and key callbacks, and a
 * View that reports whether it is attached.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.content.Context;
import android.view.KeyEvent;

public class BIRecommTipsContract {
    public interface Presenter extends ItemContract.Presenter {
        void onLike();
        void onUnLike();
        void onUnLikeCountDownEnd();
        void onShow();
        void onFocused();
        void onBind();
        void onUnBind();
        void removeCard();
        void onDetachedFromWindow();
        /**
         * View here resolves to the nested BIRecommTipsContract.View, since android.view.View is
         * not imported.
         */
        boolean init(Context context, View itemView);
        boolean dispatchKeyEvent(KeyEvent keyEvent);
    }

    public interface View {
        boolean isAttached();
    }
}
