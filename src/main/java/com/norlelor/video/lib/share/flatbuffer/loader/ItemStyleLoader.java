/*
 * Turns bundled JSON item-style templates into arrays of Cute blocks and caches each array in
 * CuteUtils under the template's styleType. It can also fetch a newer style file from a server. At
 * startup, init reads three asset files through loadLocalItemStyle, which parses each one and then
 * runs createCutes and bindItemData. The loadTask path works like this: it reads the md5 stored in
 * the "layoutLoader" preferences and calls the common API. On success, handleResponse stores the
 * returned md5 and downloads the file, and onFileReceived moves the file to a fixed cache path.
 * Failures reset the stored md5 to empty, and the task schedules itself again every day on the
 * main looper.
 */
package com.norlelor.video.lib.share.flatbuffer.loader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.cloudui.block.Cute;
import com.norlelor.cloudui.block.CuteBg;
import com.norlelor.cloudui.block.CuteImage;
import com.norlelor.cloudui.block.CuteText;
import com.norlelor.cloudui.utils.CloudUtilsGala;
import com.norlelor.cloudui.utils.CuteUtils;
import com.norlelor.download.DownloaderAPI;
import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IDownloader;
import com.norlelor.download.base.IFileCallback;
import com.norlelor.tvapi.tv2.TVApi;
import com.norlelor.video.albumlist.utils.LOG;
import com.norlelor.video.api.ApiFactory;
import com.norlelor.video.api.ICommonApiCallback;
import com.norlelor.video.lib.share.flatbuffer.javaModel.itemstyle.ItemData;
import com.norlelor.video.lib.share.flatbuffer.javaModel.itemstyle.ItemTemplet;
import com.norlelor.video.lib.share.uikit2.theme.ThemeManager;
import com.norlelor.video.lib.share.uikit2.utils.UIKITDebugUtils;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.io.File;

/**
 * Process-wide singleton reached through getInstance. The style cache it fills lives in CuteUtils,
 * not in this object.
 */
public class ItemStyleLoader {
    /**
     * Downloader used only by downloadFile; it saves remote style files under the app's files
     * directory.
     */
    private IDownloader downloader = DownloaderAPI.getDownloader();
    private static final ItemStyleLoader instance = new ItemStyleLoader();
    /**
     * Bound to the main looper, so each repeat of loadTask runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Remote refresh task. Each run sends the last stored md5 and a version prefix derived from
     * the TV API version, then hands the server's answer to handleResponse.
     */
    private final Runnable loadTask = new Runnable() { // from class: com.norlelor.video.lib.share.flatbuffer.loader.ItemStyleLoader.1
        @Override // java.lang.Runnable
        public void run() {
            String md5 = PreferenceStore.getInstance(AppContext.getInstance().getContext(), "layoutLoader").getString("md5", "");
            // Reduces the full version to major.minor, for example "10.2.3" becomes "10.2".
            String versionPrefix = ItemStyleLoader.this.getVersionPrefix(TVApi.getTVApiProperty().getVersion());
            String format = String.format("http://test.dont.download.itemstyle", versionPrefix, md5);
            // The URL is logged only when UIKIT debug mode is on; otherwise only md5 and version
            // appear.
            if (UIKITDebugUtils.D) {
                LogUtils2.debugLog("flatbuffers/Loader", "loadItemStyleUrl,md5=" + md5 + ",version=" + versionPrefix + ",url=" + format);
            } else {
                LogUtils2.debugLog("flatbuffers/Loader", "loadItemStyleUrl,md5=" + md5 + ",version=" + versionPrefix);
            }
            ApiFactory.getCommonApi().call(format, new ICommonApiCallback() { // from class: com.norlelor.video.lib.share.flatbuffer.loader.ItemStyleLoader.1.1
                @Override // com.norlelor.video.api.ICommonApiCallback
                public void onException(Exception exc, String str) {
                    // An exception whose message is exactly "http error304" means the file has not
                    // changed, and the stored md5 is kept. Any other exception, including a null
                    // one, clears the md5 so the next request is sent without it.
                    if (exc == null || !"http error304".equals(exc.getMessage())) {
                        Log.e("flatbuffers/Loader", "loadItemStyleUrl, onException=" + exc);
                        ItemStyleLoader.this.clearMd5Cache();
                        return;
                    }
                    Log.e("flatbuffers/Loader", "loadItemStyleUrl，unnecessary update itemStyle file'");
                }

                @Override // com.norlelor.video.api.ICommonApiCallback
                public void onSuccess(String str) {
                    Log.e("flatbuffers/Loader", "loadItemStyleUrl, onSuccess,response=" + str);
                    // The raw response string goes straight to handleResponse, which tolerates
                    // null but expects JSON.
                    ItemStyleLoader.this.handleResponse(str);
                }
            }, false, "lequ");
            // Reschedules itself for 86400000 ms, which is 24 hours, after issuing the request,
            // whatever the response turns out to be.
            ItemStyleLoader.this.handler.postDelayed(this, 86400000);
        }
    };

