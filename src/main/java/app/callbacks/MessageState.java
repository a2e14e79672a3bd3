package app.callbacks;

import campaigndata.LiteMessage;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

/**
 * Protobuf-lite message of the stored in-app messaging rate limits:
 * {@code map<string, VersionState> states = 1;} (one counter per limiter key).
 * For the builder's l() and b the callers use see LiteMessage.
 */
public final class MessageState extends LiteMessage<MessageState, MessageState.Builder> implements LimitState {
    private static final MessageState DEFAULT_INSTANCE = register(MessageState::new, Builder::new,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", "states_", MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, VersionState.getDefaultInstance()));

    private MapFieldLite<String, VersionState> states_ = MapFieldLite.emptyMapField();

    private MessageState() {
    }

    public Map<String, VersionState> getStatesMap() {
        return Collections.unmodifiableMap(states_);
    }

    public VersionState getStatesOrDefault(String key, VersionState defaultValue) {
        VersionState value = states_.get(key);
        return value != null ? value : defaultValue;
    }

    public static Map<String, VersionState> getMutableStates(MessageState state) {
        if (!state.states_.isMutable()) {
            state.states_ = state.states_.mutableCopy();
        }
        return state.states_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder toBuilder(MessageState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MessageState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MessageState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends LiteMessage.Builder<MessageState, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
