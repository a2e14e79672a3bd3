/*
 * Runs as an RxJava Action that replaces the descriptor factory's cachedContent with a Maybe
 * emitting the given content, so later reads of that field yield this content.
 */
package app.callbacks;

import content.Content;
import io.reactivex.functions.Action;
import io.reactivex.Maybe;

public final class ContentStoreTask implements Action {
    public final DefaultDescriptorFactory store;
    public final Content source;

    public ContentStoreTask(DefaultDescriptorFactory defaultDescriptorFactory, Content content) {
        this.store = defaultDescriptorFactory;
        this.source = content;
    }

    @Override
    public final void run() {
        DefaultDescriptorFactory defaultDescriptorFactory = this.store;
        Content content = this.source;
        defaultDescriptorFactory.cachedContent = Maybe.just(content);
    }
}
