/*
 * Keeps a process-wide new-device flag and a no-ad-day value in a lazily created singleton. Both
 * are loaded from the new_dev_info SharedPreferences when the instance is first built, and each is
 * written back with apply() whenever it is set.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager;

import android.content.SharedPreferences;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

public class NewDevInfo {

    private String isNewDev = "unknow";
    private Long noAdDay;

    /**
     * The "unknow" field initializer is always overwritten here, so a flag that was never stored
     * reads back as "" and noAdDay as 0.
     */
    private NewDevInfo() {
        SharedPreferences sharedPreferences = AppContext.getInstance().getContext()
                .getSharedPreferences("new_dev_info", 0);
        isNewDev = sharedPreferences.getString("isNewDev", "");
        noAdDay = sharedPreferences.getLong("noAdDay",0L);
    }

    public void setNewDev(Boolean newDev) {

        // The flag is stored as the string "1" or "0". newDev must not be null, since it is
        // unboxed in this test.
        if (newDev) {
            isNewDev = "1";
        } else {
            isNewDev = "0";
        }

        AppContext.getInstance().getContext().getSharedPreferences("new_dev_info", 0)
                .edit()
                .putString("isNewDev", isNewDev)
                .apply();
    }

    public String getNewDev() {
        return isNewDev;
    }

    public void setNoAdDay(Long day) {

        noAdDay = day;

        // A null day replaces the in-memory field but leaves the stored value alone, so the next
        // process start reads the old value back.
        if (noAdDay != null) {
            AppContext.getInstance().getContext().getSharedPreferences("new_dev_info", 0)
                    .edit()
                    .putLong("noAdDay", noAdDay)
                    .apply();
        }

    }

    public static NewDevInfo getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder defers building the instance, and therefore the preferences read, until
     * getInstance is first called. Class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final NewDevInfo INSTANCE = new NewDevInfo();
    }

}
