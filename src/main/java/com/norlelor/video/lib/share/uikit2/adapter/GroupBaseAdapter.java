/*
 * Feeds a list of components to a BlocksView. setData copies the list, and getItemViewType reports
 * each component's own type. onCreateViewHolder asks the resolver for the binder of that type and
 * lets the binder create the view. onBindViewHolder then binds the component at the position to
 * the holder, first unbinding a different component still held there.
 */
package com.norlelor.video.lib.share.uikit2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.Component;
import com.norlelor.video.lib.share.uikit2.core.BinderViewHolder;
import com.norlelor.video.lib.share.uikit2.protocol.ControlBinder;
import com.norlelor.video.lib.share.uikit2.resolver.BaseBinderResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * BlocksView adapter over a list of components: a component's type picks the binder that creates
 * its view and binds the component to it.
 */
public class GroupBaseAdapter<T extends Component> extends BlocksView.Adapter<BinderViewHolder<T, ? extends View>> {
    protected final Context mContext;
    protected final BaseBinderResolver<T> mResolver;
    /**
     * The adapter's own copy: later changes to the caller's list are not seen until setData is
     * called again.
     */
    private final List<T> mData = new ArrayList<T>();

    public GroupBaseAdapter(Context context, BaseBinderResolver<T> resolver) {
        mContext = context;
        mResolver = resolver;
    }

    /**
     * Replaces the copy without calling notifyDataSetChanged, unlike clear(); a null list leaves
     * the adapter empty.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    public T getComponent(int position) {
        // Positions out of range give null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public int getLastPosition() {
        // -1 when the list is empty.
        return mData.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        T component = getComponent(position);
        // -1 for a position with no component.
        return component != null ? component.getType() : -1;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BinderViewHolder<T, ? extends View> onCreateViewHolder(ViewGroup parent, int viewType) {
        ControlBinder binder = mResolver.create(viewType);
        if (binder == null) {
            // A type with no registered binder fails here, when the view is created, not later
            // when it is bound.
            throw new IllegalStateException("no view registered for type " + viewType);
        }
        View view = binder.createView(mContext, parent);
        return new BinderViewHolder(view, binder);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(BinderViewHolder<T, ? extends View> holder, int position) {
        T component = getComponent(position);
        // A recycled holder still bound to another component is unbound before the new bind;
        // binding the same component again skips the unbind.
        if (holder.data != null && holder.data != component) {
            holder.unbind();
        }
        ((BinderViewHolder) holder).bind(component);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void release() {
        // Empties the list like clear() but does not notify the view.
        mData.clear();
    }
}
