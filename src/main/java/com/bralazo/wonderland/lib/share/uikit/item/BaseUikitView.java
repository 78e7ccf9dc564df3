/*
 * Rounded-corner base for item views driven through IViewLifecycle. Every constructor runs
 * initView, which makes the view clickable and focusable and lets children draw outside it. onBind
 * forwards the presenter to the abstract setView, while unbind, show and hide do nothing unless a
 * subclass overrides them.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.norlelor.video.lib.share.uikit2.view.IViewLifecycle;
import com.bralazo.wonderland.lib.share.homepage.PageContract2;
import com.bralazo.wonderland.lib.share.uicomponent.widget.RoundCornerView;

public abstract class BaseUikitView<P extends PageContract2.Presenter> extends RoundCornerView implements IViewLifecycle<P> {
    public BaseUikitView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseUikitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseUikitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setClipChildren(false);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void onBind(P presenter) {
        setView(presenter);
    }

    /**
     * Called from onBind on every bind; each subclass shown here hands itself to the presenter
     * through bindView in this method.
     */
    protected abstract void setView(P presenter);

    @Override
    public void onUnbind(P presenter) {
    }

    @Override
    public void onShow(P presenter) {
    }

    @Override
    public void onHide(P presenter) {
    }


}
