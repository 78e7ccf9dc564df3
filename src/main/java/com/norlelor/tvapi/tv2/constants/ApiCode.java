package com.norlelor.tvapi.tv2.constants;

/**
 * Passport answer codes that end a login.
 */
public final class ApiCode {
    /**
     * Codes are strings and are compared whole, not as numbers.
     */
    public static final String USER_INFO_CHANGED = "A00005";
    public static final String ERROR_USER_IP = "A00055";

    private ApiCode() {
    }
}
