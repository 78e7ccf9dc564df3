/*
 * Callbacks that attach data to a view, detach it, and react to the view being shown or hidden.
 */
package com.norlelor.video.lib.share.uikit2.protocol;

import android.view.View;

public interface ViewControler<DT, V extends View> {
	void bindView(DT data, V convertView);

	void unbindView(DT data, V convertView);

	void showView(DT data, V convertView);

	void hideView(DT data, V convertView);
}
