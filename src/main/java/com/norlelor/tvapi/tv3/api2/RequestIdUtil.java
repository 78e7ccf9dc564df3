package com.norlelor.tvapi.tv3.api2;

/**
 * The Request-Id header of the item callbacks, made as BaseUniversalApi makes it.
 */
public final class RequestIdUtil {
    private RequestIdUtil() {
    }

    public static String generateRequestId(String url) {
        // Delegates, so both paths give the same id for the same url.
        return BaseUniversalApi.generateRequestId(url);
    }
}
