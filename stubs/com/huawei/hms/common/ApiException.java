/*
 * Stand-in for Huawei Mobile Services (not served by any registry): the HMS API exception.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
    /** Status code this stand-in uses for "HMS is not installed" (ConnectionResult.SERVICE_MISSING). */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    /** The exception every stand-in service gives, since HMS is not on this device. */
    public static ApiException unavailable() {
        return new ApiException(SERVICE_MISSING, "Huawei Mobile Services are not available");
    }

    public int getStatusCode() {
        return statusCode;
    }
}
