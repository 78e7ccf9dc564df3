/*
 * Supplies the block adapter for a grid, built for the BlocksView it will drive; GridFragment
 * calls it whenever it builds its grid.
 */
package com.bralazo.wonderland.app.epg.common.view;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.bralazo.wonderland.app.epg.common.adapter.BaseBlockAdapter;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;

public interface AdapterProvider {
    BaseBlockAdapter<? extends EpgViewHolder> createAdapter(BlocksView blocksView);
}
