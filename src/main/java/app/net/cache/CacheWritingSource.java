package app.net.cache;

import df.k_2;

import fg.d0_2;
import fg.e0_2;
import fg.w_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Tees every byte read from upstream into a cache entry. Reaching end of stream closes the cache
 * sink, while a read failure or an early close aborts the edit. The closed flag makes sure only
 * one of these happens.
 */
public final class CacheWritingSource implements d0_2 {
    public final fg.i_2 upstream;
    public final PendingCacheWrite editor;
    public final fg.h_2 cacheSink;
    public boolean closed;

    public CacheWritingSource(fg.i_2 upstream, rf.c_2.d_2 cacheRequest, w_2 cacheSink) {
        this.upstream = upstream;
        this.editor = cacheRequest;
        this.cacheSink = cacheSink;
    }

    @Override // fg.d0_2
    public final long read(fg.f sink, long byteCount) throws IOException {
        k_2.f(sink, "sink");
        long read;
        try {
            read = this.upstream.read(sink, byteCount);
        } catch (IOException e) {
            // Abort only once; the original exception is still rethrown to the caller.
            if (!this.closed) {
                this.closed = true;
                this.editor.abort();
            }
            throw e;
        }
        // End of stream: closing the cache sink finishes the entry. Later reads keep returning -1
        // without touching the sink again.
        if (read == -1L) {
            if (!this.closed) {
                this.closed = true;
                this.cacheSink.close();
            }
            return -1L;
        }
        // Copy what was just read into the cache sink as well.
        sink.k(this.cacheSink.b(), sink.b - read, read);
        this.cacheSink.B();
        return read;
    }

    @Override // fg.d0_2
    public final e0_2 timeout() {
        return this.upstream.timeout();
    }

    @Override // fg.d0_2
    public final void close() throws IOException {
        // The edit is aborted only if read() has not already closed or aborted it. The upstream is
        // closed in every case.
        if (!this.closed && !sf.c_2.h(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.editor.abort();
        }
        this.upstream.close();
    }
}
