package com.norlelor.tvapi.tv2.task;

import com.norlelor.video.api.ApiException;

/**
 * One vrs request, run by execute; a failure before it is sent goes to onException.
 */
public interface ApiTask {
    void execute();

    /**
     * Called instead of execute when the request cannot be sent.
     */
    void onException(ApiException exception);
}
