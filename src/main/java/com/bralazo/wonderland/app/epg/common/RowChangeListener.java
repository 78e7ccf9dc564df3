/*
 * Receives the newly focused position and its row counted from the first data row.
 */
package com.bralazo.wonderland.app.epg.common;

public interface RowChangeListener {
    void onRowChanged(int focusedPosition, int focusedRow);
}
