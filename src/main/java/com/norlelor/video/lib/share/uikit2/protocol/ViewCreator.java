/*
 * Contract for building a view from a context and its intended parent.
 */
package com.norlelor.video.lib.share.uikit2.protocol;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewCreator<V extends View> {
	V createView(Context context, ViewGroup parent);
}
