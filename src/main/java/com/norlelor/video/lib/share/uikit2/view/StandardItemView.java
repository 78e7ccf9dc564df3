/*
 * Renders one standard content card from cloud-defined Cute image and text blocks and keeps it in
 * step with a presenter. onBind takes the model from the presenter and applies the style for its
 * style and theme pair. It then finds the named blocks, fills their texts, resets focus tags and
 * scale, shows the default image and registers itself as the presenter's view. onShow starts the
 * image load, the load callbacks refresh corners and the playing animation before setting the
 * image, and onHide and onUnbind go back to the default image, with onUnbind also dropping block
 * references and the presenter. Each focus change reruns invalidateViewStatus, which resizes
 * title, subtitle and background blocks and writes the tags kept under FocusViewController keys.
 */
package com.norlelor.video.lib.share.uikit2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.norlelor.cloudui.block.Cute;
import com.norlelor.cloudui.block.CuteImage;
import com.norlelor.cloudui.block.CuteText;
import com.norlelor.cloudui.utils.CloudUtilsGala;
import com.norlelor.imageprovider.util.ImageUtils;
import com.norlelor.video.albumlist.utils.LOG;
import com.norlelor.video.lib.share.common.widget.BitmapReleaseListener;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.data.callback.MainThreadHandler;
import com.norlelor.video.lib.share.uikit2.contract.StandardItemContract;
import com.norlelor.video.lib.share.uikit2.globallayer.WaveAnimView;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.item.presenter.StandardLoaderPresenter;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.utils.UIKITDebugUtils;
import com.norlelor.video.lib.share.uikit2.utils.UIStyleManager;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.norlelor.video.lib.share.utils.VipCornerLoader;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;
import com.bralazo.wonderland.lib.share.R;

/**
 * Serves as the view of StandardItemContract, as a WaveAnimView.IItemView whose play-button and
 * wave queries return fixed values, and as an IViewLifecycle driven by bind, show, hide and unbind
 * calls.
 */
public class StandardItemView extends UIKitCloudItemView implements StandardItemContract.View, WaveAnimView.IItemView, IViewLifecycle<StandardItemContract.Presenter> {
    private static final String TAG = "StandardItemView";
    /**
     * Block references are assigned by id in setCuteReferences during bind and set to null in
     * clearCuteReferences during unbind; any of them stays null when the current style has no
     * block with that id, so the code checks each one before use.
     */
    private CuteImage mCuteImage_CORNER_R_T;
    private CuteImage mCuteImage_IMAGE;
    private CuteImage mCuteImage_PLAYING_GIF;
    private CuteImage mCuteImage_COVER;
    private CuteImage mCuteImage_CORNER_RANK;
    private CuteImage mCuteImage_TITLE_BG;
    private CuteImage mCuteImage_PLAYBT;
    private CuteText mCuteText_LIVE;
    private CuteText mCuteText_DESC_L_B;
    private CuteText mCuteText_TITLE;
    private CuteText mCuteText_CHANNEL_ID;
    private CuteText mCuteText_SUB_TITLE;
    private CuteText mCuteText_LONG_DESC;//长描述
    private CuteText mCuteText_ACTOR;//演员
    private CuteText mCuteText_VIDEO_SHORT_INFO;//短视频的简介
    /**
     * Taken from the presenter at bind; onUnbind does not clear it, and the VIP corner callback
     * reads it again to compare corner URLs.
     */
    private ItemInfoModel mItemInfoModel;
    /**
     * Created once per view and reused across binds; it loads in onShow and goes back to the
     * default image on bind, hide, unbind and load failure.
     */
    private StandardLoaderPresenter mLoaderPresenter;
    /**
     * Assigned at the start of onBind even when its model is null, and set to null in onUnbind;
     * setImageFocusColorIfNeed checks it for null before reading the focus colour.
     */
    private StandardItemContract.Presenter mPresenter;

