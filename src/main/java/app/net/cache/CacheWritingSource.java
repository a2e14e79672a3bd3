/*
 * Source that reads the network body and copies every chunk into a cache sink as it passes, so the
 * body is cached while the caller reads it. Reaching the end closes the cache sink, while a read
 * error or an unfinished close aborts the cache edit.
 */
package app.net.cache;

import kotlin.jvm.internal.Intrinsics;

import okio.Source;
import okio.Timeout;
import okio.BufferedSink;

import java.io.IOException;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import java.util.concurrent.TimeUnit;

public final class CacheWritingSource implements Source {
    public final okio.BufferedSource upstream;
    public final CacheRequest editor;
    public final BufferedSink cacheSink;
    public boolean closed;

    public CacheWritingSource(okio.BufferedSource upstream, CacheRequest cacheRequest, BufferedSink cacheSink) {
        this.upstream = upstream;
        this.editor = cacheRequest;
        this.cacheSink = cacheSink;
    }

    @Override // fg.d0_2
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read;
        try {
            read = this.upstream.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.editor.abort();
            }
            throw e;
        }
        if (read == -1L) {
            if (!this.closed) {
                this.closed = true;
                this.cacheSink.close();
            }
            return -1L;
        }
        // Copy what was just read into the cache sink as well.
        sink.copyTo(this.cacheSink.getBuffer(), sink.size() - read, read);
        this.cacheSink.emitCompleteSegments();
        return read;
    }

    @Override // fg.d0_2
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override // fg.d0_2
    public final void close() throws IOException {
        // Close first tries to drain the rest of the body within 100 ms; if that fails, the edit
        // is aborted so a partial body is not kept.
        if (!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.editor.abort();
        }
        this.upstream.close();
    }
}
