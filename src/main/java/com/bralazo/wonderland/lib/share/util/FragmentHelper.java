package com.bralazo.wonderland.lib.share.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Adds a fragment to a container view through a plain add transaction on the given manager, with
 * no animation set, and commits it.
 */
public class FragmentHelper {
    /**
     * 以无动画形式向指定容器中添加一个Fragment
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int rootId) {
        FragmentTransaction mFt = fragmentManager.beginTransaction();
        mFt.add(rootId, fragment);
        // commit() schedules the transaction to run later on the main thread rather than running
        // it immediately.
        mFt.commit();
    }
}
