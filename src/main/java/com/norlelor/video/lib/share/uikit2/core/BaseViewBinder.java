/*
 * Binds one view type. createView first tries the view stored for that type in the shared
 * SparseArray and uses it only while it has no parent. Otherwise it builds a new instance of the
 * view class. Binding, unbinding, showing and hiding are passed to MVHelper with the data and the
 * view.
 */
package com.norlelor.video.lib.share.uikit2.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.lib.share.uikit2.protocol.ControlBinder;

import java.lang.reflect.Constructor;

/**
 * Creates the view registered for a type (a view handed in through registerSpecialView while it
 * is not shown, else a new instance of the class) and binds data to it through IViewLifecycle.
 */
public class BaseViewBinder<C, VH extends ViewHolderCreator.ViewHolder, V extends View> implements ControlBinder<C, V> {
    private final int mViewType;
    private final Class<V> mViewClass;
    /**
     * Prepared views keyed by view type; may be null, in which case every view is newly created.
     */
    private final SparseArray<View> mViewArray;

    public BaseViewBinder(int viewType, Class<V> viewClass, SparseArray<View> viewArray) {
        mViewType = viewType;
        mViewClass = viewClass;
        mViewArray = viewArray;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V createView(Context context, ViewGroup parent) {
        if (mViewArray != null) {
            View view = mViewArray.get(mViewType);
            // A prepared view that already has a parent is in use, so a new instance is made
            // instead; at most one holder shows the prepared view at a time.
            if (view != null && view.getParent() == null) {
                return (V) view;
            }
        }
        try {
            // The view class needs a public constructor taking only a Context; a missing
            // constructor or one that throws becomes a RuntimeException naming the class.
            Constructor<V> constructor = mViewClass.getConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (Exception e) {
            throw new RuntimeException("cannot create view " + mViewClass.getName(), e);
        }
    }

    @Override
    public void bindView(C data, V convertView) {
        MVHelper.bindView(data, convertView);
    }

    @Override
    public void unbindView(C data, V convertView) {
        MVHelper.unbindView(data, convertView);
    }

    @Override
    public void showView(C data, V convertView) {
        MVHelper.showView(data, convertView);
    }

    @Override
    public void hideView(C data, V convertView) {
        MVHelper.hideView(data, convertView);
    }
}
