/*
 * Drives the home top bar: the search, me and English-mode items, the mode hint, a right-side logo
 * and the scroll offset of the top area, all found inside the container passed to attach. As a
 * PageContract2.PageModel it is driven by callbacks from the presenter. It also handles D-pad
 * events passed to onKey, shaking an item when focus stays on it through a key press. attach has
 * to run first and onStart second, because most methods use the container, topBarLayout or the
 * items set up there.
 */
package com.bralazo.wonderland.app.home.ui.topbar;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.bralazo.wonderland.app.home.ModeManager;
import com.bralazo.wonderland.app.home.R;
import com.bralazo.wonderland.app.home.contract.HomeContract;
import com.bralazo.wonderland.app.home.contract.PageContract2;
import com.bralazo.wonderland.app.home.ui.widget.TopBarItemView;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.dynamic.DynamicDataManager;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

public class TopBarView implements PageContract2.PageModel {

    Context context;
    HomeContract.HomeView model;

    ImageView rightLogo;

    PageContract2.PageView presenter = null;
    FrameLayout container;

    TopBarItemView searchItem;
    TopBarItemView meItem;
    TopBarItemView englishModeItem;
    View englishHint;

    LinearLayout topBarLayout;

    /**
     * The top bar child that was focused when an arrow key went down; it is cleared on key up.
     */
    private View pressedView;
    private View focusedView;

    public void attach(Context context, PageContract2.PageView view,
                       HomeContract.HomeView model, FrameLayout container) {
        this.context = context;
        this.container = container;
        presenter = view;
        // showDialog is called before model, topBarLayout and rightLogo are assigned, so any
        // callback it makes sees them as null.
        presenter.showDialog(context,this);
        this.model = model;
        topBarLayout = (LinearLayout) container.findViewById(R.id.home_topbar);
        rightLogo = (ImageView) container.findViewById(R.id.home_right_logo);
    }

