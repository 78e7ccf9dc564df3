/*
 * Keeps a table of which modules live in which app process in step across processes by sending
 * broadcasts. The static notify methods build an intent tagged with the sending process name and
 * send it through the module manager's context. onReceive, running in every process, applies the
 * message to ModuleCenter. A process asking for a sync gets replies from the others as a batch
 * addressed back to it. initAction must run once before any send or match, since every action is a
 * suffix until then.
 */
package com.norlelor.video.module.v2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norlelor.video.module.utils.IntentUtils;
import com.norlelor.video.module.utils.LogUtils;
import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

@Keep
public class DispatcherReceiver extends BroadcastReceiver {
    private static final String TAG = "MMV2_DispatcherReceiver";

    /**
     * Bare suffixes until initAction prefixes them; these are the values both the senders and
     * onReceive compare against.
     */
    public static String ACTION_MM_REGISTER = ".mm.register";
    public static String ACTION_MM_REGISTER_BATCH = ".mm.register.batch";
    public static String ACTION_MM_UNREGISTER = ".mm.unregister";
    public static String ACTION_MM_SYNC = ".mm.sync";

    private static final String ACTION_PARAM_MODULE_NAME = "PARAM_MODULE_NAME";
    private static final String ACTION_PARAM_PROCESS = "PARAM_PROCESS";
    private static final String ACTION_PARAM_FROM = "PARAM_FROM";
    private static final String ACTION_PARAM_TO = "PARAM_TO";
    private static final String ACTION_PARAM_PROCESS_MAP = "PARAM_PROCESS_MAP";

    /**
     * Prepends the package name to each suffix, e.g. "pkg" + ".mm.sync" gives "pkg.mm.sync". A
     * second call would prefix again ("pkgpkg.mm.sync"), so it should run exactly once.
     */
    public static void initAction(String packageName) {
        ACTION_MM_REGISTER = packageName + ACTION_MM_REGISTER;
        ACTION_MM_REGISTER_BATCH = packageName + ACTION_MM_REGISTER_BATCH;
        ACTION_MM_UNREGISTER = packageName + ACTION_MM_UNREGISTER;
        ACTION_MM_SYNC = packageName + ACTION_MM_SYNC;
    }

