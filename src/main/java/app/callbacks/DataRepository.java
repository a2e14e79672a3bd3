/*
 * Serves the stored MessageState as a Maybe that uses cachedSource first and reads the store only
 * when that source completes empty. buildState makes a fresh VersionState for new entries.
 * StateMapper writes a MessageState back through the same store field.
 */
package app.callbacks;

import com.google.firebase.inappmessaging.internal.time.Clock;

import io.reactivex.Maybe;

//------------------------------------------------------------------------------
// Reads the stored message state through an in-memory cache
//------------------------------------------------------------------------------

public final class DataRepository {
    public static final MessageState DEFAULT_STATE = MessageState.getDefaultInstance();
    /**
     * Starts empty, so observeData falls through to the store until something outside this class
     * assigns a different source.
     */
    public Maybe<MessageState> cachedSource = Maybe.empty();
    public final LocalStateSource store;
    public final Clock clock;

    public DataRepository(LocalStateSource source, Clock clock) {
        store = source;
        this.clock = clock;
    }

    public final Maybe<MessageState> observeData() {
        // The field is read once here, so assigning cachedSource later does not change a Maybe
        // that was already returned.
        Maybe<MessageState> self = cachedSource;
        LocalStateSource store = this.store;
        com.google.protobuf.Parser<MessageState> messageParser = MessageState.parser();
        StateFetcher fetcher = new StateFetcher(store, messageParser);
        // fromCallable defers the read until subscription. If the fetcher returns null, it
        // completes empty rather than failing.
        Maybe<MessageState> cache = Maybe.fromCallable(fetcher);
        Maybe<MessageState> warned = cache.doOnSuccess(new EventRouter(this, 0));
        Maybe<MessageState> data = self.switchIfEmpty(warned);
        // The error hook sits after switchIfEmpty, so it sees failures from both the cached source
        // and the store read.
        return data.doOnError(new DispatchConsumer(this, 1));
    }

    public final VersionState buildState() {
        VersionState.Builder builder = VersionState.newBuilder();
        builder.l();
        // A new entry starts at version 0, and ResultMapper2 adds one on each bump. For example,
        // the third bump yields 3.
        VersionState.setVersion(builder.b, 0L);
        long appeared = clock.now();
        builder.l();
        VersionState.setTimestamp(builder.b, appeared);
        return builder.build();
    }

}
