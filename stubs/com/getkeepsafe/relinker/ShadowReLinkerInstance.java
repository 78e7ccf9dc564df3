// Stand-in for loading the player SDK's native libraries: their work is done by the shadows of
// the classes that declare the native methods, so there is nothing to load.
package com.getkeepsafe.relinker;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ReLinkerInstance.class, isInAndroidSdk = false)
public class ShadowReLinkerInstance {

    /**
     * Loads nothing, unlike ReLinker, which loads the named native library.
     */
    @Implementation
    protected void loadLibrary(Context context, String library) {
    }
}
