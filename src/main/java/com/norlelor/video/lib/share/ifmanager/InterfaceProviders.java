/*
 * Typed accessors over InterfaceLookup. Each fetches the object for a fixed key, converts it with
 * the target interface's converter, and fails with a message if conversion yields null.
 */
package com.norlelor.video.lib.share.ifmanager;

import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.project.BuildInterface;
import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.project.control.ControlInterface;

public class InterfaceProviders {
    public static BuildInterface getBuildInterface() {
        BuildInterface buildInterface = BuildInterface.converter.asInterface(InterfaceLookup.fetchInterface("com.norlelor.video.app.epg.project.build.BuildProvider"));
        // failWithMessage throws, so both accessors return only non-null values.
        if (buildInterface == null) {
            InterfaceFailure.failWithMessage("create IBuildInterface fail!");
        }
        return buildInterface;
    }

    public static ControlInterface getControlInterface() {
        ControlInterface controlInterface = ControlInterface.converter.asInterface(InterfaceLookup.fetchInterface("com.norlelor.video.app.epg.project.control.ControlProvider"));
        if (controlInterface == null) {
            InterfaceFailure.failWithMessage("create IControlInterface fail!");
        }
        return controlInterface;
    }
}
