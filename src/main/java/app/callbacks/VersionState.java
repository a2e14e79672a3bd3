package app.callbacks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf-lite message of one stored counter of the in-app messaging rate limits:
 * {@code int64 version = 1; int64 timestamp = 2;} (timestamp: when counting started, ms).
 * The static setters and the builder's l()/b/j() are the forms the callers use: l() makes the
 * builder's message writable, b is that message, j() builds it.
 */
public final class VersionState extends GeneratedMessageLite<VersionState, VersionState.Builder> {
    private static final VersionState DEFAULT_INSTANCE;
    private static volatile Parser<VersionState> PARSER;

    static {
        VersionState defaultInstance = new VersionState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionState.class, defaultInstance);
    }

    private long version_;
    private long timestamp_;

    private VersionState() {
    }

    public long getVersion() {
        return version_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public static void setVersion(VersionState state, long version) {
        state.version_ = version;
    }

    public static void setTimestamp(VersionState state, long timestamp) {
        state.timestamp_ = timestamp;
    }

    /** Resets the version to 0. */
    public static void clearSnapshot(VersionState state) {
        state.version_ = 0L;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder toBuilder(VersionState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VersionState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VersionState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionState, Builder> {
        public VersionState b;

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public void l() {
            copyOnWrite();
            b = instance;
        }

        public VersionState j() {
            return build();
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"version_", "timestamp_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<VersionState> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionState.class) {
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
