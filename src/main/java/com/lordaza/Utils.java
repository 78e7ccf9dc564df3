/*
 * Declares static native methods that encrypt, decrypt, store and fetch string data. The class's
 * static initializer loads the backing native library once, when the class is first initialized.
 */
package com.lordaza;

import android.support.annotation.Keep;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.getkeepsafe.relinker.ReLinker;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

@Keep
public class Utils {
    static {
        // A missing or unlinkable library is caught here, so the class still initializes, but a
        // later call to any native method would throw UnsatisfiedLinkError.
        try {
            ReLinker.loadLibrary(AppContext.getInstance().getContext(), "whitebox");
        } catch (MissingLibraryException | UnsatisfiedLinkError e) {
            //ignore
        }
    }

    // Implemented in the native "whitebox" library.
    public static native String encryptData(Object ctx, String data);

    public static native String decryptData(Object ctx, String data);

    public static native boolean saveData(Object ctx, String key, String data);

    public static native String fetchData(Object ctx, String key);
}
