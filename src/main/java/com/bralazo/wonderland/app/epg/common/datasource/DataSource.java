/*
 * Loads Data for an Input in batches and reports through the callback given to setCallback.
 */
package com.bralazo.wonderland.app.epg.common.datasource;

public interface DataSource<Input, Data> {
    void setCallback(DataCallback<Data> callback);

    boolean isInputSupported(Input input);

    void request(Input input, int page);

    void delete(Object object);

    void clear();

    void destroy();
}
