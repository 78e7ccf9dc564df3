package com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.factory;

import com.norlelor.video.lib.share.ifmanager.InterfaceWrapper;

/**
 * Creates the EPG module's interfaces on demand, by key.
 */
public interface EpgInterfaceFactory {
    Converter converter = new Converter();

    /** The wrapper that serves key, or null if this factory has none. */
    InterfaceWrapper fetchWrapper(String key);

    /**
     * Converts an untyped provider object back to this factory type.
     */
    class Converter {
        public EpgInterfaceFactory asInterface(Object object) {
            // instanceof is false for null, so a null or foreign object gives null, never a
            // ClassCastException.
            return object instanceof EpgInterfaceFactory ? (EpgInterfaceFactory) object : null;
        }
    }
}
