/*
 * Holds one item view together with the ControlBinder that drives it and the data currently bound
 * to it, so that bind, show, hide and unbind all reach the same controller with the same data.
 * Show, hide and unbind do nothing until bind has stored data.
 */
package com.norlelor.video.lib.share.uikit2.core;

import android.view.View;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.protocol.ControlBinder;

/**
 * holder for data-view binder
 */
public class BinderViewHolder<C, V extends View> extends BlocksView.ViewHolder{

    public V itemView;
    public ControlBinder<C,V> controller;
    public C data;

    public BinderViewHolder(V itemView, ControlBinder<C, V> controller) {
        super(itemView);
        this.itemView = itemView;
        this.controller = controller;
    }

    public void bind(C data) {
        controller.bindView(data, itemView);
        // Data is stored only after bindView returns, so if binding throws, the holder keeps its
        // previous data.
        this.data = data;
    }

    public void unbind() {
        if(data != null){
            controller.unbindView(data, itemView);
            // Clearing data makes a second unbind, and any show or hide before the next bind, a
            // no-op.
            data = null;
        }
    }

    /**
     * 显示区域里面的场景加载图片
     */
    public void show() {
        if(data != null){
            controller.showView(data, itemView);
        }
    }

    /**
     * 显示区域外的场景隐藏图片
     */
    public void hide() {
        if(data != null){
            controller.hideView(data, itemView);
        }
    }
}
