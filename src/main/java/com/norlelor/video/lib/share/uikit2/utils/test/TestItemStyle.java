/*
 * Applies a style to a CloudViewGala. When styleName appears among checkNames and a test style
 * file for it is cached, that style is used; otherwise the themed style produced by UIStyleManager
 * is used.
 */
package com.norlelor.video.lib.share.uikit2.utils.test;

import com.norlelor.cloudui.CloudViewGala;
import com.norlelor.video.lib.share.flatbuffer.loader.ItemStyleLoader;
import com.norlelor.video.lib.share.uikit2.utils.UIStyleManager;
import com.norlelor.video.lib.share.utils.StringUtils2;

public class TestItemStyle {

    public static void initUIStyle(CloudViewGala cloudViewGala, String styleName, String theme, String... checkNames) {

        boolean find = false;
        // The loop stops at the first name whose test file is confirmed, so setStyleByName runs at
        // most once inside it.
        for (int i = 0; i < checkNames.length && !find; i++) {
            String name = checkNames[i];
            if (!name.equals(styleName)) {
                continue;
            }

            // Counts as found only if the loader's cached style name for "test/<name>.json" equals
            // styleName.
            find = styleName.equals(ItemStyleLoader.getInstance().getCachedStyleName("test/" + name + ".json"));

            if (find) {
                cloudViewGala.setStyleByName(styleName);
            }
        }

        if (!find) {
            UIStyleManager.getIntance().loadUIStyleIfNeed(styleName, theme);
            // Rebuilds the themed key exactly as loadUIStyleIfNeed built it, so the view selects
            // the entry just stored.
            styleName = StringUtils2.concat(styleName, UIStyleManager.THEME);
            styleName = StringUtils2.concat(styleName, theme);
            cloudViewGala.setStyleByName(styleName);
        }
    }
}
