package app.callbacks;

import io.reactivex.Maybe;

/**
 * The campaigns whose in-app messages were already shown (impressions), kept in memory once read
 * or written.
 */
public final class DefaultDescriptorFactory {
    public Maybe cachedContent = Maybe.empty();

    public Maybe read() {
        return cachedContent;
    }
}
