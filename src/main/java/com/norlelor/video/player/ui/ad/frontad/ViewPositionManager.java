/*
 * Computes insertion indexes that keep a container's children sorted by view ID; callers fetch the
 * singleton, call the static getPosition and clamp its -1 result to 0.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.view.ViewGroup;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

public class ViewPositionManager {
    private static final String TAG = "Player/UI/ViewPositionManager";
    private static ViewPositionManager sInstance;

    private ViewPositionManager() {
    }

    public static synchronized ViewPositionManager getInstance() {
        if (sInstance == null) {
            sInstance = new ViewPositionManager();
        }
        return sInstance;
    }

    // Returns the index at which a child with the given id keeps the children ordered by id, or -1.
    public static int getPosition(ViewGroup viewGroup, int id) {
        int position = 0;
        int childCount = 0;
        if (viewGroup != null) {
            childCount = viewGroup.getChildCount();
            if (childCount == 0) {
                position = 0;
            } else if (childCount == 1) {
                // With one child the new view goes after it only if its ID is larger; an equal or
                // smaller ID goes first.
                if (id > viewGroup.getChildAt(0).getId()) {
                    position = 1;
                }
            } else if (childCount > 1) {
                int firstId = viewGroup.getChildAt(0).getId();
                int lastId = viewGroup.getChildAt(childCount - 1).getId();
                // An ID below the first child's leaves position at 0.
                if (id >= firstId) {
                    if (id > lastId) {
                        position = childCount;
                    } else {
                        // Example: with children 10000001 and 10000009, id 10000002 stops at index
                        // 1; an ID equal to the last child's finds no larger ID and stays -1.
                        position = -1;
                        for (int index = 0; index < childCount; index++) {
                            int childId = viewGroup.getChildAt(index).getId();
                            if (id < childId) {
                                if (LogUtils.mIsDebug) {
                                    LogUtils.d(TAG, "i:" + index + "id:" + childId);
                                }
                                position = index;
                                break;
                            }
                        }
                    }
                }
            } else {
                position = -1;
            }
        } else {
            // A null container yields -1.
            position = -1;
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "getPosition position" + position + ", count=" + childCount + ", id=" + id);
        }
        return position;
    }
}
