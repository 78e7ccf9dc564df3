package com.norlelor.video.lib.share.uikit2.data.data.Model;

import java.io.Serializable;

/**
 * A setting entry; its type picks the settings page it opens (see ActionFactory.createSettingAction).
 */
public class SettingModel implements Serializable {
    /**
     * Kept fixed so that stored settings entries still deserialize after fields are added.
     */
    private static final long serialVersionUID = 1L;
    public int type;
}
