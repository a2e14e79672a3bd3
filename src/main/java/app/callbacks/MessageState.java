package app.callbacks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

/**
 * Protobuf-lite message of the stored in-app messaging rate limits:
 * {@code map<string, VersionState> states = 1;} (one counter per limiter key).
 * The builder's l()/b/j() are the forms the callers use: l() makes the builder's message
 * writable, b is that message, j() builds it.
 */
public final class MessageState extends GeneratedMessageLite<MessageState, MessageState.Builder> {
    private static final MessageState DEFAULT_INSTANCE;
    private static volatile Parser<MessageState> PARSER;

    static {
        MessageState defaultInstance = new MessageState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessageState.class, defaultInstance);
    }

    private static final class StatesDefaultEntryHolder {
        static final MapEntryLite<String, VersionState> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, VersionState.getDefaultInstance());
    }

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

    public static final class Builder extends GeneratedMessageLite.Builder<MessageState, Builder> {
        public MessageState b;

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public void l() {
            copyOnWrite();
            b = instance;
        }

        public MessageState j() {
            return build();
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"states_", StatesDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<MessageState> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageState.class) {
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