    /**
     * Each size is scaled once at class load from the design value in its name; names that start
     * with px0 hold negative values, so px034 is the scaled value of -34 and px03 of -3.
     */
    private static final int px114 = ResourceUtils.scaleToPx(114);
    private static final int px104 = ResourceUtils.scaleToPx(104);
    private static final int px90 = ResourceUtils.scaleToPx(90);
    private static final int px88 = ResourceUtils.scaleToPx(88);
    private static final int px60 = ResourceUtils.scaleToPx(60);
    private static final int px54 = ResourceUtils.scaleToPx(54);
    private static final int px53 = ResourceUtils.scaleToPx(53);
    private static final int px51 = ResourceUtils.scaleToPx(51);
    private static final int px50 = ResourceUtils.scaleToPx(50);
    private static final int px7 = ResourceUtils.scaleToPx(7);
    private static final int px6 = ResourceUtils.scaleToPx(6);
    private static final int px3 = ResourceUtils.scaleToPx(3);
    private static final int px02 = ResourceUtils.scaleToPx(-2);
    private static final int px03 = ResourceUtils.scaleToPx(-3);
    private static final int px05 = ResourceUtils.scaleToPx(-5);
    private static final int px06 = ResourceUtils.scaleToPx(-6);
    private static final int px022 = ResourceUtils.scaleToPx(-22);
    private static final int px033 = ResourceUtils.scaleToPx(-33);
    private static final int px034 = ResourceUtils.scaleToPx(-34);
    private static final int px035 = ResourceUtils.scaleToPx(-35);
    private static final int px051 = ResourceUtils.scaleToPx(-51);
    private static final int px050 = ResourceUtils.scaleToPx(-50);
    private static final int px053 = ResourceUtils.scaleToPx(-53);
    private static final int px060 = ResourceUtils.scaleToPx(-60);
    /**
     * Same scaled padding of 112 on all four sides, set as the focus resource padding for
     * circle-clipped items in resetViewValue.
     */
    private static final Rect rectCircleFocus = new Rect(ResourceUtils.scaleToPx(112), ResourceUtils.scaleToPx(112), ResourceUtils.scaleToPx(112), ResourceUtils.scaleToPx(112));
    /**
     * Size difference tag for circle-clipped items; every other item gets 0.
     */
    private static final int mDiffSize = ResourceUtils.scaleToPx(54);

    /**
     * Binds nothing here; the block fields stay null until onBind gets a presenter whose model is
     * non-null.
     */
    public StandardItemView(Context context) {
        super(context);
        mLoaderPresenter = new StandardLoaderPresenter();
        //View默认情况不执行onDraw,这里让onDraw默认执行
        setWillNotDraw(false);
    }

    @Override
    public void onBind(StandardItemContract.Presenter presenter) {
        mPresenter = presenter;
        if (mPresenter != null) {
            mItemInfoModel = mPresenter.getModel();
            if (mItemInfoModel != null) {
                initUIStyle(mPresenter);
                initView();
                resetViewValue();
                resetViewScale();
                setDefaultImage();
                mLoaderPresenter.recycleAndShowDefaultImage();
                mPresenter.setView(this);
                mPresenter.removeLiveCornerObserver();
            }
        }
    }

