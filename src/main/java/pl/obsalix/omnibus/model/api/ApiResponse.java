package pl.obsalix.omnibus.model.api;

import app.network.DataObject;
import app.network.Response;

import lombok.Data;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@Data
@ToString(callSuper = true)
public final class ApiResponse<T> extends DataObject<T> implements Response<T>, results.DataResult<T> {

    @SerializedName("result")
    private Result result;

    public ApiResponse() {}

    /**
     * Data is stored through the superclass setter. Either argument may be null.
     */
    public ApiResponse(Result result, T data) {
        this.result = result;
        setData(data);
    }

    /**
     * Lombok's equals asks the other object's canEqual. Since the class is final, only ApiResponse
     * instances can compare equal.
     */
    @Override
    public final boolean canEqual(Object o) {
        return o instanceof ApiResponse;
    }

    @Data
    public static final class Result {

        public static final ApiResponse.Result EMPTY = new ApiResponse.Result(0);
        /** Code 0: the result of a call that succeeded, e.g. an empty local stand-in response. */
        public static final ApiResponse.Result SUCCESS = EMPTY;

        @SerializedName("code")
        public int code;

        @SerializedName("msg")
        public String message;

        public Result() {}

        // Builds a result with code 0 and an empty message; the argument is not used
        public Result(int ignored) {
            code = 0;
            message = "";
        }
    }
}
