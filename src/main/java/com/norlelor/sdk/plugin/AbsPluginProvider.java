package com.norlelor.sdk.plugin;

import android.content.Context;

/** What a plug-in host tells the player about the plug-in: its context, libraries and version. */
public abstract class AbsPluginProvider {
    public abstract Context getContext();

    /**
     * The directory of the plug-in's libraries, as a string path.
     */
    public abstract String getLibDir();

    public abstract String getVersionName();
}
