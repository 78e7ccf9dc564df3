/*
 * Contract for setting up and installing dex code, with a success callback that receives a time.
 */
package com.bralazo.wonderland.androidN;

import android.content.Context;

public interface IDexInstallManager
{
    public void init(Context context);

    public void install(Context context);

    public void onDexInstalledSuccess(Context context, long time);
}
