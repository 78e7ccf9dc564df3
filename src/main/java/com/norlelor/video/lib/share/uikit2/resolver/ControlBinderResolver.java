/*
 * Instance resolver restricted to ControlBinder entries, adding no behaviour of its own.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

import android.view.View;

import com.norlelor.video.lib.share.uikit2.protocol.ControlBinder;

public abstract class ControlBinderResolver<CB extends ControlBinder<?, ? extends View>> extends
		InstanceResolver<CB> {
}
