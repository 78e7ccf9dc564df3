package com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.project.control;

/**
 * Interface of the EPG control provider ("...epg.project.control.ControlProvider"), looked up by name through InterfaceProviders.
 */
public interface ControlInterface {
    /**
     * One shared converter; it holds no state, so every caller can use this instance.
     */
    Converter converter = new Converter();

    class Converter {
        /** The object as a ControlInterface, or null if it is none. */
        public ControlInterface asInterface(Object object) {
            // A null object fails instanceof and gives null rather than an exception.
            return object instanceof ControlInterface ? (ControlInterface) object : null;
        }
    }
}
