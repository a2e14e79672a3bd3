package campaigndata;

import com.google.protobuf.Parser;

/**
 * Protobuf-lite message of a campaign fetch answer as the in-app messaging parts keep it:
 * {@code int64 expiration_millis = 2;} (when the fetched campaigns must be fetched again).
 * The static setters are the forms the callers use; for the builder's l() and b see LiteMessage.
 */
public final class FetchResponse extends LiteMessage<FetchResponse, FetchResponse.Builder> {
    private static final FetchResponse DEFAULT_INSTANCE = register(FetchResponse::new, Builder::new,
            "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0002", "expirationMillis_");

    private long expirationMillis_;

    private FetchResponse() {
    }

    public long getExpirationMillis() {
        return expirationMillis_;
    }

    public static void setExpirationMillis(FetchResponse response, long expirationMillis) {
        response.expirationMillis_ = expirationMillis;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FetchResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FetchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FetchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends LiteMessage.Builder<FetchResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
