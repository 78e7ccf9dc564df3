/*
 * Stores nickname, birth date and gender in one named preference file, so the values persist
 * across runs. An unset nickname reads as an empty string and an unset gender as 0. Birth uses the
 * store's one-argument getter, so its default comes from the store.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;

public class BabyInfoPrefs
{
    /**
     * Opened once at class load through the application context, so that context must exist before
     * any method here first runs.
     */
    private static PreferenceStore accountStore = PreferenceStore.getInstance(AppContext.getInstance().getContext(), "babyInfoAccount");

    public static String getNickName()
    {
        return accountStore.getString("nickName", "");
    }

    public static void setNickName(String str)
    {
        accountStore.putString("nickName", str);
    }

    public static String getBirth()
    {
        return accountStore.getString("birth");
    }

    public static void setBirth(String str)
    {
        accountStore.putString("birth", str);
    }

    public static int getGender()
    {
        return accountStore.getInt("gender", 0);
    }

    public static void setGender(int paramInt)
    {
        accountStore.putInt("gender", paramInt);
    }
}
