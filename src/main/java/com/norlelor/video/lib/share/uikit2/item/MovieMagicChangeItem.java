/*
 * Item of type 2025 that implements MovieMagicChangeItemContract.Presenter and adds nothing beyond
 * its type.
 */
package com.norlelor.video.lib.share.uikit2.item;

import com.norlelor.video.lib.share.uikit2.contract.MovieMagicChangeItemContract;

public class MovieMagicChangeItem extends Item implements MovieMagicChangeItemContract.Presenter{

    @Override
    public int getType() {
        return 2025;
    }
}
