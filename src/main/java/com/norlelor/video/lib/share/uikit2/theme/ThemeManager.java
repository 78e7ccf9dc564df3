/*
 * Resolves a drawable or colour for a resource name and a suffix such as "_vip" or "default",
 * preferring a downloaded theme unpacked under FILE_THEME_PATH and otherwise falling back to the
 * app's bundled resources. The theme directory comes from the URL saved in preferences and is
 * fixed when the single instance is built. Each suffix has a sub-directory whose color.json maps
 * names to '#' colour strings or to file names found in 720 or 1080 folders. Parsed JSON and
 * resolved results are cached per suffix and name. To switch themes, save the new URL first, then
 * call clear().
 */
package com.norlelor.video.lib.share.uikit2.theme;

import static com.norlelor.video.lib.share.uikit2.theme.ThemeConstants.COLOR_TAG;
import static com.norlelor.video.lib.share.uikit2.theme.ThemeConstants.FILE_THEME_PATH;
import static com.norlelor.video.lib.share.uikit2.theme.ThemeConstants.RES_DEFAULT;
import static com.norlelor.video.lib.share.uikit2.theme.ThemeConstants.RES_TAB_INDICATOR;
import static com.norlelor.video.lib.share.uikit2.theme.ThemeConstants.RES_VIP;
import static com.norlelor.video.lib.share.uikit2.theme.ThemeConstants.TAB_COLOR_NAME;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.share.utils.file.FileUtils;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.norlelor.video.lib.share.utils.ThreadUtils2;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThemeManager {
    private static final String TAG = "theme/" + ThemeManager.class.getSimpleName();

    /**
     * Created lazily by getInstance and set back to null by clear(), so the next getInstance
     * builds a manager that re-reads the saved URL.
     */
    private static ThemeManager sSingleton = null;

    /**
     * Preferences file and key holding the URL of the active theme; the theme's directory name is
     * derived from this URL.
     */
    private static final String PREFERENCE_NAME = "theme_config";
    private static final String THEME_URL = "theme_url";

    /**
     * Width band around each nominal screen width: with 20, widths from 1260 to 1300 inclusive
     * count as 720p.
     */
    private static final int TOLERANCE = 20;
    private static final int WIDTH_1080P = 1920;
    private static final int WIDTH_720P = 1280;

    private String mThemePath = null;

    /**
     * Parsed color.json per suffix, plus tabcolor.json under the key "tab_indicator"; both share
     * this map, so no suffix may be named "tab_indicator".
     */
    private Map<String, JSONObject> mColorJson = new ConcurrentHashMap<>();
    /**
     * Resolved drawables and colours, keyed by suffix and then by name; only successful results
     * are stored, so a failed lookup is redone on every call.
     */
    private Map<String, ConcurrentHashMap<String, Drawable>> mCacheDrawable = new ConcurrentHashMap<>();
    private Map<String, ConcurrentHashMap<String, Integer>> mCacheColor = new ConcurrentHashMap<>();

    private ThemeManager() {
        String url = fetchThemeFileUrl();
        // Without a saved URL, or when no file name can be taken from it, mThemePath stays null.
        if (!StringUtils2.isEmpty(url)) {
            String fileName = StringUtils2.getFileName(url);
            if (!StringUtils2.isEmpty(fileName)) {
                mThemePath = FILE_THEME_PATH + File.separator + fileName;
            }
        }

        LogUtils2.debugLog(TAG, "ThemeManager, mThemePath is " + mThemePath);
    }

    public static ThemeManager getInstance() {
        // The unlocked test skips the lock once the instance exists; the locked test stops two
        // threads that both saw null from building two managers.
        if (sSingleton == null) {
            synchronized (ThemeManager.class) {
                if (sSingleton == null) {
                    sSingleton = new ThemeManager();
                }
            }
        }
        return sSingleton;
    }

    /**
     * Returns true when the directory named after the URL's file name is missing, is not a
     * directory or has no entries, or when the URL differs from the saved one; an empty URL
     * returns false. Example: with that directory present and filled but a different URL saved,
     * the result is true.
     */
    public boolean isNeedDownloadFile(String url) {
        if (StringUtils2.isEmpty(url)) {
            LogUtils2.debugLog(TAG, "theme url is null");
            return false;
        }

        boolean isNeed = false;
        File themeFile = new File(FILE_THEME_PATH + File.separator + StringUtils2.getFileName(url));
        if (!themeFile.exists() || !themeFile.isDirectory()) {
            return true;
        }

        File[] subFiles = themeFile.listFiles();
        if (subFiles == null || subFiles.length <= 0) {
            return true;
        }

        String savedUrl = fetchThemeFileUrl();
        if (!StringUtils2.isEmpty(savedUrl) && savedUrl.equals(url)) {
            isNeed = false;
        } else {
            isNeed = true;
        }

        return isNeed;
    }

    public String getThemePath() {
        return mThemePath;
    }

    /**
     * Cached lookups are dropped at once; file deletion runs later on a worker thread, which
     * compares this instance's mThemePath with the directory for the currently saved URL.
     */
    public void clear() {
        mColorJson.clear();
        mCacheColor.clear();
        mCacheDrawable.clear();
        sSingleton = null;

        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                String url = fetchThemeFileUrl();
                if (StringUtils2.isEmpty(url)) {
                    // With no saved URL the whole theme directory is deleted.
                    FileUtils.deleteFile(FILE_THEME_PATH);
                } else {
                    String curPath = FILE_THEME_PATH + File.separator + StringUtils2.getFileName(url);
                    // The directory for the saved URL is kept and this instance's directory is
                    // removed only when it differs, so the new URL must be saved before clear()
                    // for the old theme to be deleted.
                    if (!StringUtils2.isEmpty(mThemePath) && !curPath.equals(mThemePath)) {
                        FileUtils.deleteFile(mThemePath);
                    }
                }
            }
        });
    }

    /**
     * Only stores the URL; the constructor and clear() read it, and the running instance does not
     * apply it.
     */
    public void saveThemeFileUrl(String url) {
        PreferenceStore.getInstance(AppContext.getInstance().getApplicationContext(), PREFERENCE_NAME).putString(THEME_URL, url);
    }

    public String fetchThemeFileUrl() {
        return PreferenceStore.getInstance(AppContext.getInstance().getApplicationContext(), PREFERENCE_NAME).getString(THEME_URL);
    }

    /**
     * Resolution order: the cache, then a literal '#' colour name, then this suffix's color.json
     * entry (a '#' string becomes a solid or gradient drawable, anything else is a file name in
     * the suffix's resolution folders), and last the bundled drawable. Example: name "bg" with
     * theme entry "#FF0000#0000FF" yields a top-to-bottom gradient, cached under the suffix and
     * "bg".
     */
    public Drawable getDrawable(String name, String suffix) {
        Drawable drawable = null;
        Drawable invalidate = null;
        // Empty or whitespace-only names return null and are not cached.
        if (StringUtils2.isEmpty(name) || StringUtils2.isEmpty(name.trim())) {
            return null;
        }

        // A missing suffix selects the "default" theme sub-directory and cache bucket.
        if (StringUtils2.isEmpty(suffix)) {
            suffix = RES_DEFAULT;
        }

        drawable = getCacheDrawable(name, suffix);
        if(drawable == null){
            // A name starting with '#' is a literal colour: if it does not parse as a single
            // colour, null is returned at once without consulting the theme.
            if (name.startsWith(COLOR_TAG)) {
                int color = ThemeUtils.parseColor(name);
                if (color == ThemeUtils.NO_COLOR) {
                    LogUtils2.debugLog(TAG, "getDrawable: name -> " + name + ", name.length -> " + name.length() + ", suffix -> " + suffix + ", no color");
                    return invalidate;
                }

                drawable = ThemeUtils.transformColor(name);
            }

            if (drawable == null) {
                // Empty when no theme is active or the theme has no entry for this name, which
                // sends the lookup to bundled resources.
                String strColor = getStrColor(name, suffix);
                if (StringUtils2.isEmpty(strColor)) {
                    drawable = getDrawableFromInner(name, suffix);
                } else {
                    if (strColor.startsWith(COLOR_TAG)) {
                        drawable = ThemeUtils.transformColor(strColor);
                    } else {
                        // A theme file that cannot be found or decoded falls back to the bundled
                        // drawable for the original name, not for the file name.
                        drawable = createDrawableFromFile(strColor, suffix);
                        if (drawable == null) {
                            drawable = getDrawableFromInner(name, suffix);
                        }
                    }
                }
            }

            // Only non-null results are cached, so an unresolved name is looked up again on every
            // call.
            if (drawable != null){
                addCacheDrawable(name, suffix, drawable);
            }

            if (drawable == null) {
                LogUtils2.debugLog(TAG, "getDrawable: name -> " + name + ", name.length -> " + name.length() + ", suffix -> " + suffix + ", drawable -> " + drawable);
            }
        }

        return drawable;
    }

    /**
     * Returns 0 when nothing resolves; NO_COLOR from parsing is folded into 0, and neither is
     * cached.
     */
    public int getIntColor(String name, String suffix) {
        if (StringUtils2.isEmpty(name) || StringUtils2.isEmpty(name.trim())) {
            return 0;
        }

        if (StringUtils2.isEmpty(suffix)) {
            suffix = RES_DEFAULT;
        }

        int color = ThemeUtils.NO_COLOR;
        Integer tmpColor = getCacheColor(name, suffix);
        if (tmpColor != null) {
            color = tmpColor;
        } else {
            // A '#' name that fails to parse leaves NO_COLOR and, unlike getDrawable, continues to
            // the theme and bundled lookups.
            if (name.startsWith(COLOR_TAG)) {
                color = ThemeUtils.parseColor(name);
            }
            if (color == ThemeUtils.NO_COLOR) {
                // A theme entry is parsed as one colour, so a gradient string such as
                // "#FF0000#0000FF" fails here and the method returns 0.
                String strColor = getStrColor(name, suffix);
                if (StringUtils2.isEmpty(strColor)) {
                    // Example: name "title" with suffix "_vip" and no theme entry tries the
                    // bundled colour "title_vip", then "title".
                    color = getIntColorFromInner(name, suffix);
                } else {
                    color = ThemeUtils.parseColor(strColor);
                }
            }

            if (color != 0 && color != ThemeUtils.NO_COLOR) {
                addCacheColor(name, suffix, color);
            }
        }

        if (color == ThemeUtils.NO_COLOR) {
            color = 0;
        }
        return color;
    }

    /**
     * Reads the theme's tabcolor.json, whose keys are tab indices as strings (index 2 reads key
     * "2") and whose values use the '#' forms of ThemeUtils.transformColor. Returns null when
     * there is no file, no entry or no parsable colour; the parsed file is cached but the drawable
     * is not.
     */
    public Drawable getTabIndicatorDrawable(int index) {
        Drawable drawable = null;

        JSONObject json = getTabIndicatorJson();
        if (json != null) {
            String str = json.getString(String.valueOf(index));
            if (!StringUtils2.isEmpty(str)) {
                drawable = ThemeUtils.transformColor(str);
            }
        }

        return drawable;
    }

    /**
     * For suffix "_vip" the bundled drawable name + "_vip" is tried first; with any other suffix
     * the first lookup is made with an empty name. Whenever the first lookup gives null, the plain
     * name is used.
     */
    private Drawable getDrawableFromInner(String name, String suffix) {
        Drawable drawable = ResourceUtils.getDrawable2(ThemeUtils.getDrawableId(suffix.equals(RES_VIP) ? name + RES_VIP : ""));

        if (drawable == null) {
            drawable = ResourceUtils.getDrawable2(ThemeUtils.getDrawableId(name));
        }

        return drawable;
    }

    /**
     * Same order as getDrawableFromInner but on resource ids: the plain name is tried when the
     * first id is 0, and the id found is then turned into a colour by ResourceUtils.getColor2.
     */
    private int getIntColorFromInner(String name, String suffix) {
        int color = ThemeUtils.getColorId(suffix.equals(RES_VIP) ? name + RES_VIP : "");

        if (color == 0) {
            color = ThemeUtils.getColorId(name);
        }
        color = ResourceUtils.getColor2(color);

        return color;
    }

    /**
     * Finds the file whose name starts with name + "." under mThemePath/<suffix>/720 or /1080: a
     * .json file becomes a gradient shape, anything else is decoded as an image. Any exception is
     * logged and gives null.
     */
    private Drawable createDrawableFromFile(String name, String suffix) {
        Drawable drawable = null;
        try {
            File file = null;
            // A 720p screen prefers the 720 folder and falls back to 1080; every other width uses
            // only the 1080 folder.
            if (is720P()) {
                file = getFile(name, suffix, "720");
                if (file == null) {
                    file = getFile(name, suffix, "1080");
                }
            } else {
                file = getFile(name, suffix, "1080");
            }

            if (file != null && file.exists()) {
                if (file.getName().endsWith(".json")) {
                    drawable = ThemeUtils.createDrawableFromJson(file);
                } else {
                    drawable = ThemeUtils.createDrawableFromImage(file);
                }
            }
        } catch (Exception e) {
            LogUtils2.warnLogThrowable(TAG, "getBitmap fail.", e);
        }

        return drawable;
    }

    /**
     * Returns null when no theme is active, "" when the suffix's color.json is missing or
     * unreadable, and otherwise the entry for name, which fastjson returns as null when the key is
     * absent.
     */
    private String getStrColor(String name, String suffix) {
        String colorStr = null;

        if (!StringUtils2.isEmpty(mThemePath)) {
            colorStr = "";
            try {
                JSONObject json = getColorJson(suffix);
                if (json != null) {
                    colorStr = json.getString(name);
                }
            } catch (Exception e) {
                LogUtils2.warnLogThrowable(TAG, "getStrColor fail, parseJson error.", e);
            }
        }

        return colorStr;
    }

    /**
     * Reads mThemePath/<suffix>/color.json once per suffix. Only a parsed object is cached, so a
     * missing or malformed file is read again on each call.
     */
    private JSONObject getColorJson(String suffix) {
        JSONObject json = mColorJson.get(suffix);
        if (json == null) {
            json = null;
            try {
                File jsonFile = new File(mThemePath + File.separator + suffix + File.separator + "color.json");
                if (jsonFile != null && jsonFile.exists() && jsonFile.isFile()) {
                    String content = FileUtils.readFile(jsonFile);
                    if (!StringUtils2.isEmpty(content)) {
                        json = JSON.parseObject(content);
                    }
                }
            } catch (Exception e) {
                LogUtils2.warnLogThrowable(TAG, "getColorJson fail, parseJson error.", e);
            }
            if (json != null) {
                mColorJson.put(suffix, json);
            }
        }

        return json;
    }

    /**
     * Same as getColorJson but for tabcolor.json at the theme root, cached under
     * RES_TAB_INDICATOR.
     */
    private JSONObject getTabIndicatorJson() {
        JSONObject json = mColorJson.get(RES_TAB_INDICATOR);
        if (json == null) {
            json = null;
            try {
                File jsonFile = new File(mThemePath + File.separator + TAB_COLOR_NAME);
                if (jsonFile != null && jsonFile.exists() && jsonFile.isFile()) {
                    String content = FileUtils.readFile(jsonFile);
                    if (!StringUtils2.isEmpty(content)) {
                        json = JSON.parseObject(content);
                    }
                }
            } catch (Exception e) {
                LogUtils2.warnLogThrowable(TAG, "getTabIndicatorJson fail, parseJson error.", e);
            }
            if (json != null) {
                mColorJson.put(RES_TAB_INDICATOR, json);
            }
        }

        return json;
    }

    private boolean checkColorValid(String color) {
        boolean isValid = false;

        if (color != null && color.length() > 1 && color.startsWith(COLOR_TAG)) {
            String realColor = color.substring(1);
            LogUtils2.debugLog(TAG, "checkColorValid realColor: " + realColor);
            if (realColor.length() == 6 || realColor.length() == 8) {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Looks in mThemePath/<suffix>/<root> for a file whose name starts with name + "."; for "bg"
     * this matches "bg.png" or "bg.json" but not "bg_focus.png". Returns null when the directory
     * is missing or nothing matches.
     */
    private File getFile(final String name, String suffix, String root) {
        File file = null;

        File dir = new File(mThemePath + File.separator + suffix + File.separator + root);
        if (dir != null && dir.exists()) {
            File[] children = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.startsWith(name + ".");
                }
            });
            if (children != null && children.length > 0) {
                // listFiles gives no defined order, so when several files match, which one is used
                // is not fixed.
                file = children[0];
            }
        }

        return file;
    }

    private boolean is1080P() {
        int realWidth = ResourceUtils.getScreenWidth();
        return realWidth >= (WIDTH_1080P - TOLERANCE) && realWidth <= (WIDTH_1080P + TOLERANCE);
    }

    /**
     * True only for widths within 20 pixels of 1280.
     */
    private boolean is720P() {
        int realWidth = ResourceUtils.getScreenWidth();
        return realWidth >= (WIDTH_720P - TOLERANCE) && realWidth <= (WIDTH_720P + TOLERANCE);
    }

    /**
     * Gets or creates the suffix's inner map; putting it back is what registers a newly created
     * one.
     */
    private void addCacheDrawable(String name,String suffix, Drawable drawable) {
        ConcurrentHashMap<String, Drawable> drawableMap = mCacheDrawable.get(suffix);
        if(drawableMap == null){
            drawableMap = new ConcurrentHashMap<>();
        }

        drawableMap.put(name,drawable);
        mCacheDrawable.put(suffix, drawableMap);
    }

    private Drawable getCacheDrawable(String name, String suffix) {
        Map<String, Drawable> drawableMap = mCacheDrawable.get(suffix);
        Drawable drawable = null;
        if (drawableMap != null){
            drawable = drawableMap.get(name);
        }
        return drawable;
    }

    /**
     * Same pattern as addCacheDrawable, for colours.
     */
    private void addCacheColor(String name,String suffix, int color) {
        ConcurrentHashMap<String, Integer> colorMap = mCacheColor.get(suffix);
        if (colorMap == null) {
            colorMap = new ConcurrentHashMap<>();
        }

        colorMap.put(name,color);
        mCacheColor.put(suffix, colorMap);
    }

    private Integer getCacheColor(String name,String suffix) {
        Map<String, Integer> colorMap = mCacheColor.get(suffix);
        Integer color = null;
        if (colorMap != null) {
            color = colorMap.get(name);
        }
        return color;
    }

}
