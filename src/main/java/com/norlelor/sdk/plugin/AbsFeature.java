package com.norlelor.sdk.plugin;

import android.content.Context;

/** A feature a plug-in offers to its host, with the context and provider it was made with. */
public abstract class AbsFeature {
    private final Context mContext;
    private final AbsPluginProvider mProvider;
    private final int mFeature;

    /**
     * Context, provider and feature are set once here and never change.
     */
    protected AbsFeature(Context context, AbsPluginProvider provider, int feature) {
        mContext = context;
        mProvider = provider;
        mFeature = feature;
    }

    public Context getContext() {
        return mContext;
    }

    public AbsPluginProvider getPluginProvider() {
        return mProvider;
    }

    /**
     * The feature id is the int the subclass passed in.
     */
    public int getFeature() {
        return mFeature;
    }
}
