/*
 * Contract for host-app queries about process role and first start, plus a stored flag recording
 * whether dex installation has already happened.
 */
package com.bralazo.wonderland.androidN;

import android.content.Context;

public interface IHostAppHelper
{
    public void initialize(Context context);

    public boolean isMainProcess(Context context);

    public boolean isFirstStart(Context context);

    public boolean getDexInstallStatus(Context context);

    public void saveDexInstallStatus(Context context, boolean isAlreadyInstallDex);
}
