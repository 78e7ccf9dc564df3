/*
 * Binds page items by running the base binding first, then copying the item's model id onto the
 * view and the item's size onto the view's layout params. Focus is refused for empty positions and
 * for one item type.
 */
package com.norlelor.video.lib.share.uikit2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.lib.share.uikit2.core.BinderViewHolder;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.resolver.BaseBinderResolver;

public class PageAdapter extends GroupBaseAdapter<Item> {
    public PageAdapter(Context context, BaseBinderResolver<Item> resolver) {
        super(context, resolver);
    }

    @Override
    public void onBindViewHolder(BinderViewHolder<Item, ? extends View> holder, int position) {
        super.onBindViewHolder(holder, position);
        Item item = getComponent(position);
        ItemInfoModel model = item.getModel();
        if (model != null) holder.itemView.setId(model.getId());

        // Width and height are written into the params object the view already holds, so the view
        // must have layout params before it is bound.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = item.getWidth();
        params.height = item.getHeight();
    }

    @Override
    public boolean isFocusable(int position) {
        Item item = getComponent(position);
        if(item == null) return false;
        // items of type 2004 never take focus
        return item.getType() != 2004;
    }
}
