package campaigndata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the hand-written protobuf-lite messages share. Each message class registers once what the
 * lite runtime asks of it (how to make an empty message and a builder, its field table: the info
 * string and the field names it lists); dynamicMethod answers from that. The builder's l() and b
 * are the forms the callers use of its protected copyOnWrite() and instance: l() makes the
 * builder's message writable, b is that message.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessage.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
    private static final Map<Class<?>, Kind<?>> KINDS = new ConcurrentHashMap<>();

    /** Makes a new message or builder. */
    protected interface Factory<T> {
        T create();
    }

    /** What the lite runtime asks of one message class; the parser is made on first use. */
    private static final class Kind<T extends LiteMessage<T, ?>> {
        final T defaultInstance;
        final Factory<T> messages;
        final Factory<?> builders;
        final String info;
        final Object[] fields;
        volatile Parser<T> parser;

        Kind(T defaultInstance, Factory<T> messages, Factory<?> builders, String info, Object[] fields) {
            this.defaultInstance = defaultInstance;
            this.messages = messages;
            this.builders = builders;
            this.info = info;
            this.fields = fields;
        }

        Parser<T> parser() {
            Parser<T> result = parser;
            if (result == null) {
                synchronized (this) {
                    result = parser;
                    if (result == null) {
                        result = new DefaultInstanceBasedParser<>(defaultInstance);
                        parser = result;
                    }
                }
            }
            return result;
        }
    }

    /** Makes a message class's default instance and registers it with the lite runtime. */
    @SuppressWarnings("unchecked")
    protected static <T extends LiteMessage<T, ?>> T register(Factory<T> messages,
            Factory<? extends Builder<T, ?>> builders, String info, Object... fields) {
        T defaultInstance = messages.create();
        Class<T> type = (Class<T>) defaultInstance.getClass();
        KINDS.put(type, new Kind<>(defaultInstance, messages, builders, info, fields));
        registerDefaultInstance(type, defaultInstance);
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Kind<?> kind = KINDS.get(getClass());
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return kind.messages.create();
            case NEW_BUILDER:
                return kind.builders.create();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(kind.defaultInstance, kind.info, kind.fields.clone());
            case GET_DEFAULT_INSTANCE:
                return kind.defaultInstance;
            case GET_PARSER:
                return kind.parser();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** A message's builder: l() makes its message writable, b is that message. */
    public abstract static class Builder<M extends LiteMessage<M, B>, B extends Builder<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        public M b;

        protected Builder(M defaultInstance) {
            super(defaultInstance);
        }

        public void l() {
            copyOnWrite();
            b = instance;
        }
    }
}
