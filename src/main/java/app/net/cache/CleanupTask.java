/*
 * OkHttp task that, while holding the cache lock, trims the cache to size and rebuilds the journal
 * when needed, but only for an initialized, open cache.
 */
package app.net.cache;

import okio.Okio;
import okhttp3.internal.concurrent.Task;

import java.io.IOException;

public final class CleanupTask extends Task {
    public final DiskCache cache;

    public CleanupTask(DiskCache cache, String name) {
        super(name, true);
        this.cache = cache;
    }

    @Override // uf.a_2
    public final long runOnce() {
        DiskCache lock = this.cache;
        synchronized (lock) {
            DiskCache cache = this.cache;
            if (cache.initialized && !cache.closed) {
                try {
                    cache.trimToSize();
                } catch (IOException e) {
                    // Failures are recorded as flags rather than thrown, and the journal step
                    // still runs after a failed trim.
                    this.cache.mostRecentTrimFailed = true;
                }
                try {
                    DiskCache current = this.cache;
                    if (current.journalRebuildRequired()) {
                        current.rebuildJournal();
                        current.redundantOpCount = 0;
                    }
                } catch (IOException e) {
                    DiskCache failed = this.cache;
                    failed.mostRecentRebuildFailed = true;
                    // After a failed rebuild, later journal writes go to a blackhole sink and are
                    // discarded.
                    failed.journalWriter = Okio.buffer(Okio.blackhole());
                }
            }
        }
        // Returning -1 tells the task queue not to schedule this task again.
        return -1L;
    }
}
