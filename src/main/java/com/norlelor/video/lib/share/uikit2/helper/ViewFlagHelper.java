/*
 * Tracks one item's bind, show, hide and unbind steps as bit flags in a FlagHolder so that the
 * caller can skip repeated work. beforeBind, beforeShow and beforeUnbind return true when the
 * caller's step may be skipped, and beforeHide and every after method return false. If
 * beforeUnbind finds the held item bound, visible and willing to skip scrap, it records
 * BIND_SHOWN_SKIP_UNBIND. A later beforeBind with the same object then skips the bind. afterUnbind
 * clears every flag and drops the item, so the calls must follow bind, show, hide, unbind order.
 */
package com.norlelor.video.lib.share.uikit2.helper;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.FlagHolder;
import com.norlelor.video.lib.share.utils.LogUtils2;

/**
 * 功能描述：界面状态辅助类
 */
public class ViewFlagHelper {
    private static final String TAG = "ViewFlagHelper";

    private static final boolean DEBUG = true;

    // 绑定锁
    private static final int BIND = 1 << 1;
    // UI就绪
    private static final int SHOW = 1 << 2;
    private static final int SHOW_FULLY = 1 << 3;
    /**
     * Set only by a skipped unbind and read by beforeBind, so the marker joins those two steps
     * across one recycle.
     */
    private static final int BIND_SHOWN_SKIP_UNBIND = 1 << 4;

    /**
     * mPresenter is the item last passed to beforeBind, and afterUnbind sets it back to null.
     */
    private final FlagHolder mFlagHolder = new FlagHolder();
    private Item mPresenter;

    public boolean beforeBind(Item item) {
        // The match uses reference identity. If unbind was skipped for item A, beforeBind(A)
        // returns true, but beforeBind(B) stores B and returns false.
        if (mPresenter == item
                && mFlagHolder.hasFlags(BIND_SHOWN_SKIP_UNBIND)
                && mFlagHolder.hasFlags(BIND)) {
            // 跳过解绑和绑定，新进来的item是同一份对象，在会显示的情况下
            if (LogUtils2.enabled) LogUtils2.debugLog(TAG, "Skip step onBind.");

            mFlagHolder.addFlags(SHOW_FULLY);

            // 重置辅助状态
            mFlagHolder.clearFlags(BIND_SHOWN_SKIP_UNBIND);

            return true;
        }

        // The stored item is what the later visibility and skip-scrap checks query.
        mPresenter = item;
        return false;
    }

    public boolean afterBind(Item item) {
        // 录入下一状态——绑定
        mFlagHolder.addFlags(BIND);

        // 重置辅助状态
        mFlagHolder.clearFlags(SHOW_FULLY);
        // Clears a skip marker that is left over when a different object was bound.
        mFlagHolder.clearFlags(BIND_SHOWN_SKIP_UNBIND);

        return false;
    }

    public boolean beforeShow(Item item) {
        // With no held item, it counts as not shown.
        boolean isShowFully = mPresenter != null && mPresenter.isVisible(true);
        if (LogUtils2.enabled) LogUtils2.debugLog(TAG, "isShowFully " + isShowFully);

        // 判断是否满足跳过ShowFully步骤
        if (mFlagHolder.hasFlags(SHOW) && isShowFully) {
            // 跳过ShowFully步骤
            if (LogUtils2.enabled) LogUtils2.debugLog(TAG, "Skip step onShow.");

            mFlagHolder.clearFlags(SHOW_FULLY);

            return true;
        }

        return false;
    }


    public boolean afterShow(Item item) {
        boolean isShowFully = mPresenter != null && mPresenter.isVisible(true);

        // Recording SHOW here lets the next beforeShow skip while the item still reports visible.
        if (isShowFully) {
            // 录入下一状态——完全显示
            mFlagHolder.addFlags(SHOW);
        } else {
            mFlagHolder.clearFlags(SHOW);
        }

        // 重置辅助状态
        mFlagHolder.clearFlags(SHOW_FULLY);

        return false;
    }

    public boolean beforeHide(Item item) {

        if (mPresenter != null) {
            // Resets the item's skip-scrap setting on every hide, while beforeUnbind reads
            // shouldSkipScrap to decide on skipping.
            mPresenter.setSkipScrap(false);
        }

        return false;
    }

    public boolean afterHide(Item item) {
        // 录入下一状态——部分显示/不可见
        mFlagHolder.clearFlags(SHOW);

        return false;
    }

    public boolean beforeUnbind(Item item) {
        boolean isShowFully = mPresenter != null && mPresenter.isVisible(true);
        if (LogUtils2.enabled) LogUtils2.debugLog(TAG, "isShowFully " + isShowFully);

        // 判断是否满足跳过Unbind步骤
        boolean canSkipUnbind = mPresenter != null && mPresenter.shouldSkipScrap();

        // The unbind is skipped only when all three conditions hold: the item allows skipping
        // scrap, it is still bound, and it reports visible.
        if (canSkipUnbind && mFlagHolder.hasFlags(BIND) && isShowFully) {
            // 跳过Unbind步骤
            if (LogUtils2.enabled) LogUtils2.debugLog(TAG, "Skip step onUnbind.");

            // 录入下一状态——跳过Unbind
            mFlagHolder.addFlags(BIND_SHOWN_SKIP_UNBIND);

            return true;
        }

        return false;
    }

    public boolean afterUnbind(Item item) {
        // 录入下一状态——不可见
        mFlagHolder.clearFlags(SHOW);

        // 录入下一状态——解绑
        mFlagHolder.clearFlags(BIND);

        mFlagHolder.clearFlags(SHOW_FULLY);

        // 重置辅助状态
        mFlagHolder.clearFlags(BIND_SHOWN_SKIP_UNBIND);

        // 释放对象
        mPresenter = null;

        return false;
    }
}
