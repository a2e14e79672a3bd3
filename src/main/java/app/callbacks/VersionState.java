package app.callbacks;

import campaigndata.LiteMessage;
import com.google.protobuf.Parser;

/**
 * Protobuf-lite message of one stored counter of the in-app messaging rate limits:
 * {@code int64 version = 1; int64 timestamp = 2;} (timestamp: when counting started, ms).
 * The static setters are the forms the callers use; for the builder's l() and b see LiteMessage.
 */
public final class VersionState extends LiteMessage<VersionState, VersionState.Builder> {
    private static final VersionState DEFAULT_INSTANCE = register(VersionState::new, Builder::new,
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", "version_", "timestamp_");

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

    public static final class Builder extends LiteMessage.Builder<VersionState, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
