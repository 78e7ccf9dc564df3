/*
 * Picks the skin variant of an item style. The style joined with the skin suffix is used only when
 * a lookup for that name returns non-null; otherwise the input comes back unchanged.
 */
package com.norlelor.video.lib.share.uikit2.utils;

import android.text.TextUtils;

import com.norlelor.cloudui.utils.CuteUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;

/**
 * Resolves the skin-specific variant of an item style.
 */
public class ItemStyleSkinUtil {
    public static String parseItemStyle(String style, String skinEndsWith) {
        // A null or empty style or suffix skips the lookup and returns style as given.
        if (!TextUtils.isEmpty(style) && !TextUtils.isEmpty(skinEndsWith)) {
            String tempStyle = StringUtils2.combineWithSuffix(style, skinEndsWith);
            if (CuteUtils.getCutes(tempStyle) != null) {
                style = tempStyle;
            }
        }
        return style;
    }

}
