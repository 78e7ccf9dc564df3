/*
 * Handles app upgrade prompts for the home screen. attach stores the context; start builds the
 * force and update dialogs and subscribes four upgrade events; resume prompts for an already
 * downloaded package; and showExitDialog offers upgrading on exit. For upgrade type "0", a
 * completed download queues a prompt that the user can decline, throttled by a cached prompt time.
 * For type "1", a download start clears the dialog queue and shows the force dialog, completion
 * installs the package, and an error leaves only an exit dialog. A successful install exits the
 * app through ExitAppManager.
 */
package com.bralazo.wonderland.app.home.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.norlelor.video.lib.share.utils.TimeUtils;
import com.bralazo.wonderland.app.home.quit.ExitAppDialog;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.exit.ExitAppManager;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeCache;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.apk.ApkInstaller;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.ButtonDialog;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.DialogNode;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.DialogQueueSynchronizer;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.ForceUpdateDialog;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.UpdateTextDialog;

/**
 * 首页升级处理：监听下载事件，弹出升级提示、强制升级进度和下载出错弹窗
 */
public class UpgradePresenter {
    private Context context;
    /**
     * Rebuilt by checkUpgrade, showExitDialog and CompleteObserver, so the click listeners act on
     * whichever dialog was built last.
     */
    private ButtonDialog updateDialog;
    private ButtonDialog exitDialog;
    private ForceUpdateDialog forceUpdateDialog;
    /**
     * Observers are kept as fields so that unregister receives the same object that register got.
     */
    private StartObserver startObserver = new StartObserver();
    private CompleteObserver completeObserver = new CompleteObserver();
    private ErrorObserver errorObserver = new ErrorObserver();
    private NotUpgradeObserver notUpgradeObserver = new NotUpgradeObserver();

    /**
     * Only stores the context. The install and exit paths cast it to Activity, so it must be one;
     * HomePresenter passes its activity.
     */
    public void attach(Context context) {
        this.context = context;
    }

    /**
     * Must follow attach, because the dialogs need the context. The observers are registered after
     * the dialogs exist, so forceUpdateDialog is set before any observer can run.
     */
    public void start() {
        forceUpdateDialog = new ForceUpdateDialog(context);
        updateDialog = new UpdateTextDialog(context);
        registerObservers();
    }

    public void resume() {
        checkUpgrade();
    }

    public void stop() {
    }

    private void registerObservers() {
        EventBus2.getInstance().register("download_start_upgrade_event", startObserver);
        EventBus2.getInstance().register("download_complete_upgrade_event", completeObserver);
        EventBus2.getInstance().register("download_error_upgrade_event", errorObserver);
        EventBus2.getInstance().register("not_upgrade_event", notUpgradeObserver);
    }

    /**
     * Prompts only for a downloaded package, and only when the cached time is -1 or
     * TimeUtils.isWithinTime accepts it against now. Each prompt stores the current time, which
     * the next check then compares.
     */
    private void checkUpgrade() {
        if (UpgradeDataManager.getInstance().isDownloaded()) {
            long upTimestamp = UpgradeCache.getUpTimestamp();
            if (upTimestamp == -1 || TimeUtils.isWithinTime(upTimestamp, System.currentTimeMillis())) {
                if (context != null) {
                    updateDialog = new UpdateTextDialog(context);
                    updateDialog.setButtons("", "立即升级", clickListener, "暂不升级", cancelListener);
                    ((UpdateTextDialog) updateDialog).showTitle(UpgradeDataManager.getInstance().getTipTitle());
                    ((UpdateTextDialog) updateDialog).showMessage(UpgradeDataManager.getInstance().getTipContent());
                    updateDialog.show();
                    //记录提示时间到缓存
                    UpgradeCache.setUpTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Returns true only when a package is downloaded, a context is set, and the dialog has been
     * shown. Its second button exits without installing.
     */
    public boolean showExitDialog() {
        boolean isShowed = false;
        if (UpgradeDataManager.getInstance().isDownloaded()) {
            if (context != null) {
                updateDialog = new UpdateTextDialog(context);
                updateDialog.setButtons("", "升级并退出", clickListener, "直接退出", exitListener);
                ((UpdateTextDialog) updateDialog).showTitle(UpgradeDataManager.getInstance().getTipTitle());
                ((UpdateTextDialog) updateDialog).showMessage(UpgradeDataManager.getInstance().getTipContent());
                updateDialog.show();
                isShowed = true;
            }
        }
        return isShowed;
    }

    /**
     * Installs from the manager's save path and exits the app only when install reports success;
     * otherwise the app stays open.
     */
    private void doUpgrade() {
        ApkInstaller installer = new ApkInstaller();
        boolean isInstalled = installer.install(context, UpgradeDataManager.getInstance().getSavePath());
        if (isInstalled) {
            ExitAppManager.getInstance().exitApp((Activity) context);
        }
    }

    /**
     * Marks the queue's upgrade node with STATUS_CANCEL; used on the paths where no upgrade prompt
     * will be queued.
     */
    private void cancelUpgrade() {
        DialogQueueSynchronizer.getInstance().cancel("upgrade", DialogNode.Status.STATUS_CANCEL);
    }

    /**
     * Shared by every prompt's upgrade button: it dismisses the current updateDialog and then
     * installs.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LogUtil.debug("UpGradePresenter", "start update apk.");
            updateDialog.dismiss();
            doUpgrade();
        }
    };

    /**
     * Only dismisses; the cached prompt time still throttles the next prompt.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateDialog.dismiss();
        }
    };

    /**
     * Used by the exit-time prompt; it exits the app directly without installing.
     */
    View.OnClickListener exitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ExitAppManager.getInstance().exitApp((Activity) context);
        }
    };

    /**
     * Used only by the download-error dialog, which it dismisses before exiting.
     */
    View.OnClickListener exitDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LogUtil.debug("UpGradePresenter", "exit apk.");
            exitDialog.dismiss();
            ExitAppManager.getInstance().exitApp((Activity) context);
        }
    };

