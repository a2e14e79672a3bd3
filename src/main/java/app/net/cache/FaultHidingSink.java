package app.net.cache;

import df.k_2;

import fg.b0_2;
import fg.l_2;
import re.g_2;

import java.io.EOFException;
import java.io.IOException;

/**
 * Swallows IOExceptions from the delegate. After the first failure, writes are discarded and flush
 * and close do nothing. onError runs at most once per sink.
 */
public final class FaultHidingSink extends l_2 {
    public boolean hasError;
    public final cf.l_2<IOException, g_2> onError;

    public FaultHidingSink(b0_2 delegate, cf.l_2<? super IOException, g_2> onError) {
        super(delegate);
        k_2.f(delegate, "delegate");
        this.onError = (cf.l_2<IOException, g_2>) onError;
    }

    @Override
    public final void Q(fg.f source, long byteCount) throws EOFException {
        k_2.f(source, "source");
        if (this.hasError) {
            // The bytes are still consumed from the source, so the caller's buffer drains as if
            // they had been written.
            source.skip(byteCount);
            return;
        }
        try {
            super.Q(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the callback, so nothing sent later reaches the failed
            // delegate.
            this.hasError = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        if (this.hasError) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.hasError = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.hasError) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.hasError = true;
            this.onError.invoke(e);
        }
    }
}
