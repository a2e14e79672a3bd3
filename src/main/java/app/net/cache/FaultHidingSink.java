/*
 * Sink wrapper that turns the first IOException from write, flush or close into a call to onError,
 * and from then on passes nothing to the delegate.
 */
package app.net.cache;

import kotlin.jvm.internal.Intrinsics;

import okio.Sink;
import okio.ForwardingSink;
import kotlin.Unit;

import java.io.EOFException;
import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasError;
    public final Function1<IOException, Unit> onError;

    public FaultHidingSink(Sink delegate, Function1<? super IOException, Unit> onError) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.onError = (Function1<IOException, Unit>) onError;
    }

    @Override
    public final void write(okio.Buffer source, long byteCount) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.hasError) {
            // Skipping still consumes the bytes from source, so callers see the write as done
            // though nothing reaches the delegate.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before onError runs, and every method returns early once it is set,
            // so onError is called at most once per sink.
            this.hasError = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // After an error, close and flush return without touching the delegate.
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
