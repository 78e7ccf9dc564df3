/*
 * Declares a new-user gift item Presenter plus int constants for gift state, corner type and text
 * type. The Presenter supplies texts, colors, bitmaps and an AnimationDrawable. convertCornerType,
 * getGiftState and getTextType return ints, and the constants below give named values for gift
 * state, corner type and text type.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;

public class NewUserGiftContract2 {
    public interface Presenter extends ItemContract.Presenter {
        void init(Context context);

        /**
         * 是否綁定微信
         * @return true:已綁定、false；未綁定
         */
        boolean isBindWeChat();

        String getShowText();

        String getCornerText();
        String getTitle();
        String getSubTitle();
        /**
         * isTaken is a boolean here but an int in convertToGiftType.
         */
        Bitmap getGiftBackground(boolean isTaken);
        int getItemCount();
        String getS1();
        int getItemType();

        int convertCornerType();
        int getBubble();
        int getTitleColor();
        int getBtnColor();
        int getBtnTextColor();
        int getTextType();
        int getCornerBitmapRes();

        Bitmap getFirstFrameBitmap();
        AnimationDrawable getAnimationDrawable();
        int convertToGiftType(int isTaken);
        int getGiftState();
    }

    // 视图模型
    public static final int GIFTSTATE_TAKEN = 1000;            // 已领取
    public static final int GIFTSTATE_EXPIRED = 1001;          // 已到期
    public static final int GIFTSTATE_UNTAKEN = 1002;          // 未领取
    public static final int GIFTSTATE_UNTAKEN_OBTAIN = 1003;   // 未领取-可领取

    /**
     * Corner types sit in the 2000s, gift states in the 1000s and text types at 100 and 101. No
     * value from one group can equal a value from another.
     */
    public static final int CORNER_TYPE_TODAY = 2001;
    public static final int CORNER_TYPE_TOKEN = 2002;
    public static final int CORNER_TYPE_EXPIRE = 2003;
    public static final int CORNER_TYPE_NONE = 2004;

    public static final int TEXTTYPE_BTN = 100;
    public static final int TEXTTYPE_TEXT = 101;
}
