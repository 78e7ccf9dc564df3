package com.norlelor.video.lib.share.uikit2.view;

import android.content.Context;
import android.text.TextUtils;

import com.norlelor.cloudui.CloudViewGala;
import com.norlelor.cloudui.block.Cute;
import com.norlelor.cloudui.block.CuteImage;
import com.norlelor.cloudui.block.CuteText;
import com.norlelor.cloudui.utils.CloudUtilsGala;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;

import java.util.Map;

/**
 * A cloud view that shows an item model: each block takes what the model's "show" entry of the
 * same id gives it (the text of a text block, the named drawable of an image block; images on the
 * network are loaded by the subclasses).
 */
public class UIKitCloudItemView extends CloudViewGala {
    public UIKitCloudItemView(Context context) {
        super(context);
    }

    public void updateUI(ItemInfoModel model) {
        Cute[] cutes = getCuteArray();
        // Without a model, or before any blocks exist, the view is left as it is.
        if (model == null || cutes == null) {
            return;
        }
        for (Cute cute : cutes) {
            // Null blocks and blocks with no show entry are skipped.
            Map<String, String> show = cute != null ? model.getCuteShowFromID(cute.getId()) : null;
            if (show == null) {
                continue;
            }
            // A text block changes only when its show entry has a "text" key; otherwise its old
            // text stays.
            if (cute instanceof CuteText && show.containsKey("text")) {
                ((CuteText) cute).setText(show.get("text"));
            } else if (cute instanceof CuteImage && !"ID_IMAGE".equals(cute.getId())) {
                // ID_IMAGE is skipped because StandardLoaderPresenter loads the poster. Other
                // image blocks take a drawable by name, and values starting with "http" are left
                // to subclasses.
                String value = show.get("value");
                if (!TextUtils.isEmpty(value) && !value.startsWith("http")) {
                    ((CuteImage) cute).setDrawable(CloudUtilsGala.getDrawable(value));
                }
            }
        }
        // One invalidate after all blocks have changed.
        invalidate();
    }

    public void setPaddingBottom(int bottom) {
        // Keeps the other three paddings.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
    }

    public int getContentWidth() {
        // A view 300 wide with 10 padding on each side gives 280.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
