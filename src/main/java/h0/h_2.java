package h0;

import app.paging.LoadCallback;
import app.paging.PagedDataSource;

/**
 * Shrinker-made group of the app's runnables (owner, a value, case number).
 */
public final class h_2 implements Runnable {
    public final Object owner;
    public final int value;
    public final int caseId;

    public h_2(Object owner, int value, int caseId) {
        this.owner = owner;
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 1: {
                // On the main thread: the listener hears that the page at this offset is loading.
                Object callback = ((PagedDataSource<?>) owner).callbacks.value;
                if (callback instanceof LoadCallback) {
                    ((LoadCallback) callback).onPageLoaded(value);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
