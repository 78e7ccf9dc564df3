/*
 * Marker interface that adds nothing to PresenterModel.
 */
package com.bralazo.wonderland.app.epg.common.contract;

import com.bralazo.wonderland.app.epg.view.base.PresenterModel;

public interface GridViewBase extends PresenterModel {

}