    public static ItemStyleLoader getInstance() {
        return instance;
    }

    /**
     * Loads the bundled default templates into the CuteUtils cache; call before any lookup through
     * getCachedStyleName.
     */
    public void init() {
        loadDefaultStyles();
    }

    /**
     * Loads the three built-in asset templates in order. Because loadLocalItemStyle never replaces
     * an existing styleType, the earliest file wins if two of them declare the same type.
     */
    private void loadDefaultStyles() {
        String str = "itemstyle/item_no_title.json";
        String str2 = "itemstyle/item_title_in.json";
        String str3 = "itemstyle/item_title_out.json";
        getFileName(str);
        loadLocalItemStyle(str);
        getFileName(str2);
        loadLocalItemStyle(str2);
        getFileName(str3);
        loadLocalItemStyle(str3);
    }

    /**
     * Builds one Cute per entry of itemList, keeping the same order and length. The type "img"
     * gives CuteImage, "txt" gives CuteText and "bg" gives CuteBg. Any other type leaves a null
     * slot in the result, which bindItemData skips because no instanceof check matches null.
     */
    private Cute[] createCutes(ItemTemplet itemTemplet) {
        ItemData[] itemDataArr = itemTemplet.itemList;
        Cute[] cuteArr = new Cute[itemDataArr.length];
        for (int i = 0; i < itemDataArr.length; i++) {
            ItemData itemData = itemDataArr[i];
            Cute cuteBg = null;
            String str = itemData.type;
            if ("img".equals(str)) {
                cuteBg = new CuteImage();
            } else if ("txt".equals(str)) {
                cuteBg = new CuteText();
            } else if ("bg".equals(str)) {
                cuteBg = new CuteBg();
            }
            bindItemData(cuteBg, itemData);
            cuteArr[i] = cuteBg;
        }
        return cuteArr;
    }

    /**
     * Parses an asset path into an ItemTemplet and registers its Cute array. It returns false only
     * when parsing throws or yields null. It returns true when the template parsed, even if its
     * styleType was already cached and so was left untouched.
     */
    public boolean loadLocalItemStyle(String itemStyleJson) {
        ItemTemplet itemTemplet;
        try {
            itemTemplet = CloudUtilsGala.getModelFromAssets(itemStyleJson, ItemTemplet.class);
        } catch (Exception e) {
            Log.d("flatbuffers/Loader", "loadItemStyleToCache: parse itemStyle json error, itemStyleJson=" + itemStyleJson);
            Log.d("flatbuffers/Loader", "loadItemStyleToCache: parse itemStyle json error, execption=" + e);
            // Parse failures are logged and turned into a false return rather than thrown.
            itemTemplet = null;
        }
        if (itemTemplet == null) {
            return false;
        }
        // createCutes runs outside the try block, so exceptions raised while building blocks reach
        // the caller.
        Cute[] cutes = createCutes(itemTemplet);
        String styleType = itemTemplet.styleType;
        // The first registration for a styleType is kept; later loads of the same type build their
        // blocks but discard them.
        if (!CuteUtils.isContainsItemStyle(styleType)) {
            CuteUtils.putItemStyle(styleType, cutes);
            Log.d("flatbuffers/Loader", "loadLocalItemStyleToCache: styleType=" + styleType + ", styleJsonPath=" + itemStyleJson);
        }
        return true;
    }

