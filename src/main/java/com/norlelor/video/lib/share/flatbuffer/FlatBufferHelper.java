package com.norlelor.video.lib.share.flatbuffer;

import com.norlelor.video.lib.share.flatbuffer.loader.ItemStyleLoader;

/**
 * Start-up entry of the item styles: loads the styles that ship in the assets.
 */
public class FlatBufferHelper {
    public static void init() {
        // Only forwards to the ItemStyleLoader singleton.
        ItemStyleLoader.getInstance().init();
    }
}
