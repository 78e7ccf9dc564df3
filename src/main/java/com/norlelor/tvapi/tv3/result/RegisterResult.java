package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;

/**
 * The device registration: the token later calls send as Authorization.
 */
public class RegisterResult extends ApiResult {
    private static final long serialVersionUID = 1L;

    public String token;
    public long manId;
    /**
     * Stored as the drm enable flag after registration.
     */
    public int drmEnabled;
}