    /**
     * Acts only for type "1": it destroys the shared dialog queue and then shows the force dialog.
     * Any other type ignores the start event.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class StartObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            LogUtil.debug("UpGradePresenter", "OnStartUpgradeObserver.");
            EventBus2.getInstance().unregister("download_start_upgrade_event", startObserver);
            String type = UpgradeDataManager.getInstance().getUpType();
            if ("1".equals(type)) {
                DialogQueueSynchronizer.getInstance().destroy();
                forceUpdateDialog.show();
                // The key listener is set after show. Back opens ExitAppDialog, and returning
                // false leaves the key to the dialog's default handling as well.
                forceUpdateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            switch (keyCode) {
                                case KeyEvent.KEYCODE_BACK:
                                    ExitAppDialog exitAppDialog = new ExitAppDialog(context);
                                    exitAppDialog.show();
                                    break;
                                default:
                                    break;
                            }
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * For type "0", it cancels the upgrade node when a cached time exists and isWithinTime rejects
     * it; otherwise it queues the prompt under upgrade. For type "1", it dismisses the force
     * dialog and installs.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class CompleteObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            LogUtil.debug("UpGradePresenter", "OnDownloadCompleteUpgradeObserver.");
            EventBus2.getInstance().unregister("download_complete_upgrade_event", completeObserver);
            String type = UpgradeDataManager.getInstance().getUpType();
            if ("0".equals(type)) {
                // A fresh dialog is built even on the cancel path, replacing the one start made.
                updateDialog = new UpdateTextDialog(context);
                long upTimestamp = UpgradeCache.getUpTimestamp();
                if (upTimestamp != -1 && !TimeUtils.isWithinTime(upTimestamp, System.currentTimeMillis())) {
                    cancelUpgrade();
                } else {
                    // Buttons, texts and the prompt time are set only when the queue runs the
                    // callback. With no context, nothing is queued and the node is left as it is.
                    if (context != null) {
                        DialogQueueSynchronizer.getInstance().show("upgrade", updateDialog, new Runnable() {
                            @Override
                            public void run() {
                                updateDialog.setButtons("", "立即升级", clickListener, "暂不升级", cancelListener);
                                ((UpdateTextDialog) updateDialog).showTitle(UpgradeDataManager.getInstance().getTipTitle());
                                ((UpdateTextDialog) updateDialog).showMessage(UpgradeDataManager.getInstance().getTipContent());
                                updateDialog.show();
                                //记录提示时间到缓存
                                UpgradeCache.setUpTimestamp(System.currentTimeMillis());
                            }
                        });
                    }
                }
            } else if ("1".equals(type)) {
                if (context != null) {
                    forceUpdateDialog.dismiss();
                    doUpgrade();
                }
            }
        }
    }

    /**
     * Only type "1" reacts: the force dialog is closed and replaced by a one-button error dialog
     * whose button exits the app.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class ErrorObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            LogUtil.debug("UpGradePresenter", "OnErrorUpgradeObserver.");
            EventBus2.getInstance().unregister("download_error_upgrade_event", errorObserver);
            String type = UpgradeDataManager.getInstance().getUpType();
            if ("1".equals(type)) {
                if (forceUpdateDialog.isShowing()) {
                    forceUpdateDialog.dismiss();
                }
                exitDialog = new UpdateTextDialog(context);
                exitDialog.setButton("", "退出", exitDialogListener);
                ((UpdateTextDialog) exitDialog).showTitle("哎呀，下载出错了......");
                exitDialog.show();
                // Here back exits through ExitAppManager directly, unlike the force dialog, where
                // back opens ExitAppDialog.
                exitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            switch (keyCode) {
                                case KeyEvent.KEYCODE_BACK:
                                    ExitAppManager.getInstance().exitApp((Activity) context);
                                    break;
                                default:
                                    break;
                            }
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Cancels the upgrade node, as CompleteObserver does when the cached prompt time is rejected.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class NotUpgradeObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            LogUtil.debug("UpGradePresenter", "OnStartUpgradeObserver.");
            EventBus2.getInstance().unregister("not_upgrade_event", notUpgradeObserver);
            cancelUpgrade();
        }
    }
}
