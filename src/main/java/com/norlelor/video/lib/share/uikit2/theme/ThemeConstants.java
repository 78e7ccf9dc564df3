/*
 * Names and paths shared by the theme code: the downloaded zip and the extracted theme directory
 * under the app's internal files directory, the suffixes that pick a theme sub-directory, JSON
 * file names, and the keys read from gradient shape files. FILE_PATH_PARENT is built when the
 * class is first loaded, so AppContext must already hold the application context by then.
 */
package com.norlelor.video.lib.share.uikit2.theme;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.io.File;

public class ThemeConstants {

    public static final String THEME_KEY = "marketing_skin";
    public static final String FILE_PATH_PARENT = AppContext.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + File.separator;
    public static final String FILE_ZIP_PATH = FILE_PATH_PARENT + "Theme.zip";
    public static final String FILE_THEME_PATH = FILE_PATH_PARENT + "theme";

    public static final String RES_VIP = "_vip";
    public static final String RES_ALL = "_all";
    public static final String RES_DEFAULT = "default";

    public static final String RES_FOCUS_COLOR = "focus_color";
    public static final String RES_TAB_INDICATOR = "tab_indicator";

    public static final String FOCUS_COLOR_NAME = RES_FOCUS_COLOR + ".json";
    public static final String TAB_COLOR_NAME = "tabcolor.json";

    /**
     * Marks a literal colour rather than a resource name, and separates the parts of a gradient
     * string in ThemeUtils.transformColor.
     */
    public static final String COLOR_TAG = "#";

    public static final String SHAPE_START_COLOR = "startColor";
    public static final String SHAPE_END_COLOR = "endColor";
    public static final String SHAPE_ANGLE = "angle";
    public static final String SHAPE_TOP_LEFT_RADIUS = "topLeftRadius";
    public static final String SHAPE_TOP_RIGHT_RADIUS = "topRightRadius";
    public static final String SHAPE_BOTTOM_LEFT_RADIUS = "bottomLeftRadius";
    public static final String SHAPE_BOTTOM_RIGHT_RADIUS = "bottomRightRadius";

}
