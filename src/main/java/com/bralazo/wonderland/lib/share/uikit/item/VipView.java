/*
 * Presents a two-button VIP panel driven by D-pad keys. A single focusable container marks the
 * highlighted button with the selected state instead of moving focus to the buttons. Key presses
 * move a selection index between the join button and the jump area. Focus changes on the container
 * restore or clear that selection, and a click is routed to the presenter according to the
 * selected button. The presenter arrives through onBind and is then told when the view attaches to
 * or detaches from the window, so onBind must run before attachment.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlelor.video.lib.share.uikit2.view.IViewLifecycle;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public class VipView extends FrameLayout implements View.OnClickListener, IViewLifecycle<PlayerActionContract.PlayerActionViewContract>, PlayerActionContract.PlayerActionDataContract {

    private TextView joinVipText; // VIP按钮
    /**
     * Order matters here: index 0 is the join button and index 1 is the jump area, and focus moves
     * are bounded by this array.
     */
    private View[] focusViews; // focus控件
    /**
     * Keeps the last highlighted button even while the container is unfocused, so regaining focus
     * restores it.
     */
    private int focusIndex = 0; // focus位置索引
    private View rootView;
    private PlayerActionContract.PlayerActionViewContract presenter;

    public VipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VipView(@NonNull Context context) {
        this(context, null);
    }

    public VipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void initView() {
        setClipChildren(false);
        setClickable(true);
        setFocusable(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusableInTouchMode(true);

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_vip_view, this, true);
        joinVipText = rootView.findViewById(R.id.tv_join_vip);
        focusViews = new View[]{joinVipText, rootView.findViewById(R.id.tv_jump_vip_area)};
        View vipContainer = rootView.findViewById(R.id.vip_container);
        // 添加焦点监听
        vipContainer.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // When the container gains focus, the remembered button is selected again.
                    moveFocusTo(focusIndex);
                } else {
                    // Passing -1 deselects every button but leaves focusIndex as it was.
                    moveFocusTo(-1);
                }
            }
        });

        vipContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A container click goes to the presenter according to the highlighted button: the
                // join button triggers onItemLongClick and the jump area triggers onItemClick.
                if(focusViews[focusIndex].getId() == R.id.tv_join_vip) {
                    // VIP按钮点击
                    presenter.onItemLongClick(view);
                }else{
                    // 平台跳转
                    presenter.onItemClick(view);
                }
            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = true;
        // Only key-down presses can move the selection; every other action gets default handling.
        // With focusIndex 0, RIGHT or DOWN moves to 1 and is consumed, while LEFT or UP finds -1
        // out of range and falls through to super, so focus can leave the panel. With focusIndex
        // 1, RIGHT finds 2 and also falls through.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                int keyCode = event.getKeyCode();
                 if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP) && moveFocusPrev()) {
                    result = true;
                }else if((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) && moveFocusNext()){
                    result = true;
                }else{
                    result = super.dispatchKeyEvent(event);
                }
                break;
            case KeyEvent.ACTION_UP:
                result = super.dispatchKeyEvent(event);
                break;
            default:
                result = super.dispatchKeyEvent(event);
                break;
        }
        return result;
    }

    /**
     * 移动焦点到指定位置索引上
     *
     * @param focusIndex 索引位置，小于0时取消全部选中
     */
    private void moveFocusTo(int focusIndex) {
        for (int i = 0; i < focusViews.length; i++) {
            View focusView = focusViews[i];
            if (i == focusIndex) {
                setFocusState(focusView, true);
            } else {
                setFocusState(focusView, false);
            }
        }
        // A negative index only clears the highlight and never overwrites the remembered position.
        if (focusIndex >= 0) {
            this.focusIndex = focusIndex;
        }
    }

    private boolean moveFocusPrev() {
        boolean result = false;
        int nextIndex = focusIndex - 1;
        // The bounds check makes this return false at the first button, which lets the key event
        // reach default handling.
        if (nextIndex >= 0 && nextIndex < focusViews.length) {
            moveFocusTo(nextIndex);
            result = true;
        }
        return result;
    }

    private boolean moveFocusNext() {
        boolean result = false;
        int nextIndex = focusIndex + 1;
        // Returns false past the last button, for example when moving from index 1 to 2 with only
        // two buttons.
        if (nextIndex >= 0 && nextIndex < focusViews.length) {
            moveFocusTo(nextIndex);
            result = true;
        }
        return result;
    }

    private void setFocusState(View view, boolean focused) {
        // 如果状态没变，不处理
        if (view.isSelected() == focused) {
            return;
        }
        view.setSelected(focused);
        // Passes the new state, a 1.1 scale factor and 200 to the shared animation helper.
        ViewAnimationUtils.startScaleAnimation(view, focused, 1.1f, 200);
    }

    @Override
    public void onClick(View view) {
        // Maps view ids to the same presenter calls that the container's click listener uses.
        int id = view.getId();
        if (id == R.id.tv_join_vip) {
            // VIP按钮点击
            presenter.onItemLongClick(view);
        } else if (id == R.id.tv_jump_vip_area) {
            // 平台跳转
            presenter.onItemClick(view);
        }
    }

    @Override
    public void updateUI(boolean isVip) {
        // The button label switches between a renewal prompt for members and a join prompt for
        // everyone else.
        if (isVip) {
            joinVipText.setText("立即续费");
        } else {
            joinVipText.setText("开通VIP");
        }
    }

    @Override
    public void updateUI(EPGData data) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onDetach();
    }

    @Override
    public void onBind(PlayerActionContract.PlayerActionViewContract playerActionViewContract) {
        // The contract receives this view first and is then kept as the presenter for clicks and
        // for the window attach and detach calls.
        playerActionViewContract.bindView(this);
        presenter = playerActionViewContract;
    }

    @Override
    public void onUnbind(PlayerActionContract.PlayerActionViewContract playerActionViewContract) {

    }

    @Override
    public void onShow(PlayerActionContract.PlayerActionViewContract playerActionViewContract) {

    }

    @Override
    public void onHide(PlayerActionContract.PlayerActionViewContract playerActionViewContract) {

    }
}
