/*
 * Holds the numeric id and name for each module API. Interface fields are implicitly static final
 * constants, so annotations can use them.
 */
package com.bralazo.wonderland.app.stub.InterfaceExternal;

import android.support.annotation.Keep;

@Keep
public interface IHostModuleConstants {
    /**
     * The ids are the multiples one to five of 0x00400000, each different.
     */
    int MODULE_ID_HOST_BUILD = 0x00400000;
    String MODULE_NAME_HOST_BUILD = "HostBuild";

    int MODULE_ID_PLUGIN_FETCH = 0x01000000;
    String MODULE_NAME_PLUGIN_FETCH = "PluginFetch";

    int MODULE_ID_PLUGIN_PROVIDER = 0x00c00000;
    String MODULE_NAME_PLUGIN_PROVIDER = "PluginProvider";

    int MODULE_ID_DYNAMIC_LOAD = 0x00800000;
    String MODULE_NAME_DYNAMIC_LOAD = "DynamicLoad";

    int MODULE_ID_HOST_DATA_PROVIDER = 0x01400000;
    String MODULE_NAME_HOST_DATA_PROVIDER = "HostDataProvider";

}
