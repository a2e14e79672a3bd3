package campaigndata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf-lite message of a campaign fetch answer as the in-app messaging parts keep it:
 * {@code int64 expiration_millis = 2;} (when the fetched campaigns must be fetched again).
 * The static setters and the builder's l()/b/j() are the forms the callers use: l() makes the
 * builder's message writable, b is that message, j() builds it.
 */
public final class FetchResponse extends GeneratedMessageLite<FetchResponse, FetchResponse.Builder> {
    private static final FetchResponse DEFAULT_INSTANCE;
    private static volatile Parser<FetchResponse> PARSER;

    static {
        FetchResponse defaultInstance = new FetchResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FetchResponse.class, defaultInstance);
    }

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

    public static final class Builder extends GeneratedMessageLite.Builder<FetchResponse, Builder> {
        public FetchResponse b;

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public void l() {
            copyOnWrite();
            b = instance;
        }

        public FetchResponse j() {
            return build();
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FetchResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"expirationMillis_"};
                String info = "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FetchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FetchResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
