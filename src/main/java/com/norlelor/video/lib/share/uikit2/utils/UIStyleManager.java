/*
 * Builds theme-specific copies of named item styles on demand and caches them under a derived
 * name. loadUIStyleIfNeed first looks up the themed name. Only when nothing is cached there does
 * it take the base style's Cute parts, resolve their resource strings against the theme through
 * loadRes, and store the result under the themed name. Callers then select that themed name on the
 * view, so loadUIStyleIfNeed has to run before the themed style is applied.
 */
package com.norlelor.video.lib.share.uikit2.utils;

import android.text.TextUtils;

import com.norlelor.cloudui.CuteCacheUtils;
import com.norlelor.cloudui.block.Cute;
import com.norlelor.cloudui.block.CuteBg;
import com.norlelor.cloudui.block.CuteImage;
import com.norlelor.cloudui.block.CuteText;
import com.norlelor.cloudui.utils.CuteUtils;
import com.norlelor.video.lib.share.uikit2.theme.ThemeManager;
import com.norlelor.video.lib.share.utils.CollectionUtils;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.StringUtils2;

public class UIStyleManager {
    private UIStyleManager() {

    }

    /**
     * Declared volatile so the double-checked locking in getIntance never lets another thread see
     * a partly constructed instance.
     */
    private static volatile UIStyleManager sIntance = null;
    /**
     * Suffix placed between style name and theme in the cache key; TestItemStyle rebuilds the same
     * key, so both places must keep the same concatenation order.
     */
    public final static String THEME = "_theme";
    private static final String TAG = "UIStyleManager";

    public static UIStyleManager getIntance() {
        if (sIntance == null) {
            synchronized (UIStyleManager.class) {
                if (sIntance == null) {
                    sIntance = new UIStyleManager();
                }
            }
        }
        return sIntance;
    }

    /**
     * 检测当前传入的主题对应的ItemStyle是否存在，若不存在则根据theme信息更新ItemStyle，加载默认ItemStyle.
     * CloudViewGala设置ItemStyle之前需要确保外部调用设置了对应的ItemStyle；
     *
     * @param theme
     */
    public void loadUIStyleIfNeed(String styleName, String theme) {
        // A null or empty style name loads nothing and stores nothing.
        if (!TextUtils.isEmpty(styleName)) {
            //判断当前是否加载了此主题的ItemStyle
            String themeStyleName = StringUtils2.concat(styleName, THEME);
            // The key joins styleName, THEME and theme in that order; for example "card" and
            // "night" give the parts "card", "_theme", "night".
            themeStyleName = StringUtils2.concat(themeStyleName, theme);
            Cute [] item_style = CuteUtils.getCutes(themeStyleName);

            // A null or empty cached array counts as missing, so a style and theme pair that is
            // already stored skips all the work below.
            if (CollectionUtils.isArrayEmpty(item_style)) {
                //没有则加载并更新item style
                Cute[] styleParts = CuteUtils.getCutes(styleName);
                // The base style parts pass through CuteCacheUtils.getCutes with a null first
                // argument, and only the array it returns is themed and stored.
                item_style = CuteCacheUtils.getCutes(null, styleParts);
                // Theming happens before storing, so the cached entry already holds resolved
                // drawables and colors when any view selects it.
                loadRes(item_style, theme);
                CuteUtils.putItemStyle(themeStyleName, item_style);

                LogUtils2.infoValues(TAG, "loadUIStyleIfNeed load itemstyle ", themeStyleName);
            }
        }
    }

    /**
     * 加载theme信息到Cute中
     *
     * @param theme
     */
    public void loadRes(Cute[] cutes, String theme) {
        // A null or empty array returns at once without touching the theme manager.
        if (CollectionUtils.isArrayEmpty(cutes)) {
            return;
        }
        ThemeManager sThemeManager = ThemeManager.getInstance();
        // Null elements are skipped, and elements that are not an image, text or background part
        // are left unchanged.
        for (Cute cute : cutes) {
            if (null != cute) {
                // Image parts get their normal, focused and default drawables replaced by the
                // theme's drawable for the matching resource string.
                if (cute instanceof CuteImage) {
                    String drawableStr = ((CuteImage) cute).getDrawableStr();
                    String focusDrawableStr = ((CuteImage) cute).getFocusDrawableStr();
                    String defaultDrawableStr = ((CuteImage) cute).getDefaultDrawableStr();
                    ((CuteImage) cute).setDrawable(sThemeManager.getDrawable(drawableStr, theme));
                    ((CuteImage) cute).setFocusDrawable(sThemeManager.getDrawable(focusDrawableStr, theme));
                    ((CuteImage) cute).setDefaultDrawable(sThemeManager.getDrawable(defaultDrawableStr, theme));
                } else if (cute instanceof CuteText) {
                    // Text parts get three colors resolved through getIntColor and two background
                    // drawables resolved through getDrawable, all for the same theme.
                    String fontColorStr = ((CuteText) cute).getFontColorStr();
                    String focusFontColorStr = ((CuteText) cute).getFocusFontColorStr();
                    String shadowlayerColorStr = ((CuteText) cute).getShadowLayerColorStr();
                    String bgDrawableStr = ((CuteText) cute).getBgDrawableStr();
                    String bgFocusDrawableStr = ((CuteText) cute).getBgFocusDrawableStr();

                    ((CuteText) cute).setFontColor(sThemeManager.getIntColor(fontColorStr, theme));
                    ((CuteText) cute).setFocusFontColor(sThemeManager.getIntColor(focusFontColorStr, theme));
                    ((CuteText) cute).setShadowLayerColor(sThemeManager.getIntColor(shadowlayerColorStr, theme));
                    ((CuteText) cute).setBgDrawable(sThemeManager.getDrawable(bgDrawableStr, theme));
                    ((CuteText) cute).setBgFocusDrawable(sThemeManager.getDrawable(bgFocusDrawableStr, theme));
                } else if (cute instanceof CuteBg) {
                    // Background parts resolve a single drawable.
                    String backgroundStr = ((CuteBg) cute).getBackgroundStr();
                    ((CuteBg) cute).setBackground(sThemeManager.getDrawable(backgroundStr, theme));
                }
            }
        }
    }
}
