package com.bralazo.wonderland.lib.framework.core.storage.util;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

/** The name of the process the code runs in. */
public final class ProcessUtil {
    private ProcessUtil() {
    }

    /** The system's name of this process; the package name (the main process) when none is known. */
    public static String getProcessName() {
        String name = com.norlelor.video.module.icommunication.ipc.ProcessUtil.getProcessNameInner();
        // An empty name counts as unknown, the same as null.
        return name != null && !name.isEmpty() ? name : AppContext.getInstance().getPackageName();
    }
}
