package app.callbacks;

import content.Content;
import functions.RunnableAction;
import reactive.MaybeResult;

/**
 * Deferred write of content into a descriptor factory's cache.
 */
public final class ContentStoreTask implements RunnableAction {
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
        defaultDescriptorFactory.cachedContent = MaybeResult.of(content);
    }
}
