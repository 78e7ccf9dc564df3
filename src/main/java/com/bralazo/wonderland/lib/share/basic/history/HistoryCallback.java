/*
 * Callback with one method that receives a list of HistoryData records.
 */
package com.bralazo.wonderland.lib.share.basic.history;

import java.util.List;

public interface HistoryCallback
{
    void onSuccess(List<HistoryData> data);
}
