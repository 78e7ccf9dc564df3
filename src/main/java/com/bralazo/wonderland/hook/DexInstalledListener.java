package com.bralazo.wonderland.hook;

/**
 * Told once the dex is installed, so that lifecycles held until then can be replayed.
 */
public interface DexInstalledListener {
    /**
     * This may be called at once from setDexInstalledListener and again on a later install.
     */
    void onSuccess();
}
