package app.net.cache;

import fg.d0_2;
import fg.m_2;

import java.io.IOException;

public final class CacheEntrySource extends m_2 {
    public final DiskCache.Entry entry;
    public boolean closed;
    public final d0_2 source;

    public CacheEntrySource(DiskCache.Entry entry, d0_2 source, d0_2 delegate) {
        super(delegate);
        this.entry = entry;
        this.source = source;
    }

    @Override // fg.m_2, fg.d0_2, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        // super.close() runs on every call. The count drops only on the first close, so repeated
        // closes cannot release the entry twice.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache.Entry entry = this.entry;
        DiskCache cache = entry.cache;
        synchronized (cache) {
            int count = entry.lockingSourceCount - 1;
            entry.lockingSourceCount = count;
            // A zombie entry is removed only after its last open source closes, and this is done
            // under the cache lock.
            if (count == 0 && entry.zombie) {
                cache.removeEntry(entry);
            }
        }
    }
}