    @Override
    public void onStart() {
        LogUtil.debug("TopBarView", "create topbar view.");

        searchItem = (TopBarItemView) container.findViewById(R.id.home_topbar_item_search);
        searchItem.setImage(R.drawable.home_topbar_search);
        searchItem.setText("搜索", true);
        // The text is set and then hidden, so the item shows only its icon.
        searchItem.hideText();

        meItem = (TopBarItemView) container.findViewById(R.id.home_topbar_item_me);
        // The boy icon is the default until onDelay reports gender 2.
        meItem.setImage(R.drawable.home_topbar_icon_boy);
        meItem.setText("我的", true);
        meItem.hideText();

        englishModeItem = (TopBarItemView) container.findViewById(R.id.home_topbar_item_english_mode);
        englishModeItem.setImage(R.drawable.home_topbar_language);
        // Mode 1 labels the item with cn_mode and any other mode with en_mode; onPause repeats
        // this choice to refresh the label.
        englishModeItem.setText(ModeManager.getInstance().getMode() == 1 ?
                AppContext.getInstance().getString(R.string.cn_mode) :
                AppContext.getInstance().getString(R.string.en_mode), false);

        englishHint = container.findViewById(R.id.home_topbar_english_mode_hint);
        englishHint.setBackgroundResource(ResourceUtils.mapResId(R.drawable.home_topbar_en_tip_bg));

        if (ModeManager.getInstance().getMode() == 1) {
            englishHint.setVisibility(View.VISIBLE);
        } else {
            englishHint.setVisibility(View.GONE);
        }

        searchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateTo(context, "/search/main");
            }
        });

        englishModeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This item only asks the presenter to scroll to the top; nothing here changes the
                // mode.
                presenter.onScrollTop();
            }
        });

        meItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateTo(context, "/mine/main");
            }
        });

        // Pressing down from any top bar item moves focus to the home view pager.
        setChildrenNextFocusDown(R.id.home_viewpager);
    }

    @Override
    public void setVisible(boolean visible) {
        // meItem is null until onStart has run, so calls made before then do nothing.
        if (meItem != null) {
            meItem.setTips(visible, R.drawable.home_topbar_tips_baby);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (meItem != null) {
            meItem.setTips(enabled, R.drawable.home_topbar_tips_login);
        }
    }

    @Override
    public void onDelay(long gender) {
        if (meItem != null) {
            // Only 1 and 2 change the icon; any other value leaves the current one.
            if (gender == 1) {
                meItem.setImage(R.drawable.home_topbar_icon_boy);
            } else if (gender == 2) {
                meItem.setImage(R.drawable.home_topbar_icon_girl);
            }
        }
    }

    @Override
    public void onStop() {
        String picUrl = DynamicDataManager.getInstance().getLogoRightPic();
        // With no dynamic logo URL, rightLogo keeps whatever it already shows.
        if (!StringUtil.isEmpty(picUrl)) {
            SimpleImageLoader.getInstance().load(rightLogo, picUrl, ImageOptionsProvider.getDefaultOptions());
        }
    }

    @Override
    public void onResume() {
        container.findViewById(R.id.home_top).scrollTo(0, 0);
    }

    @Override
    public void onScroll(int distance) {
        // scrollTo sets an absolute offset, so calling onScroll(120) twice leaves the top area 120
        // pixels up, not 240, and onResume resets it to 0.
        container.findViewById(R.id.home_top).scrollTo(0, distance);
    }

    public void setChildrenNextFocusDown(int id) {
        // Requires attach to have set topBarLayout; only direct children get the id, not nested
        // views.
        int childCount = topBarLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            topBarLayout.getChildAt(i).setNextFocusDownId(id);
        }
    }

    @Override
    public void onPause() {
        // Uses englishModeItem and englishHint without a null check, so it needs onStart to have
        // run; the same holds for onRefresh and onClear.
        if (ModeManager.getInstance().getMode() == 1) {
            englishModeItem.setText(AppContext.getInstance().getString(R.string.cn_mode), false);
            englishHint.setVisibility(View.VISIBLE);
        } else {
            englishModeItem.setText(AppContext.getInstance().getString(R.string.en_mode), false);
            englishHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        englishModeItem.setVisibility(View.GONE);
    }

    @Override
    public void onClear() {
        englishModeItem.setVisibility(View.VISIBLE);
    }

    public void onKey(KeyEvent event) {
        handleDpadFocus(event);
    }

    protected void handleDpadFocus(KeyEvent event) {
        // Read on every event and compared with the child recorded at key down, to tell whether
        // focus stayed in place.
        focusedView = topBarLayout.getFocusedChild();
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A repeated key-down with focus still on the recorded child shakes that child
                    // each time; the first key-down only records it.
                    if (pressedView != null && pressedView == focusedView) {
                        ViewAnimations.startShakeY(focusedView, 500);
                        FocusViewController.startFocusAnimation(context, View.FOCUS_DOWN);
                    } else {
                        pressedView = focusedView;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // On release, an item that kept focus through the whole press shakes, e.g. UP
                    // pressed on the search item when focus stays there; pressedView is then
                    // cleared for the next press.
                    if (focusedView != null && focusedView == pressedView) {
                        ViewAnimations.startShakeY(focusedView, 500);
                        FocusViewController.startFocusAnimation(context, View.FOCUS_DOWN);
                    }
                    pressedView = null;
                }
                break;
            // Left and right follow the up/down handling but use a horizontal shake and
            // FOCUS_RIGHT.
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (pressedView != null && pressedView == focusedView) {
                        ViewAnimations.startShake(focusedView, 500);
                        FocusViewController.startFocusAnimation(context, View.FOCUS_RIGHT);
                    } else {
                        pressedView = focusedView;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (focusedView != null && focusedView == pressedView) {
                        ViewAnimations.startShake(focusedView, 500);
                        FocusViewController.startFocusAnimation(context, View.FOCUS_RIGHT);
                    }
                    pressedView = null;
                }
                break;
        }
    }

    static {
        // Maps the top bar drawables to their _s variants for ResourceUtils.mapResId; the mapping
        // is registered once, when the class loads.
        ResourceUtils.putResIdMapping(R.drawable.home_topbar_en_tip_bg, R.drawable.home_topbar_en_tip_bg_s);
        ResourceUtils.putResIdMapping(R.drawable.home_topbar_focus, R.drawable.home_topbar_focus_s);
        ResourceUtils.putResIdMapping(R.drawable.home_topbar_normal, R.drawable.home_topbar_normal_s);
    }
}
