/*
 * Downloads an upgrade package and watches package install events. startDownload stores the
 * caller's InstallProgressListener and hands a DownloadItem to the shared DownloadManager. The
 * inner adapter then forwards progress to that listener as a fraction from 0 to 1, and on
 * completion passes either the saved path or the item's error code. Separately, registerReceiver2
 * subscribes a receiver to package added, removed and replaced broadcasts. That receiver reports
 * the package name to the PackageChangeListener set through setPackageListener and then
 * unregisters itself.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.downloader.DownloadItem;
import com.bralazo.wonderland.lib.share.basic.downloader.DownloadManager;
import com.bralazo.wonderland.lib.share.basic.downloader.listener.DownloadListenerAdapter;
import com.bralazo.wonderland.lib.share.basic.downloader.exception.DownloadException;
import com.bralazo.wonderland.lib.share.basic.model.http.UpgradeData;

/**
 * Apk 安装管理类
 */
public class InstallApkManager
{
    /**
     * Callback for a download started by startDownload; the download listener adapter below calls
     * these methods.
     */
    public interface InstallProgressListener
    {
        void onSuccess(String apkPath);

        void onProgress(float progress);

        void onSize(long size);
    }

    private InstallProgressListener mInstallListener;
    private boolean mActive = true;

    public void setPackageListener(PackageChangeListener mPackageListener) {
        this.mPackageListener = mPackageListener;
    }

    private PackageChangeListener mPackageListener;

    private DownloadListenerAdapter mDownloadListener = new DownloadListenerAdapter()
    {
        @Override
        public void onStart(DownloadItem item)
        {
            super.onStart(item);
            Log.d("InstallApkManager", "start download " + item.httpUrl);
        }

        public void onSuccess(DownloadItem item)
        {
            Log.d("InstallApkManager", "on success callback " + item.httpUrl);
        }

        public void onExisted(DownloadItem item)
        {
            Log.d("InstallApkManager", "on existed callback " + item.httpUrl);
        }

        @Override
        public void onCancel(DownloadItem item)
        {
            Log.d("InstallApkManager", "cancel download " + item.httpUrl);
        }

        @Override
        public void onError(int countStart, DownloadItem item, DownloadException e)
        {
            super.onError(countStart, item, e);
            Log.d("InstallApkManager", "on onError callback, retryCount = " + countStart + " ,exception = " + e.toString() + " ,httpUrl:" + item.httpUrl);
        }

        // Any state other than 2 or 3 is reported through onSize with the item's error code, not a
        // size. mInstallListener must have been set by startDownload before this runs.
        @Override
        public synchronized void onComplete(DownloadItem item)
        {
            LogUtil.debug("InstallApkManager", "download complete, ");
            // 下载状态 2、3 视为下载成功
            if (3 != item.getDownloadState() && 2 != item.getDownloadState()) {
                Log.d("InstallApkManager", "download complete failure ");
                Log.d("InstallApkManager", "download complete space not enough ");
                mInstallListener.onSize(item.getErrorCode());
            } else {
                LogUtil.debug("InstallApkManager", "download complete success ");
                mInstallListener.onSuccess(item.savePath);
            }
        }

        @Override
        public void onProgress(DownloadItem item, long downloaded, long total, long bs, boolean chunked)
        {
            super.onProgress(item, downloaded, total, bs, chunked);

            float rate = 0f;
            // Reports 1 when the counts are equal, including 0 of 0, without dividing; otherwise
            // reports the fraction, so 250 of 1000 bytes gives 0.25.
            if (downloaded != total) {
                rate = (float)downloaded / (float)total;
            } else {
                rate = 1f;
            }

            mInstallListener.onProgress(rate);
        }
    };

    /**
     * Every download shares the one adapter, which reads this field, so calling again redirects
     * the callbacks of any earlier download still running to the new listener.
     */
    public void startDownload(UpgradeData item, String saveFile, InstallProgressListener installProgressListener) {
        mInstallListener = installProgressListener;
        DownloadManager.getInstance().startDownload(new DownloadItem(item.upUrl, saveFile, 500L, item.upFileMd5), mDownloadListener);
    }

    /**
     * The receiver unregisters itself after the first broadcast it gets, so each package change to
     * be observed needs a fresh call here first.
     */
    public void registerReceiver2()
    {
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        localIntentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        localIntentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        localIntentFilter.addDataScheme("package");
        AppContext.getInstance().getContext().registerReceiver(this.packageReceiver, localIntentFilter);
    }

    /**
     * If the receiver has already unregistered itself on a broadcast, calling this makes Android
     * throw IllegalArgumentException, because the receiver is no longer registered.
     */
    public void unregisterReceiver2()
    {
        AppContext.getInstance().getContext().unregisterReceiver(this.packageReceiver);
    }

    private BroadcastReceiver packageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context paramContext, Intent i)
        {
            Log.d("InstallApkManager", "receive install message.");
            String str = i.getAction();
            // 去掉 "package:" 前缀
            String pkgName = extractPackageName(i.getDataString(), 8);
            // mPackageListener must be set before a broadcast arrives, since each branch calls it
            // without a null check.
            if ("android.intent.action.PACKAGE_ADDED".equals(str))
            {
                Log.d("InstallApkManager", "receive install add message.");
                mPackageListener.onPackageAdded(pkgName);
            }
            else if ("android.intent.action.PACKAGE_REMOVED".equals(str))
            {
                Log.d("InstallApkManager", "receive install remove message.");
                mPackageListener.onPackageRemoved(pkgName);
            }
            else if ("android.intent.action.PACKAGE_REPLACED".equals(str))
            {
                Log.d("InstallApkManager", "receive install replace message.");
                mPackageListener.onPackageReplaced(pkgName);
            }
            // Runs after every handled broadcast, so only the first package change after
            // registerReceiver2 is reported.
            unregisterReceiver2();
        }
    };

    /**
     * Returns null for a null or empty string; otherwise returns the text after the first paramInt
     * characters, so with 8, package:com.example.app becomes com.example.app.
     */
    private String extractPackageName(String paramString, int paramInt)
    {
        String tmp = paramString;
        if (tmp == null || tmp.isEmpty())
            tmp = null;
        else
        {
            LogUtil.debug("InstallApkManager", "package name = " + tmp.substring(paramInt));
            tmp = paramString.substring(paramInt);
        }
        return tmp;
    }
}
