package com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.project;

/**
 * Interface of the EPG build provider ("...epg.project.build.BuildProvider"), looked up by name through InterfaceProviders.
 */
public interface BuildInterface {
    /**
     * One shared converter; it holds no state.
     */
    Converter converter = new Converter();

    class Converter {
        /** The object as a BuildInterface, or null if it is none. */
        public BuildInterface asInterface(Object object) {
            // A null object fails instanceof too and gives null rather than an exception.
            return object instanceof BuildInterface ? (BuildInterface) object : null;
        }
    }
}