    /**
     * Maps an asset path to its bare file name, for example "itemstyle/item_title_in.json" to
     * "item_title_in". It returns that name if a style is cached under it or if loading the asset
     * succeeds, and null otherwise. The lookup key is the file name, while loadLocalItemStyle
     * registers under the template's styleType.
     */
    public String getCachedStyleName(String itemStyleJson) {
        String fileName = getFileName(itemStyleJson);
        if (!TextUtils.isEmpty(fileName) && (CuteUtils.isContainsItemStyle(fileName) || getInstance().loadLocalItemStyle(itemStyleJson))) {
            return fileName;
        }
        return null;
    }

    /**
     * Strips the directory and the last extension: "itemstyle/item_no_title.json" becomes
     * "item_no_title" and "a.json" becomes "a". A path with no dot, or whose last dot sits before
     * the last slash, makes substring throw StringIndexOutOfBoundsException.
     */
    public static String getFileName(String str) {
        int startPos = str.contains("/") ? str.lastIndexOf("/") + 1 : 0;
        return str.substring(startPos, str.lastIndexOf("."));
    }

    /**
     * Resets the stored md5 to empty. It runs after request and download failures so the next
     * daily run does not reuse the old value.
     */
    private void clearMd5Cache() {
        Log.e("flatbuffers/Loader", "clearMd5Cache,success");
        PreferenceStore.getInstance(AppContext.getInstance().getContext(), "layoutLoader").putString("md5", "");
    }

    /**
     * Keeps the first two dot-separated parts, so "10.2.3" gives "10.2". An input with fewer than
     * two parts, such as "10", falls back to "9.4". A null input throws.
     */
    private String getVersionPrefix(String str) {
        String[] split = str.split("\\.");
        return split.length >= 2 ? split[0] + "." + split[1] : "9.4";
    }

    /**
     * Reads "url" and "md5" from the JSON body. Only when url is present does it store the md5 and
     * start the download. The md5 is saved before the download finishes, and a later download
     * failure clears it again. A null body or a body that parses to null does nothing.
     */
    private void handleResponse(String response) {
        if (response != null) {
            JSONObject parseObject = JSON.parseObject(response);
            if (parseObject != null) {
                String string = parseObject.getString("url");
                String string2 = parseObject.getString("md5");
                Log.e("flatbuffers/Loader", "loadItemStyleUrl, onSuccess,path=" + string + ",md5=" + string2);
                if (string != null) {
                    PreferenceStore.getInstance(AppContext.getInstance().getContext(), "layoutLoader").putString("md5", string2);
                    downloadFile(string);
                }
            }
        }
    }

    /**
     * Downloads into filesDir/home/home_cache/. On success the received file is handed to
     * onFileReceived with the fixed target itemStyle9_4.bin in the same folder, and clearing on
     * error is enabled. On failure the md5 is cleared.
     */
    private void downloadFile(String url) {
        FileRequest fileRequest = new FileRequest(url);
        fileRequest.setSavePath(AppContext.getInstance().getContext().getFilesDir() + "/home/home_cache/");
        this.downloader.loadFile(fileRequest, new IFileCallback() { // from class: com.norlelor.video.lib.share.flatbuffer.loader.ItemStyleLoader.2
            @Override // com.norlelor.download.base.IFileCallback
            public void onSuccess(FileRequest fileRequest2, String localPath) {
                ItemStyleLoader itemStyleLoader = ItemStyleLoader.this;
                itemStyleLoader.onFileReceived(localPath, AppContext.getInstance().getContext().getFilesDir() + "/home/home_cache/itemStyle9_4.bin", true);
            }

            @Override // com.norlelor.download.base.IFileCallback
            public void onFailure(FileRequest fileRequest2, Exception exc) {
                Log.e("flatbuffers/Loader", "loadItemStyleUrl,loadFile, onFailure,Exception=" + exc + ",FileRequest=" + fileRequest2);
                ItemStyleLoader.this.clearMd5Cache();
            }
        });
    }

