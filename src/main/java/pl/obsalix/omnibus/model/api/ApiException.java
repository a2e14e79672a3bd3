/*
 * An exception that carries either an ApiResponse from a call or a wrapped cause, plus helpers for
 * reading an HTTP code from any throwable and for attaching the error mapping and unwrapping steps
 * to a Single.
 */
package pl.obsalix.omnibus.model.api;

import app.callbacks.ResponseUnwrapper;

import android.util.SparseIntArray;

import io.reactivex.Single;

import app.avatar.ResponseMapper;

import retrofit2.Response;

/**
 * This exception may hold API response or network exception.
 */
public class ApiException extends Exception {
    public static final int NO_ERROR_CODE = 0;

    static {
        new SparseIntArray().append(1, 1);
    }

    /**
     * This is null when the exception was built from a cause.
     */
    public final ApiResponse<?> response;

    /**
     * Walks the cause chain and stops at the first ApiException. For example, a RuntimeException
     * that wraps an ApiException with code 404 yields 404. An ApiException without a response
     * yields -1, and its own cause is not examined.
     */
    public static int getHttpCode(Throwable t) {
        if (t instanceof ApiException) {
            final ApiResponse<?> response = ((ApiException) t).response;
            return response != null ? response.getResult().code : -1;
        }
        Throwable cause = t.getCause();
        if (cause != null) {
            return getHttpCode(cause);
        }
        //no idea what happened
        return -1;
    }

    public ApiException(Throwable cause) {
        super(cause);
        response = null;
    }

    public ApiException(Response<?> response, ApiResponse<?> apiResponse) {
        // The message includes both responses' text. When the request carried X-Access-Token, the
        // token value is replaced by placeholder text; otherwise the message shows "null".
        super(response + ", api response: " + apiResponse + ", accessToken="
                + (response.raw().request().header("X-Access-Token") != null ? "<hidden>" : null));
        this.response = apiResponse;
    }

    /**
     * Errors from the source pass through ResponseMapper before the flatMap. Because of that
     * order, errors raised by ResponseUnwrapper are not passed to the mapper.
     */
    public static Single toSingle(Single single) {
        ResponseMapper mapper = new ResponseMapper(11);
        final Single map = single.onErrorResumeNext(mapper);
        return map.flatMap(new ResponseUnwrapper(10));
    }
}
