/*
 * Loads a custom Typeface from a font file unpacked under the app's files directory, in a folder
 * whose name is derived from a URL stored in preferences. The lazily created singleton tries the
 * stored URL during construction. A message with what 100 and a String obj, sent to mainHandler,
 * reloads the font on the main thread. getTypeface returns Typeface.DEFAULT until a load succeeds,
 * and a failed load leaves any earlier typeface in place.
 */
package com.norlelor.video.lib.share.utils;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;

import java.io.File;

/**
 * 字体管理器<br/>
 * 根据配置中保存的字体下载URL，加载已解压到本地的字体文件<br/>
 */
public class FontManager {
    /**
     * file路径
     */
    public static final String ROOT_DIR = AppContext.getInstance().getContext().getFilesDir().getAbsolutePath() + File.separator;

    /**
     * 字体包下载路径 完整路径为${ROOT_DIR}/galafont.zip
     */
    public static final String FONT_ZIP_PATH = ROOT_DIR + "galafont.zip";

    /**
     * 字体包解压路径 完整路径为 ${FONT_DIR}/${typefacekey}/galafont.ttf
     */
    public static final String FONT_DIR = ROOT_DIR + "galafont";

    private static FontManager instance = null;

    private Typeface typeface;

    /**
     * This handler uses the main looper, so a reload triggered by message 100 runs on the UI
     * thread. Messages with any other what value, or whose obj is not a String, are ignored.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (null != msg.obj && msg.obj instanceof String)
                        onFontUrlReceived((String) msg.obj);
                    break;
                default:

            }
        }
    };

    private FontManager() {
        String fontDownloadUrl = getFontDownloadUrl();
        LogUtils2.debugLog("font/FontManager", "init:fontDownloadUrl from sp is " + fontDownloadUrl);
        loadTypeface(fontDownloadUrl);
    }

    public static FontManager getInstance() {
        if (instance == null) {
            synchronized (FontManager.class) {
                if (instance == null) {
                    instance = new FontManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取字体
     */
    public Typeface getTypeface() {
        return null == typeface ? Typeface.DEFAULT : typeface;
    }

    /***
     * 获取配置中字体下载URL
     * @return
     */
    public static String getFontDownloadUrl() {
        // Reads the font_download_url key from the gala_font_config preference store; loadTypeface
        // treats a null or empty result as no font.
        PreferenceStore sharedPrefs = PreferenceStore.getInstance(AppContext.getInstance().getContext(), "gala_font_config");
        String url = sharedPrefs.getString("font_download_url");
        return url;
    }

    /**
     * 当下载字体url解析完成时，加载字体
     *
     * @param fontUrl
     */
    private void onFontUrlReceived(String fontUrl) {
        loadTypeface(fontUrl);
    }

    /**
     * 加载字体
     *
     * @param fontDownloadUrl
     */
    private boolean loadTypeface(String fontDownloadUrl) {
        long start = SystemClock.elapsedRealtime();

        boolean loadSuccess = false;
        if (!TextUtils.isEmpty(fontDownloadUrl)) {
            // The folder under FONT_DIR is named by StringUtils2.toFileKey of the URL, which gives
            // the path FONT_DIR/<key>/galafont.ttf.
            String typefaceKey = StringUtils2.toFileKey(fontDownloadUrl);
            String dir = FONT_DIR + File.separator + typefaceKey;
            String fontFilePath = dir + File.separator + "galafont.ttf";
            File fontFile = new File(fontFilePath);
            // Only an existing regular file is loaded; if the file is missing, the method returns
            // false and keeps the current typeface.
            if (fontFile.exists() && fontFile.isFile()) {
                try {
                    typeface = Typeface.createFromFile(fontFilePath);
                    loadSuccess = true;
                } catch (Exception e) {
                    LogUtils2.errorLogThrowable("font/FontManager", "load typeface error:fontFilePath=" + fontFilePath, e);
                }
            }
        }

        long end = SystemClock.elapsedRealtime();

        LogUtils2.debugLog("font/FontManager", "load typeface cost time " + (end - start) + "ms，loadSuccess=" + loadSuccess);
        return loadSuccess;
    }

}
