/*
 * Runs the app self-upgrade flow as a singleton: checkUpgrade asks UpgradeDataRequest for upgrade
 * data, stores it and starts the download, and startDownload fetches the apk on a background task
 * and checks it by md5. Outcomes reach listeners only as EventBus2 posts: start, progress as
 * FloatHolder, complete, error and not-upgrade. isDownloaded, savePath and the parsed tip title
 * and content are kept for later readers. setUpgradeData must come before startDownload, because
 * the URL, md5 and type are all read from the stored data.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade;

import android.util.Log;

import com.norlelor.task.GalaTask;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.Md5Util;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.framework.core.utils.file.FileUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.install.InstallApkManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.install.PackageChangeListener;
import com.bralazo.wonderland.lib.share.basic.holder.FloatHolder;
import com.bralazo.wonderland.lib.share.basic.model.http.UpgradeData;

import java.io.File;

public class UpgradeDataManager {
    private static UpgradeDataManager instance = new UpgradeDataManager();
    /**
     * Set from download callbacks on a background thread; it becomes true only once the file at
     * savePath has matched the expected md5.
     */
    private boolean isDownloaded;
    /**
     * Empty until the background task in startDownload fills in a path under the app's files
     * directory.
     */
    private String savePath;
    private String tipContent;
    private String tipTitle;
    private UpgradeData upgradeData;

    private UpgradeDataManager() {
        this.isDownloaded = false;
        this.savePath = "";
        this.tipTitle = "";
        this.tipContent = "";
    }

    public static UpgradeDataManager getInstance() {
        return instance;
    }

    public void checkUpgrade() {
        UpgradeDataRequest.requestUpgradeInfo(new UpgradeDataRequest.UpgradeRequestCallback() {
            @Override
            public void onUpgradeData(UpgradeData upgradeRequestData) {
                if (upgradeRequestData != null) {
                    // Only modType "1" leads to storing and downloading. Any other modType returns
                    // without posting anything, while null data posts not_upgrade_event.
                    if (upgradeRequestData.modType.equals("1")) {
                        UpgradeDataManager.this.setUpgradeData(upgradeRequestData);
                        UpgradeDataManager.this.startDownload();
                        return;
                    }
                    return;
                }
                EventBus2.getInstance().post("not_upgrade_event");
            }

            @Override
            public void onUpgradeError(String msg) {
                // Request and parse failures are reported to listeners the same way as "no
                // upgrade".
                EventBus2.getInstance().post("not_upgrade_event");
            }
        });
    }

    public void startDownload() {
        LogUtils2.debugLog("UpgradeDataManager", "start download apk ");
        // Without stored data or a URL nothing is downloaded, and listeners get not_upgrade_event.
        if (getUpUrl() != null) {
            GalaTask.runBackground(new Runnable() {
                @Override
                public void run() {
                    // The file name is fixed, so every download targets the same file in the same
                    // place.
                    UpgradeDataManager.this.savePath = AppContext.getInstance().getContext().getFilesDir().getAbsolutePath() + File.separator + "wonderland.apk";
                    Log.d("UpgradeDataManager", "download savePath = " + UpgradeDataManager.this.savePath);
                    // An already downloaded apk with a matching md5 is reused
                    if (FileUtil.exists2(UpgradeDataManager.this.savePath)
                            && Md5Util.checkMd5(UpgradeDataManager.this.savePath, UpgradeDataManager.this.getUpFileMd5())) {
                        EventBus2.getInstance().post("download_complete_upgrade_event");
                        UpgradeDataManager.this.setDownloaded(true);
                    } else {
                        EventBus2.getInstance().post("download_start_upgrade_event");
                        InstallApkManager apkManager = new InstallApkManager();
                        apkManager.registerReceiver2();
                        apkManager.setPackageListener(new PackageChangeListener() {
                            @Override
                            public void onPackageAdded(String packageName) {
                            }

                            @Override
                            public void onPackageReplaced(String packageName) {
                            }

                            @Override
                            public void onPackageRemoved(String packageName) {
                            }
                        });
                        apkManager.startDownload(UpgradeDataManager.this.upgradeData, UpgradeDataManager.this.savePath, new InstallApkManager.InstallProgressListener() {
                            @Override
                            public void onSuccess(String path) {
                                LogUtils2.debugLog("UpgradeDataManager", "download success = " + path);
                                // The md5 is checked again on the finished file; a mismatch marks
                                // it as not downloaded and posts the error event.
                                if (!Md5Util.checkMd5(path, UpgradeDataManager.this.getUpFileMd5())) {
                                    LogUtils2.debugLog("UpgradeDataManager", "download md5 mismatch = " + path);
                                    UpgradeDataManager.this.setDownloaded(false);
                                    EventBus2.getInstance().post("download_error_upgrade_event");
                                    return;
                                }
                                // The complete event is posted only for upType "1", the same code
                                // UpType.FORCE_UP carries; for any other type the file is marked
                                // downloaded without an event.
                                if (!StringUtil.isEmpty((CharSequence) UpgradeDataManager.this.getUpType()) && UpgradeDataManager.this.getUpType().equals("1")) {
                                    EventBus2.getInstance().post("download_complete_upgrade_event");
                                }
                                UpgradeDataManager.this.setDownloaded(true);
                            }

                            @Override
                            public void onSize(long code) {
                                LogUtils2.debugLog("UpgradeDataManager", "download error code = " + code);
                                EventBus2.getInstance().post("download_error_upgrade_event");
                            }

                            @Override
                            public void onProgress(float percent) {
                                LogUtils2.debugLog("UpgradeDataManager", "download progress percent = " + percent);
                                // Values below 0.05 are only logged: 0.04 is dropped, while 0.05
                                // is posted as a FloatHolder.
                                if (percent >= 0.05F) {
                                    EventBus2.getInstance().post(new FloatHolder(percent));
                                }
                            }
                        });
                    }
                }
            });
        } else {
            LogUtils2.debugLog("UpgradeDataManager", "update message is invalid ");
            EventBus2.getInstance().post("not_upgrade_event");
        }
    }

    public void setUpgradeData(UpgradeData data) {
        this.upgradeData = data;
        // The tip is split only when it is non-empty, so data without a tip leaves the title and
        // content from earlier data in place.
        if (this.upgradeData != null && !StringUtil.isEmpty((CharSequence) this.upgradeData.upTip)) {
            parseTip(this.upgradeData.upTip);
        }
    }

    public void setDownloaded(boolean state) {
        this.isDownloaded = state;
    }

    public boolean isDownloaded() {
        return this.isDownloaded;
    }

    public String getUpTip() {
        return this.upgradeData != null ? this.upgradeData.upTip : null;
    }

    public String getUpType() {
        // String concatenation turns upType into text; only absent data returns null.
        return this.upgradeData != null ? "" + this.upgradeData.upType : null;
    }

    public String getUpFileMd5() {
        return this.upgradeData != null ? this.upgradeData.upFileMd5 : null;
    }

    public String getUpUrl() {
        return this.upgradeData != null ? this.upgradeData.upUrl : null;
    }

    public String getSavePath() {
        return this.savePath != null ? this.savePath : null;
    }

    public String getTipTitle() {
        return this.tipTitle;
    }

    public String getTipContent() {
        return this.tipContent;
    }

    // Text before "###" is the title; "##" separates the lines of the content
    private void parseTip(String upTip) {
        LogUtils2.debugLog("UpgradeDataManager", "tip = " + getInstance().getUpTip());
        if (!StringUtil.isEmpty((CharSequence) upTip)) {
            // Both are reset first, so a repeated call does not append to the previous tip.
            this.tipTitle = "";
            this.tipContent = "";
            // Worked example: "New###Fix A##Fix B" gives the title "New" and the content "Fix
            // A\nFix B". Without "###" the title stays empty and the whole text goes through the
            // "##" loop.
            if (upTip.indexOf("###") >= 0) {
                this.tipTitle = upTip.substring(0, upTip.indexOf("###"));
                upTip = upTip.substring(upTip.indexOf("###") + "###".length(), upTip.length());
                LogUtils2.debugLog("UpgradeDataManager", "tip MESSAGE = " + upTip);
            }
            // Each "##" becomes a newline, and text after the last separator is appended without
            // one, so "A##" ends as "A\n".
            while (upTip.indexOf("##") >= 0) {
                this.tipContent += upTip.substring(0, upTip.indexOf("##"));
                this.tipContent += "\n";
                upTip = upTip.substring(upTip.indexOf("##") + "##".length());
            }
            this.tipContent += upTip;
            LogUtils2.debugLog("UpgradeDataManager", "mContent = " + this.tipContent);
        }
    }
}