    /**
     * A manifest-declared receiver is created by the system, which needs a public no-argument
     * constructor.
     */
    public DispatcherReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null)
            return;

        LogUtils.d(TAG, ">>> onReceive Action=", intent.getAction());

        // The sending process also receives its own broadcast, so the register, unregister and
        // sync branches compare the sender's name with this process and skip their own messages.
        String procNameCurrent = ModuleManager.getCurrentProcessName();
        if(ACTION_MM_REGISTER.equals(intent.getAction())) {
            String moduleName = IntentUtils.getStringExtra(intent, ACTION_PARAM_MODULE_NAME);
            String processName = IntentUtils.getStringExtra(intent, ACTION_PARAM_PROCESS);
            String fromProcName = IntentUtils.getStringExtra(intent, ACTION_PARAM_FROM);
            boolean isSameProcess = TextUtils.equals(fromProcName, procNameCurrent);
            if(!isSameProcess) {
                LogUtils.d(TAG, ">>> REGISTER ", moduleName, " of [", processName, "], " +
                        "FROM=", fromProcName);
                ModuleCenter.getInstance().registerProcess(moduleName, processName);
            }
        } else if(ACTION_MM_REGISTER_BATCH.equals(intent.getAction())) {
            String toProcess = IntentUtils.getStringExtra(intent, ACTION_PARAM_TO);
            String fromProcName = IntentUtils.getStringExtra(intent, ACTION_PARAM_FROM);
            // A batch is sent to every process but is meant for one; only the process whose name
            // equals PARAM_TO applies it.
            boolean isSyncNeeded = TextUtils.equals(toProcess, procNameCurrent);
            if(isSyncNeeded) {
                // Stays null if the extra is absent or reading it throws, and that null is still
                // passed to updateModuleProcessMap.
                HashMap<String, Set<String>> map = null;
                try {
                    Serializable serializable = IntentUtils.getSerializableExtra(intent,
                            ACTION_PARAM_PROCESS_MAP);
                    map = (HashMap<String, Set<String>>) serializable;
                } catch(Exception e) {
                    LogUtils.e(TAG, "error=", e);
                }
                LogUtils.d(TAG, ">>> UPDATE ", map, ", FROM=", fromProcName);
                ModuleCenter.getInstance().updateModuleProcessMap(map);
            }
        } else if(ACTION_MM_SYNC.equals(intent.getAction())) {
            String fromProcName = IntentUtils.getStringExtra(intent, ACTION_PARAM_FROM);
            boolean isSameProcess = TextUtils.equals(fromProcName, procNameCurrent);
            // Another process asked for data, so this one answers with its whole map, addressed
            // back to the asker.
            if(!isSameProcess) {
                LogUtils.d(TAG, ">>> SYNC DATA TO ", fromProcName);
                syncModuleProcessTo(fromProcName);
            }
        } else if(ACTION_MM_UNREGISTER.equals(intent.getAction())) {
            String moduleName = IntentUtils.getStringExtra(intent, ACTION_PARAM_MODULE_NAME);
            String processName = IntentUtils.getStringExtra(intent, ACTION_PARAM_PROCESS);
            String fromProcName = IntentUtils.getStringExtra(intent, ACTION_PARAM_FROM);
            boolean isSameProcess = TextUtils.equals(fromProcName, procNameCurrent);
            if(!isSameProcess) {
                LogUtils.d(TAG, ">>> UNREGISTER ", moduleName, " of [", processName, "], " +
                        "FROM=", fromProcName);
                ModuleCenter.getInstance().unregisterProcess(moduleName, processName);
            }
        }
    }

    /**
     * Tells the other processes that the module now lives in the given process, so each adds the
     * pair to its own table.
     */
    public static void notifyModuleRegistered(@NonNull String moduleName, @NonNull String process) {
        Intent intent = new Intent();
        intent.setAction(ACTION_MM_REGISTER);
        intent.putExtra(ACTION_PARAM_MODULE_NAME, moduleName);
        intent.putExtra(ACTION_PARAM_PROCESS, process);
        intent.putExtra(ACTION_PARAM_FROM, ModuleManager.getCurrentProcessName());
        sendBroadcastSafely(intent);
    }

    public static void notifyModuleUnregistered(@NonNull String moduleName, @NonNull String process) {
        Intent intent = new Intent();
        intent.setAction(ACTION_MM_UNREGISTER);
        intent.putExtra(ACTION_PARAM_MODULE_NAME, moduleName);
        intent.putExtra(ACTION_PARAM_PROCESS, process);
        intent.putExtra(ACTION_PARAM_FROM, ModuleManager.getCurrentProcessName());
        sendBroadcastSafely(intent);
    }

    /**
     * Each other process that receives this answers through syncModuleProcessTo. With three other
     * processes, up to three batches come back, and each is applied in turn.
     */
    public static void notifyToSync() {
        Intent intent = new Intent();
        intent.setAction(ACTION_MM_SYNC);
        intent.putExtra(ACTION_PARAM_FROM, ModuleManager.getCurrentProcessName());
        sendBroadcastSafely(intent);
    }

    /**
     * The map is cast to HashMap so it can travel as a Serializable extra. The cast runs before
     * sendBroadcastSafely, outside its try.
     */
    public static void syncModuleProcessTo(@NonNull String toProc) {
        Intent intent = new Intent();
        intent.setAction(ACTION_MM_REGISTER_BATCH);
        intent.putExtra(ACTION_PARAM_TO, toProc);
        intent.putExtra(ACTION_PARAM_FROM, ModuleManager.getCurrentProcessName());
        intent.putExtra(ACTION_PARAM_PROCESS_MAP, (HashMap<String, Set<String>>)ModuleCenter.getInstance().getModuleProcessMap());
        sendBroadcastSafely(intent);
    }

    /**
     * With no context yet, the intent is dropped. Any send exception is logged, not rethrown, so
     * callers get no signal that delivery failed.
     */
    private static void sendBroadcastSafely(@NonNull Intent intent) {
        try {
            Context context = ModuleManager.getContext();
            if(context != null) {
                context.sendBroadcast(intent);
            }
        } catch(Exception e) {
            LogUtils.e(TAG, "error=", e);
        }
    }
}
