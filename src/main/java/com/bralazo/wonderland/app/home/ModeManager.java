/*
 * Keeps one process-wide integer mode in a lazily created holder singleton, read from the modeInfo
 * preferences file on creation (0 if absent). AppContext's context must be set first.
 */
package com.bralazo.wonderland.app.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

public class ModeManager {
    private volatile int mode;

    private static class InstanceHolder {
        final static ModeManager INSTANCE = new ModeManager();
    }

    private ModeManager() {
        SharedPreferences sp = AppContext.getInstance().getContext().getSharedPreferences("modeInfo", Context.MODE_PRIVATE);
        mode = sp.getInt("mode", 0);
    }

    public static ModeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        SharedPreferences sp = AppContext.getInstance().getContext().getSharedPreferences("modeInfo", Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously. The field is updated right after, so getMode
        // returns the new value at once.
        sp.edit().putInt("mode", mode).apply();
        this.mode = mode;
    }
}
