/*
 * Receives a DataSource's result: either the data or an integer error code.
 */
package com.bralazo.wonderland.app.epg.common.datasource;

public interface DataCallback<Data> {
    void onData(Data data);

    void onError(int errorCode);
}
