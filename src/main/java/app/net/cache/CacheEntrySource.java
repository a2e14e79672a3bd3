/*
 * Source wrapper that ties a cache entry's lifetime to its readers. Closing it lowers the entry's
 * count of open sources under the cache lock, and removes a zombie entry once that count reaches
 * zero.
 */
package app.net.cache;

import okio.Source;
import okio.ForwardingSource;

import java.io.IOException;

public final class CacheEntrySource extends ForwardingSource {
    public final DiskCache.Entry entry;
    public boolean closed;
    public final Source source;

    public CacheEntrySource(DiskCache.Entry entry, Source source, Source delegate) {
        super(delegate);
        this.entry = entry;
        this.source = source;
    }

    @Override // fg.m_2, fg.d0_2, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        // The flag makes the count drop only once per source, even if close is called again.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache.Entry entry = this.entry;
        DiskCache cache = entry.cache;
        synchronized (cache) {
            int count = entry.lockingSourceCount - 1;
            entry.lockingSourceCount = count;
            if (count == 0 && entry.zombie) {
                cache.removeEntry(entry);
            }
        }
    }
}
