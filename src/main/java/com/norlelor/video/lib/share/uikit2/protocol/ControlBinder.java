/*
 * One object both creates a view and binds data to it.
 */
package com.norlelor.video.lib.share.uikit2.protocol;

import android.view.View;

public interface ControlBinder<DT, V extends View> extends
		ViewControler<DT, V>, ViewCreator<V> {

}
