package com.norlelor.tvapi.tv2.base;

import com.norlelor.video.api.ApiException;

/**
 * One legacy request, run by execute; a failure before it is sent goes to handleException.
 */
public interface ApiTask {
    void execute();

    /**
     * Reports a failure without running execute, such as a dropped url.
     */
    void handleException(ApiException exception);
}
