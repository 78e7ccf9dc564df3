/*
 * Builds an episode item whose text is followed by a play-indicator image placed to its right, and
 * switches that image with the item's state. initView creates both child views; the drawables and
 * size from the constructor decide what the image shows. changeItemStyle maps a numeric state to
 * the normal icon, the focused icon, or a hidden icon. Animated drawables are started when shown
 * and stopped when swapped out or hidden.
 */
package com.norlelor.video.widget.episode;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.video.widget.util.LogUtils;

/**
 * 带播放图标的样式
 */
public class PlayIconEpisodemItemView extends BaseEpisodeItemView {
    /**
     * WRAP_CONTENT is negative, so it doubles as "no fixed size" and fails the positive-size check
     * below.
     */
    private int mIconSize = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Drawable mPlayingIconDrawable;
    private Drawable mPlayingIconFocusDrawable;
    private ImageView mPlayingIconImageview;
    private TextView mTextView;

    public PlayIconEpisodemItemView(Context context) {
        super(context);
    }

    /**
     * 创建带播放图标的子项
     * @param context                  context
     * @param playingIconDrawable      播放中图标
     * @param playingIconFocusDrawable 聚焦时的播放中图标
     * @param iconSize                 图标大小
     */
    public PlayIconEpisodemItemView(Context context,
            Drawable playingIconDrawable,
            Drawable playingIconFocusDrawable,
            int iconSize) {
        super(context);
        mPlayingIconDrawable = playingIconDrawable;
        mPlayingIconFocusDrawable = playingIconFocusDrawable;
        setGravity(Gravity.CENTER);

        // A non-positive iconSize keeps WRAP_CONTENT, and only a positive size is written to the
        // image. For example, 0 gives -2 and the image is not resized, while 48 sets both width
        // and height to 48.
        mIconSize = iconSize <= 0 ? mIconSize : iconSize;
        LogUtils.d(TAG, "initView() iconSize:" + mIconSize);
        // The image view exists here only if initView has already run. The size is written
        // straight into its current layout params object.
        if (mPlayingIconImageview != null && mIconSize > 0) {
            LogUtils.d(TAG, "initView() iconSize:" + mIconSize);
            ViewGroup.LayoutParams para = mPlayingIconImageview.getLayoutParams();
            para.height = mIconSize;
            para.width = mIconSize;
        }
    }

    @Override
    protected TextView getEpisodeTextView() {
        return mTextView;
    }

    @Override
    protected void initView(Context context) {
        // Takes two ids in a row, one per child. The text view needs its id before the image can
        // be placed RIGHT_OF it.
        int textId = CHILD_ID.getAndIncrement();
        int imgId = CHILD_ID.getAndIncrement();
        // text
        mTextView = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mTextView.setId(textId);
        mTextView.setLayoutParams(layoutParams);
        this.addView(mTextView);

        // image
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.addRule(RelativeLayout.RIGHT_OF, mTextView.getId());
        imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mPlayingIconImageview = new ImageView(context);
        mPlayingIconImageview.setId(imgId);
        mPlayingIconImageview.setLayoutParams(imageLayoutParams);
        mPlayingIconImageview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image starts hidden and appears only when a state shows a drawable.
        mPlayingIconImageview.setVisibility(View.GONE);

        this.addView(mPlayingIconImageview);
    }

    @Override
    protected void changeItemStyle(int state) {
        // State 1 shows the normal icon and state 3 the focused icon. State 2 and any other value
        // hide the icon.
        switch (state) {
            case 1:
                showPlayingIcon(false);
                break;
            case 2:
                hidePlayingIcon();
                break;
            case 3:
                showPlayingIcon(true);
                break;
            default:
                hidePlayingIcon();
                break;
        }
    }

    /**
     * 显示播放图标
     */
    private void showPlayingIcon(boolean hasFocus) {
        if (mPlayingIconImageview != null) {
            LogUtils.d(TAG, "showPlayingIcon hasFocus:" + hasFocus + ", this="
                    + Integer.toHexString(hashCode()) + ", drawable=" + (hasFocus ? mPlayingIconFocusDrawable : mPlayingIconDrawable));
            Drawable drawable = hasFocus ? mPlayingIconFocusDrawable : mPlayingIconDrawable;
            // The drawable not chosen for this state is stopped if it is animated, so both
            // animations never run at once.
            Drawable unUsedDrawabe = hasFocus ? mPlayingIconDrawable : mPlayingIconFocusDrawable;

            // 避免gif动画重复叠加
            if (unUsedDrawabe instanceof AnimationDrawable) {
                ((AnimationDrawable) unUsedDrawabe).stop();
            }

            // With a null drawable for this state, the image keeps whatever visibility and
            // drawable it already had.
            if (drawable != null) {
                LogUtils.d(TAG, "setBackgroundDrawable() drawable:" + drawable);
                mPlayingIconImageview.setVisibility(View.VISIBLE);
                mPlayingIconImageview.setImageDrawable(drawable);
                if (drawable instanceof AnimationDrawable) {
                    LogUtils.d(TAG, "isRunning:" + ((AnimationDrawable) drawable).isRunning());
                    ((AnimationDrawable) drawable).start();
                }
            }
        }
    }

    /**
     * 隐藏播放图标
     */
    private void hidePlayingIcon() {
        // A running animation is stopped before the drawable is detached, then the image is
        // cleared and removed from layout with GONE.
        Drawable d = mPlayingIconImageview.getDrawable();
        LogUtils.d(TAG, "hidePlayingIcon:, this=" + Integer.toHexString(hashCode()) + ", drawable=" + d);
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).stop();
        }
        mPlayingIconImageview.setImageDrawable(null);
        mPlayingIconImageview.setVisibility(View.GONE);
    }
}