    /**
     * Reset the item view.
     */
    private void resetViewValue() {
        // Clears padding and the delta-height tag, then picks focus tags by shape: a circle with
        // no title, a circle with a title (which adds a scaled delta height of 63), or the
        // presenter's own focus resource with no padding and no size difference.
        // invalidateViewStatus then lays out the title for the current focus and may overwrite the
        // delta-height tag and the bottom padding.
        setPadding(0, 0, 0, 0);
        specialDraw();
        setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, 0);
        setTag(FocusViewController.FOCUS_RES_ENDS_WITH_KEY, mPresenter.getTheme());
        if (isCircleNoTitleType()) {
            setTag(FocusViewController.RESOURCE_PADDING_KEY, rectCircleFocus);
            setTag(FocusViewController.FOCUS_RES_KEY, "share_item_circle_bg_focus_v2");
            setTag(FocusViewController.SIZE_DIFF_KEY, mDiffSize);
        } else if (isCircleTitleType()) {
            setTag(FocusViewController.FOCUS_RES_KEY, "share_item_circle_bg_focus_v2");
            setTag(FocusViewController.RESOURCE_PADDING_KEY, rectCircleFocus);
            setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, ResourceUtils.scaleToPx(63));
            setTag(FocusViewController.SIZE_DIFF_KEY, mDiffSize);
        } else {
            setTag(FocusViewController.RESOURCE_PADDING_KEY, null);
            setTag(FocusViewController.FOCUS_RES_KEY, mPresenter.getFocusRes());
            setTag(FocusViewController.SIZE_DIFF_KEY, 0);
        }
        invalidateViewStatus(isFocused());
    }

    /**
     * For the vip style only, centres the image and the title as one row across the model width,
     * looking both blocks up by id. Example with a scaled margin of 6: a width of 300 and an image
     * of 40 give a text limit of 254, so a text measuring 500 is cut to 254 with marginLeft 0. A
     * text of 100 gives marginLeft (300-146)/2 = 77, and the title then starts at 77+40+6 = 123.
     * Null title text counts as width 0.
     */
    private void specialDraw() {
        if ("vip".equals(mItemInfoModel.getStyle())) {
            CuteImage cuteImage = getCuteImage("ID_IMAGE");
            CuteText cuteText = getCuteText("ID_TITLE");
            if (cuteImage != null && cuteText != null) {
                int margin = ResourceUtils.scaleToPx(6);
                int canvasWidth = mItemInfoModel.getW();
                int imageWidth = cuteImage.getWidth();
                int cuteTextMaxWidth = canvasWidth - (imageWidth + margin);
                String text = cuteText.getText();
                int textWidth = 0;
                if (text != null) {
                    textWidth = (int) cuteText.getPaint().measureText(text);
                    textWidth = Math.min(textWidth, cuteTextMaxWidth);
                }
                int marginLeft = (canvasWidth - (imageWidth + textWidth + margin)) / 2;
                cuteImage.setMarginLeft(marginLeft);
                cuteText.setWidth(textWidth);
                cuteText.setMarginLeft(marginLeft + imageWidth + margin);
            }
        }
    }


    /**
     * init item style.
     */
    protected void initUIStyle(StandardItemContract.Presenter presenter) {
        // Loads the style for this style and theme pair if it is not loaded yet, then applies it
        // under the name style + "_theme" + theme, joined with no separator: style "vip" and theme
        // "dark" give "vip_themedark".
        String style = presenter.getModel().getStyle();
        String theme = presenter.getTheme();
        UIStyleManager.getIntance().loadUIStyleIfNeed(style, theme);
        setStyleByName(StringUtils2.concat(StringUtils2.concat(style, "_theme"), theme));
    }

    @Override
    public synchronized void onUnbind(StandardItemContract.Presenter presenter) {
        presenter.removeLiveCornerObserver();
        mLoaderPresenter.recycleAndShowDefaultImage();
        clearCuteReferences();
        recycle();
        mPresenter.setView(null);
        mPresenter = null;
    }


    private void resetViewScale() {
        // A reused view can still carry a focus scale; when it is unfocused and its scale is not
        // 1, this animates it back, and the hasFocus() argument is always false at that point.
        if (!hasFocus() && getScaleX() != 1) {
            ViewAnimationUtils.startScaleAnimationWithLayer(this, hasFocus(), getScaleX(), 0, false);
        }
    }


    @Override
    public void onShow(StandardItemContract.Presenter presenter) {
        // Uses the presenter passed in, not the stored field, to pick the model to load.
        mLoaderPresenter.loadImage(this, presenter.getModel());
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        // Refuses posts from any thread other than the main one, returning false as a failed post
        // would; on the main thread it hands off to View.postDelayed.
        if (!MainThreadHandler.isMainThread()) {
            return false;
        }
        return super.postDelayed(action, delayMillis);
    }

    @Override
    public void onHide(StandardItemContract.Presenter presenter) {
        // When UIKit debugging is on, logs a back trace showing who hid the item.
        if (UIKITDebugUtils.D) {
            LOG.backTrace();
        }
        mLoaderPresenter.recycleAndShowDefaultImage();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Lays out the title blocks and sets the image tint for the new state before the
        // superclass handles the focus change.
        invalidateViewStatus(gainFocus);
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public synchronized void onLoadImageSuccess(Bitmap bitmap) {
        // Refreshes the corners and the playing animation first. When unbind has already cleared
        // the image block, the bitmap reference is released rather than kept by a detached view.
        // The tint is set on the drawable, so each new image needs the current focus tint again.
        updateUI(mItemInfoModel);
        if (mCuteImage_IMAGE == null) {
            ImageUtils.releaseBitmapReference(bitmap);
        } else {
            mCuteImage_IMAGE.setBitmap(bitmap);
            setImageFocusColorIfNeed(hasFocus());
        }
    }

    @Override
    public synchronized void onLoadImageSuccess(Drawable drawable) {
        // Same flow as the bitmap callback; when the view is unbound, a bitmap is pulled from the
        // drawable and released only if one could be obtained.
        updateUI(mItemInfoModel);
        if (mCuteImage_IMAGE == null) {
            Bitmap bitmap = ImageUtils.getBitmapFromDrawable(drawable);
            if (bitmap != null) {
                ImageUtils.releaseBitmapReference(bitmap);
            }
        } else {
            mCuteImage_IMAGE.setDrawable(drawable);
            setImageFocusColorIfNeed(hasFocus());
        }
    }

    @Override
    public synchronized void onLoadImageFail() {
        // Still refreshes the corners and the playing animation, so a failed image does not hide
        // the other blocks' state.
        updateUI(mItemInfoModel);
        mLoaderPresenter.recycleAndShowDefaultImage();
    }

    @Override
    public void updateUI(ItemInfoModel model) {
        // Runs after the superclass update, so the live, VIP and playing blocks act on the
        // refreshed model.
        super.updateUI(model);
        updateLiveCorner(model);
        updateVipCorner(model);
        updatePlayingGif(model);
    }

    private void updateVipCorner(ItemInfoModel model) {
        // Only corner values that start with http: are fetched; any other value, https: included,
        // is left to the block as it is. The callback reads the corner value again from the model
        // current at that moment and drops the drawable when it differs, so a late result for a
        // view that has since been bound to another item is not shown.
        final String cornerUrl = model.getCuteShowValue("ID_CORNER_R_T", "value");
        if (!TextUtils.isEmpty(cornerUrl) && cornerUrl.startsWith("http:")) {
            VipCornerLoader.loadCorner(cornerUrl, new VipCornerLoader.DrawableCallback() {
                @Override
                public void onSuccess(Drawable drawable) {
                    String newCornerUrl = mItemInfoModel.getCuteShowValue("ID_CORNER_R_T", "value");
                    if (TextUtils.equals(cornerUrl, newCornerUrl)) {
                        if (mCuteImage_CORNER_R_T != null) {
                            mCuteImage_CORNER_R_T.setDrawable(drawable);
                        }
                    }
                }
            });
        }
    }


    /**
     * 对于正在直播的，注册直播角标的观察者
     */
    private void updateLiveCorner(ItemInfoModel model) {
        // Registers only when the live block exists and live_playing_type is exactly the string 1;
        // any other value leaves the observer state unchanged, and the bind step has already
        // removed the observer.
        if (mCuteText_LIVE != null) {
            String livePlayingType = model.getCuteShowValue("ID_LIVE", "live_playing_type");
            if (StringUtils2.equals(livePlayingType, "1")) {
                mPresenter.addLiveCornerObserver();
            }
        }
    }

    private void updatePlayingGif(ItemInfoModel model) {
        if (mCuteImage_PLAYING_GIF != null) {
            // The model value is a drawable resource name; the drawable is set on the block, read
            // back from it, and started when it is an AnimationDrawable so that frame animations
            // play.
            String gifName = model.getCuteShowValue("ID_PLAYING_GIF", "value");
            Drawable gifDrawable = ResourceUtils.getDrawableByName(gifName);
            mCuteImage_PLAYING_GIF.setDrawable(gifDrawable);
            gifDrawable = mCuteImage_PLAYING_GIF.getDrawable();
            if (gifDrawable instanceof AnimationDrawable) {
                AnimationDrawable animated = (AnimationDrawable) gifDrawable;
                if (animated != null) {
                    animated.start();
                }
            }
        }

    }

    @Override
    public void updatePlayingGifUI() {
        // Reruns the playing animation lookup against the stored model, for callers outside the
        // load callbacks.
        updatePlayingGif(mItemInfoModel);
    }

    @Override
    public void setDefaultImage() {
        // Shows the block's own default drawable; nothing happens while no image block is bound.
        if (mCuteImage_IMAGE != null) {
            mCuteImage_IMAGE.setDrawable(mCuteImage_IMAGE.getDefaultDrawable());
        }
    }

    @Override
    public int getImageViewWidth() {
        // Image size follows the content area, which excludes padding that invalidateViewStatus
        // may have set.
        return getContentWidth();
    }

    @Override
    public int getImageViewHeight() {
        return getContentHeight();
    }


    private void invalidateViewStatus(boolean focus) {
        // Sets the tint, then picks one layout by title kind, checking in this order: title out
        // (the only kind whose title may take two lines), title in, and title with subtitle. Any
        // other kind gets only the tint. Each branch sets block heights and margins and the
        // delta-height tag, and the first two also set bottom padding.
        setImageFocusColorIfNeed(focus);
        if (canTitleChangedToTwoLines()) {
            CuteText cuteText_title = mCuteText_TITLE;
            if (cuteText_title != null) {
                CuteImage titleBg = mCuteImage_TITLE_BG;
                // With no title text, the background stays at single-line height and nothing is
                // shifted.
                if (TextUtils.isEmpty(cuteText_title.getText())) {
                    //无标题文字
                    if (titleBg != null) {
                        titleBg.setHeight(px54);
                        titleBg.setMarginBottom(0);
                    }
                    setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, 0);
                    setPaddingBottom(0);
                } else {
                    //焦点态标题最多两行，非焦点态一行
                    if (focus) {
                        cuteText_title.setLines(2);
                    } else {
                        cuteText_title.setLines(1);
                    }
                    // A focused title is allowed two lines and an unfocused one only one; the line
                    // count the block reports then picks the layout.
                    int realLineCount = cuteText_title.getRealLineCount();
                    // Two real lines make the title 88 high and give it and its 90-high background
                    // a bottom margin of -34, with the same -34 as delta height and bottom
                    // padding; any other count uses the one-line sizes with no shift.
                    if (realLineCount == 2) {
                        //两行的排布
                        cuteText_title.setHeight(px88);
                        cuteText_title.setMarginBottom(px034);
                        if (titleBg != null) {
                            titleBg.setHeight(px90);
                            titleBg.setMarginBottom(px034);
                        }
                        setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, px034);
                        setPaddingBottom((px034));
                    } else {
                        //正常单行的排布
                        cuteText_title.setHeight(px54);
                        cuteText_title.setMarginBottom(0);
                        if (titleBg != null) {
                            titleBg.setHeight(px60);
                            titleBg.setMarginBottom(px05);
                        }
                        setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, 0);
                        setPaddingBottom(0);
                    }
                }
            }
        } else if (isTitleinType()) {
            //标题在图内部
            CuteText cuteText_title = mCuteText_TITLE;
            CuteImage titleBg = mCuteImage_TITLE_BG;
            CuteText cuteText_desLB = mCuteText_DESC_L_B;
            CuteText cuteText_Live = mCuteText_LIVE;
            CuteImage cuteCornerRank = mCuteImage_CORNER_RANK;
            // Focused with title text: the title background is shown at 54 high and the rank,
            // lower-left description and live blocks move up (51, 51 and 54) above it. Otherwise
            // the background is hidden and those blocks drop back to 0 or 3. The bottom padding is
            // -3 in both states.
            if (focus && cuteText_title != null && !TextUtils.isEmpty(cuteText_title.getText())) {
                if (titleBg != null) {
                    titleBg.setVisible(1);
                }
                if (titleBg != null) {
                    titleBg.setHeight(px54);
                    titleBg.setMarginBottom(px03);
                }
                if (cuteText_title != null) {
                    cuteText_title.setMarginBottom(px7);
                }
                if (cuteCornerRank != null) {
                    cuteCornerRank.setMarginBottom(px51);
                }
                if (cuteText_desLB != null) {
                    cuteText_desLB.setMarginBottom(px51);
                }
                if (cuteText_Live != null) {
                    cuteText_Live.setMarginBottom(px54);
                }
                setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, px03);
                setPaddingBottom(px03);
            } else {
                if (titleBg != null) {
                    titleBg.setVisible(0);
                }
                if (cuteCornerRank != null) {
                    cuteCornerRank.setMarginBottom(0);
                }
                if (cuteText_desLB != null) {
                    cuteText_desLB.setMarginBottom(px3);
                }
                if (cuteText_Live != null) {
                    cuteText_Live.setMarginBottom(px3);
                }
                setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, 0);
                setPaddingBottom(px03);
            }
        } else if (isTitlesubType()) {
            CuteImage cuteImage_title_bg = mCuteImage_TITLE_BG;
            CuteText cuteText_subtitle = mCuteText_SUB_TITLE;
            //标题在图底部+副标题可显示两行
            if (focus) {
                if (cuteText_subtitle != null) {
                    cuteText_subtitle.setLines(2);
                    int realLineCount = cuteText_subtitle.getRealLineCount();
                    if (realLineCount == 2) {
                        cuteText_subtitle.setMarginBottom(ResourceUtils.scaleToPx(-20));
                        if (cuteImage_title_bg != null) {
                            cuteImage_title_bg.setHeight(ResourceUtils.scaleToPx(129));
                            cuteImage_title_bg.setMarginBottom(ResourceUtils.scaleToPx(-30));
                        }
                        setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, ResourceUtils.scaleToPx(-30));
                    } else if (realLineCount == 1) {
                        cuteText_subtitle.setMarginBottom(ResourceUtils.scaleToPx(10));
                        if (cuteImage_title_bg != null) {
                            cuteImage_title_bg.setHeight(ResourceUtils.scaleToPx(98));
                            cuteImage_title_bg.setMarginBottom(0);
                        }
                        setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, 0);
                    } else if (realLineCount == 0) {
                        if (cuteImage_title_bg != null) {
                            cuteImage_title_bg.setMarginBottom(ResourceUtils.scaleToPx(45));
                            cuteImage_title_bg.setHeight(ResourceUtils.scaleToPx(54));
                        }
                        setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, ResourceUtils.scaleToPx(45));
                    }
                }
            } else {
                // Unfocused always goes back to one subtitle line and the 98-high background with
                // no delta.
                if (cuteText_subtitle != null) {
                    cuteText_subtitle.setLines(1);
                    cuteText_subtitle.setMarginBottom(ResourceUtils.scaleToPx(10));
                }
                if (cuteImage_title_bg != null) {
                    cuteImage_title_bg.setHeight(ResourceUtils.scaleToPx(98));
                    cuteImage_title_bg.setMarginBottom(0);
                }
                setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, 0);
            }
        }
    }

    @Override
    public boolean isTitlesubType() {
        // The title kinds come from the text blocks' title type codes set by the style; a missing
        // block always yields false.
        return mCuteText_SUB_TITLE != null && mCuteText_SUB_TITLE.getTitleType() == 3;
    }

    @Override
    public boolean isTitleDescType() {
        return mCuteText_LONG_DESC != null && mCuteText_LONG_DESC.getTitleType() == 4;
    }

    @Override
    public boolean isLongDescType() {
        return mCuteText_LONG_DESC != null && mCuteText_LONG_DESC.getTitleType() == 5;
    }

    /**
     * set image focus color when focus changed.
     */
    private void setImageFocusColorIfNeed(boolean focus) {
        // Acts only when the image block, its drawable and a presenter all exist and the
        // presenter's focus colour is non-zero, so a zero colour leaves any earlier filter in
        // place. Focused multiplies by that colour and unfocused by the shared filter colour
        // resource; the presenter is cast to Item, so it has to be one.
        if (mCuteImage_IMAGE != null) {
            Drawable drawable;
            drawable = mCuteImage_IMAGE.getDrawable();
            if (drawable != null) {
                if (mPresenter != null) {
                    int focusColor = ((Item) mPresenter).getImageFocusColor();
                    if (focusColor != 0) {
                        if (focus) {
                            drawable.setColorFilter(focusColor, PorterDuff.Mode.MULTIPLY);
                        } else {
                            drawable.setColorFilter(ResourceUtils.getColor2(R.color.share_uikit_drawable_color_filter), PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }
            }
        }
    }

    /**
     * 以下会修改焦点态底框样式，请注意
     */
    protected boolean canTitleChangedToTwoLines() {
        // Subclasses that override this change which items get the two-line focused title layout
        // and the matching focus frame offset in invalidateViewStatus.
        return isTitleoutType();
    }

    private boolean isTitleinType() {
        return mCuteText_TITLE != null && mCuteText_TITLE.getTitleType() == 2;
    }

    private boolean isNoTitleType() {
        // True only when there is no title block and the item is not a circle-clipped item without
        // a title.
        return mCuteText_TITLE == null && !isCircleNoTitleType();
    }

    @Override
    public boolean isTitleoutType() {
        return mCuteText_TITLE != null && mCuteText_TITLE.getTitleType() == 1;
    }

    @Override
    public boolean isCircleTitleType() {
        // Circle kinds depend on the image block's clip type; with clip type 1, having a title
        // block makes it the titled variant, which resetViewValue gives an extra delta height.
        return mCuteText_TITLE != null && mCuteImage_IMAGE != null && mCuteImage_IMAGE.getClipType() == 1;
    }

    @Override
    public boolean isCircleNoTitleType() {
        return mCuteText_TITLE == null && mCuteImage_IMAGE != null && mCuteImage_IMAGE.getClipType() == 1;
    }

    /**
     * 显示LiveCorner时，设置角标的text
     */
    @Override
    public void showLiveCorner(String livePlayingPlayCount, String livePlayingPlayCountColor, String livePlayingPlayCountFcColor) {
        //对于正在直播的，设置角标文本到控件
        if (mCuteText_LIVE != null
                && mItemInfoModel != null && !TextUtils.isEmpty(livePlayingPlayCount)
                && !TextUtils.isEmpty(livePlayingPlayCountColor)) {
            // The three arguments are keys looked up under ID_LIVE in the model, not the values
            // themselves; the count and colour keys have to be non-empty, while the focus colour
            // key may be empty.
            String value = mItemInfoModel.getCuteShowValue("ID_LIVE", livePlayingPlayCount);
            String colorStr = mItemInfoModel.getCuteShowValue("ID_LIVE", livePlayingPlayCountColor);
            String FcColorStr = mItemInfoModel.getCuteShowValue("ID_LIVE", livePlayingPlayCountFcColor);
            mCuteText_LIVE.setText(value);
            mCuteText_LIVE.setFontColor(CloudUtilsGala.getColor(colorStr));
            mCuteText_LIVE.setFocusFontColor(CloudUtilsGala.getColor(FcColorStr));

        }
    }

    @Override
    public ItemInfoModel getItemInfoModel() {
        return mItemInfoModel;
    }

    @Override
    public StandardItemView getView() {
        return this;
    }


    private void setCuteReferences() {
        // Assigns each block to its field by id and block kind; unlisted ids are skipped, and when
        // an id appears twice the last block wins. Fields are only ever assigned here, and
        // clearCuteReferences does the clearing on unbind. The image block also gets the shared
        // release listener, so its own image reference is freed when its drawable is cleared.
        Cute[] cuteArray = getCuteArray();
        if (cuteArray == null) {
            LogUtils2.errorLog(TAG, "setCuteReferences cuteArray = null");
            return;
        }
        for (Cute cute : cuteArray) {
            String id = cute.getId();
            if (cute instanceof CuteImage) {
                CuteImage cuteImage = (CuteImage) cute;
                if ("ID_CORNER_R_T".equals(id)) {
                    mCuteImage_CORNER_R_T = cuteImage;
                } else if ("ID_IMAGE".equals(id)) {
                    mCuteImage_IMAGE = cuteImage;
                    //设置图片释放的listener，释放CuteImage_IMAGE的内置图片引用
                    mCuteImage_IMAGE.setOnDrawableClearListener(BitmapReleaseListener.getInstance());
                } else if (("ID_PLAYING_GIF".equals(id))) {
                    mCuteImage_PLAYING_GIF = cuteImage;
                } else if (("ID_COVER".equals(id))) {
                    mCuteImage_COVER = cuteImage;
                } else if ("ID_CORNER_RANK".equals(id)) {
                    mCuteImage_CORNER_RANK = cuteImage;
                } else if ("ID_TITLE_BG".equals(id)) {
                    mCuteImage_TITLE_BG = cuteImage;
                } else if ("ID_PLAY_BTN".equals(id)) {
                    mCuteImage_PLAYBT = cuteImage;
                }
            } else if (cute instanceof CuteText) {
                CuteText cuteText = (CuteText) cute;
                if ("ID_LIVE".equals(id)) {
                    mCuteText_LIVE = cuteText;
                } else if ("ID_DESC_L_B".equals(id)) {
                    mCuteText_DESC_L_B = cuteText;
                } else if ("ID_TITLE".equals(id)) {
                    mCuteText_TITLE = cuteText;
                } else if ("ID_CHANNEL_ID".equals(id)) {
                    mCuteText_CHANNEL_ID = cuteText;
                } else if ("ID_SUB_TITLE".equals(id)) {
                    mCuteText_SUB_TITLE = cuteText;
                } else if (TextUtils.equals("ID_LONG_DESC", id)) {
                    mCuteText_LONG_DESC = cuteText;
                } else if (TextUtils.equals("ID_ACTOR", id)) {
                    mCuteText_ACTOR = cuteText;
                } else if (TextUtils.equals("ID_VIDEO_SHORT_INFO", id)) {
                    mCuteText_VIDEO_SHORT_INFO = cuteText;
                }
            }
        }
    }

    /**
     * clear Cute references.
     */
    private void clearCuteReferences() {
        // Drops every block reference so that a callback arriving after unbind finds null blocks
        // and skips them.
        mCuteImage_CORNER_R_T = null;
        mCuteImage_IMAGE = null;
        mCuteImage_PLAYING_GIF = null;
        mCuteImage_COVER = null;
        mCuteImage_CORNER_RANK = null;
        mCuteImage_TITLE_BG = null;
        mCuteImage_PLAYBT = null;
        mCuteText_LIVE = null;
        mCuteText_DESC_L_B = null;
        mCuteText_TITLE = null;
        mCuteText_CHANNEL_ID = null;
        mCuteText_SUB_TITLE = null;
        mCuteText_LONG_DESC = null;
        mCuteText_ACTOR = null;
        mCuteText_VIDEO_SHORT_INFO = null;
    }

    private void initView() {
        setCuteReferences();

        // The title text also becomes the content description used for accessibility.
        if (mCuteText_TITLE != null) {
            String title = mItemInfoModel.getCuteShowValue("ID_TITLE", "text");
            mCuteText_TITLE.setText(title);
            setContentDescription(title);
        }

        if (mCuteText_SUB_TITLE != null) {
            String subTitle = mItemInfoModel.getCuteShowValue("ID_SUB_TITLE", "text");
            mCuteText_SUB_TITLE.setText(subTitle);
        }

        if (mCuteText_CHANNEL_ID != null) {
            String channelID = mItemInfoModel.getCuteShowValue("ID_CHANNEL_ID", "text");
            mCuteText_CHANNEL_ID.setText(channelID);
        }

        if (mCuteText_LONG_DESC != null) {
            String des = mItemInfoModel.getCuteShowValue("ID_LONG_DESC", "text");
            mCuteText_LONG_DESC.setText(des);
            // For the title-with-description kind, the long description may take two lines and
            // gets a bottom margin of 10 for two lines or 42 for one; other counts keep their
            // margin.
            if (isTitleDescType()) {
                mCuteText_LONG_DESC.setLines(2);
                int realLineCount = mCuteText_LONG_DESC.getRealLineCount();
                if (realLineCount == 2) {
                    mCuteText_LONG_DESC.setMarginBottom(ResourceUtils.scaleToPx(10));
                } else if (realLineCount == 1) {
                    mCuteText_LONG_DESC.setMarginBottom(ResourceUtils.scaleToPx(42));
                }
            }
        }

        if (mCuteText_ACTOR != null) {
            String actor = mItemInfoModel.getCuteShowValue("ID_ACTOR", "text");
            mCuteText_ACTOR.setText(actor);
        }

        if (mCuteText_VIDEO_SHORT_INFO != null) {
            String info = mItemInfoModel.getCuteShowValue("ID_VIDEO_SHORT_INFO", "text");
            mCuteText_VIDEO_SHORT_INFO.setText(info);
        }
    }

    public void setCoverImage(Drawable drawable) {
        // Does nothing while no cover block is bound.
        if (mCuteImage_COVER != null) {
            mCuteImage_COVER.setDrawable(drawable);
        }
    }

    @Override
    public float getPlayBtnCenterX() {
        // The play-button position, item scale, play drawable and wave queries all return fixed
        // values: zero, null, wave off and colour 0.
        return 0;
    }

    @Override
    public float getPlayBtnCenterY() {
        return 0;
    }

    @Override
    public float getItemScale() {
        return 0;
    }

    @Override
    public Drawable getPlayBtn() {
        return null;
    }

    @Override
    public boolean enableWaveAnim() {
        return false;
    }

    @Override
    public int getWaveColor() {
        return 0;
    }

    @Override
    public void hidePlayCuteImage() {
        // Block visibility uses 0 for hidden and 1 for shown, the same codes invalidateViewStatus
        // uses for the title background.
        if (mCuteImage_PLAYBT != null) {
            mCuteImage_PLAYBT.setVisible(0);
        }
    }

    @Override
    public void showPlayCuteImage() {
        if (mCuteImage_PLAYBT != null) {
            mCuteImage_PLAYBT.setVisible(1);
        }

    }


}
