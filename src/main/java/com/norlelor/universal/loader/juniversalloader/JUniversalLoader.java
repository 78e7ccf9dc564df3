/*
 * Loads a fixed set of native libraries through ReLinker, each at most once per process. Static
 * flags remember which libraries are already loaded, and the method is synchronized on the class,
 * so concurrent callers cannot load the same library twice. gnustl_shared and universal_foundation
 * are handled first on every call, then universal_api and its wrapper, then universal_nd and its
 * wrapper.
 */
package com.norlelor.universal.loader.juniversalloader;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

import java.util.logging.Logger;

public class JUniversalLoader {

    /**
     * Process-wide load flags; each flips to true once its library has loaded and is never reset,
     * so repeated calls only log a warning.
     */
    private static boolean m_bStlLoaded             = false;
    private static boolean m_bFoundationLoaded      = false;
    private static boolean m_bApiLoaded             = false;
    private static boolean m_bApiWrapperLoaded      = false;
    private static boolean m_bNdLoaded              = false;
    private static boolean m_bNdWrapperLoaded       = false;

    /**
     * bLoadApiWrapper is ignored unless bLoadApi is true, and bLoadNDWrapper is ignored unless
     * bLoadND is true. For example, flags (false, true, true, false) load gnustl_shared,
     * universal_foundation and universal_nd only.
     */
    static public synchronized  void LoadUniversalLibrary(Context context, boolean bLoadApi, boolean bLoadApiWrapper, boolean bLoadND, boolean bLoadNDWrapper){
        Logger.getLogger("libjuniversalloader").info(  "JUniversalLoader::LoadUniversalLibrary() Start load library");
        if (!m_bStlLoaded){
			// The flag is set only after loadLibrary returns, so if loading throws, the flag stays
			// false and a later call tries again.
			ReLinker.force().loadLibrary(context, "gnustl_shared");
            Logger.getLogger("libjuniversalloader").info(  "JUniversalLoader::LoadUniversalLibrary() Load gnustl_shared library");

            m_bStlLoaded = true;
        }else{
            Logger.getLogger("libjuniversalloader").warning(  "JUniversalLoader::LoadUniversalLibrary() Gnustl_shared library have been loaded!");
        }

        if (!m_bFoundationLoaded){
			ReLinker.force().loadLibrary(context, "universal_foundation");
            Logger.getLogger("libjuniversalloader").info(  "JUniversalLoader::LoadUniversalLibrary() Load universal_foundation library");

            m_bFoundationLoaded = true;
        }else{
            Logger.getLogger("libjuniversalloader").warning(  "JUniversalLoader::LoadUniversalLibrary() Universal_foundation library have been loaded!");
        }

        if (bLoadApi) {
            if (!m_bApiLoaded) {
				ReLinker.force().loadLibrary(context, "universal_api");
                Logger.getLogger("libjuniversalloader").info(  "JUniversalLoader::LoadUniversalLibrary() Load universal_api library");

                m_bApiLoaded = true;
            } else {
                Logger.getLogger("libjuniversalloader").warning(  "JUniversalLoader::LoadUniversalLibrary() Universal_api library have been loaded!");
            }

            // Nested inside the bLoadApi branch, so the wrapper is loaded only when universal_api
            // was requested in this call, and always after it.
            if (bLoadApiWrapper) {
                if (!m_bApiWrapperLoaded) {
					ReLinker.force().loadLibrary(context, "UniversalAPIJavaWrapper");
                    Logger.getLogger("libjuniversalloader").info(  "JUniversalLoader::LoadUniversalLibrary() Load UniversalAPIJavaWrapper library");

                    m_bApiWrapperLoaded = true;
                } else {
                    Logger.getLogger("libjuniversalloader").warning(  "JUniversalLoader::LoadUniversalLibrary() UniversalAPIJavaWrapper library have been loaded!");
                }
            }
        }

        if (bLoadND) {
            if (!m_bNdLoaded) {
				ReLinker.force().loadLibrary(context, "universal_nd");
                Logger.getLogger("libjuniversalloader").info(  "JUniversalLoader::LoadUniversalLibrary() Load universal_nd library");

                m_bNdLoaded = true;
            } else {
                Logger.getLogger("libjuniversalloader").warning(  "JUniversalLoader::LoadUniversalLibrary() Universal_nd library have been loaded!");
            }

            // Likewise, the ND wrapper is reached only inside the bLoadND branch, after
            // universal_nd.
            if (bLoadNDWrapper) {
                if (!m_bNdWrapperLoaded) {
					ReLinker.force().loadLibrary(context, "UniversalNDJavaWrapper");
                    Logger.getLogger("libjuniversalloader").info(  "JUniversalLoader::LoadUniversalLibrary() Load UniversalNDJavaWrapper library");

                    m_bNdWrapperLoaded = true;
                } else {
                    Logger.getLogger("libjuniversalloader").warning(  "JUniversalLoader::LoadUniversalLibrary() UniversalNDJavaWrapper library have been loaded!");
                }
            }
        }
    }

}