    /**
     * Moves a downloaded file to newPath, but only when the local path is non-empty and ends in
     * "txt". Other paths are logged and left in place. A failed rename is only logged; just a
     * thrown exception clears the md5, and only when the last argument is true.
     */
    private void onFileReceived(String localPath, String newPath, boolean z) {
        try {
            LogUtils2.debugValues("flatbuffers/Loader", "onSuccessFile() -> local path: ", localPath);
            if (StringUtils2.isEmpty(localPath)) {
                LogUtils2.debugLog("flatbuffers/Loader", "onSuccessFile() -> path is null");
            } else if (!isTxtFile(localPath)) {
                LogUtils2.debugLog("flatbuffers/Loader", "onSuccessFile() ->  path is no bin format，use default bin");
            } else if (renameFile(localPath, newPath)) {
                LogUtils2.debugLog("flatbuffers/Loader", "remane file success!");
            } else {
                LogUtils2.debugLog("flatbuffers/Loader", "rename fails");
            }
        } catch (Exception e) {
            // Only exceptions reach here; a false result from renameFile never clears the md5.
            if (z) {
                clearMd5Cache();
            }
            e.printStackTrace();
        }
    }

    /**
     * Checks the text after the last dot: "style.txt" gives ".txt", which is true, "style.bin" is
     * false, and a path without any dot is false.
     */
    private boolean isTxtFile(String str) {
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf >= 0 && lastIndexOf <= str.length()) {
            return str.substring(lastIndexOf, str.length()).endsWith("txt");
        }
        return false;
    }

    /**
     * Returns false without touching disk when both paths are equal or the source file is missing.
     * Otherwise it deletes an existing target, whose delete result is only logged, and returns the
     * outcome of File.renameTo.
     */
    private boolean renameFile(String autolistFilename, String autolistNewFilename) {
        if (autolistFilename.equals(autolistNewFilename)) {
            LogUtils2.debugLog("flatbuffers/Loader", "new file name is equals old name");
            return false;
        }
        File file = new File(autolistFilename);
        if (!file.exists()) {
            LogUtils2.debugLog("flatbuffers/Loader", "original file not exists");
            return false;
        }
        File file2 = new File(autolistNewFilename);
        if (file2.exists()) {
            LogUtils2.debugLog("flatbuffers/Loader", "newfile :" + autolistNewFilename + " exists！");
            if (file2.delete()) {
                LogUtils2.debugLog("flatbuffers/Loader", "newfile :" + autolistNewFilename + " deleted！");
            }
        }
        if (!file.renameTo(file2)) {
            return false;
        }
        LogUtils2.debugLog("flatbuffers/Loader", "newfile :" + autolistNewFilename + " rename！");
        return true;
    }

    /**
     * Copies one template entry onto its block. For every block type, id, type and z-order are set
     * first, and a null style stops binding there. Size, margin, padding, background offsets, font
     * and shadow values pass through ResourceUtils.scaleToPx. A null cute matches no branch and is
     * left alone.
     */
    private static void bindItemData(Cute cute, ItemData item) {
        if (cute instanceof CuteImage) {
            CuteImage cuteImage = (CuteImage) cute;
            cuteImage.setId(item.id);
            cuteImage.setType(item.type);
            cuteImage.setZOrder(item.z_order);
            if (item.style == null) {
                return;
            }
            cuteImage.setWidth(ResourceUtils.scaleToPx(item.style.w));
            cuteImage.setHeight(ResourceUtils.scaleToPx(item.style.h));
            cuteImage.setMarginLeft(ResourceUtils.scaleToPx(item.style.mg_l));
            cuteImage.setMarginTop(ResourceUtils.scaleToPx(item.style.mg_t));
            cuteImage.setMarginRight(ResourceUtils.scaleToPx(item.style.mg_r));
            cuteImage.setMarginBottom(ResourceUtils.scaleToPx(item.style.mg_b));
            cuteImage.setPaddingLeft(ResourceUtils.scaleToPx(item.style.pd_l));
            cuteImage.setPaddingTop(ResourceUtils.scaleToPx(item.style.pd_t));
            cuteImage.setPaddingRight(ResourceUtils.scaleToPx(item.style.pd_r));
            cuteImage.setPaddingBottom(ResourceUtils.scaleToPx(item.style.pd_b));
            cuteImage.setVisible(item.style.visible);
            cuteImage.setClipPadding(item.style.clip_padding);
            cuteImage.setClipType(item.style.clip_type);
            cuteImage.setGravity(item.style.gravity);
            cuteImage.setScaleType(item.style.scale_type);
            // Both the raw resource strings and the drawables resolved from them by CloudUtilsGala
            // are stored, so the image keeps its source names alongside the loaded drawables.
            cuteImage.setDrawableStr(item.style.value);
            cuteImage.setFocusDrawableStr(item.style.focus_value);
            cuteImage.setDefaultDrawableStr(item.style.default_value);
            cuteImage.setDrawable(CloudUtilsGala.getDrawable(item.style.value));
            cuteImage.setFocusDrawable(CloudUtilsGala.getDrawable(item.style.focus_value));
            LOG.d("item.style.default_value = " + item.style.default_value);
            cuteImage.setDefaultDrawable(CloudUtilsGala.getDrawable(item.style.default_value));
        } else if (cute instanceof CuteText) {
            CuteText cuteText = (CuteText) cute;
            cuteText.setId(item.id);
            cuteText.setType(item.type);
            cuteText.setZOrder(item.z_order);
            if (item.style == null) {
                return;
            }
            cuteText.setWidth(ResourceUtils.scaleToPx(item.style.w));
            cuteText.setHeight(ResourceUtils.scaleToPx(item.style.h));
            cuteText.setMarginLeft(ResourceUtils.scaleToPx(item.style.mg_l));
            cuteText.setMarginTop(ResourceUtils.scaleToPx(item.style.mg_t));
            cuteText.setMarginRight(ResourceUtils.scaleToPx(item.style.mg_r));
            cuteText.setMarginBottom(ResourceUtils.scaleToPx(item.style.mg_b));
            cuteText.setPaddingLeft(ResourceUtils.scaleToPx(item.style.pd_l));
            cuteText.setPaddingTop(ResourceUtils.scaleToPx(item.style.pd_t));
            cuteText.setPaddingRight(ResourceUtils.scaleToPx(item.style.pd_r));
            cuteText.setPaddingBottom(ResourceUtils.scaleToPx(item.style.pd_b));
            cuteText.setVisible(item.style.visible);
            cuteText.setGravity(item.style.gravity);
            cuteText.setBgWidth(ResourceUtils.scaleToPx(item.style.bg_w));
            cuteText.setBgHeight(ResourceUtils.scaleToPx(item.style.bg_h));
            cuteText.setBgPaddingLeft(ResourceUtils.scaleToPx(item.style.bg_pd_l));
            cuteText.setBgPaddingTop(ResourceUtils.scaleToPx(item.style.bg_pd_t));
            cuteText.setBgPaddingRight(ResourceUtils.scaleToPx(item.style.bg_pd_r));
            cuteText.setBgPaddingBottom(ResourceUtils.scaleToPx(item.style.bg_pd_b));
            cuteText.setBgMarginLeft(ResourceUtils.scaleToPx(item.style.bg_mg_l));
            cuteText.setBgMarginTop(ResourceUtils.scaleToPx(item.style.bg_mg_t));
            cuteText.setBgMarginRight(ResourceUtils.scaleToPx(item.style.bg_mg_r));
            cuteText.setBgMarginBottom(ResourceUtils.scaleToPx(item.style.bg_mg_b));
            cuteText.setFontSize(ResourceUtils.scaleToPx(item.style.font_size));
            cuteText.setLineSpace(ResourceUtils.scaleToPx(item.style.line_space));
            cuteText.setMarqueeTextSpace(ResourceUtils.scaleToPx(item.style.marq_text_space));
            cuteText.setShadowLayerDx(ResourceUtils.scaleToPx(item.style.shadow_dx));
            cuteText.setShadowLayerDy(ResourceUtils.scaleToPx(item.style.shadow_dy));
            cuteText.setBgDrawableStr(item.style.bg_value);
            cuteText.setBgFocusDrawableStr(item.style.bg_focus_value);
            // Text backgrounds and colors are resolved through ThemeManager with an empty second
            // argument, unlike images, which use CloudUtilsGala.
            cuteText.setBgDrawable(ThemeManager.getInstance().getDrawable(item.style.bg_value, ""));
            cuteText.setBgFocusDrawable(ThemeManager.getInstance().getDrawable(item.style.bg_focus_value, ""));
            cuteText.setFontColorStr(item.style.font_color);
            cuteText.setFocusFontColorStr(item.style.focus_font_color);
            cuteText.setShadowLayerColorStr(item.style.shadow_color);
            // Each color is kept both as its source string and as the int that ThemeManager
            // resolves from it.
            cuteText.setFontColor(ThemeManager.getInstance().getIntColor(item.style.font_color, ""));
            cuteText.setFocusFontColor(ThemeManager.getInstance().getIntColor(item.style.focus_font_color, ""));
            cuteText.setShadowLayerColor(ThemeManager.getInstance().getIntColor(item.style.shadow_color, ""));
            cuteText.setBgVisible(item.style.bg_visible);
            cuteText.setBgScaleType(item.style.bg_scale_type);
            cuteText.setBgClipPadding(item.style.bg_clip_padding);
            cuteText.setBgGravity(item.style.bg_gravity);
            cuteText.setText(item.style.text);
            cuteText.setDefaultText(item.style.default_text);
            cuteText.setTitleType(item.style.title_type);
            cuteText.setFont(item.style.font);
            cuteText.setLines(item.style.lines);
            cuteText.setEllipsize(item.style.ellipsize);
            cuteText.setSkewX(item.style.skew_x);
            cuteText.setShadowLayerRadius(item.style.shadow_radius);
            cuteText.setMarqueeDelay(item.style.marq_delay);
            cuteText.setMarqueeSpeed(item.style.marq_speed);
        } else if (cute instanceof CuteBg) {
            CuteBg cuteBg = (CuteBg) cute;
            cuteBg.setId(item.id);
            cuteBg.setType(item.type);
            cuteBg.setZOrder(item.z_order);
            if (item.style == null) {
                return;
            }
            // Background blocks take only padding and a background drawable; they ignore the
            // style's size, margin and gravity fields.
            cuteBg.setPaddingLeft(ResourceUtils.scaleToPx(item.style.pd_l));
            cuteBg.setPaddingTop(ResourceUtils.scaleToPx(item.style.pd_t));
            cuteBg.setPaddingRight(ResourceUtils.scaleToPx(item.style.pd_r));
            cuteBg.setPaddingBottom(ResourceUtils.scaleToPx(item.style.pd_b));
            cuteBg.setBackgroundStr(item.style.value);
            cuteBg.setBackground(ThemeManager.getInstance().getDrawable(item.style.value, ""));
        }
    }

}
