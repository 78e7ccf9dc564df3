package com.norlelor.video.lib.share.uikit2.item;

import android.content.Context;

import com.norlelor.video.lib.share.uikit2.Component;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.contract.ItemContract;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.protocol.ServiceManager;

/**
 * One cell of a card: its model, its size and the card that holds it. Its view is created by the
 * binder registered for getType() and bound to it through IViewLifecycle.
 */
public class Item extends Component implements ItemContract.Presenter {
    private ItemInfoModel mItemInfoModel;
    private Card mParent;
    private ServiceManager mServiceManager;
    private int mWidth;
    private int mHeight;
    private String mFocusRes;
    private int mImageFocusColor;

    public void setModel(ItemInfoModel model) {
        mItemInfoModel = model;
    }

    @Override
    public ItemInfoModel getModel() {
        return mItemInfoModel;
    }

    public void assignParent(Card parent) {
        mParent = parent;
    }

    public Card getParent() {
        return mParent;
    }

    public void setServiceManager(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    public ServiceManager getServiceManager() {
        return mServiceManager;
    }

    public Context getContext() {
        if (mServiceManager != null) {
            // The service manager's Context wins over the card's; with neither, null.
            return mServiceManager.getService(Context.class);
        }
        return mParent != null ? mParent.getContext() : null;
    }

    /** The item's type decides the view it is shown in; by default the model's type. */
    @Override
    public int getType() {
        return mItemInfoModel != null ? mItemInfoModel.getType() : super.getType();
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    /** The width set on the item, else the model's. */
    public int getWidth() {
        // 0 means unset and reads the model's width, so setWidth(0) cannot override a model width
        // of, say, 300.
        if (mWidth == 0 && mItemInfoModel != null) {
            return mItemInfoModel.getW();
        }
        return mWidth;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getHeight() {
        // Same rule as getWidth: a height of 0 reads the model's height.
        if (mHeight == 0 && mItemInfoModel != null) {
            return mItemInfoModel.getH();
        }
        return mHeight;
    }

    public void setImageFocusColor(int color) {
        mImageFocusColor = color;
    }

    public int getImageFocusColor() {
        return mImageFocusColor;
    }

    public int getCardId() {
        // 0 when the item is in no card.
        return mParent != null ? mParent.getId() : 0;
    }

    /** Whether any part of the item's view is on screen. */
    public boolean isVisible() {
        return isVisible(false);
    }

    /** Whether the item's view is on screen, fully or in part. */
    public boolean isVisible(boolean fullyVisible) {
        // False, not an error, while the item has no card or the card has no parent.
        return mParent != null && mParent.getParent() != null && mParent.getParent().isChildVisible(this, fullyVisible);
    }

    @Override
    public void setFocusRes(String res) {
        mFocusRes = res;
    }

    @Override
    public String getFocusRes() {
        return mFocusRes;
    }

    @Override
    public String getSkinEndsWith() {
        // Without a card or its parent this gives null, while getTheme gives an empty string.
        return mParent != null && mParent.getParent() != null ? mParent.getParent().getSkinEndsWith() : null;
    }

    @Override
    public String getTheme() {
        return mParent != null && mParent.getParent() != null ? mParent.getParent().getTheme() : "";
    }

    /** The policy that gets this item's view events; the card's unless the item has its own. */
    public ActionPolicy getActionPolicy() {
        // null when the item has no card; subclasses such as HScrollItem return their own policy.
        return mParent != null ? mParent.getActionPolicy() : null;
    }

    /**
     * Items do no lifecycle work of their own; subclasses may override these.
     */
    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
    }

    @Override
    protected void onDestroy() {
    }
}
